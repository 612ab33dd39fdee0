/*
 * Click callbacks for a send-to-friend screen: return, copy, and two sharing targets.
 */
package com.lorrizo.buddy.uiLayer.listener;

public interface SendFriendFragmentClickListener {

    /**
     * 点击返回
     */
    void onClickReturn();

    /**
     * 点击微信
     */
    void onClickWechat();

    /**
     * 点击QQ
     */
    void onClickQQ();

    /**
     * 点击复制
     */
    void onClickCopy();

}
