/*
 * Models a comment-list reply and the list rows built from it for a BaseRecyclerViewAdapterHelper
 * adapter. Top-level comments are expandable items whose sub-items are second-level replies. Each
 * row reports its own type field as its view type, so one adapter can draw comments, replies and
 * load-more rows. Replies keep a parent link back to their top comment.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class UgcCommentListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var interactionList: List<Interaction>? = null,
    var subInteractionList: List<SubInteraction>? = null,
    var total: String = "",
    var interactionInfo: Interaction,
    var msg: String = "",
    var errorToast: String = "",
    var topCommandId: String = ""
) {
    data class Interaction(
        var commentId: String = "",
        var content: String = "",
        var secCommentNum: Int = 0,
        var likeCount: Int = 0,
        var hasLike: Int = 0,// 0无 1点赞 2点踩
        var atDatas: MutableList<AtData>? = null,
        var userInfo: UserInfo? = null,
        var secRepliedUserInfo: UserInfo? = null,
        var timeStamp: String = "",
        var type: Int = 0, //0是主评论 1是二级评论 2是加载更多
        var isHighLight: Boolean = false
    ) : AbstractExpandableItem<SubInteraction>(), MultiItemEntity {
        /**
         * The adapter reads this to choose a row layout, so type 0, 1 or 2 decides how the item is
         * drawn.
         */
        override fun getItemType(): Int {
           return type
        }

        /**
         * Level 0 marks this as a top-level expandable item, with its SubInteraction children
         * placed beneath it.
         */
        override fun getLevel(): Int {
            return 0
        }
    }

    /**
     * It is not expandable itself and acts only as a row under an Interaction.
     */
    data class SubInteraction(
        var commentId: String = "",
        var content: String = "",
        var secCommentNum: Int = 0,
        var likeCount: Int = 0,
        var hasLike: Int = 0,
        var atDatas: MutableList<AtData>? = null,
        var userInfo: UserInfo? = null,
        var secRepliedUserInfo: UserInfo? = null,
        var timeStamp: String = "",
        var type: Int = 0, //0是主评论 1是二级评论 2是加载更多
        var isSubLast: Boolean = false, //是否是最后一条二级评论
        var isListLast: Boolean = false, //是否是列表最后一条评论
        var parent: Interaction? = null,
        var isHighLight: Boolean = false
    ) : MultiItemEntity {
        override fun getItemType(): Int = type

    }

    data class UserInfo(
        var headUrl: String = "",
        var nickname: String = "",
        var userId: String = "",
        var showId: String = ""
    )

    data class AtData(
        var nick: String = "",
        var atUid: String = ""
    )
}
