/*
 * System share outcome callbacks, where only failure carries a message string.
 */
package com.lorrizo.buddy.uiLayer.listener

interface SystemShareCallback {
    fun systemShareSuccess()
    fun systemShareFailed(message: String)
}
