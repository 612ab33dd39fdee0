/*
 * Receives the result of a push-count upload; finished fires separately from success or failure.
 */
package com.lorrizo.buddy.logicLayer.manager.pushcount.callback

interface PushCountCallback {

    fun addPushCountSuccess()
    fun addPushCountFailed(errormessage: String)

    fun addPushCountFinished()

}
