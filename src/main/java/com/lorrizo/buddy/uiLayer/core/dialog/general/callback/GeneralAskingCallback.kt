/*
 * Callback for a two-button dialog, each method given the CustomDialog that was clicked.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.general.callback

import com.kongzue.dialog.v3.CustomDialog

interface GeneralAskingCallback {
    fun rightButtonClicked(customDialog: CustomDialog)

    fun leftButtonClicked(customDialog: CustomDialog)
}
