/*
 * Reports success, or failure with a message, of the first init sync.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.listener

interface OnFirstInitSyncCallback {

    fun onFirstInitSyncCallbackSuccess()

    fun onFirstInitSyncCallbackFail(errormessage: String)
}
