/*
 * Receives all friends' PeopleImage data in one list on success, or an error message on failure.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.callback

import com.lorrizo.buddy.logicLayer.bean.PeopleImage

interface GetAllFriendsDataCallback {
    fun onGetAllFriendsDataSuccess(allFriendsData: List<PeopleImage>)
    fun onGetAllFriendDataFailed(errormessage: String)
}
