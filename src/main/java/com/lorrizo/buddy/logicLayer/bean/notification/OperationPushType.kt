package com.lorrizo.buddy.logicLayer.bean.notification

/**
 * Each value holds a route string. Sub-screens use slash-separated segments under a parent; for
 * example, MY_HAIR holds "my/hair".
 */
enum class OperationPushType(val operationPushType: String) {
    COMIC("comic"),//Comic页面
    MY("my"),//我的页面
    MY_HAIR("my/hair"),//美发商店/（修改buddy头发页）
    MY_PINCHFACE("my/pinchFace"),//捏脸页
    MY_DRESSUP("my/dressUp"),//造型页
    MY_ACCESSORIES("my/accessories"),//配饰页
    MY_SHOES("my/shoes"),//修改buddy鞋子页
    STATUS_SINGLE("status/single"),//上传选择单张Status页(Start your Status)
    STATUS_MULTI("status/multi"),//上传选择多张Status页(Start your Status)
    SELFIE("selfie"),//拍照页
    LIVE("live"),//Walk页
    PLAY_GROUND("playground"),//玩法的话是除去国际象棋和聊天室,其他玩法都是这个
    PLAY_GROUND_CHATROOM("playground/chatroom"),//点击聊天室
    STUDIO("studio"),//Studio页
    STALL_BEAR("stallBear"),//摆摊玩法页
    LIVE_DIARY("liveDiary"),//点某个地图背包?吱口里的一级页面，默认是Journal的二级页面
    MOTION("motion"),//Motion Picker页和二级页面
    /**
     * The name differs from its string: MAP holds "statusMap", not "map".
     */
    MAP("statusMap"),//wander全屏地图页
    MOTION_THEATER("motionTheater")//点[More Models]进去的列表页
}
