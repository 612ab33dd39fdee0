/*
 * Reports a friend request outcome: either a PeopleImage list or an error message.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.friend.callback

import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage

interface FriendRequestCallback {

    fun onFriendRequestSuccess(userDatas: List<PeopleImage>)

    fun onFriendRequestFailed(errormessage: String)
}
