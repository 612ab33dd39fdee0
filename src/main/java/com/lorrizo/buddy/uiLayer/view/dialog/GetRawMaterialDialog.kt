/*
 * Shows a cancelable dialog announcing a raw-material reward from a GetRawMaterialBean. It loads
 * the material's main image and its small icon with Glide, places the name inside HTML-colored
 * text and prefixes the points with a plus sign. The dialog is returned to the caller. The accept
 * callback is required and is told about the button press before the dialog closes.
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
import com.lorrizo.buddy.uiLayer.view.dialog.bean.GetRawMaterialBean
import com.lorrizo.buddy.uiLayer.view.dialog.callback.GetRawMaterialCallback
import kotlin.jvm.JvmStatic

object GetRawMaterialDialog {

    @JvmStatic
    fun showRawMaterialDialog(
        activity: AppCompatActivity?,
        getRawMaterialBean: GetRawMaterialBean,
        getRawMaterialCallback: GetRawMaterialCallback
    ): CustomDialog {
        return CustomDialog.build(
            activity,
            R.layout.get_raw_material_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val iv_raw_material = v.findViewById<ImageView>(R.id.iv_raw_material)
                    val tv_raw_material = v.findViewById<TextView>(R.id.tv_raw_material)
                    val iv_raw_material_icon = v.findViewById<ImageView>(R.id.iv_raw_material_icon)
                    val tv_raw_material_icon_text = v.findViewById<TextView>(R.id.tv_raw_material_icon_text)
                    val tv_get_it = v.findViewById<TextView>(R.id.tv_get_it)

                    // Two separate Glide requests: the large image and the icon each come from
                    // their own URL in the bean.
                    Glide.with(v).load(getRawMaterialBean.rawMaterialImageUrl).into(iv_raw_material)
                    Glide.with(v).load(getRawMaterialBean.rawMaterialIconUrl).into(iv_raw_material_icon)
                    // Same layout of text as the coin dialog, but the name carries a different
                    // highlight color.
                    val content ="<font color=#333333>获得「</font> <font color=#3CB9C6>${getRawMaterialBean.rawMaterialName}</font><font color=#333333>」回报</font>"
                    tv_raw_material.text = Html.fromHtml(content)
                    // The plus sign is joined as text, so 4 points show "+4".
                    tv_raw_material_icon_text.text = "+"+getRawMaterialBean.rawMaterialPoints

                    tv_get_it.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The callback runs first, while the dialog is still showing, and the
                            // dismissal follows.
                            getRawMaterialCallback.onAcceptClick()
                            dialog.doDismiss()
                        }
                    })
                }
            }).setCancelable(true).apply { show() }
    }
}
