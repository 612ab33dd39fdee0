/*
 * Shows a cancelable CustomDialog over the dialog_bud_dish_lock layout, telling the user a Bud
 * dish is locked and offering to go to the island. The close icon only dismisses, while the go
 * button first calls the supplied ToBudIslandCallback and then dismisses; the dialog is returned
 * already shown.
 */
package com.lorrizo.buddy.uiLayer.view.dialog.buddish

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.view.dialog.buddish.callback.ToBudIslandCallback
import kotlin.jvm.JvmStatic

object BudDishDetailToBudIslandDialog {
    /**
     * 当bud菜被锁住时，点击提示前往岛屿
     */
    @JvmStatic
    fun showToIsland(appCompatActivity: AppCompatActivity?, toBudIslandCallback: ToBudIslandCallback): CustomDialog {
        val materialDialog = CustomDialog.build(appCompatActivity,R.layout.dialog_bud_dish_lock,object :
                CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, view: View) {
                    val ivLockClose: ImageView = view.findViewById(R.id.iv_dish_item_lock_close)
                    val tvToBudIsland: TextView = view.findViewById(R.id.tv_dish_item_to_bud_island)

                    ivLockClose.setOnClickListener {
                        dialog.doDismiss()
                    }
                    // The callback fires before dismissal, so the caller reacts while the dialog
                    // still exists.
                    tvToBudIsland.setOnClickListener {
                        toBudIslandCallback.onToBudIsLandClick()
                        dialog.doDismiss()
                    }

                }
            }).setCancelable(true)
        materialDialog.show()
        return materialDialog
    }
}
