/*
 * Splash view contract: BaseView plus the call that ends the splash, choosing delayed or immediate
 * navigation.
 */
package com.lorrizo.buddy.uiLayer.view.splash;

import com.lorrizo.buddy.uiLayer.view.BaseView;

public interface SplashView extends BaseView {
    void gotoNextActivity(Boolean jumpToMain);
}
