/*
 * Pairs an integer action code with an optional DiyData payload.
 */
package com.lorrizo.buddy.old.logicLayer.bean.diy

class SetDiy {
    var action = 0
    var diyData: DiyData? = null
}
