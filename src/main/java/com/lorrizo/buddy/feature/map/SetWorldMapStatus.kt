/*
 * Request body for saving the user's world-map status: emoji, text, location and image URLs.
 */
package com.lorrizo.buddy.feature.map

/**
 * Title: 现实世界之设置状态
 */
class SetWorldMapStatus{
    //emoji的id
    var emojiId = 0

    //文字状态
    var message: String = ""

    //位置信息
    var lbsInfo: GetWorldMapStatus.LbsInfo? = null

    //选择的背景图
    var backGroundUrl: String = ""

    var statusUrl: String = ""

    var realLocation: Int = 0
}
