/*
 * Holds a recognition response: its request id, RetX entries and success flag.
 */
package com.lorrizo.buddy.logicLayer.bean.budcard

import com.lorrizo.buddy.old.logicLayer.bean.budcard.RetX

data class AliOcrResult(
    var request_id: String = "",
    var ret: List<RetX> = listOf(),
    var success: Boolean = false
)
