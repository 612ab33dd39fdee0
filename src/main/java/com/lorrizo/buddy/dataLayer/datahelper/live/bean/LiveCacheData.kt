/*
 * Image URLs and a local image path, cached as JSON by LiveDataHelper, with every field defaulting
 * to empty.
 */
package com.lorrizo.buddy.dataLayer.datahelper.live.bean

data class LiveCacheData(
    var frontgroundImageUrl: String = "",
    var backgroundImageUrl: String = "",
    var peopleImagePath: String = "",//本地图片
    var shadowImageUrl: String = "",//阴影图
    var smallImageUrl: String = "" //小图
)
