/*
 * Records clicks on recommended map items and reports each clicked itemId once to the
 * recommendation SDK as a click event. recordClick stores the latest click per item in
 * effectDatas. reportEffectData sends events for keys not yet in reportedDatas and adds them
 * there. Both maps live on one process-wide instance.
 */
package com.lorrizo.buddy.feature.ugc.data

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.umeng.airec.RecAgent

/**
 * 记录盒子实际上报数据
 */
class UgcRecommentMapListEffectClickSinleton private constructor() {

    companion object {
        val instance: UgcRecommentMapListEffectClickSinleton
            get() = SingletonHolder.holder
    }

    // 最新向阿里云上报的数据
    var effectDatas: MutableMap<String, UgcEffectData> =
        mutableMapOf()

    // 已经向阿里云上报的数据
    var reportedDatas: MutableMap<String, MutableMap.MutableEntry<String, UgcEffectData>> =
        mutableMapOf()

    /**
     * 记录点击数据
     */
    fun recordClick(mapInfoData: UgcMapInfoData, position: Int) {
        val effectData = UgcEffectData().apply {
            this.position = position
            this.itemId = mapInfoData.DIYMapId
            this.mapInfo = mapInfoData
        }
        // Keyed by DIYMapId, so repeated clicks on one item keep only the most recent position.
        effectDatas[effectData.itemId] = effectData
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
                // An itemId already in reportedDatas is skipped, so a later click on it is not
                // sent again.
                if (!reportedDatas.containsKey(map.key)) {
                    LogUtils.d("effectDatas", map)
                    reportedDatas[map.key] = map
                    isReport = true
                    // Without aliRec the key is still marked reported, but no event is sent.
                    val recommendData = map.value.mapInfo?.aliRec
                    if (recommendData != null) {
                        val extraInfo: MutableMap<String, String> = HashMap()
                        extraInfo["position_id"] = map.value.position.toString()
                        extraInfo["bhv_time"] = (System.currentTimeMillis() / 1000).toString()
                        // This has the same call shape as the exposure reporter, but with the
                        // click event type and different fixed code arguments.
                        RecAgent.onRecEvent(
                            context,
                            recommendData.traceId,
                            recommendData.traceInfo,
                            map.key,
                            recommendData.itemType,
                            extraInfo,
                            RecAgent.BHV_EVT_TYPE.click,
                            "1",
                            "103",
                            recommendData.sceneId
                        )
                    }
                }
            }
            if (!isReport) {
                LogUtils.d("effectDatas", "没有要上报的数据")
            }
        }
    }

    /**
     * The instance is created on the first read of instance.
     */
    private object SingletonHolder {
        val holder: UgcRecommentMapListEffectClickSinleton =
            UgcRecommentMapListEffectClickSinleton()
    }

}
