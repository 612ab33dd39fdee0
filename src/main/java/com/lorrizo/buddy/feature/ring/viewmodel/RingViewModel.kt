/*
 * Loads notice pages through RingModel for a category and publishes them to the screen through
 * LiveData. The paging cursor lives in cookie and isEnd. Each successful response replaces them,
 * and a first-page request clears them. First pages and later pages go to separate LiveData, so
 * the observer can tell a replace from an append. Empty, last-page and error states each have
 * their own LiveData.
 */
package com.lorrizo.buddy.feature.ring.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ring.NoticeInfo
import com.lorrizo.buddy.feature.ring.model.RingModel
import kotlinx.coroutines.launch

class RingViewModel : ViewModel() {

    //  model
    private val model: RingModel by lazy { RingModel() }
    //  cookie最新请求中返回
    private var cookie: String = ""
    //  isEnd
    private var isEnd: Int = 0

    //  LiveData
    val noticesLiveData: MutableLiveData<List<NoticeInfo>> by lazy { MutableLiveData() }
    /**
     * Only later pages post here, so observers can append them to the list.
     */
    val moreNoticesLiveData: MutableLiveData<List<NoticeInfo>> by lazy { MutableLiveData() }
    //  错误信息
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    //  是否是最后一页
    val isEndLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    //  空布局
    val emptyLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Pass true to start again from the first page and false to fetch the page after the last
     * cookie.
     */
    fun getNotices(isFirstRequestData: Boolean, categoryType: Int) {
        viewModelScope.launch {
            // Clearing the cookie asks the model for the start of the list again.
            if (isFirstRequestData) {
                cookie = ""
                isEnd = 0
            }
            val response = model.notices(cookie, categoryType)
            val code = response.result
            val ringItem = response.data
            val message = response.rsmg
            if (code == ResponseStatus.success.statusCode) {
                if (ringItem != null) {
                    val notices = ringItem.notices
                    // An empty first page posts emptyLiveData. An empty later page posts nothing.
                    if (notices.isNullOrEmpty()) {
                        if (isFirstRequestData) {
                            emptyLiveData.value = true
                        }
                    } else {
                        if (isFirstRequestData) {
                            noticesLiveData.value = notices
                        } else {
                            moreNoticesLiveData.value = notices
                        }
                    }
                    // The cursor is stored even when the page was empty, so the next request goes
                    // on from this response.
                    cookie = ringItem.cookie
                    isEnd = ringItem.isEnd
                    // Only isEnd == 1 posts a value, and that value is always true.
                    if (isEnd == 1) {
                        isEndLiveData.value = true
                    }
                }
            } else {
                // On failure the cookie stays the same, so the next call asks for the same page
                // again.
                errorLiveData.value = message
            }
        }
    }

    /**
     * Sends a follow request for the given uid through the model, inside viewModelScope.
     */
    fun follow(uid: String) {
        viewModelScope.launch {
            val response = model.follow(uid)
            val code = response.result
            if (code == ResponseStatus.success.statusCode) {
            }
        }
    }
}
