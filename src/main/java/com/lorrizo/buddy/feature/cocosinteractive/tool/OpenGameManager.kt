/*
 * Defines the parameter and response holders plus a callback type used when opening a game from a
 * map; the object itself keeps no state.
 */
package com.lorrizo.buddy.feature.cocosinteractive.tool

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.logicLayer.manager.push.PushManager

object OpenGameManager {
    /**
     * Every field is mutable with a default, so an instance can be created empty and filled in
     * step by step.
     */
    data class OpenGameParams(
        var mUid: String = "",
        var callSource: Int = 0,
        var aliRec: UgcMapInfoData.AliRecData? = null,
        var totalCoin: Long = 0L,
        var ugcMapInfoData: UgcMapInfoData? = null,
    )

    data class OpenGameResponseData(
        var gameInfo: PushManager.GameInfo? = null,
        var mapInfoData: UgcMapInfoData? = null
    )

    /**
     * The response may carry null gameInfo or mapInfoData, since both default to null.
     */
    interface OpenGameByDIYMapIdCallback {
        fun openGame(openGameResponseData: OpenGameResponseData)
    }
}
