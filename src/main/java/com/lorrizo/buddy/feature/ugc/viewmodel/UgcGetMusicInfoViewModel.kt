/*
 * Fetches music info for a share link on the view model's coroutine scope. The outcome goes to one
 * of two LiveData streams: the response data on success, or the server's message text on failure.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.UgcGetMusicInfoResponse
import com.lorrizo.buddy.feature.ugc.model.UgcGetMusciInfoModel
import kotlinx.coroutines.launch

class UgcGetMusicInfoViewModel : ViewModel() {
    private val ugcGetMusciInfoModel by lazy {
        UgcGetMusciInfoModel()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }
    val getGetMusciInfoLiveData by lazy {
        MutableLiveData<UgcGetMusicInfoResponse>()
    }

    fun getMusicInfo(musicShareLink: String) {
        viewModelScope.launch {
            val ret = ugcGetMusciInfoModel.getMusciInfo(musicShareLink)
            val result = ret.result
            val data = ret.data
            val rsmg = ret.rsmg
            // Any result code other than the success status code sends the message to the failure
            // stream, so each call updates exactly one of the two streams.
            if (result == ResponseStatus.success.statusCode) {
                getGetMusciInfoLiveData.value = data
            } else {
                requestFailLiveData.value = rsmg
            }
        }
    }
}
