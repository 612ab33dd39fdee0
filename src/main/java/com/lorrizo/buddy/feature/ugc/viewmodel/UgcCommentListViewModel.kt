/*
 * Loads paged interaction lists for a map (Comment, Vote and Play types) and per-comment reply
 * lists through UgcCommentListModel, then publishes each reply into LiveData for the screen to
 * observe. getCommentList sends first pages to one LiveData per type and later pages to the
 * matching "More" LiveData, and it keeps a separate cursor for each type. getSubCommentList keeps
 * a cursor, an end flag and a first-page flag for each commentId in maps. clearCommentCookie only
 * marks a comment's reply list so that the next getSubCommentList call starts again from the first
 * page. Cursors change only after a successful response, so a failed request can be retried with
 * the same cursor.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.model.UgcCommentListModel
import kotlinx.coroutines.launch

class UgcCommentListViewModel : ViewModel() {

    // 结束能否下拉加载的标记
    private var isEnd = 0

    private val ugcCommentListModel: UgcCommentListModel by lazy {
        UgcCommentListModel()
    }

    val getCommentListLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }

    val getMoreCommentListLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }

    val getVoteListLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }

    val getMoreVoteListLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }

    val getPlayListLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }

    val getMorePlayListLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }

    // 是否是团队列表内容的最后一页
    val isTeamListEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Shared working cursor that is loaded from the chosen type's own cursor before each request.
     * It therefore only holds the value for whichever type was requested last.
     */
    private var cookie = ""
    // 评论类型列表的cookie
    private var commentListCookie = ""
    // 想去/去过类型列表各自的cookie
    private var voteListCookie = ""
    private var playListCookie = ""
    // 每条评论的回复列表各自的cookie
    private var cookieMap: MutableMap<String, String> = mutableMapOf()
    // map的key为commentId
    private var isEndMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * Keyed by commentId. A value of true, or no entry, makes the next getSubCommentList call
     * start from an empty cursor and report to getSubCommentListLiveData. It turns false only
     * after a successful response with data.
     */
    private var isFirst: MutableMap<String, Boolean> = mutableMapOf()

    val getSubCommentListLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }

    val getMoreSubCommentListLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }

    // 每条回复是否到列表结尾
    val isSubCommentListEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    // 回复列表请求失败时发送携带msg的数据
    val requestSubCommentFailLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }

    /**
     * 获取当前页面的当前评论类型的评论列表
     * @param type 评论/想去/去过
     * @param mapId 地图id
     * @param isFirstRequestData 是否是第一页还是加载更多下一页
     * @param topCommentId 需要定位的评论id，可不传
     */
    fun getCommentList(type:Int, mapId: String, isFirstRequestData: Boolean, topCommentId:String = ""){
        // 加载第一页就清空cookie和isEnd值
        if(isFirstRequestData) {
            cookie = ""
            // The requested type's saved cursor is reset here. Without this, the reload above would
            // resume a first-page request from an old position.
            if(type == InteractionTypeEnum.Comment.type) commentListCookie = ""
            if(type == InteractionTypeEnum.Vote.type) voteListCookie = ""
            if(type == InteractionTypeEnum.Play.type) playListCookie = ""
            // isEnd is shared across all three types, so a first-page load of any type resets it.
            isEnd = 0
        }

        viewModelScope.launch {
            // Comment, Vote and Play each keep their own cursor, so another type's reply overwriting
            // the shared cookie does not move a list's position.
            if(type == InteractionTypeEnum.Comment.type) cookie = commentListCookie
            if(type == InteractionTypeEnum.Vote.type) cookie = voteListCookie
            if(type == InteractionTypeEnum.Play.type) cookie = playListCookie
            val result = ugcCommentListModel.getCommentList( type = type, mapId = mapId, cookie = cookie, topCommentId = topCommentId)
            val initCode = result.result
            val response = result.data
            val msg = result.rsmg

            // Which LiveData receives the reply depends only on isFirstRequestData and type. A
            // type that is not Comment, Vote or Play is published nowhere, but its cookie and
            // isEnd are still recorded below.
            if (initCode == ResponseStatus.success.statusCode ) {
                // 第一页请求数据的情况
                if(isFirstRequestData) {
                    // 区分目标接口去刷新对应页面的数据
                    if (type == InteractionTypeEnum.Comment.type) {
                        getCommentListLiveData.value = response
                    }else if (type == InteractionTypeEnum.Vote.type) {
                        getVoteListLiveData.value = response
                    } else if (type == InteractionTypeEnum.Play.type) {
                        getPlayListLiveData.value = response
                    }
                } else {
                    if (type == InteractionTypeEnum.Comment.type) {
                        getMoreCommentListLiveData.value = response
                    }else if (type == InteractionTypeEnum.Vote.type) {
                        getMoreVoteListLiveData.value = response
                    } else if (type == InteractionTypeEnum.Play.type) {
                        getMorePlayListLiveData.value = response
                    }
                }

                // 记录返回的cookie和isEnd值
                if(response != null) {
                    // Each type also saves its own copy of the cursor below.
                    cookie = response.cookie
                    if(type == InteractionTypeEnum.Comment.type) commentListCookie = response.cookie
                    if(type == InteractionTypeEnum.Vote.type) voteListCookie = response.cookie
                    if(type == InteractionTypeEnum.Play.type) playListCookie = response.cookie
                    // 原始isEnd值
                    isEnd = response.isEnd
                    // 判断是否到列表末尾
                    if(isEnd == 1){
                        // isTeamListEnd is only ever set to true in this class. Nothing here sets
                        // it back to false, even when a new first page loads.
                        isTeamListEnd.value = true
                    }
                }
            } else {
                // On failure no cursor or end flag is touched, so the next call asks for the same
                // page again.
                requestFailLiveData.value = msg
            }
        }
    }

    /**
     * 用来区分是第一次请求的评论列表还是追加请求列表 原值为true，请求成功后改为false
     */
    fun clearCommentCookie(commentId:String){
        // The cursor and end flag for this comment are not cleared here. They are emptied when
        // getSubCommentList next runs and sees the true flag.
        isFirst[commentId] = true
    }
    /**
     * 获取当前页面的当前评论的回复列表
     * @param interactionInfo 回复所属的评论信息
     * @param mapId 地图id
     * @param commentId 评论id
     * @param isFirstRequestData 是否是第一页还是加载更多下一页
     * @param topCommentId 需要定位的回复id，可不传
     */
    fun getSubCommentList(
        interactionInfo:UgcCommentListResponse.Interaction,
        mapId: String,
        commentId: String,
        isFirstRequestData: Boolean,
        topCommentId: String = ""
    ){
        // 加载回复内容列表刚触发时需要生成对应的true值
        if(isFirst[commentId] == null){
            // A comment seen for the first time counts as a first-page load.
            isFirst[commentId] = true
        }
        // 发起请求时的首次标记
        val isFirstBoolean = isFirst[commentId] ?: true
        // 加载每条回复的第一页就清空cookie和isEnd值
        if(isFirstBoolean) {
            // Example for comment "c1": the first call finds isFirst empty, sends cookie "", and
            // the reply stores cookie "abc" and sets isFirst to false. The next call with
            // isFirstRequestData false then sends "abc" and publishes to
            // getMoreSubCommentListLiveData.
            cookieMap[commentId] = ""
            isEndMap[commentId] = 0
        }
        // An explicit first-page request restarts the list even when isFirst is already false, for
        // example after a reply-located load.
        if(isFirstRequestData) {
            cookieMap[commentId] = ""
            isEndMap[commentId] = 0
            // 如果是回复定位该值会变成false,需要刷新一次列表数据从头加载回复列表
            isFirst[commentId] = true
        }
        // 每条回复的列表都存在自己的cookie
        var cookie = cookieMap[commentId] ?: ""

        viewModelScope.launch {
            val result = ugcCommentListModel.getCommentList(
                type = InteractionTypeEnum.SubComment.type,
                mapId = mapId,
                cookie = cookie,
                commentId = commentId,
                topCommentId = topCommentId
            )
            val initCode = result.result
            val response = result.data
            // The parent comment is attached to the reply so observers can tell which comment's
            // reply list it belongs to.
            response?.interactionInfo = interactionInfo
            val msg = result.rsmg

            if (initCode == ResponseStatus.success.statusCode) {
                // Either flag sends the reply to the first-page LiveData. Only a request where
                // both are false counts as loading more.
                if (isFirstRequestData || isFirstBoolean) {
                    // 判断是否会定位回复的评论
                    response?.topCommandId = topCommentId
                    getSubCommentListLiveData.value = response
                }else {
                    getMoreSubCommentListLiveData.value = response
                }
                // 记录返回的cookie和isEnd值
                if(response != null) {
                    cookieMap[commentId] = response.cookie
                    isEndMap[commentId] = response.isEnd
                    // If the request succeeds but returns no data, isFirst stays as it was. If it
                    // was true, the next call starts from the first page again.
                    isFirst[commentId] = false
                    // 判断每条回复是否到列表结尾
                    if (isEndMap[commentId] == 1){
                        // This one Boolean LiveData serves every comment and does not carry the
                        // commentId whose replies ended.
                        isSubCommentListEnd.value = true
                    }
                }
            } else {
                // 请求失败将msg作为错误文本使用
                response?.msg = msg
                // When the request returned no data, a bare response carries the comment and the
                // message instead.
                requestSubCommentFailLiveData.value = response ?: UgcCommentListResponse(interactionInfo = interactionInfo, msg = msg)
            }
        }
    }

}
