/*
 * Request body carrying one text string in the textBody field.
 */
package com.lorrizo.buddy.feature.ugc.data

data class TextCheckReq(var textBody: String = "")
