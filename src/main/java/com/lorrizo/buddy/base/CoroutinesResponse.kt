package com.lorrizo.buddy.base

/**
 * 协程接口的通用返回结构
 */
data class CoroutinesResponse<T>(
    
    var result: Int = -1,

    var rsmg: String = "",

    var data: T? = null

)
