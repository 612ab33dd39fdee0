/*
 * Loads the quote list for one map page by page through the model. The first page and later pages
 * are posted to separate LiveData, so the UI can tell a fresh list from an appended one. After
 * each successful page, the response's cookie and end flag are kept and sent with the next call. A
 * first request clears them, and a failed request posts the response message instead.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapQuoteListResponseData
import com.lorrizo.buddy.feature.ugc.model.UgcGetMapQuoteListModel

import kotlinx.coroutines.launch

class UgcGetMapQuoteListViewModel : ViewModel() {
    private val ugcGetMapQuoteListModel by lazy { UgcGetMapQuoteListModel() }
    val getMapQuoteListLiveData by lazy { MutableLiveData<UgcGetMapQuoteListResponseData>() }
    val getMoreMapQuoteListLiveData by lazy { MutableLiveData<UgcGetMapQuoteListResponseData>() }
    val isMapQuoteListEnd by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    private var cookie = ""
    private var isEnd = 0


    /**
     * 获取地图引用列表，分页使用 cookie
     */
    fun getMapQuoteList(DIYMapId: String, isFirstRequestData: Boolean) {
        // The reset happens before the coroutine starts, so a first request always sends an empty
        // cookie rather than the cursor from an earlier list.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val res =
                ugcGetMapQuoteListModel.getMapQuoteList(DIYMapId, cookie)
            val result = res.result
            val resultData = res.data
            val rsmg = res.rsmg
            if (result == ResponseStatus.success.statusCode) {
                if (isFirstRequestData) {
                    getMapQuoteListLiveData.value = resultData
                } else {
                    getMoreMapQuoteListLiveData.value = resultData
                }
                // The cursor only advances when data is present, so a success with null data
                // leaves the cookie unchanged and the next call asks for the same page again.
                resultData?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    // Nothing in this class ever posts false here, so a later first request does
                    // not clear an earlier end signal.
                    if (isEnd == 1) {
                        isMapQuoteListEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = rsmg
            }
        }
    }
}
