/*
 * Pairs month and day as strings, each defaulting to empty.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class TimeStr(
    var month: String = "",
    var day: String = "",
)
