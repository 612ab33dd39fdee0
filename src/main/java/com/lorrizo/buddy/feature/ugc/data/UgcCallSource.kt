/*
 * Maps each call source to an integer type, numbered one to five.
 */
package com.lorrizo.buddy.feature.ugc.data

enum class UgcCallSource(val type: Int) {
    UserPage(1),
    FeedFlow(2),
    PushNotice(3),
    RecommendList(4),
    Status(5)
}
