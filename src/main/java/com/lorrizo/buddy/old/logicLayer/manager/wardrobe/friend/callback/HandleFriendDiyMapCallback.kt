/*
 * Single-method callback that receives a map of string keys to string values.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.friend.callback

interface HandleFriendDiyMapCallback {

    fun onHandleFriendDiyMap(map: Map<String, String>)
}
