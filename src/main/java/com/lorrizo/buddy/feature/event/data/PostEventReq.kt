/*
 * Wraps a single nullable EventInfo, which is null unless set.
 */
package com.lorrizo.buddy.feature.event.data

data class PostEventReq (
    var event: EventInfo? = null
)
