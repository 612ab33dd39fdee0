/*
 * Sends world-map status requests through apiStores and reports the outcome to SetStatusView.
 * getWorldMapStatus asks for the area between two corners and renders a starting location, but
 * only on the first load. setWorldStatus copies the user's chosen status into a request body.
 * After a successful save it hands that same body back to the view. Any failure from either
 * request goes to requestDataFailed with the server message.
 */
package com.lorrizo.buddy.feature.map

import android.content.Context
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

/**
 * Title: 现实世界之设置状态页
 */
class SetStatusMapPresenter(context: Context?,mvpView :SetStatusView): BasePresenter<SetStatusView>(context,mvpView) {

    /**
     * 请求获取世界地图状态
     */
    fun getWorldMapStatus(mapBoxAreaInfo: MapBoxAreaInfo,isFirstIn:Boolean) {
        // The request covers a rectangle given by its top-left and bottom-right corners, taken
        // from mapBoxAreaInfo.
        val getWMSParams = GetWorldMapStatus()
        val topLeftInfo = GetWorldMapStatus.LbsInfo()
        topLeftInfo.latitude = mapBoxAreaInfo.leftTopLat
        topLeftInfo.longitude = mapBoxAreaInfo.leftTopLon
        getWMSParams.topLeft = topLeftInfo
        val lowerRightInfo = GetWorldMapStatus.LbsInfo()
        lowerRightInfo.latitude = mapBoxAreaInfo.rightBottomLat
        lowerRightInfo.longitude = mapBoxAreaInfo.rightBottomLon
        getWMSParams.lowerRight = lowerRightInfo

        addSubscription(apiStores.getWorldMapStatus(getWMSParams),object :ApiCallback<WorldMapStatus>(){
            override fun onSuccess(code: Int, msg: String?, worldMapStatus: WorldMapStatus) {
                //自己的状态
                val ownStatus: WorldMapStatus.WorldStatus? = worldMapStatus.myWorldStatus

                // The user's own location wins when a status exists. The server default is used
                // only when there is no own status at all. If the own status has no lbsInfo,
                // nothing is rendered and the default is not tried.
                if (ownStatus != null) {
                    //位置信息
                    val lbsInfo = ownStatus.lbsInfo
                    // When isFirstIn is false, a successful response renders nothing.
                    if(lbsInfo != null && isFirstIn){
                        view?.renderDefaultLbsInfo(lbsInfo)
                    }
                } else {
                    //默认位置
                    val defaultLbs = worldMapStatus.defaultLbs
                    if(defaultLbs != null && isFirstIn){
                        view?.renderDefaultLbsInfo(defaultLbs)
                    }
                }
            }

            override fun onFinish() {

            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

        })
    }


    /**
     * 设置世界地图状态
     */
    fun setWorldStatus(statusData :StatusWorldPresenter.SetStatusData){
        // Each field is copied across one by one from the caller's SetStatusData.
        val setStatusMap = SetWorldMapStatus()

        //emoji状态
        setStatusMap.emojiId = statusData.emojiId
        //文字状态
        setStatusMap.message = statusData.message
        //位置信息
        setStatusMap.lbsInfo = statusData.lbsInfo

        setStatusMap.statusUrl = statusData.statusUrl
        //选择的背景图
        setStatusMap.backGroundUrl = statusData.backGroundUrl
        setStatusMap.statusUrl = statusData.statusUrl
        setStatusMap.realLocation = statusData.realLocation

        addSubscription(apiStores.setWorldMapStatus(setStatusMap),object :ApiCallback<Any?>(){
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                // The view gets the request object that was built here, not data parsed from the
                // response.
                view?.setWorldStatusSuccss(setStatusMap)
            }

            override fun onFinish() {

            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

        })
    }
}
