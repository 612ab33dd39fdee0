/*
 * Click callbacks for a card view: back, delete and share.
 */
package com.lorrizo.buddy.uiLayer.listener;

public interface CardLookOverFragmentListener {

    /**
     * 返回键
     */
    void onClickBack();

    /**
     * 删除
     */
    void onClickDelete();

    /**
     * 分享
     */
    void onClickShare();
}
