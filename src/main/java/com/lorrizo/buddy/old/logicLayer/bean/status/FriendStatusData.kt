/*
 * Groups one friend's uid with profile, status, render name, comic type and URLs; profile and
 * status stay null until set.
 */
package com.lorrizo.buddy.old.logicLayer.bean.status

import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo

class FriendStatusData {
    var uid: String = ""
    var personalInfo: UserInfo.PersonalInfo? = null
    var personalStatus: PersonalStatus? = null
    var statusUrl: String = ""
    var renderResultName:String = ""
    var comicType:Int = 0
    var mapUrl:String = ""
}
