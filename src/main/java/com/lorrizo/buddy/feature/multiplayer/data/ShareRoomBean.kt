/*
 * Carries a share link, title, description, logo and target type, which defaults to weixin.
 */
package com.lorrizo.buddy.feature.multiplayer.data

data class ShareRoomBean(
    var url: String = "",
    var title: String = "",
    var desc: String = "",
    var logoUrl: String = "",
    var shareRoomType: Int = ShareRoomType.weixin.type,
)
