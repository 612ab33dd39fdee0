/*
 * Pairs a target uid with a moment id, and both default to empty strings.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class StatusChatPush(
    var toUid: String = "",
    var momentId: String = ""
)
