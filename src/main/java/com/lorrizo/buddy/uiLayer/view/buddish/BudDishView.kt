/*
 * Callbacks that deliver a page of dishes, either as the first page or as an appended one. They
 * also signal the last page and hand over the detail of one dish.
 */
package com.lorrizo.buddy.uiLayer.view.buddish

import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishBean
import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishDetail
import com.lorrizo.buddy.uiLayer.view.BaseView

interface BudDishView:BaseView{
    fun showBudDishList(budDishList: MutableList<BudDishBean.Specialty>, isFirstData: Boolean)
    fun setNoMoreData()

    fun showDishDetail(dishDetail: BudDishDetail.DetailBean)
}
