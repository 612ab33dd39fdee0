/*
 * Unzip outcomes: a file name on success, a message on failure, or an ExceptionReportBean to
 * handle.
 */
package com.lorrizo.buddy.uiLayer.listener

import com.lorrizo.buddy.logicLayer.bean.ExceptionReportBean

interface UnZipFileListener {
    fun onSuccess(fileName:String)
    fun onFailed(msg:String)
    fun onException(exceptionReportBean: ExceptionReportBean)
}
