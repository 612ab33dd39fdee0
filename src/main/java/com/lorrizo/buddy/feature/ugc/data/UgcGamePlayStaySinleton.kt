/*
 * Measures how long a UGC map is played and reports that stay time to the recommendation agent
 * through one shared stayDatas record. gameStart resets the record and starts the clock. gamePause
 * and gameEnd add the elapsed wall-clock time to it, and gameResume restarts the clock.
 * reportGameStayTime then sends the total in seconds. Callers should call gameStart first and
 * report after gameEnd, or the total may be incomplete.
 */
package com.lorrizo.buddy.feature.ugc.data

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.umeng.airec.RecAgent
import java.util.HashMap
import java.util.LinkedHashMap

class UgcGamePlayStaySinleton private constructor() {
    object SingletonHolder {
        private val holder = UgcGamePlayStaySinleton()
        fun getHolder(): UgcGamePlayStaySinleton = holder
    }
    /**
     * instance is read once from SingletonHolder, so getInstance returns the same object on every
     * call.
     */
    companion object {
        private val instance: UgcGamePlayStaySinleton = SingletonHolder.getHolder()

        /**
         * 获取UgcGamePlayStaySinleton
         */
        fun getInstance() = instance
    }

    var reportedDatas: MutableMap<String, UgcStayData> = LinkedHashMap()

    var stayDatas: UgcStayData = UgcStayData()

    /**
     * Set by gamePause so that gameEnd does not add the paused interval a second time.
     */
    private var paused = false


    /**
     * 游戏开始，记录开始时间并清空累计停留时长
     */
    fun gameStart(ugcMapInfoData: UgcMapInfoData){
        stayDatas.startTime = System.currentTimeMillis()
        stayDatas.itemId = ugcMapInfoData.DIYMapId
        stayDatas.mapInfo = ugcMapInfoData
        stayDatas.stayTime = 0
        paused = false
    }

    fun gamePause(){
        paused = true
        stayDatas.endTime = System.currentTimeMillis()
        // Example: a start at 1000 ms and a pause at 4000 ms add 3000 to stayTime.
        stayDatas.stayTime += (stayDatas.endTime - stayDatas.startTime)
    }
    fun gameResume(){
        paused = false
        // Only the start time moves, so stayTime keeps what was added before the pause.
        stayDatas.startTime = System.currentTimeMillis()
    }
    fun gameEnd(){
        if (paused) return
        stayDatas.endTime = System.currentTimeMillis()
        // Continuing the example, a resume at 6000 and an end at 9000 give a stayTime of 6000.
        stayDatas.stayTime = stayDatas.stayTime + (stayDatas.endTime - stayDatas.startTime)
    }

    /**
     * 上报游戏停留上报
     */
    fun reportGameStayTime(context: Context){
        val aliRec: UgcMapInfoData.AliRecData ? = stayDatas.mapInfo?.aliRec
        if (aliRec != null) {
            val data = HashMap<String, String>()
            data["bhv_time"] = (System.currentTimeMillis() / 1000).toString()
            // An event is sent only when a start time greater than zero was recorded.
            if (stayDatas.startTime > 0L) {
                // bhv_time is the current Unix time in seconds, and the stay value is in whole
                // seconds, so 6000 ms becomes "6".
                RecAgent.onRecEvent(
                    context,
                    aliRec.traceId,
                    aliRec.traceInfo,
                    stayDatas.itemId,
                    aliRec.itemType,
                    data,
                    RecAgent.BHV_EVT_TYPE.stay,
                    (stayDatas.stayTime / 1000).toString(),
                    "105",
                    aliRec.sceneId
                )

            }
        }
        // This log runs whether or not an event was sent.
        LogUtils.d("stayDatas", stayDatas)
    }


}
