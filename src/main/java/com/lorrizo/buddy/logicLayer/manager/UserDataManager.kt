/*
 * Reports whether the user counts as female: true when no image is stored, or when the last stored
 * image's gender is anything other than 1.
 */
package com.lorrizo.buddy.logicLayer.manager

import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import kotlin.jvm.JvmStatic

object UserDataManager {

    @JvmStatic
    fun isGirl(): Boolean {
        return RealmHelper().run {
            val peopleImage: PeopleImage? = getLastPeopleImage().also {
                close()
            }
            peopleImage == null || peopleImage.gender != 1
        }
    }
}
