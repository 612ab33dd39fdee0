/*
 * Requests the community map list of the Like type for a game through the inherited apiStores and
 * addSubscription, and reports each outcome to a caller-supplied listener. getMapList passes the
 * caller's cookie, while getMapListRefresh passes an empty string in that slot; otherwise the two
 * requests are built the same way. Both methods write their result into the shared ugcStateData
 * field before notifying, so that field reflects whichever response arrived last.
 */
package com.lorrizo.buddy.feature.cocosinteractive.model

import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapsBean
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcStateData
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback

class SelectMyMapModel : UgcBaseModel() {
    /**
     * Null until the first response; each success or failure from either method then replaces it.
     */
    var ugcStateData: UgcStateData<UgcCommunityMapsBean>? = null

    fun getMapList(
        gameId: Int,
        cookie: String,
        getMapListCallback: GetMapListCallback,
        pageSize: Int = 0
    ) {
        // The subscription is registered through UgcBaseModel, and pageSize, which defaults to 0,
        // is forwarded unchanged.
        addSubscription(
            apiStores.getCommunityMaps(
                cookie,
                UgcCommunityMapEnum.Like.type,
                gameId,
                "",
                pageSize
            ), object : ApiCallback<UgcCommunityMapsBean>() {
                override fun onSuccess(code: Int, msg: String?, data: UgcCommunityMapsBean) {
                    ugcStateData = UgcStateData(code, data, msg)
                    ugcStateData?.let { getMapListCallback.getMapList(it) }
                }

                override fun onFailure(code: Int, msg: String?) {
                    // A failure is delivered through the same callback with null data, so
                    // listeners tell failure from success by checking data, code and msg.
                    ugcStateData = UgcStateData<UgcCommunityMapsBean>(code, null, msg)
                    ugcStateData?.let { getMapListCallback.getMapList(it) }
                }

                // Left empty: results reach the listener only through onSuccess or onFailure.
                override fun onFinish() {

                }
            })
    }

    fun getMapListRefresh(
        gameId: Int,
        getMapListRefreshCallback: GetMapListRefreshCallback,
        pageSize: Int = 0
    ) {
        // Same request as getMapList except that the cookie argument is an empty string.
        addSubscription(
            apiStores.getCommunityMaps(
                "",
                UgcCommunityMapEnum.Like.type,
                gameId,
                "",
                pageSize
            ), object : ApiCallback<UgcCommunityMapsBean>() {
                override fun onSuccess(code: Int, msg: String?, data: UgcCommunityMapsBean) {
                    ugcStateData = UgcStateData(code, data, msg)
                    ugcStateData?.let { getMapListRefreshCallback.getMapListRefresh(it) }
                }

                override fun onFailure(code: Int, msg: String?) {
                    ugcStateData = UgcStateData<UgcCommunityMapsBean>(code, null, msg)
                    ugcStateData?.let { getMapListRefreshCallback.getMapListRefresh(it) }
                }

                override fun onFinish() {

                }
            })
    }

    /**
     * Called once per request, on success or failure, with the same object just stored in
     * ugcStateData.
     */
    interface GetMapListCallback {
        fun getMapList(data: UgcStateData<UgcCommunityMapsBean>)
    }

    interface GetMapListRefreshCallback {
        fun getMapListRefresh(data: UgcStateData<UgcCommunityMapsBean>)
    }
}
