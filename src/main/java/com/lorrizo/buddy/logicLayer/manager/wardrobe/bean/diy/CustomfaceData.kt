/*
 * Holds a mutable list of MyDiyData entries, empty by default.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy

/**
 * @description: 自定义diy数据
 **/
class CustomfaceData {
    var myDiyDataList: MutableList<MyDiyData> = mutableListOf()
}
