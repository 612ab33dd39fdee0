/*
 * Holds three integer point and coin values, each starting at zero.
 */
package com.lorrizo.buddy.logicLayer.bean.budpoints

class ExchangeBudPoint {

    var newPoint:Int=0
    var newCoin:Int=0
    var addCoin:Int=0
}
