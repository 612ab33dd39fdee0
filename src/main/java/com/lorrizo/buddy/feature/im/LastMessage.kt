/*
 * Mutable data holder whose fields all default to zero or empty.
 */
package com.lorrizo.buddy.feature.im

data class LastMessage(
    var isMessage: Int = 0,
    var isRead: Int = 0,
    var cobuddyId: String = "",
    var timeStamp: Long = 0L,
    var isSend: Int = 0,
    var comicId: Int = 0
)
