/*
 * View contract for the coin screen, adding nothing to BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.coin

import com.lorrizo.buddy.uiLayer.view.BaseView

interface BudCoinView: BaseView {

}
