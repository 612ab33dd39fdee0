/*
 * Loads the current user's friend list page by page and publishes each outcome through LiveData.
 * getFriends clears the paging state on a first request, asks FanModel for a page, and sends the
 * users to fanlist for a first page or to moreFanlist for later pages, after marking where pinned
 * entries meet unpinned ones. The cookie from each successful response is sent with the next
 * request, so later pages need an earlier successful call. A failing result code posts the
 * response message to errorLiveData.
 */
package com.lorrizo.buddy.feature.friend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.friend.data.FriendPattern
import com.lorrizo.buddy.feature.friend.model.FanModel
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.logicLayer.bean.Follow
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage

import kotlinx.coroutines.launch

class MyFriendViewModel : ViewModel() {
    private val model: FanModel by lazy { FanModel() }

    val fanlist: MutableLiveData<List<PeopleImage>> by lazy { MutableLiveData<List<PeopleImage>>() }
    val moreFanlist: MutableLiveData<List<PeopleImage>> by lazy { MutableLiveData<List<PeopleImage>>() }
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val isEndLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val emptyLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val totalUserLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Holds the last page's end flag, where 1 means no more pages; it is reset only when a first
     * page is requested.
     */
    private var isEnd = 0
    /**
     * Paging cursor taken from the last successful response and sent with the next request.
     */
    private var cookie = ""

     fun getFriends(
        isFirstRequestData: Boolean,
        pattern: FriendPattern
    ) {
        // viewModelScope runs on the main dispatcher, so setting LiveData values directly with
        // value is allowed here.
        viewModelScope.launch {
            if (isFirstRequestData) {
                cookie = ""
                isEnd = 0
            }
            val userId = DataManager.getUid()
            val response: CoroutinesResponse<Follow> =
                model.getFriends(userId, cookie, pattern.type)
            val code = response.result
            val data: Follow? = response.data
            val rsmg = response.rsmg

            if (code == ResponseStatus.success.statusCode) {
                // A success with null data posts nothing and leaves cookie and isEnd unchanged.
                data?.let {
                    val users: List<PeopleImage>? = data.userData
                    totalUserLiveData.value = it.totalUsers
                    if (users != null && users.isNotEmpty()) {
                        if (isFirstRequestData) {
                            addDivideTag(users, isFirstRequestData)
                            fanlist.value = users
                        } else {
                            addDivideTag(users, isFirstRequestData)
                            moreFanlist.value = users
                        }
                    } else if (isFirstRequestData) {
                        emptyLiveData.value = true
                    }
                    this@MyFriendViewModel.cookie = data.cookie
                    isEnd = data.isEnd
                    // isEndLiveData is only ever set to true here, never back to false.
                    if (isEnd == 1) {
                        isEndLiveData.value = true
                    }
                }
            } else {
                errorLiveData.value = rsmg
            }
        }
    }

    /**
     * 给list添加置顶字段的分割线标示，标记置顶的结束或非置顶的起始位置
     */
    private fun addDivideTag(
        peopleImages: List<PeopleImage>,
        isFirstRequestData: Boolean
    ) {
        if (peopleImages.size > 0) {
            // Items are changed in place. For example, isTop values true, true, false give index 1
            // divideEndTag and index 2 divideStartTag.
            for (i in 0..peopleImages.size - 1) {
                val lastPos = i - 1
                if (lastPos >= 0) {
                    val curr = peopleImages[i]
                    val last = peopleImages[lastPos]
                    if (last.isTop != curr.isTop) {
                        // On a first page, a change between indexes 0 and 1 also marks index 0 as
                        // a start.
                        if (lastPos == 0 && isFirstRequestData) {
                            peopleImages[lastPos].divideStartTag = true
                        }
                        peopleImages[lastPos].divideEndTag = true
                        peopleImages[i].divideStartTag = true
                    }
                }
            }
        }
    }

     /**
      * The request runs on viewModelScope, so it is cancelled when the ViewModel is cleared.
      */
     fun follow(uid: String) {
        viewModelScope.launch {
            val response = model.follow(uid)
            val code: Int = response.result
            if (code == ResponseStatus.success.statusCode) {
            }
        }
    }

}
