/*
 * Success and failure callbacks without arguments for deleting an old comic.
 */
package com.lorrizo.buddy.uiLayer.listener

interface DeleteOldComicListener {
    fun deleteOldComicSuccess()
    fun deleteOldComicFailed()
}
