/*
 * Reports the result of a PNG and JSON check; a failure may carry a nullable exception report.
 */
package com.lorrizo.buddy.logicLayer.manager.updateresources

import com.lorrizo.buddy.logicLayer.bean.ExceptionReportBean

interface CheckAllPngJsonCallback {
    fun onAllPngJsonCheckSuccess()
    fun onAllPngJsonCheckFailed(exceptionReportBean: ExceptionReportBean?)
}
