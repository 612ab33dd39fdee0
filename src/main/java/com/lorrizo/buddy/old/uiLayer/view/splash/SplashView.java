/*
 * Splash view contract whose one callback picks the next screen from a flag.
 */
package com.lorrizo.buddy.old.uiLayer.view.splash;

import com.lorrizo.buddy.old.uiLayer.view.BaseView;

public interface SplashView extends BaseView {

    void gotoNextActivity(Boolean isNeedSelectSex);
}
