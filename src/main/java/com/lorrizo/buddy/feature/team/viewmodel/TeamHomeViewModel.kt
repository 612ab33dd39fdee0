/*
 * Fetches a team's home data and submits a coin return request, each in a coroutine on the view
 * model's scope. Both calls compare the reply's result with the success status code. On success
 * the payload is posted to that call's own LiveData; otherwise the reply message goes to the
 * shared requestFailLiveData, so observers of it cannot tell which call failed.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamHomeResposeData
import com.lorrizo.buddy.feature.team.data.TeamReturn
import com.lorrizo.buddy.feature.team.data.TeamReturnResponse
import com.lorrizo.buddy.feature.team.model.TeamHomeModel
import kotlinx.coroutines.launch

class TeamHomeViewModel: ViewModel() {

    private val teamHomeModel by lazy { TeamHomeModel() }

    val getTeamHomeLiveData: MutableLiveData<TeamHomeResposeData?> by lazy { MutableLiveData() }
    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val teamReturnLiveData: MutableLiveData<TeamReturnResponse?> by lazy { MutableLiveData() }



    fun getTeamHome(teamId:String){
        viewModelScope.launch {
            val response = teamHomeModel.getTeamHome(teamId)
            val result: Int = response.result
            val data = response.data
            val rsmg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {

                getTeamHomeLiveData.value = data

            } else {
                requestFailLiveData.value = rsmg
            }
        }
    }

    fun teamCoinReturn(teamReturn: TeamReturn){

        viewModelScope.launch {
            val response = teamHomeModel.teamCoinReturn(teamReturn)
            val result: Int = response.result
            val data = response.data
            val rsmg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
               // The reply's type is overwritten with the request's type before posting. A null
               // payload is still posted as null.
               data?.apply {
                   type = teamReturn.type

               }
                teamReturnLiveData.value = data
            } else {
                requestFailLiveData.value = rsmg
            }
        }
    }
}
