/*
 * Holds the DIYMapId and pngUrl strings together, both empty by default.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcPublishMapResponseData(
    var DIYMapId: String = "",
    var pngUrl: String = ""
)
