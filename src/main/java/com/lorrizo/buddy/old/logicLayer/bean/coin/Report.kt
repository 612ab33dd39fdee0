/*
 * Holds a coin report: a type code, the coin total, the coins added, optional material and award
 * details, and an egg count.
 */
package com.lorrizo.buddy.old.logicLayer.bean.coin

class Report {
    var type = 0
    var coinTotal = 0L
    var addCoin = 0L
    /**
     * Stays null unless set, so readers must check it before use.
     */
    var material: Material? = null
    var newAward: NewAward? = null
    var addEgg = 0

    class Material {
        var materialCount = 0
        var addMaterial = 0
        var materialName = ""
        var materialBigUrl = ""
        var materialSmallUrl = ""
    }

    class NewAward {
        var need = 0
        var reward = 0
        var id = ""
        var name = ""
        var url = ""
        var desc = ""
        var lockDesc = ""
    }
}
