/*
 * Saves a user's figure in two places: as image JSON through the image package's
 * PeopleImageManager, and as a Realm record.
 */
package com.lorrizo.buddy.logicLayer.manager

import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper

object PeopleImageManager {

    /**
     * 更新奇聊的娃娃形象
     */
    @JvmStatic
    fun updatePeopleImage(peopleImage: PeopleImage) {
        val realmHelper = RealmHelper()
        // The JSON is saved before the Realm record is written.
        com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager.saveImageJson(com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager.buildImageJson(peopleImage))
        // Realm uses its own bean type, so each field is copied by hand, and a new field must be
        // added here too.
        val image = com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage()
        image.gender = peopleImage.gender
        image.headUrl = peopleImage.headUrl
        image.imageJson = peopleImage.imageJson
        image.nick = peopleImage.nick
        image.userId = peopleImage.userId
        image.imageId = peopleImage.imageId
        image.showId = peopleImage.showId
        realmHelper.addPeopleImage(image)
        realmHelper.close()
    }

}
