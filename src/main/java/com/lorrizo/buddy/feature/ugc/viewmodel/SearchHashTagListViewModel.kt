/*
 * Searches hashtags page by page for a keyword and reports each outcome through LiveData fields
 * the screen observes. A first request resets the paging cookie and end flag, then posts to
 * getHashTagListLiveData along with the keyword. Later requests reuse the stored cookie and post
 * to getMoreHashTagListLiveData. The search loading flag is raised before each request and cleared
 * once it returns. A failed request posts the response message to requestFailLiveData.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData
import com.lorrizo.buddy.feature.topic.model.HashTagListModel
import kotlinx.coroutines.launch

class SearchHashTagListViewModel : ViewModel() {

    private val hashTagListModel: HashTagListModel by lazy {
        HashTagListModel()
    }

    //话题列表分页请求的cookie
    private var cookie = ""
    /**
     * Last end flag returned by the server, where 1 marks that there are no more pages.
     */
    private var isEnd = 0

    val getHashTagListLiveData by lazy {
        MutableLiveData<HashTagListResponseData>()
    }

    val getMoreHashTagListLiveData by lazy {
        MutableLiveData<HashTagListResponseData>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    val isHashTagListEnd by lazy {
        MutableLiveData<Boolean>()
    }

    val showSearchLoadingViewModel by lazy {
        MutableLiveData<Boolean>()
    }

    val searchKeyWordLiveData by lazy {
        MutableLiveData<String>()
    }

    fun getHashTagList(isOfficialAct: Int, key: String, isFirstRequestData: Boolean) {
        // Clearing the cursor on a first request starts the new search from its first page instead
        // of continuing the previous one.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        showSearchLoadingViewModel.value = true
        viewModelScope.launch {
            val networkResult =
                hashTagListModel.getHashTagList(isOfficialAct, key, cookie)
            val requestResult = networkResult!!.result
            val requestDataResult = networkResult!!.data
            val requestRsmg = networkResult!!.rsmg
            showSearchLoadingViewModel.value = false
            if (requestResult == ResponseStatus.success.statusCode) {
                if (isFirstRequestData) {
                    getHashTagListLiveData.value = requestDataResult
                    searchKeyWordLiveData.value = key
                } else {
                    getMoreHashTagListLiveData.value = requestDataResult
                }
                // The cursor only moves forward on success with non-null data, so after a failure
                // the next call asks for the same page again.
                requestDataResult?.let { resultData ->
                    cookie = resultData.cookie
                    isEnd = resultData.isEnd
                    // Only a 1 posts true, and nothing here ever posts false back.
                    if (isEnd == 1) {
                        isHashTagListEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = requestRsmg
            }
        }
    }
}
