/*
 * Verification outcome callbacks, where success has no data and failure carries an error message.
 */
package com.lorrizo.buddy.uiLayer.listener

interface UmengVerifyCallback {
    fun umengVerifySuccess()
    fun umengVerifyFailed(errorMessage: String)
}
