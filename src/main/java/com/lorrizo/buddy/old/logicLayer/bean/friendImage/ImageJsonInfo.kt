/*
 * Pairs a nullable ImageJson, null by default, with a flag that starts true.
 */
package com.lorrizo.buddy.old.logicLayer.bean.friendImage

import com.lorrizo.buddy.old.logicLayer.bean.ImageJson

data class ImageJsonInfo(
    var isNeedAndroidBase:Boolean = true,
    var imageJson:ImageJson? = null
)
