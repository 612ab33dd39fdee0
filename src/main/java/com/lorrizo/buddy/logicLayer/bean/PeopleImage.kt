/*
 * Holds one person's avatar record: ids, an imageJson string, profile text, DIY part lists and
 * follow state. Most fields default to empty or zero; the two lists and officialInfo start null.
 */
package com.lorrizo.buddy.logicLayer.bean

import com.lorrizo.buddy.logicLayer.bean.diy.DiyData
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo

class PeopleImage {
    var imageId = 0
    var selfieId = 0
    var imageJson = ""
    var userId = ""
    var nick = ""
    var headUrl = ""
    var IDPhotoUrl = ""
    var showId = ""
    var intro = ""
    var diyParts: List<DiyData>? = null
    /**
     * Unlike userId, uid is nullable, so callers must null-check it.
     */
    var uid: String? = ""
    var gender = 0
    var inDiyList: List<String>? = null
    var cornerMark = ""
    var hadFollow = 0

    var officialInfo: UserInfo.OfficialInfo? = null
}
