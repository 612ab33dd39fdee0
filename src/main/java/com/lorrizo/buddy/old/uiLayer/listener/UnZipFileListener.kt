/*
 * Unzip outcome: success gives the file name, failure a message, and onException an
 * ExceptionReportBean.
 */
package com.lorrizo.buddy.old.uiLayer.listener

import com.lorrizo.buddy.old.logicLayer.bean.ExceptionReportBean

interface UnZipFileListener {
    fun onSuccess(fileName: String)


    fun onFailed(msg: String)

    fun onException(exceptionReportBean: ExceptionReportBean)

}
