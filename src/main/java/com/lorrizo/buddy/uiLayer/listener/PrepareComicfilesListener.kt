/*
 * Success and failure callbacks with no arguments for preparing comic files.
 */
package com.lorrizo.buddy.uiLayer.listener

interface PrepareComicfilesListener {
    fun prepareComicSuccess()
    fun prepareComicFailed()
}
