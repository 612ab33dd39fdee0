/*
 * Presenter for the cobuddy conversation list. It loads conversations page by page through
 * RongyunManager and pins or deletes them there, fetches friend counts and team suggestions
 * through apiStores, and hands each result to CobuddyView. cacheTimeStamp carries the paging
 * cursor between getRongyunConversations calls. View calls use view?., so a result that arrives
 * while no view is attached is dropped.
 */
package com.lorrizo.buddy.old.logicLayer.presenter

import android.content.Context
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.feature.im.GetRongyunConversationsCallback
import com.lorrizo.buddy.feature.im.RongyunManager
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.view.cobuddy.CobuddyView

class CobuddyPresenter(context: Context?, mvpView: CobuddyView?) : BasePresenter<CobuddyView?>(context, mvpView) {

    /**
     * Paging cursor for getRongyunConversations. It is zero for a first request and afterwards
     * holds the timestamp returned by the last successful load.
     */
    private var cacheTimeStamp: Long = 0
    /**
     * Replaced only when a load returns a non-empty topEmoji, so an empty value keeps the previous
     * emoji.
     */
    var cacheTopEmoji = "\uD83D\uDCCC"

    // Mirrors the conversation's pinned state on the backend.
    private fun syncTopStatusToBackEnd(toUid: String, oper: Int) {
        // Only success reaches the view. Failure and finish are ignored.
        addSubscription(apiStores.topRecord(oper, toUid), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, ob: Any?) {
                view?.syncTopToBackEndSuccess(toUid, oper)
            }

            override fun onFailure(code: Int, msg: String?) {}
            override fun onFinish() {}
        })
    }

    fun topRecord(isTop: Int, toUid: String) {
        RongyunManager.setRongyunConversationTop(toUid, isTop == 1, object : RongyunManager.RongyunConversationTopCallback {
            override fun onSuccess(toUid: String, isTop: Boolean) {
                view?.topRecordSuccess(if (isTop) 1 else 0)
            }

            override fun onError(toUid: String, errorMessage: String) {
                view?.requestDataFailed(errorMessage)
            }
        })
        // This is called right after the Rongyun request is issued, not from its callbacks, so the
        // backend gets isTop whether or not Rongyun reports success.
        syncTopStatusToBackEnd(toUid, isTop)
    }

    fun deleteConversation(toUid: String, isSystemMsg: Int) {
        RongyunManager.deleteCobuddyConversation(toUid, isSystemMsg, object : RongyunManager.DeleteCobuddyConversationCallback {
            override fun onSuccess() {
                // Posting true tells subscribers of "refreshCobuddyRedPoint" to refresh. Errors
                // are ignored.
                LiveEventBus.get<Any>("refreshCobuddyRedPoint").post(true)
            }

            override fun onError() {}
        })
    }

    fun getRongyunConversations(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            // A first request restarts paging from zero. Later calls continue from the stored
            // cursor.
            cacheTimeStamp = 0
        }
        RongyunManager.getRongyunConversations(cacheTimeStamp, object : GetRongyunConversationsCallback {
            override fun onSuccess(cobuddyRecordBeans: List<CobuddyRecord.CobuddyRecordBean>, timeStamp: Long, topEmoji: String, hadFriend: Int) {
                // The cursor is stored before the list is checked, so an empty page still advances
                // it.
                cacheTimeStamp = timeStamp
                if (cobuddyRecordBeans.isNotEmpty()) {
                    // The view gets the filtered list, while deleteUnFriendConversation gets a
                    // copy of the unfiltered page.
                    var filteredConversations: List<CobuddyRecord.CobuddyRecordBean> = RongyunManager.filterConversations(cobuddyRecordBeans.toMutableList())
                    view?.getRongyunConversationsSuccess(isFirstRequestData, filteredConversations)
                    RongyunManager.deleteUnFriendConversation(cobuddyRecordBeans.toMutableList())
                } else {
                    // An empty first page means there are no conversations. An empty later page
                    // means paging has ended.
                    if (isFirstRequestData) {
                        view?.emptyConversations()
                    } else {
                        view?.getCobuddyRecordEnd()
                    }
                }
                if (!StringUtils.isEmpty(topEmoji)) {
                    cacheTopEmoji = topEmoji
                }
                if (isFirstRequestData) {
                    // hadFriend is only checked on a first request. With friends and an empty
                    // first page, both emptyConversations and showCobuddyEmpty are called.
                    if (hadFriend == 0) {
                        view?.showTeamRecommands(true)
                    } else {
                        view?.showTeamRecommands(false)
                        if (cobuddyRecordBeans.isEmpty()) {
                            view?.showCobuddyEmpty()
                        }
                    }
                }
            }

            override fun onError(errorMessage: String) {
                view?.requestDataFailed(errorMessage)
            }
        })
    }

    fun updateFriendNum() {
        // The user id comes from the last stored token, and the helper is closed before the
        // request starts.
        val realmHelper = RealmHelper()
        val userId = realmHelper.lastToken.userId
        realmHelper.close()
        addSubscription(apiStores.getNum(userId, ""), object : ApiCallback<GetNum>() {
            override fun onSuccess(code: Int, msg: String?, getNum: GetNum) {
                val item = getNum.followRedPoint
                val team = getNum.applyToTeam
                // For example, follow points of 3 and team points of 2 show 5. A missing
                // applyToTeam shows 3, and a missing followRedPoint shows nothing.
                if (item != null) {
                    var sum = item.pointNum
                    if (team != null) {
                        sum += team.pointNum
                    }
                    view?.showFriendMessageNum(sum)
                }
            }

            override fun onFailure(code: Int, msg: String?) {}
            override fun onFinish() {}
        })
    }

    fun teamSuggest() {
        addSubscription(apiStores.teamSuggest(), object : ApiCallback<ModelList>() {
            override fun onSuccess(code: Int, msg: String?, modelList: ModelList) {
                val teamSuggestBeans = modelList.modelList
                // A null or empty list leaves the view unchanged.
                if (teamSuggestBeans != null && CollectionUtils.isNotEmpty(teamSuggestBeans)) {
                    view?.showModelList(teamSuggestBeans)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }
}
