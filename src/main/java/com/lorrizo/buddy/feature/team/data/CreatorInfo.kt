/*
 * Creator profile with like, fan and buy counts, all defaulting to empty or zero.
 */
package com.lorrizo.buddy.feature.team.data

data class CreatorInfo(
    var uid:String = "",
    var name:String = "",
    var headUrl:String = "",
    var showId:String = "",
    var likeNum:Int = 0,
    var fansNum:Int = 0,
    var buyNum:Int = 0
)
