package com.lorrizo.buddy.logicLayer.bean.studiosearch

/**
 * Every field has a non-null default; the only flag is isReceive.
 */
class StudioSearch {
    // 用户昵称
    var nick: String = ""

    // 是否收藏
    // 1 收藏 0 未收藏
    var isReceive: Int = 0

    // 用户头像url
    var headerUrl: String = ""

    // 视频id
    var publishId: String = ""

    // 渲染数据json
    var renderJson: String = ""
}
