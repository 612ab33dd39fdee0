package com.lorrizo.buddy.logicLayer.bean.pushcount

/**
 * 对外push count数据
 */
class PushCount {
    // 1，只有数量; 2,有消息内容
    var type: Int = 1

    // 1,点赞 2，更新comic图 3,更新状态
    var notificationType: Int = 1

    // 更新comic图和状态图的链接
    var pushData: String = ""
}
