/*
 * Receives loaded ranking data and extends the base load-data listener with a force-update flag
 * and an integer list type.
 */
package com.lorrizo.buddy.uiLayer.listener.rankList

import com.lorrizo.buddy.logicLayer.bean.rankList.RankListBean
import com.lorrizo.buddy.uiLayer.listener.BaseLoadDataListener

interface RankListModelListener : BaseLoadDataListener {
    fun getRankingSuccess(isForceUpdate: Boolean, rankListBean: RankListBean,type:Int)
}
