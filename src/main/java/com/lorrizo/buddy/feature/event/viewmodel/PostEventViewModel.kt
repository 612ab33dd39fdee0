/*
 * Sends an EventInfo through PostEventModel in viewModelScope and routes the reply into one of two
 * LiveData streams: the response data on success, the server message otherwise. Each postEvent
 * call starts its own coroutine.
 */
package com.lorrizo.buddy.feature.event.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.event.data.EventInfo
import com.lorrizo.buddy.feature.event.data.PostEventResponse
import com.lorrizo.buddy.feature.event.model.PostEventModel
import kotlinx.coroutines.launch

class PostEventViewModel: ViewModel() {

    private val postEventModel by lazy {
        PostEventModel()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }
    val getPostEventLiveData by lazy {
        MutableLiveData<PostEventResponse>()
    }

    fun postEvent(eventInfo: EventInfo) {
        // viewModelScope runs on the main thread, so value can be assigned directly below, and the
        // request is cancelled when the view model is cleared.
        viewModelScope.launch {
            val response = postEventModel.postEvent(eventInfo)
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                getPostEventLiveData.value = data
            } else {
                requestFailLiveData.value = rsmg
            }
        }
    }
}
