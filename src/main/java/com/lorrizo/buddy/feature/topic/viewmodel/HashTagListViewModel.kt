/*
 * Loads hashtag lists page by page. The first page goes to one LiveData and later pages to
 * another, so observers can replace or append. A cookie and end flag kept between calls link the
 * pages, and failure messages go to a separate stream.
 */
package com.lorrizo.buddy.feature.topic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData
import com.lorrizo.buddy.feature.topic.model.HashTagListModel
import kotlinx.coroutines.launch

class HashTagListViewModel : ViewModel() {

    private val hashTagListModel by lazy { HashTagListModel() }
    val getHashTagListLiveData: MutableLiveData<HashTagListResponseData> by lazy { MutableLiveData<HashTagListResponseData>() }
    val getMoreHashTagListLiveData: MutableLiveData<HashTagListResponseData> by lazy { MutableLiveData<HashTagListResponseData>() }
    val isHashTagListEnd: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * End flag copied from the last successful response; 1 marks the final page.
     */
    private var isEnd = 0

    // Paging cookie from the last loaded page; empty requests the first page
    private var cookie = ""

    fun getHashTagList(isOfficialAct: Int, key: String, isFirstRequestData: Boolean) {
        // Resetting here, before the coroutine starts, makes the request below send an empty
        // cookie.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }

        viewModelScope.launch {
            val requestTopicListResponse =
                hashTagListModel.getHashTagList(isOfficialAct, key, cookie)
            val responseCode = requestTopicListResponse!!.result
            val responseData = requestTopicListResponse!!.data
            val failMessage = requestTopicListResponse!!.rsmg

            if (responseCode == ResponseStatus.success.statusCode) {
                if (isFirstRequestData) {
                    getHashTagListLiveData.value = responseData
                } else {
                    getMoreHashTagListLiveData.value = responseData
                }
                // Cookie and end flag change only after a successful, non-null response, so a
                // failed request leaves the next page request unchanged.
                responseData?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    if (isEnd == 1) {
                        // Only true is ever posted here; a new first request does not post false.
                        isHashTagListEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = failMessage
            }
        }
    }
}
