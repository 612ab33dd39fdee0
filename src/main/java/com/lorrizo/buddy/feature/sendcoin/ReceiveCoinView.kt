/*
 * Receive-coin screen contract; receiveCoin gets the credited amount.
 */
package com.lorrizo.buddy.feature.sendcoin

import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface ReceiveCoinView : BaseView {
    fun receiveCoin(coinNum: Long)
}
