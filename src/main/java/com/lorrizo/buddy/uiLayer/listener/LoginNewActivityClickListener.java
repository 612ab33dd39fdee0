/*
 * Click callbacks for a login screen, one per login option (visitor, phone and three third-party
 * accounts), plus the user and privacy agreements.
 */
package com.lorrizo.buddy.uiLayer.listener;

public interface LoginNewActivityClickListener {

    /**
     * 游客登陆
     */
    void onClickVisitorLogin();

    /**
     * 微信登陆
     */
    void onClickWechat();

    /**
     * QQ登陆
     */
    void onClickQQ();

    /**
     * 抖音登陆
     */
    void onClickTikTok();

    /**
     * 手机登陆
     */
    void onClickPhone();

    /**
     * 用户协议
     */
    void onClickUserProtocol();

    /**
     * 隐私协议
     */
    void onClickPrivacyPolicy();
}
