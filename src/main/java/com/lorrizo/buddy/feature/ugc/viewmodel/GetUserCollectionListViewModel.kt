/*
 * Pages through a user's collection list, using a server-returned cookie as the cursor for the
 * next page. A first request clears the cursor and end state, and each successful response with
 * data saves the new cookie. First-page and later-page results go to separate LiveData, and
 * failure messages go to their own LiveData.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.GetUserCollectionListResponse
import com.lorrizo.buddy.feature.ugc.model.GetUserCollectionListModel
import kotlinx.coroutines.launch

class GetUserCollectionListViewModel: ViewModel() {
    private val getUserCollectionListModel: GetUserCollectionListModel by lazy { GetUserCollectionListModel() }
    val getUserCollectionListListLiveData: MutableLiveData<GetUserCollectionListResponse> by lazy { MutableLiveData() }
    val getMoreUserCollectionListLiveData: MutableLiveData<GetUserCollectionListResponse> by lazy { MutableLiveData() }
    val isUserCollectionListEnd: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * Paging cursor sent with every request; it changes only on a first-request reset or a
     * successful response that has data.
     */
    var cookie = ""
        private set
    private var isEnd = 0

    fun getUserCollectionList(toUid: String, isFirstRequestData: Boolean, pageSize: Int = 0, subType: Int = 1) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response = getUserCollectionListModel.getUserCollectionList(toUid, cookie, pageSize, subType)
            val result = response.result
            val data = response.data
            val msg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                // The route is decided by the caller's isFirstRequestData flag, not by whether the
                // cookie was empty.
                if (isFirstRequestData) getUserCollectionListListLiveData.value = data else getMoreUserCollectionListLiveData.value = data
                // With null data, cookie and isEnd stay as they were, so the next call requests
                // the same page again.
                if (data != null) {
                    cookie = data.cookie
                    isEnd = data.isEnd
                    // Only true is ever posted here.
                    if (isEnd == 1) isUserCollectionListEnd.value = true
                }
            } else requestFailLiveData.value = msg
        }
    }
}
