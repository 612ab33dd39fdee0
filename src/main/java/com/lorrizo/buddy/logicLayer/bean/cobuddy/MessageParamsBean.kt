/*
 * Immutable bundle of message parameters; isFinish and edition are plain Ints, and
 * otherFriendsData may be null rather than empty.
 */
package com.lorrizo.buddy.logicLayer.bean.cobuddy

import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.PeopleImage

data class MessageParamsBean(
    val comicId: Int,
    val cobuddyJson: String,
    val edition: Int,
    val fromUid: String,
    val cobuddyId: String,
    val isFinish: Int,
    val imageJson: ImageJson,
    val otherFriendsData: List<PeopleImage>?,
)
