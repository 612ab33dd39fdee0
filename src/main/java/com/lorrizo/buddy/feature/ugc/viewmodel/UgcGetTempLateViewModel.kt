/*
 * Each getUgcMapTempLateList call starts a coroutine in viewModelScope, which is cancelled when
 * the ViewModel is cleared. Success puts the response data into the data LiveData; any other
 * result puts the server message into requestFailLiveData.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTempLateResponse
import com.lorrizo.buddy.feature.ugc.model.UgcGetMapTempLateModel
import kotlinx.coroutines.launch

/**
 * Loads the templates a new map or material can start from.
 */
class UgcGetTempLateViewModel : ViewModel() {
    private val ugcGetMapTempLateModel by lazy { UgcGetMapTempLateModel() }
    val ugcGetMapTempLateModelLiveDataUgc by lazy { MutableLiveData<UgcGetMapTempLateResponse>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    fun getUgcMapTempLateList(type: Int) {
        viewModelScope.launch {
            val res = ugcGetMapTempLateModel.getUgcMapTempLate(type)
            // viewModelScope runs on the main thread, so setting .value directly is allowed here.
            if (res.result == ResponseStatus.success.statusCode) {
                ugcGetMapTempLateModelLiveDataUgc.value = res.data
            } else {
                requestFailLiveData.value = res.rsmg
            }
        }
    }
}
