/*
 * Data class pairing a screenshotId with a screenshotUrl, both mutable strings.
 */
package com.lorrizo.buddy.feature.clockin.data

data class ScreenShotInfo(
    var screenshotId: String = "",
    var screenshotUrl: String = ""
)
