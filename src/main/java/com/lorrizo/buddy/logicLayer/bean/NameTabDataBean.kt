/*
 * Pairs a slot name with a role key; equality and hashing use both fields.
 */
package com.lorrizo.buddy.logicLayer.bean

data class NameTabDataBean(var slotName: String, var roleKey: String) {
    /**
     * Quotes both values, so empty strings stay visible in the output.
     */
    override fun toString(): String {
        return "NameTabDataBean(slotName='$slotName', roleKey='$roleKey')"
    }
}
