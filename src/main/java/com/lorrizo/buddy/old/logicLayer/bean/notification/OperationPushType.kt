package com.lorrizo.buddy.old.logicLayer.bean.notification

/**
 * <p>
 *
 * @Description 运营推送具体跳转页面
 * </p>
 */
enum class OperationPushType(val operationPushType: String) {
    /**
     * Compare whole strings, not prefixes: "my" begins every "my/..." value, as "playground"
     * begins "playground/chatroom".
     */
    COMIC("comic"), // 末日废墟
    // 个人中心
    MY("my"),
    MY_HAIR("my/hair"),
    MY_PINCHFACE("my/pinchFace"),
    MY_DRESSUP("my/dressUp"),
    MY_ACCESSORIES("my/accessories"),
    MY_SHOES("my/shoes"),
    STATUS_SINGLE("status/single"), // 发布 心情
    STATUS_MULTI("status/multi"), // 发布 组队
    SELFIE("selfie"), // 自拍
    LIVE("live"), // 语音 (社交房间)
    PLAY_GROUND("playground"), // UGC 首页
    PLAY_GROUND_CHATROOM("playground/chatroom"), // UGC 聊天室
    STUDIO("studio"), // 造梦空间
    STALL_BEAR("stallBear"), // 摊位小熊
    LIVE_DIARY("liveDiary"), // 直播日记
    MOTION("motion"), // 个人中心、心情 动效
    /**
     * The value is "statusMap", not "map".
     */
    MAP("statusMap"), //Map

    MOTION_THEATER("motionTheater"),//游戏聚合页

    NoticeCenter("noticeCenter")//通知中心页
}
