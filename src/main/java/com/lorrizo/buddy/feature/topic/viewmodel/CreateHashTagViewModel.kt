/*
 * Sends a request to create a hashtag from an icon and a name, then reports the result to
 * observers: the response data on success, or the server's failure message otherwise. Each call
 * runs in its own coroutine tied to this ViewModel.
 */
package com.lorrizo.buddy.feature.topic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.topic.data.CreateHashTagResponseData
import com.lorrizo.buddy.feature.topic.model.CreateHashTagModel
import kotlinx.coroutines.launch

class CreateHashTagViewModel : ViewModel() {

    private val createHashTagModel by lazy { CreateHashTagModel() }
    val getCreateHashTagLiveData: MutableLiveData<CreateHashTagResponseData> by lazy { MutableLiveData<CreateHashTagResponseData>() }
    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun createHashTag(hashtagIcon: String, hashtagName: String) {
        viewModelScope.launch {
            val requestTopicListResponse =
                createHashTagModel.createHashTag(hashtagIcon, hashtagName)
            // The response is asserted non-null, so a null from the model throws inside the
            // coroutine and neither LiveData is updated.
            val responseCode = requestTopicListResponse!!.result
            val responseData = requestTopicListResponse!!.data
            val failMessage = requestTopicListResponse!!.rsmg

            if (responseCode == ResponseStatus.success.statusCode) {
                getCreateHashTagLiveData.value = responseData
            } else {
                requestFailLiveData.value = failMessage
            }
        }
    }
}
