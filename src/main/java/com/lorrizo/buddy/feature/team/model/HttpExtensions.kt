package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle

/**
 * The team models' shorthand for HttpExceptionHandle: `response.handleResponse()` checks a
 * response as HttpExceptionHandle.handleResponse does, `e.handleError()` turns a failure into the
 * message to show.
 */
fun <T> CoroutinesResponse<T>.handleResponse(): CoroutinesResponse<T> =
    HttpExceptionHandle.handleResponse(this)

fun Exception.handleError(): String = HttpExceptionHandle.handleError(this)
