/*
 * Fetches a user's team list for a given toUid page by page through UserInfoTeamModel and
 * publishes the results to LiveData for the view. A first request resets the paging cookie and end
 * flag, and later requests send the cookie saved from the previous response. Teams go to the
 * first-page or the more-page LiveData. An empty first page sets the empty flag, and any
 * non-success status posts the response message to the failure LiveData.
 */
package com.lorrizo.buddy.feature.userprofile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.userprofile.model.UserInfoTeamModel
import kotlinx.coroutines.launch

class UserInfoTeamViewModel : ViewModel() {

    private var cookie: String = ""
    /**
     * Server end marker; only the value 1 is treated as "no more pages".
     */
    private var isEnd: Int = 0
    private val model by lazy { UserInfoTeamModel() }

    val getTeamDatasLiveData: MutableLiveData<List<TeamInfo>?> by lazy { MutableLiveData() }
    val getMoreTeamDatasLiveData: MutableLiveData<List<TeamInfo>?> by lazy { MutableLiveData() }
    val requestDataFailLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }
    val setDataIsEndLiveData: MutableLiveData<Boolean?> by lazy { MutableLiveData() }
    val isDataEmptyLiveData: MutableLiveData<Boolean?> by lazy { MutableLiveData() }


    fun getTeamLists(isFirstRequest: Boolean, toUid: String) {
        if (isFirstRequest) {
            cookie = ""
            isEnd = 0
        }

        viewModelScope.launch {
            val result = model.getTeamLists(cookie, toUid)
            when (result.result) {
                ResponseStatus.success.statusCode -> {
                    result.data?.let {
                        val teamInfo = it.teamInfo
                        if (!teamInfo.isNullOrEmpty()) {
                            if (isFirstRequest) {
                                getTeamDatasLiveData.value = teamInfo
                            } else {
                                getMoreTeamDatasLiveData.value = teamInfo
                            }
                        } else {
                            if (isFirstRequest) {
                                isDataEmptyLiveData.value = true
                            }
                        }

                        // The cursor and end flag are stored even when this page was empty, so the
                        // next call continues from the server's cursor.
                        isEnd = it.isEnd
                        cookie = it.cookie!!
                        if (isEnd == 1) {
                            setDataIsEndLiveData.value = true
                        }
                    }
                }
                else -> requestDataFailLiveData.value = result.rsmg
            }

        }
    }

}
