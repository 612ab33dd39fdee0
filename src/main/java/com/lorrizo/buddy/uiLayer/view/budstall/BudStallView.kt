/*
 * Lets the stall presenter hand a loaded BudStallCardBean back to the fragment for display.
 */
package com.lorrizo.buddy.uiLayer.view.budstall

import com.lorrizo.buddy.logicLayer.presenter.budstall.bean.BudStallCardBean
import com.lorrizo.buddy.uiLayer.view.BaseView

interface BudStallView : BaseView {


    fun showBudStallcard(budStallCardBean: BudStallCardBean)
}
