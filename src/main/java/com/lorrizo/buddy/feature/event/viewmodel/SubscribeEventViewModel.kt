/*
 * Sends a subscribe request for an activity id through SubscribeEventModel in viewModelScope and
 * publishes either the untyped response data or the server message through two LiveData fields.
 */
package com.lorrizo.buddy.feature.event.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.event.model.SubscribeEventModel
import kotlinx.coroutines.launch

class SubscribeEventViewModel: ViewModel() {

    private val subscribeEventModel by lazy {
        SubscribeEventModel()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }
    val getSubscribeEventLiveData by lazy {
        MutableLiveData<Any>()
    }

    /**
     * cancel defaults to 0 and, like actId, is handed unchanged to the model.
     */
    fun subscribeEvent(actId: String, cancel: Int = 0) {
        viewModelScope.launch {
            val response = subscribeEventModel.subscribeEvent(actId, cancel)
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            // Any result other than the success status code sends rsmg to requestFailLiveData
            // instead.
            if (result == ResponseStatus.success.statusCode) {
                getSubscribeEventLiveData.value = data
            } else {
                requestFailLiveData.value = rsmg
            }
        }
    }
}
