/*
 * Pairs an island id with its decoration data, kept as one string.
 */
package com.lorrizo.buddy.logicLayer.bean.live

class BudIslandModel {
    /** 岛屿装饰信息 */
    var dataArray = ""

    /** 岛屿id */
    var islandId = 0
}
