/*
 * Wraps one resourceUrl string, empty by default, in a mutable data class.
 */
package com.lorrizo.buddy.logicLayer.bean.npc

data class Caricature(
    var resourceUrl: String = ""
)
