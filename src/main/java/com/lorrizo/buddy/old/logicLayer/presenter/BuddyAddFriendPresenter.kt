/*
 * Drives the add-friend screen by reading the user's ids from a RealmHelper, starting API calls
 * through addSubscription and forwarding each result to the view, which may be null. A successful
 * follow also reports an add-friend task and records a MobUtils event. The not-yet-followed list
 * is paged with a cookie and isEnd pair that is kept between calls.
 */
package com.lorrizo.buddy.old.logicLayer.presenter

import android.content.Context

import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.old.logicLayer.bean.coin.FriendTask
import com.lorrizo.buddy.old.logicLayer.bean.coin.Report
import com.lorrizo.buddy.old.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.old.logicLayer.bean.redpoint.NotYetFollow
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.view.addFriend.BuddyAddFriendView

class BuddyAddFriendPresenter(context: Context, mvpView: BuddyAddFriendView) :
    BasePresenter<BuddyAddFriendView>(context, mvpView) {

    /**
     * Paging state for getNotYetFollow: a first request resets both to empty and 0, and each
     * successful response overwrites them.
     */
    private var cookie = ""
    private var isEnd: Int = 0

    fun showBuddyId() {
        // Each method opens a RealmHelper, reads one value and closes it before any network call,
        // so no Realm instance stays open while a request is pending.
        val realmHelper = RealmHelper()
        val userId = realmHelper.lastToken.userId
        realmHelper.close()
        view?.showMyBuddyId(userId)
    }

    fun searchFriendById(searchId: String) {
        val realmHelper = RealmHelper()
        val lastShowId = realmHelper.lastPeopleImage.showId
        realmHelper.close()
        // Searching for one's own id is treated as already followed
        if (lastShowId == searchId) {
            view?.hadFollow()
            return
        }

        // On failure the view is told both that no user was found and what the error message was.
        addSubscription(apiStores.getRoleImage(searchId), object : ApiCallback<PeopleImage>() {

            override fun onSuccess(code: Int, msg: String?, peopleImage: PeopleImage) {
                view?.showPeopleInfo(peopleImage)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showNoFriend()
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

    fun setFollow(isTopAddButton: Boolean, friendId: String) {
        // The top button starts its adding state at once. On success the result goes to
        // addFriendSuccess, or to bottomAddFriendSuccesss with the friend id.
        if (isTopAddButton) {
            view?.startToAddFriend()
        }
        val realmHelper = RealmHelper()
        val userId = realmHelper.lastToken.userId
        realmHelper.close()
        addSubscription(apiStores.setFollow(userId, friendId, IsFriendEnum.EACHOTHER.SINGLEFOLLOWED.eachOther),
            object : ApiCallback<Any?>() {

                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    if (isTopAddButton) {
                        view?.addFriendSuccess()
                    } else {
                        view?.bottomAddFriendSuccesss(friendId)
                    }
                    // Task reporting and the analytics record run only after the follow succeeds,
                    // and a reportTask failure also reaches requestDataFailed.
                    reportTask(friendId)
                    MobUtils.friendRequestRecord(context, MobUtils.FriendRequestRecordName.SEARCH)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {

                }
            })
    }

    fun getNewBudFriends(isFirstRequest: Boolean) {
        val realmHelper = RealmHelper()
        val userId = realmHelper.lastToken.userId
        realmHelper.close()
        // Resetting here makes a first fetch send an empty cookie even after earlier pages were
        // loaded. Later calls send the cookie saved from the previous success.
        if (isFirstRequest) {
            cookie = ""
            isEnd = 0
        }
        addSubscription(apiStores.getNotYetFollow(cookie, userId), object : ApiCallback<NotYetFollow>() {
            override fun onSuccess(code: Int, msg: String?, notYetFollow: NotYetFollow) {
                val friendData = notYetFollow.getFriendData()
                // The cookie and isEnd are saved before the empty check, so even an empty result
                // updates the paging state.
                cookie = notYetFollow.getCookie()
                isEnd = notYetFollow.isEnd()
                if (friendData == null || friendData.isEmpty()) {
                    view?.friendListIsEmpty(isFirstRequest, isEnd)
                } else {
                    view?.showFriendList(friendData, isFirstRequest, isEnd, notYetFollow.getTabPointNum())
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * The report body is a map whose id is the ADD_FRIEND type code and whose followTask holds the
     * followed user's id. Success is ignored, and only a failure reaches the view.
     */
    private fun reportTask(followId: String) {
        val map : MutableMap<String, Any> = HashMap()
        map["id"] = ReportType.ADD_FRIEND.typeCode
        val task = FriendTask()
        task.followUid = followId
        map["followTask"] = task
        addSubscription(apiStores.reportTask(map), object : ApiCallback<Report?>() {
            override fun onFinish() {}
            override fun onSuccess(code: Int, msg: String?, report: Report?) {}
            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }
        })
    }

}
