package com.lorrizo.buddy.logicLayer.bean.live

/**
 * The turnover of the user's specialty stall.
 */
data class SpecialtyTurnover(
    var count: Int = 0,
)
