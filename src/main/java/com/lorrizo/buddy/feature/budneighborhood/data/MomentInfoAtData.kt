/*
 * Mutable record of one person mentioned in a moment: who they are, how they relate to the
 * logged-in user, and where the tag sits on an image through x, y, scale and rotate.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

/**
 * All fields have defaults, so a no-argument instance is valid; as a data class, equals and copy
 * cover all fifteen fields, including both divide tags.
 */
data class MomentInfoAtData constructor(
    var atId: String = "",              //被艾特人id
    var atName: String = "",            //被艾特人昵称
    var atUrl: String = "",             //被艾特人头像
    var type: Int = 0,                  //艾特类型
    var x: Int = 0,                     //艾特文本位置x
    var y: Int = 0,                     //艾特文本位置y
    var scale: Float = 0.0f,             //艾特图片跟随缩放
    var isFriend: Int = 0,              //登陆用户与被艾特人是否好友关系
    var showId: String = "",            //被艾特人showId
    var followStatus: Int = 0,         //关注状态
    var rotate: Float = 0.0f,            //图片旋转角度
    var atDesc: String = "",           //艾特图片中心点描述
    var title: String = "",            //标题
    var divideStartTag: Boolean = false, //true表示开始框线
    var divideEndTag: Boolean = false,   //true表示结束框线
)
