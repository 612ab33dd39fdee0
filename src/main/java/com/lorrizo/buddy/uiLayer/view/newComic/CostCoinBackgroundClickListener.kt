/*
 * Treats a tap on the coin dialog's background as declining the reward. It runs every
 * MISSION_FAILED effect whose eventName equals the mission name held by CostCoinRunnable.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.uiLayer.core.utils.comic.EventType
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnBackGroundClickListener

class CostCoinBackgroundClickListener(val outer : CostCoinRunnable) : OnBackGroundClickListener{
    override fun onBackgroundClicked() {
        //拒绝游戏币的领取，执行taskFailed事件
        var list = outer.outer.pageEventMap?.get(EventType.MISSION_FAILED)
        if (!CollectionUtils.isEmpty(list)) {

            list?.apply {
                for (i in list.indices) {
                    // Only effects for this mission fire and all others are skipped; the !! throws
                    // on a null list entry.
                    if (StringUtils.equals(
                            outer.missionName,
                            list.get(i)!!.eventName
                        )
                    ) {
                        var item = list.get(i)
                        outer.outer.handleEffect(item)
                    }
                }
            }
        }
    }
}
