/*
 * Closes the given dialog once custom-face loading reports completion; runOnUiThread runs the
 * dismissal on the UI thread whichever thread reports.
 */
package com.lorrizo.buddy.uiLayer.view.customFace

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.uiLayer.listener.LoadCustomfaceCallback

class AddSpineViewCallback(private val fragment: CustomFaceFragment, private val customDialog: CustomDialog) :
    LoadCustomfaceCallback {
    override fun loadCustomfaceFinished() {
        fragment.requireActivity().runOnUiThread {
            customDialog.doDismiss()
        }
    }
}
