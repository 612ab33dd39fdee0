/*
 * Click callbacks for a figure setup screen: gender choice, next step, and the user and privacy
 * agreements.
 */
package com.lorrizo.buddy.uiLayer.listener;

public interface BudFigureActivityClickListener {

    /**
     * 点击男
     */
    void onClickMale();

    /**
     * 点击女
     */
    void onClickFemale();

    /**
     * 点击下一步
     */
    void onClickNextStep();

    /**
     * 用户协议
     */
    void onClickUserProtocol();

    /**
     * 隐私协议
     */
    void onClickPrivacyPolicy();
}
