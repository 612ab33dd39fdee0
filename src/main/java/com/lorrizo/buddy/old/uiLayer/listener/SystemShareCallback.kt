/*
 * System share outcome: failure carries a message string, and success carries no data.
 */
package com.lorrizo.buddy.old.uiLayer.listener

interface SystemShareCallback {
    fun systemShareFailed(message: String)

    fun systemShareSuccess()
}
