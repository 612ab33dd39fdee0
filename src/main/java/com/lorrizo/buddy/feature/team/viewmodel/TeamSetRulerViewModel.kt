/*
 * Sends a team rule change through TeamSetRulerModel inside viewModelScope and reports the outcome
 * through one of two LiveData. Observers of getSetTeamRulerLiveData receive the response data on
 * success, and requestFailLiveData receives rsmg on any other result.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.model.TeamSetRulerModel
import kotlinx.coroutines.launch

class TeamSetRulerViewModel : ViewModel() {
    private val teamSetRulerModel by lazy { TeamSetRulerModel() }

    val getSetTeamRulerLiveData by lazy { MutableLiveData<Any>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    fun setTeamRules(
        teamId: String, applyRule: Int
    ){
        viewModelScope.launch {
            val response = teamSetRulerModel.setTeamRules(teamId,applyRule)
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            // Only a result equal to ResponseStatus.success.statusCode counts as success. Every
            // other code is treated as a failure, and its message is posted unchanged, even if it
            // is null.
            if(result==ResponseStatus.success.statusCode){
                getSetTeamRulerLiveData.value = data
            }else{
                requestFailLiveData.value = rsmg
            }

        }
    }
}
