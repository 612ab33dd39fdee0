/*
 * Carries a single task id, defaulting to 0.
 */
package com.lorrizo.buddy.feature.newcoin.data

data class ReceiveCoin(
    var taskId: Int = 0,
)
