/*
 * Sends the vote, comment, reply and delete requests for a feedback-page message. Each public
 * method packs its arguments into one ReceiveUgcVoteOrStepMap, hands the matching apiStores call
 * to addSubscription with an ApiCallback, and reports back through its own one-method listener
 * interface. Success and failure both reach that listener with the server code and msg wrapped in
 * a state-data object, so callers must check the code themselves. On failure, a fresh placeholder
 * stands in for the missing response body, so the listener never gets a null payload.
 */
package com.lorrizo.buddy.feature.budneighborhood

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcVoteMapResponse
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentMapStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcStateData
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback

class ReceiveUgcMapDetailModelUgc : UgcBaseModel() {

    /**
     * 投票、取消投票
     */
    fun voteOrStepMap(
        momentId: String,
        type: Int,
        callSource: Int,
        voteOrStepMapMapCallback: VoteOrStepMapCallback
    ) {
        // A vote on the message itself leaves comment and commentId empty and atDatas null, and
        // keeps the default empty parentCommitId.
        val map = ReceiveUgcVoteOrStepMap(
            momentId,
            type,
            "",
            callSource,
            ""
            , null
        )
        // The listener is called from both onSuccess and onFailure, and onFinish does nothing, so
        // all result handling belongs in onVoteOrStepMap.
        addSubscription(apiStores.voteOrStepReceiveStatus(map), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                val data = UgcStateData<Any>(code, data, msg)
                voteOrStepMapMapCallback.onVoteOrStepMap(data)
            }

            override fun onFailure(code: Int, msg: String?) {
                // A new Any() takes the place of the absent body, so a failure looks like a
                // success except for code and msg.
                val data = UgcStateData(code, Any(), msg)
                voteOrStepMapMapCallback.onVoteOrStepMap(data)
            }

            override fun onFinish() {}
        })
    }

    /**
     * 评论的投票、取消投票
     */
    fun commentVoteOrStepMap(
        momentId: String,
        type: Int,
        commentId: String,
        callSource: Int,
        commentVoteOrCancleMapCallback: CommentVoteOrCancleMapCallback
    ) {
        // Example: commentVoteOrStepMap("m1", 1, "c9", 2, cb) builds momentId "m1", type 1, empty
        // comment, callSource 2, commentId "c9", null atDatas and empty parentCommitId.
        val map = ReceiveUgcVoteOrStepMap(
            momentId,
            type,
            "",
            callSource,
            commentId
            , null
        )
        // This is the same endpoint as voteOrStepMap. The only differences are the filled
        // commentId and the wrapper class handed to the listener.
        addSubscription(apiStores.voteOrStepReceiveStatus(map), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                val data = UgcCommentVoteOrCancleStateData<Any>(code, data, msg)
                commentVoteOrCancleMapCallback.onCommentVoteCancleStepMap(data)
            }

            override fun onFailure(code: Int, msg: String?) {
                val data = UgcCommentVoteOrCancleStateData(code, Any(), msg)
                commentVoteOrCancleMapCallback.onCommentVoteCancleStepMap(data)
            }

            override fun onFinish() {}
        })
    }


    /**
     * 评论
     */
    fun commentMap(
        momentId: String,
        type: Int,
        comment: String,
        callSource: Int,
        atDatas: MutableList<UgcCommentListResponse.AtData>,
        commentMapCallback: CommentMapCallback
    ) {
        // A top-level comment sends an empty commentId and the default empty parentCommitId, and
        // passes the caller's atDatas list through unchanged.
        val map = ReceiveUgcVoteOrStepMap(
            momentId,
            type,
            comment,
            callSource,
            ""
            , atDatas
        )
        addSubscription(apiStores.commentReceiveStatus(map), object : ApiCallback<UgcVoteMapResponse>() {
            override fun onSuccess(code: Int, msg: String?, data: UgcVoteMapResponse) {
                val data = UgcCommentMapStateData(code, data, msg)
                commentMapCallback.onCommentMap(data)
            }

            override fun onFailure(code: Int, msg: String?) {
                // An empty UgcVoteMapResponse is substituted here, so the listener's non-null
                // UgcVoteMapResponse type still holds on failure.
                val data = UgcCommentMapStateData(code, UgcVoteMapResponse(), msg)
                commentMapCallback.onCommentMap(data)
            }

            override fun onFinish() {}
        })
    }


    /**
     * 回复评论
     */
    fun subCommentMap(
        momentId: String,
        comment: String,
        commentId: String,
        callSource: Int,
        atDatas: MutableList<UgcCommentListResponse.AtData>,
        parentCommentId: String,
        subCommentMapCallback: SubCommentMapCallback
    ) {
        // The type is fixed to ReplyComment rather than taken from the caller, and the seventh
        // positional argument lands in parentCommitId.
        val map = ReceiveUgcVoteOrStepMap(
            momentId, ReceiveFollowEnum.ReplyComment.type, comment, callSource, commentId, atDatas,
            parentCommentId
        )
        addSubscription(apiStores.commentReceiveStatus(map), object : ApiCallback<UgcVoteMapResponse>() {
            override fun onSuccess(code: Int, msg: String?, data: UgcVoteMapResponse) {
                val data = UgcCommentMapStateData(code, data, msg)
                subCommentMapCallback.onSubCommentMap(data)
            }

            override fun onFailure(code: Int, msg: String?) {
                val data = UgcCommentMapStateData(code, UgcVoteMapResponse(), msg)
                subCommentMapCallback.onSubCommentMap(data)
            }

            override fun onFinish() {}
        })
    }

    /**
     * 删除评论
     */
    fun deleteComment(
        DIYMapId: String,
        comment: String,
        commentId: String,
        callSource: Int,
        parentCommentId: String,
        deleteCommentCallback: DeleteCommentCallback
    ) {
        // The caller's DIYMapId fills the momentId field, the type is fixed to DeleteComment and
        // no at-data is sent.
        val map = ReceiveUgcVoteOrStepMap(
            DIYMapId, ReceiveFollowEnum.DeleteComment.type, comment, callSource, commentId, null,
            parentCommentId
        )
        // Deletion goes through commentReceiveStatus like posting does, but its body is typed Any?
        // because no response fields are read.
        addSubscription(apiStores.commentReceiveStatus(map), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                val data = UgcCommentMapStateData<Any>(code, data, msg)
                deleteCommentCallback.onDeleteComment(data)
            }

            override fun onFailure(code: Int, msg: String?) {
                val data = UgcCommentMapStateData(code, Any(), msg)
                deleteCommentCallback.onDeleteComment(data)
            }

            override fun onFinish() {}
        })
    }

    /**
     * There is one listener per request method. Its single method receives the wrapped result from
     * the success path and from the failure path alike.
     */
    interface VoteOrStepMapCallback {
        fun onVoteOrStepMap(ugcStateData: UgcStateData<Any>)
    }

    interface CommentVoteOrCancleMapCallback {
        fun onCommentVoteCancleStepMap(ugcStateData: UgcCommentVoteOrCancleStateData<Any>)
    }

    interface CommentMapCallback {
        fun onCommentMap(ugcStateData: UgcCommentMapStateData<UgcVoteMapResponse>)
    }

    interface SubCommentMapCallback {
        fun onSubCommentMap(ugcStateData: UgcCommentMapStateData<UgcVoteMapResponse>)
    }

    interface DeleteCommentCallback {
        fun onDeleteComment(ugcStateData: UgcCommentMapStateData<Any>)
    }
}
