package com.lorrizo.buddy.feature.materialstore.view

import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.MaterialDetailActivityBinding
import com.lorrizo.buddy.databinding.MaterialDetailNewTopLayoutBinding
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.Interaction
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.SubInteraction
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.UserInfo
import com.lorrizo.buddy.feature.ugc.data.UgcVoteMapResponse
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentMapStateData
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class MaterialDetailActivity : BaseActivity() {

    private lateinit var binding: MaterialDetailActivityBinding
    private lateinit var bindingHeaderView: MaterialDetailNewTopLayoutBinding
    private var commentId = ""
    private var currentUserInfo: UserInfo? = null
    private var currentReply = 0
    private var currentType = 0
    private var currentInteraction: MultiItemEntity? = null
    private var localCommentListData: List<MultiItemEntity>? = null
    private var localSubCommentDatas: MutableMap<String, String> = mutableMapOf()

    companion object {
        // Applies a send-comment result to the list and header. Success inserts the new reply
        // locally instead of reloading. Failure only shows the message.
        private fun handleSendCommentResult(
            activity: MaterialDetailActivity,
            data: UgcCommentMapStateData
        ) {
            activity.binding.ivSendBtnLoading.visibility = View.GONE
            activity.binding.commentSendBtn.text = "发送"
            activity.binding.ivSendBtnLoading.clearAnimation()
            if (data.code == 0) {
                // On success, data.data must be a UgcVoteMapResponse, or this cast throws.
                val commentId = (data.data as UgcVoteMapResponse).commentId
                if (commentId.isNotEmpty()) {
                    // Used as a set of ids posted in this session, so key and value are the same.
                    // An empty id is not recorded.
                    activity.localSubCommentDatas[commentId] = commentId
                }
                // currentReply 1 is a reply to a top-level comment. 2 is a reply to a reply. Any
                // other value inserts nothing but still resets the input below.
                if (data.currentReply == 1) {//评论
                    val interaction = SubInteraction().apply {
                        userInfo = UserInfo().apply {
                            val peopleImage = DatabaseManager.getPeopleImage()
                            headUrl = peopleImage?.headUrl ?: ""
                            nickname = peopleImage?.nick ?: ""
                            userId = peopleImage?.userId ?: ""
                        }
                        atDatas = data.atDatas
                        content = data.currentComment
                        // The fixed "刚刚" time and zero likes stand in until the list is loaded
                        // again.
                        timeStamp = "刚刚"
                        type = 1
                        hasLike = 0
                        likeCount = 0
                        this.commentId = commentId
                    }
                    (data.currentInteraction as Interaction).let {
                        interaction.parent = it
                        val index =
                            activity.getUgcDetaliRecyclerviewAdapter().data.indexOf(interaction.parent)
                        // The row is inserted only while the comment tab is current. Otherwise the
                        // post succeeds with no local change.
                        if (activity.currentType == InteractionTypeEnum.Comment.type) {
                            // A collapsed parent shows no replies, so the new reply is the last
                            // visible child. It also ends the list only if the parent had no
                            // replies, which is why this check runs before secCommentNum is
                            // incremented.
                            if (it.isExpanded == false) {
                                interaction.isSubLast = true
                                interaction.isListLast = it.secCommentNum <= 0
                                // Refreshes the row below the parent before the new reply is
                                // inserted at that position.
                                activity.getUgcDetaliRecyclerviewAdapter().notifyItemChanged(index + 1)
                                it.isExpanded = true
                            } else {
                                interaction.isSubLast = false
                                interaction.isListLast = false
                            }

                            it.secCommentNum += 1
                            // The new reply goes first in both the parent's subItems and the flat
                            // adapter list, directly under the parent at index + 1.
                            it.addSubItem(0, interaction)
                            activity.getUgcDetaliRecyclerviewAdapter()
                                .addData(index + 1, interaction)
                            // The title must read "评论 <integer>" with one space. For example, "评论
                            // 12" becomes 13.
                            val commentNum =
                                activity.bindingHeaderView.tvMaterialCommentTitle.text.toString()
                                    .split(" ")[1].toInt() + 1
                            activity.bindingHeaderView.tvMaterialCommentTitle.text = "评论 ${
                                commentNum.toBudCommonNumString()}"
                            // Keeps the cached list pointing at the adapter's current data.
                            activity.localCommentListData = activity.getUgcDetaliRecyclerviewAdapter().data
                        }
                    }
                } else if (data.currentReply == 2) {//评论的回复
                    val interaction = SubInteraction().apply {
                        userInfo = UserInfo().apply {
                            val peopleImage = DatabaseManager.getPeopleImage()
                            headUrl = peopleImage?.headUrl ?: ""
                            nickname = peopleImage?.nick ?: ""
                            userId = peopleImage?.userId ?: ""
                        }
                        atDatas = data.atDatas
                        content = data.currentComment
                        timeStamp = "刚刚"
                        type = 1
                        hasLike = 0
                        likeCount = 0
                        this.commentId = commentId
                    }
                    if (data.currentUserInfo != null) {
                        interaction.secRepliedUserInfo = data.currentUserInfo
                    }

                    data.currentInteraction.let { inte ->
                        interaction.parent = (inte as SubInteraction).parent
                        val parent = interaction.parent
                        // With no parent, nothing is inserted.
                        if (parent != null) {
                            val index =
                                activity.getUgcDetaliRecyclerviewAdapter().data.indexOf(interaction.parent)
                            if (activity.currentType == InteractionTypeEnum.Comment.type) {
                                if (!parent.subItems.isNullOrEmpty()) {
                                    interaction.isSubLast = false
                                }
                                //添加评论后自增1
                                parent.secCommentNum += 1
                                parent.addSubItem(0, interaction)
                                activity.getUgcDetaliRecyclerviewAdapter().addData(index + 1, interaction)
                                activity.localCommentListData = activity.getUgcDetaliRecyclerviewAdapter().data
                                // The title is updated after 200 ms. The tab is checked again
                                // because it may change during the delay.
                                ThreadUtils.runOnUiThreadDelayed({
                                    if (activity.currentType == InteractionTypeEnum.Comment.type) {
                                        val commentNum =
                                            activity.bindingHeaderView.tvMaterialCommentTitle.text.toString()
                                                .split(" ")[1].toInt() + 1
                                        activity.bindingHeaderView.tvMaterialCommentTitle.text = "评论 ${
                                            commentNum.toBudCommonNumString()}"
                                    }
                                }, 200)
                            }
                        }
                    }
                }
                MobUtils.ugcComment(activity, "invention")
                activity.binding.commmentEditText.clearAtList()
                // Resetting only on success leaves the typed text in place after a failure, so it
                // can be sent again.
                activity.currentReply = 0
                activity.binding.commmentEditText.setText("")
                activity.binding.commmentEditText.setHint("评论…")
                val inputManager =
                    activity.binding.commmentEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    activity.binding.commmentEditText.windowToken,
                    0
                )
            } else {
                if (data.msg.isNotEmpty()) {
                    if (!data.msg.isNullOrEmpty()) {
                        BudToastUtils.showShort(data.msg)
                    }
                }
            }
        }

        private fun handleDeleteCommentResult(
            activity: MaterialDetailActivity,
            data: UgcCommentMapStateData
        ) {
            if (data.code == 0) {
                // Deletions are applied only when currentType is 0. commentType 0 deletes a
                // top-level comment and 1 deletes a reply.
                if (data.currentType == 0) {
                    if (data.commentType == 0) {// 评论
                        (data.currentInteraction as Interaction).let {
                            val index =
                                activity.getUgcDetaliRecyclerviewAdapter().data.indexOf(it)
                            // Child rows are removed at index + 1 one by one, because each removal
                            // shifts the next reply into that slot. This relies on all subItems
                            // being shown directly under the comment.
                            val number = it.subItems?.takeIf { it.isNotEmpty() }?.let {
                                for (i in 0..<it.size) {
                                    activity.getUgcDetaliRecyclerviewAdapter().remove(index + 1)
                                }
                                it.size
                            } ?: 0
                            // The comment row is removed after its children so that index stays
                            // valid while they are removed.
                            activity.getUgcDetaliRecyclerviewAdapter().remove(index)
                            ThreadUtils.runOnUiThreadDelayed({
                                val commentNum =
                                    activity.bindingHeaderView.tvMaterialCommentTitle.text.toString()
                                        .split(" ")[1].toInt()
                                // The count drops by the replies plus the comment itself. For
                                // example, 3 replies with "评论 10" gives 6. A count of 0 is left
                                // unchanged.
                                if (commentNum > 0) {
                                    activity.bindingHeaderView.tvMaterialCommentTitle.text =
                                        "评论 ${(commentNum - (number + 1)).toBudCommonNumString()}"
                                }
                            }, 200)
                        }
                    } else if (data.commentType == 1) {//评论的回复
                        (data.currentInteraction as SubInteraction).let { sub ->
                            val parent = sub.parent
                            val index =
                                activity.getUgcDetaliRecyclerviewAdapter().data.indexOf(sub)
                            val indexParent =
                                activity.getUgcDetaliRecyclerviewAdapter().data.indexOf(parent)
                            parent?.let { p ->
                                p.subItems?.takeIf { it.isNotEmpty() }?.let {//如果只有一个回复,删除一级后，更新下一级数据（隐藏旁边的长方块）
                                    if (it.size > 1) {//至少两个回复
                                        // When the deleted reply was the group's last, the row
                                        // above it takes over the last-reply flags. With at least
                                        // two replies, that row is a SubInteraction.
                                        if (sub.isSubLast) {//是最后一个 需要更新上一级属性
                                            sub.let { subLast ->
                                                val item =
                                                    activity.getUgcDetaliRecyclerviewAdapter().getItem(
                                                        index - 1
                                                    ) as SubInteraction
                                                item.isSubLast = true
                                                if (subLast.isListLast) {
                                                    item.isListLast = true
                                                }
                                                activity.getUgcDetaliRecyclerviewAdapter().notifyItemChanged(
                                                    index + 1 - 1
                                                )
                                            }
                                        }
                                        activity.getUgcDetaliRecyclerviewAdapter().remove(index)
                                        // Keeps the parent's subItems and reply count in step with
                                        // the adapter rows.
                                        p.subItems.remove(sub)
                                        p.secCommentNum -= 1
                                    } else {
                                        // Removing the only reply collapses the parent and
                                        // refreshes the row that now follows it.
                                        activity.getUgcDetaliRecyclerviewAdapter().remove(index)
                                        p.subItems.remove(sub)
                                        p.secCommentNum -= 1
                                        p.isExpanded = false
                                        activity.getUgcDetaliRecyclerviewAdapter().notifyItemChanged(
                                            indexParent + 1
                                        )
                                    }
                                }

                                // A reply deletion lowers the title count by exactly one, after
                                // 200 ms.
                                ThreadUtils.runOnUiThreadDelayed({
                                    val commentNum =
                                        activity.bindingHeaderView.tvMaterialCommentTitle.text.toString()
                                            .split(" ")[1].toInt()
                                    if (commentNum > 0) {
                                        activity.bindingHeaderView.tvMaterialCommentTitle.text =
                                            "评论 ${(commentNum - 1).toBudCommonNumString()}"
                                    }
                                }, 200)
                            }
                        }
                    }
                }
            } else {
                if (data.msg.isNotEmpty()) {
                    if (!data.msg.isNullOrEmpty()) {
                        BudToastUtils.showShort(data.msg)
                    }
                }
            }
        }
    }
}
