/*
 * Contract for BudNeighborParentFragment, which declares nothing beyond BaseView.
 */
package com.lorrizo.buddy.feature.budneighborhood

import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface BudNeighborParentView : BaseView {
}
