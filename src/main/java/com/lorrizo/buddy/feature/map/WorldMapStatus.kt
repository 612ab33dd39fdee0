package com.lorrizo.buddy.feature.map

import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo

/**
 * The list and location fields start as null, so readers must null-check them. Flags are Int
 * values, not Boolean.
 */
class WorldMapStatus {
    var myWorldStatus: WorldStatus? = null//我的状态
    var worldStatusList: MutableList<WorldStatus>? = null//多个状态
    var findItemNum: Int = 0//物品个数
    var findItems: MutableList<FindItem>? = null//扭蛋机信息
    var eggNeedRemove: Int = 0//是否需要清除扭蛋机
    var defaultLbs: GetWorldMapStatus.LbsInfo? = null
    var needRemove: Int = 0//是否需要清除
    /**
     * StatusWorldPresenter does not read this. It keeps its own emoji list cookie.
     */
    var cookie = ""//cookie

    class WorldStatus {
        var emojiId = 0 //状态id
        var uid = "" //用户id
        var nick = ""//昵称
        var headUrl = ""//头像url
        var statusUrl = "" //状态历史图地址
        var message = ""//留言
        var lbsInfo: GetWorldMapStatus.LbsInfo? = null//经纬度
        var realLocation = 0//是否实际定位
        var imageId = 0//用户形象id
        var officialInfo: UserInfo.OfficialInfo? = null
        /**
         * StatusWorldPresenter reads only emoji and message from myWorldStatus.
         */
        var emoji: Emoji.EmojiListBean? = null // 状态

        var backGroundUrl = ""//状态背景url
        var imageJson = ""//用户形象
        var feedBackButton = 0//是否展示反馈状态按钮
        var postTime = ""//发送状态时间
        var intro = ""//简介
    }

    class FindItem {
        var id = ""//扭蛋机id
        var name = ""//扭蛋机名称
        var url = ""//扭蛋机地址
        var categoryName = ""//扭蛋机种类
        var lbsInfo: GetWorldMapStatus.LbsInfo? = null//经纬度
        var isSpecial = 0//是否特别扭蛋机
        var desc =""//描述
    }
}
