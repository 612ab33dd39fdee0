/*
 * Form state the fragment edits, where isPrivate is 0 for public and 1 for private.
 */
package com.lorrizo.buddy.feature.gameroom

class CreateRoomData {
    var gameId: Int = 0
    var roomName = ""
    var isPrivate = 0
}
