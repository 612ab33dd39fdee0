/*
 * Lets the UI list, refresh, modify, copy, delete, reorder materials for and publish user-made
 * game maps by forwarding each request to one shared model instance. Each public method passes the
 * model an anonymous callback. The model calls it with a state wrapper, and the callback stores
 * that wrapper as the value of the holder that belongs to that operation. Callers therefore learn
 * each outcome by observing the matching field rather than through a return value. The class keeps
 * no other state, and its methods need no particular call order.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.ViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcPublishMapResponseData
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.model.UgcManagerModelUgc

class UgcManagerViewModel : ViewModel() {
    /**
     * Created on first access and then reused by every operation below, so all requests from this
     * view model go through the same model object.
     */
    private val ugcManagerModel: UgcManagerModelUgc by lazy {
        UgcManagerModelUgc()
    }
    /**
     * Filled only by getMapList, while refresh results go to a separate holder, so a screen can
     * tell an initial load apart from a refresh.
     */
    val getMapListLiveDataUgc: UgcStateLiveData<UgcGameMap> by lazy {
        UgcStateLiveData<UgcGameMap>()
    }
    val getMapListLiveRefreshDataUgc: UgcStateLiveData<UgcGameMap> by lazy {
        UgcStateLiveData<UgcGameMap>()
    }
    val getModifyGameMapLiveDataUgc: UgcStateLiveData<UgcGameMap> by lazy {
        UgcStateLiveData<UgcGameMap>()
    }
    val getCopyGameMapLiveDataUgc: UgcStateLiveData<UgcGameMap> by lazy {
        UgcStateLiveData<UgcGameMap>()
    }
    val getDeleteGameMapLiveDataUgc: UgcStateLiveData<UgcGameMap> by lazy {
        UgcStateLiveData<UgcGameMap>()
    }
    val getChangeMaterialOrderLiveData: UgcStateLiveData<UgcGameMap> by lazy {
        UgcStateLiveData<UgcGameMap>()
    }
    val getDeletePublishedGameMapLiveDataUgc: UgcStateLiveData<UgcGameMap> by lazy {
        UgcStateLiveData<UgcGameMap>()
    }
    val getPublishGameMapLiveDataUgc: UgcStateLiveData<UgcPublishMapResponseData> by lazy {
        UgcStateLiveData<UgcPublishMapResponseData>()
    }

    fun getMapList(
        cookie: String,
        type: Int,
        pageSize: Int = 0
    ) {
        // The model receives type before cookie, the reverse of this method's parameter order, and
        // pageSize comes last, after the callback.
        ugcManagerModel.getMapList(type, cookie, object : UgcManagerModelUgc.GetMapListCallback {
            override fun getMapList(data: UgcStateData<UgcGameMap>) {
                getMapListLiveDataUgc.value = data
            }
        },pageSize)
    }
    fun getMapListRefresh(
        type: Int,
        pageSize: Int = 0
    ) {
        // Unlike getMapList, no cookie is passed here, so the refresh request is built from type
        // and pageSize alone.
        ugcManagerModel.getMapListRefresh(type, object : UgcManagerModelUgc.GetMapListRefreshCallback {
            override fun getMapListRefresh(data: UgcStateData<UgcGameMap>) {
                getMapListLiveRefreshDataUgc.value = data
            }
        },pageSize)
    }
    fun modifyGameMap(
        ugcPostSetGameMap: UgcPostSetGameMap
    ){
        ugcManagerModel.modifyGameMap(ugcPostSetGameMap,object :UgcManagerModelUgc.ModifyGameMapCallback{
            override fun modifyGameMap(data: UgcStateData<UgcGameMap>) {
                getModifyGameMapLiveDataUgc.value = data
            }

        })
    }
    fun copyGameMap(
        ugcPostSetGameMap: UgcPostSetGameMap
    ){
        ugcManagerModel.copyGameMap(ugcPostSetGameMap,object :UgcManagerModelUgc.CopyGameMapCallback{
            override fun copyGameMap(data: UgcStateData<UgcGameMap>) {
                getCopyGameMapLiveDataUgc.value = data
            }

        })
    }
    fun deleteGameMap(
        ugcPostSetGameMap: UgcPostSetGameMap
    ){
        ugcManagerModel.deleteGameMap(ugcPostSetGameMap,object :UgcManagerModelUgc.DeleteGameMapCallback{
            override fun deleteGameMap(data: UgcStateData<UgcGameMap>) {
                getDeleteGameMapLiveDataUgc.value = data
            }

        })
    }
    fun changeMaterialOrder(
        ugcPostSetGameMap: UgcPostSetGameMap
    ){
        // Sets oper on the caller's own object before the request, so the instance passed in still
        // carries the material-order value after this method returns.
        ugcPostSetGameMap.oper = UgcsetGameMapEnum.MaterialOrder.type
        ugcManagerModel.changeMaterialOrder(ugcPostSetGameMap,object :UgcManagerModelUgc.ChangeMaterialOrderCallback{
            override fun changeMaterialOrder(data: UgcStateData<UgcGameMap>) {
                getChangeMaterialOrderLiveData.value = data
            }

        })
    }
    fun deletePublishedGameMap(
        ugcPostSetGameMap: UgcPostSetGameMap
    ){
        // Makes the same model call as deleteGameMap and differs only in the holder it fills, so
        // observers of deleteGameMap are not notified about deletions made through this method.
        ugcManagerModel.deleteGameMap(ugcPostSetGameMap,object : UgcManagerModelUgc.DeleteGameMapCallback{
            override fun deleteGameMap(data: UgcStateData<UgcGameMap>) {
                getDeletePublishedGameMapLiveDataUgc.value = data
            }
        })
    }
    fun publishGameMap(
        ugcPostSetGameMap: UgcPostSetGameMap
    ){
        // This is the only operation whose result is wrapped as UgcPublishMapResponseData rather
        // than UgcGameMap.
        ugcManagerModel.publishGameMap(ugcPostSetGameMap,object : UgcManagerModelUgc.PublishGameMapCallback{
            override fun publishGameMap(data: UgcStateData<UgcPublishMapResponseData>) {
                getPublishGameMapLiveDataUgc.value = data
            }
        })
    }
}
