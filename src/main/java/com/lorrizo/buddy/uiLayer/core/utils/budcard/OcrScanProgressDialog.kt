/*
 * Shows the scan result dialog for one person, with their head image, show id and nick, and an
 * add-friend button whose label and style are chosen from peopleImage.hadFollow. Pressing the
 * button does not add anyone here. It hands the request to the caller through onAddFriendClicked
 * and passes a callback, which the caller invokes on success to relabel the button in place. Every
 * way of closing the dialog ends in the dismiss listener, which calls onCloseClick. The dialog is
 * shown before it is returned, and dismiss accepts null.
 */
package com.lorrizo.buddy.uiLayer.core.utils.budcard

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.interfaces.OnDismissListener
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.uiLayer.core.layout.addfriend.AddFriendButtonLayout
import com.lorrizo.buddy.uiLayer.listener.budcard.OcrScanAddFriendCallback
import com.lorrizo.buddy.uiLayer.listener.budcard.OcrScanDialogCallback

object OcrScanProgressDialog {
    fun getOcrScanProgressdialog(
        context: Context, appCompatActivity: AppCompatActivity?, peopleImage: PeopleImage,
        ocrScanDialogCallback: OcrScanDialogCallback
    ): CustomDialog {
        val build = CustomDialog.build(
            appCompatActivity, R.layout.ocr_detect_dialog_layout,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {

                    // The casts assume these layout ids point to an ImageView and TextViews; a
                    // different view type in the layout throws ClassCastException when the dialog
                    // binds.
                    val ivOcrBudDialogPlaceholder =
                        v.findViewById<View>(R.id.iv_ocr_bud_dialog_placeholder) as ImageView
                    Glide.with(context).load(peopleImage.headUrl).into(ivOcrBudDialogPlaceholder)

                    val tvShowId = v.findViewById<View>(R.id.tv_show_id) as TextView
                    tvShowId.text = peopleImage.showId

                    val tvBudName = v.findViewById<View>(R.id.tv_bud_name) as TextView
                    tvBudName.text = peopleImage.nick

                    // The close icon dismisses; the dismiss listener below reports onCloseClick
                    // for it and for closes from back or an outside tap.
                    val imageView = v.findViewById<View>(R.id.iv_ocr_bud_dialog_close) as ImageView
                    imageView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.doDismiss()
                        }

                    })

                    // The click handler and the success callback below both capture this view, so
                    // a later success updates the same button inside the open dialog.
                    val afblScanAddFriend = v.findViewById<AddFriendButtonLayout>(R.id.afbl_scan_add_friend)
                    afblScanAddFriend.setOnClickListener(object: View.OnClickListener{
                        override fun onClick(v: View?) {
                            // The click only asks the caller to perform the add. The button
                            // changes only if the caller later invokes onAddFriendSuccess on the
                            // object passed here.
                            ocrScanDialogCallback.onAddFriendClicked(object : OcrScanAddFriendCallback{
                                override fun onAddFriendSuccess() {
                                    // A success switches the button to a NEGATIVE style. For
                                    // example, a NOTFRIEND person first shown "结识" becomes "关心中",
                                    // and a BEINGFOLLOWED person first shown "许可" becomes "BUD友仔".
                                    // Any other hadFollow value leaves the button unchanged.
                                    if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType){
                                        val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                                        addFriendButtonBean.content = "关心中"
                                        addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.NEGATIVE
                                        afblScanAddFriend.setAddFriendButtonBean(addFriendButtonBean)
                                    } else if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType){
                                        val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                                        addFriendButtonBean.content = "BUD友仔"
                                        addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.NEGATIVE
                                        afblScanAddFriend.setAddFriendButtonBean(addFriendButtonBean)
                                    }
                                }

                                override fun onAddFriendFailed() {

                                }

                            })
                        }

                    })

                    // Sets the initial button by comparing hadFollow with each HasFollowed entry's
                    // hasFollowedType. NOTFRIEND and BEINGFOLLOWED get POSITIVE labels, while
                    // HADFOLLOWED, ME and ISFRIEND get NEGATIVE ones. A value that matches none of
                    // them leaves the button as the layout defines it.
                    if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType){
                        val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                        addFriendButtonBean.content = "结识"
                        addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
                        afblScanAddFriend.setAddFriendButtonBean(addFriendButtonBean)
                    } else if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType){
                        val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                        addFriendButtonBean.content = "关心中"
                        addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.NEGATIVE
                        afblScanAddFriend.setAddFriendButtonBean(addFriendButtonBean)
                    } else if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.ME.hasFollowedType){
                        val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                        addFriendButtonBean.content = "我"
                        addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.NEGATIVE
                        afblScanAddFriend.setAddFriendButtonBean(addFriendButtonBean)
                    } else if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType){
                        val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                        addFriendButtonBean.content = "许可"
                        addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
                        afblScanAddFriend.setAddFriendButtonBean(addFriendButtonBean)
                    } else if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType){
                        val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                        addFriendButtonBean.content = "BUD友仔"
                        addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.NEGATIVE
                        afblScanAddFriend.setAddFriendButtonBean(addFriendButtonBean)
                    }

                }

            }).setCancelable(true)
            .setOnDismissListener(object : OnDismissListener {
                override fun onDismiss() {
                    // This runs on every dismissal, so a caller that closes the dialog through
                    // dismiss also receives onCloseClick.
                    ocrScanDialogCallback.onCloseClick()
                }
            })
        // The dialog is already showing when returned; keep the handle so it can be closed later
        // through dismiss.
        build.show()
        return build
    }

    /**
     * Accepts null so callers can pass a dialog handle that may never have been created.
     */
    fun dismiss(customDialog: CustomDialog?) {
        customDialog?.doDismiss()
    }
}
