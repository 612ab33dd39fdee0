/*
 * A PersonalStatus with its owner's uid, nickname, head image URL and flags, usable as a
 * multi-type list item.
 */
package com.lorrizo.buddy.feature.budneighborhood

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.logicLayer.bean.status.PersonalStatus
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.logicLayer.manager.ProfileManager

class FriendPersonalStatus : PersonalStatus(), MultiItemEntity {

    var uid = ""
    var nick = ""
    var headUrl = ""
    /**
     * The presenter checks this only when sending to someone else's status.
     */
    var feedBackButton = 0    //0: 不能给对方发送 NativeEmoji
    //FriendPersonalStatus 状态下是否为主播
    var anchor = 0

    //FriendPersonalstatus 状态下是否为官方
    var officialInfo: UserInfo.OfficialInfo? = null

    companion object {
        //ME或者own = 0     FRIEND = 1
        const val ME = 0
        const val FRIEND = 1
    }

    /**
     * A status whose uid equals the signed-in user's id is ME; every other status is FRIEND.
     */
    override fun getItemType(): Int {
        return if (uid != ProfileManager.getUserId()) FRIEND else ME
    }
}
