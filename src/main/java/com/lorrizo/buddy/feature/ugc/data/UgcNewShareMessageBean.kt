/*
 * Holds two integer fields defaulting to zero and five strings defaulting to empty, so every field
 * is optional.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcNewShareMessageBean (
    var shareType: Int = 0,
    var shareContent: String = "",
    var comicId: Int = 0,
    var pushData: String = "",
    var pushContent: String = "",
    var nick: String = "",
    var sendVersion: String = ""
)
