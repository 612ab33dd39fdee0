/*
 * Shows a card for sharing a friend's profile. show() fills the name, id, title and avatar from a
 * ShareFriendBean, then maps the copy, QQ, WeChat and close buttons to ShareFriendCallback
 * methods. Every button calls its callback first and then dismisses, and unlike the live book
 * dialog, the close button also reports to the callback. The shown dialog is returned to the
 * caller.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.dialog.profile.bean.ShareFriendBean
import com.lorrizo.buddy.uiLayer.core.dialog.profile.callback.ShareFriendCallback

object ShareFriendDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        shareFriendBean: ShareFriendBean,
        shareFriendCallback: ShareFriendCallback,
    ): CustomDialog {
        val shareFriendDialog =
            CustomDialog.build(
                appCompatActivity,
                R.layout.profile_share_friend,
                object : CustomDialog.OnBindView {
                    override fun onBind(dialog: CustomDialog, v: View) {
                        val ivProfileShareFriendClose = v.findViewById<ImageView>(R.id.iv_profile_share_friend_close)
                        val tvFriendName = v.findViewById<TextView>(R.id.tv_friend_name)
                        val tvBudId = v.findViewById<TextView>(R.id.tv_bud_id)
                        val ivCopy = v.findViewById<ImageView>(R.id.iv_copy)
                        val ivShareCardWechat = v.findViewById<ImageView>(R.id.iv_share_card_wechat)
                        val ivShareCardQq = v.findViewById<ImageView>(R.id.iv_share_card_qq)
                        val ivFriendAvatar = v.findViewById<ImageView>(R.id.iv_friend_avatar)
                        val tvShareFriend = v.findViewById<TextView>(R.id.tv_share_friend)

                        // Bean fields are copied into the text views once, at bind time; later
                        // changes to the bean are not reflected.
                        tvFriendName.text = shareFriendBean.friendName
                        tvBudId.text = shareFriendBean.friendId
                        tvShareFriend.text = shareFriendBean.title

                        // The avatar URL loads through Glide, tied to the activity's lifecycle, so
                        // the image may appear after the dialog is already showing.
                        Glide.with(appCompatActivity).load(shareFriendBean.friendHeadUrl).into(ivFriendAvatar)

                        // Copy is handled like a share: callback first, then dismiss.
                        ivCopy.setOnClickListener {
                            shareFriendCallback.copyClick()
                            dialog.doDismiss()
                        }

                        ivShareCardQq.setOnClickListener {
                            shareFriendCallback.qqClick()
                            dialog.doDismiss()
                        }

                        ivShareCardWechat.setOnClickListener {
                            shareFriendCallback.wechatClick()
                            dialog.doDismiss()
                        }

                        // closeClick runs here, but a cancel allowed by setCancelable(true)
                        // dismisses without reaching it.
                        ivProfileShareFriendClose.setOnClickListener {
                            shareFriendCallback.closeClick()
                            dialog.doDismiss()
                        }
                    }
                },
            ).setCancelable(true)

        shareFriendDialog.show()
        return shareFriendDialog
    }
}
