/*
 * Success and failure hooks; the failure one carries a non-null message.
 */
package com.lorrizo.buddy.old.uiLayer.listener.share

interface QQOpenListener {
    fun onQQOpenSuccess()
    fun onQQOpenFailure(errorMessage: String)
}
