/*
 * Success and failure callbacks with no arguments for saving configuration JSON.
 */
package com.lorrizo.buddy.uiLayer.listener

interface SaveConfJsonCallback {
    fun saveConfJsonSuccess()
    fun saveConfJsonFailed()
}
