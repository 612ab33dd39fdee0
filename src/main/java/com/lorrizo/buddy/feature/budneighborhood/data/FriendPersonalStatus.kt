/*
 * Extends PersonalStatus with user identity fields and reports its list item type by comparing its
 * uid with the current profile's id.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.old.logicLayer.bean.status.PersonalStatus
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.old.logicLayer.manager.ProfileManager

/**
 * Implements MultiItemEntity so a multi-type adapter can pick a layout from getItemType.
 */
class FriendPersonalStatus : PersonalStatus(), MultiItemEntity {
    var anchor: Int = 0
    var feedBackButton: Int = 0
    var officialInfo: UserInfo.OfficialInfo? = null
    var uid: String = ""
    var nick: String = ""
    var headUrl: String = ""

    companion object{
        const val FRIEND = 1
        const val ME = 0
    }

    /**
     * Returns FRIEND (1) unless uid equals ProfileManager.getUserId(), then ME (0).
     */
    override fun getItemType(): Int {
        // Plain string inequality, so only an exact, case-sensitive match yields ME.
        return if(uid!=ProfileManager.getUserId()){
            FRIEND
        }else{
            ME
        }
    }
}
