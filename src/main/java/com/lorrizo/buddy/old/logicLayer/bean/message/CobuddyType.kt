/*
 * Maps each message kind to a fixed Int code. The codes skip values, for example 6 jumps to 10, so
 * ordinal cannot replace typeNum.
 */
package com.lorrizo.buddy.old.logicLayer.bean.message

enum class CobuddyType(val typeNum: Int) {
    STATUS_FRIEND(4),
    COIN_CHANGE(6),
    SHARE_DATA(10),
    IM_DATA(11),
    IMAGE_DATA(12),
    NEW_SHARE_MAP_DATA(16),           //新版地图分享
    NEW_SHARE_MATERIAL_DATA(17),      //素材展示分享
    NEW_SHARE_PERSON_DATA(18),    //编辑界面分享
    NEW_SHARE_TEAM_DATA(19),      //编辑界面分享
    STATUS_DETAIL(20),                //更新状态
    STATUS_CONNECT(21),               //更新一个邻居状态
    JOIN_GAME_ROOM(22),              //加入房间请求
    HIGH_VERSION_EMPTY(23),           //高版本的空的请求，用作校验是否是高版本
    LOW_VERSION_EMPTY(24),            //用于用户点击安装新版本的消息请求
    GUANMA_IMAGE_DATA(25),            //接收到的手机摄像头传动过来的图像
    JOIN_EVENT_ROOM(26); //加入闯关活动房间，不请求角色数据

    @JvmName("typeNumCode") fun getTypeNum(): Int = typeNum
}
