/*
 * Data holder wrapping a nullable list of ConversationData, null by default.
 */
package com.lorrizo.buddy.feature.im

data class GetConversation(
    var conversations:List<ConversationData>? = null
)
