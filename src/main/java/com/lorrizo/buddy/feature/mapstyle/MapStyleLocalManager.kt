/*
 * Fetches custom settings from the remote service, caches each one locally, and exposes getters
 * for the rest of the app. getCustomRemoteMapStyle runs the request on an IO thread and delivers
 * the Response on the main thread. Its onNext then passes each CustomSetting field to the matching
 * save method. Most values go to the default MMKV instance under an MMKVTag name, with lists
 * stored as JSON strings; the token alone goes to SharedPreferences through SPStaticUtils. Getters
 * read the same keys and fall back to fixed defaults, so they work before any fetch has completed.
 */
package com.lorrizo.buddy.feature.mapstyle

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.feature.materialstore.data.UgcMapDefaultPricesData
import com.lorrizo.buddy.feature.ugc.data.UgcLoadingTipsData
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.old.uiLayer.core.utils.Constant
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object MapStyleLocalManager {
    /**
     * Nothing is returned, so callers see results only through the getters after onNext has run.
     */
    fun getCustomRemoteMapStyle() {
        RetrofitManager
            .remoteService().getCustomSetting()
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : Observer<Response<CustomSetting>> {
                override fun onCompleted() {
                }

                // A failed request is ignored, which leaves every previously stored value as it
                // was.
                override fun onError(e: Throwable) {
                }

                override fun onNext(customSettingResonse: Response<CustomSetting>) {
                    // Yields an empty URL when statusMap or its layoutUrl is missing, and the next
                    // check then skips saving.
                    val mapStyleUrl =
                        customSettingResonse.data.statusMap?.layoutUrl ?: ""
                    if (mapStyleUrl.isNotEmpty()) {
                        saveCustomLocalMapStyle(mapStyleUrl)
                    }
                    // A zero ugcGameId or exposureTime counts as absent, so the earlier stored
                    // value survives. For example, exposureTime 0 keeps the stored time, or the
                    // getter's 1500 fallback if none was stored.
                    if (customSettingResonse.data.ugcGameId != 0) {
                        saveCustomLocalUgcID(customSettingResonse.data.ugcGameId)
                    }
                    if (customSettingResonse.data.exposureTime != 0L) {
                        saveCustomLocalExposureTime(customSettingResonse.data.exposureTime)
                    }
                    // The lists are saved only when present, but an empty list is still saved and
                    // overwrites the cached JSON.
                    if (customSettingResonse.data.ugcMapDefaultPrices != null) {
                        saveCustomLoaclUgcMapDefaultPrices(customSettingResonse.data.ugcMapDefaultPrices!!)
                    }
                    if (customSettingResonse.data.ugcLoadingTips != null) {
                        saveCustomLocalUgcLoadingTips(customSettingResonse.data.ugcLoadingTips!!)
                    }
                    // The remaining fields are saved unconditionally, so a zero flag or an empty
                    // string from the server replaces whatever was stored before.
                    saveCustomLocalIsForbidPlayMusic(customSettingResonse.data.isForbidPlayMusic)
                    saveCustomLocalCocosEditVersion(customSettingResonse.data.editorVersion)
                    saveCustomLocalCloseUgcOnline(customSettingResonse.data.closeUgcOnline)
                    saveCustomLocalcloseShader(customSettingResonse.data.closeShader)
                    saveCustomLocalGpuInstance(customSettingResonse.data.gpuInstance)
                    saveNewToken(customSettingResonse.data.newToken)
                    // unity编辑器版本号
                    saveCustomLocalUnityEditVersion(customSettingResonse.data.unityEditorVersion)
                    // An empty cutUrlStr is stored as is, after which getCutUrl returns "" instead
                    // of its fallback query string.
                    saveCutUrl(customSettingResonse.data.cutUrlStr)
                }
            })
    }

    /**
     * This method checks for emptiness itself as well, so direct callers cannot store an empty URL
     * either.
     */
    fun saveCustomLocalMapStyle(mapStyleUrl: String) {
        if (mapStyleUrl.isNotEmpty()) {
            MMKV.defaultMMKV().encode(MMKVTag.MAP_STYLE_URL.name, mapStyleUrl)
        }
    }

    /** The map style URL saved by saveCustomLocalMapStyle, or "" when none is stored. */
    fun getCustomLocalMapStyleUrl(): String {
        return MMKV.defaultMMKV().decodeString(MMKVTag.MAP_STYLE_URL.name, "") ?: ""
    }

    fun saveCustomLocalUgcID(ugcId: Int) {
        LogUtils.d("test2 --> saveCustomLocalUgcID $ugcId")
        MMKV.defaultMMKV().encode(MMKVTag.UGC_ID.name, ugcId)
    }

    fun saveCustomLocalExposureTime(exposureTime: Long) {
        MMKV.defaultMMKV().encode(MMKVTag.EXPOSURETIME.name, exposureTime)
    }

    fun getCustomLocalExposureTime(): Long {
        // Returns 1500 when no value has been saved.
        return MMKV.defaultMMKV().decodeLong(MMKVTag.EXPOSURETIME.name, 1500)
    }

    /**
     * Wraps the list in UgcLoadingTipsData, so the stored JSON is an object holding the list
     * rather than a bare array.
     */
    fun saveCustomLocalUgcLoadingTips(ugcLoadingTips: List<CustomSetting.LoadingTips>) {
        val ugcLoadingTipsData = UgcLoadingTipsData()
        ugcLoadingTipsData.ugcLoadingtips = ugcLoadingTips
        MMKV.defaultMMKV().encode(MMKVTag.UGC_LOADING_TIPS.name, GsonUtils.toJson(ugcLoadingTipsData))
    }

    fun getCustomLocalUgcLoadingTips(): String {
        // Returns the raw JSON written by saveCustomLocalUgcLoadingTips, or "" if nothing was
        // saved; callers parse it themselves.
        val ugcLoadingtips = MMKV.defaultMMKV().decodeString(MMKVTag.UGC_LOADING_TIPS.name, "")
        return ugcLoadingtips ?: ""
    }

    /**
     * Uses the same wrapping pattern as the loading tips, with UgcMapDefaultPricesData; the getter
     * below likewise returns raw JSON or "".
     */
    fun saveCustomLoaclUgcMapDefaultPrices(ugcMapDefaultPrices: List<Int>) {
        val ugcMapDefaultPricesData = UgcMapDefaultPricesData()
        ugcMapDefaultPricesData.ugcMapDefaultPrices = ugcMapDefaultPrices
        MMKV.defaultMMKV().encode(
            MMKVTag.UGC_DEFAULT_PRICES.name,
            GsonUtils.toJson(ugcMapDefaultPricesData)
        )
    }

    fun getCustomLocalUgcMapDefaultPrices(): String {
        val ugcMapDefaultPrices = MMKV.defaultMMKV().decodeString(MMKVTag.UGC_DEFAULT_PRICES.name, "")
        return ugcMapDefaultPrices ?: ""
    }

    @JvmStatic
    fun saveCustomLocalIsForbidPlayMusic(isForbidPlayMusic: Int) {
        MMKV.defaultMMKV().encode(MMKVTag.ISFORBIDMUSIC.name, isForbidPlayMusic)
    }

    @JvmStatic
    fun getCustomLocalIsForbidPlayMusic(): Int {
        // These Int getters return 0 when nothing is stored, the same as the CustomSetting
        // defaults.
        return MMKV.defaultMMKV().decodeInt(MMKVTag.ISFORBIDMUSIC.name, 0)
    }

    fun saveCustomLocalCocosEditVersion(editorVersion: String) {
        MMKV.defaultMMKV().encode(MMKVTag.COCOS_EDIT_VERSION.name, editorVersion)
    }

    fun getCustomLocalCocosEditVersion(): String {
        // Falls back to "1.1.3", which matches the default in CustomSetting.
        return MMKV.defaultMMKV().decodeString(MMKVTag.COCOS_EDIT_VERSION.name, "1.1.3") ?: "1.1.3"
    }

    @JvmStatic
    fun saveCustomLocalCloseUgcOnline(closeUgcOnline: Int) {
        MMKV.defaultMMKV().encode(MMKVTag.CLOSE_UGC_ONLINE.name, closeUgcOnline)
    }

    @JvmStatic
    fun getCustomLocalCloseUgcOnline(): Int {
        return MMKV.defaultMMKV().decodeInt(MMKVTag.CLOSE_UGC_ONLINE.name, 0)
    }

        @JvmStatic
    fun saveCustomLocalcloseShader(closeShader: Int) {
        MMKV.defaultMMKV().encode(MMKVTag.CLOSE_UNITY_SHADER.name, closeShader)
    }

    @JvmStatic
    fun getCustomLocalcloseShader(): Int {
        return MMKV.defaultMMKV().decodeInt(MMKVTag.CLOSE_UNITY_SHADER.name, 0)
    }

    @JvmStatic
    fun saveCustomLocalGpuInstance(gpuInstance: Int) {
        MMKV.defaultMMKV().encode(MMKVTag.GPU_INSTANCE.name, gpuInstance)
    }

    @JvmStatic
    fun getGpuInstance(): Int {
        return MMKV.defaultMMKV().decodeInt(MMKVTag.GPU_INSTANCE.name, 0)
    }

    fun saveNewToken(newToken: String) {
        // Writes only when the token is non-empty and differs from Constant.token. The value goes
        // to the SharedPreferences key "token" with a synchronous commit rather than to MMKV, and
        // Constant.token itself is not updated here.
        if (newToken.isNotEmpty() && Constant.token != newToken) {
            SPStaticUtils.put("token", newToken, true)
        }
    }

    @JvmStatic
    fun saveCustomLocalUnityEditVersion(editorVersion: String) {
        MMKV.defaultMMKV().encode(MMKVTag.UNITY_EDIT_VERSION.name, editorVersion)
    }

    @JvmStatic
    fun getCustomLocalUnityEditVersion(): String {
        // Returns an empty string when no Unity version has been stored.
        return MMKV.defaultMMKV().decodeString(MMKVTag.UNITY_EDIT_VERSION.name, "") ?: ""
    }

    @JvmStatic
    fun saveCutUrl(cutUrl: String) {
        MMKV.defaultMMKV().encode(MMKVTag.CUT_URL.name, cutUrl)
    }

    @JvmStatic
    fun getCutUrl(): String {
        // The fallback is a resize query string with height and width of 400, returned only when
        // the key was never written.
        return MMKV.defaultMMKV().decodeString(MMKVTag.CUT_URL.name, "?x-oss-process=image/resize,h_400,w_400")
            ?: "?x-oss-process=image/resize,h_400,w_400"
    }
}
