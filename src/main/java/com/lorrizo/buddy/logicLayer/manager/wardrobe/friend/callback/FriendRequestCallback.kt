/*
 * Receives the PeopleImage list from a successful friend request, or the failure message.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.callback

import com.lorrizo.buddy.logicLayer.bean.PeopleImage

interface FriendRequestCallback {
    fun onFriendRequestSuccess(userDatas: List<PeopleImage>)
    fun onFriendRequestFailed(errormessage: String)
}
