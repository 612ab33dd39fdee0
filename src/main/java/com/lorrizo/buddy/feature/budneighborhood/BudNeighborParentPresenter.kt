/*
 * Adds nothing to BasePresenter beyond binding it to BudNeighborParentView with a context.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.content.Context

import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter

class BudNeighborParentPresenter(context: Context?, mvpView: BudNeighborParentView) :
    BasePresenter<BudNeighborParentView>(context, mvpView) {
}
