/*
 * Builds and immediately shows a cancelable coin-amount dialog. It picks a landscape or portrait
 * layout and fills in the title, subtitle, signed amount and button text. When the button is
 * pressed, it reports to the caller before dismissing. The shown dialog is returned so the caller
 * can keep it and later close it through dismiss.
 */
package com.lorrizo.buddy.uiLayer.view.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.listener.AddCoinCallback
import kotlin.jvm.JvmStatic

object AddCoinDialog {
    @JvmStatic
    fun getAddCoinDialog(
        activity: AppCompatActivity?,
        title: String?,
        subTitle: String?,
        addCoin: Int,
        coinCallback: AddCoinCallback,
        isLandScape: Int = 0,
        buttonText: String = "确认收款"
    ): CustomDialog {
        return CustomDialog.build(
            activity,
            if (isLandScape == 1) {
                R.layout.add_coin_dialog_landscape
            } else {
                R.layout.add_coin_dialog
            },
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val tv_add_coin_title = v.findViewById<TextView>(R.id.tv_add_coin_title)
                    val tv_add_coin_subtitle = v.findViewById<TextView>(R.id.tv_add_coin_subtitle)
                    val tv_add_coin = v.findViewById<TextView>(R.id.tv_add_coin)
                    val tv_get_it = v.findViewById<TextView>(R.id.tv_get_it)
                    tv_add_coin_title.text = title
                    tv_add_coin_subtitle.text = subTitle
                    // Non-negative amounts get an explicit plus sign, so 5 shows "+5" and 0 shows
                    // "+0". Negatives already carry their minus, so -3 shows "-3".
                    tv_add_coin.text = if (addCoin >= 0) {
                        "+$addCoin"
                    } else {
                        "${addCoin}"
                    }
                    tv_get_it.text = buttonText
                    tv_get_it.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The callback runs before dismissal, so it fires while the dialog is
                            // still on screen.
                            coinCallback.onOKclicked()
                            dialog.doDismiss()
                        }
                    })
                }
            }).setCancelable(true).apply { show() }
    }

    @JvmStatic
    fun dismiss(customDialog: CustomDialog?) {
        // Accepts null, so a caller can pass a reference that was never assigned a dialog.
        customDialog?.doDismiss()
    }
}
