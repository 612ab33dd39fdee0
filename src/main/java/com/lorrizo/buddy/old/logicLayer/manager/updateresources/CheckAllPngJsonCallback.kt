/*
 * Callback for a PNG/JSON check: success without data, or failure carrying an ExceptionReportBean.
 */
package com.lorrizo.buddy.old.logicLayer.manager.updateresources

import com.lorrizo.buddy.old.logicLayer.bean.ExceptionReportBean

interface CheckAllPngJsonCallback {

    fun onAllPngJsonCheckSuccess()

    fun onAllPngJsonCheckFailed(exceptionReportBean: ExceptionReportBean)

}
