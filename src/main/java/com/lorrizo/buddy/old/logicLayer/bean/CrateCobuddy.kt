package com.lorrizo.buddy.old.logicLayer.bean

/**
 * Every field except comicId is nullable, so an unset value stays null rather than empty; comicId
 * defaults to 0.
 */
class CrateCobuddy {
    var toUids: List<String>? = null // userId
    var rongData: RongData? = null //消息内容
    var comicId: Int = 0 //comicId表情包的时候传0
    var feedId: String? = null
    var cobuddyJson: String? = null //discuss，enoji 表情,star,ask,signature,camera
    var diyMapId: String? = null//"diyMapId": <string> # 动态地图ID，只有 1 个

    class RongData {
        var type: Int = 0 //1:text; 2:signature 签名,emoticon表情,star点赞, 分享等 8:ask, Image:3, diyMap: 4
        var subType: Int = 0 //子类型，这个只针对于分享的具体内容， 例如：1:动态，2:漫画， 3:小游戏，4:原画，5:UGC，6:用户头像，7:群组头像
        var pushContent: String = ""
        var objectName: String = ""
        var pushData: String = ""
        var msg: String = "" //这个有值，那么上面的（“objectName”+“pushContent”）这两个值就不要了
    }
}
