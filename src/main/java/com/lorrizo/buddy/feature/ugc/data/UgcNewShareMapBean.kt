/*
 * Holds eight mutable string fields, each defaulting to empty, so an instance can be built without
 * arguments.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcNewShareMapBean (
    var mapPngUrl: String = "",
    var mapTitle: String = "",
    var mapContent: String = "",
    var skip: String = "",
    var imgUrl: String = "",
    var title: String = "",
    var desc: String = "",
    var subDesc: String = ""
)
