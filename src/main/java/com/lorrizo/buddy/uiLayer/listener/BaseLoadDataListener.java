/*
 * Base load callbacks: one signals that paging has ended, the other passes an error message.
 */
package com.lorrizo.buddy.uiLayer.listener;

public interface BaseLoadDataListener {

    /**
     * 加载更多完成
     */
    void loadMoreEnd();

    /**
     * 发生异常
     *
     * @param errorMessage
     */
    void occurException(String errorMessage);
}
