/*
 * Names the two error kinds: spine errors and clothes errors.
 */
package com.lorrizo.buddy.logicLayer.bean.error

/**
 * @Describe(描述)： 错误类型
 */

enum class ErrorType {
    SPINE_ERROR,
    CLOTHES_ERROR
}
