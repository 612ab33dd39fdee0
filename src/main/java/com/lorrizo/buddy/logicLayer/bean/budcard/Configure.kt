/*
 * Holds option values: a minimum size and four boolean flags, defaulting to zero and false.
 */
package com.lorrizo.buddy.logicLayer.bean.budcard

data class Configure(
    var min_size: Int = 0,
    var output_keypoints: Boolean = false,
    var output_prob: Boolean = false,
    var skip_detection: Boolean = false,
    var without_predicting_direction: Boolean = false
)
