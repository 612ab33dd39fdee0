/*
 * Fetches a team's map list page by page through GetTeamMapListModel, filtered by type and
 * ugcCategoryId, with a server-returned cookie as the paging cursor. A first request clears the
 * cookie and the end counter and posts to getTeamMapListLiveData. Later calls send the stored
 * cookie and post to getMoreTeamMapListLiveData. Non-success result codes post rsmg to
 * requestFailLiveData without touching the paging state.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.GetTeamMapListResponse
import com.lorrizo.buddy.feature.team.model.GetTeamMapListModel
import kotlinx.coroutines.launch

class GetTeamMapListViewModel : ViewModel() {

    private val getTeamMapListModel by lazy {
        GetTeamMapListModel()
    }

    val getTeamMapListLiveData by lazy {
        MutableLiveData<GetTeamMapListResponse>()
    }

    val getMoreTeamMapListLiveData by lazy {
        MutableLiveData<GetTeamMapListResponse>()
    }

    val isTeamMapListEnd by lazy {
        MutableLiveData<Boolean>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    var cookie = ""
        private set

    private var isEnd = 0

    fun getTeamMapList(
        type: Int,
        ugcCategoryId: String,
        teamId: String,
        isFirstRequestData: Boolean
    ) {
        // Only this reset clears the cookie, so a follow-up call with a different type or
        // ugcCategoryId still sends the cookie from the previous filter.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val result =
                getTeamMapListModel.getTeamMapList(type, ugcCategoryId, cookie, teamId)
            if (result.result == ResponseStatus.success.statusCode) {
                if (isFirstRequestData) {
                    getTeamMapListLiveData.value = result.data
                } else {
                    getMoreTeamMapListLiveData.value = result.data
                }
                // Paging state only advances when the response carries data
                result.data?.let { data ->
                    cookie = data.cookie
                    isEnd = data.isEnd
                    // isEnd equal to 1 is the only value that posts true, and no path here posts
                    // false.
                    if (isEnd == 1) {
                        isTeamMapListEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = result.rsmg
            }
        }
    }
}
