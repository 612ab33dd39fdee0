/*
 * Holds room members; the list is null until assigned, with no empty default.
 */
package com.lorrizo.buddy.feature.gameroom

import com.lorrizo.buddy.feature.gameroom.GameRoomBean.RoomItem.Player

class GameWaitingRoomMembersBean {
    var roomMembers: MutableList<Player>? = null
}
