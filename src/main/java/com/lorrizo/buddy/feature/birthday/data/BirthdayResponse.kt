/*
 * Holds the constellation emoji returned when setting a birthday; empty by default.
 */
package com.lorrizo.buddy.feature.birthday.data

data class BirthdayResponse(
    var constellationEmoji: String = ""
)
