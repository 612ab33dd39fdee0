/*
 * Records clicks on map items and later sends each clicked item once as a click event to the
 * RecAgent recommendation SDK. recordClick stores the item in effectDatas, keyed by map id.
 * reportEffectData walks that map and skips any key already in reportedDatas. Both maps live on
 * the one shared instance, so recordClick must run before reportEffectData for a click to be sent.
 */
package com.lorrizo.buddy.feature.ugc.data

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.umeng.airec.RecAgent
import java.util.HashMap

class UgcSingleTagMapListEffectClickSinleton private constructor() {
    // 待上报的数据
    var effectDatas: MutableMap<String, UgcEffectData> = mutableMapOf()
    // 上报的数据
    var reportedDatas: MutableMap<String, Map.Entry<String, UgcEffectData>> = mutableMapOf()

    /**
     * The instance is resolved lazily from the holder object, so the single object is created on
     * first access.
     */
    companion object {
        val instance: UgcSingleTagMapListEffectClickSinleton
                by lazy {
                    SingletonHolder.holder
                }
    }

    private object SingletonHolder {
        val holder = UgcSingleTagMapListEffectClickSinleton()
    }

    fun recordClick(mapInfoData: UgcMapInfoData, position: Int) {
        val ugcEffectData = UgcEffectData()
        ugcEffectData.position = position
        ugcEffectData.itemId = mapInfoData.DIYMapId
        ugcEffectData.mapInfo = mapInfoData
        // Keyed by map id, so a second click on the same map replaces the first; clicks at
        // position 3 then 5 leave position 5.
        effectDatas[ugcEffectData.itemId] = ugcEffectData
    }

    fun reportEffectData(context: Context) {
        if (effectDatas.isEmpty()) {
            LogUtils.d("effectDatas", "没有要上报的数据")
        } else {
            // 上报过
            var hasReported = false
            effectDatas.forEach {
                // A key already in reportedDatas is skipped, so each map id is sent at most once
                // for the life of this instance.
                if (!reportedDatas.containsKey(it.key)) {
                    LogUtils.d("effectDatas", it)
                    // 加入上报成功数据集合
                    reportedDatas[it.key] = it

                    val aliRecData = it.value.mapInfo?.aliRec
                    // An entry without aliRec is still marked reported and counted in hasReported,
                    // but no event is sent.
                    if(aliRecData != null){
                        var propertyMap: HashMap<String, String> = hashMapOf()
                        propertyMap["position_id"] = it.value.position.toString()
                        // bhv_time is sent in whole seconds, for example 12345678 ms becomes
                        // "12345".
                        propertyMap["bhv_time"] = (System.currentTimeMillis()/1000).toString()
                        RecAgent.onRecEvent(
                            context,
                            aliRecData.traceId,
                            aliRecData.traceInfo,
                            it.key,
                            aliRecData.itemType,
                            propertyMap,
                            RecAgent.BHV_EVT_TYPE.click,
                            //yaxis_type
                            "1",
                            //yaxis
                            "103",
                            aliRecData.sceneId
                        )
                    }

                    hasReported = true
                }
            }
            // Reached with hasReported false only when every pending entry had already been
            // reported.
            if (!hasReported) {
                LogUtils.d("effectDatas", "没有要上报的数据")
            }
        }
    }
}
