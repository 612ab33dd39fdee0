/*
 * Loads screenshots page by page through ClockInModel, keeping the paging cursor and end flag from
 * the server between calls, and reports results to observers through LiveData. A first request
 * resets the cursor and posts either its list or an empty signal, while later requests post to a
 * separate LiveData so observers can append. Failures post the response message to errorLiveData.
 */
package com.lorrizo.buddy.feature.clockin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.clockin.data.DeleteScreenshotResponse
import com.lorrizo.buddy.feature.clockin.data.ScreenShotInfo
import com.lorrizo.buddy.feature.clockin.data.ScreenShotResponse
import com.lorrizo.buddy.feature.clockin.model.ClockInModel
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ClockInViewModel : ViewModel() {
    private val model: ClockInModel by lazy { ClockInModel() }

    // paging cursor sent with the next request
    private var cookie: String = ""
    /**
     * End flag from the last successful response; a value of 1 marks the last page and sets
     * isClockInEnd to true.
     */
    private var isEnd: Int = 0

    val getScreenShotsLiveData: MutableLiveData<List<ScreenShotInfo>> by lazy { MutableLiveData() }
    val getMoreScreenShotsLiveData: MutableLiveData<List<ScreenShotInfo>> by lazy { MutableLiveData() }
    val deleteScreenShotsLiveData: MutableLiveData<DeleteScreenshotResponse> by lazy { MutableLiveData() }
    val isEmptyLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    val isClockInEnd : MutableLiveData<Boolean> by lazy { MutableLiveData() }



    /**
     * Pass true to restart from the first page, or false to request the page after the stored
     * cookie; results post when the launched coroutine completes.
     */
    fun getScreenShots(isFirstRequestData : Boolean){
        if (isFirstRequestData){
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response = model.getScreenShots(cookie)
            val result: Int = response.result
            val data: ScreenShotResponse? = response.data
            val rsmg: String = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                if (isFirstRequestData){
                    data?.let {
                        // Only the first page reports emptiness; an empty follow-up page posts
                        // nothing.
                        if (!it.screenshotInfo.isNullOrEmpty()){
                            getScreenShotsLiveData.value = it.screenshotInfo
                        }else{
                            isEmptyLiveData.value = true
                        }
                    }
                }else{
                    data?.let {
                        if (!it.screenshotInfo.isNullOrEmpty()){
                            getMoreScreenShotsLiveData.value = it.screenshotInfo
                        }
                    }
                }
                // The cursor updates only after the list posts, and null data on a successful
                // response leaves cookie and isEnd unchanged.
                data?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    if (isEnd == 1){
                        isClockInEnd.value = true
                    }
                }
            } else {
                errorLiveData.value = rsmg
            }
        }
    }

    /**
     * oper and screenShotId go to the model unchanged; on success the response data, which may be
     * null, is posted as it is.
     */
    fun deleteScreenShot(oper: Int, screenShotId: String){
        viewModelScope.launch {
            val response = model.screenshotInteract(oper, screenShotId)
            val result: Int = response.result
            val data: DeleteScreenshotResponse? = response.data
            val rsmg: String = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                deleteScreenShotsLiveData.value = data
            } else {
                errorLiveData.value = rsmg
            }
        }
    }
}
