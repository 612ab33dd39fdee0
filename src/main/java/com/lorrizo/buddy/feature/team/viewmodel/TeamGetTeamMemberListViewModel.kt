/*
 * Pages through a team's member list, one page per call. Each request sends the cursor saved from
 * the previous successful reply. A first request clears that cursor and the end flag before it
 * launches. A successful page goes to the first-load or load-more LiveData, and a failure posts
 * the server message instead.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamMemberListResposeData
import com.lorrizo.buddy.feature.team.model.TeamMemberListModel
import kotlinx.coroutines.launch

/**
 * 获取团队成员列表
 */
class TeamGetTeamMemberListViewModel : ViewModel() {
    private val teamMemberListModel by lazy { TeamMemberListModel() }

    /**
     * Cursor sent with each request. It is replaced from every successful reply that carries data.
     */
    private var cookie: String = ""
    private var isEnd = 0
    val getTeamMemberListLiveData: MutableLiveData<TeamMemberListResposeData?> by lazy { MutableLiveData() }
    val getMoreTeamMemberListLiveData: MutableLiveData<TeamMemberListResposeData?> by lazy { MutableLiveData() }
    val isTeamMemberListEnd: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    fun getTeamMemberList(teamId: String, isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response = teamMemberListModel.getTeamMemberList(teamId, cookie)
            val result: Int = response.result
            val data = response.data
            val rsmg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                if (isFirstRequestData)
                    getTeamMemberListLiveData.value = data
                else
                    getMoreTeamMemberListLiveData.value = data
                // With a null payload the cursor and end flag keep their old values, so the next
                // call asks for the same page again.
                data?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    // Only the value 1 ends the list. This LiveData is only ever posted true here.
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
