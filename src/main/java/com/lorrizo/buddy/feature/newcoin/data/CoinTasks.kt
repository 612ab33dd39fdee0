/*
 * Holds a coin balance, defaulting to 0, and a nullable task list.
 */
package com.lorrizo.buddy.feature.newcoin.data

data class CoinTasks(
    var balance: Long = 0L,
    var taskList: List<TaskData>? = null,
)
