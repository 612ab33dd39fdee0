/*
 * Sends a team map operation through TeamSetMapModel in viewModelScope and routes the outcome by
 * status. On success, the untyped response data goes to the add, delete or change-order LiveData
 * chosen by oper. Otherwise rsmg goes to requestFailLiveData.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.model.TeamSetMapModel

import kotlinx.coroutines.launch

class TeamSetMapViewModel : ViewModel() {
    private val teamSetMapModel: TeamSetMapModel by lazy { TeamSetMapModel() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    val getTeamAddSetMapLiveData by lazy { MutableLiveData<Any?>() }
    val getTeamDeleteSetMapLiveData by lazy { MutableLiveData<Any?>() }
    val getTeamChangeOrderSetMapLiveData by lazy { MutableLiveData<Any?>() }

    /**
     * oper 0 maps to add, 1 to delete and 2 to change order. Any other value with a success status
     * posts nothing, and data is forwarded unchanged, possibly null.
     */
    fun teamSetMap(teamId: String, oper: Int, sortList: List<String>, ugcCategoryId: String, cookie: String) {
        viewModelScope.launch {
            val response = teamSetMapModel.teamSetMap(teamId, oper, sortList, ugcCategoryId, cookie)
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            when (result) {
                ResponseStatus.success.statusCode -> {
                    when (oper) {
                        0 -> {
                            getTeamAddSetMapLiveData.value = data
                        }
                        1 -> {
                            getTeamDeleteSetMapLiveData.value = data
                        }
                        2 -> {
                            getTeamChangeOrderSetMapLiveData.value = data
                        }
                    }
                }
                else -> {
                    // Failures post only rsmg, so observers of the operation LiveData receive no
                    // update.
                    requestFailLiveData.value = rsmg
                }
            }
        }
    }

}
