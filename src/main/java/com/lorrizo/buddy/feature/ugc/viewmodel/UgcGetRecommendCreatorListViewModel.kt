/*
 * Loads a paged list of recommended creators, carrying the cookie and end flag from each
 * successful response into the next request. A first request clears both values before it is sent.
 * Its data goes to one of two streams depending on refreshData, while later pages go to a third
 * stream. Failures publish the server message instead.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.UgcRecommendCreatorListResponse
import com.lorrizo.buddy.feature.ugc.model.UgcGetRecommendCreatorListModel
import kotlinx.coroutines.launch

class UgcGetRecommendCreatorListViewModel : ViewModel() {
    val getRecommendCreatorListLiveData by lazy {
        MutableLiveData<UgcRecommendCreatorListResponse>()
    }

    val getRecommendCreatorListNoRefreshDataLiveData by lazy {
        MutableLiveData<UgcRecommendCreatorListResponse>()
    }

    val getMoreRecommendCreatorListLiveData by lazy {
        MutableLiveData<UgcRecommendCreatorListResponse>()
    }

    private val ugcGetRecommendCreatorListModel by lazy {
        UgcGetRecommendCreatorListModel()
    }

    val isRecommendCreatorListEnd by lazy {
        MutableLiveData<Boolean>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }
    /**
     * These functions return the same LiveData objects as the properties, under JVM names that
     * keep their signatures from clashing with the property getters.
     */
    @JvmName("recommendCreatorListLiveData") fun getGetRecommendCreatorListLiveData() = getRecommendCreatorListLiveData
    @JvmName("moreRecommendCreatorListLiveData") fun getGetMoreRecommendCreatorListLiveData() = getMoreRecommendCreatorListLiveData
    @JvmName("recommendCreatorListEnd") fun isRecommendCreatorListEnd() = isRecommendCreatorListEnd
    @JvmName("requestFailedLiveData") fun getRequestFailLiveData() = requestFailLiveData
    private var cookie = ""
    fun setCookie(cookietmp: String) {
        cookie = cookietmp
    }

    /**
     * Holds the isEnd value of the last successful non-null response, where 1 is the value that
     * marks the end of the list.
     */
    private var isEnd = 0

    fun getIsEnd(): Int {
        return this.isEnd
    }

    fun getRecommendCreatorList(isFirstRequestData: Boolean, refreshData: Boolean) {
        // Resetting here, before the coroutine launches, makes it send an empty cookie, so the
        // list starts again from its beginning.
        if (isFirstRequestData) {
            this.cookie = ""
            this.isEnd = 0
        }
        viewModelScope.launch {
            val ret = ugcGetRecommendCreatorListModel.getGetRecommendCreatorList(this@UgcGetRecommendCreatorListViewModel.cookie)
            val result = ret.result
            val data = ret.data
            val rsmg = ret.rsmg
            if (result == ResponseStatus.success.statusCode) {
                if (isFirstRequestData) {
                    if (refreshData) {
                        getRecommendCreatorListLiveData.value = data
                    } else {
                        getRecommendCreatorListNoRefreshDataLiveData.value = data
                    }
                } else {
                    getMoreRecommendCreatorListLiveData.value = data
                }
                // Only a non-null body advances the paging state. When data.isEnd is 1, the end
                // stream is set to true, and any other value leaves it unchanged.
                if (data != null) {
                    this@UgcGetRecommendCreatorListViewModel.cookie = data.cookie
                    this@UgcGetRecommendCreatorListViewModel.isEnd = data.isEnd
                    if (this@UgcGetRecommendCreatorListViewModel.isEnd == 1) {
                        isRecommendCreatorListEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = rsmg
            }
        }
    }
}
