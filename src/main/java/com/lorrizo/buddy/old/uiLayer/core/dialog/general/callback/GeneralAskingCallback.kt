/*
 * Callback pair for a two-button dialog; each method receives the CustomDialog whose button was
 * clicked.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.general.callback

import com.kongzue.dialog.v3.CustomDialog

interface GeneralAskingCallback {
    fun leftButtonClicked(customDialog: CustomDialog)
    fun rightButtonClicked(customDialog: CustomDialog)
}
