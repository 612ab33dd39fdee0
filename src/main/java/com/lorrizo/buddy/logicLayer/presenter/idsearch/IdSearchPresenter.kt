/*
 * Looks up a user by id and lets the signed-in user follow them. getImage first compares the
 * searched id with the user's own id from the last stored token. On a match it calls hadFollow
 * without any request; otherwise it fetches that user's role image and shows either the profile or
 * the no-friend state. setFollow sends the follow request, and only after it succeeds does it
 * report the add-friend task and record a friend-request event tagged SEARCH.
 */
package com.lorrizo.buddy.logicLayer.presenter.idsearch

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.logicLayer.bean.coin.FriendTask
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.idsearch.IdSearchView
import java.util.HashMap

class IdSearchPresenter(context: Context, mvpView: IdSearchView) : BasePresenter<IdSearchView>(context, mvpView) {


    fun getImage(userIdParam: String) {
        val realmHelper = RealmHelper()
        val userId = realmHelper.getLastToken().userId
        realmHelper.close()
        //判断好友是不是自己
        if (StringUtils.equals(userIdParam, userId)) {
            view?.hadFollow()
            return
        }

        addSubscription(apiStores.getRoleImage(userIdParam), object : ApiCallback<PeopleImage>() {
            override fun onSuccess(code: Int, msg: String?, peopleImage: PeopleImage) {
                view?.showPeopleInfo(peopleImage)
            }

            override fun onFailure(code: Int, msg: String?) {
                // Any failure, not only an unknown id, shows the no-friend state.
                view?.showNoFriend()
            }

            override fun onFinish() { }
        })
    }

    /**
     * 添加好友 请求
     */
    fun setFollow(friendId: String) {
        val realmHelper = RealmHelper()
        val userId = realmHelper.getLastToken().userId
        realmHelper.close()
        view?.startToAddFriend()
        // The relation value sent is the eachOther code of the SINGLEFOLLOWED entry.
        addSubscription(apiStores.setFollow(userId, friendId, IsFriendEnum.EACHOTHER.SINGLEFOLLOWED.eachOther), object : ApiCallback<Any>() {
            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() { }

            override fun onSuccess(code: Int, msg: String?, data: Any) {
                view?.addFriendSuccess()
                // The task is reported only after the follow succeeds. A failed report shows its
                // message through requestDataFailed, and a successful one changes nothing on
                // screen.
                reportTask(friendId)
                MobUtils.friendRequestRecord(context, MobUtils.FriendRequestRecordName.SEARCH)
            }
        })
    }

    /**
     * 添加好友任务完成报告
     */
    private fun reportTask(followId: String) {
        // The request body carries the ADD_FRIEND type code under "id" and a FriendTask holding
        // the followed user's id under "followTask".
        val map = HashMap<String, Any>()
        map["id"] = ReportType.ADD_FRIEND.typeCode
        val task = FriendTask()
        task.followUid = followId
        map["followTask"] = task

        addSubscription(apiStores.reportTask(map), object : ApiCallback<Report>() {
            override fun onSuccess(code: Int, msg: String?, data: Report) {
            }

            override fun onFailure(code: Int, msg: String?) {
                if (view != null) {
                    view?.requestDataFailed(msg)
                }
            }

            override fun onFinish() {

            }
        })

    }
}
