/*
 * Prepares the consume-coin dialog for one mission. It reads the mission's coin cost from the
 * presenter and requests the balance, so that CostCoinBudCallback can set the dialog's state. It
 * then attaches the get, background and cancel listeners, and each one holds this runnable to
 * reach the fragment and the mission name.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.layout.cosumecoin.CosumeCoinLayout

class CostCoinRunnable(val outer : NewComicPageFragment, val missionName : String) : Runnable{
    override fun run() {
        //查询最新的游戏币余额，根据余额判断是否能够进行任务领取
        var coinCosume = outer.presenter!!.getCostCoin(missionName)
        outer.presenter?.getBudCoin(CostCoinBudCallback(this, coinCosume))

        //点击领取按钮
        outer.view!!.findViewById<CosumeCoinLayout>(R.id.ccl_consume_coin).setOnGetClickedListener(
            CostCoinConsumeClickListener(this)
        )
        //点击背景，执行taskFailed事件
        outer.view!!.findViewById<CosumeCoinLayout>(R.id.ccl_consume_coin).setOnBackGroundListener(
            CostCoinBackgroundClickListener(this)
        )
        //点击取消按钮，拒绝领取，执行taskFailed事件
        outer.view!!.findViewById<CosumeCoinLayout>(R.id.ccl_consume_coin).setOncancelClickedListener(
            CostCoinCancelClickListener(this)
        )
    }
}
