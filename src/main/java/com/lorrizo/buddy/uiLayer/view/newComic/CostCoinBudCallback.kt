/*
 * Receives the current coin balance and switches the consume-coin layout to its not-enough or
 * enough state for the mission's cost.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.layout.cosumecoin.CosumeCoinLayout
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.GetBUDCoinCallback

class CostCoinBudCallback(val outer : CostCoinRunnable , val coinCosume : Int) : GetBUDCoinCallback{
    override fun getBUDCoinSuccess(budCoin: Int) {
        // An equal balance counts as enough: with cost 5 and balance 5, the enough state is shown.
        if (coinCosume > budCoin) {
            //游戏币不够，展示余额不足界面
            outer.outer.view!!.findViewById<CosumeCoinLayout>(R.id.ccl_consume_coin).setCoinNotenough(coinCosume)
        } else {
            //游戏币足够，展示可以领取界面
            outer.outer.view!!.findViewById<CosumeCoinLayout>(R.id.ccl_consume_coin).setCoinEnough(coinCosume)
        }
    }

    override fun getBUDCoinFailed(errormessage: String) {
        ToastUtils.showShort(errormessage)
    }

}
