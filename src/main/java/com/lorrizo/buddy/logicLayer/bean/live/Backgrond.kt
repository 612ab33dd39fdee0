package com.lorrizo.buddy.logicLayer.bean.live

/**
 * @param bgImageBefore 默认高斯前的图片，动画播放 用
 * @param bgImageAfter 默认高斯后的图片，动画播放 用
 * @param bgShadow 阴影
 */
data class Backgrond(
    var bgId: Int = 0,
    var bgImage: String = "",
    var bigBgImage: String = "",
    var bgImageBefore: String = "",
    var bgImageAfter: String = "",
    var bgShadow: String = "",
)
