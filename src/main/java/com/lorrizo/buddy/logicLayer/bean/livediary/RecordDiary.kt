package com.lorrizo.buddy.logicLayer.bean.livediary

/**
 * @Description:
 * 字段的中文解释：timeStamp 时间戳，imageUrl 贴纸 url 地址，liveUrl 动图地址,
 * emojiId 第几个状态
 */
class RecordDiary {
    /**
     * Long, so large timestamp values do not overflow an Int; defaults to 0.
     */
    var timeStamp: Long = 0 // 时间戳
    var imageUrl: String = "" // 贴纸
    var liveUrl: String = "" // 动图地址
    var emojiId: Int = 0 // 第几个状态
}
