/*
 * Loads a user's game maps page by page through UserInfoProjectModel and reports each outcome on
 * its own LiveData. getGameMap clears the paging state on a first request, then fetches inside
 * viewModelScope. The first page goes to getMapDatasLiveData and later pages go to
 * getMoreMapDatasLiveData. The cookie and isEnd fields carry over between calls, so a first
 * request must come before any request for more pages.
 */
package com.lorrizo.buddy.feature.userprofile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.userprofile.model.UserInfoProjectModel
import kotlinx.coroutines.launch

class UserInfoProjectViewModel : ViewModel() {
    private val model by lazy { UserInfoProjectModel() }
    val getMapDatasLiveData by lazy { MutableLiveData<List<UgcGameMap.DIYMapDetail>>() }
    val getMoreMapDatasLiveData by lazy { MutableLiveData<List<UgcGameMap.DIYMapDetail>>() }
    val requestDataFailLiveData by lazy { MutableLiveData<String>() }
    val setDataIsEndLiveData by lazy { MutableLiveData<Boolean>() }
    val isDataEmptyLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Set from each successful response; a value of 1 also fires setDataIsEndLiveData.
     */
    private var isEnd = 0
    /**
     * Paging cursor returned by each response and sent with the next request.
     */
    private var cookie = ""

    fun getGameMap(isFirstRequest: Boolean, gameId: Int, type: Int, toUid: String, pageSize: Int) {
        if (isFirstRequest) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val result = model.getGameMap(gameId, type, cookie, toUid, pageSize)
            val code = result.result
            val diyMapDetails = result.data?.DIYMaps
            val rsmg = result.rsmg
            if (code == ResponseStatus.success.statusCode) {
                result.data?.let { data ->
                    if (!diyMapDetails.isNullOrEmpty()) {
                        if (isFirstRequest) {
                            getMapDatasLiveData.value = diyMapDetails
                        } else {
                            getMoreMapDatasLiveData.value = diyMapDetails
                        }
                    } else {
                        // An empty first page fires the empty signal, while an empty later page
                        // fires the end signal.
                        if (isFirstRequest) {
                            isDataEmptyLiveData.value = true
                        } else {
                            setDataIsEndLiveData.value = true
                        }
                    }
                    isEnd = data.isEnd
                    // A null cookie is stored as an empty string.
                    cookie = data.cookie ?: ""
                    if (isEnd == 1) {
                        setDataIsEndLiveData.value = true
                    }
                }
            } else {
                // A failure leaves cookie and isEnd unchanged, so a retry asks for the same page.
                requestDataFailLiveData.value = rsmg
            }
        }
    }

}
