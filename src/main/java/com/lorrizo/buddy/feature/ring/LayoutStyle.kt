/*
 * Mutable text and background color pair, both defaulting to empty strings.
 */
package com.lorrizo.buddy.feature.ring

data class LayoutStyle(
    var text: String = "",
    var bgColor: String = ""
)
