/*
 * Hands map-detail actions (map info, coin total, follow, buy, vote or step, comments, comment
 * votes, pinning) to one shared UgcMapDetailModelUgc and publishes each outcome through its own
 * LiveData. Most methods pass the model an anonymous callback that assigns the returned state
 * object to a LiveData's value. LiveData only accepts a direct value assignment on the main
 * thread, so these callbacks must run there. The comment methods first copy caller context onto
 * the result, such as the comment text, the reply index, the row's views and its position, so the
 * observer can update the right item. voteMap and setMapTop instead run suspend calls in
 * viewModelScope and report to shared Boolean and error LiveData.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcVoteMapResponse
import com.lorrizo.buddy.feature.ugc.data.UgcVoteOrStepMap
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.feature.ugc.model.UgcMapDetailModelUgc
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total

import kotlinx.coroutines.launch

class UgcMapDetailViewModel : ViewModel() {
    /**
     * Created on first use and then shared by every request this view model makes, so all
     * callbacks come from one model instance.
     */
    private val ugcMapDetailModel by lazy {
        UgcMapDetailModelUgc()
    }
    val collectDataLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Shared by voteMap and setMapTop, so an observer gets the server message but cannot tell
     * which of the two calls failed.
     */
    val errorLiveData by lazy { MutableLiveData<String>() }
    val setTopLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Each operation has its own state LiveData, so one observer never sees another operation's
     * results.
     */
    val getUgcMapInfoDataModelLiveDataUgc by lazy {
        UgcStateLiveData<UgcMapInfoData>()
    }
    /**
     * The model delivers a finished UgcStateData and the view model republishes it unchanged.
     */
    fun getUgcMapInfoData(DIYMapId: String, editorVersion: String) {
        ugcMapDetailModel.getMapInfo(
            DIYMapId,
            editorVersion,
            object : UgcMapDetailModelUgc.GetUgcMapDetailCallback {
                override fun onGetUgcMapDetail(ugcStateData: UgcStateData<UgcMapInfoData>) {
                    getUgcMapInfoDataModelLiveDataUgc.value = ugcStateData
                }
            })
    }

    val ugcBudTotalCoinModelLiveDataUgc by lazy {
        UgcStateLiveData<Total>()
    }
    fun getUgcBudTotalCoin() {
        ugcMapDetailModel.getBudTotalCoin(object : UgcMapDetailModelUgc.GetBudTotalCoinCallback {
            override fun getBudTotalCoin(ugcStateData: UgcStateData<Total>) {
                ugcBudTotalCoinModelLiveDataUgc.value = ugcStateData
            }
        })
    }

    val followUserModelLiveDataUgc by lazy {
        UgcStateLiveData<Any>()
    }

    val unfollowUserModelLiveDataUgc by lazy {
        UgcStateLiveData<Any>()
    }

    /**
     * The model decides whether the follow or the unfollow callback method fires; this method only
     * sends each result to its matching LiveData.
     */
    fun followUser(friendUid: String, followAction: Int, callSource: Int, mapId: String) { //关注用户
        ugcMapDetailModel.followUser(
            friendUid,
            followAction,
            callSource,
            mapId,
            object : UgcMapDetailModelUgc.FollowUserCallback {
                override fun followUser(ugcStateData: UgcStateData<Any>) {
                    followUserModelLiveDataUgc.value = ugcStateData
                }

                override fun unFollowUser(ugcStateData: UgcStateData<Any>) {
                    unfollowUserModelLiveDataUgc.value = ugcStateData
                }
            })
    }

    //指定用户关注
    fun followUserPost(
        friendUid: String, callSource: Int, mapId: String, aliRec: UgcMapInfoData.AliRecData?
    ) {
        // Uses the same two LiveData as followUser, so observers of follow results get updates
        // from both methods in one stream.
        ugcMapDetailModel.followUserPost(
            friendUid,
            callSource,
            mapId,
            aliRec,
            object : UgcMapDetailModelUgc.FollowUserCallback {
                override fun followUser(ugcStateData: UgcStateData<Any>) {
                    followUserModelLiveDataUgc.value = ugcStateData
                }

                override fun unFollowUser(ugcStateData: UgcStateData<Any>) {
                    unfollowUserModelLiveDataUgc.value = ugcStateData
                }
            })
    }

    val buyMapModelLiveDataUgc by lazy {
        UgcStateLiveData<Any>()
    }

    /**
     * When needResponse is false the callback posts nothing, so neither success nor failure of the
     * purchase reaches observers.
     */
    fun buyMap(DIYMapId: String, gameId: Int, isplayed: Int, needResponse: Boolean = true) {
        ugcMapDetailModel.buyMap(DIYMapId, gameId, isplayed,
            object : UgcMapDetailModelUgc.BuyMapCallback {
                override fun onBuyMap(ugcStateData: UgcStateData<Any>) {
                    if (needResponse) buyMapModelLiveDataUgc.value = ugcStateData
                }
            })
    }

    val voteMapModelLiveDataUgc by lazy {
        UgcStateLiveData<Any>()
    }
    val stepMapModelLiveDataUgc by lazy {
        UgcStateLiveData<Any>()
    }
    val voteCancleMapModelLiveDataUgc by lazy {
        UgcStateLiveData<Any>()
    }
    val stepCancleMapModelLiveDataUgc by lazy {
        UgcStateLiveData<Any>()
    }

    fun voteorStepMap(
        DIYMapId: String, type: Int, callSource: Int, aliRec: UgcMapInfoData.AliRecData?,
    ) {
        ugcMapDetailModel.voteOrStepMap(
            DIYMapId,
            type,
            callSource,
            aliRec,
            object : UgcMapDetailModelUgc.VoteOrStepMapCallback {
                override fun onVoteOrStepMap(ugcStateData: UgcStateData<Any>) {
                    // type is matched against the VoteOrStepMapEnum codes. Only Vote, Step,
                    // CancleVote and CancleStep are published, each to its own LiveData. A result
                    // for any other code, for example Comment, is dropped.
                    when (type) {
                        VoteOrStepMapEnum.Vote.type -> voteMapModelLiveDataUgc.value = ugcStateData
                        VoteOrStepMapEnum.Step.type -> stepMapModelLiveDataUgc.value = ugcStateData
                        VoteOrStepMapEnum.CancleVote.type -> voteCancleMapModelLiveDataUgc.value =
                            ugcStateData

                        VoteOrStepMapEnum.CancleStep.type -> stepCancleMapModelLiveDataUgc.value =
                            ugcStateData
                    }
                }
            })
    }

    /**
     * The comment LiveData types carry extra fields that the callbacks fill in with the caller's
     * context before publishing.
     */
    val commentModelLiveDataUgc by lazy {
        UgcCommentMapStateLiveData<UgcVoteMapResponse>()
    }
    val subCommentModelLiveDataUgc by lazy {
        UgcCommentMapStateLiveData<UgcVoteMapResponse>()
    }
    val deleteCommentModelLiveDataUgc by lazy {
        UgcCommentMapStateLiveData<Any>()
    }
    val commentVoteMapModelLiveDataUgc by lazy {
        UgcCommentVoteOrCancleStateLiveData<Any>()
    }
    val commentVoteCancleMapModelLiveDataUgc by lazy {
        UgcCommentVoteOrCancleStateLiveData<Any>()
    }

    fun commentMap(
        currentReply: Int,
        DIYMapId: String,
        type: Int,
        comment: String,
        callSource: Int,
        aliRec: UgcMapInfoData.AliRecData?,
        atDatas: List<UgcCommentListResponse.AtData>,
    ) {
        ugcMapDetailModel.commentMap(
            DIYMapId,
            type,
            comment,
            callSource,
            aliRec,
            atDatas,
            object : UgcMapDetailModelUgc.CommentMapCallback {
                override fun onCommentMap(ugcStateData: UgcCommentMapStateData<UgcVoteMapResponse>) {
                    // The submitted text, reply index and mention list are attached to the result,
                    // so the observer can show the new comment without keeping its own copy of the
                    // input.
                    ugcStateData.currentComment = comment
                    ugcStateData.currentReply = currentReply
                    ugcStateData.atDatas = atDatas
                    // Only the Comment type code is published; results for any other type are not
                    // posted anywhere.
                    when (type) {
                        VoteOrStepMapEnum.Comment.type -> commentModelLiveDataUgc.value =
                            ugcStateData
                    }
                }
            })
    }

    fun subCommentMap(
        currentInteraction: MultiItemEntity?,
        currentUserInfo: UgcCommentListResponse.UserInfo?,
        currentReply: Int,
        DIYMapId: String,
        comment: String,
        commentId: String,
        callSource: Int,
        aliRec: UgcMapInfoData.AliRecData?,
        atDatas: List<UgcCommentListResponse.AtData>,
        parentCommentId: String
    ) {
        ugcMapDetailModel.subCommentMap(
            DIYMapId, comment, commentId, callSource, aliRec, atDatas, parentCommentId,
            object : UgcMapDetailModelUgc.SubCommentMapCallback {
                // The interaction item and user info are only passed through to the observer, so
                // it knows which thread and user the reply belongs to; the model never receives
                // them.
                override fun onSubCommentMap(ugcStateData: UgcCommentMapStateData<UgcVoteMapResponse>) {
                    ugcStateData.currentInteraction = currentInteraction
                    ugcStateData.currentUserInfo = currentUserInfo
                    ugcStateData.currentReply = currentReply
                    ugcStateData.currentComment = comment
                    ugcStateData.atDatas = atDatas
                    subCommentModelLiveDataUgc.value =
                        ugcStateData
                }
            })
    }

    fun deleteComment(
        currentInteraction: MultiItemEntity?,
        commentType: Int,
        DIYMapId: String,
        commentId: String, currentType: Int,
        parentCommentId: String
    ) {
        // Only the map, comment and parent comment ids come from the caller; the remaining model
        // arguments are fixed. commentType and currentType are not sent to the model and are only
        // attached to the result.
        ugcMapDetailModel.deleteComment(
            DIYMapId,
            "",
            commentId,
            0,
            null,
            parentCommentId,
            object : UgcMapDetailModelUgc.DeleteCommentCallback {
                override fun onDeleteComment(ugcStateData: UgcCommentMapStateData<Any>) {
                    ugcStateData.currentInteraction = currentInteraction
                    ugcStateData.commentType = commentType
                    ugcStateData.currentType = currentType
                    deleteCommentModelLiveDataUgc.value =
                        ugcStateData
                }
            })
    }

    /**
     * The tapped row's TextView and ImageView go through the request and end up on the published
     * state, so the observer can update those views directly. The state object holds references to
     * those views until it is replaced.
     */
    fun commentVoteorStepMap(
        commentNum: TextView,
        imageView: ImageView,
        DIYMapId: String,
        type: Int,
        commentId: String,
        callSource: Int,
        aliRec: UgcMapInfoData.AliRecData?,
        position: Int,
        commentType: Int
    ) {
        ugcMapDetailModel.commentVoteOrStepMap(
            DIYMapId,
            type,
            commentId,
            callSource,
            aliRec,
            object : UgcMapDetailModelUgc.CommentVoteOrCancleMapCallback {
                override fun onCommentVoteCancleStepMap(ugcStateData: UgcCommentVoteOrCancleStateData<Any>) {
                    ugcStateData.imageView = imageView
                    ugcStateData.textView = commentNum
                    ugcStateData.position = position
                    ugcStateData.commentType = commentType
                    // Only CommentVote and CancleCommentVote are published, each to its own
                    // LiveData; any other type code leaves both unchanged.
                    when (type) {
                        VoteOrStepMapEnum.CommentVote.type ->
                            commentVoteMapModelLiveDataUgc.value = ugcStateData

                        VoteOrStepMapEnum.CancleCommentVote.type ->
                            commentVoteCancleMapModelLiveDataUgc.value = ugcStateData
                    }
                }
            })
    }

    /**
     * The request runs in viewModelScope, so it is cancelled when the view model is cleared and no
     * result is posted after that.
     */
    fun voteMap(DIYMapId: String, aliRec: UgcMapInfoData.AliRecData?, callsource: Int, type: Int) {
        viewModelScope.launch {
            val postDisLike = UgcVoteOrStepMap()
            postDisLike.DIYMapId = DIYMapId
            postDisLike.type = type
            postDisLike.callSource = callsource
            // aliRec is only assigned when it is non-null; otherwise the request keeps whatever
            // default UgcVoteOrStepMap gives it.
            aliRec?.let {
                postDisLike.aliRec = it
            }
            val information: CoroutinesResponse<Any> = ugcMapDetailModel.voteMap(postDisLike)
            val result = information.result
            val data = information.data
            val rsmg = information.rsmg
            // A result equal to ResponseStatus.success.statusCode posts true. Any other code posts
            // the server's rsmg to errorLiveData. The returned data is read but not used.
            if (result == ResponseStatus.success.statusCode) {
                collectDataLiveData.value = true
            } else {
                errorLiveData.value = rsmg
            }
        }
    }

    /**
     * oper is passed through as given and DIYMapId is sent as topMapId. Success and failure follow
     * the same rule as voteMap, except that success goes to setTopLiveData.
     */
    fun setMapTop(DIYMapId: String,gameId: Int,oper: Int) {
        viewModelScope.launch {
            val postSetGameMap = UgcPostSetGameMap()
            postSetGameMap.oper = oper
            postSetGameMap.topMapId = DIYMapId
            postSetGameMap.gameId = gameId
            val information: CoroutinesResponse<Any> = ugcMapDetailModel.setGameMap(postSetGameMap)

            val result = information.result
            val data = information.data
            val rsmg = information.rsmg
            // Only the result code is checked. Success always posts true, so repeated successes
            // post the same value each time.
            if (result == ResponseStatus.success.statusCode) {
                setTopLiveData.value = true
            } else {
                errorLiveData.value = rsmg
            }
        }
    }
}
