/*
 * Holds hat, clothes and glasses ids as strings, each defaulting to empty.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean

class SaveDiyListData {
    var hatID:String =""
    var clothesID:String =""
    var glassesID:String =""
}
