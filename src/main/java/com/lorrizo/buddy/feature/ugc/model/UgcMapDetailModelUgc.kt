/*
 * Backs a map detail screen with server calls for map info, following users, the coin total,
 * buying, voting, commenting, replying and deleting comments. Each callback-style method builds a
 * request and hands it to addSubscription with an ApiCallback. Both onSuccess and onFailure
 * forward the result code, payload and message, wrapped in a state object, to a listener interface
 * declared at the bottom of the class. On failure the payload is a freshly built empty object, so
 * listeners always get non-null data and must use the code to tell success from failure. The two
 * suspend methods instead return a CoroutinesResponse on the IO dispatcher.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.UgcBuyMap
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcFollowUserPostReqData
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoResponse
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcVoteMapResponse
import com.lorrizo.buddy.feature.ugc.data.UgcVoteOrStepMap
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentMapStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcStateData
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The listener passed to each method is the only way a result leaves the class; the class keeps no
 * per-request state.
 */
class UgcMapDetailModelUgc : UgcBaseModel() {
    /**
     * Looks up one map by its id and editor version and reports through onGetUgcMapDetail in both
     * outcomes. Success passes the nested ugcMapInfo rather than the whole response. Failure
     * passes a default UgcMapInfoData, so a listener that reads fields without checking the code
     * sees empty values instead of a null.
     */
    fun getMapInfo(
        diyMapId: String, editorVersion: String,
        getUgcMapDetailCallback: GetUgcMapDetailCallback
    ) {
        addSubscription(
            apiStores.mapInfo(diyMapId, editorVersion),
            object : ApiCallback<UgcMapInfoResponse>() {
                override fun onSuccess(code: Int, msg: String?, data: UgcMapInfoResponse) {
                    getUgcMapDetailCallback.onGetUgcMapDetail(
                        UgcStateData(
                            code,
                            data.ugcMapInfo,
                            msg
                        )
                    )
                }

                // The same listener method as success is used, so the code and msg carried in
                // UgcStateData are the only failure signal.
                override fun onFailure(code: Int, msg: String?) {
                    getUgcMapDetailCallback.onGetUgcMapDetail(
                        UgcStateData(code, UgcMapInfoData(), msg)
                    )
                }

                // Nothing runs after either outcome; any loading-state teardown has to happen
                // inside the listener.
                override fun onFinish() {
                }
            })
    }

    /**
     * followAction chooses the endpoint: 0 unfollows and 1 follows. Any other value matches no
     * branch, so no request is sent and neither listener method is called. For unfollow, only
     * friendUid reaches the server; callSource and mapId are used only by the follow branch.
     */
    fun followUser(
        friendUid: String,
        followAction: Int,
        callSource: Int,
        mapId: String,
        followUserCallback: FollowUserCallback
    ) {
        when (followAction) {
            0 -> addSubscription(
                apiStores.unfollowUser(friendUid),
                object : ApiCallback<Any?>() {
                    // Unfollow results go to unFollowUser, never to followUser, so the listener
                    // can tell the two actions apart by which method fires.
                    override fun onSuccess(code: Int, msg: String?, data: Any?) {
                        followUserCallback.unFollowUser(UgcStateData(code, data, msg))
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // Any() is an empty placeholder that lets the failure path fill the
                        // non-null payload slot of UgcStateData<Any>.
                        followUserCallback.unFollowUser(UgcStateData(code, Any(), msg))
                    }

                    override fun onFinish() {
                    }
                })
            // The follow branch forwards the source and map id, so the follow can be tied to this
            // map.
            1 -> addSubscription(
                apiStores.followUser(friendUid, callSource, mapId),
                object : ApiCallback<Any?>() {
                    override fun onSuccess(code: Int, msg: String?, data: Any?) {
                        followUserCallback.followUser(UgcStateData(code, data, msg))
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        followUserCallback.followUser(UgcStateData(code, Any(), msg))
                    }

                    override fun onFinish() {
                    }
                })
        }
    }

    /**
     * Second way to follow, which posts a request body that also carries the optional aliRec data.
     * It reports through followUser, the same method as followAction 1 in followUser, so a
     * listener cannot tell which of the two paths produced a result.
     */
    fun followUserPost(
        friendUid: String,
        callSource: Int,
        mapId: String,
        aliRec: UgcMapInfoData.AliRecData?,
        followUserCallback: FollowUserCallback
    ) {
        // aliRec may be null and is put into UgcFollowUserPostReqData unchanged.
        addSubscription(
            apiStores.followUserPost(UgcFollowUserPostReqData(friendUid, callSource, mapId, aliRec)),
            object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    followUserCallback.followUser(UgcStateData(code, data, msg))
                }

                override fun onFailure(code: Int, msg: String?) {
                    followUserCallback.followUser(UgcStateData(code, Any(), msg))
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * Fetches the user's coin total with no parameters. totalCoin is read as a property of
     * apiStores, so the request takes no arguments. On failure a default Total() is sent, so a
     * caller that shows the balance without checking the code would show that default's values.
     */
    fun getBudTotalCoin(getBudTotalCoinCallback: GetBudTotalCoinCallback) {
        addSubscription(
            apiStores.totalCoin,
            object : ApiCallback<Total>() {
                override fun onSuccess(code: Int, msg: String?, data: Total) {
                    getBudTotalCoinCallback.getBudTotalCoin(
                        UgcStateData(
                            code,
                            data,
                            msg
                        )
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    getBudTotalCoinCallback.getBudTotalCoin(
                        UgcStateData(
                            code,
                            Total(),
                            msg
                        )
                    )
                }

                override fun onFinish() {
                }
            }
        )
    }

    /**
     * Purchases a map for the given game. The three values are copied into UgcBuyMap as given;
     * isplayed is passed through without any range check here.
     */
    fun buyMap(
        diyMapId: String,
        gameId: Int,
        isplayed: Int,
        buyMapCallback: BuyMapCallback
    ) {
        addSubscription(
            apiStores.buyMap(
                UgcBuyMap(
                    DIYMapId = diyMapId,
                    gameId = gameId,
                    isplayed = isplayed
                )
            ), object : ApiCallback<Any?>() {
                // The raw response payload is forwarded untyped; listeners receive
                // UgcStateData<Any> either way.
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    buyMapCallback.onBuyMap(UgcStateData(code, data, msg))
                }

                override fun onFailure(code: Int, msg: String?) {
                    buyMapCallback.onBuyMap(UgcStateData(code, Any(), msg))
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * Votes on the map itself. comment and commentId are sent as empty strings and atDatas as
     * null, which leaves the request without a target comment. The meaning of type is decided by
     * the caller and is sent unchanged.
     */
    fun voteOrStepMap(
        diyMapId: String,
        type: Int,
        callSource: Int,
        aliRec: UgcMapInfoData.AliRecData?,
        voteOrStepMapMapCallback: VoteOrStepMapCallback
    ) {
        addSubscription(
            apiStores.voteOrStepMap(
                UgcVoteOrStepMap(
                    DIYMapId = diyMapId,
                    type = type,
                    comment = "",
                    callSource = callSource,
                    commentId = "",
                    atDatas = null,
                    aliRec = aliRec
                )
            ), object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    voteOrStepMapMapCallback.onVoteOrStepMap(
                        UgcStateData(
                            code,
                            data,
                            msg
                        )
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    voteOrStepMapMapCallback.onVoteOrStepMap(
                        UgcStateData(
                            code,
                            Any(),
                            msg
                        )
                    )
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * Uses the same voteOrStepMap endpoint and request shape as voteOrStepMap, but fills in
     * commentId so the action applies to one comment. Results are wrapped in
     * UgcCommentVoteOrCancleStateData and go to a separate listener, so a screen can keep map
     * votes and comment votes on different paths.
     */
    fun commentVoteOrStepMap(
        diyMapId: String,
        type: Int,
        commentId: String,
        callSource: Int,
        aliRec: UgcMapInfoData.AliRecData?,
        commentVoteOrCancleMapCallback: CommentVoteOrCancleMapCallback
    ) {
        addSubscription(
            apiStores.voteOrStepMap(
                UgcVoteOrStepMap(
                    DIYMapId = diyMapId,
                    type = type,
                    comment = "",
                    callSource = callSource,
                    commentId = commentId,
                    atDatas = null,
                    aliRec = aliRec
                )
            ), object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    commentVoteOrCancleMapCallback.onCommentVoteCancleStepMap(
                        UgcCommentVoteOrCancleStateData(
                            code,
                            data,
                            msg
                        )
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    commentVoteOrCancleMapCallback.onCommentVoteCancleStepMap(
                        UgcCommentVoteOrCancleStateData(
                            code,
                            Any(),
                            msg
                        )
                    )
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * Posts a top-level comment: commentId is empty and no parent id is set. The response is
     * parsed as UgcVoteMapResponse and passed to the listener. On failure an empty
     * UgcVoteMapResponse takes its place.
     */
    fun commentMap(
        diyMapId: String,
        type: Int,
        comment: String,
        callSource: Int,
        aliRec: UgcMapInfoData.AliRecData?,
        atDatas: List<UgcCommentListResponse.AtData>,
        commentMapCallback: CommentMapCallback
    ) {
        // Comments reuse the UgcVoteOrStepMap request type but go to the commentMap endpoint, not
        // voteOrStepMap.
        addSubscription(
            apiStores.commentMap(
                UgcVoteOrStepMap(
                    DIYMapId = diyMapId,
                    type = type,
                    comment = comment,
                    callSource = callSource,
                    commentId = "",
                    aliRec = aliRec,
                    atDatas = atDatas
                )
            ), object : ApiCallback<UgcVoteMapResponse>() {
                override fun onSuccess(code: Int, msg: String?, data: UgcVoteMapResponse) {
                    commentMapCallback.onCommentMap(
                        UgcCommentMapStateData(
                            code,
                            data,
                            msg
                        )
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    commentMapCallback.onCommentMap(
                        UgcCommentMapStateData(
                            code,
                            UgcVoteMapResponse(),
                            msg
                        )
                    )
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * Posts a reply. The type is fixed to VoteOrStepMapEnum.ReplyComment, so callers cannot choose
     * it. The reply sends both commentId and parentCommentId, which is placed in the
     * parentCommitId field.
     */
    fun subCommentMap(
        diyMapId: String,
        comment: String,
        commentId: String,
        callSource: Int,
        aliRec: UgcMapInfoData.AliRecData?,
        atDatas: List<UgcCommentListResponse.AtData>,
        parentCommentId: String,
        subCommentMapCallback: SubCommentMapCallback
    ) {
        // Same endpoint and response type as commentMap; only the fixed type and the two ids
        // differ, and results go to onSubCommentMap instead of onCommentMap.
        addSubscription(
            apiStores.commentMap(
                UgcVoteOrStepMap(
                    DIYMapId = diyMapId,
                    type = VoteOrStepMapEnum.ReplyComment.type,
                    comment = comment,
                    callSource = callSource,
                    commentId = commentId,
                    aliRec = aliRec,
                    atDatas = atDatas,
                    parentCommitId = parentCommentId
                )
            ), object : ApiCallback<UgcVoteMapResponse>() {
                override fun onSuccess(code: Int, msg: String?, data: UgcVoteMapResponse) {
                    subCommentMapCallback.onSubCommentMap(
                        UgcCommentMapStateData(
                            code,
                            data,
                            msg
                        )
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    subCommentMapCallback.onSubCommentMap(
                        UgcCommentMapStateData(
                            code,
                            UgcVoteMapResponse(),
                            msg
                        )
                    )
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * Deletes a comment through the commentMap endpoint with the type fixed to
     * VoteOrStepMapEnum.DeleteComment. The comment text and parent id are sent along with
     * commentId. Unlike commentMap, the response is not parsed and arrives as Any.
     */
    fun deleteComment(
        diyMapId: String,
        comment: String,
        commentId: String,
        callSource: Int,
        aliRec: UgcMapInfoData.AliRecData?,
        parentCommentId: String,
        deleteCommentCallback: DeleteCommentCallback
    ) {
        addSubscription(
            apiStores.commentMap(
                UgcVoteOrStepMap(
                    DIYMapId = diyMapId,
                    type = VoteOrStepMapEnum.DeleteComment.type,
                    comment = comment,
                    callSource = callSource,
                    commentId = commentId,
                    atDatas = null,
                    aliRec = aliRec,
                    parentCommitId = parentCommentId
                )
            ), object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    deleteCommentCallback.onDeleteComment(
                        UgcCommentMapStateData(
                            code,
                            data,
                            msg
                        )
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    // The failure payload is a bare Any(), so listeners must not expect comment
                    // data here.
                    deleteCommentCallback.onDeleteComment(UgcCommentMapStateData(code, Any(), msg))
                }

                override fun onFinish() {
                }
            })
    }
    /**
     * Coroutine version of a map vote that takes a prebuilt request. withContext moves the network
     * call onto Dispatchers.IO, so callers may suspend from the main thread. Any Exception, thrown
     * either by the call or by handleResponse, is turned into a CoroutinesResponse with only rsmg
     * set, so callers inspect the returned response and do not catch anything.
     */
    suspend fun voteMap(ugcVoteOrStepMap: UgcVoteOrStepMap): CoroutinesResponse<Any> =
        withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.voteMap(ugcVoteOrStepMap))
            } catch (e: Exception) {
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    /**
     * Same pattern as voteMap, sending a UgcPostSetGameMap through setGameMapCoro. Errors come
     * back as a response carrying the message from handleError instead of being thrown.
     */
    suspend fun setGameMap(postSetGameMap: UgcPostSetGameMap): CoroutinesResponse<Any> =
        withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setGameMapCoro(postSetGameMap))
            } catch (e: Exception) {
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    /**
     * Receives getMapInfo results. Payload is never null, even on failure.
     */
    interface GetUgcMapDetailCallback {
        fun onGetUgcMapDetail(ugcStateData: UgcStateData<UgcMapInfoData>)
    }

    /**
     * Receives getBudTotalCoin results, with a default Total on failure.
     */
    interface GetBudTotalCoinCallback {
        fun getBudTotalCoin(ugcStateData: UgcStateData<Total>)
    }

    /**
     * Shared by followUser and followUserPost. followUser fires for both follow paths, and
     * unFollowUser fires only for followAction 0.
     */
    interface FollowUserCallback {
        fun followUser(ugcStateData: UgcStateData<Any>)
        fun unFollowUser(ugcStateData: UgcStateData<Any>)
    }

    /**
     * Receives buyMap results; payload is untyped.
     */
    interface BuyMapCallback {
        fun onBuyMap(ugcStateData: UgcStateData<Any>)
    }

    /**
     * Receives map-level results from voteOrStepMap only, not from the suspend voteMap.
     */
    interface VoteOrStepMapCallback {
        fun onVoteOrStepMap(ugcStateData: UgcStateData<Any>)
    }

    /**
     * Receives comment-level vote results from commentVoteOrStepMap, using its own state wrapper
     * type.
     */
    interface CommentVoteOrCancleMapCallback {
        fun onCommentVoteCancleStepMap(ugcStateData: UgcCommentVoteOrCancleStateData<Any>)
    }

    /**
     * Receives top-level comment results from commentMap, typed as UgcVoteMapResponse.
     */
    interface CommentMapCallback {
        fun onCommentMap(ugcStateData: UgcCommentMapStateData<UgcVoteMapResponse>)
    }

    /**
     * Receives reply results from subCommentMap. The payload type matches CommentMapCallback, but
     * the interface is separate.
     */
    interface SubCommentMapCallback {
        fun onSubCommentMap(ugcStateData: UgcCommentMapStateData<UgcVoteMapResponse>)
    }

    /**
     * Receives deleteComment results in the comment state wrapper, but with an untyped payload.
     */
    interface DeleteCommentCallback {
        fun onDeleteComment(ugcStateData: UgcCommentMapStateData<Any>)
    }
}
