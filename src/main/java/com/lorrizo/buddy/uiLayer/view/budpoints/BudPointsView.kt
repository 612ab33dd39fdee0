/*
 * Lets the points presenter push the balance, already formatted as text, to its screen.
 */
package com.lorrizo.buddy.uiLayer.view.budpoints

import com.lorrizo.buddy.uiLayer.view.BaseView

interface BudPointsView : BaseView {
    fun showBudPoints(budPoints: String)
}
