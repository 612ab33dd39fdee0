/*
 * Sends a new status post to the model on the ViewModel's coroutine scope and reports the outcome
 * through two LiveData streams. On a success code it posts the moment id, and on any other code it
 * posts the server's message. A call that returns a response sets only one of the two, so
 * observers should watch both.
 */
package com.lorrizo.buddy.feature.budneighborhood.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusRequestData
import com.lorrizo.buddy.feature.budneighborhood.model.PublishStatusModel
import kotlinx.coroutines.launch

class PublishStatusViewModel : ViewModel() {

    private val model: PublishStatusModel by lazy { PublishStatusModel() }

    val setNewMomentLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val errorLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun setNewMoment(publishStatusRequestData: PublishStatusRequestData){
        viewModelScope.launch {
            val response = model.setNewMoment(publishStatusRequestData)
            if ((response.result == ResponseStatus.success.statusCode)) {
                // The id posted here comes from the request that was sent, not from the response.
                setNewMomentLiveData.value = publishStatusRequestData.momentId
            } else {
                errorLiveData.value = response.rsmg
            }
        }
    }
}
