/*
 * Pairs a task name with a reduceCoin amount, and its toString prints both.
 */
package com.lorrizo.buddy.logicLayer.bean

data class CoinTaskBean(
    var taskName: String,
    var reduceCoin: Int
) {
    override fun toString(): String {
        return "CoinTaskBean(taskName='$taskName', reduceCoin=$reduceCoin)"
    }
}
