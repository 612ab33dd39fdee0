/*
 * Login screen contract: the BaseView callbacks plus a notice that login succeeded.
 */
package com.lorrizo.buddy.uiLayer.view.login;

import com.lorrizo.buddy.uiLayer.view.BaseView;

public interface LoginView extends BaseView {

  void loginSuccess();
}
