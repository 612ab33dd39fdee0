/*
 * Success and failure callbacks for a load, neither of which carries any data.
 */
package com.lorrizo.buddy.uiLayer.listener

interface DIYLoadCallback {
    fun loadSuccess()
    fun loadFailed()
}
