/*
 * Delivers the first friend's image JSON together with the remaining friends' images on success,
 * or an error message on failure.
 */
package com.lorrizo.buddy.uiLayer.listener.cobuddy

import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.PeopleImage

interface GetFirstFriendPeopleImage {

    fun getFirstFriendSuccess(friendJson : ImageJson, otherFriendsData : List<PeopleImage>)

    fun getFirstFriendFailed(errorMessage : String)
}
