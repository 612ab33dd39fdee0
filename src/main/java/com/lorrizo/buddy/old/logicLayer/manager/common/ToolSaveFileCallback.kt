/*
 * Reports success, or a failure message, for a file save operation.
 */
package com.lorrizo.buddy.old.logicLayer.manager.common

interface ToolSaveFileCallback {
    fun saveFileSuccess()
    fun saveFileFailed(message:String)
}
