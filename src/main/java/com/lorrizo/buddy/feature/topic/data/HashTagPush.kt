/*
 * Carries one hashtag id, empty by default, as a push payload.
 */
package com.lorrizo.buddy.feature.topic.data

data class HashTagPush(
    var hashtagId: String = ""
)
