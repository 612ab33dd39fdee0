/*
 * Sends a team update request through TeamUpdateTeamModel and routes a successful response's data
 * to LiveData chosen by the request's updateType and isDelete fields. A failed response posts rsmg
 * to requestFailLiveData. One successful call can fill two LiveData, because the delete check is
 * separate from the updateType branch.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamUpdateTeam
import com.lorrizo.buddy.feature.team.model.TeamUpdateTeamModel
import kotlinx.coroutines.launch

class TeamUpdateTeamViewModel : ViewModel() {

    private val teamUpdateTeamModel by lazy { TeamUpdateTeamModel() }

    val getTeamUpdateHeadliveData by lazy { MutableLiveData<Any>() }
    val getTeamUpdateNameliveData by lazy { MutableLiveData<Any>() }
    val getTeamUpdateDescliveData by lazy { MutableLiveData<Any>() }
    val getDeleteTeamliveData by lazy { MutableLiveData<Any>() }

    /**
     * 请求失败
     */
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    fun updateTeam(teamUpdateTeam:TeamUpdateTeam){
        // viewModelScope runs on the main dispatcher, so assigning .value directly below is
        // allowed.
        viewModelScope.launch {
            val response = teamUpdateTeamModel.updateTeam(teamUpdateTeam)
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            if(result==ResponseStatus.success.statusCode){
                // update type codes: head, name, description
                when(teamUpdateTeam.updateType){
                    100011->{
                        getTeamUpdateHeadliveData.value = data
                    }
                    100012->{
                        getTeamUpdateNameliveData.value = data
                    }
                    100014->{
                        getTeamUpdateDescliveData.value = data
                    }
                }

                // For example, a request with updateType 100012 and isDelete 1 sets both
                // getTeamUpdateNameliveData and getDeleteTeamliveData to the same data.
                if(teamUpdateTeam.isDelete ==1 ){
                    getDeleteTeamliveData.value = data
                }
            }else{
                requestFailLiveData.value = rsmg
            }
        }
    }
}
