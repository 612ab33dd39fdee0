/*
 * Lists the callbacks a game room screen implements: rendering rooms and their paging state,
 * background and style, and the start, finish and success steps of joining a room, either per list
 * position or from entering.
 */
package com.lorrizo.buddy.feature.gameroom

import com.lorrizo.buddy.uiLayer.view.BaseView

/**
 * 游戏房间视图接口
 */
interface GameRoomView : BaseView {

    fun setBackgroundUrl(backgroundUrl: String)

    fun renderGameRooms(roomList: List<GameRoomBean.RoomItem>, isFirstRequestData: Boolean)

    fun joinRoomStart(position: Int)

    fun joinRoomFinished(position: Int)

    fun joinRoomSuccess(roomId: String, cliendId: String)

    fun setRoomStyle(iconUrl: String, topicColor: String)

    fun setTopicColor(topicColor: String)

    fun resetRefreshAndLoadMore()

    fun setNoMoreData()

    fun joinRoomStartFromEntering()

    fun joinRoomFinishedFromEntering()
}
