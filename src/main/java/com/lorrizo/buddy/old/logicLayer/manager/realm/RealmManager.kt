/*
 * Reads single values for the current user through RealmHelper: the user id from the last token,
 * and the image id, head URL and nickname from the last people image. Each getter opens its own
 * helper, reads one field, closes the helper and only then returns the value, so callers need no
 * setup or cleanup.
 */
package com.lorrizo.buddy.old.logicLayer.manager.realm

import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper

object RealmManager {

    @JvmStatic
    fun getUserId(): String {
        var realmHelper = RealmHelper()
        var userId = realmHelper.lastToken.userId
        realmHelper.close()
        return if(userId.isEmpty()) ""
        else userId
    }

    @JvmStatic
    fun getImageId(): String {
        var realmHelper = RealmHelper()
        // imageId goes through toString, so its stored type need not be String.
        var imageId = realmHelper.lastPeopleImage.imageId.toString()
        realmHelper.close()
        return if(imageId.isEmpty()) ""
        else imageId
    }

    @JvmStatic
    fun getHeadUrl():String{
        var realmHelper = RealmHelper()
        var headUrl = realmHelper.lastPeopleImage.headUrl
        realmHelper.close()
        return if(headUrl.isEmpty()) ""
        else headUrl
    }

    @JvmStatic
    fun getNick() :String {
        var realmHelper = RealmHelper()
        var nick = realmHelper.lastPeopleImage.nick
        realmHelper.close()
        return if(nick.isEmpty()) ""
        else nick
    }

}
