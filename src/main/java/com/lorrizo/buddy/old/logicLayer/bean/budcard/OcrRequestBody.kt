package com.lorrizo.buddy.old.logicLayer.bean.budcard

/**
 * @Description: 卡片OCR请求体
 */
data class OcrRequestBody(
    var configure: Configure = Configure(),
    var image: String = ""
)
