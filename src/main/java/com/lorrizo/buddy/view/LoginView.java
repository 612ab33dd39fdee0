/*
 * Extends BaseView with loginSuccess, which LoginActivity answers by playing its landing GIF.
 */
package com.lorrizo.buddy.view;

public interface LoginView extends BaseView{
	void loginSuccess();
}
