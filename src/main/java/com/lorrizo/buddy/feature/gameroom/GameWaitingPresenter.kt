/*
 * Wraps the waiting room's API calls: room info, chat sending, quitting, following and relation
 * lookup. Each request is registered through addSubscription with an ApiCallback. Results for room
 * info, sending and quitting go to GameWaitingView, while follow and relation results go to a
 * callback the caller passes in. Every failure goes to the view's requestDataFailed with the
 * server message. getView() is null-checked, so results that arrive with no view attached are
 * dropped, and onFinish does nothing in any call.
 */
package com.lorrizo.buddy.feature.gameroom

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.feature.gameroom.GameRoomBean.RoomItem
import com.lorrizo.buddy.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.logicLayer.bean.realm.Token
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper

class GameWaitingPresenter(context: Context?, mvpView: GameWaitingView) : BasePresenter<GameWaitingView>(context, mvpView) {

    /**
     * On success the whole RoomItem is handed to renderRoomInfo.
     */
    fun getRoomInfo(roomId: String,gameId:Int) {
        addSubscription(apiStores.getRoomInfo(roomId,gameId), object :
            ApiCallback<RoomItem>() {
            override fun onSuccess(code: Int, msg: String?, data: RoomItem) {
                getView()?.renderRoomInfo(data)
            }

            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }

    /**
     * 发送聊天消息
     */
    fun sendMessage(message:String,roomId:String,clientId:String) {
        // No check on message here; any emptiness check is up to the caller.
        val sendMsgBean = SendMsgBean()
        sendMsgBean.content = message
        sendMsgBean.roomId = roomId
        sendMsgBean.clientId = clientId
        addSubscription(apiStores.sendToGroup(sendMsgBean), object :
            ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                getView()?.sendMsgSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }

    /**
     * The view learns of success only through quitRoomSuccess; nothing here changes local state.
     */
    fun quitRoom(roomId: String,clientId:String) {
        addSubscription(apiStores.quitRoom(roomId, clientId), object :
            ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                getView()?.quitRoomSuccess()
            }
            // A failed quit is reported to the view with the server message.
            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }


    /**
     * 设置好友关注状态
     *
     */
    fun setFollow(friendId: String, addFriendCallback: AddFriendCallback) {
        // The user id comes from the last stored Token, and the helper is closed before the
        // request is sent.
        val realmHelper = RealmHelper()
        val lastToken: Token = realmHelper.getLastToken()
        val userId = lastToken.userId
        realmHelper.close()
        // Always sends the SINGLEFOLLOWED eachOther value as the relation to set.
        addSubscription(apiStores.setFollow(userId, friendId, IsFriendEnum.EACHOTHER.SINGLEFOLLOWED.eachOther),
            object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    addFriendCallback.addFriendSuccess()
                }
                // Failure goes to the view's requestDataFailed, not to addFriendCallback.
                override fun onFailure(code: Int, msg: String?) {
                    getView()?.requestDataFailed(msg)
                }

                override fun onFinish() {}
            })
    }

    /**
     * 获取当前用户与好友的关系
     *
     */
    fun getUserRelation(friendUid: String, userRelationCallback: GetUserRelationCallback) {
        addSubscription(apiStores.userRelation(friendUid),
            object : ApiCallback<UserRelation>() {
                override fun onSuccess(code: Int, msg: String?, data: UserRelation) {
                    // Passes the isFriend integer to the caller unchanged; its meaning is set by
                    // the server's values.
                    val relation = data.isFriend
                    userRelationCallback.getUserRelationSuccess(relation)
                }

                override fun onFailure(code: Int, msg: String?) {
                    getView()?.requestDataFailed(msg)
                }

                override fun onFinish() {}
            })
    }

    /**
     * Implemented by the caller to receive the isFriend value from getUserRelation.
     */
    interface GetUserRelationCallback {
        fun getUserRelationSuccess(isFriend: Int)
    }

    /**
     * setFollow calls only addFriendSuccess on this interface.
     */
    interface AddFriendCallback {
        fun addFriendSuccess()
        fun addFriendFailed()
    }


}
