/*
 * Loads a paged friend list for a selection screen and publishes each outcome through LiveData.
 * The init block copies the stored profile of the current user with a JSON round trip and sets its
 * uid from userId. getFriends clears the paging state on a first request, fetches a page, and on a
 * first page can put that copy at the front before addDivideTag marks where adjacent isTop values
 * change. Later pages go to moreFanlist, and each call after the first depends on the cookie and
 * isEnd kept from the previous response.
 */
package com.lorrizo.buddy.feature.cocosinteractive.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.friend.data.FriendPattern
import com.lorrizo.buddy.feature.friend.model.FanModel
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import kotlinx.coroutines.launch

class SelectMyFriendViewModel:ViewModel() {

    /** data */
    private val model: FanModel by lazy {FanModel()}
    var cookie = ""     //  分页加载标识
    var isEnd = 0       //  是否加载完毕
    var mPeopleImage: PeopleImage? = null


    /** data livedata*/
    val fanlist by lazy{ MutableLiveData<MutableList<PeopleImage>>()}
    val moreFanlist by   lazy{MutableLiveData<MutableList<PeopleImage>>()}
    val errorLiveData by lazy {MutableLiveData<String>()}
    val isEndLiveData by lazy { MutableLiveData<Boolean>() }
    val emptyLiveData by lazy { MutableLiveData<Boolean>() }
    val totalUserLiveData by lazy { MutableLiveData<Int>() }


    init {
        val peopleImage = DatabaseManager.peopleImage
        if (peopleImage != null) {
            // The Gson round trip yields a separate PeopleImage, so the tags set in getFriends
            // change this copy rather than the DatabaseManager object.
            val target = GsonUtils.fromJson(
                GsonUtils.toJson(peopleImage),
                PeopleImage::class.java
            )
            target.uid = peopleImage.userId
            mPeopleImage = target
        }
    }


    /**
     * isMapSelect only matters on a first request, where it decides whether the user's own copy
     * leads the list.
     */
    fun getFriends(isFirstRequestData:Boolean,pattern: FriendPattern,isMapSelect: Boolean = true) {
        viewModelScope.launch {
            if (isFirstRequestData) {
                cookie = ""
                isEnd = 0
            }
            val response = model.getFriends(DataManager.getUid(), cookie,pattern.type)
            // Any non-success result goes to errorLiveData, and the cookie and isEnd stay
            // unchanged.
            if (response.result == ResponseStatus.success.statusCode) {
                response.data?.let {
                    var peopleImages = it.userData
                    totalUserLiveData.value = it.totalUsers
                    if (!peopleImages.isNullOrEmpty()) {
                        if (isFirstRequestData) {
                            if(isMapSelect){
                                mPeopleImage?.run {
                                    divideStartTag = true
                                    divideEndTag = true
                                    isTop = 2
                                    // If mPeopleImage is null, the page is published without it.
                                    peopleImages.add(0,this)
                                }
                            }
                            addDivideTag(peopleImages,isFirstRequestData)
                            fanlist.value = peopleImages
                        }else{
                            addDivideTag(peopleImages,isFirstRequestData)
                            moreFanlist.value = peopleImages
                        }
                    }else{
                        if (isFirstRequestData) {
                            emptyLiveData.value = true
                        }
                    }
                    // The cookie and isEnd are stored even when the page is empty.
                    cookie = it.cookie
                    isEnd = it.isEnd
                    // This only ever posts true; a first request resets isEnd but does not clear
                    // isEndLiveData.
                    if (isEnd == 1) {
                        isEndLiveData.value = true
                    }
                }
            } else {
                errorLiveData.value = response.rsmg
            }
        }
    }

    /**
     * On a first request, isTop values [2,1,1,0] give item 0 start and end tags, item 1 a start
     * tag, item 2 an end tag and item 3 a start tag; the last item never gets an end tag here.
     */
    private fun addDivideTag(peopleImages:MutableList<PeopleImage>,isFirstRequestData: Boolean) {
        if (peopleImages.size > 0) {
            for (i in peopleImages.indices) {
                val index = i - 1
                if (index >= 0) {
                    if (peopleImages[index].isTop != peopleImages[i].isTop) {
                        if (index == 0 && isFirstRequestData) {
                            peopleImages[index].divideStartTag = true
                        }
                        peopleImages[index].divideEndTag = true
                        peopleImages[i].divideStartTag = true
                    }
                }
            }
        }
    }


    fun follow(uid:String) {
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val response = model.follow(uid)
            if (response.result == ResponseStatus.success.statusCode) {
            }
        }
    }
}
