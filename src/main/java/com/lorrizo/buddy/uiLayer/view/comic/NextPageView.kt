/*
 * View contract NextPagePresenter uses to report a successful coin award.
 */
package com.lorrizo.buddy.uiLayer.view.comic

import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.uiLayer.view.BaseView

interface NextPageView : BaseView {
    fun addCoinSuccess(report: Report?)
}
