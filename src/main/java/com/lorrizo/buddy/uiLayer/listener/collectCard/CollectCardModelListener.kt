/*
 * Receives collect-card data and extends the base load-data listener. Collection types arrive with
 * a position. Box lists arrive separately with a force-update flag, a cookie string and an integer
 * end marker.
 */
package com.lorrizo.buddy.uiLayer.listener.collectCard

import com.lorrizo.buddy.logicLayer.bean.CollectListBean
import com.lorrizo.buddy.logicLayer.bean.CollectTypeBean
import com.lorrizo.buddy.uiLayer.listener.BaseLoadDataListener

interface CollectCardModelListener : BaseLoadDataListener {
//    加载采集的类型，和加载采集盒列表是分开的
    fun getCollectTypeSuccess(collectTypeBean: CollectTypeBean,pos:Int)
//    isEnd：该类型的采集盒，是否已经全部展示完毕，也就是是不是最后一页
    fun getCollectListSuccess(isForceUpdate: Boolean, collectListBean: CollectListBean,cookie : String,isEnd : Int)
}
