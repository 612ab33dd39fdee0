/*
 * Loads a paged list of team applications for one uid through TeamApplyListModel, carrying a
 * cookie cursor between requests. getTeamApplyList clears the cursor on a first request, then runs
 * the call in viewModelScope. On success it routes data to the first-page or more-page LiveData
 * and saves cookie and isEnd; on failure it posts rsmg to requestFailLiveData. Paging calls reuse
 * the cookie from the last success, so a first request must come before them.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamApplyInfoResposeData
import com.lorrizo.buddy.feature.team.model.TeamApplyListModel
import kotlinx.coroutines.launch

class TeamGetApplyTeamListViewModel : ViewModel() {
    private val teamApplyListModel: TeamApplyListModel by lazy {
        TeamApplyListModel()
    }
    val getTeamApplyListLiveData: MutableLiveData<TeamApplyInfoResposeData?> by lazy {
        MutableLiveData<TeamApplyInfoResposeData?>()
    }
    val getMoreTeamApplyListLiveData: MutableLiveData<TeamApplyInfoResposeData?> by lazy {
        MutableLiveData<TeamApplyInfoResposeData?>()
    }
    val isTeamMemberListEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val requestFailLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    /**
     * Cursor for the next page; empty means start from the beginning.
     */
    private var cookie = ""

    private var isEnd = 0



     fun getTeamApplyList(toUid :String,isFirstRequestData: Boolean) {
         if (isFirstRequestData) {
             cookie = ""
             isEnd = 0
         }
        viewModelScope.launch {
            teamApplyListModel.getApplyListTeamList(toUid,cookie).apply {
                if (result == ResponseStatus.success.statusCode) {
                    if (isFirstRequestData) {
                        getTeamApplyListLiveData.value = data
                    } else {
                        getMoreTeamApplyListLiveData.value = data
                    }
                    // A success with null data still posts null to the page LiveData but leaves
                    // cookie and isEnd unchanged.
                    data?.let {
                        cookie = it.cookie
                        isEnd = it.isEnd
                        // isTeamMemberListEnd is only ever set to true; nothing here sets it back
                        // to false.
                        if (isEnd == 1) {
                            isTeamMemberListEnd.value = true
                        }
                    }
                } else {
                    requestFailLiveData.value = rsmg
                }
            }
        }

    }

}
