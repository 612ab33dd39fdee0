/*
 * Decides which list items have been on screen long enough to count as exposures, then sends each
 * one once as an expose event to RecAgent. visibleDatas holds candidate items with their start
 * times. checkItemisVisible copies items that are at least half visible and past the exposure time
 * into effectDatas. reportEffectData sends entries whose keys are not yet in reportedDatas.
 * resetVisibleDatasStartTime restarts every timer, so time before that call does not count toward
 * an exposure.
 */
package com.lorrizo.buddy.feature.ugc.data

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.umeng.airec.RecAgent
import java.util.HashMap

class UgcSingleTagMapListEffectShowSingleton private constructor() {
    // 待上报的数据
    var effectDatas: MutableMap<String, UgcEffectData> = mutableMapOf()

    /**
     * Sets each item's startTime to now, so the duration check in checkItemisVisible measures only
     * from this call.
     */
    fun resetVisibleDatasStartTime(){
        if(visibleDatas.isNotEmpty()){
            visibleDatas.forEach { map ->
                map.value.startTime = System.currentTimeMillis()
            }
        }
    }

    // 暴露时长
    var effectTime = 1500L
    // 判断是否可见的数据
    var visibleDatas: MutableMap<String, UgcVisibleData> = mutableMapOf()

    // 上报的数据
    var reportedDatas: MutableMap<String, Map.Entry<String, UgcEffectData>> = mutableMapOf()

    companion object {
        val instance: UgcSingleTagMapListEffectShowSingleton
                by lazy {
                    SingletonHolder.holder
                }
    }

    private object SingletonHolder {
        val holder = UgcSingleTagMapListEffectShowSingleton()
    }

    fun checkItemisVisible(recyclerView: RecyclerView) {
        // One timestamp serves the whole pass, so endTime and the duration test agree for every
        // item.
        val currentTime = System.currentTimeMillis()
        visibleDatas.forEach { it ->
            it.value.endTime = currentTime
            // 判断view可见
            val layoutManager = recyclerView.layoutManager
            // findViewByPosition gives null for a position that is not laid out, and a null view
            // makes halfVisible false.
            var targetView: View? = layoutManager?.findViewByPosition(it.value.position)
            val rect = Rect()
            targetView?.getGlobalVisibleRect(rect)
            // The visible height must reach half the measured height, using integer division; a
            // 200px item needs 100px, and a 201px item also needs 100px.
            var halfVisible = targetView != null && rect.height() >= targetView.measuredHeight.div(2)
            // 判断停留时长
            effectTime = MapStyleLocalManager.getCustomLocalExposureTime()
            var showTimeOver = false
            // The comparison is strict: with effectTime 1500, an item started 1500 ms ago does not
            // qualify, but one started 1501 ms ago does.
            if(currentTime-it.value.startTime > effectTime){
                showTimeOver = true
            }

            if(halfVisible && showTimeOver){
                val ugcEffectData = UgcEffectData()
                ugcEffectData.position = it.value.position
                ugcEffectData.itemId = it.value.itemId
                ugcEffectData.mapInfo = it.value.mapInfo
                // Keyed by item id, so repeated passes overwrite the same entry instead of adding
                // duplicates.
                effectDatas[ugcEffectData.itemId] = ugcEffectData
            }
        }
    }

    fun reportEffectData(context: Context) {
        if (effectDatas.isEmpty()) {
            LogUtils.d("effectDatas", "没有要上报的数据")
        } else {
            // 上报过
            var hasReported = false
            effectDatas.forEach {
                // Once a key is reported, the item is not sent again even if it qualifies in later
                // passes.
                if (!reportedDatas.containsKey(it.key)) {
                    LogUtils.d("effectDatas", it)
                    // 加入上报成功数据集合
                    reportedDatas[it.key] = it

                    val aliRecData = it.value.mapInfo?.aliRec
                    // An entry without aliRec is still marked reported, but no expose event goes
                    // out.
                    if(aliRecData != null){
                        var propertyMap: HashMap<String, String> = hashMapOf()
                        propertyMap["position_id"] = it.value.position.toString()
                        propertyMap["bhv_time"] = (System.currentTimeMillis()/1000).toString()
                        RecAgent.onRecEvent(
                            context,
                            aliRecData.traceId,
                            aliRecData.traceInfo,
                            it.key,
                            aliRecData.itemType,
                            propertyMap,
                            RecAgent.BHV_EVT_TYPE.expose,
                            //yaxis_type
                            "0",
                            //yaxis
                            "101",
                            aliRecData.sceneId
                        )
                    }

                    hasReported = true
                }
            }
            // Logged only when every pending entry had already been reported.
            if (!hasReported) {
                LogUtils.d("effectDatas", "没有要上报的数据")
            }
        }
    }
}
