/*
 * Data class pairing a page name with a map of string states.
 */
package com.lorrizo.buddy.logicLayer.bean.cobuddy

data class CobuddyChangeStateCacheBean(
    var pageName: String,
    var cobuddyState: Map<String, String>
)
