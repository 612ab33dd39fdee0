/*
 * Callbacks the ID-search presenter makes into its screen: found user, not found, already
 * followed, follow started, follow succeeded.
 */
package com.lorrizo.buddy.uiLayer.view.idsearch

import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.uiLayer.view.BaseView

interface IdSearchView: BaseView {

    fun showPeopleInfo(peopleImage: PeopleImage)

    fun showNoFriend()

    fun hadFollow()

    fun startToAddFriend()

    fun addFriendSuccess()
}
