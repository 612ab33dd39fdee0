/*
 * Names numeric network response codes; success stands for code 0.
 */
package com.lorrizo.buddy.base

/**
 * 网络返回code 枚举
 */
enum class ResponseStatus(val statusCode: Int) {
    success(0)
}
