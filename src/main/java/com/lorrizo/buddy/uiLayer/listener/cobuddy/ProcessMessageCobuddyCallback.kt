/*
 * Reports cobuddy message processing through a start signal, integer progress updates, success
 * carrying a comic name, or failure.
 */
package com.lorrizo.buddy.uiLayer.listener.cobuddy

interface ProcessMessageCobuddyCallback {

    fun procrssingMessageCobuddyResourceStart()

    fun processingMessageCobuddyResource(progress: Int)

    fun processMessageCobuddySuccesss(comicName:String)

    fun processMessageCobuddyFailed()


}
