/*
 * Export result callbacks that carry the output path on success or an error message on failure.
 */
package com.lorrizo.buddy.uiLayer.listener

interface ExportBase64ToPngCallback {
    fun exportSuccess(path: String)
    fun exportFailed(errorMessage: String)
}
