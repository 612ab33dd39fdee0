/*
 * Response payload of postEvent, carrying actId, which defaults to empty.
 */
package com.lorrizo.buddy.feature.event.data

data class PostEventResponse(
    var actId: String = "",
)
