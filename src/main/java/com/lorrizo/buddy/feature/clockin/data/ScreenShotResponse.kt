/*
 * Data class grouping a nullable list of ScreenShotInfo with a cookie string and an integer isEnd.
 * Readers must handle a null list.
 */
package com.lorrizo.buddy.feature.clockin.data

data class ScreenShotResponse(
    var screenshotInfo: List<ScreenShotInfo>? = null,
    var cookie: String = "",
    var isEnd: Int = 0
)
