/*
 * Holds coin and egg gains and the coin total for an integer report type, plus optional nested
 * award and material details.
 */
package com.lorrizo.buddy.logicLayer.bean.coin

class Report {
    var type: Int = 0
    var addCoin = 0
    var addEgg = 0
    var coinTotal = 0

    /**
     * Both nested objects default to null, so readers must null-check newAward and material before
     * use.
     */
    var newAward: NewAward? = null
    var material: Material? = null
    class Material{
        var addMaterial: Int = 0
        var materialCount = 0
        var materialName = ""
        var materialBigUrl = ""
        var materialSmallUrl = ""
    }
    class NewAward {
        var need: Int = 0
        var reward: Int = 0
        var id  = ""
        var name  = ""
        var url = ""
        var desc  = ""
        var lockDesc  = ""
    }
}
