/*
 * Asks the server to enter an event by its id and reports the outcome through two LiveData. A
 * success result code sends the map info to getMapInfoLiveData, and any other code sends the
 * server message to errorLiveData. Each call runs on viewModelScope and stops when the view model
 * is cleared.
 */
package com.lorrizo.buddy.feature.event.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.event.data.EventCodeGetMapInfoBean
import com.lorrizo.buddy.feature.event.model.JoinEventRoomModel
import kotlinx.coroutines.launch

class JoinEventRoomViewModel: ViewModel() {

    private val model by lazy { JoinEventRoomModel() }
    val getMapInfoLiveData by lazy { MutableLiveData<EventCodeGetMapInfoBean?>() }


    val errorLiveData by lazy { MutableLiveData<String?>() }
    fun getEntryEvent(actId:String) {
        viewModelScope.launch {
            val response = model.getEntryEvent(actId)
            if (response.result == ResponseStatus.success.statusCode) {
                getMapInfoLiveData.value = response.data

            }else{
                errorLiveData.value = response.rsmg
            }
        }
    }
}
