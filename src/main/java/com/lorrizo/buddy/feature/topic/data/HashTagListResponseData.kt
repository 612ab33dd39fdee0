/*
 * One page of hashtag results with integer match and end flags plus a cookie string; each nested
 * Hashtag carries id, icon, banner, name and participation fields.
 */
package com.lorrizo.buddy.feature.topic.data

data class HashTagListResponseData(
    var hashtags: MutableList< Hashtag>? = null,
    var hasMatch: Int = 0,
    var isEnd: Int = 0,
    var cookie: String = ""
) {
    data class Hashtag(
        var hashtagId: String = "",
        var hashtagIcon: String = "",
        var hashtagBanner: String = "",
        var hashtagName: String = "",
        var officialAct: Int = 0,
        var partake: String = "",
    )
}
