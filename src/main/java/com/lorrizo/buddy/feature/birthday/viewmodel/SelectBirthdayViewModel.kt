/*
 * Sends a chosen birthday to SelectBirthdayModel inside viewModelScope and routes the reply to one
 * of two LiveData fields: a result matching ResponseStatus.success.statusCode publishes the
 * response data, and any other code publishes the rsmg message.
 */
package com.lorrizo.buddy.feature.birthday.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.birthday.data.BirthdayResponse
import com.lorrizo.buddy.feature.birthday.model.SelectBirthdayModel
import kotlinx.coroutines.launch

class SelectBirthdayViewModel : ViewModel() {
    private val model: SelectBirthdayModel by lazy {
        SelectBirthdayModel()
    }

    val errorLiveData by lazy {
        MutableLiveData<String>()
    }

    val setPersonalBirthdayLiveData by lazy {
        MutableLiveData<BirthdayResponse>()
    }

    fun setPersonalBirthday(birthday: Long) {
        viewModelScope.launch {
            val response = model.setPersonalBirthday(birthday)
            val resultCode = response.result
            val data = response.data
            val errorMessage = response.rsmg
            // viewModelScope resumes on the main thread, so assigning to value directly is allowed
            // here.
            if (resultCode == ResponseStatus.success.statusCode) {
                setPersonalBirthdayLiveData.value = data
            } else {
                errorLiveData.value = errorMessage
            }
        }
    }

}
