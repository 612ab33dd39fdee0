package com.lorrizo.buddy.uiLayer.view.budpoints

import com.lorrizo.buddy.uiLayer.view.BaseView

/**
 * 印花列表页面view层
 */
interface BudPointsAchievementActivityView:BaseView {
}
