/*
 * Sends a block of text to the server for checking and reports the outcome through LiveData. On
 * the success status code the response data, typed only as Any, goes to getTextCheckLiveData. Any
 * other status posts the server message to requestFailLiveData instead.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.model.TextCheckModel
import kotlinx.coroutines.launch

class TextCheckViewModel : ViewModel() {

    private val textCheckModel: TextCheckModel by lazy {
        TextCheckModel()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    val getTextCheckLiveData by lazy {
        MutableLiveData<Any>()
    }

    /**
     * Each call launches its own coroutine, so overlapping checks post their results in whatever
     * order they complete.
     */
    fun getTextCheck(textBody: String) {
        viewModelScope.launch {
            val networkResult =
                textCheckModel.getTextCheck(textBody)
            val requestResult = networkResult.result
            val requestDataResult = networkResult.data
            val requestRsmg = networkResult.rsmg
            if (requestResult == ResponseStatus.success.statusCode) {
                getTextCheckLiveData.value = requestDataResult
            } else {
                requestFailLiveData.value = requestRsmg
            }
        }
    }

}
