/*
 * Two no-argument hooks; per their docs, startLoading and loadingFinish bracket a loading phase.
 */
package com.lorrizo.buddy.old.uiLayer.listener

interface SwipePageCallback {

    /**
     * 开始加载的时候调用的方法
     */
    fun  startLoading()
    /**
     * 加载结束的时候调用的方法
     */
    fun  loadingFinish();
}
