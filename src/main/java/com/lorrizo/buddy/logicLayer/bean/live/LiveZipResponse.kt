/*
 * Groups background, emoji and island models with a type code and toast text; snapShot stays null
 * unless set.
 */
package com.lorrizo.buddy.logicLayer.bean.live

data class LiveZipResponse(
    var background: Backgrond = Backgrond(),
    var emoji: Emoji = Emoji(),
    var budIsland: BudIslandModel = BudIslandModel(),
    var type: Int = 0,
    var toast: String = "",
    var snapShot: SnapShot? = null
) {
    class SnapShot {
        var seaUrl = ""
        var islandUrl = ""
        var frameUrl = ""
    }
}
