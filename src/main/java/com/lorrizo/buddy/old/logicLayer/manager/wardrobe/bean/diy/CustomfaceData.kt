/*
 * Holds a mutable list of MyDiyData entries, which starts empty rather than null.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.diy

class CustomfaceData {

    var myDiyDataList: MutableList<MyDiyData> = ArrayList()

}
