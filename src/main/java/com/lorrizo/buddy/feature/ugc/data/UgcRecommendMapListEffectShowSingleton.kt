/*
 * Tracks exposure of recommended map items in a RecyclerView and reports qualifying ones to the
 * recommendation SDK. Callers fill visibleDatas, then checkItemisVisible copies items that were at
 * least half visible for longer than effectTime into effectDatas. reportEffectData then sends
 * expose events for keys not yet in reportedDatas. The maps live on one process-wide instance, and
 * nothing here removes keys from them.
 */
package com.lorrizo.buddy.feature.ugc.data

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.umeng.airec.RecAgent

/**
 * 记录盒子实际上报数据
 */
class UgcRecommendMapListEffectShowSingleton private constructor() {

    companion object {
        val instance: UgcRecommendMapListEffectShowSingleton
            get() = SingletonHolder.holder
    }

    // 最新向阿里云上报的数据
    var effectDatas: MutableMap<String, UgcEffectData> = mutableMapOf()

    // 已经向阿里云上报的数据
    var reportedDatas: MutableMap<String, MutableMap.MutableEntry<String, UgcEffectData>> =
        mutableMapOf()

    /**
     * 只重新赋值可见数据的开始时间，不清空可见数据
     */
    fun resetVisibleDatasStartTime() {
        // Restarts every tracked item's timer without dropping it, so time before this call no
        // longer counts toward effectTime.
        if (visibleDatas.isNotEmpty()) {
            visibleDatas.forEach {
                it.value.startTime = System.currentTimeMillis()
            }
        }
    }

    // 记录要曝光的data
    var visibleDatas: MutableMap<String, UgcVisibleData> = mutableMapOf()

    // 有效曝光所需的可见时长
    var effectTime = 1500L

    /**
     * 1、检查当前item是否可见
     * 2、经过了指定时间范围
     * 都满足的情况下，才能算一次曝光
     */
    fun checkItemisVisible(recyclerView: RecyclerView) {
        // One end time is shared by all items in this pass, and it is also stored on each item.
        val endTime = System.currentTimeMillis()
        visibleDatas.forEach {
            it.value.endTime = endTime
            val layoutManager = recyclerView.layoutManager
            var view: View? = null
            if (layoutManager != null) {
                // findViewByPosition returns null for positions not currently laid out, which
                // makes isOverHalf false.
                view = layoutManager.findViewByPosition(it.value.position)
            }
            // 判断控件超过一半
            val isOverHalf = Rect().run {
                val shown = view?.let { view -> view.getGlobalVisibleRect(this) } ?: false
                // The visible rect height must reach half the measured height, using integer
                // division: a view 301 px tall needs 150 px showing.
                shown && height() >= (view?.measuredHeight ?: 0) / 2
            }

            // 指定时长内可见
            effectTime = MapStyleLocalManager.getCustomLocalExposureTime()
            // The comparison is strictly greater: with startTime 1000, endTime 2600 and effectTime
            // 1500 the item qualifies, but at endTime 2500 it does not.
            val isEffectTime = (endTime - it.value.startTime) > effectTime

            // 两个条件都满足则认为可见
            if (isOverHalf && isEffectTime) {
                val effectData = UgcEffectData().apply {
                    this.position = it.value.position
                    this.itemId = it.value.itemId
                    this.mapInfo = it.value.mapInfo
                }
                // Keyed by itemId, so an item that qualifies again replaces its earlier entry.
                effectDatas[effectData.itemId] = effectData
            }
        }
    }


    /**
     * 上报新增待上报的数据
     */
    fun reportEffectData(context: Context) {
        if (effectDatas.isEmpty()) {
            LogUtils.d("effectDatas", "没有要上报的数据")
        } else {
            var isReport = false
            for (map in effectDatas.entries) {
                // Only keys absent from reportedDatas are sent, so each itemId is reported at most
                // once while its key stays there.
                if (!reportedDatas.containsKey(map.key)) {
                    if (effectDatas.isNotEmpty()) {
                        LogUtils.d("effectDatas", map)
                        reportedDatas[map.key] = map
                        isReport = true
                        // The key is already marked reported at this point, so when aliRec is null
                        // no event is sent and the item is still skipped later.
                        val recommendData = map.value.mapInfo?.aliRec
                        if (recommendData != null) {
                            val extraInfo: MutableMap<String, String> = HashMap()
                            extraInfo["position_id"] = map.value.position.toString()
                            // Seconds since the epoch, for example 12345678 ms becomes "12345".
                            extraInfo["bhv_time"] = (System.currentTimeMillis() / 1000).toString()
                            RecAgent.onRecEvent(
                                context,
                                recommendData.traceId,
                                recommendData.traceInfo,
                                map.key,
                                recommendData.itemType,
                                extraInfo,
                                RecAgent.BHV_EVT_TYPE.expose,
                                "0",
                                "101",
                                recommendData.sceneId
                            )
                        }
                    }
                }
            }
            if (!isReport) {
                LogUtils.d("effectDatas", "没有要上报的数据")
            }
        }
    }

    /**
     * Kotlin initializes this object on first access, so the instance is created when instance is
     * first read.
     */
    private object SingletonHolder {
        val holder: UgcRecommendMapListEffectShowSingleton =
            UgcRecommendMapListEffectShowSingleton()
    }

}
