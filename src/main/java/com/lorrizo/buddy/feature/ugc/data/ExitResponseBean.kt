/*
 * Holds two integer counters, freshLike and freshAttention, both defaulting to 0.
 */
package com.lorrizo.buddy.feature.ugc.data

data class ExitResponseBean(
    var freshLike: Int = 0,
    var freshAttention: Int = 0,
    )
