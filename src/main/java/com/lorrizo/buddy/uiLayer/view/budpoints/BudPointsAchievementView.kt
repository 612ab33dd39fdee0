/*
 * Callbacks a presenter uses to update the achievement screen: the point count, award pages
 * (isFirstData replaces, otherwise appends), detail entries opened at pointId, and the end of the
 * list.
 */
package com.lorrizo.buddy.uiLayer.view.budpoints

import com.lorrizo.buddy.logicLayer.bean.budpoints.PersonalPointsAwardListItemBean
import com.lorrizo.buddy.logicLayer.bean.budpoints.PersonalPointsDetail
import com.lorrizo.buddy.uiLayer.view.BaseView

/**
 * 印花列表页面view层
 */
interface BudPointsAchievementView:BaseView {
    fun showPointsNum(pointsNum: String)
    fun showPointsList(pointsList: List<PersonalPointsAwardListItemBean>, isFirstData: Boolean)
    fun showPointsDetailList(pointsDetails: List<PersonalPointsDetail>, pointId: String)
    fun setNoMoreData()
}
