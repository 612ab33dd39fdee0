/*
 * Holds a balance, an added coin amount and a task type, all defaulting to 0.
 */
package com.lorrizo.buddy.feature.newcoin.data

data class ReceiveCoinResponse(
    var balance: Long = 0L,
    var addCoin: Long = 0L,
    var taskType: Int = 0,
)
