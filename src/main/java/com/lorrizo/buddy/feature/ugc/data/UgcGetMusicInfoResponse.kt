/*
 * Response holding optional music details.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcGetMusicInfoResponse(
    var musicInfo: MusicInfo? = null
) {
    /**
     * Plain class, so equality compares references, unlike the outer data class.
     */
    class MusicInfo {
        var musicName: String = ""
        var musicAuthor: String = ""
        var musicUrl: String = ""
    }
}
