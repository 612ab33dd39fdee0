/*
 * Drives a paged user search: getGlobalSearchUserList calls GlobalSearchUserModel in
 * viewModelScope and passes the cookie from the last successful page, so the next call continues
 * from there. A first request clears cookie and isEnd and starts a new generation, and a reply
 * from a stale generation is ignored. Successful first pages and later pages are posted to
 * separate LiveData. When a page reports isEnd 1, isGlobalSearchUserListEnd is set. On failure,
 * the response's rsmg is posted to requestFailLiveData.
 */
package com.lorrizo.buddy.feature.globalsearch.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.globalsearch.data.GlobalSearchUserResponse
import com.lorrizo.buddy.feature.globalsearch.model.GlobalSearchUserModel
import kotlinx.coroutines.launch

class GlobalSearchUserViewModel : ViewModel() {

    private val globalSearchUserModel by lazy {
        GlobalSearchUserModel()
    }

    val getGlobalSearchUserListLiveData: MutableLiveData<GlobalSearchUserResponse> by lazy {
        MutableLiveData()
    }

    val getMoreGlobalSearchUserListLiveData: MutableLiveData<GlobalSearchUserResponse> by lazy {
        MutableLiveData()
    }

    val isGlobalSearchUserListEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    private var cookie = ""
    private var isEnd = 0
    /**
     * Goes up only on a first request, so later paging calls for the same search word share the
     * current generation.
     */
    private var searchGeneration = 0

    fun getGlobalSearchUserList(searchWord: String, isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
            searchGeneration++
        }
        // Captured before launch: if "a" starts generation 1 and "ab" then starts generation 2,
        // the reply for "a" finds 1 != 2 and returns.
        val generation = searchGeneration
        viewModelScope.launch {
            globalSearchUserModel.getGlobalSearchUserList(searchWord, cookie)
                .apply {
                    // A response for an earlier search word is dropped.
                    if (generation != searchGeneration) return@launch
                    if (result == ResponseStatus.success.statusCode) {
                        if (isFirstRequestData) {
                            getGlobalSearchUserListLiveData.value = data
                        } else {
                            getMoreGlobalSearchUserListLiveData.value = data
                        }
                        // The returned cookie is what the next non-first call sends.
                        data?.let {
                            cookie = it.cookie
                            isEnd = it.isEnd
                            if (isEnd == 1) {
                                isGlobalSearchUserListEnd.value = true
                            }
                        }
                    } else {
                        requestFailLiveData.value = rsmg
                    }
                }
        }
    }

    fun getCookie() = cookie
}
