/*
 * Holds a slot name paired with a role key; toString prints both values quoted.
 */
package com.lorrizo.buddy.old.logicLayer.bean

data class NameTabDataBean(
    var slotName: String,
    var roleKey: String,
) {
    override fun toString(): String {
        return "NameTabDataBean(slotName='$slotName', roleKey='$roleKey')"
    }
}
