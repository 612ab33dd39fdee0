/*
 * Loads one user's DIY maps for a game page by page and reports each outcome through LiveData.
 * getGameMap sends the stored cookie as a paging cursor, then replaces cookie and isEnd with the
 * values from the response for the next call. A first request clears the cursor and posts to
 * getMapDatasLiveData or isDataEmptyLiveData, while later requests post to getMoreMapDatasLiveData
 * or setDataIsEndLiveData. A non-success code posts the server's message to
 * requestDataFailLiveData.
 */
package com.lorrizo.buddy.feature.userprofile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.userprofile.model.UserInfoMaterialModel
import kotlinx.coroutines.launch

class UserInfoMaterialViewModel : ViewModel() {
    private val model by lazy { UserInfoMaterialModel() }
    val getMapDatasLiveData by lazy { MutableLiveData<List<UgcGameMap.DIYMapDetail>>() }
    val getMoreMapDatasLiveData by lazy { MutableLiveData<List<UgcGameMap.DIYMapDetail>>() }
    val requestDataFailLiveData by lazy { MutableLiveData<String>() }
    val setDataIsEndLiveData by lazy { MutableLiveData<Boolean>() }
    val isDataEmptyLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Paging cursor from the last successful response; empty means start from the beginning.
     */
    private var cookie: String = ""
    private var isEnd = 0
    fun getGameMap(
        isFirstRequest: Boolean,
        gameId: Int,
        type: Int,
        toUid: String,
        pageSize: Int
    ) {
        // Resetting here lets a refresh start from the first page even after earlier paging.
        if (isFirstRequest) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val result = model.getGameMap(gameId, type, cookie, toUid, pageSize)
            val errorCode = result.result
            val data = result.data
            val errorMsg = result.rsmg
            when (errorCode) {
                ResponseStatus.success.statusCode -> {
                    // A success response with null data posts nothing and leaves the cursor
                    // unchanged.
                    data?.let { gameMapEntity ->
                        if (gameMapEntity.DIYMaps.isNullOrEmpty()) {
                            if (isFirstRequest) {
                                isDataEmptyLiveData.value = true
                            } else {
                                setDataIsEndLiveData.value = true
                            }
                        } else {
                            if (isFirstRequest) {
                                getMapDatasLiveData.value = gameMapEntity.DIYMaps
                            } else {
                                getMoreMapDatasLiveData.value = gameMapEntity.DIYMaps
                            }
                        }
                        // Example: a first page with maps and isEnd 1 posts getMapDatasLiveData
                        // and then setDataIsEndLiveData, so the list shows the items and stops
                        // loading more.
                        isEnd = gameMapEntity.isEnd
                        cookie = gameMapEntity.cookie
                        if (isEnd == 1) {
                            setDataIsEndLiveData.value = true
                        }
                    }
                }
                else -> {
                    // Any other code keeps the old cookie, so a later request with false asks for
                    // the same page again.
                    requestDataFailLiveData.value = errorMsg
                }
            }
        }
    }
}
