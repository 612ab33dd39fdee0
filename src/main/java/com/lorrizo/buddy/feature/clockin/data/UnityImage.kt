/*
 * Data class pairing a uid with a headUrl, both strings defaulting to empty.
 */
package com.lorrizo.buddy.feature.clockin.data

data class UnityImage(
    var uid: String = "",
    var headUrl: String = ""
)
