/*
 * Maps websocket result states to integer codes; only success, 0, exists.
 */
package com.lorrizo.buddy.feature.websocket

/**
 * ws返回
 */
enum class ResultCodeEnum(val resultCode: Int) {
    Success(0),
}
