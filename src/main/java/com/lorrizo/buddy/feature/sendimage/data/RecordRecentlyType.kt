/*
 * Pairs each record kind with the integer code it carries.
 */
package com.lorrizo.buddy.feature.sendimage.data

enum class RecordRecentlyType(val type: Int) {
    Single(1),
    Double(2),
}
