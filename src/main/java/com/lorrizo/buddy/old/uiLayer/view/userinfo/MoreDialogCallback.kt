/*
 * Handles the profile page's "more" menu by acting on the state of the UserInfoFragment it wraps:
 * its context, friendUid, isFollow, isFriend, mPersonalInfo and presenter. Report and share each
 * start an activity, but only when the fragment has a context; otherwise they do nothing. Unfollow
 * and deleteFriend go through the fragment's presenter cast to UserInfoPresenter. deleteFriend
 * asks the user to confirm before the presenter is called.
 */
package com.lorrizo.buddy.old.uiLayer.view.userinfo

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog
import com.lorrizo.buddy.feature.ugc.view.UgcNewShareFriendActivity
import com.lorrizo.buddy.feature.userprofile.view.UserInfoMoreDialog
import com.lorrizo.buddy.old.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.logicLayer.presenter.userinfo.UserInfoPresenter

//更多弹窗的回调
class MoreDialogCallback(private val fragment: UserInfoFragment) : UserInfoMoreDialog.UserInfoMoreCallback {
    //举报
    override fun report() {
        fragment.let {
            // If mContext is null, no screen is opened and nothing is reported back.
            it.mContext?.let { context ->
                val bundle = Bundle()
                bundle.putString("uid", it.friendUid)
                bundle.putInt("reportType", ReportUserTypeEnum.Friend.type)
                val intent = Intent(context, ReportActivity::class.java)
                // The uid and reportType travel inside one Bundle extra keyed "bundle", not as
                // top-level Intent extras.
                intent.putExtra("bundle", bundle)
                context.startActivity(intent)
            }
        }
    }

    override fun unfollow() {
        // The state-change event is posted on every call, before the branch, whichever way the
        // follow state then changes.
        LiveEventBus.get<Boolean>("UGC_DETAIL_TO_USERINFO_STATE_CHANGE").post(true);
        // Despite its name this toggles: Follow or EachFollowed leads to unfollowUser, and any
        // other status, including unknown values, leads to followUser.
        if(fragment.isFollow == FollowStatusEnum.Follow.followStatus || fragment.isFollow == FollowStatusEnum.EachFollowed.followStatus) {
            (fragment.presenter as UserInfoPresenter).unfollowUser(fragment.friendUid)
        } else {
            (fragment.presenter as UserInfoPresenter).followUser(fragment.friendUid)
        }
    }

    //删除好友或取消好友申请
    override fun deleteFriend() {
        // A pending request (HADFOLLOWED) gets the cancel wording; ISFRIEND and every other status
        // fall back to the delete wording.
        val dialogTitle:String = if(fragment.isFriend == IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType) {
            "决定删除好友吗?"
        } else if (fragment.isFriend == IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType) {
            "决定取消好友申请吗?"
        } else{
            "决定删除好友吗?"
        }
        // Chosen by the same three cases as the title, so the title and the button always agree.
        val btnConfirm: String = if(fragment.isFriend == IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType) {
            "决定删除"
        } else if (fragment.isFriend == IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType) {
            "决定取消"
        } else{
            "决定删除"
        }
        val dialogInfo = UgcCommonAskingDialog.CommonAskingInfo(dialogTitle, btnConfirm, "我再想想")
        UgcCommonAskingDialog.show(fragment.mContext as AppCompatActivity, dialogInfo, object :
                UgcCommonAskingDialog.CommonAskingDialogCallback {
            override fun onConfirm() {
                // With an empty friendUid, confirming closes the flow without calling the
                // presenter.
                if(fragment.friendUid.isNotEmpty()) {
                    (fragment.presenter as UserInfoPresenter).delteFriend(fragment.friendUid)
                }
            }

            // Cancelling takes no action.
            override fun onCancel() {

            }
        })

    }

    override fun share() {
        fragment.let {
            it.mContext?.let {context->
                val intent = Intent(context,UgcNewShareFriendActivity::class.java)
                intent.putExtra("from","UserInfoFragment")
                // When mPersonalInfo is null, the extra is left out and the share screen gets only
                // "from".
                if(fragment.mPersonalInfo != null) {
                    intent.putExtra("mPersonalInfo",GsonUtils.toJson(fragment.mPersonalInfo))
                }
                context.startActivity(intent)
            }
        }
    }
}
