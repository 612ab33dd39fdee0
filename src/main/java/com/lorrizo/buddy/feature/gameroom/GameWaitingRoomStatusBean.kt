/*
 * Holds a room state integer, which stays zero until it is set.
 */
package com.lorrizo.buddy.feature.gameroom

class GameWaitingRoomStatusBean {
    var roomstate: Int = 0
}
