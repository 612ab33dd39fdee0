/*
 * Single click callback, fired when the create button is pressed.
 */
package com.lorrizo.buddy.uiLayer.listener;

public interface CreateBudFragmentClickListener {

    /**
     * 点击创建按钮
     */
    void onClickCreate();
}
