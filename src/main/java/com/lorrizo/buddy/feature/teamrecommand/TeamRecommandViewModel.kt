/*
 * Drives a paged team recommendation list and a coin total through coroutines in viewModelScope,
 * posting results to LiveData observers. getTeamRecs sends the stored cookie to the model, then
 * saves the returned cookie and isEnd so the next call continues from there; passing true resets
 * both to start over. First-page items go to teamRecLiveData and later pages to
 * moreTeamRecLiveData, after addDivideTag marks them. A failed result from either request posts
 * the response's rsmg to errorLiveData.
 */
package com.lorrizo.buddy.feature.teamrecommand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamInfo
import kotlinx.coroutines.launch

class TeamRecommandViewModel : ViewModel() {
    private val model by lazy { TeamRecommandModel() }

    /**
     * Paging token sent back to the server; empty means start from the first page, and each
     * successful response replaces it.
     */
    var cookie = ""
    /**
     * 1 means the server reported no more pages; a first request resets it to 0.
     */
    var isEnd = 0
    var totalCoin = 0L
    /**
     * Cost coin data from the last page response, serialized to JSON with GsonUtils.
     */
    var costCoinStr = ""

    val teamRecLiveData by lazy { MutableLiveData<List<TeamInfo>>() }

    val moreTeamRecLiveData by lazy { MutableLiveData<List<TeamInfo>>() }

    val errorLiveData by lazy { MutableLiveData<String>() }

    val isEndLiveData by lazy { MutableLiveData<Boolean>() }

    val emptyLiveData by lazy { MutableLiveData<Boolean>() }

    fun getTeamRecs(isFirstRequestData: Boolean) {
        viewModelScope.launch {
            if (isFirstRequestData) {
                cookie = ""
                isEnd = 0
            }
            model.getTeamRecs(cookie).let {
                if (it.result == ResponseStatus.success.statusCode) {
                    val res = it.data
                    if (res != null) {
                        val list = res.teamInfo
                        costCoinStr = GsonUtils.toJson(res.costCoin)
                        if (list != null && list.isNotEmpty()) {
                            if (isFirstRequestData) {
                                addDivideTag(list,isFirstRequestData)
                                teamRecLiveData.value = list
                            } else {
                                addDivideTag(list,isFirstRequestData)
                                moreTeamRecLiveData.value = list
                            }
                        }else if (isFirstRequestData){
                            emptyLiveData.value = true
                        }
                        cookie = res.cookie
                        isEnd = res.isEnd
                        // isEndLiveData only ever receives true here and is never reset to false.
                        if (isEnd == 1) {
                            isEndLiveData.value = true
                        }
                    }
                } else {
                    errorLiveData.value = it.rsmg
                }
            }

        }
    }

    /**
     * On success only the totalCoin field changes and no LiveData is posted, so callers must read
     * the field afterwards.
     */
    fun getTotalCoin_2() {
        viewModelScope.launch {
            model.getTotalCoin().let {
                if (it.result == ResponseStatus.success.statusCode) {
                    val res = it.data
                    if (res != null) {
                        totalCoin = res.coinTotal
                    }
                } else {
                    errorLiveData.value = it.rsmg
                }
            }
        }
    }

    // Tags the first item of a first page with 1 and every item whose hot category differs from the previous one with 2
    private fun addDivideTag(teamInfos: List<TeamInfo>, isFirstRequestData: Boolean){
        if (teamInfos.size > 0) {
            for (i in teamInfos.indices) {
                if (i - 1 >= 0) {
                    val previousCategory = teamInfos[i - 1].hotTeamCategory
                    val currentCategory = teamInfos[i].hotTeamCategory
                    // The first item gets tag 1 only when the list has at least two items, because
                    // it is set during the i = 1 pass; categories A, A, B on a first page give tag
                    // 1, untouched, then 2.
                    if (i - 1 == 0 && isFirstRequestData) {
                        teamInfos[i - 1].divideTag = 1
                    }
                    if (previousCategory != currentCategory) {
                        teamInfos[i].divideTag = 2
                    }
                }
            }
        }
    }
}
