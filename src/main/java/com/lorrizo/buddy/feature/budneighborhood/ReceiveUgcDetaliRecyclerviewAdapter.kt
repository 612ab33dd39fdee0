/*
 * Binds a two-level comment list in a RecyclerView. View type 0 rows show a top-level Interaction,
 * and view type 1 rows show a SubInteraction reply. The type field, set from outside, decides how
 * much of each row is filled in. In any mode other than Comment, top-level rows keep only the
 * avatar and nickname, and reply rows are not bound at all. Taps and long presses on row children
 * are only registered on the holder, so the host reacts to them through the adapter's child-click
 * listeners rather than here.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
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
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.view.atfriend.MyClickText
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume

/**
 * Items must report item type 0 or 1, the only two layouts registered in init.
 */
class ReceiveUgcDetaliRecyclerviewAdapter(commentInfos: List<MultiItemEntity> = mutableListOf()) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
    commentInfos
){
    var selectPosition = -1
    /**
     * Interaction mode for the whole list. It defaults to Comment, the only mode that fills in
     * content, time, reply, like and expand controls.
     */
    var type = ReceiveInteractionTypeEnum.Comment.type
    init {
        addItemType(0, R.layout.receive_ugc_detail_comment_item)
        addItemType(1, R.layout.receive_ugc_detail_comment_subitem)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (helper.itemViewType == 0) {
            // A type-0 row must hold an Interaction; any other class makes this cast throw.
            val secInteractiondata = item as UgcCommentListResponse.Interaction
            val commentContentView = helper.getView<TextViewFixTouchConsume>(R.id.commentContent)
            val timeView = helper.getView<TextView>(R.id.time)
            val replyView = helper.getView<TextView>(R.id.reply)
            val moreReplyLayout = helper.getView<ConstraintLayout>(R.id.moreReplyLayout)
            val moreReplyView = helper.getView<TextView>(R.id.moreReply)
            val commentVoteLayout = helper.getView<ConstraintLayout>(R.id.commentVoteLayout)
            val commentVoteImageView = helper.getView<ImageView>(R.id.commentVoteImage)
            val commentVoteNumView = helper.getView<TextView>(R.id.commentVoteNum)
            // Non-Comment modes hide every comment-specific control. The else branch sets each of
            // them to VISIBLE again because holders are recycled and would otherwise keep a GONE
            // state from an earlier bind.
            if (type != ReceiveInteractionTypeEnum.Comment.type) {
                commentContentView.visibility = View.GONE
                timeView.visibility = View.GONE
                replyView.visibility = View.GONE
                moreReplyLayout.visibility = View.GONE
                commentVoteLayout.visibility = View.GONE
            } else {
                commentContentView.visibility = View.VISIBLE
                commentContentView.text = secInteractiondata.content
                val atDatas = secInteractiondata.atDatas
                if (!atDatas.isNullOrEmpty()){
                    val str = commentContentView.text.toString()
                    val spannableString = SpannableString(str)
                    for (atdata in atDatas) {
                        // Null entries and empty nicknames are skipped, since an empty nick would
                        // match any bare "@".
                        if (atdata != null && atdata.nick != "" && str != ""){
                            // The span covers the first place where "@" plus the nick occurs. For
                            // content "hi @Tom ok" and nick "Tom", index is 3 and the end is
                            // 3+3+1=7, which covers exactly "@Tom". A mention whose text is absent
                            // gets no span, and a nick that appears twice is linked only at its
                            // first occurrence.
                            val index = str.indexOf("@" + atdata.nick)
                            if (index >= 0) spannableString.setSpan(MyClickText(mContext, atdata.atUid), index, index + atdata.nick.length+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    commentContentView.text = spannableString
                    // The movement method is installed only when mentions exist. Setting
                    // highlightColor to 0 stops a pressed span from being painted with a
                    // highlight.
                    commentContentView.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
                    commentContentView.highlightColor = 0
                }
                timeView.visibility = View.VISIBLE
                timeView.text = secInteractiondata.timeStamp
                replyView.visibility = View.VISIBLE
                commentVoteLayout.visibility = View.VISIBLE
                // The expand link appears only for a collapsed comment with at least one reply.
                // For example, secCommentNum 4 shows "展开4条回复" (expand 4 replies). An expanded
                // comment, or one whose count is zero or negative, hides the link.
                if (secInteractiondata.isExpanded) {
                    moreReplyLayout.visibility = View.GONE
                } else if (secInteractiondata.secCommentNum>0){
                    moreReplyLayout.visibility = View.VISIBLE
                    moreReplyView.text = "展开${secInteractiondata.secCommentNum}条回复"
                }else{
                    moreReplyLayout.visibility = View.GONE
                }
                // Only hasLike equal to 1 counts as liked; any other value, including 0, shows the
                // unliked icon and colour.
                if (secInteractiondata.hasLike == 1){
                    commentVoteImageView.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_likes_s)
                    commentVoteNumView.setTextColor(Color.parseColor("#FF3450"))
                }else{
                    commentVoteImageView.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_likes_n)
                    commentVoteNumView.setTextColor(Color.parseColor("#9E9E9E"))
                }
                commentVoteNumView.text = secInteractiondata.likeCount.toString()
            }
            // Nickname and avatar are bound in every mode. A missing userInfo or nickname shows as
            // an empty title.
            val commentTitleView = helper.getView<TextView>(R.id.commentTitle)
            commentTitleView.text = secInteractiondata.userInfo?.nickname?:""
            val commentHeadIconView = helper.getView<ImageView>(R.id.commentHeadIcon)
            Glide.with(mContext).load(secInteractiondata.userInfo?.headUrl).into(commentHeadIconView)
            // These listeners are registered for every top-level row regardless of mode, including
            // ids whose views are hidden in non-Comment modes.
            helper.addOnClickListener(
                R.id.commentHeadIcon, R.id.item_root, R.id.moreReplyLayout, R.id.reply, R.id.commentVoteImage,
            )
            helper.addOnLongClickListener(
                R.id.item_root
            )
        }else if (helper.itemViewType == 1){
            // A type-1 row must hold a SubInteraction, or this cast throws.
            val secInteractiondata = item as UgcCommentListResponse.SubInteraction
            // Outside Comment mode a reply row is not bound at all, so it keeps whatever text,
            // images and visibility its recycled holder last had.
            if (type == ReceiveInteractionTypeEnum.Comment.type) {
                val subCommentContentView = helper.getView<TextViewFixTouchConsume>(R.id.subCommentContent)
                val subTimeView = helper.getView<TextView>(R.id.subTime)
                val subMoreReplyLayout = helper.getView<ConstraintLayout>(R.id.subMoreReplyLayout)
                val subCommentIconOpenView = helper.getView<ImageView>(R.id.subCommentIconOpen)
                val subReplyView = helper.getView<TextView>(R.id.subReply)
                val subMoreReplyView = helper.getView<TextView>(R.id.subMoreReply)
                val subCommentTitleRightIconView = helper.getView<ImageView>(R.id.subCommentTitleRightIcon)
                val subCommentRightTitleView = helper.getView<TextView>(R.id.subCommentRightTitle)
                val subCommentVoteImageView = helper.getView<ImageView>(R.id.subCommentVoteImage)
                val subCommentVoteNumView = helper.getView<TextView>(R.id.subCommentVoteNum)

                // Replies follow the same like rule as top-level rows: only hasLike 1 counts as
                // liked.
                if (secInteractiondata.hasLike == 1){
                    subCommentVoteImageView.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_likes_s)
                    subCommentVoteNumView.setTextColor(Color.parseColor("#FF3450"))
                }else{
                    subCommentVoteImageView.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_likes_n)
                    subCommentVoteNumView.setTextColor(Color.parseColor("#9E9E9E"))
                }
                subCommentVoteNumView.text = secInteractiondata.likeCount.toString()
                subCommentContentView.visibility = View.VISIBLE
                subCommentContentView.text = secInteractiondata.content
                val atDatas = secInteractiondata.atDatas
                // Mentions in replies are linked with the same first-occurrence span rule as in
                // top-level comments.
                if (!atDatas.isNullOrEmpty()){
                    val str = subCommentContentView.text.toString()
                    val spannableString = SpannableString(str)
                    for (atdata in atDatas) {
                        if (atdata != null && atdata.nick != "" && str != ""){
                            val index = str.indexOf("@" + atdata.nick)
                            if (index >= 0) spannableString.setSpan(MyClickText(mContext, atdata.atUid), index, index + atdata.nick.length+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    subCommentContentView.text = spannableString
                    subCommentContentView.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
                    subCommentContentView.highlightColor = 0
                }
                subTimeView.visibility = View.VISIBLE
                subTimeView.text = secInteractiondata.timeStamp
                subReplyView.visibility = View.VISIBLE
                val subCommentTitleView = helper.getView<TextView>(R.id.subCommentTitle)
                subCommentTitleView.text = secInteractiondata.userInfo?.nickname?:""
                val subCommentHeadIconView = helper.getView<ImageView>(R.id.subCommentHeadIcon)
                Glide.with(mContext).load(secInteractiondata.userInfo?.headUrl).into(subCommentHeadIconView)
                helper.addOnClickListener(
                    R.id.subCommentHeadIcon, R.id.subItem_root, R.id.subMoreReplyLayout, R.id.subReply, R.id.subCommentVoteImage,
                )
                helper.addOnLongClickListener(
                    R.id.subItem_root
                )

                // The replied-to nickname and its icon are shown only when secRepliedUserInfo is
                // present, and hidden otherwise.
                if (secInteractiondata.secRepliedUserInfo != null) {
                    subCommentTitleRightIconView.visibility = View.VISIBLE
                    subCommentRightTitleView.visibility = View.VISIBLE
                    subCommentRightTitleView.text = secInteractiondata.secRepliedUserInfo?.nickname
                }else{
                    subCommentTitleRightIconView.visibility = View.GONE
                    subCommentRightTitleView.visibility = View.GONE
                }
                
                // The footer is shown only on rows flagged isSubLast; every other reply row hides
                // it.
                if (secInteractiondata.isSubLast){
                    //更多回复
                    if (secInteractiondata.isListLast){
                        subMoreReplyLayout.visibility = View.VISIBLE
                        subMoreReplyView.text = "收起"
                        subCommentIconOpenView.background = ContextCompat.getDrawable(mContext, R.mipmap.comment_icon_close)
                    }else{
                        subMoreReplyLayout.visibility = View.VISIBLE
                        subCommentIconOpenView.background = ContextCompat.getDrawable(mContext, R.mipmap.comment_icon_open)
                        subMoreReplyView.text = "展开更多回复"
                    }
                }else{
                    subMoreReplyLayout.visibility = View.GONE
                }
            }
        }
    }
}
