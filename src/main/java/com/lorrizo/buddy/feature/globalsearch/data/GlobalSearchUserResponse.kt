/*
 * Result type of the user search call: nullable user list, cookie and Int end flag.
 */
package com.lorrizo.buddy.feature.globalsearch.data

import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage

data class GlobalSearchUserResponse(
    var userInfo:List<PeopleImage>? = null,
    var cookie:String = "",
    var isEnd:Int = 0
)
