/*
 * Paired no-argument callbacks that mark the start and the end of loading.
 */
package com.lorrizo.buddy.uiLayer.listener

interface SwipePageCallback {
    fun startLoading()
    fun loadingFinish()
}
