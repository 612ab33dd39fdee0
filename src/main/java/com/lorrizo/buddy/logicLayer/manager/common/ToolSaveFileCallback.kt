/*
 * Reports whether a rendered bitmap was saved, or why saving failed.
 */
package com.lorrizo.buddy.logicLayer.manager.common

interface ToolSaveFileCallback {
    fun saveFileSuccess()
    fun saveFileFailed(message: String)
}
