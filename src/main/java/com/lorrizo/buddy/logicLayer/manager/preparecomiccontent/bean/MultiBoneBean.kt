/*
 * Mutable holder for a role-map string and a flag that defaults to true.
 */
package com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean

class MultiBoneBean {

    var roleMapString = ""

    var newLogic = true

}
