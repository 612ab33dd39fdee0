/*
 * Mutable holder for one user's profile and avatar data, open for subclassing. Every field starts
 * at zero, false, an empty string or null, so callers fill it in after construction.
 */
package com.lorrizo.buddy.old.logicLayer.bean

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.old.logicLayer.bean.diy.DiyData
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo

open class PeopleImage {
    /**
     * Int flags such as hadFollow, hasTeam and isTop default to 0; their other values are not set
     * here.
     */
    var hadFollow = 0
    var imageId = 0
    var uid: String = ""
    var userId: String = ""
    var diyParts: MutableList<DiyData>? = null
    var gender: Int = 0
    var socialInfo: UserInfo.SocialInfo? = null
    var officialInfo: UserInfo.OfficialInfo? = null
    /**
     * A list of official-info entries, kept apart from the single officialInfo above; null until
     * assigned.
     */
    var newOfficialInfo: MutableList<UserInfo.OfficialInfo>? = null
    var imageJson: String = ""
    var isSelected = false
    var hasTeam = 0
    var isTop = 0
    var selfieId = 0
    var nick: String = ""
    var headUrl: String = ""
    var selectStatus: Boolean = false
    var IDPhotoUrl: String = ""
    var inDiyList: MutableList<String>? = null
    var relation = 0      // 与自己的关系
    var fansNum = 0      //用户的粉丝数
    var birthday: Long = 0 //生日
    var showId: String = ""//展示id
    var intro: String = ""
    var atDatas: MutableList<UgcCommentListResponse.AtData>? = null //@了谁 需要高亮部分人
    var cornerMark: String = ""//角标
    var constellationEmoji: String = ""// 星座+emoji
    var divideStartTag = false      //分割线的开始标记
    var divideEndTag = false      //分割线的结束标记
}
