/*
 * Wraps an optional GlobalConfigInfo; configInfo stays null unless set.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class GlobalConfigInfoResposne(
    var configInfo: GlobalConfigInfo? = null
)
