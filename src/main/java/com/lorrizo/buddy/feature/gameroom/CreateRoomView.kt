/*
 * Callbacks the presenter drives around one create-room request.
 */
package com.lorrizo.buddy.feature.gameroom

import com.lorrizo.buddy.uiLayer.view.BaseView

interface CreateRoomView : BaseView {
    fun createRoomStart()
    fun createRoomFinished()
    fun createRoomSuccess(roomId: String)
}
