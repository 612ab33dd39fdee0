/*
 * Shows a cancelable reward dialog built from a GetCoinBean. The bean's image is loaded with
 * Glide, its name is placed inside HTML-colored text, and its points are shown after a plus sign.
 * The dialog is returned to the caller, and an optional callback hears when the button is pressed.
 */
package com.lorrizo.buddy.uiLayer.view.dialog

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.view.dialog.bean.GetCoinBean
import kotlin.jvm.JvmStatic

object GetCoinDialog {

    @JvmStatic
    fun showGetCoinDialog(
        activity: AppCompatActivity?,
        getCoinBean: GetCoinBean,
        getCoinDialogCallback: GetCoinDialogCallback? = null
    ): CustomDialog {
        return CustomDialog.build(
            activity,
            R.layout.get_coin_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val iv_raw_material = v.findViewById<ImageView>(R.id.iv_raw_material)
                    val tv_raw_material = v.findViewById<TextView>(R.id.tv_raw_material)
                    val tv_raw_material_icon_text =
                        v.findViewById<TextView>(R.id.tv_raw_material_icon_text)
                    val tv_get_it = v.findViewById<TextView>(R.id.tv_get_it)

                    Glide.with(v).load(getCoinBean.rawMaterialImageUrl).into(iv_raw_material)
                    // Only the name gets its own font color; the text on both sides shares a
                    // second color.
                    val content =
                        "<font color=#333333>获得「</font> <font color=#FECD42>${getCoinBean.rawMaterialName}</font><font color=#333333>」回报</font>"
                    tv_raw_material.text = Html.fromHtml(content)
                    // Points are joined to a plus sign as text, so 10 shows "+10".
                    tv_raw_material_icon_text.text = "+" + getCoinBean.rawMaterialPoints

                    tv_get_it.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Dismissal comes before the callback here, the reverse of the order
                            // in the coin-amount and raw-material dialogs.
                            dialog.doDismiss()
                            // The callback defaults to null, in which case the button only closes
                            // the dialog.
                            getCoinDialogCallback?.getItClick()
                        }
                    })
                }
            }).setCancelable(true).apply { show() }
    }


    /**
     * Optional hook for the button press, invoked after the dialog has been dismissed.
     */
    interface GetCoinDialogCallback {
        fun getItClick()
    }
}
