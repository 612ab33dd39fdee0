/*
 * Runs an ignore request for a friend or team application on viewModelScope and reports the
 * outcome through LiveData. On success, the request's ignoreType picks whether the friend or the
 * team observer receives the response data. Any other result code sends the response's rsmg to the
 * failure observer. Because viewModelScope dispatches on the main thread, assigning value directly
 * is allowed here.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamIgnoreApplyReq
import com.lorrizo.buddy.feature.team.model.TeamIgnoreApplyModel
import kotlinx.coroutines.launch

/**
 * 忽略 好友申请 / 入群申请
 *
 */
class TeamIgnoreApplyViewModel : ViewModel() {
    private val teamIgnoreApplyModel: TeamIgnoreApplyModel by lazy { TeamIgnoreApplyModel() }

    val getIgnoreFriendApplyLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val getIgnoreTeamApplyLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData() }


    fun ignoreApply(teamIgnoreApplyReq: TeamIgnoreApplyReq) {
        viewModelScope.launch {
            val coroutinesResponse = teamIgnoreApplyModel.ignoreApply(teamIgnoreApplyReq)
            coroutinesResponse.apply {
                // A success whose ignoreType is neither 0 nor 1 sets no LiveData, so observers
                // hear nothing for that call.
                if (result == ResponseStatus.success.statusCode) {

                    // ignoreType: 0 = friend apply, 1 = team apply
                    if (teamIgnoreApplyReq.ignoreType == 0) {
                        getIgnoreFriendApplyLiveData.value = data
                    } else if(teamIgnoreApplyReq.ignoreType == 1) {
                        getIgnoreTeamApplyLiveData.value = data
                    }
                } else {
                    requestFailLiveData.value = rsmg
                }
            }
        }
    }
}
