/*
 * Signals success or failure of the first init sync; only failure carries a message.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.listener

interface OnFirstInitSyncCallback {
    fun onFirstInitSyncCallbackSuccess()
    fun onFirstInitSyncCallbackFail(errormessage: String)
}
