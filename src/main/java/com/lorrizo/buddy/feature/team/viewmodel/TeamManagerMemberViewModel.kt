/*
 * Sends a team member management request on viewModelScope and routes the outcome to LiveData. On
 * success, the request's type picks which observer receives the response data, and for a role
 * change its teamRole also decides. Result 202 sends rsmg to its own failure observer, and every
 * other code goes to the general failure observer. Each call launches its own coroutine, so
 * several calls may complete in any order.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamManageMember
import com.lorrizo.buddy.feature.team.data.TeamRoleEnum
import com.lorrizo.buddy.feature.team.model.TeamManageMemberModel
import kotlinx.coroutines.launch

class TeamManagerMemberViewModel : ViewModel() {

    private val teamManageMemberModel: TeamManageMemberModel by lazy { TeamManageMemberModel() }

    val getDeleteMemberLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val getCancleMemberManagerLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val getSetMemberManagerLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val getQuitTeamLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }

    val getAgreeTeamLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }

    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val requestFailHasCancledLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    fun managerTeamMember(teamManageMember: TeamManageMember) {

        viewModelScope.launch {
            val coroutinesResponse = teamManageMemberModel.managerTeamMember(teamManageMember)
            coroutinesResponse.apply {
                if (result == ResponseStatus.success.statusCode) {
                    // type: 1 = agree, 2 = change role, 3 = delete, 4 = quit
                    if (teamManageMember.type == 3) {
                        getDeleteMemberLiveData.value = data
                    } else if (teamManageMember.type == 2) {
                        // A role change is reported as a cancellation when the new role is Normal
                        // and as a promotion when it is Manager; any other teamRole sets nothing.
                        if (teamManageMember.teamRole == TeamRoleEnum.Normal.type) {
                            getCancleMemberManagerLiveData.value = data
                        } else if (teamManageMember.teamRole == TeamRoleEnum.Manager.type) {
                            getSetMemberManagerLiveData.value = data
                        }
                    } else if (teamManageMember.type == 4) {
                        getQuitTeamLiveData.value = data
                    }else if(teamManageMember.type == 1){
                        getAgreeTeamLiveData.value = data
                    }

                } else if (result == 202) {
                    requestFailHasCancledLiveData.value = rsmg
                } else {
                    requestFailLiveData.value = rsmg
                }
            }
        }
    }


}
