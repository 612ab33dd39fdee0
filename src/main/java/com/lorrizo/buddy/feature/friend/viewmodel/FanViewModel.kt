/*
 * Loads a user's fan list page by page through FanModel and publishes each result to LiveData for
 * the screen to observe. The cookie and isEnd fields carry the paging position from one getFans
 * call to the next, and a first request resets them. Success pages go to either fanlist or
 * moreFanlist, and failures go to errorLiveData.
 */
package com.lorrizo.buddy.feature.friend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.friend.data.FriendPattern
import com.lorrizo.buddy.feature.friend.model.FanModel
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.logicLayer.bean.Follow
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import kotlinx.coroutines.launch

class FanViewModel : ViewModel() {

    private val model by lazy {
        FanModel()
    }

    /**
     * Set from each successful response, where a value of 1 marks the last page.
     */
    private var isEnd = 0

    /**
     * Paging cursor sent with the next request, with an empty value meaning the first page.
     */
    private var cookie = ""

    val fanlist by lazy {
        MutableLiveData<List<PeopleImage>>()
    }
    /**
     * Receives pages after the first so the screen can append them rather than replace the list.
     */
    val moreFanlist by lazy {
        MutableLiveData<List<PeopleImage>>()
    }
    val errorLiveData by lazy {
        MutableLiveData<String>()
    }
    val isEndLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val emptyLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val totalUserLiveData by lazy {
        MutableLiveData<Int>()
    }

    fun getFans(isFirstRequestData: Boolean, pattern: FriendPattern) {
        viewModelScope.launch {
            // A first request restarts paging from the beginning
            if (isFirstRequestData) {
                cookie = ""
                isEnd = 0
            }
            val coroutinesResponse = model.getFriends(
                DataManager.getUid(),
                cookie,
                pattern.type
            )
            val code = coroutinesResponse.result
            val data: Follow? = coroutinesResponse.data
            val message = coroutinesResponse.rsmg
            if (code == ResponseStatus.success.statusCode) {
                if (data != null) {
                    val userData = data.userData
                    // The total is published even when the returned page holds no users.
                    totalUserLiveData.value = data.totalUsers
                    if (!userData.isNullOrEmpty()) {
                        if (isFirstRequestData) {
                            fanlist.value = userData
                        } else {
                            moreFanlist.value = userData
                        }
                    } else {
                        if (isFirstRequestData) {
                            emptyLiveData.value = true
                        }
                    }
                    // The cursor only advances on a successful response with data, so after a
                    // failure the next call asks for the same page again.
                    cookie = data.cookie
                    isEnd = data.isEnd
                    if (isEnd == 1) {
                        // This is only ever set to true, and a new first request does not reset
                        // it.
                        isEndLiveData.value = true
                    }
                }
            } else {
                // A success code with null data posts nothing at all.
                errorLiveData.value = message
            }
        }
    }

    fun follow(uid: String){
        viewModelScope.launch {
            val coroutinesResponse = model.follow(uid)
            val code = coroutinesResponse.result
            if(code == ResponseStatus.success.statusCode) {

            }
        }
    }
}
