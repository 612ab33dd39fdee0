/*
 * Mutable record for one notice: sender uid, nick and head URL, content, time, type and icons,
 * iconSkip and headSkip strings, an Int isFollow flag, layout type, and an optional LayoutStyle
 * that stays null unless set.
 */
package com.lorrizo.buddy.feature.ring

data class NoticeInfo(
    var uid: String = "",
    var nick: String = "",
    var headUrl: String = "",
    var noticeId: String = "",
    var noticeContent: String = "",//这个是提醒消息
    var noticeTime: String = "",
    var noticeType: Int = 0,
    var noticeTypeIcon: String = "",
    var iconUrl: String = "",
    var iconSkip: String = "",
    var headSkip: String = "",
    var isFollow: Int = 0,
    var activityIcon: String = "",
    var layoutType: Int = 0,
    var bgUrl: String = "",
    var layoutStyle: LayoutStyle? = null
)
