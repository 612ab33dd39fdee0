/*
 * Launches the Unity map screen for a map, reports the play to the server, and uses a shared
 * running flag to refuse a second launch. The flag is set just before the activity starts and is
 * cleared only by the exit observer registered in initLiveEventBus. That observer also ends play
 * timing, reports stay time and unregisters all four observers. The observers use observeForever,
 * so they stay active until removeLiveEventBusObserver runs. updateUnityImageData rewrites the
 * stored image JSON that gotoUnityGame passes along as an extra.
 */
package com.lorrizo.buddy.feature.ugc.utils

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.ugc.data.GetUnityImageResponse
import com.lorrizo.buddy.feature.ugc.data.UgcBuyMap
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.data.UgcCustomUnityImage
import com.lorrizo.buddy.feature.ugc.data.UgcGamePlayStaySinleton
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.view.UgcUnityMusicWebView
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object GotoUnityGameHandle {

    /**
     * These fields let removeLiveEventBusObserver detach the exact instances that were registered;
     * removal does not clear them.
     */
    var observerGameReady: Observer<Any>? = null
    var observerGamePause: Observer<Any>? = null
    var observerGameResume: Observer<Any>? = null
    var observerGameExit: Observer<Any>? = null

    @JvmStatic
    fun gotoUnityGame(
        context: Context,
        mapInfoData: UgcMapInfoData,
        roomMode: Int,
        roomCode: String,
        isPrivate: Int,
        actId: String = "",
        shareExtra: String = "",
    ) {
        // Falls back to 761 when no value is stored under this key.
        val ugcNumber = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
        // The play is reported before the running check, so it is sent even when the launch below
        // is refused.
        recordPlayTime(UgcBuyMap(mapInfoData.DIYMapId, ugcNumber, 1))
        if (UgcUnityIsRunningSingleton.isRunning) {
            ToastUtils.showShort("已有地图正在运行")
            return
        }
        //统计打开UGC UnityGame界面
        MobUtils.playUnityMap(context)
        MobUtils.play2Dor3DMap(context, "3D")

        val ugcMap = Intent(context, UgcUnityMusicWebView::class.java)
        ugcMap.putExtra("mapName", mapInfoData.mapName)
        ugcMap.putExtra("from", "UgcMapDetailActivity")
        ugcMap.putExtra("pngUrl", mapInfoData.pngUrl)
        ugcMap.putExtra("author", mapInfoData.nick)
        ugcMap.putExtra("landPngUrl", mapInfoData.landPngUrl)
        ugcMap.putExtra("mapInfoData", GsonUtils.toJson(mapInfoData))
        mapInfoData.aliRec?.let { ugcMap.putExtra("aliRec", GsonUtils.toJson(it)) }
        ugcMap.putExtra("callSource", UgcCallSource.RecommendList.type)
        // When the local setting reads 1, the caller's roomMode is replaced by 3.
        if (MapStyleLocalManager.getCustomLocalCloseUgcOnline() == 1) {
            ugcMap.putExtra("roomMode", 3)
        } else {
            ugcMap.putExtra("roomMode", roomMode)
        }
        ugcMap.putExtra("roomCode", roomCode)
        ugcMap.putExtra("isPrivate", isPrivate)
        ugcMap.putExtra("unityImageStr", UgcCustomUnityImage.unityImageStr)
        ugcMap.putExtra("onlineVersion", mapInfoData.onlineVersion)
        // An empty string means absent, so the extra is left out instead of being sent empty.
        if (actId != "") {
            ugcMap.putExtra("actId", actId)
        }
        if (shareExtra != "") {
            ugcMap.putExtra("shareExtra", shareExtra)
        }
        // The flag is set before starting, so a second call made before the game exits is refused;
        // only the UPDATE_UNITY_STATE observer resets it.
        UgcUnityIsRunningSingleton.isRunning = true
        context.startActivity(ugcMap)
    }

    /**
     * The request runs on the io scheduler without waiting; its result and any error are ignored.
     */
    fun recordPlayTime(buyMap: UgcBuyMap) {
        RetrofitManager.remoteService().buyMap(buyMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : rx.Observer<Response<Any>> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(response: Response<Any>) {
                }
            })
    }

    @JvmStatic
    fun initLiveEventBus(context: Context, mapInfoData: UgcMapInfoData) {
        // Each observer captures mapInfoData and context, so the exit observer reports stay time
        // with the context passed here.
        observerGameReady = Observer<Any> { it ->
            UgcGamePlayStaySinleton.getInstance().gameStart(mapInfoData)
        }
        observerGameReady?.let { LiveEventBus.get("READY_CC_GAME", Any::class.java).observeForever(it) }

        observerGamePause = Observer<Any> {
            UgcGamePlayStaySinleton.getInstance().gamePause()
        }
        observerGamePause?.let { LiveEventBus.get("GAME_PAUSE", Any::class.java).observeForever(it) }

        observerGameResume = Observer<Any> {
            UgcGamePlayStaySinleton.getInstance().gameResume()
        }
        observerGameResume?.let { LiveEventBus.get("GAME_RESUME", Any::class.java).observeForever(it) }

        observerGameExit = Observer<Any> {
            UgcUnityIsRunningSingleton.isRunning = false
            UgcGamePlayStaySinleton.getInstance().gameEnd()
            UgcGamePlayStaySinleton.getInstance().reportGameStayTime(context)
            // Detaches all four observers, this one included, so a single exit event ends the
            // session's listeners.
            removeLiveEventBusObserver()
        }
        observerGameExit?.let { LiveEventBus.get("UPDATE_UNITY_STATE", Any::class.java).observeForever(it) }
    }

    @JvmStatic
    fun removeLiveEventBusObserver() {
        observerGameReady?.let { LiveEventBus.get<Any>("READY_CC_GAME").removeObserver(it) }
        observerGamePause?.let { LiveEventBus.get<Any>("GAME_PAUSE").removeObserver(it) }
        observerGameResume?.let { LiveEventBus.get<Any>("GAME_RESUME").removeObserver(it) }
        observerGameExit?.let { LiveEventBus.get<Any>("UPDATE_UNITY_STATE").removeObserver(it) }
    }

    @JvmStatic
    fun updateUnityImageData(nickName: String, headUrl: String) {
        // Any parse or serialization failure is swallowed, and the stored string stays unchanged.
        try {
            val unityImageStr = UgcCustomUnityImage.unityImageStr
            // Nothing happens when no image JSON has been stored; an empty argument leaves its
            // matching field as it was.
            if (unityImageStr != "") {
                val unityImage =
                    GsonUtils.fromJson(unityImageStr, GetUnityImageResponse::class.java)
                if (nickName != "") {
                    unityImage.nick = nickName
                }
                if (headUrl != "") {
                    // The head URL is prefixed with a base read from a system property, which
                    // falls back to a built-in default.
                    unityImage.headUrl = "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/" + headUrl
                }
                UgcCustomUnityImage.unityImageStr = GsonUtils.toJson(unityImage)
            }
        } catch (e: Exception) {
            //数据解析失败则不处理
        }
    }

}
