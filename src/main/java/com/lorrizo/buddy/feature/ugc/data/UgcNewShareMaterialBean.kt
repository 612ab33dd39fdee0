/*
 * Holds four mutable string fields, all empty by default, giving a no-argument constructor.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcNewShareMaterialBean (
    var materialPngUrl: String= "",
    var materialTitle: String = "",
    var materialContent: String = "",
    var skip: String = ""
)
