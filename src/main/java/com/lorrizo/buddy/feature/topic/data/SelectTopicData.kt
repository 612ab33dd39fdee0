/*
 * Holds a single map URL string, which is empty by default.
 */
package com.lorrizo.buddy.feature.topic.data

data class SelectTopicData(
    var mapUrl: String = "",
)
