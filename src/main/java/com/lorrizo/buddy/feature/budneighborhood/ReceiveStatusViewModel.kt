/*
 * Backs the received-status screen. Each public method launches a coroutine on viewModelScope,
 * awaits one ReceiveStatusModel call and checks its result code against
 * ResponseStatus.success.statusCode. Outcomes are published to LiveData fields for the UI to
 * observe; textCheck uses a callback instead. Paging through the @-list relies on the shared
 * cookie and isEnd fields: a first request resets them, every successful response overwrites them,
 * and later requests send the stored cookie. Before the @-list is posted, addDivideTag marks
 * boundaries between type groups in it, and momentList posts the full moment list alongside the
 * unseen entries filtered from it.
 */
package com.lorrizo.buddy.feature.budneighborhood

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.budneighborhood.data.MomentInfo
import com.lorrizo.buddy.feature.budneighborhood.data.MomentInfoAtData
import com.lorrizo.buddy.feature.budneighborhood.data.MomentList
import com.lorrizo.buddy.feature.budneighborhood.data.MomentListBean
import com.lorrizo.buddy.feature.budneighborhood.data.MomentListData
import com.lorrizo.buddy.feature.textcheck.data.TextCheck
import com.lorrizo.buddy.old.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.old.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.old.logicLayer.bean.status.PersonalStatus
import kotlinx.coroutines.launch

class ReceiveStatusViewModel : ViewModel() {
    /**
     * Created on first use, so the model is only built once a request method runs.
     */
    private val model: ReceiveStatusModel by lazy { ReceiveStatusModel() }

    /**
     * Paging end flag for the @-list. It is reset to 0 on a first request, and the value 1 is what
     * triggers momentIsEndLiveData.
     */
    var isEnd: Int = 0
    /**
     * Paging token for momentAtList only. momentList takes its own cookie parameter and never
     * reads or writes this field.
     */
    private var cookie = ""

    /**
     * 错误信息的数据通知
     */
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * 状态详情的数据通知
     */
    val momentInfoLiveData: MutableLiveData<MomentInfo> by lazy { MutableLiveData<MomentInfo>() }

    //@的人的数据通知
    val momentAtListLiveData: MutableLiveData<List<MomentInfoAtData>> by lazy { MutableLiveData<List<MomentInfoAtData>>() }

    //加载更多@的人的数据通知
    val momentMoreAtListLiveData: MutableLiveData<List<MomentInfoAtData>> by lazy { MutableLiveData<List<MomentInfoAtData>>() }

    //@的人数据加载完毕的通知
    val momentIsEndLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    //数据发送是否成功的通知
    val sendConnectResultLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    //添加好友是否发送成功的通知
    val addFriendLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * 设置状态已读的结果通知
     */
    val setMomentStatusLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * 状态列表的数据通知
     */
    val momentListLiveData: MutableLiveData<MomentListData> by lazy { MutableLiveData<MomentListData>() }

    //@的人没有数据的通知
    val momentAtListEmpty: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /**
     * 状态详情接口请求
     */
    fun momentInfo(toUid: String, pattern: Int, momentId: String) {
        // viewModelScope runs on the main dispatcher, so assigning LiveData.value directly here is
        // allowed. The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = model.momentInfo(toUid, pattern, momentId)
            val rsCode = result.result
            val momentInfo = result.data
            val msg = result.rsmg
            if (rsCode == ResponseStatus.success.statusCode) {
                // A success code with null data posts nothing, and it does not post an error
                // either.
                momentInfo?.let {
                    momentInfoLiveData.value = it
                }
            } else {
                //通知Error信息错误
                errorLiveData.value = msg
            }
        }
    }

    /**
     * 获取状态详情@中的人的数据
     */
    fun momentAtList(
        toUid: String,
        momentId: String,
        type: Int,
        isFirstRequestData: Boolean
    ) {
        // The reset happens before the launch so the first page request at the call below sends an
        // empty cookie.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val result = model.momentAtList(toUid, cookie, momentId, type)
            val rsCode = result.result
            val momentAtList = result.data
            val msg = result.rsmg
            if (rsCode == ResponseStatus.success.statusCode) {
                // A success with null data changes nothing: cookie, isEnd and all @-list LiveData
                // keep their previous state.
                if (momentAtList != null) {
                    //有数据else无数据
                    val momentInfoAtDatas: List<MomentInfoAtData>? = momentAtList.atList
                    // For any non-null response, all four branches below store the server's cookie
                    // and isEnd, so an empty page still advances the paging state.
                    if (momentInfoAtDatas != null && momentInfoAtDatas.isNotEmpty()) {
                        if (isFirstRequestData) {
                            cookie = momentAtList.cookie
                            isEnd = momentAtList.isEnd
                            //添加分类标识
                            addDivideTag(momentInfoAtDatas, true)
                            momentAtListLiveData.value = momentInfoAtDatas
                        } else {
                            cookie = momentAtList.cookie
                            isEnd = momentAtList.isEnd
                            //添加分类标识
                            addDivideTag(momentInfoAtDatas, false)
                            momentMoreAtListLiveData.value = momentInfoAtDatas
                        }
                    } else {
                        // Only an empty first page raises momentAtListEmpty. An empty later page
                        // posts no list and only updates paging state.
                        if (isFirstRequestData) {
                            cookie = momentAtList.cookie
                            isEnd = momentAtList.isEnd
                            //无数据的通知
                            momentAtListEmpty.value = true
                        } else {
                            cookie = momentAtList.cookie
                            isEnd = momentAtList.isEnd
                        }
                    }
                    // The stored isEnd is tested after the update, so a single response can post
                    // both its list and the end flag. This only ever posts true; nothing here
                    // resets the end LiveData to false.
                    if (isEnd == 1) {//是否结束的通知
                        momentIsEndLiveData.value = true
                    }
                }
            } else {
                //通知Error信息错误
                errorLiveData.value = msg
            }
        }
    }

    /**
     * 添加分类标识
     */
    private fun addDivideTag(
        momentInfoAtDatas: List<MomentInfoAtData>,
        isFirstRequestData: Boolean
    ) {
        // Tags are written into the passed items in place, so the list handed to LiveData
        // afterwards carries them. The first page passes true for isFirstRequestData and later
        // pages pass false.
        if (momentInfoAtDatas.size > 0) {
            // The loop compares each item with its predecessor, so index 0 is always skipped and
            // boundaries are only found from index 1 upward.
            var i = 0
            val size = momentInfoAtDatas.size - 1
            while (i <= size) {
                val index = i - 1 //每次更新都要重新找到对标
                if (index < 0 || momentInfoAtDatas[index].type == momentInfoAtDatas[i].type) {
                    i++
                    continue
                } else {
                    // On later pages item 0 never gets a start tag here. A type change between the
                    // previous page's last item and this page's first item is not marked either,
                    // because only items within this list are compared.
                    if (isFirstRequestData) {
                        // This is set again at every boundary, but since it only ever writes true,
                        // the repeats have no further effect.
                        momentInfoAtDatas[0].divideStartTag = true //第一个加上顶部
                    }
                    // For types [A, A, B] on a first page, item 1 gets divideEndTag and item 2
                    // gets divideStartTag, and item 0 gets divideStartTag from the check above.
                    // A list of one type gets no tags.
                    momentInfoAtDatas[index].divideEndTag = true //尾部加上底部
                    momentInfoAtDatas[i].divideStartTag = true //头部加上顶部
                }
                i++
            }
        }
    }

    /**
     * 数据接口请求
     */
    fun sendConnect(crateCobuddy: CrateCobuddy) {
        // A failure posts false and sends nothing to errorLiveData, so the observer never sees the
        // server message.
        viewModelScope.launch {
            val result = model.sendConnect(crateCobuddy)
            val rsCode = result.result
            val data = result.data
            val msg = result.rsmg
            if (rsCode == ResponseStatus.success.statusCode) {
                //数据发送成功
                sendConnectResultLiveData.value = true
            } else {
                sendConnectResultLiveData.value = false
            }
        }
    }

    /**
     * 添加好友的接口请求
     */
    fun addFriend(toUid: String) {
        viewModelScope.launch {
            // The caller's uid is read from the local database inside the coroutine. The follow
            // state sent is always the fixed SINGLEFOLLOWED eachOther value.
            val myUid: String = DatabaseManager.getUidFromDatabase()
            val isFollowed: Int =
                IsFriendEnum.EACHOTHER.SINGLEFOLLOWED.eachOther

            val result = model.addFriend(myUid, toUid, isFollowed)
            val rsCode = result.result
            val data = result.data
            val rsmg: String? = result.rsmg
            if (rsCode == ResponseStatus.success.statusCode) {
                //数据发送成功
                addFriendLiveData.value = true
            } else {
                addFriendLiveData.value = false
            }

        }
    }

    /**
     * 关注好友的接口请求
     */
    fun follow(toUid: String) {
        // follow reports through the same addFriendLiveData as addFriend, so an observer cannot
        // tell which request produced a given true or false.
        viewModelScope.launch {
            val result = model.follow(toUid)
            val rsCode = result.result
            val data = result.data
            val rsmg: String? = result.rsmg
            if (rsCode == ResponseStatus.success.statusCode) {
                //数据发送成功
                addFriendLiveData.value = true
            } else {
                addFriendLiveData.value = false
            }
        }
    }

    /**
     * 已读状态的接口请求
     */
    fun setMomentStatus(personalStatus: PersonalStatus) {
        // Success posts true, but failure goes to errorLiveData and never posts false here.
        viewModelScope.launch {
            val result = model.setMomentsStatus(personalStatus)
            val rsCode = result.result
            val data = result.data
            val msg = result.rsmg
            if (rsCode == ResponseStatus.success.statusCode) {
                //数据发送成功
                setMomentStatusLiveData.value = true
            } else {
                //通知Error信息错误
                errorLiveData.value = msg
            }
        }
    }

    /**
     * 红词检测的接口请求
     */
    fun textCheck(textCheckString: String, textCheckCallback: TextCheckCallback) {
        // Both callback methods run on the main dispatcher. onSuccess receives the original input
        // string rather than any data from the response.
        viewModelScope.launch {
            var textCheck = TextCheck()
            textCheck.textBody = textCheckString
            val result = model.textCheck(textCheck)
            val rsCode = result.result
            val data = result.data
            val msg = result.rsmg
            if (rsCode == ResponseStatus.success.statusCode) {
                //数据发送成功
                //if 没有涉及到红词
                textCheckCallback.onSuccess(textCheckString)
            } else {
                //通知Error信息错误
                textCheckCallback.onFailed(msg)
            }
        }
    }

    /**
     * 获取状态列表
     */
    fun momentList(pattern: Int, cookie: String) {
        // The cookie used here is the parameter, which shadows the field; the @-list paging state
        // is left untouched.
        viewModelScope.launch {
            val result = model.momentList(pattern, cookie)
            val rsCode: Int = result.result
            val momentList: MomentList? = result.data
            val msg: String? = result.rsmg
            if (rsCode == ResponseStatus.success.statusCode) {
                momentList?.let {
                    // The cookie, hasMore and isEnd values are copied straight from the response
                    // so the UI can request the next page itself.
                    val momentListData: MomentListData = MomentListData()
                    momentListData.cookie = momentList.cookie
                    momentListData.hasMore = momentList.hasMore
                    momentListData.isEnd = momentList.isEnd
                    //原始数据包括已读未读
                    momentListData.originalMomentList = momentList.momentList
                    //看还有没有需要筛选的
                    fun isNotNull(): List<MomentListBean>? {
                        momentList.momentList?.let {
                            val destination: MutableList<MomentListBean> =
                                java.util.ArrayList<MomentListBean>()
                            it.forEach { momentListBean ->
                                //未读的筛选出来
                                if (momentListBean.isSeen == 0) {
                                    destination.add(momentListBean)
                                }
                            }
                            return destination
                        } ?: run { return null }
                    }
                    momentListData.momentList = isNotNull()
                    //通知状态列表已到达
                    momentListLiveData.value = momentListData
                }
            } else {
                //通知Error信息错误
                errorLiveData.value = msg
            }
        }
    }

    /**
     * Lets textCheck report its result to the caller directly instead of through LiveData.
     */
    interface TextCheckCallback {
        fun onSuccess(text: String)
        fun onFailed(errormessage: String)
    }
}
