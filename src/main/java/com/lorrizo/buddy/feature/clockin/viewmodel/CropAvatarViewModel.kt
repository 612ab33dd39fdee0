/*
 * Sends a UnityImage to the server through CropAvatarModel in a coroutine scoped to the ViewModel,
 * and reports the outcome by LiveData: the image's head URL on success, or the response message in
 * errorLiveData on failure.
 */
package com.lorrizo.buddy.feature.clockin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.clockin.data.UnityImage
import com.lorrizo.buddy.feature.clockin.model.CropAvatarModel
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class CropAvatarViewModel : ViewModel() {
    private val model: CropAvatarModel by lazy { CropAvatarModel() }
    val setHeadUrlLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    fun setUnityImage(unityImage: UnityImage) {
        viewModelScope.launch {
            val response = model.setUnityImage(unityImage)
            val result: Int = response.result
            val data: Any? = response.data
            val rsmg: String = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                // The posted URL comes from the argument, not from the response, so observers
                // receive exactly what was sent.
                setHeadUrlLiveData.value = unityImage.headUrl
            } else {
                errorLiveData.value = rsmg
            }
        }
    }
}
