/*
 * Pairs a nullable CustomMessage with a toUid string, defaulting null and empty.
 */
package com.lorrizo.buddy.feature.im

data class NewCustomMessage(
    var customMessage: CustomMessage? = null,
    var toUid: String = ""
)
