package com.lorrizo.buddy.old.logicLayer.bean.notification

/**
 * These constants carry no code, so only name and ordinal identify them.
 */
enum class NotificationWarningType {
   BUDDY_COMIC_LIST,  // 拿到预加载的数据后在AsyncTask 中将下载的漫画和json 写入本地 无论成功失败后 结束该次事件
   EMOJI_LIST,        // 拿到预加载的数据后在AsyncTask 中将下载的表情包和json 写入本地 无论成功失败后 结束该次事件
   COBUDDY_LIST,
   PROFILE_LIST,
   FRIEND_LIST,
   REQUEST_LOCATION,
   MESSAGE_LIST,
   NOTICE_LIST
}
