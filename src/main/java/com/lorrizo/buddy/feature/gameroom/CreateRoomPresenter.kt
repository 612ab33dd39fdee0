/*
 * Turns the fragment's form state into a CreateRoom request and drives the view through it. It
 * calls createRoomStart before the call, createRoomSuccess with the returned room id,
 * requestDataFailed on error, and createRoomFinished from onFinish.
 */
package com.lorrizo.buddy.feature.gameroom

import android.content.Context
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

class CreateRoomPresenter(context: Context?, mvpView: CreateRoomView) :
    BasePresenter<CreateRoomView>(context, mvpView) {

    fun createRoom(createRoomData: CreateRoomData){
        // Starts the loading state before the request is queued.
        view?.createRoomStart()
        val createRoom = CreateRoom().apply {

            gameId = createRoomData.gameId
            roomName = createRoomData.roomName
            // The client id comes from the default MMKV store under the WS_CLIENTID tag name, not
            // from the form.
            clientId = MMKV.defaultMMKV().decodeString(MMKVTag.WS_CLIENTID.name)
            isPrivate = createRoomData.isPrivate
        }

        addSubscription(
            apiStores.createRoom(createRoom),
            object : ApiCallback<RoomInfo>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    roomInfo: RoomInfo
                ) {
                    val roomId = roomInfo.roomId
                    view?.createRoomSuccess(roomId)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    // Restores the start button once the request ends.
                    view?.createRoomFinished()
                }

            }
        )
    }
}
