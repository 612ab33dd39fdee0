/*
 * Fetches map status for the visible area and reports picked-up eggs, passing each result to a
 * MapBoxView. getWorldMapStatus builds a request from the area corners, zoom and points, plus the
 * cookie saved from the previous reply. It then splits the reply into the user's own position
 * (first load only), other users' statuses (later loads only), eggs and the egg count. The cookie
 * field carries state between consecutive requests, and each success overwrites it. pickUpEggTask
 * preloads the egg image, shows a loading state, reports the pick-up, and hides the loading in
 * onFinish.
 */
package com.lorrizo.buddy.feature.map

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

class MapBoxPresenter(context: Context?, mvpView: MapBoxView) : BasePresenter<MapBoxView>(context, mvpView) {
    /**
     * Empty until the first successful status reply. It is sent with the next request and replaced
     * from each reply.
     */
    private var cookie = ""

    fun getWorldMapStatus(mapBoxAreaInfo: MapBoxAreaInfo, isFirstIn: Boolean) {
        val getWorldMapStatus = GetWorldMapStatus().apply {
            topLeft = GetWorldMapStatus.LbsInfo().apply {
                latitude = mapBoxAreaInfo.leftTopLat
                longitude = mapBoxAreaInfo.leftTopLon
            }
            lowerRight = GetWorldMapStatus.LbsInfo().apply {
                latitude = mapBoxAreaInfo.rightBottomLat
                longitude = mapBoxAreaInfo.rightBottomLon
            }
            zoomlevel = mapBoxAreaInfo.zoomLevel
            points = mapBoxAreaInfo.points
            // this@MapBoxPresenter is needed because inside apply the bare name cookie would mean
            // the request's own cookie property.
            cookie = this@MapBoxPresenter.cookie
        }

        addSubscription(apiStores.getWorldMapStatus(getWorldMapStatus),
            object : ApiCallback<WorldMapStatus>() {
                override fun onSuccess(code: Int, msg: String?, worldMapStatus: WorldMapStatus) {
                    // 当我们初次获取状态时，判断我们的位置
                    val myStatus = worldMapStatus.myWorldStatus
                    // Only a first load places the starting location. It uses the user's own
                    // status if the server returned one, or else the server's default location.
                    // Later loads skip this block.
                    when {
                        myStatus != null && isFirstIn -> {
                            val lbsInfo = myStatus.lbsInfo
                            val statusUrl = myStatus.statusUrl
                            val uid = myStatus.uid
                            val text = myStatus.message ?: ""
                            val emoji = myStatus.emoji
                            // If the user's own status has no location, nothing is rendered and
                            // the default location is not tried either.
                            if (lbsInfo != null) {
                                view?.renderDefaultLbsInfo(lbsInfo, statusUrl, uid, text, emoji, myStatus)
                            }
                        }
                        myStatus == null && isFirstIn -> {
                            val myLbs = worldMapStatus.defaultLbs
                            if (myLbs != null) {
                                view?.renderDefaultLbsInfo(myLbs, "", "", "")
                            }
                        }
                    }

                    // 若为非首次，则渲染其他用户的位置信息
                    if (!isFirstIn) {
                        val statuses = worldMapStatus.worldStatusList
                        val needRemove = worldMapStatus.needRemove
                        if (!statuses.isNullOrEmpty()) {
                            view?.renderWorldStatus(statuses, mapBoxAreaInfo.zoomLevel, needRemove)
                        }
                    }

                    // 星球彩蛋的数据
                    val findItems = worldMapStatus.findItems
                    if (!findItems.isNullOrEmpty()) {
                        val eggNeedRemove = worldMapStatus.eggNeedRemove
                        view?.renderFindItems(findItems, eggNeedRemove)
                    }

                    // 彩蛋的数量
                    val eggNum = worldMapStatus.findItemNum
                    // Called on every success, even when the reply has no egg items.
                    view?.renderEggNum(eggNum)

                    // Stored last, so the next getWorldMapStatus call sends the value from this
                    // reply.
                    cookie = worldMapStatus.cookie
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Both requests share this error path, which passes only the message to the
                    // view.
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {}
            })
    }

    /**
     * 上报捡起彩蛋的任务
     */
    fun pickUpEggTask(eggId: String, symbolId: Long) {
        view?.preloadEggImage(eggId, symbolId)
        view?.showPickUpEggLoading()
        // The request body is a map holding the report type code under id and the egg id wrapped
        // in PickUpEggInnerTask.
        val reportTask: HashMap<String, Any?> = hashMapOf(
            "id" to ReportType.EGG_INNER_TASK.typeCode,
            "findItemInner" to PickUpEggInnerTask().apply {
                id = eggId
            }
        )
        addSubscription(apiStores.reportTask(reportTask),
            object : ApiCallback<Report?>() {
                override fun onSuccess(code: Int, msg: String?, report: Report?) {
                    // A null report gives no success callback, but the loading is still hidden in
                    // onFinish.
                    if (report != null) {
                        val addCoin = report.addCoin
                        val eggCount = report.addEgg
                        view?.pickUpEggSuccess(eggId, addCoin, eggCount)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    view?.hidePickUpEggLoading()
                }
            })
    }
}
