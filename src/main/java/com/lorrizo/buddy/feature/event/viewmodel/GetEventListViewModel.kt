/*
 * Loads a paged event list and publishes the first page and later pages to separate LiveData, so
 * observers can tell a fresh list from more rows. The cookie and end flag from each successful
 * response are kept between calls, and the next request sends that cookie back. A call with
 * isFirstRequestData true clears both first, so paging restarts from the beginning. isEventListEnd
 * tells observers when no further page exists.
 */
package com.lorrizo.buddy.feature.event.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.event.data.EventListResponse
import com.lorrizo.buddy.feature.event.model.GetEventListModel
import kotlinx.coroutines.launch

class GetEventListViewModel : ViewModel() {

    private val getEventListModel by lazy { GetEventListModel() }

    val getEventListLiveData by lazy { MutableLiveData<EventListResponse?>() }
    val getMoreEventListLiveData by lazy { MutableLiveData<EventListResponse?>() }
    val isEventListEnd by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * Paging cursor taken from the last successful response; it is empty before any page has
     * loaded or after a reset.
     */
    private var cookie = ""
    private var isEnd = 0

    fun getEventList(
        isFirstRequestData: Boolean,
        tagId: Int = 0,
        type: Int = 0,
    ) {
        // The reset runs before launch, so the request below always sends the cleared cookie.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response = getEventListModel.getEventList(cookie, tagId, type)
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                if (isFirstRequestData) {
                    getEventListLiveData.value = data
                } else {
                    getMoreEventListLiveData.value = data
                }

                // When data is null, cookie and isEnd keep their old values, so the next call
                // requests the same page again.
                data?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd

                    // Set to true on the last page; a later first request with more pages resets it.
                    if (isEnd == 1) {
                        isEventListEnd.value = true
                    } else if (isFirstRequestData) {
                        isEventListEnd.value = false
                    }
                }
            } else {
                // A failed request leaves cookie and isEnd unchanged, so retrying continues from
                // the same page.
                requestFailLiveData.value = rsmg
            }
        }
    }
}
