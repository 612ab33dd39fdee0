/*
 * Four callbacks: success carries an Int version, progress carries a Float, failure carries a
 * message string, and one more passes an ExceptionReportBean to report.
 */
package com.lorrizo.buddy.uiLayer.listener

import com.lorrizo.buddy.logicLayer.bean.ExceptionReportBean

interface PrepareUpdateResourceCallback {
    fun prepareUpdateResourceSuccess(thisTimeSourceVersion: Int)
    fun prepareUpdateResourceProgress(progress: Float)
    fun prepareUpdateResourceUploadExceptionReport(exceptionReportBean: ExceptionReportBean)
    fun prepareUpdateResourceFailed(msg: String)
}
