/*
 * Results the presenter delivers; failures use requestDataFailed, which is inherited from
 * BaseView.
 */
package com.lorrizo.buddy.feature.gameroom

import com.lorrizo.buddy.feature.gameroom.GameRoomBean.RoomItem
import com.lorrizo.buddy.uiLayer.view.BaseView

interface GameWaitingView: BaseView {

    fun renderRoomInfo(roomItem: RoomItem)
    fun quitRoomSuccess()
    fun setNoMoreData()
    fun sendMsgSuccess()
    fun addFriendSuccess()

}
