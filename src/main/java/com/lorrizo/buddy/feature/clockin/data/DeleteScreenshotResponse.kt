/*
 * Plain mutable holder for one screenshotId string. It is not a data class, so it has no generated
 * value equality or copy.
 */
package com.lorrizo.buddy.feature.clockin.data

class DeleteScreenshotResponse {
    var screenshotId: String = ""
}
