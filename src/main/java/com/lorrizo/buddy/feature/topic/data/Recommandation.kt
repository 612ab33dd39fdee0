/*
 * Mutable data holder for one recommendation entry, with every field defaulting to zero or empty.
 */
package com.lorrizo.buddy.feature.topic.data

data class Recommandation(
    var id: Int = 0,
    var skip: String = "",
    var bannerUrl: String = "",
    var title: String = "",
    var desc: String = ""
)
