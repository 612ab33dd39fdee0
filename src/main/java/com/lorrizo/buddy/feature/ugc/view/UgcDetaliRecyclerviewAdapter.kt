/*
 * Binds a two-level comment thread into a RecyclerView through the BaseRecyclerViewAdapterHelper
 * multi-item adapter. View type 0 rows are top-level comments (UgcCommentListResponse.Interaction)
 * and view type 1 rows are replies (SubInteraction). For each row, convert picks a branch by the
 * holder's view type, casts the item, and sets the background, text, clickable @mention spans,
 * like state and expand or collapse row. It also registers child view ids so taps reach the
 * adapter's item-child click and long-click listeners. The public type field decides between the
 * full comment layout and a reduced title-and-avatar layout.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.view.atfriend.MyClickText
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume

/**
 * Each entity's itemType must be 0 or 1 and must match its class, because convert casts by view
 * type without checking.
 */
class UgcDetaliRecyclerviewAdapter(commentInfos: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(commentInfos)  {
    var selectPosition: Int = -1
    /**
     * convert compares this against InteractionTypeEnum.Comment.type on every bind; a change only
     * reaches rows bound afterwards, so the caller has to notify the adapter to redraw visible
     * rows.
     */
    var type: Int = InteractionTypeEnum.Comment.type

    init {
        // These view type numbers are the same literals matched in convert's when, so the two
        // places must change together.
        addItemType(0, R.layout.ugc_detail_comment_item)
        addItemType(1, R.layout.ugc_detail_comment_subitem)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            0 -> {
                // Any type-0 item that is not an Interaction throws ClassCastException here.
                val comment = item as UgcCommentListResponse.Interaction
                val content = helper.getView<TextViewFixTouchConsume>(R.id.commentContent)
                val time = helper.getView<TextView>(R.id.time)
                val reply = helper.getView<TextView>(R.id.reply)
                val moreReplyLayout = helper.getView<ConstraintLayout >(R.id.moreReplyLayout)
                val moreReply = helper.getView<TextView>(R.id.moreReply)
                val voteLayout = helper.getView<ConstraintLayout >(R.id.commentVoteLayout)
                val voteImage = helper.getView<ImageView>(R.id.commentVoteImage)
                val voteNum = helper.getView<TextView>(R.id.commentVoteNum)
                val root = helper.getView<ConstraintLayout>(R.id.item_root)
                // Both branches set a color because view holders are recycled; setting only the
                // highlighted case would leave the highlight on unrelated rows that reuse the
                // view.
                if(comment.isHighLight) {
                    root.setBackgroundColor(Color.parseColor("#272727"))
                } else {
                    root.setBackgroundColor(Color.parseColor("#121212"))
                }
                if(type != InteractionTypeEnum.Comment.type) { //非评论类型时只显示标题和头像
                    content.visibility = View.GONE
                    time.visibility = View.GONE
                    reply.visibility = View.GONE
                    moreReplyLayout.visibility = View.GONE
                    voteLayout.visibility = View.GONE
                } else {
                    content.visibility = View.VISIBLE
                    // The raw text is set first, so a comment with null or empty atDatas is shown
                    // as plain text and skips the span pass below.
                    content.text = comment.content
                    if(null != comment.atDatas && comment.atDatas!!.isNotEmpty()) {
                        var commentText = content.text.toString()
                        val builder = SpannableString(commentText)
                        comment.atDatas!!.forEach {
                            if(null == it) {
                                return@forEach
                            }
                            // Null entries, empty nicks and empty text are skipped. indexOf only
                            // finds the first "@nick", so a name mentioned twice is linked once.
                            // For example, in "hi @Ann" the index is 3 and the span covers 3 until
                            // 3 + 3 + 1 = 7, which is "@Ann" including the @ sign. A nick that
                            // does not occur gives -1 and no span.
                            if (it.nick != "" && commentText != "") {
                                val nick = it.nick
                                val index = commentText.indexOf("@" + nick)
                                if (index >= 0) {
                                    // Each span carries the mentioned user's atUid.
                                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text
                                    // is inserted at either edge.
                                    builder.setSpan(
                                        MyClickText(
                                            mContext,
                                            it.atUid
                                        ), index, index + nick.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                        content.text = builder
                        // The movement method is installed only when spans were built, which lets
                        // taps on the mention text be handled by the spans.
                        content.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
                        // 背景透明
                        content.setHighlightColor(Color.TRANSPARENT)
                    }
                    time.visibility = View.VISIBLE
                    time.text = comment.timeStamp
                    reply.visibility = View.VISIBLE
                    voteLayout.visibility = View.VISIBLE
                    // An expanded comment hides the "expand N replies" row. A collapsed one shows
                    // it only when secCommentNum is above zero, so a count of 3 gives "展开3条回复" and
                    // a count of 0 hides the row.
                    if(comment.isExpanded) {
                        moreReplyLayout.visibility = View.GONE
                    } else {
                        if(comment.secCommentNum > 0) {
                            moreReplyLayout.visibility = View.VISIBLE
                            moreReply.text = "展开${comment.secCommentNum}条回复"
                        } else {
                            moreReplyLayout.visibility = View.GONE
                        }
                    }
                    // Only the value 1 counts as liked and gets the red icon and number color; 0
                    // or any other value shows the grey state.
                    if(comment.hasLike == 1) {
                        voteImage.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_likes_s)
                        voteNum.setTextColor(Color.parseColor("#FF3450"))
                    } else {
                        voteImage.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_likes_n)
                        voteNum.setTextColor(Color.parseColor("#9E9E9E"))
                    }
                    // The count is shown as the raw integer, with no abbreviation.
                    voteNum.text = comment.likeCount.toString()
                }
                // The nickname and avatar are bound outside the type check, so they show in both
                // the full and the reduced layout; a missing userInfo leaves an empty title and
                // gives Glide a null URL.
                val title = helper.getView<TextView>(R.id.commentTitle)
                title.text = comment.userInfo?.nickname ?: ""
                val icon = helper.getView<ImageView>(R.id.commentHeadIcon)
                Glide.with(mContext).load(comment.userInfo?.headUrl).into(icon)
                // These ids are reported to the adapter's child click listener together with the
                // row position, so the avatar, the row, the expand row, the reply button and the
                // like icon can be told apart there. Only the root also takes long presses.
                helper.addOnClickListener(R.id.commentHeadIcon, R.id.item_root, R.id.moreReplyLayout, R.id.reply, R.id.commentVoteImage)
                helper.addOnLongClickListener(R.id.item_root)
            }
            1 -> {
                // A reply row is bound only when type is Comment; for any other type this branch
                // sets nothing on the views.
                val comment = item as UgcCommentListResponse.SubInteraction
                if(type == InteractionTypeEnum.Comment.type) {
                    val content = helper.getView<TextViewFixTouchConsume>(R.id.subCommentContent)
                    val time = helper.getView<TextView>(R.id.subTime)
                    val moreReplyLayout = helper.getView<ConstraintLayout>(R.id.subMoreReplyLayout)
                    val voteIcon = helper.getView<ImageView>(R.id.subCommentIconOpen)
                    val reply = helper.getView<TextView>(R.id.subReply)
                    val moreReply = helper.getView<TextView>(R.id.subMoreReply)
                    val titleRightIcon = helper.getView<ImageView>(R.id.subCommentTitleRightIcon)
                    val titleRight = helper.getView<TextView>(R.id.subCommentRightTitle)
                    val voteImage = helper.getView<ImageView>(R.id.subCommentVoteImage)
                    val voteNum = helper.getView<TextView>(R.id.subCommentVoteNum)
                    val root = helper.getView<ConstraintLayout>(R.id.subItem_root)
                    // The same recycle-safe background rule as the top-level rows applies here,
                    // using the subItem_root container.
                    if(comment.isHighLight) {
                        root.setBackgroundColor(Color.parseColor("#272727"))
                    } else {
                        root.setBackgroundColor(Color.parseColor("#121212"))
                    }
                    if(comment.hasLike == 1) {
                        voteImage.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_likes_s)
                        voteNum.setTextColor(Color.parseColor("#FF3450"))
                    } else {
                        voteImage.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_likes_n)
                        voteNum.setTextColor(Color.parseColor("#9E9E9E"))
                    }
                    voteNum.text = comment.likeCount.toString()
                    content.visibility = View.VISIBLE
                    content.text = comment.content
                    // The mention spans are built the same way as for top-level comments: the
                    // first match of "@nick" gets a span one character longer than the nick.
                    if(null != comment.atDatas && comment.atDatas!!.isNotEmpty()) {
                        var commentText = content.text.toString()
                        val builder = SpannableString(commentText)
                        comment.atDatas!!.forEach {
                            if(null == it) {
                                return@forEach
                            }
                            if (it.nick != "" && commentText != "") {
                                val nick = it.nick
                                val index = commentText.indexOf("@" + nick)
                                if (index >= 0) {
                                    builder.setSpan(
                                        MyClickText(
                                            mContext,
                                            it.atUid
                                        ), index, index + nick.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                        content.text = builder
                        content.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
                        // 背景透明
                        content.setHighlightColor(Color.TRANSPARENT)
                    }
                    time.visibility = View.VISIBLE
                    time.text = comment.timeStamp
                    reply.visibility = View.VISIBLE

                    val title = helper.getView<TextView>(R.id.subCommentTitle)
                    title.text = comment.userInfo?.nickname ?: ""
                    val icon = helper.getView<ImageView>(R.id.subCommentHeadIcon)
                    Glide.with(mContext).load(comment.userInfo?.headUrl).into(icon)
                    // subMoreReplyLayout is registered here so that taps on the collapse or "more
                    // replies" footer reach the listener with this reply's position.
                    helper.addOnClickListener(R.id.subCommentHeadIcon, R.id.subItem_root, R.id.subMoreReplyLayout, R.id.subReply, R.id.subCommentVoteImage)
                    helper.addOnLongClickListener(R.id.subItem_root)
                    // The replied-to name and its icon are shown only when the reply targets
                    // another reply's author; otherwise both are hidden so recycled rows do not
                    // keep an old name.
                    if(comment.secRepliedUserInfo != null) {
                        titleRightIcon.visibility = View.VISIBLE
                        titleRight.visibility = View.VISIBLE
                        titleRight.text = comment.secRepliedUserInfo?.nickname
                    } else {
                        titleRightIcon.visibility = View.GONE
                        titleRight.visibility = View.GONE
                    }
                    //是否为子评论最后一条
                    if(comment.isSubLast) {
                        // Only the last reply of a group gets a footer. If it is also the last
                        // item of the list, the footer offers "收起" with the close icon; otherwise
                        // it offers "展开更多回复" with the open icon. Every other reply hides the
                        // footer.
                        if(comment.isListLast) {
                            moreReplyLayout.visibility = View.VISIBLE
                            moreReply.setText("收起")
                            voteIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.comment_icon_close)
                        } else {
                            moreReplyLayout.visibility = View.VISIBLE
                            voteIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.comment_icon_open)
                            moreReply.setText("展开更多回复")
                        }
                    } else {
                        moreReplyLayout.visibility = View.GONE
                    }
                }
            }
        }
    }
}
