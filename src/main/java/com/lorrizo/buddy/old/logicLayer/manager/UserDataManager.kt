/*
 * Reports isGirl from the gender on the latest stored people image, opening a RealmHelper for the
 * lookup and closing it afterwards.
 */
package com.lorrizo.buddy.old.logicLayer.manager

import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper

object UserDataManager {

    @JvmStatic
    fun isGirl(): Boolean {
        val realmHelper = RealmHelper()
        val lastPeopleImage = realmHelper.getLastPeopleImage()
        realmHelper.close()
        // Only gender 1 yields false; no stored image, or any other value such as 2 or 0, yields
        // true.
        return lastPeopleImage == null || lastPeopleImage.gender != 1
    }
}
