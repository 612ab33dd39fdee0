/*
 * Holds a task name and the coins it deducts, stored as Long.
 */
package com.lorrizo.buddy.old.logicLayer.bean.newcomic

class CoinTask {

    //任务名称
    var taskName: String = ""

    //任务减去的金币
    var reduceCoin: Long = 0
}
