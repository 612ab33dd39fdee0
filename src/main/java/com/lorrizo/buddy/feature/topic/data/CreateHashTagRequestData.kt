/*
 * Request body for a new tag's icon and name, empty by default.
 */
package com.lorrizo.buddy.feature.topic.data

data class CreateHashTagRequestData(
    // tag icon
    var hashtagIcon: String = "",
    // 标签名称
    var hashtagName: String = "",
)
