/*
 * Delivers the whole friends list as PeopleImage entries on success, or an error message on
 * failure.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.friend.callback

import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage

interface GetAllFriendsDataCallback {

    fun onGetAllFriendsDataSuccess(allFriendsData: List<PeopleImage>)

    fun onGetAllFriendDataFailed(errormessage: String)
}
