/*
 * Marks a span of text by start and end, with its content.
 */
package com.lorrizo.buddy.feature.ugc.data

data class PositionData(
    var start: Int = 0,
    var end: Int = 0,
    var content: String = "")
