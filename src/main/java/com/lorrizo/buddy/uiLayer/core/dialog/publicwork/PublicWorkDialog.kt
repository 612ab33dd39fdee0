/*
 * Shows a cancelable dialog describing a public work. show() inflates dialog_public_work, fills
 * its code, count, date and image from a PublicWorkDialogBean, and sends the copy and close icon
 * taps to a PublicWorkClickCallback. The bean must be filled before show() is called, because
 * onBind reads its fields when the view is bound. The returned CustomDialog is already showing, so
 * callers keep it only to dismiss it later.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.publicwork

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R

/**
 * 公作ID弹框
 */
object PublicWorkDialog {
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity,
             publicWorkDialogBean: PublicWorkDialogBean,
             publicWorkClickCallback: PublicWorkClickCallback
    ) : CustomDialog {

        val dialog = CustomDialog.build(appCompatActivity,
            R.layout.dialog_public_work,
            object : CustomDialog.OnBindView {
                override fun onBind(bindDialog: CustomDialog, view: View) {
                    val closeImageView: ImageView = view.findViewById(R.id.iv_dialog_public_work_close)
                    val bigTitleTextView: TextView = view.findViewById(R.id.tv_dialog_public_work_big_title)

                    val copyImageView: ImageView = view.findViewById(R.id.iv_dialog_public_work_copy)

                    val smallTitleTextView: TextView = view.findViewById(R.id.tv_public_work_small_title)
                    val timeTextView: TextView = view.findViewById(R.id.tv_public_work_time)
                    val publicWorkImageView: ImageView = view.findViewById(R.id.iv_dialog_public_work_image)

                    // The code appears both in this title and as the copy payload, so an empty
                    // code gives a bare label and an empty copy value.
                    bigTitleTextView.text = "作品编号：" + publicWorkDialogBean.code
                    smallTitleTextView.text =  "收录人数：" + publicWorkDialogBean.receiveNum
                    timeTextView.text = publicWorkDialogBean.date

                    Glide.with(publicWorkImageView).load(publicWorkDialogBean.url).into(publicWorkImageView)

                    copyImageView.setOnClickListener(object : android.view.View.OnClickListener {
                        override fun onClick(v: android.view.View?) {
                            // Only the code is passed, and the dialog stays open after a copy.
                            publicWorkClickCallback.copyClick(publicWorkDialogBean.code)
                        }
                    })

                    closeImageView.setOnClickListener(object : android.view.View.OnClickListener {
                        override fun onClick(v: android.view.View?) {
                            publicWorkClickCallback.closeClick()
                            // The callback fires first, and then the dialog is dismissed.
                            bindDialog.doDismiss()
                        }
                    })
                }

            }).setCancelable(true)
        dialog.show()
        return dialog
    }

    class PublicWorkDialogBean{
        var code = ""
        /**
         * This integer is concatenated as its decimal text, so 12 shows as 收录人数：12.
         */
        var receiveNum = 0
        var url = ""
        var date = ""
    }
    interface PublicWorkClickCallback{
        fun copyClick(code: String)
        fun closeClick()
    }
}
