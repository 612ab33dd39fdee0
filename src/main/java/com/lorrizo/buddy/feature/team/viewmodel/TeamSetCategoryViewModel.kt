/*
 * Sends a team category operation through TeamSetCategoryModel in viewModelScope and routes the
 * outcome to LiveData. A success status sends the response data to one of four LiveData picked by
 * oper. Any other status posts rsmg to requestFailLiveData, so callers should observe both that
 * channel and the one for the oper they pass.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryResponse
import com.lorrizo.buddy.feature.team.model.TeamSetCategoryModel

import kotlinx.coroutines.launch

class TeamSetCategoryViewModel : ViewModel() {
    private val teamSetCategoryModel: TeamSetCategoryModel by lazy { TeamSetCategoryModel() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    val getTeamChangeCategoryLiveData by lazy { MutableLiveData<TeamSetCategoryResponse?>() }
    val getTeamAddCategoryLiveData by lazy { MutableLiveData<TeamSetCategoryResponse?>() }
    val getTeamDeleteCategoryLiveData by lazy { MutableLiveData<TeamSetCategoryResponse?>() }
    val getTeamEditCategoryLiveData by lazy { MutableLiveData<TeamSetCategoryResponse?>() }

    /**
     * oper picks the target LiveData: 0 add, 1 delete, 2 change, 3 edit. Any other oper with a
     * success status posts nothing. Because viewModelScope runs on the main dispatcher, the direct
     * value assignments below happen on the main thread.
     */
    fun teamSetCategory(teamId: String, oper: Int, sortList: List<String>, ugcCategory: TeamSetCategoryReq.UgcCategory, cookie: String) {
        viewModelScope.launch {
            val response = teamSetCategoryModel.teamSetCategory(teamId, oper, sortList, ugcCategory, cookie)
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            when (result) {
                ResponseStatus.success.statusCode -> {
                    when (oper) {
                        0 -> {
                            getTeamAddCategoryLiveData.value = data
                        }
                        1 -> {
                            getTeamDeleteCategoryLiveData.value = data
                        }
                        2 -> {
                            getTeamChangeCategoryLiveData.value = data
                        }
                        3 -> {
                            // For edits, the name and description just submitted are copied onto
                            // the returned data so observers see them. If data is null, the safe
                            // calls skip this and null is posted.
                            data?.ugcCategoryName = ugcCategory.ugcCategoryName
                            data?.ugcCategoryDesc = ugcCategory.ugcCategoryDesc
                            getTeamEditCategoryLiveData.value = data
                        }
                    }
                }
                else -> {
                    // A failure posts only rsmg and leaves the per-operation LiveData at their
                    // previous values.
                    requestFailLiveData.value = rsmg
                }
            }
        }
    }
}
