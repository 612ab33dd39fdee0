/*
 * Holds a user's profile data as a tree of mutable beans with no methods, so callers set and read
 * fields directly. The outer object owns nullable lists and objects of the nested types. Every
 * field has a default (an empty string, zero or null), so an instance from the no-argument
 * constructor is complete before any value is set.
 */
package com.lorrizo.buddy.logicLayer.bean.userinfo

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.logicLayer.bean.status.PersonalStatus

class UserInfo {

    //首页头部信息
    var personalInfo: PersonalInfo? = null

    //头标识
    var cornerMark:String = ""

    //社交信息
    var socialInfo: SocialInfo? = null

    //游戏数据
    var gameScores: MutableList<GameScore>? = null

    /**
     * Like the other list fields, these stay null until assigned, so callers must tell null apart
     * from an empty list.
     */
    var materials: MutableList<Material>? = null
    var bindBox: MutableList<BindBox>? = null
    var relationCards:MutableList<RelationCard>? = null

    /**
     * This is kept as an Int rather than a Boolean, and it reads zero until it is set.
     */
    var isShowButton:Int = 0
    //出售掉落物
    var sellingList:MutableList<SellingInfo>? = null

    var personalStatus: PersonalStatus? = null
    var ugcMapInfo:MutableList<UgcMapInfoData>? = null
    var diyList:MutableList<DiyListBean>?= null;

    var recordId:String = ""
    /**
     * None of these nested classes is declared inner, so each can be created without a UserInfo
     * and holds no reference to one.
     */
    class SellingInfo{
        var specialIcon: String = ""
        var isSpecial: Int = 0
        var saleCoin: Int = 0
        var belongToComicId: Int = 0
        var collectId: String = ""
        var cardId: String = ""
        var cardUrl: String = ""
        var categoryName: String = ""
        var goodsName: String = ""
        var thumbUrl: String = ""
    }
    class RelationCard{
        var id: String = ""
        var name: String = ""
        var icon: String = ""
        var desc: String = ""
        var bigIcon: String = ""
        var resourceUrl: String = ""
        var signSource: String = ""
        var zipName: String = ""
        var resultName: String = ""
        var version: Int = 0
        var emojiId: Int = 0
        var isNew: Int = 0
        var friendUid: String = ""
        var friendImageId: String = ""
        var selfieId: String = ""
    }
    class BindBox{
        var version: Int = 0
        var zipName: String = ""
        var banner: String = ""
        var id: Int = 0
        var isShowUserIcon:Int = 0
        /**
         * This stays null when no cover target is set; when present, it pairs a numeric skipType
         * with a string skipData.
         */
        var coverSkip: ModelData? = null

    }
    class ModelData{
        var skipType: Int = 0
        var skipData: String = ""
    }
    class Material{
        var url:String = ""
        var flag:Int = 0
        var num:Int = 0
    }
    class GameScore{
        var score:Int = 0
        var name:String = ""
        var icon:String = ""
        var url: String = ""
    }
    class SocialInfo{
        var fansNum: Int = 0
        var friendNum: Int = 0
    }
    /**
     * In this file, OfficialInfo is used only through PersonalInfo.officialInfo.
     */
    class OfficialInfo{
        var iconUrl: String = ""
        var title: String = ""
        var headIconUrl: String = ""
    }
    class PersonalInfo{
        var coin: Int = 0
        var headUrl: String = ""
        var intro: String = ""
        var isFollow: Int = 0
        var isFriend: Int = 0
        var nick: String = ""
        var officialInfo: OfficialInfo? = null
        var showId: String = ""
    }
    class DiyListBean{
        var diyId:String = ""
        var url:String = ""
        var icon:String = ""
    }
}
