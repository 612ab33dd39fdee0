/*
 * Pairs a default Configure with an image string, which starts empty.
 */
package com.lorrizo.buddy.logicLayer.bean.budcard

data class OcrRequestBody(
    var configure: Configure = Configure(),
    var image: String = ""
)
