/*
 * Data class wrapping a single recordId string, empty by default.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class GlobalConfigInfo(
    var recordId: String = ""
)
