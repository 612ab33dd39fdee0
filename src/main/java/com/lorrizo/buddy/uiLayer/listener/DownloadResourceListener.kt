/*
 * Four callbacks: a Float progress value, a plain success, an ExceptionReportBean to report, or a
 * failure message string.
 */
package com.lorrizo.buddy.uiLayer.listener

import com.lorrizo.buddy.logicLayer.bean.ExceptionReportBean

interface DownloadResourceListener {
    fun downloadProgress(progress: Float)
    fun downloadSuccess()
    fun downloadUploadExceptionReport(exceptionReportBean: ExceptionReportBean)
    fun downloadFailed(msg: String)
}
