/*
 * Runs map search requests through GlobalSearchMapModel on viewModelScope and publishes the
 * replies to LiveData. First pages go to getGlobalSearchMapListLiveData and later pages to
 * getMoreGlobalSearchMapListLiveData. A first request clears the paging cursor and end flag, and
 * bumps a generation counter so that older in-flight replies are discarded. Each successful page
 * stores the cursor for the next request. Recommended search terms load separately, and both
 * request kinds report failures to requestFailLiveData.
 */
package com.lorrizo.buddy.feature.globalsearch.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.globalsearch.data.GlobalSearchMapResponse
import com.lorrizo.buddy.feature.globalsearch.data.SearchInfo
import com.lorrizo.buddy.feature.globalsearch.model.GlobalSearchMapModel
import kotlinx.coroutines.launch

class GlobalSearchMapViewModel: ViewModel() {
    private val globalSearchMapModel by lazy { GlobalSearchMapModel() }
    val getGlobalSearchMapListLiveData by lazy { MutableLiveData<GlobalSearchMapResponse?>() }
    val getMoreGlobalSearchMapListLiveData by lazy { MutableLiveData<GlobalSearchMapResponse?>() }
    val recommandSearch by lazy { MutableLiveData<List<SearchInfo>>() }
    val isGlobalSearchMapListEnd by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData by lazy { MutableLiveData<String?>() }
    //游标值_后续请求要为此值
    var cookie = ""
        private set
    private var isEnd = 0
    /**
     * Only first requests increment this, and each launch captures it; for example, a load-more
     * started at 3 is dropped if a new first request raises the counter to 4 before the reply
     * arrives.
     */
    private var requestGeneration = 0

    /**
     * Pass false only after a first page has succeeded, since the cookie sent is the one from the
     * last successful page; a null data keeps the previous cookie.
     */
    fun getGlobalSearchMapList(searchWord: String, type: Int, isFirstRequestData: Boolean) {
        if(isFirstRequestData){
            cookie = ""
            isEnd = 0
            requestGeneration++
        }
        val generation = requestGeneration
        viewModelScope.launch {
            val response = globalSearchMapModel.getGlobalSearchMapList(searchWord, type, cookie)
            // A reply to a search older than the latest first request is dropped; a dropped
            // load-more still posts null so its indicator ends.
            if (generation != requestGeneration) {
                if (!isFirstRequestData) getMoreGlobalSearchMapListLiveData.value = null
                return@launch
            }
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            if(result == ResponseStatus.success.statusCode){
                if(isFirstRequestData){//判断是否是第一页数据 显示在不同livedata上
                    getGlobalSearchMapListLiveData.value = data
                }else{
                    getMoreGlobalSearchMapListLiveData.value = data
                }
                data?.let {
                    cookie = data.cookie
                    isEnd = data.isEnd
                    // Posted only when isEnd is 1; any other value leaves this LiveData unchanged.
                    if(isEnd == 1) isGlobalSearchMapListEnd.value = true
                }
            }else{
                // rsmg may be null and is posted as is.
                requestFailLiveData.value = rsmg
            }
        }
    }
    fun recommandSearch(type:Int){
        viewModelScope.launch {
            val response = globalSearchMapModel.recommandSearch(type)
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            if(result == ResponseStatus.success.statusCode){
                data?.let {
                    // A success with null data posts nothing.
                    recommandSearch.value = data.searchInfo
                }
            }else{
                requestFailLiveData.value = rsmg
            }
        }
    }
}
