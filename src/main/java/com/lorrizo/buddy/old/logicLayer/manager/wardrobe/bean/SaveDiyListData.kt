/*
 * Holds the hat, clothes and glasses IDs as strings, empty by default.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean

public class SaveDiyListData() {
    public var hatID: String = ""
    public var clothesID: String = ""
    public var glassesID: String = ""
}
