/*
 * Builds and shows a full-screen action sheet for a user profile, with share, delete-friend,
 * follow or unfollow, report and cancel entries. show inflates the layout through an OnBindView
 * and sets visibility and labels from the DeleteFriendBean. It then wires each entry to the
 * matching UserInfoMoreCallback method and returns the CustomDialog, already showing, so the
 * caller can keep or dismiss it. Every action entry calls its callback first and then dismisses
 * the dialog. Cancel and taps on the outer layout only dismiss it.
 */
package com.lorrizo.buddy.feature.userprofile.view

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.deletefriend.DeleteFriendLayout
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum

object UserInfoMoreDialog {
    @JvmStatic
    fun show(deleteFriendBean: DeleteFriendLayout.DeleteFriendBean, userInfoMoreCallback: UserInfoMoreCallback): CustomDialog {
        val dialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.user_info_more_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val shareTextView = v.findViewById<TextView>(R.id.tvUserInfoMoreShare)
                    val deleteFriendTextView =
                        v.findViewById<TextView>(R.id.tvUserInfoMoreDeleteFriend)
                    val divideLineView = v.findViewById<View>(R.id.vDeleteFriendDivideLine)
                    val unFollowTextView = v.findViewById<TextView>(R.id.tvUserInfoMoreUnFollow)
                    val reportTextView = v.findViewById<TextView>(R.id.tvUserInfoMoreReport)
                    val cancelTextView = v.findViewById<TextView>(R.id.tvUserInfoMoreCancel)
                    val userInfoOutSideLayout = v.findViewById<RelativeLayout>(R.id.userInfoOutside)
                    val followDivideLine = v.findViewById<View>(R.id.vFollowDivideLine)
                    val spaceView = v.findViewById<Space>(R.id.spMargin)
                    // The delete-friend entry and its divider are made visible only when
                    // isShowFriend is true; otherwise they keep the visibility the layout gives
                    // them.
                    if (deleteFriendBean.isShowFriend) {
                        divideLineView.visibility = View.VISIBLE
                        deleteFriendTextView.visibility = View.VISIBLE
                        deleteFriendTextView.text = deleteFriendBean.friendTitle
                    }
                    // followTitle stays as the label only when followStatus matches none of the
                    // four cases below, because each case overwrites the text.
                    unFollowTextView.text = deleteFriendBean.followTitle
                    // UnFollowed and Followed both show the white "关注" (follow) label, while
                    // Follow and EachFollowed both show the red "取消关注" (unfollow) label. All four
                    // cases make the entry and its divider visible, and a tap on it always goes to
                    // unfollow().
                    when (deleteFriendBean.followStatus) {
                        FollowStatusEnum.UnFollowed.followStatus -> {
                            unFollowTextView.text = "关注"
                            unFollowTextView.setTextColor(Color.parseColor("#FFFFFF"))
                            unFollowTextView.visibility = View.VISIBLE
                            followDivideLine.visibility = View.VISIBLE
                        }
                        FollowStatusEnum.Followed.followStatus -> {
                            unFollowTextView.text = "关注"
                            unFollowTextView.setTextColor(Color.parseColor("#FFFFFF"))
                            unFollowTextView.visibility = View.VISIBLE
                            followDivideLine.visibility = View.VISIBLE
                        }
                        FollowStatusEnum.Follow.followStatus -> {
                            unFollowTextView.text = "取消关注"
                            unFollowTextView.setTextColor(Color.parseColor("#EB5757"))
                            unFollowTextView.visibility = View.VISIBLE
                            followDivideLine.visibility = View.VISIBLE
                        }
                        FollowStatusEnum.EachFollowed.followStatus -> {
                            unFollowTextView.text = "取消关注"
                            unFollowTextView.setTextColor(Color.parseColor("#EB5757"))
                            unFollowTextView.visibility = View.VISIBLE
                            followDivideLine.visibility = View.VISIBLE
                        }
                    }
                    // Dismiss runs after the callback, so the callback is invoked while the dialog
                    // is still showing.
                    shareTextView.setOnClickListener {
                        userInfoMoreCallback.share()
                        dialog.dismiss()
                    }
                    deleteFriendTextView.setOnClickListener {
                        userInfoMoreCallback.deleteFriend()
                        dialog.dismiss()
                    }
                    unFollowTextView.setOnClickListener {
                        userInfoMoreCallback.unfollow()
                        dialog.dismiss()
                    }
                    reportTextView.setOnClickListener {
                        userInfoMoreCallback.report()
                        dialog.dismiss()
                    }
                    cancelTextView.setOnClickListener {
                        dialog.dismiss()
                    }
                    userInfoOutSideLayout.setOnClickListener {
                        dialog.dismiss()
                    }
                    // keep the bottom space clear of the navigation bar
                    val paddingBottom = BarUtils.getNavBarHeight()
                    // Sets the spacer's height to the navigation bar height in pixels. If the
                    // spacer has no layout params, its height is left unchanged, and requestLayout
                    // applies any new height.
                    val layoutParams: ViewGroup.LayoutParams? = spaceView.layoutParams
                    if (layoutParams != null) {
                        layoutParams.height = paddingBottom
                    }
                    spaceView.requestLayout()
                }
            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
        // The dialog is shown before it is returned, so callers always receive a visible dialog.
        dialog.show()
        return dialog
    }

    /**
     * The caller implements this. Each method runs on the matching tap, just before the dialog
     * closes.
     */
    interface UserInfoMoreCallback {
        fun share()
        fun deleteFriend()
        fun unfollow()
        fun report()
    }
}
