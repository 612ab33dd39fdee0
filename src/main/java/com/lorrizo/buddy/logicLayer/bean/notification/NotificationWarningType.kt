package com.lorrizo.buddy.logicLayer.bean.notification

/**
 * Entries carry no fields, so each is identified only by its name and ordinal.
 */
enum class NotificationWarningType() {
    //提醒:Comic私信中、具体的comic章节页；Journal私信中；Cobuddy私信中；Profile私信中；Friend私信中；Status发布页；聊天发送消息页
    BUDDY_COMIC_LIST,//Comic私信列表页
    EMOJI_LIST,//表情管理页
    COBUDDY_LIST,//Cobuddy私信列表页
    PROFILE_LIST,//Profile私信列表页
    FRIEND_LIST,//Friend(好友的)私信列表页
    REQUEST_LOCATION,//请求位置权限
    MESSAGE_LIST,//会话列表页
}
