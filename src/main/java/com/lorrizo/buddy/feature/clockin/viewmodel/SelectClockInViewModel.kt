/*
 * Pages through screenshot lists with a cursor. getScreenShots asks SelectClockInModel for one
 * page, passing the cookie that the previous response returned, then sorts the outcome into
 * LiveData streams. The first page goes to getScreenShotsLiveData, or to isEmptyLiveData when it
 * has no items. Later pages go to getMoreScreenShotsLiveData. A non-success status sends the
 * server message to errorLiveData. cookie and isEnd carry state between calls, so paging has to
 * start with isFirstRequestData = true, which resets them.
 */
package com.lorrizo.buddy.feature.clockin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.clockin.data.ScreenShotInfo
import com.lorrizo.buddy.feature.clockin.model.SelectClockInModel
import kotlinx.coroutines.launch

class SelectClockInViewModel : ViewModel() {

    /**
     * Built on first use, when getScreenShots first runs its coroutine.
     */
    private val model by lazy {
        SelectClockInModel()
    }

    /**
     * Paging cursor. It is empty for the first page and replaced by data.cookie after each
     * successful response that has data.
     */
    private var cookie = ""
    /**
     * Taken from data.isEnd, where 1 means there are no more pages. getScreenShots never checks it
     * before sending a request.
     */
    private var isEnd = 0

    val getScreenShotsLiveData: MutableLiveData<List<ScreenShotInfo>> by lazy {
        MutableLiveData<List<ScreenShotInfo>>()
    }

    val getMoreScreenShotsLiveData: MutableLiveData<List<ScreenShotInfo>> by lazy {
        MutableLiveData<List<ScreenShotInfo>>()
    }

    val isEmptyLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val errorLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val isClockInEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Results are set with .value inside viewModelScope, which runs on the main thread, so
     * observers see each update at once. Example: a first call sends an empty cookie and gets back
     * cookie c1 with isEnd 0; the next call with false sends c1.
     */
    fun getScreenShots(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response = model.getScreenShots(cookie)
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                if (isFirstRequestData) {
                    if (data != null) {
                        val screenshotInfo = data.screenshotInfo
                        // On the first page, a null or empty list is reported as empty rather than
                        // posted as an empty list.
                        if (screenshotInfo.isNullOrEmpty()) {
                            isEmptyLiveData.value = true
                        } else {
                            getScreenShotsLiveData.value = screenshotInfo
                        }
                    }
                } else {
                    if (data != null) {
                        val screenshotInfo = data.screenshotInfo
                        // An empty later page posts nothing, so the screen keeps the items it
                        // already has.
                        if (!screenshotInfo.isNullOrEmpty()) {
                            getMoreScreenShotsLiveData.value = screenshotInfo
                        }
                    }
                }
                // The cursor and end flag update even when the page was empty. A success with null
                // data leaves them unchanged and posts nothing.
                if (data != null) {
                    cookie = data.cookie
                    isEnd = data.isEnd
                    // Only the value 1 counts as the end. isClockInEnd is never set back to false
                    // here, even when a first request restarts paging.
                    if (isEnd == 1) {
                        isClockInEnd.value = true
                    }
                }
            } else {
                // Any status other than the success code reports the message and leaves cookie and
                // isEnd unchanged.
                errorLiveData.value = rsmg
            }
        }
    }
}
