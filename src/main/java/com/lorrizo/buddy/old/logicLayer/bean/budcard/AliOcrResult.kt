/*
 * Holds an OCR response: request id, result items and success flag.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budcard

data class AliOcrResult(
    var request_id: String = "",
    var ret: List<RetX> = listOf(),
    var success: Boolean = false
)
