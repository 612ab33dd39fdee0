/*
 * Click callbacks for a search screen: return, search and clear.
 */
package com.lorrizo.buddy.uiLayer.listener;

public interface SearchBudFragmentClickListener {
    /**
     * 点击返回
     */
    void onClickReturn();

    /**
     * 点击搜索
     */
    void onClickSearch();

    /**
     * 点击清空
     */
    void onClickClear();
}
