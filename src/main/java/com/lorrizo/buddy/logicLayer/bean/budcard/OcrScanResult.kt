/*
 * Holds a head URL, show ID and nickname, each defaulting to empty.
 */
package com.lorrizo.buddy.logicLayer.bean.budcard

data class OcrScanResult(
    var headUrl: String = "",
    var showID: String = "",
    var nickname: String = ""
)
