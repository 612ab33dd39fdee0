/*
 * Loads a paged list of collection maps for a category and target user, keeping a server-issued
 * cookie as the paging cursor between calls. A first request clears the cursor and end flag and
 * posts to one LiveData, while later requests send the stored cookie and post to a separate
 * LiveData for appended pages. A successful response with isEnd of 1 sets the end LiveData true,
 * and failures post the server message instead.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.GetCollectionMapListResponse
import com.lorrizo.buddy.feature.ugc.model.GetCollectionMapListModel
import kotlinx.coroutines.launch

class GetCollectionMapListViewModel : ViewModel() {

    private val getCollectionMapListModel by lazy { GetCollectionMapListModel() }
    val getCollectionMapListLiveData by lazy { MutableLiveData<GetCollectionMapListResponse>() }
    val getMoreCollectionMapListLiveData by lazy { MutableLiveData<GetCollectionMapListResponse>() }
    val isCollectionMapListEnd by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    private var isEnd: Int = 0
    var cookie: String = ""
        private set

    fun getCollectionMapList(type: Int,ugcCategoryId: String,toUid: String, isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            // Clearing the cookie before the launch makes the request below start from the first
            // page.
            cookie = ""
            isEnd = 0
            if (isCollectionMapListEnd.value == true) {
                isCollectionMapListEnd.value = false
            }
        }
        viewModelScope.launch {
            getCollectionMapListModel.getCollecionMapList(type = type,ugcCategoryId=ugcCategoryId, cookie,toUid)
                .let { response ->
                    val result = response.result
                    val data = response.data
                    val rsmg = response.rsmg
                    if (result == ResponseStatus.success.statusCode) {
                        if (isFirstRequestData) {
                            getCollectionMapListLiveData.value = data
                        } else {
                            getMoreCollectionMapListLiveData.value = data
                        }
                        // A success with null data still posts null, and leaves the cookie and end
                        // flag unchanged.
                        data?.let {
                            cookie = it.cookie
                            isEnd = it.isEnd
                            if (isEnd == 1) {
                                isCollectionMapListEnd.value = true
                            }
                        }
                    } else {
                        requestFailLiveData.value = rsmg
                    }
                }
        }
    }
}
