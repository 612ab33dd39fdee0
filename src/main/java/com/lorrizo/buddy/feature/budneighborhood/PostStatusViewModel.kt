/*
 * Posts a personal status and passes the outcome to observers. setMomentStatus runs the model call
 * inside viewModelScope, so it is cancelled when the ViewModel is cleared. It then sets
 * setMomentStatusLiveData to true when the result matches the success code, or sets errorLiveData
 * to the response message otherwise. Image upload goes straight to OSSUtils with the caller's
 * callback.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.old.logicLayer.bean.status.PersonalStatus
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import kotlinx.coroutines.launch

class PostStatusViewModel : ViewModel() {

    private val model: PostStatusModel by lazy { PostStatusModel() }

    val setMomentStatusLiveData by lazy { MutableLiveData<Boolean>() }

    val errorLiveData by lazy { MutableLiveData<String>() }

    fun uploadImageToAliYunOSS(
        context: Context,
        path: String,
        ossCallBack: OSSUtils.OSSCallBack
    ) {
        OSSUtils.uploadFileToOSS(context, path, callBack = ossCallBack)
    }

    fun setMomentStatus(personalStatus: PersonalStatus) {
        viewModelScope.launch {
            val response = model.setMomentsStatus(personalStatus)
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg

            if (result == ResponseStatus.success.statusCode) {
                // setValue is allowed here because viewModelScope runs on the main dispatcher; a
                // background dispatcher would need postValue.
                setMomentStatusLiveData.value = true
            } else {
                errorLiveData.value = rsmg
            }
        }
    }
}
