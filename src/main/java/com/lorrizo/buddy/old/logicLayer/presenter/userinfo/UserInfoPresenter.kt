/*
 * Loads and updates a user's profile page for a UserInfoView. The network methods queue a request
 * from apiStores through addSubscription and report the reply to the view, and every failure goes
 * to requestDataFailed. getUserPage splits one profile response into separate render calls and
 * keeps the returned game id in gameId. Friend removal chains the server delete with an IM
 * conversation delete before announcing refreshes on two event buses. systemShare works locally on
 * a bitmap.
 */
package com.lorrizo.buddy.old.logicLayer.presenter.userinfo

import android.content.Context
import android.graphics.Bitmap

import com.lorrizo.buddy.feature.im.RongyunManager
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.CleanRedpoint
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.old.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.listener.SystemShareCallback
import com.lorrizo.buddy.old.uiLayer.view.userinfo.UserInfoView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils

import org.greenrobot.eventbus.EventBus

/**
 * description: 操作页面数据相关逻辑处理
 */
class UserInfoPresenter(context: Context?, mvpView: UserInfoView?) :
    BasePresenter<UserInfoView?>(context, mvpView) {
    private var gameId = 761;
    /**
     * The second argument is "budmap" when ismap is true and an empty string otherwise. Sections
     * of the page render only when their data exists, so a missing part leaves that view
     * untouched.
     */
    fun getUserPage(userId: String, ismap: Boolean) {
        addSubscription(apiStores.getUserPage(userId, if (ismap) "budmap" else ""),
            object : ApiCallback<UserInfo>() {
                override fun onSuccess(code: Int, msg: String?, userInfo: UserInfo) {
                    val personInfo = userInfo.personalInfo
                    val socialInfo = userInfo.socialInfo
                    // Defaults to 0 so the header can render even when the social section is
                    // absent.
                    val supportNum = socialInfo?.supportNum ?: 0
                    if (personInfo != null) {
                        view?.renderPersonalInfo(personInfo, supportNum)
                    } //替换个人头像布局
                    val isShowButton = userInfo.isShowButton
                    // A null personInfo gives 0; the add button is always updated, but the
                    // send-message entry appears only when this value is exactly 1.
                    val isFriend = personInfo?.isFriend ?: 0 //社交关系
                    view?.showAddFriendButton(isShowButton, isFriend)
                    if (isFriend == 1) {
                        view?.showSendMessage()
                    } //官方信息
                    var infos: List<UserInfo.OfficialInfo>?
                    infos = personInfo?.newOfficialInfo
                    // A null or empty list skips rendering of the official info.
                    if (infos != null && infos.size > 0) {
                        view?.renderNewOfficalInfo(infos)
                    } //个人简介
                    val intro = personInfo?.intro ?: ""
                    if (intro.isNotEmpty()) {
                        view?.renderBio(intro, personInfo?.atDatas)
                    } //底部文案
                    val cornerMark = userInfo.cornerMark
                    if (cornerMark.isNotEmpty()) {
                        view?.renderBottomText(cornerMark)
                    } //记录id
                    val recordId = userInfo.recordId
                    if (recordId.isNotEmpty()) {
                        view?.setRecordId(recordId)
                    } //UserSocialInfo:粉丝、关注、赞之类的社交视图展示
                    // Both the personal and social sections are required for the social counts
                    // view.
                    if (socialInfo != null) {
                        if (personInfo != null) {
                            view?.renderSocialInfo(personInfo, socialInfo)
                        }
                    }
                    // Overwrites the initial 761 on every successful load.
                    gameId = userInfo.ugcGameId
                    val showEmoji = personInfo?.constellationEmoji ?: ""
                    if (showEmoji.isNotEmpty()) {
                        view?.showBirthdayEmoji(showEmoji)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {}
            })
    }

    /**
     * 添加好友
     * @param friendId
     */
    fun addFriend(friendId: String) {
        val realmHelper = RealmHelper()
        // The !! throws if Realm holds no token, so this must only run for a signed-in user; the
        // helper is closed once the user id is read, before the request goes out.
        val token = realmHelper.lastToken!!
        val userId = token.userId
        realmHelper.close()
        // Sends the follow request with the eachOther value of SINGLEFOLLOWED as the relation.
        addSubscription(apiStores.setFollow(userId, friendId, IsFriendEnum.EACHOTHER.SINGLEFOLLOWED.eachOther),
                object : ApiCallback<Any?>() {
                    override fun onSuccess(code: Int, msg: String?, data: Any?) {
                        view?.addFriendSuccess()
                        // The friend-request analytics event is recorded only after the server
                        // accepts the request.
                        MobUtils.friendRequestRecord(context, MobUtils.FriendRequestRecordName.PROFILE)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        view?.requestDataFailed(msg)
                    }

                    override fun onFinish() {}
                })
    }

    /**
     * 删除好友
     * @param friendId
     */
    fun delteFriend(friendId: String) {
        addSubscription(apiStores.deleteFollow(friendId),
            object : ApiCallback<Any?>() {
                // Once the server removes the follow, the conversation with friendId is deleted
                // through RongyunManager; the view hears deleteFriendSuccess whether or not that
                // cleanup succeeds.
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    //删除远程消息与本地会话
                    RongyunManager.deleteCobuddyConversation(
                        friendId, 0,
                        object : RongyunManager.DeleteCobuddyConversationCallback {
                            override fun onSuccess() {
                                //发送删除好友红点通知
                                LiveEventBus.get<Any>("refreshCobuddyRedPoint").post(true)
                                EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.RELOAD_COBUDDY, null))
                                view?.deleteFriendSuccess()
                            }

                            override fun onError() {
                                view?.deleteFriendSuccess()
                            }
                        }
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {}
            })
    }

    /**
     * Wraps the red points in a CleanRedpoint request; success is silent and only failures reach
     * the view.
     */
    fun deleteRelationRedpoint(rps: List<CleanRedpoint.RedpointDataBean>) {
        val req = CleanRedpoint()
        req.data = rps
        addSubscription(apiStores.cleanRedpoint(req), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {}
            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }

    /**
     * 系统分享
     * @param bmp
     * @param callback
     */
    fun systemShare(bmp: Bitmap?, callback: SystemShareCallback?) {
        // A null bitmap returns without sharing anything.
        if (null == bmp) {
            return
        }
        ShareToolsManager.shareBitmapToSystem(context, bmp, true, false)
    }

    /**
     * 邀请成为好友
     * @param toUid
     */
    fun followUser(toUid: String) {
        // Unlike addFriend, this call sends only the target id and never reads the Realm token.
        addSubscription(apiStores.followUser(toUid, 0, ""), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                view?.followUserSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }

    /**
     * 删除对方关注，成为非朋友身份
     * @param toUid
     */
    fun unfollowUser(toUid: String) {
        // Removes the follow with only the target id; success is reported through
        // unFollowUserSuccess and nothing else is refreshed.
        addSubscription(apiStores.unfollowUser(toUid), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                view?.unFollowUserSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }
}
