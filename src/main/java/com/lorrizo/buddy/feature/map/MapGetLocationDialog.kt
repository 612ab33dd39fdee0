/*
 * Builds, shows and returns a cancelable location prompt from a layout with two text buttons. Each
 * button first calls its matching MapGetLocationCallback method and then dismisses the dialog.
 */
package com.lorrizo.buddy.feature.map

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R

object MapGetLocationDialog{
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, mapGetLocationCallback: MapGetLocationCallback):CustomDialog{
        // The buttons are looked up inside onBind, which receives the dialog's inflated view, and
        // each click dismisses through the bindDialog it is given.
        val customDialog = CustomDialog.build(appCompatActivity, R.layout.dialog_map_get_location, object : CustomDialog.OnBindView{
            override fun onBind(bindDialog: CustomDialog?, view: View?) {
                val tvOpen = view!!.findViewById<TextView>(R.id.tv_get_location_open)
                val tvKnow = view.findViewById<TextView>(R.id.tv_get_location_know)
                tvOpen.setOnClickListener {
                    mapGetLocationCallback.onOpenClick()
                    bindDialog!!.doDismiss()
                }
                tvKnow.setOnClickListener {
                    mapGetLocationCallback.onKnowClick()
                    bindDialog!!.doDismiss()
                }
            }
        }).setCancelable(true)
        // The dialog is returned already showing, so a caller can keep it to dismiss it later. A
        // cancel closes it without calling either callback method, since no cancel listener is
        // set.
        customDialog.show()
        return customDialog
    }




    interface MapGetLocationCallback {
        fun onOpenClick()
        fun onKnowClick()
    }
}
