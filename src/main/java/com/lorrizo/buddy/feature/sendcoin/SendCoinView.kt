/*
 * Callbacks a presenter uses to show the balance and the send steps.
 */
package com.lorrizo.buddy.feature.sendcoin

import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface SendCoinView : BaseView {
    fun renderCoinBalance(coinNum: Long)
    fun sendCoinSuccess()
    fun sendCoinStart()
    fun sendCoinFinish()
}
