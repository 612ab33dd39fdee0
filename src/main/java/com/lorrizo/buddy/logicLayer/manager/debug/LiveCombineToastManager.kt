/*
 * Builds a debug summary of one live request and its response, and shows it as a long toast only
 * when Constant.DEBUG is on. showCombineToastData serializes the hardware-info request with Gson
 * and takes the toast text and emoji zip name from the response. It turns the integer location
 * mode into text through getLocationMode, which checks the code against each LocationMOde entry's
 * mode in turn and returns that entry's description.
 */
package com.lorrizo.buddy.logicLayer.manager.debug

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.logicLayer.bean.live.LiveHardWareInfoRequest
import com.lorrizo.buddy.logicLayer.bean.live.LiveZipResponse
import com.lorrizo.buddy.logicLayer.bean.live.LocationMOde
import com.lorrizo.buddy.uiLayer.core.utils.Constant

object LiveCombineToastManager {

    @JvmStatic
    fun showCombineToastData(
        liveHardWareInfoRequest: LiveHardWareInfoRequest,
        liveZipResponse: LiveZipResponse,
        locationMode: Int
    ) {
        val requestParamString = GsonUtils.toJson(liveHardWareInfoRequest)
        val callBackToastString = liveZipResponse.toast
        val emoticonString = liveZipResponse.emoji.zipName
        val modeString = getLocationMode(locationMode)
        // Each part goes on its own line, in this order: request JSON, location mode, emoji name,
        // callback toast.
        val showString = "请求参数:" + requestParamString + "\n定位模式:" + modeString + "\n表情名字：" + emoticonString + "\n回调toast:" + callBackToastString
        if (Constant.DEBUG) {
            ToastUtils.showLong(showString)
        }
    }

    /**
     * A code that matches no LocationMOde entry returns the literal UNKNOWN. If two entries share
     * a mode, the one checked first in this chain wins.
     */
    fun getLocationMode(locationMode: Int): String {
        return if (locationMode == LocationMOde.BASE_LOCATION.mode) {
            LocationMOde.BASE_LOCATION.description
        } else if (locationMode == LocationMOde.CACHE_LOCATION.mode) {
            LocationMOde.CACHE_LOCATION.description
        } else if (locationMode == LocationMOde.GPS.mode) {
            LocationMOde.GPS.description
        } else if (locationMode == LocationMOde.LAST_LOCATION.mode) {
            LocationMOde.LAST_LOCATION.description
        } else if (locationMode == LocationMOde.LOCATION_FAILED.mode) {
            LocationMOde.LOCATION_FAILED.description
        } else if (locationMode == LocationMOde.PREV_LOCATION.mode) {
            LocationMOde.PREV_LOCATION.description
        } else if (locationMode == LocationMOde.OFFLINE_LOCATION.mode) {
            LocationMOde.OFFLINE_LOCATION.description
        } else if (locationMode == LocationMOde.WIFI_LOCATION.mode) {
            LocationMOde.WIFI_LOCATION.description
        } else {
            "UNKNOWN"
        }
    }
}
