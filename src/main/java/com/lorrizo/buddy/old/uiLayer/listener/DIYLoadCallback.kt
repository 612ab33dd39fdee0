/*
 * Reports the load outcome through two hooks, neither carrying data or an error reason.
 */
package com.lorrizo.buddy.old.uiLayer.listener

interface DIYLoadCallback {

    /**
     * 数据加载成功的时候
     */
    fun loadSuccess()

    /**
     * 数据加载失败的时候
     */
    fun loadFailed()

}
