/*
 * Builds and immediately shows a cancelable dialog announcing a coin change, with a title,
 * subtitle, signed amount and one confirm button. The returned CustomDialog can later be closed
 * through dismiss.
 */
package com.lorrizo.buddy.old.uiLayer.view.dialog

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCoinDialogString
import com.lorrizo.buddy.old.uiLayer.listener.AddCoinCallback

object AddCoinDialog {
    @JvmStatic
    fun getAddCoinDialog(
        appCompatActivity: AppCompatActivity?,
        title: String?,
        subTitle: String?,
        addcoin: Long,
        coinCallback: AddCoinCallback,
        isLandScape: Int = 0,
        buttonText: String = "确认收款"
    ): CustomDialog {
        // Only isLandScape == 1 picks the landscape layout; 0, 2 or any other value falls back to
        // the portrait layout.
        return CustomDialog.build(appCompatActivity, if (isLandScape == 1) R.layout.add_coin_dialog_landscape else R.layout.add_coin_dialog) { dialog, v ->
            val tv_add_coin_title = v.findViewById<TextView>(R.id.tv_add_coin_title)
            val tv_add_coin_subtitle = v.findViewById<TextView>(R.id.tv_add_coin_subtitle)
            val tv_add_coin = v.findViewById<TextView>(R.id.tv_add_coin)
            val tv_get_it = v.findViewById<TextView>(R.id.tv_get_it)
            tv_add_coin_title.text = title
            tv_add_coin_subtitle.text = subTitle
            val str = addcoin.toBudCoinDialogString()
            // Zero and positive amounts get an explicit plus, so 0 shows as "+" followed by the
            // formatted 0; negatives show the formatted string unchanged.
            tv_add_coin.text = if(addcoin>=0) "+${str}" else "${str}"
            tv_get_it.text = buttonText
            // The callback runs before the dismiss, so it still sees an open dialog.
            tv_get_it.setOnCustomClickListener {
                coinCallback.onOKclicked()
                dialog.doDismiss()
            }


        }.setCancelable(true).apply { show() }
    }

    @JvmStatic
    fun dismiss(customDialog: CustomDialog?){
        // A null handle is ignored, so callers may pass a dialog that was never built.
        customDialog?.doDismiss()
    }
}
