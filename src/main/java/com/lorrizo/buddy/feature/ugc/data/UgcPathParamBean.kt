/*
 * Pairs an identifier with a full file path, both empty by default.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcPathParamBean(
    var identifier: String = "",
    var fileFullPath: String = ""
)
