/*
 * Passes one String-to-String map to its handler; there is no failure method.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.callback

interface HandleFriendDiyMapCallback {
    fun onHandleFriendDiyMap(map: Map<String,String>)
}
