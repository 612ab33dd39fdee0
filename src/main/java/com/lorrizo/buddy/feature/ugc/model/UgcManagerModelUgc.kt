/*
 * Wraps game map list, edit and publish requests in callback-style calls. Each method subscribes
 * an API request through addSubscription. On success or failure it builds a UgcStateData from the
 * code, message and optional data, stores it in a shared field, and hands it to the caller's
 * single-method interface. Every call except publish overwrites ugcStateData, so that field holds
 * the result of whichever of those requests answered last; publish results go to
 * publishUgcStateData instead. No method returns a value.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcPublishMapResponseData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcStateData
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback

class UgcManagerModelUgc : UgcBaseModel() {


    /**
     * Last list or edit result, overwritten by getMapList, getMapListRefresh and every
     * setGameMap-based call except publishGameMap; with overlapping requests it reflects whichever
     * completed last.
     */
    var ugcStateData: UgcStateData<UgcGameMap>? = null
    /**
     * Last publish result, kept in its own field so publishing does not overwrite the list state
     * and can carry UgcPublishMapResponseData.
     */
    var publishUgcStateData: UgcStateData<UgcPublishMapResponseData>? = null
    interface GetMapListCallback {
        fun getMapList(data: UgcStateData<UgcGameMap>)
    }

    /**
     * Requests game maps; type, cookie and pageSize (default 0) are passed straight to getGameMap
     * together with the fixed values 761 and an empty string.
     */
    fun getMapList(type: Int, cookie: String, getMapListCallback: GetMapListCallback, pageSize: Int = 0) {
        addSubscription(
            apiStores?.getGameMap(
                761,
                type,
                cookie,
                "",
                pageSize
            ),
            object : ApiCallback<UgcGameMap>() {
                override fun onSuccess(code: Int, msg: String?, data: UgcGameMap) {
                    ugcStateData = UgcStateData(code, data, msg)
                    // The callback gets code, data and message on success; on failure below, data
                    // is null, so receivers must check the code or null data.
                    ugcStateData?.let { getMapListCallback.getMapList(it) }
                }


                override fun onFailure(code: Int, msg: String?) {
                    ugcStateData = UgcStateData(code, null, msg)
                    ugcStateData?.let { getMapListCallback.getMapList(it) }
                }

                // No cleanup or loading-state change is done when the request finishes.
                override fun onFinish() {}
            })
    }


    interface GetMapListRefreshCallback {
        fun getMapListRefresh(data: UgcStateData<UgcGameMap>)
    }

    /**
     * Makes the same request as getMapList, except the third argument is an empty string instead
     * of a caller-supplied cookie; it reports through a separate interface but writes the same
     * ugcStateData field.
     */
    fun getMapListRefresh(type: Int, getMapListRefreshCallback: GetMapListRefreshCallback, pageSize: Int = 0) {
        addSubscription(
            apiStores?.getGameMap(
                761,
                type,
                "",
                "",
                pageSize
            ),
            object : ApiCallback<UgcGameMap>() {
                override fun onSuccess(code: Int, msg: String?, data: UgcGameMap) {
                    ugcStateData = UgcStateData(code, data, msg)
                    ugcStateData?.let { getMapListRefreshCallback.getMapListRefresh(it) }
                }


                override fun onFailure(code: Int, msg: String?) {
                    ugcStateData = UgcStateData(code, null, msg)
                    ugcStateData?.let { getMapListRefreshCallback.getMapListRefresh(it) }
                }

                override fun onFinish() {}
            })
    }

    interface ModifyGameMapCallback {
        fun modifyGameMap(data: UgcStateData<UgcGameMap>)
    }

    /**
     * Sends the edit payload through setGameMap. Modify, copy, delete and changeMaterialOrder all
     * make this identical call, so which operation runs depends only on the contents of
     * ugcPostSetGameMap.
     */
    fun modifyGameMap(ugcPostSetGameMap: UgcPostSetGameMap, modifyGameMapCallback: ModifyGameMapCallback) {
        addSubscription(
            apiStores.setGameMap(
               ugcPostSetGameMap
            ),
            object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    // The response body is typed Any? and discarded, so the callback's
                    // UgcStateData<UgcGameMap> always has null data and only the code and message
                    // carry the outcome.
                    ugcStateData = UgcStateData(code, null, msg)
                    ugcStateData?.let { modifyGameMapCallback.modifyGameMap(it) }
                }


                override fun onFailure(code: Int, msg: String?) {
                    ugcStateData = UgcStateData(code, null, msg)
                    ugcStateData?.let { modifyGameMapCallback.modifyGameMap(it) }
                }

                override fun onFinish() {}
            })
    }
    interface CopyGameMapCallback {
        fun copyGameMap(data: UgcStateData<UgcGameMap>)
    }

    /**
     * Identical to modifyGameMap apart from the callback type; the copy is expressed entirely by
     * the fields set on ugcPostSetGameMap.
     */
    fun copyGameMap(ugcPostSetGameMap: UgcPostSetGameMap, copyGameMapCallbackc: CopyGameMapCallback) {
        addSubscription(
            apiStores.setGameMap(
                ugcPostSetGameMap
            ),
            object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    ugcStateData = UgcStateData(code, null, msg)
                    ugcStateData?.let { copyGameMapCallbackc.copyGameMap(it) }
                }


                override fun onFailure(code: Int, msg: String?) {
                    ugcStateData = UgcStateData(code, null, msg)
                    ugcStateData?.let { copyGameMapCallbackc.copyGameMap(it) }
                }

                override fun onFinish() {}
            })
    }

    interface DeleteGameMapCallback {
        fun deleteGameMap(data: UgcStateData<UgcGameMap>)
    }

    /**
     * Delete uses the same setGameMap request and result handling as the other edits, and removes
     * nothing from any locally held state.
     */
    fun deleteGameMap(ugcPostSetGameMap: UgcPostSetGameMap, deleteGameMapCallback: DeleteGameMapCallback) {
        addSubscription(
            apiStores.setGameMap(
                ugcPostSetGameMap
            ),
            object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    ugcStateData = UgcStateData(code, null, msg)
                    ugcStateData?.let { deleteGameMapCallback.deleteGameMap(it) }
                }


                override fun onFailure(code: Int, msg: String?) {
                    ugcStateData = UgcStateData(code, null, msg)
                    ugcStateData?.let { deleteGameMapCallback.deleteGameMap(it) }
                }

                override fun onFinish() {}
            })
    }

    interface ChangeMaterialOrderCallback {
        fun changeMaterialOrder(data: UgcStateData<UgcGameMap>)
    }

    /**
     * Reorders material through setGameMap with the caller-built payload; like the other edits, it
     * reports only the code and message.
     */
    fun changeMaterialOrder(ugcPostSetGameMap: UgcPostSetGameMap, changeMaterialOrderCallback: ChangeMaterialOrderCallback) {
        addSubscription(
            apiStores.setGameMap(
                ugcPostSetGameMap
            ),
            object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    ugcStateData = UgcStateData(code, null, msg)
                    ugcStateData?.let { changeMaterialOrderCallback.changeMaterialOrder(it) }
                }


                override fun onFailure(code: Int, msg: String?) {
                    ugcStateData = UgcStateData(code, null, msg)
                    ugcStateData?.let { changeMaterialOrderCallback.changeMaterialOrder(it) }
                }

                override fun onFinish() {}
            })
    }


    interface PublishGameMapCallback {
        fun publishGameMap(data: UgcStateData<UgcPublishMapResponseData>)
    }

    /**
     * The only setGameMap caller that keeps the response body, typed as UgcPublishMapResponseData,
     * and the only method that writes publishUgcStateData.
     */
    fun publishGameMap(ugcPostSetGameMap: UgcPostSetGameMap, publishGameMapCallback: PublishGameMapCallback) {
        addSubscription(
            apiStores.setGameMap(
                ugcPostSetGameMap
            ),
            object : ApiCallback<UgcPublishMapResponseData>() {
                override fun onSuccess(code: Int, msg: String?, data: UgcPublishMapResponseData) {
                    publishUgcStateData = UgcStateData(code, data, msg)
                    publishUgcStateData?.let { publishGameMapCallback.publishGameMap(it) }
                }


                override fun onFailure(code: Int, msg: String?) {
                    // On failure the publish state has null data, so the receiver must check
                    // before using the publish result.
                    publishUgcStateData = UgcStateData(code, null, msg)
                    publishUgcStateData?.let { publishGameMapCallback.publishGameMap(it) }
                }

                override fun onFinish() {}
            })
    }
}
