/*
 * Loads two paged lists, statuses and native emoji, and sends chosen emoji to a status owner.
 * Every result or error message goes to the BudNeighborhoodView. Each list keeps its own cookie
 * and end flag in presenter fields. A first request clears them, and each successful response
 * stores the cookie and end flag for the next call. Status paging also remembers the last cookie
 * it sent, so repeated follow-up calls do not send the same page twice.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.logicLayer.bean.status.StatusSendTo
import com.lorrizo.buddy.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

class BudNeighborhoodPresenter(context: Context?, mvpView: BudNeighborhoodView) : BasePresenter<BudNeighborhoodView>(context, mvpView) {

    /**
     * Cookie for the next status page; empty means start from the first page. Each successful
     * response replaces it.
     */
    private var cookie = ""
    /**
     * Cookie of the last follow-up request sent. A later page is fetched only when cookie differs
     * from it, so the same page is not requested twice unless that request failed.
     */
    private var lastCookie = ""
    private var isEnd = 0              //0:还有数据可以拉取  1:已经到底
    /**
     * Paging state for native emoji, kept apart from the status fields so each list pages on its
     * own.
     */
    private var nativeEmojiCookie = ""
    private var nativeEmojiIsEnd = 0

    /**
     * Requests the first status page or the next one. Example: the first call sends cookie "" and
     * the response stores "c1". A later call sees lastCookie "" differ from "c1", records "c1" and
     * sends it. A repeat call made before that answer finds both equal and does nothing. Once
     * isEnd is nonzero, no request is made and the view is told to cycle instead. When the user id
     * is empty, no request is made at all.
     */
    fun getFollowStatus(isFirstRequestData: Boolean) {

        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        //判断是不是已经结束了
        if (isEnd == 0) {
            //判断下当前的用户是不是已经登录了  没有登录 不去请求数据
            if (RealmManager.getUserId().isNotEmpty()) {

                //不是第一次请求到这么一个情况   lastCookie != cookie 或者  是第一次请求
                if (lastCookie != cookie && isFirstRequestData.not()) {
                    //就直接进行下接口数据的请求了
                    //给lastcookie进行赋值
                    lastCookie = cookie
                    //进行接口数据的请求
                    addSubscription(apiStores.getFollowStatus(2, cookie), object : ApiCallback<FollowStatus>() {
                        override fun onSuccess(code: Int, msg: String?, followStatus: FollowStatus) {
                            // A null or empty list is not rendered, but the cookie and end flag
                            // are still updated.
                            followStatus.statusList?.takeIf { it.isNotEmpty() }?.let {
                                view?.renderFollowStatusList(it, isFirstRequestData)
                            }
                            cookie = followStatus.cookie
                            isEnd = followStatus.isEnd
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            lastCookie = ""
                            view?.requestDataFailed(msg)
                        }

                        override fun onFinish() {
                        }
                    })
                } else if (isFirstRequestData) {
                    //进行接口数据的请求
                    addSubscription(apiStores.getFollowStatus(2, cookie), object : ApiCallback<FollowStatus>() {
                        override fun onSuccess(code: Int, msg: String?, followStatus: FollowStatus) {
                            followStatus.statusList?.takeIf { it.isNotEmpty() }?.let {
                                view?.renderFollowStatusList(it, isFirstRequestData)
                            }
                            cookie = followStatus.cookie
                            isEnd = followStatus.isEnd
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            view?.requestDataFailed(msg)
                        }

                        override fun onFinish() {
                        }
                    })
                }
            }
        } else {
            //循环请求的方法
            view?.renderCycleFollowStatusList()
        }
    }

    /**
     * Sends a request on every call, whatever the stored end flag, using the stored emoji cookie.
     */
    fun getNativeEmoji(isFirstRequestData: Boolean) {

        if (isFirstRequestData) {
            nativeEmojiIsEnd = 0
            nativeEmojiCookie = ""
        }
        addSubscription(apiStores.getNativeEmoji(nativeEmojiCookie, 1), object : ApiCallback<NativeEmojiBean>() {

            override fun onSuccess(code: Int, msg: String?, nativeEmojiBean: NativeEmojiBean) {
                nativeEmojiBean.emojiList?.takeIf { it.isNotEmpty() }?.let {
                    // The end flag is passed along with the items. The separate end callback below
                    // fires when it is 1, even if the page had no items.
                    view?.renderNativeEmojiItem(it, isFirstRequestData, nativeEmojiBean.isEnd)
                }

                nativeEmojiCookie = nativeEmojiBean.cookie
                nativeEmojiIsEnd = nativeEmojiBean.isEnd

                //给外面的展示框显示对应的结果
                if (nativeEmojiIsEnd == 1) {
                    view?.renderNativeEmojiisEnd()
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
     * Permission: the signed-in user may always send to their own status; for anyone else
     * feedBackButton must be nonzero. Example: uid "u1", own id "u2" and feedBackButton 0 give
     * isRight false. With an empty uid, no permission or an empty map, nothing is sent and the
     * view is not called.
     */
    fun sendNativeEmojiList(cobuddyId: Int, nativeEmojiMap: MutableMap<String, Int>, friendPersonalStatus: FriendPersonalStatus) {
        //检查一下当前是否有条件给对方发这么个数据
        val uid = friendPersonalStatus.uid

        //判断下是否有权限 自己可以点击自己的  对方点击后必须是对方的feedbackButton不为0
        val isRight = when (uid) {
            ProfileManager.getUserId() -> true
            else -> (friendPersonalStatus.feedBackButton != 0)
        }

        if (uid.isNotEmpty() && isRight && nativeEmojiMap.isNotEmpty()) {
            val crateCobuddy = CrateCobuddy().apply {
                comicId = cobuddyId
                // The JSON payload is the status plus one EmojiAnis entry per map key with its
                // count, and the status owner is the only recipient.
                cobuddyJson = GsonUtils.toJson(StatusSendTo().apply {
                    this.personalStatus = friendPersonalStatus
                    emojiAnis = nativeEmojiMap.map {
                        StatusSendTo.EmojiAnis().apply {
                            emojiCode = it.key
                            emojiNum = it.value
                        }
                    }
                })
                toUids = arrayListOf(friendPersonalStatus.uid)
            }
            addSubscription(apiStores.crateCobuddy(crateCobuddy), object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, t: Any?) {
                    //sendNativeEmojiSuccess  返回一下
                    view?.sendNativeEmojiSuccess()
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            })
        }
    }

}
