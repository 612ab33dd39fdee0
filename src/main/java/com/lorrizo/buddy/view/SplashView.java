/*
 * Navigation callbacks for the splash screen: to the main screen or to permission requests.
 */
package com.lorrizo.buddy.view;

public interface SplashView extends BaseView {
    void gotoMainActivity();

    void gotoPermissionActivity();
}
