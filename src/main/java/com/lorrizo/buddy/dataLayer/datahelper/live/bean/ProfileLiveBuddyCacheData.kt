/*
 * A small background image URL and an image path, both defaulting to empty strings.
 */
package com.lorrizo.buddy.dataLayer.datahelper.live.bean

data class ProfileLiveBuddyCacheData(
    var backgroundSmallImageUrl: String = "",//小图
    var peopleImagePath: String = ""
)
