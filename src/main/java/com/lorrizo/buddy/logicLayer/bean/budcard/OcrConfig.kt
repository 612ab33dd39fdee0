/*
 * Has the same fields and defaults as Configure but is a distinct type.
 */
package com.lorrizo.buddy.logicLayer.bean.budcard

data class OcrConfig(
    var min_size: Int = 0,
    var output_keypoints: Boolean = false,
    var output_prob: Boolean = false,
    var skip_detection: Boolean = false,
    var without_predicting_direction: Boolean = false
)
