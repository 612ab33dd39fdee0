/*
 * Creates a non-cancelable loading dialog from normal_loading_dialog whose image spins once the
 * layout is bound, and offers a dismiss that tolerates null.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

object NormalProgressDialog {

    @JvmStatic
    fun getNormalDialog(appCompatActivity: AppCompatActivity):CustomDialog{

        return CustomDialog.build(
            appCompatActivity,
            R.layout.normal_loading_dialog
        ) { customDialog: CustomDialog?, v: View ->
            val loadingView = v.findViewById<ImageView>(R.id.iv_normal_loading)
            // Starting the rotation inside the bind callback ties it to the view inflated for this
            // dialog.
            AnimationUtils.rotateLoading(loadingView)
        }.setCancelable(false)
    }

    @JvmStatic
    fun dismiss(customDialog: CustomDialog?){
        customDialog?.doDismiss()
    }

}
