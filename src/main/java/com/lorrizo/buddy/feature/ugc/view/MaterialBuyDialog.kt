/*
 * Shows a purchase confirmation dialog with the material price formatted by toBudCommonNumString
 * and reports the choice through MaterialBuyCallback. show builds the CustomDialog from its
 * layout, binds the price and both buttons inside the build block, then displays the dialog and
 * returns it. Each button calls its callback before dismissing.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString

object MaterialBuyDialog {

    interface MaterialBuyCallback{
        fun onConfirm()
        fun onCancel()
    }

    /**
     * The price defaults to 0 and is formatted only through toBudCommonNumString.
     */
    data class MaterialBuyBean(
        var price: Long = 0
    )


    /**
     * 购买素材的dialog展示
     */
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, materialBuyBean: MaterialBuyBean, materialBuyCallback: MaterialBuyCallback):CustomDialog{
        val materialBuyDialog = CustomDialog.build(appCompatActivity,R.layout.material_buy_dialog){ customDialog, rootView ->
            val tvNum = rootView.findViewById<TextView>(R.id.tvMaterialBuyNum)
            val tvConfirm = rootView.findViewById<TextView>(R.id.tvMaterialConfirm)
            val tvCancel = rootView.findViewById<TextView>(R.id.tvMaterialCancel)
            tvNum.text = materialBuyBean.price.toBudCommonNumString()
            tvConfirm.setOnClickListener {
                materialBuyCallback.onConfirm()
                customDialog.doDismiss()
            }
            tvCancel.setOnClickListener {
                materialBuyCallback.onCancel()
                customDialog.doDismiss()
            }
        }.setCancelable(true)
        materialBuyDialog.show()
        return materialBuyDialog
    }


}
