/*
 * Extends BaseView with loginSuccess, the callback BindAccountActivity implements for completed
 * logins.
 */
package com.lorrizo.buddy.uiLayer.view.bindAccount;

import com.lorrizo.buddy.uiLayer.view.BaseView;

public interface BindAccountView extends BaseView {
    void loginSuccess();
}
