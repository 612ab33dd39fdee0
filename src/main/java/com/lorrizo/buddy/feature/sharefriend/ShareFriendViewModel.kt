/*
 * Drives a paged friend list and the creation of a cobuddy for a screen, calling ShareFriendModel
 * inside viewModelScope and publishing outcomes through LiveData. The cookie and isEnd fields
 * carry paging state between getFriends calls, so a first request resets them before later pages
 * are asked for. The first page and later pages go to separate LiveData so the screen can replace
 * or append. A non-success result from either call posts rsmg to errorLiveData.
 */
package com.lorrizo.buddy.feature.sharefriend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.old.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.manager.realm.RealmManager
import kotlinx.coroutines.launch

class ShareFriendViewModel : ViewModel() {
    internal val model by lazy { ShareFriendModel() }

    private var cookie = ""

    private var isEnd = 0

    val getFriendsLiveData by lazy { MutableLiveData<List<PeopleImage>>() }

    val getMoreFriendsLiveData by lazy { MutableLiveData<List<PeopleImage>>() }

    val getFriendEnd by lazy { MutableLiveData<Boolean>() }

    val errorLiveData by lazy { MutableLiveData<String>() }

    val createCobuddyLiveData by lazy { MutableLiveData<Boolean>() }

    private val uid by lazy { RealmManager.getUserId() }

    /**
     * Passing true clears the cursor; passing false sends the cookie saved from the previous
     * success, so later-page calls rely on an earlier response.
     */
    fun getFriends(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val (result, rsmg, data) = model.getFriends(uid, cookie)
            if (result == ResponseStatus.success.statusCode) {
                if (isFirstRequestData) {
                    getFriendsLiveData.value = data?.userData
                } else {
                    getMoreFriendsLiveData.value = data?.userData
                }
                if (data != null) {
                    // cookie is the paging cursor for the next request
                    cookie = data.cookie
                    isEnd = data.isEnd
                    // An isEnd of 1 marks the last page; getFriendEnd is only set here, and only
                    // to true.
                    if (isEnd == 1) {
                        getFriendEnd.value = true
                    }
                }
            } else {
                errorLiveData.value = rsmg
            }
        }
    }

    fun createCobuddy(
        uids: List<String>,
        diyMapId: String,
        comicId: Int,
        msg: String = "",
        pushData: String = "",
        pushContent: String = "",
        type: Int = 0
    ) {
        viewModelScope.launch {
            // Builds the request body with a fixed objectName of BUD:Custom in rongData; the
            // message fields default to empty strings and type to 0.
            val cobuddy = CrateCobuddy().apply {
                this.diyMapId = diyMapId
                this.toUids = uids
                this.comicId = comicId
                this.rongData = CrateCobuddy.RongData().apply {
                    this.objectName = "BUD:Custom"
                    this.msg = msg
                    this.pushData = pushData
                    this.pushContent = pushContent
                    this.type = type
                }
            }
            val (result, rsmg, data) = model.createCobuddy(cobuddy)
            if (result == ResponseStatus.success.statusCode) {
                createCobuddyLiveData.value = true
            } else {
                errorLiveData.value = rsmg
            }
        }
    }
}
