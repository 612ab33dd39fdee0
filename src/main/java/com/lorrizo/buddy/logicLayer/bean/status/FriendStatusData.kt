/*
 * Mutable holder grouping a uid, a UserInfo.PersonalInfo and a PersonalStatus with several URL
 * strings; fields default to empty, zero or null.
 */
package com.lorrizo.buddy.logicLayer.bean.status

import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo

class FriendStatusData {
    var comicType: Int = 0
    var personalInfo: UserInfo.PersonalInfo? = null
    var personalStatus: PersonalStatus? = null
    var renderResultName: String = ""
    var uid: String = ""
    var mapUrl: String = ""
    var statusUrl: String = ""
}
