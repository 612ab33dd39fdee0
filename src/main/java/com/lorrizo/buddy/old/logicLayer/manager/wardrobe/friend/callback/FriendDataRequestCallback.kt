/*
 * Receives friend data as a PeopleImage list plus cookie and isEnd values, or a failure message.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.friend.callback

import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage

interface FriendDataRequestCallback {

    fun onFriendDataReturn(userDatas: List<PeopleImage>, cookie: String, isEnd: Int)

    fun onFriendDataFailed(errormessage: String)
}
