/*
 * Delete outcome callbacks, where only the failure path carries a message string.
 */
package com.lorrizo.buddy.uiLayer.listener

interface DeleteAllComicAtlasCallback {
    fun deleteSuccess()
    fun deleteFailed(message: String)
}
