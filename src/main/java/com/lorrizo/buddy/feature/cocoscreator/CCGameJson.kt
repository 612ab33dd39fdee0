/*
 * Bundles both users' IDs, nicknames and avatars, plus an optional CobuddyListBean. All fields are
 * mutable and default to empty or null.
 */
package com.lorrizo.buddy.feature.cocoscreator

import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail

class CCGameJson {
    //对方的uid
    var toUid: String = ""

    //本人的uid
    var myUid: String = ""

    //本人的昵称
    var nick: String = ""

    //本人的头像
    var headUrl: String = ""

    //好友的昵称
    var friendNick: String = ""

    //好友的头像
    var friendHeadUrl: String = ""

    /**
     * Null by default and the only nullable field.
     */
    var cobuddyListItem: CobuddyRecordDetail.CobuddyListBean? = null
}
