/*
 * Follow-setting outcome: success passes nothing, and failure passes an error message.
 */
package com.lorrizo.buddy.old.uiLayer.listener.budcard.budcardselect

interface SetFollowCallback {
    fun setFollowSuccess()

    fun setFollowFailed(errormessage: String)
}
