/*
 * Success and failure callbacks without arguments for loading a cover.
 */
package com.lorrizo.buddy.uiLayer.listener

interface LoadCoverCallback {
    fun loadCoverSuccess()
    fun loadCoverFailed()
}
