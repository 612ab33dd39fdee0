/*
 * Forwards map detail actions (voting, comment votes, comments, replies and deletes) to one model
 * object and publishes each result through LiveData. Each public method passes the model an
 * anonymous callback. When the callback fires, it copies the caller's context (views, list
 * position, reply index, mentions) onto the returned state object. It then assigns that object to
 * the LiveData chosen by the action type. Observers thus get the server result and the request
 * context together, without keeping their own record of pending requests. Because results are
 * assigned through `.value`, the model's callbacks must run on the main thread.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcVoteMapResponse
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentMapStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentMapStateLiveData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentVoteOrCancleStateLiveData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcStateLiveData

class ReceiveUgcMapDetailViewModel : ViewModel() {

    /**
     * Created on first use and shared by every method, so all requests go through the same model
     * instance.
     */
    private val ugcMapDetailModel by lazy {
        ReceiveUgcMapDetailModelUgc()
    }

    /**
     * Each action has its own LiveData, so an observer can tell which operation a result belongs
     * to without inspecting it.
     */
    val voteMapModelLiveDataUgc by lazy { UgcStateLiveData<Any>() }
    val stepMapModelLiveDataUgc by lazy { UgcStateLiveData<Any>() }
    val voteCancleMapModelLiveDataUgc by lazy { UgcStateLiveData<Any>() }
    val stepCancleMapModelLiveDataUgc by lazy { UgcStateLiveData<Any>() }
    val commentModelLiveDataUgc by lazy { UgcCommentMapStateLiveData<UgcVoteMapResponse>() }
    val subCommentModelLiveDataUgc by lazy { UgcCommentMapStateLiveData<UgcVoteMapResponse>() }
    val deleteCommentModelLiveDataUgc by lazy { UgcCommentMapStateLiveData<Any>() }
    val commentVoteMapModelLiveDataUgc by lazy { UgcCommentVoteOrCancleStateLiveData<Any>() }
    val commentVoteCancleMapModelLiveDataUgc by lazy { UgcCommentVoteOrCancleStateLiveData<Any>() }
    val errorLiveData by lazy { MutableLiveData<String>() }

    fun voteorStepMap(momentId: String, type: Int, callSource: Int) {
        ugcMapDetailModel.voteOrStepMap(momentId, type, callSource, object : ReceiveUgcMapDetailModelUgc.VoteOrStepMapCallback {
            override fun onVoteOrStepMap(ugcStateData: UgcStateData<Any>) {
                // The type argument picks the target LiveData; a type matching neither Vote nor
                // CancleVote is dropped, and no observer is notified.
                if (type == ReceiveFollowEnum.Vote.type) {
                    voteMapModelLiveDataUgc.value = ugcStateData
                } else if (type == ReceiveFollowEnum.CancleVote.type) {
                    voteCancleMapModelLiveDataUgc.value = ugcStateData
                }
            }
        })
    }

    fun commentVoteorStepMap(
        commentNum: TextView,
        imageView: ImageView,
        momentId: String,
        type: Int,
        commentId: String,
        callSource: Int,
        position: Int,
        commentType: Int
    ) {
        ugcMapDetailModel.commentVoteOrStepMap(momentId, type, commentId, callSource,
            object :
                ReceiveUgcMapDetailModelUgc.CommentVoteOrCancleMapCallback {
                override fun onCommentVoteCancleStepMap(ugcStateData: UgcCommentVoteOrCancleStateData<Any>) {
                    // The caller's count label, icon and row position ride along on the state, so
                    // the observer can update exactly the row that was tapped once the request
                    // returns.
                    ugcStateData.imageView = imageView
                    ugcStateData.textView = commentNum
                    ugcStateData.position = position
                    ugcStateData.commentType = commentType
                    // Routed like voteorStepMap: only CommentVote and CancleCommentVote types
                    // publish, and any other type leaves both LiveData untouched.
                    if (type == ReceiveFollowEnum.CommentVote.type) {
                        commentVoteMapModelLiveDataUgc.value = ugcStateData
                    } else if (type == ReceiveFollowEnum.CancleCommentVote.type) {
                        commentVoteCancleMapModelLiveDataUgc.value = ugcStateData
                    }
                }
            })
    }

    fun commentMap(
        currentReply: Int,
        momentId: String,
        type: Int,
        comment: String,
        callSource: Int,
        atDatas: MutableList<UgcCommentListResponse.AtData>
    ) {
        ugcMapDetailModel.commentMap(momentId, type, comment, callSource, atDatas,
            object : ReceiveUgcMapDetailModelUgc.CommentMapCallback {
                override fun onCommentMap(ugcStateData: UgcCommentMapStateData<UgcVoteMapResponse>) {
                    // The sent text, reply index and mention list are attached to the server
                    // result, so the observer has what was posted together with the response.
                    ugcStateData.currentComment = comment
                    ugcStateData.currentReply = currentReply
                    ugcStateData.atDatas = atDatas
                    // Only the Comment type is published; any other type value gets a callback
                    // that notifies no one.
                    if (type == ReceiveFollowEnum.Comment.type) {
                        commentModelLiveDataUgc.value = ugcStateData
                    }
                }
            })
    }

    fun subCommentMap(
        currentInteraction: MultiItemEntity?,
        currentUserInfo: UgcCommentListResponse.UserInfo?,
        currentReply: Int,
        momentId: String,
        comment: String,
        commentId: String,
        callSource: Int,
        atDatas: MutableList<UgcCommentListResponse.AtData>,
        parentCommentId:String
    ) {
        ugcMapDetailModel.subCommentMap(momentId,  comment,  commentId, callSource,  atDatas, parentCommentId,
            object : ReceiveUgcMapDetailModelUgc.SubCommentMapCallback {
                override fun onSubCommentMap(ugcStateData: UgcCommentMapStateData<UgcVoteMapResponse>) {
                    // Unlike commentMap, this publishes on every callback with no type check,
                    // carrying the item and user being replied to.
                    ugcStateData.currentInteraction = currentInteraction
                    ugcStateData.currentUserInfo = currentUserInfo
                    ugcStateData.currentReply = currentReply
                    ugcStateData.currentComment = comment
                    ugcStateData.atDatas = atDatas
                    subCommentModelLiveDataUgc.value = ugcStateData
                }
            })
    }

    fun deleteComment(
        currentInteraction: MultiItemEntity?,
        commentType: Int,
        DIYMapId: String,
        commentId: String,
        currentType:Int,
        parentCommentId: String
    ) {
        // The second and fourth model arguments are fixed here rather than taken from the caller,
        // and the commentType and currentType parameters are not sent to the model.
        ugcMapDetailModel.deleteComment(DIYMapId, "", commentId,0,parentCommentId,
            object : ReceiveUgcMapDetailModelUgc.DeleteCommentCallback {
                override fun onDeleteComment(ugcStateData: UgcCommentMapStateData<Any>) {
                    // commentType and currentType are only echoed back on the state, so the
                    // observer can tell which kind of entry the delete result refers to.
                    ugcStateData.currentInteraction = currentInteraction
                    ugcStateData.commentType = commentType
                    ugcStateData.currentType = currentType
                    deleteCommentModelLiveDataUgc.value = ugcStateData
                }
            })
    }
}
