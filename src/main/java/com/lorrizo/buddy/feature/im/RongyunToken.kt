/*
 * Token response body; the token defaults to empty when the field is absent.
 */
package com.lorrizo.buddy.feature.im

data class RongyunToken(
    val token: String = ""
)
