/*
 * Loads a paged list of recommended teams and the user's coin total, and publishes the results
 * through LiveData for a screen to observe. teamSuggestList fetches each page using a cookie
 * returned with the previous page. A first request clears that cookie and the end flag so paging
 * restarts. Its list goes to teamRecLiveData, while later pages go to moreTeamRecLiveData. Both
 * calls run in viewModelScope and send the message of a failed result to errorLiveData.
 */
package com.lorrizo.buddy.feature.teamrecommands.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamInfo
import kotlinx.coroutines.launch

class CobuddyTeamRecommandViewModel : ViewModel() {
    private val model by lazy { CobuddyTeamRecommandModel() }
    /**
     * Paging cursor sent with each request and replaced by the value from each successful
     * response; empty means start from the first page.
     */
    private var cookie: String = ""
    /**
     * Holds the server's end flag, where 1 means no more pages remain.
     */
    private var isEnd = 0
    var totalCoin: Long = 0
    var costCoinStr: String = ""

    val teamRecLiveData: MutableLiveData<List<TeamInfo>> by lazy { MutableLiveData<List<TeamInfo>>() }
    val moreTeamRecLiveData: MutableLiveData<List<TeamInfo>> by lazy { MutableLiveData<List<TeamInfo>>() }
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val isEndLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val emptyLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val teamTitleLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun teamSuggestList(isFirstRequestData: Boolean,teamRecommandId: String) {
        viewModelScope.launch {
            if (isFirstRequestData) {
                cookie = ""
                isEnd = 0
            }


            val response = model.teamSuggestList(cookie,teamRecommandId)
            val result = response.result
            val teamSuggestListResponseData = response.data
            val rsmg = response.rsmg
            when (result) {
                ResponseStatus.success.statusCode -> {
                    teamSuggestListResponseData?.let {
                         val teamInfo = it.teamInfo
                         val title = it.title


                        if (title.isNotEmpty()){
                            teamTitleLiveData.value = title
                        }


                        // Stored as JSON text of the costCoin object rather than as the object
                        // itself.
                        costCoinStr = GsonUtils.toJson(it.costCoin)


                        // An empty later page changes no LiveData, so only the first page can
                        // signal an empty list.
                        if (!teamInfo.isNullOrEmpty()) {
                            //刷新数据
                            if (isFirstRequestData) {
                                teamRecLiveData.value = teamInfo
                            } else {//加载更多数据
                                moreTeamRecLiveData.value = teamInfo
                            }
                        } else {
                            if (isFirstRequestData) {
                                emptyLiveData.value = true
                            }
                        }

                        // Updated even when the page had no teams, so the next call continues from
                        // the server's cursor.
                        cookie = it.cookie
                        isEnd = it.isEnd

                        // isEndLiveData is only ever set true here; a later refresh resets isEnd
                        // but does not post false.
                        if (isEnd == 1) {
                            isEndLiveData.value = true
                        }
                    }
                }
                else -> {
                    errorLiveData.value = rsmg
                }
            }
        }

    }

    /**
     * On success, stores coinTotal in totalCoin without posting to LiveData, so callers must read
     * the field after the coroutine finishes.
     */
    fun getTotalCoin() {
        viewModelScope.launch {
            val response = model.getTotalCoin()
            val result = response.result
            val totalResponseData = response.data
            val rsmg = response.rsmg

            when (result) {
                ResponseStatus.success.statusCode -> {
                    totalResponseData?.let {
                        // A success with null data leaves the previous total unchanged.
                        totalCoin = it.coinTotal
                    }
                }
                else -> {
                    errorLiveData.value = rsmg
                }
            }
        }
    }
}
