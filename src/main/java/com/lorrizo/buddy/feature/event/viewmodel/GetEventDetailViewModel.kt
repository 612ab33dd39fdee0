/*
 * Fetches one event's detail on the view model's coroutine scope and hands the outcome to
 * observers. getEventDetail asks the model for a response, then posts its data to
 * getEventDetailLiveData when the result code equals the success status code, or posts the server
 * message to requestFailLiveData otherwise.
 */
package com.lorrizo.buddy.feature.event.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.event.data.EventDetailResponse
import com.lorrizo.buddy.feature.event.model.GetEventDetailModel
import kotlinx.coroutines.launch

class GetEventDetailViewModel :ViewModel(){

    private val getEventDetailModel by lazy { GetEventDetailModel() }

    val requestFailLiveData by lazy { MutableLiveData<String>() }
    val getEventDetailLiveData by lazy { MutableLiveData<EventDetailResponse?>() }


    fun getEventDetail(actId:String){
        viewModelScope.launch {
            val response = getEventDetailModel.getEventDetail(actId)
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            if (result == ResponseStatus.success.statusCode){
                // Data can be null even when the result code means success, and observers then
                // receive null.
                getEventDetailLiveData.value=data
            }else{
                requestFailLiveData.value=rsmg
            }
        }
    }


}
