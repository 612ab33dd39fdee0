/*
 * Callback the order presenter uses to report coins received for a sold card.
 */
package com.lorrizo.buddy.feature.sellcard

import com.lorrizo.buddy.uiLayer.view.BaseView

interface ConfirmCardOrderView : BaseView {
    //收到款
    fun receiveCoin(coinNum: Int)
}
