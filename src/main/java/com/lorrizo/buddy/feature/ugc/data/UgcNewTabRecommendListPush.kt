/*
 * Carries a gameId and subType; defaults 761 and 0 allow no-argument construction.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcNewTabRecommendListPush(
    var gameId: Int = 761,
    var subType: Int = 0
)
