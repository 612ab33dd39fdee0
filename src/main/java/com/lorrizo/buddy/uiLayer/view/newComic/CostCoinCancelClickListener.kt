/*
 * Handles the coin dialog's cancel button the same way as a background tap. It runs each
 * MISSION_FAILED effect whose eventName matches the runnable's mission name.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.uiLayer.core.utils.comic.EventType
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnCancelClick

class CostCoinCancelClickListener(val outer : CostCoinRunnable) : OnCancelClick{
    override fun onCancelClick() {
        var list = outer.outer.pageEventMap?.get(EventType.MISSION_FAILED)
        if (!CollectionUtils.isEmpty(list)) {

            list?.apply {
                for (i in list.indices) {
                    // StringUtils.equals accepts null arguments, but a null list entry throws at
                    // the !!.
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
