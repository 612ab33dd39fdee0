/*
 * Mutable holder of an Int (default 0) and two nullable strings, which default to empty.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UploadResponseBean (
    var isSuccess : Int = 0,
    var jsonUrl : String? = "",
    var identifier : String? = "",
)
