/*
 * Request body CreateRoomPresenter sends, including the stored client id.
 */
package com.lorrizo.buddy.feature.gameroom

class CreateRoom {
    var gameId: Int = 0
    var roomName = ""
    var clientId = ""
    var isPrivate = 0
}
