/*
 * Fetches a Unity image response on the view model scope each time it is called, posting the data
 * to one LiveData on success and the server's message to a failure LiveData otherwise.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.GetUnityImageResponse
import com.lorrizo.buddy.feature.ugc.model.GetUnityImageModel
import kotlinx.coroutines.launch

class GetUnityImageViewModel : ViewModel() {

    private val getUnityImageModel by lazy { GetUnityImageModel() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    val getGetUnityImageLiveData by lazy { MutableLiveData<GetUnityImageResponse>() }

    fun getUnityImage(){
        viewModelScope.launch {
            getUnityImageModel.getUnityImage().let { response ->
                val result = response.result
                val data = response.data
                val rsmg = response.rsmg
                // Only the result code decides the outcome, so null data on success is posted as
                // is.
                if (result == ResponseStatus.success.statusCode) {
                    getGetUnityImageLiveData.value = data
                } else {
                    requestFailLiveData.value = rsmg
                }
            }
        }
    }

}
