/*
 * Loads paged interaction lists (comments and votes) and per-comment reply lists through
 * ReceiveUgcCommentListModel, and posts each page to LiveData. The two top-level lists page with
 * separate cursors: commentListCookie for the Comment type and cookie for every other type. Reply
 * lists keep a cursor, an end flag and a first-page flag for each comment id in maps. A first
 * request clears the matching cursor, and each successful response stores the returned cookie for
 * the next call. Failures go to requestFailLiveData or requestSubCommentFailLiveData.
 */
package com.lorrizo.buddy.feature.budneighborhood

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import kotlinx.coroutines.launch

/**
 * @ Description: 查询评论， 点赞列表 -- 消息
 */
class ReceiveUgcCommentListViewModel : ViewModel() {

    /**
     * Created on first use; every list request in this class goes through its getCommentList.
     */
    private val ugcCommentListModel: ReceiveUgcCommentListModel by lazy {
        ReceiveUgcCommentListModel()
    }

    // 评论列表
    val getCommentListLiveData: MutableLiveData<UgcCommentListResponse> by lazy { MutableLiveData() }

    // 评论更多列表
    val getMoreCommentListLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData()
    }

    // 赞列表
    val getVoteListLiveData: MutableLiveData<UgcCommentListResponse> by lazy { MutableLiveData() }

    // 赞更多列表列表
    val getMoreVoteListLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData()
    }

    // 游玩列表
    val getPlayListLiveData: MutableLiveData<UgcCommentListResponse> by lazy { MutableLiveData() }

    // 游玩更多列表
    val getMorePlayListLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData()
    }

    // 评论 分页游标
    private var cookie = ""

    // 评论回复接口 分页游标
    private var commentListCookie = ""

    // 是否是末页
    private var isEnd: Int = 0

    val isTeamListEnd: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * type picks both the cursor and the target LiveData, and isFirstRequestData picks the
     * first-page or more LiveData. Example: Vote with isFirstRequestData false pages from cookie
     * and posts to getMoreVoteListLiveData. Types other than Comment and Vote still update cookie
     * and isEnd but post no list.
     */
    fun getCommentList(type: Int, momentId: String, isFirstRequestData: Boolean) {
        // Only the cursor of the requested type is cleared; the other list keeps its paging
        // position.
        if (isFirstRequestData) {
            if (type == ReceiveInteractionTypeEnum.Comment.type) {
                commentListCookie = ""
            } else {
                cookie = ""
            }
            // isEnd is shared by both types, so a first request of either type resets it.
            isEnd = 0
        }
        viewModelScope.launch {
            // Comment requests always page from commentListCookie; other types page from cookie,
            // so the two lists never share a cursor.
            val requestCookie =
                if (type == ReceiveInteractionTypeEnum.Comment.type) commentListCookie else cookie
            with(ugcCommentListModel.getCommentList(type, momentId, requestCookie)) {
                val result = this.result
                val data = this.data
                val rsmg = this.rsmg
                if (result == ResponseStatus.success.statusCode) {
                    if (isFirstRequestData) {
                        if (type == ReceiveInteractionTypeEnum.Comment.type) {
                            getCommentListLiveData.value = data
                        } else if (type == ReceiveInteractionTypeEnum.Vote.type) {
                            getVoteListLiveData.value = data
                        }
                    } else {
                        if (type == ReceiveInteractionTypeEnum.Comment.type) {
                            getMoreCommentListLiveData.value = data
                        } else if (type == ReceiveInteractionTypeEnum.Vote.type) {
                            getMoreVoteListLiveData.value = data
                        }
                    }
                    // When data is null the cursors stay unchanged, so the next load-more call
                    // sends the same cursor again.
                    data?.let {
                        if (type == ReceiveInteractionTypeEnum.Comment.type) {
                            commentListCookie = it.cookie
                        } else {
                            cookie = it.cookie
                        }
                        isEnd = it.isEnd
                        // isTeamListEnd is only ever set to true here; a first-page reload resets
                        // isEnd but does not post false.
                        if (isEnd == 1) {
                            isTeamListEnd.value = true
                        }
                    }
                } else {
                    // The cursor is not advanced on failure, so a retry requests the same page.
                    requestFailLiveData.value = rsmg
                }
            }
        }
    }


    // -----------------------------详情评论列表-------------开始---------------

    // 评论回复接口 分页游标
    private var cookieMap: MutableMap<String, String> = mutableMapOf()

    // 是否是末页
    private var isEndMap: MutableMap<String, Int> = mutableMapOf()

    // 是否第一次进入
    private var isFirst: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Makes the next getSubCommentList call for this comment clear its cursor and end flag and
     * post as a first page, even when isFirstRequestData is false.
     */
    fun clearCommentCookie(commentId: String) {
        isFirst[commentId] = true
    }

    /**
     * 评论回复内容
     * 评论回复列表详情
     */
    val getSubCommentListLiveData: MutableLiveData<UgcCommentListResponse> by lazy { MutableLiveData() }

    // 评论回复 更多列表
    val getMoreSubCommentListLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData()
    }

    // 回复列表是否截至
    val isSubCommentListEnd: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 回复报错回调
     */
    val requestSubCommentFailLiveData: MutableLiveData<UgcCommentListResponse> by lazy {
        MutableLiveData()
    }


    /**
     * A commentId that has not been seen before is treated as a first page. Example: for an unseen
     * "c1" the cursor is "" and the result goes to getSubCommentListLiveData. After a success with
     * data, isFirst becomes false and the returned cookie is stored. The next call with
     * isFirstRequestData false then posts to getMoreSubCommentListLiveData.
     */
    fun getSubCommentList(
        interactionInfo: UgcCommentListResponse.Interaction,
        momentId: String,
        commentId: String,
        isFirstRequestData: Boolean,
    ) {
        if (isFirst[commentId] == null) {
            isFirst[commentId] = true
        }
        val isFirstBoolean = isFirst[commentId] ?: true

        if (isFirstBoolean) {
            cookieMap[commentId] = ""
            isEndMap[commentId] = 0
        }

        if (isFirstRequestData) {
            cookieMap[commentId] = ""
            isEndMap[commentId] = 0
            isFirst[commentId] = true
        }
        // The cursor is read before the coroutine starts, so the request uses this call's value
        // even if another response updates the map first.
        val cookie = cookieMap[commentId] ?: ""
        viewModelScope.launch {
            with(
                ugcCommentListModel.getCommentList(
                    ReceiveInteractionTypeEnum.SubComment.type,
                    momentId,
                    cookie,
                    commentId
                )
            ) {
                val result = this.result
                // Attaches the caller's interaction to the response, so observers receive the
                // parent comment together with the page.
                data?.interactionInfo = interactionInfo
                val data = data
                val rsmg = this.rsmg
                if (result == ResponseStatus.success.statusCode) {

                    if (isFirstRequestData || isFirstBoolean) {
                        getSubCommentListLiveData.value = data
                    } else {
                        getMoreSubCommentListLiveData.value = data
                    }

                    data?.let {
                        cookieMap[commentId] = it.cookie
                        isEndMap[commentId] = it.isEnd
                        // isFirst is cleared only after a success with data, so a failed first
                        // page is retried as a first page.
                        isFirst[commentId] = false // 改为false

                        if (isEndMap[commentId] == 1) {
                            isSubCommentListEnd.value = true
                        }
                    }
                } else {

                    // On failure the server message travels inside the response object; when data
                    // is null, a bare response carries the comment and the message.
                    data?.msg = rsmg
                    // When data is null, a new response is built from the interaction and the
                    // message so that observers still get both.
                    requestSubCommentFailLiveData.value = data ?: UgcCommentListResponse(interactionInfo = interactionInfo, msg = rsmg)
                }
            }
        }
    }
    // -----------------------------详情评论列表-------------结束---------------


}
