/*
 * Wraps one created hashtag, null when the response has none.
 */
package com.lorrizo.buddy.feature.topic.data

data class CreateHashTagResponseData(
    var hashtag: HashTagListResponseData.Hashtag? = null
)
