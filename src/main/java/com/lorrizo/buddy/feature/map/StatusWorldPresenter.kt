/*
 * Pages an emoji list from the server and loads the user's own world-map status, pushing every
 * result to a StatusWorldView. The emoji list is paged through the cookie and isEnd fields, which
 * persist between calls. A first request resets them, and each success stores the server's values
 * for the next page. The status load downloads an animation zip when one is given, then renders
 * the emoji. The status id and message are pushed straight away.
 */
package com.lorrizo.buddy.feature.map

import android.content.Context
import android.webkit.URLUtil
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.live.LiveInfoHandleManager
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.listener.live.DownloadLiveZIpCallback
import java.util.HashMap

class StatusWorldPresenter(context: Context?, mvpView: StatusWorldView) : BasePresenter<StatusWorldView>(context, mvpView) {

    /**
     * Paging token sent with each list request. It is reset on a first request and replaced by the
     * cookie of each successful response.
     */
    private var cookie = ""
    /**
     * The code treats 1 as the server's signal that no further pages exist.
     */
    private var isEnd = 0;

    /**
     * Passing true restarts from the first page. Passing false continues from the stored cookie,
     * so a second call after a first success fetches the following page.
     */
    fun requestStatusListData(isFirstRequest: Boolean) {
        if (isFirstRequest) {
            cookie = ""
            isEnd = 0
        }
        val headParams = HashMap<String, String>()
        headParams["type"] = "6"
        headParams["imageId"] = RealmManager.getImageId()
        headParams["cookie"] = cookie
        headParams["tag"] = ""
        headParams.putAll(headParams)

        addSubscription(apiStores.getEmojiList(headParams), object : ApiCallback<Emoji>() {
            override fun onFinish() {
            }

            override fun onSuccess(code: Int, msg: String?, model: Emoji) {
                val emojiList = model.emojiList

                // A null or empty list is not rendered, but the paging state below is still
                // updated.
                if (emojiList != null && emojiList.isNotEmpty()) {
                    view?.renderEmojiListData(isFirstRequest, emojiList)
                }

                cookie = model.cookie
                isEnd = model.isEnd;
                if (isEnd == 1) {
                    view?.setNoMoreData()
                }
            }

            // On failure the cookie and isEnd stay unchanged, so calling again with false asks for
            // the same page.
            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }
        })
    }

    /**
     * 获取个人状态信息
     */
    fun getPersonalWorldStatus() {
        // Both corners are freshly constructed LbsInfo objects; this code sets no coordinates on
        // them.
        val worldMapStatus = GetWorldMapStatus()
        worldMapStatus.lowerRight = GetWorldMapStatus.LbsInfo()
        worldMapStatus.topLeft = GetWorldMapStatus.LbsInfo()

        addSubscription(apiStores.getWorldMapStatus(worldMapStatus), object : ApiCallback<WorldMapStatus>() {
            override fun onFinish() {
            }

            override fun onSuccess(code: Int, msg: String?, worldMapStatus: WorldMapStatus) {
                // If myWorldStatus or its emoji is null, nothing reaches the view; a missing
                // message falls back to an empty string.
                val emojiListBean = worldMapStatus.myWorldStatus?.emoji
                val message = worldMapStatus.myWorldStatus?.message ?: ""

                emojiListBean?.let {
                    val statusUrl = it.signSource
                    // 动效压缩包下载
                    if (statusUrl.isNotEmpty()) {
                        val filename = URLUtil.guessFileName(statusUrl, null, null)
                        LiveInfoHandleManager.downloadLiveZip(statusUrl, filename, object : DownloadLiveZIpCallback {
                            override fun onDownloadLiveZipSuccess(livepath: String) {
                                // The view receives the fixed express resource path rather than
                                // the livepath reported by the download.
                                view?.renderEmoji(it, PathManager.EXPRESS_RESOURCE)
                            }

                            override fun onDownloadLiveZipFailed(errorMessage: String) {

                            }

                        })
                    }
                    // This runs without waiting for the download, whether the URL is empty or the
                    // download later fails.
                    view?.setStatusData(it.id, message)
                    view?.setStatusText(message)
                }

            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }
        })
    }

    /**
     * Holds the fields of a status to be set, matching a subset of WorldMapStatus.WorldStatus.
     */
    class SetStatusData {
        var emojiId = 0 //状态id
        var statusUrl = "" //状态历史图地址
        var message = ""//留言
        var lbsInfo: GetWorldMapStatus.LbsInfo? = null//经纬度
        var realLocation = 0//是否实际定位
        var resultName = ""//地址名称
        var backGroundUrl = ""//状态背景url
    }
}
