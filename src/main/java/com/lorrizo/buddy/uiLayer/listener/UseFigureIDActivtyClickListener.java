/*
 * Click callbacks for return, search and clear on the figure-ID screen.
 */
package com.lorrizo.buddy.uiLayer.listener;

public interface UseFigureIDActivtyClickListener {

    /**
     * 点击返回
     */
    void onClickReturn();

    /**
     * 点击搜索
     */
    void onClickSearch();

    /**
     * 点击清楚
     */
    void onClickClear();

}
