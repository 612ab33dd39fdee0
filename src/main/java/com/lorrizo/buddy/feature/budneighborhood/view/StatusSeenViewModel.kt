/*
 * Loads the visitor list of a moment one page at a time and publishes each result through LiveData
 * for the view to observe. Each call to momentVisitList sends the stored cookie to
 * StatusSeenModel, then stores the cookie and isEnd values the response returns. First-page and
 * later-page lists go to separate LiveData, so the observer can replace or append.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.budneighborhood.data.VisitItem
import kotlinx.coroutines.launch

class StatusSeenViewModel : ViewModel() {

    private val model by lazy {
        StatusSeenModel()
    }
    /**
     * Paging token sent with the next request. It is cleared when a first request starts.
     */
    private var cookie: String = ""
    /**
     * Set from the response; 1 means there are no more pages.
     */
    private var isEnd = 0

    val momentVisitListLiveData by lazy { MutableLiveData<List<VisitItem>>() }
    val momentVisitListMoreLiveData by lazy { MutableLiveData<List<VisitItem>>() }
    val momentVisitIsEndLiveData by lazy { MutableLiveData<Boolean>() }
    val errorLiveData by lazy { MutableLiveData<String>() }
    val emptyLiveData by lazy { MutableLiveData<Boolean>() }
    val totalSeenLiveData by lazy { MutableLiveData<String>() }


    fun momentVisitList(momentId: String, pattern: Int, isFirstRequestData: Boolean) {

        // Restarting from the first page drops the old token, so the first page is fetched again.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response = model.momentVisitList(momentId, cookie, pattern)
            val result = response.result
            val data = response.data
            val msg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                data?.run {
                    val visitList = data.visitList
                    // The total is posted on every successful response, even when the page has no
                    // visitors.
                    totalSeenLiveData.value = data.totalView.toString()
                    if (!visitList.isNullOrEmpty()) {
                        if (isFirstRequestData) {
                            momentVisitListLiveData.value = visitList
                        } else {
                            momentVisitListMoreLiveData.value = visitList
                        }
                    } else {
                        // An empty later page posts nothing; only an empty first page sets
                        // emptyLiveData.
                        if (isFirstRequestData) {
                            emptyLiveData.value = true
                        }
                    }
                    cookie = data.cookie
                    isEnd = data.isEnd
                    if (isEnd == 1) {
                        momentVisitIsEndLiveData.value = true
                    }
                }
            } else {
                // On failure, cookie and isEnd keep their values, so calling again asks for the
                // same page.
                errorLiveData.value = msg
            }
        }
    }


}
