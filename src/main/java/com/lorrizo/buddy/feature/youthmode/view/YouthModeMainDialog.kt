/*
 * Builds and shows a cancelable CustomDialog from youth_mode_main_dialog and reports which of its
 * two buttons was tapped through buttonClick. Each button dismisses the dialog first and then
 * invokes the callback. A tap on the outside container only dismisses it and never calls back. The
 * shown dialog is returned so the caller keeps a handle on it.
 */
package com.lorrizo.buddy.feature.youthmode.view

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

object YouthModeMainDialog {

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        val customDialog =
            CustomDialog.build(appCompatActivity, R.layout.youth_mode_main_dialog) { dialog, v ->
                val enterYouthMode = v.findViewById<TextView>(R.id.enterYouthMode)
                val know = v.findViewById<TextView>(R.id.know)
                val youthModeOutside =
                    v.findViewById<RelativeLayout>(R.id.youthModeOutside)
                enterYouthMode.setOnCustomClickListener {
                    dialog.doDismiss()
                    buttonClick.invoke(ButtonClickType.EnterYouthMode)
                }
                know.setOnCustomClickListener {
                    dialog.doDismiss()
                    buttonClick.invoke(ButtonClickType.IKnow)
                }
                youthModeOutside.setOnCustomClickListener {
                    dialog.doDismiss()
                }


            }.setCancelable(true)
        customDialog.show()
        return customDialog
    }

    /**
     * Values passed to buttonClick. No value exists for the outside tap, because that path never
     * calls back.
     */
    enum class ButtonClickType {
        EnterYouthMode,
        IKnow
    }

}
