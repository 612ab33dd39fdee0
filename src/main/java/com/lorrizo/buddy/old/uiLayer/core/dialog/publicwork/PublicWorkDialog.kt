/*
 * Builds a cancelable dialog from a PublicWorkDialogBean, shows it and returns it. The build
 * lambda finds the layout's views, fills three text views and one image from the bean, and wires
 * the copy and close icons to the PublicWorkClickCallback. Copy only reports the code and leaves
 * the dialog open. Close reports the click and then dismisses the dialog.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.publicwork

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

object PublicWorkDialog {

    interface PublicWorkClickCallback {
        fun closeClick()
        fun copyClick(code: String)
    }

    /**
     * Plain holder that the caller fills before show(). Every field defaults to empty or zero, and
     * nothing here checks the values.
     */
    class PublicWorkDialogBean {
        var code: String = ""
        var url: String = ""
        var date: String = ""
        var receiveNum: Int = 0
    }

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        publicWorkDialogBean: PublicWorkDialogBean,
        publicWorkClickCallback: PublicWorkClickCallback,
    ): CustomDialog {

        val customDialog =
            CustomDialog.build(appCompatActivity, R.layout.dialog_public_work) { customDialog, v ->

                val closeImageView =
                    v.findViewById<ImageView>(R.id.iv_dialog_public_work_close)
                val smallTitleView =
                    v.findViewById<TextView>(R.id.tv_dialog_public_work_big_title)
                val copyImageView =
                    v.findViewById<ImageView>(R.id.iv_dialog_public_work_copy)
                val bigTileView =
                    v.findViewById<TextView>(R.id.tv_public_work_small_title)
                val timeView =
                    v.findViewById<TextView>(R.id.tv_public_work_time)
                val imageView = v.findViewById<ImageView>(R.id.iv_dialog_public_work_image)

                // The code goes to the view with id tv_dialog_public_work_big_title and receiveNum
                // goes to tv_public_work_small_title, each after a fixed label.
                smallTitleView.text = "作品编号：${publicWorkDialogBean.code}"
                bigTileView.text = "收录人数：${publicWorkDialogBean.receiveNum}"
                timeView.text = publicWorkDialogBean.date

                // Glide ties the request to the ImageView, so the load follows that view's
                // lifecycle.
                Glide.with(imageView).load(publicWorkDialogBean.url)
                    .into(imageView)

                // Copying does not dismiss the dialog; it stays open until it is closed or
                // cancelled.
                copyImageView.setOnCustomClickListener {
                    publicWorkClickCallback.copyClick(publicWorkDialogBean.code)
                }

                closeImageView.setOnCustomClickListener {
                    publicWorkClickCallback.closeClick()
                    customDialog.doDismiss()
                }
            }

        // If the dialog is cancelled any other way, it closes without calling either callback,
        // since only the two icons are wired.
        customDialog.setCancelable(true)
        customDialog.show()
        return customDialog
    }
}
