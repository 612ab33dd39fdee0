/*
 * Fetches paged UGC community map results for a material search screen and publishes them through
 * LiveData. getUgcRecommandMap resets paging on a first request, queries MaterialSearchModel in
 * viewModelScope, and sends a success to either the first-page or the load-more LiveData. The
 * cursor and end flag from each page sit in shared fields and go out with the next request. A
 * generation counter drops responses from requests that a newer first request has replaced.
 */
package com.lorrizo.buddy.feature.materialstore.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.materialstore.model.MaterialSearchModel
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapsBean
import kotlinx.coroutines.launch

class MaterialSearchViewModel : ViewModel() {
    /**
     * Last end flag from the server; the value 1 marks the final page.
     */
    private var isEnd: Int = 0

    private val ugcRecommandMapModel: MaterialSearchModel by lazy {
        MaterialSearchModel()
    }

    /**
     * ugc推荐地图liveData
     */
    val getUgcRecommandMapModelLiveDataUgc: MutableLiveData<UgcCommunityMapsBean?> by lazy {
        MutableLiveData()
    }

    val showEmptySearchViewLiveData: MutableLiveData<Boolean?> by lazy {
        MutableLiveData()
    }

    /**
     * 加载更多
     */
    val getMoreUgcRecommandMapModelLiveDataUgc: MutableLiveData<UgcCommunityMapsBean?> by lazy {
        MutableLiveData()
    }

    /**
     * ugc推荐地图列表已经展示完毕
     */
    val isUgcEnd: MutableLiveData<Boolean?> by lazy {
        MutableLiveData()
    }

    /**
     * 请求失败返回提示语
     */
    val requestFailLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData()
    }

    /**
     * Paging cursor from the last successful page, sent back on the next call.
     */
    private var cookie = ""

    /**
     * Raised on each first request so that late responses from older searches can be told apart.
     */
    private var requestGeneration = 0

    /**
     * 获取ugc推荐地图列表
     */
    fun getUgcRecommandMap(
        type: Int,
        gameId: Int,
        isFirstRequestData: Boolean,
        tagId: Int = 0,
        recommendType: Int = 0,
        keyword: String = ""
    ) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
            requestGeneration++
        }
        val generation = requestGeneration
        viewModelScope.launch {
            val coroutinesResponse = ugcRecommandMapModel.getUgcCommunityMaps(
                cookie,
                type,
                gameId,
                tagId,
                recommendType,
                keyword = keyword
            )
            // Example: first request A takes generation 1, then B takes 2; if A returns late, 1 !=
            // 2, so it changes no state.
            if (generation != requestGeneration) return@launch
            val resultStatus = coroutinesResponse.result
            val data = coroutinesResponse.data
            val msg = coroutinesResponse.rsmg
            if (resultStatus == ResponseStatus.success.statusCode) {
                if (isFirstRequestData) {
                    getUgcRecommandMapModelLiveDataUgc.value = data
                } else {
                    getMoreUgcRecommandMapModelLiveDataUgc.value = data
                }
                // A null success payload leaves the cursor and end flag as they were.
                data?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    if (isEnd == 1) {
                        //列表加载完毕
                        isUgcEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = msg
                // Only a failed first page shows the empty view; a failed load-more only reports
                // the message.
                if (isFirstRequestData) {
                    showEmptySearchViewLiveData.value = true
                }
            }
        }
    }
}
