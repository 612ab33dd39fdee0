/*
 * Signals the outcome of handling all atlas files; neither outcome carries any data.
 */
package com.lorrizo.buddy.uiLayer.listener.cobuddy

interface HandleAllAtlasFilesCallback {

    fun handleAllAtlasFilesSuccess()

    fun handleAllAtlasFilesFailed()
}
