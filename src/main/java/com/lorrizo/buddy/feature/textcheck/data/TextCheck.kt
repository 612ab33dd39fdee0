/*
 * Holds a single text body string, empty by default.
 */
package com.lorrizo.buddy.feature.textcheck.data

data class TextCheck(
    var textBody: String = ""
)
