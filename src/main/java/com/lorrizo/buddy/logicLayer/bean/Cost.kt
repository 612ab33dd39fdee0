package com.lorrizo.buddy.logicLayer.bean

/**
 * One item to pay for, as sent to the server in costList: the part's id and name, its price in
 * coins, its wardrobe type code (WardobeType.typeCode) and whether it is already bought
 * (status 1).
 */
class Cost {
    var id: Int = 0
    var coin: Int = 0
    var name: String = ""
    var type: Int = 0
    var status: Int = 0
}
