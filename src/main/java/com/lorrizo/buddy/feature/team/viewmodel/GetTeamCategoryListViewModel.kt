/*
 * Fetches a team's category list page by page through GetTeamCategoryListModel, using a
 * server-returned cookie as the paging cursor. A first request clears the cookie and the end
 * counter, then posts its page to getTeamCategoryListLiveData. Later requests send the stored
 * cookie and post to getMoreTeamCategoryListLiveData. A result code other than
 * ResponseStatus.success.statusCode posts rsmg to requestFailLiveData and leaves the paging state
 * unchanged.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.GetTeamCategoryListResponse
import com.lorrizo.buddy.feature.team.model.GetTeamCategoryListModel
import kotlinx.coroutines.launch

class GetTeamCategoryListViewModel : ViewModel() {

    private val getTeamCategoryListModel by lazy {
        GetTeamCategoryListModel()
    }

    val getTeamCategoryListLiveData by lazy {
        MutableLiveData<GetTeamCategoryListResponse>()
    }

    val getMoreTeamCategoryListLiveData by lazy {
        MutableLiveData<GetTeamCategoryListResponse>()
    }

    val isTeamCategoryListEnd by lazy {
        MutableLiveData<Boolean>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    var cookie = ""
        private set

    private var isEnd = 0

    fun getTeamCategoryList(teamId: String, isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        // The cookie is read when the coroutine starts, so two follow-up calls made before the
        // first reply arrives both request the same page.
        viewModelScope.launch {
            val result = getTeamCategoryListModel.getTeamCategoryList(teamId, cookie)
            if (result.result == ResponseStatus.success.statusCode) {
                if (isFirstRequestData) {
                    getTeamCategoryListLiveData.value = result.data
                } else {
                    getMoreTeamCategoryListLiveData.value = result.data
                }
                // Paging state only advances when the response carries data
                result.data?.let { data ->
                    cookie = data.cookie
                    isEnd = data.isEnd
                    if (isEnd == 1) {
                        // Only isEnd equal to 1 posts true; nothing here posts false, so observers
                        // keep the end flag even after a fresh first request.
                        isTeamCategoryListEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = result.rsmg
            }
        }
    }

}
