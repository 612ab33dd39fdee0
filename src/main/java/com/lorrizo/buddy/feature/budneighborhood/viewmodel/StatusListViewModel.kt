/*
 * Loads a paged feed of status items, and single item details, from the model and publishes the
 * results through LiveData for the UI. Paging state lives in the cookie and isEnd fields. A first
 * request clears them, and each successful page response overwrites them, so the next call
 * continues where the last one stopped. First pages and later pages go to separate LiveData, so
 * observers can replace or append the list. Failure messages from both loaders go to
 * requestDataFailLiveData.
 */
package com.lorrizo.buddy.feature.budneighborhood.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.budneighborhood.data.StatusItemDetailBean
import com.lorrizo.buddy.feature.budneighborhood.data.StatusListResponse
import com.lorrizo.buddy.feature.budneighborhood.model.StatusListModel
import kotlinx.coroutines.launch

class StatusListViewModel : ViewModel() {

    private val model: StatusListModel by lazy { StatusListModel() }

    val getStatusItemsLiveData: MutableLiveData<List<StatusItemDetailBean>?> by lazy {
        MutableLiveData<List<StatusItemDetailBean>?>()
    }

    val getMoreStatusItemLiveData: MutableLiveData<List<StatusItemDetailBean>?> by lazy {
        MutableLiveData<List<StatusItemDetailBean>?>()
    }

    val getMomentInfoLiveData: MutableLiveData<StatusItemDetailBean?> by lazy {
        MutableLiveData<StatusItemDetailBean?>()
    }

    val getMomentInfoWithUserIdLiveData: MutableLiveData<StatusItemDetailBean?> by lazy {
        MutableLiveData<StatusItemDetailBean?>()
    }

    val requestDataFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val setDataIsEndLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val isDataEmptyLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Holds the end flag from the last page response; a value of 1 means there are no more pages.
     */
    private var isEnd = 0

    /**
     * Paging cursor sent with the next request; an empty value asks for the list from the start.
     */
    private var cookie = ""

    fun newMomentList(isFirstRequest: Boolean, toUid: String = "") {

        if (isFirstRequest) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response: CoroutinesResponse<StatusListResponse> = model.newMomentList(cookie, toUid)
            val code = response.result
            val data = response.data
            val rsmg = response.rsmg
            if ((code == ResponseStatus.success.statusCode)) {
                val listResponse = response.data
                if (listResponse != null) {
                    val momentList = listResponse.momentList
                    if (!momentList.isNullOrEmpty()) {
                        if (isFirstRequest) {
                            getStatusItemsLiveData.value = momentList
                        } else {
                            getMoreStatusItemLiveData.value = momentList
                        }
                    } else {
                        // An empty later page posts nothing, so only a first request can signal an
                        // empty feed.
                        if (isFirstRequest) {
                            isDataEmptyLiveData.value = true
                        }
                    }
                    // The cursor and end flag are stored even when the page has no items; for
                    // example, an empty final page with isEnd 1 still posts true to
                    // setDataIsEndLiveData.
                    isEnd = listResponse.isEnd
                    cookie = listResponse.cookie

                    if (isEnd == 1) {
                        setDataIsEndLiveData.value = true
                    }
                }
            } else {
                requestDataFailLiveData.value = rsmg
            }
        }
    }

    fun newMomentInfo(toUid: String, momentId: String){
        viewModelScope.launch {
            val response: CoroutinesResponse<StatusItemDetailBean> = model.newMomentInfo(toUid, momentId)
            if ((response.result == ResponseStatus.success.statusCode)) {
                response.data?.let{
                    // A non-empty momentId routes the item to getMomentInfoLiveData, while an
                    // empty one routes it to getMomentInfoWithUserIdLiveData. Null data on a
                    // success code posts nothing.
                    if(momentId.isNotEmpty()) {
                        getMomentInfoLiveData.value = it
                    } else {
                        getMomentInfoWithUserIdLiveData.value = it
                    }
                }
            } else {
                requestDataFailLiveData.value = response.rsmg
            }
        }
    }
}
