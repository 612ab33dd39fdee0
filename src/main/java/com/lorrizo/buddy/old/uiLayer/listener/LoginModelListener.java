/*
 * Callbacks from the login logic to its screen: loading dialog control, toast text, the login
 * result and the gender that was set.
 */
package com.lorrizo.buddy.old.uiLayer.listener;

import com.lorrizo.buddy.old.uiLayer.view.login.bean.LoginType;

public interface LoginModelListener {

    /**
     * 显示弹框
     */
    void showLoading();

    /**
     * 隐藏弹框
     */
    void hideLoading();

    void resetLoading();

    /**
     * @param message：显示提示：
     */
    void showToast(String message);

    /**
     * 登录成功
     *
     * @param loginType 哪种登录类型登录的
     */
    void loginSuccess(LoginType loginType);

    /**
     * Called with the gender value once setting it has succeeded.
     */
    void setGenderSuccess(int gender);
}
