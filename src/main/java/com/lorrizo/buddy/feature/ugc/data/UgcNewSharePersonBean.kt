/*
 * Holds four mutable string fields, each empty by default, so instances need no arguments.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcNewSharePersonBean (
    var personHeadUrl: String = "",
    var personNick: String = "",
    var personIntroduce: String = "",
    var skip: String = ""
)
