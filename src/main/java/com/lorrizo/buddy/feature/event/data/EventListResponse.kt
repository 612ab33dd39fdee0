/*
 * Holds a nullable list of events together with cookie and isEnd values.
 */
package com.lorrizo.buddy.feature.event.data

data class EventListResponse (
    var events: List<EventInfo>? = null,
    var cookie: String = "",
    var isEnd: Int = 0
)
