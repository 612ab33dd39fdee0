/*
 * Holds a virtual island id and a dataArray string, which default to zero and empty.
 */
package com.lorrizo.buddy.old.logicLayer.bean.live

/**
 * 虚拟岛
 */
class BudIslandModel {
    /**
     * 虚拟岛标识
     */
    var islandId: Int = 0

    var dataArray: String = ""
}
