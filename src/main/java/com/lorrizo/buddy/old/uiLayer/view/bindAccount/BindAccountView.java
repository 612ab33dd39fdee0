package com.lorrizo.buddy.old.uiLayer.view.bindAccount;

import com.lorrizo.buddy.old.uiLayer.view.BaseView;

/**
 * Adds to BaseView the callback BindAccountActivity implements to finish after a successful login.
 */
public interface BindAccountView extends BaseView {
    void loginSuccess();
}
