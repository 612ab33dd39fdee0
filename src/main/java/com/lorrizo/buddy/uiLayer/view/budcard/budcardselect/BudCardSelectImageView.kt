/*
 * Callbacks that report a scan result and whether the scanned person is a stranger, an existing
 * friend or the current user. They also report a completed friend add.
 */
package com.lorrizo.buddy.uiLayer.view.budcard.budcardselect

import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.uiLayer.view.BaseView

interface BudCardSelectImageView:BaseView{
    fun setScanSuccess()

    fun setScanFailed()

    fun isNotFriend(peopleImage: PeopleImage)

    fun isFriendAlready(peopleImage: PeopleImage)

    fun isMe(peopleImage: PeopleImage)

    fun addFriendSuccess()
}
