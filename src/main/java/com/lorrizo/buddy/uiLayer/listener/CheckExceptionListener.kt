/*
 * Three outcomes: no exception, an ExceptionReportBean to handle, or a failure message string.
 */
package com.lorrizo.buddy.uiLayer.listener

import com.lorrizo.buddy.logicLayer.bean.ExceptionReportBean

interface CheckExceptionListener {
    fun onNoException()
    fun onException(exceptionReportBean: ExceptionReportBean)
    fun onFailed(msg: String)
}
