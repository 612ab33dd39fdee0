/*
 * Holds a function name and data string, with isSuccess defaulting to 1.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UnityMessage(
    //unity消息回调
    var funcName: String = "",
    var data: String = "",
    var isSuccess: Int = 1,
)
