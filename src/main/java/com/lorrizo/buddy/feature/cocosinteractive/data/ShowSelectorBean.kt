/*
 * Selector request; SelectDateLayout reads its three texts as epoch seconds, not type.
 */
package com.lorrizo.buddy.feature.cocosinteractive.data

data class ShowSelectorBean (
    var type: Int = 0,
    var defaultText: String = "",
    var minText: String = "",
    var maxText: String = "",
)
