/*
 * Builds and immediately shows a stamp popup with the kongzue CustomDialog library, filling an
 * icon, a big title and a small title from a StampPopupBean. The isLandScape flag picks the
 * layout. The bind callback wires two buttons, and each one notifies the caller's
 * StampPopupCallback before dismissing the dialog. The dialog is returned already showing, so the
 * caller keeps a handle on it.
 */
package com.lorrizo.buddy.uiLayer.view.dialog.stamppopup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R

object StampPopupDialog {

    /**
     * 显示印章弹窗
     * @param activity activity
     * @param stampPopupBean 数据
     * @param stampPopupCallback 回调
     * @param isLandScape 为1时使用横屏布局
     */
    @JvmStatic
    fun showStampPopupDialog(activity: AppCompatActivity?, stampPopupBean: StampPopupBean, stampPopupCallback: StampPopupCallback, isLandScape: Int = 0): CustomDialog {
        // Only the value 1 selects the landscape layout; the default 0 and any other value fall
        // back to the portrait layout.
        val stampPopupDialog = CustomDialog.build(
            activity,
            if (isLandScape == 1) R.layout.stamp_popup_dialog_landscape else R.layout.stamp_popup_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, view: View) {
                    val ivClose: ImageView = view.findViewById(R.id.iv_stamp_popup_close)
                    val ivGif: ImageView = view.findViewById(R.id.iv_stamp_icon)
                    val tvBigTitle: TextView = view.findViewById(R.id.tv_stamp_big_title)
                    val tvSmallTitle: TextView = view.findViewById(R.id.tv_stamp_small_title)
                    val tvGo: TextView = view.findViewById(R.id.tv_go_check)
                    // Glide.with(view) ties the image load to the lifecycle of whatever hosts this
                    // view.
                    Glide.with(view).load(stampPopupBean.icon).into(ivGif)
                    tvBigTitle.text = stampPopupBean.bigTitle
                    tvSmallTitle.text = stampPopupBean.smallTitle

                    //去前往
                    tvGo.setOnClickListener {
                        // The caller's callback runs first, while the dialog is still showing, and
                        // the dialog is dismissed afterwards.
                        stampPopupCallback.okClick()
                        dialog.doDismiss()
                    }

                    //关闭
                    ivClose.setOnClickListener {
                        stampPopupCallback.closeClick()
                        dialog.doDismiss()
                    }
                }
            }).setCancelable(true)
        // The dialog is shown here, so callers get back a dialog that is already on screen.
        stampPopupDialog.show()
        return stampPopupDialog
    }


    /**
     * Its fields are read only once, in onBind, so changing them afterwards does not update a
     * dialog that is already bound.
     */
    class StampPopupBean {
        //弹窗图标
        var icon: String = ""

        //弹窗标题（大标题）
        var bigTitle: String = ""

        //弹窗二标题（小标题）
        var smallTitle: String = ""
    }

    interface StampPopupCallback {

        fun okClick()

        fun closeClick()
    }
}
