/*
 * Requests map info for a room id through the model on viewModelScope and posts the outcome to
 * observers: the response data on success, the server message otherwise.
 */
package com.lorrizo.buddy.feature.multiplayer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.multiplayer.data.RoomCodeGetMapInfoBean
import com.lorrizo.buddy.feature.multiplayer.model.JoinGameRoomModel
import kotlinx.coroutines.launch

class JoinGameRoomViewModel : ViewModel() {
    private val model by lazy { JoinGameRoomModel() }
    val getMapInfoLiveData by lazy { MutableLiveData<RoomCodeGetMapInfoBean>() }
    val errorLiveData by lazy { MutableLiveData<String>() }

    fun getMapInfo(roomId: String) {
        viewModelScope.launch {
            model.getMapInfo(roomId).let {
                // Only a result equal to the success status code posts data; any other code posts
                // rsmg to errorLiveData, so each call updates exactly one LiveData.
                if (it.result == ResponseStatus.success.statusCode) {
                    getMapInfoLiveData.value = it.data
                } else
                    errorLiveData.value = it.rsmg
            }
        }
    }
}
