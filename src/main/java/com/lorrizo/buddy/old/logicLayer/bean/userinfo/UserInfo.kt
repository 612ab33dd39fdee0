/*
 * Holds a user's home page data in mutable properties whose defaults are zero, empty strings or
 * null, so a new instance is usable without setup. Most nested classes model one section of that
 * page: profile and badges, social counts, showcase lists, relation cards, materials and game
 * scores. Nested objects and lists are nullable, so readers must null-check them before use.
 */
package com.lorrizo.buddy.old.logicLayer.bean.userinfo

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.old.logicLayer.bean.status.PersonalStatus

class UserInfo {
    //主页数据
    var ugcGameId = 0
    var personalInfo: PersonalInfo? = null
    var socialInfo: SocialInfo? = null
    /**
     * SocialInfo has its own supportNum, and nothing here keeps the two equal, so set both
     * wherever they must match.
     */
    var supportNum = 0
    var isShowButton = 0
    var diyList: List<DiyListBean>? = null
    var bindBox: List<BindBox>? = null

    var relationCards: List<RelationCard>? = null
    var sellingList: List<SellingInfo>? = null

    var hasTeam = 0
    // 直播关注状态
    var personalStatus: PersonalStatus? = null
    var materials: List<Material>? = null
    var gameScores: List<GameScore>? = null
    /**
     * These default to empty strings instead of null, so readers can use them without null checks.
     */
    var cornerMark = ""
    var recordId = ""

    class BindBox {
        var id = 0
        var banner: String = ""
        var zipName: String = ""
        var isShowUserIcon = 0
        var version = 0
    }

    class ModelData {
        /**
         * 内容类型
         */
        var skipType = 0

        /**
         * 内容
         */
        var skipData = ""
    }

    class SellingInfo {
        var isSpecial = 0
        var categoryName: String = ""
        var cardUrl: String = ""
        var cardId: String = ""
        var collectId: String = ""
        var specialIcon = ""
    }

    class RelationCard {
        var emojiId = 0
        var signSource: String = ""
        var resultName: String = ""
        var version = 0
        var icon: String = ""
        var desc: String = ""
        var resourceUrl: String = ""
        var id: String = ""
        var isNew = 0
        var name: String = ""
        var bigIcon: String = ""

        var friendUid: String = ""
        var friendImageId: String = ""
    }

    class Material {
        var url: String = ""
        var flag = 0
        var num = 0
    }

    class DiyListBean {
        var url: String = ""
        var diyId: String = ""
        var icon: String = ""
    }

    class PersonalInfo {
        var nick: String = ""
        var headUrl: String = ""
        var showId: String = ""
        /**
         * isFollow, isSeen and isFriend are Int rather than Boolean, so they start at 0 and any
         * integer code fits.
         */
        var isFollow = 0
        var intro: String = ""
        var officialInfo: OfficialInfo? = null
        var coin = 0
        var isSeen = 0
        var isFriend = 0
        var friendUid: String = ""
        var newOfficialInfo: List<OfficialInfo>? = null
        /**
         * This reuses the comment module's AtData type, so changing that class also changes this
         * profile model.
         */
        var atDatas: List<UgcCommentListResponse.AtData>? = null
        var constellationEmoji = "" // 星座
    }

    class OfficialInfo {
        var title: String = ""
        var iconUrl: String = ""
        var headIconUrl: String = "" // 头像展示
    }

    class SocialInfo {
        var fansNum = 0
        var buyNum = 0
        var friendNum = 0
        var supportNum = 0
    }

    class GameScore {
        var icon: String = ""
        var url: String = ""
        /**
         * The score defaults to 0, so an unset score can't be told apart from a real zero.
         */
        var score = 0
        var name: String = ""
    }
}
