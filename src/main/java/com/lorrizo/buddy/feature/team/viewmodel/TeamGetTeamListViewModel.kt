/*
 * Loads a paged team list for one uid through TeamGetTeamListModel, using the same cursor scheme.
 * A first request clears cookie and isEnd. Each success routes data to getTeamListLiveData or
 * getMoreTeamListLiveData and stores the returned cookie and isEnd, and a failure posts rsmg to
 * requestFailLiveData. The call runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamListResposeData
import com.lorrizo.buddy.feature.team.model.TeamGetTeamListModel
import kotlinx.coroutines.launch

class TeamGetTeamListViewModel : ViewModel() {
    /**
     *  team list
     */
    private val teamGetTeamListModel: TeamGetTeamListModel by lazy {
        TeamGetTeamListModel()
    }
    val getTeamListLiveData: MutableLiveData<TeamListResposeData?> by lazy {
        MutableLiveData<TeamListResposeData?>()
    }
    val getMoreTeamListLiveData: MutableLiveData<TeamListResposeData?> by lazy {
        MutableLiveData<TeamListResposeData?>()
    }
    val isTeamListEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val requestFailLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    private var cookie = ""

    private var isEnd = 0

    fun getTeamList(toUid: String, isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            // The model receives the cursor first and the uid second.
            teamGetTeamListModel.getTeamList(cookie, toUid).apply {
                if (result == ResponseStatus.success.statusCode) {
                    if (isFirstRequestData) {
                        getTeamListLiveData.value = data
                    } else {
                        getMoreTeamListLiveData.value = data
                    }
                    // Null data on success leaves the cursor unchanged, so the next paging call
                    // sends the same cookie again.
                    data?.let {
                        cookie = it.cookie
                        isEnd = it.isEnd
                        // An isEnd of 1 marks the last page; isTeamListEnd is only ever set to
                        // true here.
                        if (isEnd == 1) {
                            isTeamListEnd.value = true
                        }
                    }
                } else {
                    requestFailLiveData.value = rsmg
                }
            }
        }

    }

}
