/*
 * Single-method callback that hands a nickname string to its implementer.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.profile.callback

interface EditBudNickNameCallback {
    fun saveClick(nickName: String)
}
