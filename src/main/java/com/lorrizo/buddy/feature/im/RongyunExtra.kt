/*
 * Mutable holder pairing a nick string with an integer type code.
 */
package com.lorrizo.buddy.feature.im

/**
 * Defaults on both fields allow construction with no arguments.
 */
data class RongyunExtra(
    var nick : String = "",
    var type : Int = 0
)
