/*
 * Pairs an index that defaults to 2 with nullable image JSON text that starts empty.
 */
package com.lorrizo.buddy.old.logicLayer.bean.friendImage

data class FriendImageInfo(
    var index:Int = 2,
    var imageJson:String? = ""
)
