/*
 * Follow outcome callbacks, where only failure carries an error message.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard.budcardselect

interface SetFollowCallback {
    fun setFollowSuccess()
    fun setFollowFailed(errormessage:String)

}
