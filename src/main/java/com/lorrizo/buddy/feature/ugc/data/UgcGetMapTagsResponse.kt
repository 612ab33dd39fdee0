/*
 * Response holding a nullable tag list plus cookie and isEnd values; every field has a default.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcGetMapTagsResponse(
    var cookie:String = "",
    var isEnd:Int = 0,
    var tagList:List<Tag>? = null
){
    data class Tag(
        var tagId:Int = 0,
        var tagName:String = "",
        var tagColor:String = "",
        var tagIcon:String = "",
        var isSelected:Boolean = false
    )
}
