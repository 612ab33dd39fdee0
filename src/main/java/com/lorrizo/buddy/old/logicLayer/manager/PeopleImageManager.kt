/*
 * Copies a PeopleImage bean field by field into the realm-layer PeopleImage type and passes it to
 * RealmHelper.addPeopleImage, using a new helper for the one call and closing it afterwards.
 */
package com.lorrizo.buddy.old.logicLayer.manager

import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper

object PeopleImageManager {

    /**
     * 添加或者更新用户形象到本地库
     */
    @JvmStatic
    fun updatePeopleImage(peopleImage: PeopleImage) {
        val realmHelper = RealmHelper()
        val realmPeopleImage =
            com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage().apply {
                gender = peopleImage.gender
                headUrl = peopleImage.headUrl
                imageJson = peopleImage.imageJson
                nick = peopleImage.nick
                userId = peopleImage.userId
                imageId = peopleImage.imageId
                showId = peopleImage.showId
            }
        realmHelper.addPeopleImage(realmPeopleImage)
        // close runs only when addPeopleImage returns normally.
        realmHelper.close()
    }
}
