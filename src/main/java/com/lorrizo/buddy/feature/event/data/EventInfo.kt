/*
 * Holds one event's details in a mutable data class where every property has a default, so an
 * instance can be created empty and filled in later. Publisher and site provider share the nested
 * ImageInfo type, and tags reuse the UGC map tag type.
 */
package com.lorrizo.buddy.feature.event.data

import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse

data class EventInfo (
    var actId: String = "",
    var eventName: String = "",
    var eventTimeStr: String = "",
    var eventStartTime: Long = 0,
    var eventEndTime: Long = 0,
    var eventCoverUrl: String = "",
    var eventEntryCode: String = "",
    var eventMapName: String = "",
    var eventMapId: String = "",
    var eventDesc: String = "",
    var eventPublisher: ImageInfo? = null,
    var siteProvider: ImageInfo? = null,
    var eventTags: List<UgcGetMapTagsResponse.Tag>? = null,
    var roomMode: Int = 0,
    var countdown: Int = 0,
    var eventStatus: Int = 0
) {
    /**
     * Profile data for a person linked to an event; fansNum is stored as a String, not a number.
     */
    data class ImageInfo (
        var uid: String = "",
        var nick: String = "",
        var headUrl: String = "",
        var intro: String = "",
        var fansNum: String = "",
        var isFollow: Int = 0
    )
}
