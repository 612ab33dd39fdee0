/*
 * Screen callbacks the presenter uses: go to the splash screen, or report login success.
 */
package com.lorrizo.buddy.uiLayer.view.chooseSex;

import com.lorrizo.buddy.uiLayer.view.BaseView;

public interface ChoseSexView extends BaseView {
    void gotoSplashActivity();
    void loginSuccess();
}
