/*
 * Reports the outcome of collecting a card: plain success, or failure with an error message.
 */
package com.lorrizo.buddy.uiLayer.view.newComic.callback

interface CollectCardCallback {
    fun collectCardSuccess()
    fun collectCardFailed(errormessage: String)
}
