/*
 * Pages through the tag list for a given type and map type with the same pattern. The first page
 * and later pages are posted to separate LiveData. The response cookie and end flag are kept
 * between calls and sent with the next request, and a first request resets them. On a non-success
 * result, only the message is posted.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse
import com.lorrizo.buddy.feature.ugc.model.UgcGetMapTagListModel

import kotlinx.coroutines.launch

class UgcGetMapTagsListViewModel : ViewModel() {
    private val ugcGetMapTagListModel by lazy { UgcGetMapTagListModel() }
    val getUgcMapTagsListLiveData by lazy { MutableLiveData<UgcGetMapTagsResponse>() }
    val getMoreUgcMapTagsListLiveData by lazy { MutableLiveData<UgcGetMapTagsResponse>() }
    val isUgcMapTagsListEnd by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    private var cookie = ""
    private var isEnd = 0

    //获取地图标签列表，分页使用 cookie
    fun getUgcMapTagList(type: Int, isFirstRequestData: Boolean, mapType: Int = 0) {
        // The cursor is cleared before launch so that the request inside the coroutine reads the
        // empty cookie, not the last page's one.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val res =
                ugcGetMapTagListModel.getUgcMapTagsList(type, cookie, mapType)
            val result = res.result
            val resultData = res.data
            val rsmg = res.rsmg
            if (result == ResponseStatus.success.statusCode) {
                if (isFirstRequestData) {
                    getUgcMapTagsListLiveData.value = resultData
                } else {
                    getMoreUgcMapTagsListLiveData.value = resultData
                }

                // When the response carries no data, cookie and isEnd stay as they were, so the
                // following load repeats the previous request.
                resultData?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    // The end flag is only ever posted as true in this class, so observers keep
                    // seeing it even after a new first request.
                    if (isEnd == 1) {
                        isUgcMapTagsListEnd.value = true
                    }
                }

            } else {
                requestFailLiveData.value = rsmg
            }
        }
    }
}
