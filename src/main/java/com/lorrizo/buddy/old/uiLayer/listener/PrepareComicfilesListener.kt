/*
 * Success and failure hooks, both without arguments, so no error detail reaches the implementer.
 */
package com.lorrizo.buddy.old.uiLayer.listener

/**
 * 准备漫画基础资源下载
 */
interface PrepareComicfilesListener {
    fun prepareComicSuccess()
    fun prepareComicFailed()
}
