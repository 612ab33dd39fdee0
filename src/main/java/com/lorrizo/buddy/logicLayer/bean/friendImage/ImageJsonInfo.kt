package com.lorrizo.buddy.logicLayer.bean.friendImage

import com.lorrizo.buddy.logicLayer.bean.ImageJson

/**
 * 好友形象详情json
 */
data class ImageJsonInfo(
    var isNeedAndroidBase: Boolean = true,
var imageJson:ImageJson? = null)
