/*
 * Pairs a task name with a coin amount; both start empty or zero.
 */
package com.lorrizo.buddy.logicLayer.bean.newcomic

class CoinTask() {
    var taskName = ""
    var reduceCoin = 0
}
