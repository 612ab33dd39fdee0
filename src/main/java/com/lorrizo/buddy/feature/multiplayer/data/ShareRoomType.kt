/*
 * Gives each share target a fixed integer code, running from weixin 0 to more 3.
 */
package com.lorrizo.buddy.feature.multiplayer.data

enum class ShareRoomType (val type: Int) {
    weixin(0),
    qq(1),
    douyin(2),
    more(3),
}
