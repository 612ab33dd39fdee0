/*
 * Request carrying a single music share link, empty by default.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcGetMusicInfoReq(
    var musicShareLink: String = ""
)
