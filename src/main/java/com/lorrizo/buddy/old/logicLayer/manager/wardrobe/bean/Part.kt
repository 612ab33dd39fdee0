/*
 * One part with a numeric id, a name and a coin value.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean

data class Part(
    var coin: Int = 0,
    var id: Int = 0,
    var name: String = ""
)
