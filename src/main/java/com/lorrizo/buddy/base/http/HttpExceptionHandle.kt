/*
 * Turns network failures and server result codes into user-facing messages.
 */
package com.lorrizo.buddy.base.http

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.old.dataLayer.core.tools.TokenExpiredUtils
import java.io.IOException
import retrofit2.HttpException

object HttpExceptionHandle {
    @JvmStatic
    fun handleError(exception: Exception): String {
        // HttpException, IOException and any other exception with a message all map to the same
        // text. An exception whose message is null falls through to the empty string.
        if (exception is HttpException) {
            return "无法连接服务器"
        } else if (exception is IOException) {
            return "无法连接服务器"
        } else {
            exception.message?.apply {
                return "无法连接服务器"
            }
        }
        return ""
    }

    @JvmStatic
    fun <T> handleResponse(coroutinesResponse: CoroutinesResponse<T>): CoroutinesResponse<T> {
        val resultCode = coroutinesResponse.result
        // Any result outside 1..9999 counts as failure. For example, 0 only blanks rsmg, while
        // -200000 first logs the user out and then blanks it.
        if (resultCode !in 1..9999) {
            // token 失效时退出登录
            if (resultCode == -200000) {
                TokenExpiredUtils.realLogout()
            }

            coroutinesResponse.rsmg = ""
        }

        return coroutinesResponse
    }
}
