/*
 * Static accessors for the current user's id and profile fields stored in Realm. Each getter opens
 * its own RealmHelper, reads one field from the latest token or people-image record, closes the
 * helper, and returns that field as a string.
 */
package com.lorrizo.buddy.logicLayer.manager.realm

import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper

object RealmManager {

    /**
     * A new helper on the default Realm, for reads such as getLastToken(); the caller owns it.
     */
    @JvmStatic
    fun getRealmHelper(): RealmHelper {
        return RealmHelper()
    }

    /**
     * 获取用户ID
     */
    @JvmStatic
    fun getUserId():String{
        val realmHelper = RealmHelper()
        val lastToken = realmHelper.lastToken
        val userId = lastToken.userId
        // The field is read into a local first, because the record belongs to this helper's Realm,
        // which closes here.
        realmHelper.close()
        return if (userId.isEmpty()) "" else userId
    }

    /**
     * 获取形象ID
     */
    @JvmStatic
    fun getImageId():String{
        val realmHelper = RealmHelper()
        val lastPeopleImage = realmHelper.lastPeopleImage
        // toString turns the stored image id into text, whatever type the field holds.
        val imageId = lastPeopleImage.imageId.toString()
        realmHelper.close()
        return if (imageId.isEmpty()) "" else imageId
    }

    /**
     * 获取头像地址
     */
    @JvmStatic
    fun getHeadUrl():String{
        val realmHelper = RealmHelper()
        val lastPeopleImage = realmHelper.lastPeopleImage
        val headUrl = lastPeopleImage.headUrl
        realmHelper.close()
        return if (headUrl.isEmpty()) "" else headUrl
    }

    /**
     * 获取昵称
     */
    @JvmStatic
    fun getNick():String{
        val realmHelper = RealmHelper()
        val lastPeopleImage = realmHelper.lastPeopleImage
        val nick = lastPeopleImage.nick
        realmHelper.close()
        return if (nick.isEmpty()) "" else nick
    }
}
