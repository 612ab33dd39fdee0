/*
 * OCR options carried by OcrRequestBody; flags default to false, min_size to 0.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budcard

data class Configure(
    var min_size: Int = 0,
    var output_keypoints: Boolean = false,
    var output_prob: Boolean = false,
    var skip_detection: Boolean = false,
    var without_predicting_direction: Boolean = false
)
