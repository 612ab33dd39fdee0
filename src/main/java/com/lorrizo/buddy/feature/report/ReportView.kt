/*
 * Callbacks ReportFragment implements so the presenter can report request outcomes.
 */
package com.lorrizo.buddy.feature.report

import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface ReportView:BaseView {
    fun reportSuccess()
    fun reportFailed()
}
