package com.lorrizo.buddy.feature.ugc.view

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.UgcDetailHeaderNewLayoutBinding
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcVoteMapResponse
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentMapStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import android.view.inputmethod.InputMethodManager

class UgcMapDetailActivity : BaseActivity() {

    private lateinit var binding: UgcMapDetailActivityBinding
    private lateinit var bindingHeaderView: UgcDetailHeaderNewLayoutBinding

    private var localCommentDatas: MutableMap<String, String> = mutableMapOf()
    private var localSubCommentDatas: MutableMap<String, String> = mutableMapOf()

    private var commentId = ""
    private var currentType: Int = InteractionTypeEnum.Follow.type
    /* 本地增加的评论数据 */
    private var localCommentListData: List<MultiItemEntity>? = mutableListOf()
    /* 当前颗粒 */
    private var currentInteraction: MultiItemEntity? = null

    private var currentReply: Int = 0

    private var currentUserInfo: UgcCommentListResponse.UserInfo? = null


    private fun voteResult(it: UgcCommentVoteOrCancleStateData) {
        val imageView = it.imageView
        val textView = it.textView
        val position = it.position
        val commentType = it.commentType

        when (it.code) {
            0 -> {
                // Drawables are compared by constantState to tell whether the liked icon is
                // showing. A success only changes anything when moving from liked to unliked; any
                // other icon state leaves the count and item untouched.
                if (imageView.background.constantState == ContextCompat.getDrawable(this, R.mipmap.ic_likes_s)?.constantState) {
                    imageView.background = ContextCompat.getDrawable(this, R.mipmap.ic_likes_n)
                    // The count text must parse as a plain integer, or toInt throws.
                    var currentNum = textView.text.toString().toInt()
                    // The count never goes below zero; at zero the text and colour stay as they
                    // are.
                    if (currentNum > 0) {
                        currentNum--
                        textView.text = "${currentNum}"
                        val unLikesColor = "#9E9E9E"
                        textView.setTextColor(Color.parseColor(unLikesColor))
                    }

                    // commentType 0 means the row at position is an Interaction, 1 a
                    // SubInteraction. The cast throws if the row is of the other type.
                    when (commentType) {
                        0 -> {
                            val interaction =
                                ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                            interaction.hasLike = 0
                            interaction.likeCount = currentNum
                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }

                        1 -> {
                            val subInteraction =
                                ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                            subInteraction.hasLike = 0
                            subInteraction.likeCount = currentNum
                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }
                    }

                }
            }

            else -> {
                if (!it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        // The like button is re-enabled after every result, success or failure.
        imageView.isEnabled = true
    }

    private fun commentSent(it: UgcCommentMapStateData) {
        // The loading state is cleared before checking the code, so it also resets on failure.
        binding.ivSendBtnLoading.visibility = View.GONE
        binding.commentSendBtn.text = "发送"
        binding.ivSendBtnLoading.clearAnimation()
        when (it.code) {
            0 -> {
                val voteData = it.data as UgcVoteMapResponse
                val commentId = voteData.commentId
                // An empty id is not recorded.
                if(commentId.isNotEmpty()){
                    localCommentDatas[commentId] = commentId
                }
                val sendComment = UgcCommentListResponse.Interaction()
                val userInfo = UgcCommentListResponse.UserInfo()
                val peopleImage = DatabaseManager.peopleImage
                val headUrl = peopleImage?.headUrl
                val nickName = peopleImage?.nick
                val userId = peopleImage?.userId
                // Missing or empty profile fields become empty strings, so the view never gets
                // null.
                userInfo.headUrl = if (headUrl.isNullOrEmpty()) "" else headUrl
                userInfo.nickname = if (nickName.isNullOrEmpty()) "" else nickName
                userInfo.userId = if (userId.isNullOrEmpty()) "" else userId
                sendComment.userInfo = userInfo
                sendComment.atDatas = it.atDatas
                val contentStr = it.currentComment
                sendComment.content = contentStr
                sendComment.timeStamp = "刚刚"
                sendComment.commentId = commentId

                sendComment.hasLike = 0
                sendComment.likeCount = 0

                // The new comment is inserted at the top only while the Comment tab is active; on
                // other tabs it is not added to the list.
                if (currentType == InteractionTypeEnum.Comment.type) {
                    ugcDetaliRecyclerviewAdapter.addData(0, sendComment)
                }

                // This runs 200 ms later on the UI thread. The tab type is checked again because
                // it may have changed in that time.
                ThreadUtils.runOnUiThreadDelayed({
                    if (currentType == InteractionTypeEnum.Comment.type) {
                        /*评论自增*/
                        val currentComment =
                            bindingHeaderView.tvProjectCommentNum.text.toString().toInt()
                        bindingHeaderView.tvProjectCommentNum.text =
                            ((currentComment + 1).toBudCommonNumString())
                        // 增加滚动效果
                        val smoothScroller =
                            TopSmoothScroller(this@UgcMapDetailActivity)
                        // The scroll target is adapter position 2, with the item aligned to the
                        // end edge.
                        smoothScroller.targetPosition = 2
                        binding.ugcDetialRecyclerview.layoutManager?.startSmoothScroll(
                            smoothScroller
                        )
                    }
                }, 200)
                MobUtils.ugcComment(this, "map")
                // 需要清理前面解析保存的@列表
                binding.commmentEditText.clearAtList()
                // Resetting to 0 makes the next send a top-level comment again.
                currentReply = 0
                binding.commmentEditText.setText("")
                binding.commmentEditText.hint = "评论…"
                // 隐藏键盘
                val imm =
                    binding.commmentEditText.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.commmentEditText.windowToken, 0)
            }

            else -> {
                if (!it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }

    }

    private fun replySent(it: UgcCommentMapStateData) {
        binding.ivSendBtnLoading.visibility = View.GONE
        binding.commentSendBtn.text = "发送"
        binding.ivSendBtnLoading.clearAnimation()
        when (it.code) {
            0 -> {

                val voteData = it.data as UgcVoteMapResponse
                val commentId = voteData.commentId
                if(commentId.isNotEmpty()){
                    localSubCommentDatas[commentId] = commentId
                }
                // currentReply 1 is a reply to a top-level Interaction. 2 is a reply to a
                // SubInteraction, and the new reply is attached to that sub-item's parent.
                if (it.currentReply == 1) {
                    val sendReply = UgcCommentListResponse.SubInteraction()
                    val userInfo = UgcCommentListResponse.UserInfo()
                    val peopleImage = DatabaseManager.peopleImage
                    val headUrl = peopleImage?.headUrl
                    val nickName = peopleImage?.nick
                    val userId = peopleImage?.userId
                    userInfo.headUrl = if (headUrl.isNullOrEmpty()) "" else headUrl
                    userInfo.nickname = if (nickName.isNullOrEmpty()) "" else nickName
                    userInfo.userId = if (userId.isNullOrEmpty()) "" else userId
                    sendReply.userInfo = userInfo
                    sendReply.atDatas = it.atDatas
                    val contentStr = it.currentComment
                    sendReply.content = contentStr
                    sendReply.timeStamp = "刚刚"
                    sendReply.type = 1

                    sendReply.hasLike = 0
                    sendReply.likeCount = 0
                    sendReply.commentId = commentId

                    val itemEntity =
                        it.currentInteraction as UgcCommentListResponse.Interaction
                    sendReply.parent = itemEntity
                    // 获取父评论在列表中的 index

                    val itemIndex = ugcDetaliRecyclerviewAdapter.data.indexOf(sendReply.parent)
                    if (currentType == InteractionTypeEnum.Comment.type) {
                        // A collapsed parent shows only this new reply, so it is marked last in
                        // its group. isListLast is true only when the parent had no replies
                        // before, because secCommentNum is read before the increment below. The
                        // row right after the parent is refreshed before the insert.
                        if (!itemEntity.isExpanded) {
                            sendReply.isSubLast = true
                            sendReply.isListLast = itemEntity.secCommentNum <= 0
                            ugcDetaliRecyclerviewAdapter.notifyItemChanged(itemIndex + 1)
                            itemEntity.isExpanded = true
                        } else {
                            sendReply.isSubLast = false
                            sendReply.isListLast = false
                        }

                        // sendReply and notify
                        itemEntity.secCommentNum += 1
                        // The new reply goes first among the parent's sub-items and directly below
                        // the parent row, so the two indexes stay in step.
                        itemEntity.addSubItem(0, sendReply)
                        ugcDetaliRecyclerviewAdapter.addData(itemIndex + 1, sendReply)

                        /*评论自增*/
                        val currentComment =
                            bindingHeaderView.tvProjectCommentNum.text.toString().toInt()
                        bindingHeaderView.tvProjectCommentNum.text =
                            ((currentComment + 1).toBudCommonNumString())

                        localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    }
                } else if (it.currentReply == 2) {
                    val sendReply = UgcCommentListResponse.SubInteraction()
                    val userInfo = UgcCommentListResponse.UserInfo()
                    val peopleImage = DatabaseManager.peopleImage
                    val headUrl = peopleImage?.headUrl
                    val nickName = peopleImage?.nick
                    val userId = peopleImage?.userId
                    userInfo.headUrl = if (headUrl.isNullOrEmpty()) "" else headUrl
                    userInfo.nickname = if (nickName.isNullOrEmpty()) "" else nickName
                    userInfo.userId = if (userId.isNullOrEmpty()) "" else userId
                    sendReply.userInfo = userInfo
                    sendReply.atDatas = it.atDatas
                    val contentStr = it.currentComment
                    sendReply.content = contentStr
                    sendReply.timeStamp = "刚刚"
                    sendReply.type = 1
                    sendReply.hasLike = 0
                    sendReply.likeCount = 0
                    sendReply.commentId = commentId
                    // secRepliedUserInfo is set only when the replied-to user is known.
                    if (it.currentUserInfo != null) {
                        sendReply.secRepliedUserInfo = it.currentUserInfo
                    }
                    val secondInteraction =
                    it.currentInteraction as UgcCommentListResponse.SubInteraction
                    sendReply.parent = secondInteraction.parent
                    // 获取被回复的index
                    val itemIndex = ugcDetaliRecyclerviewAdapter.data.indexOf(sendReply.parent)
                    secondInteraction.parent?.let { itemEntity ->
                        if (currentType == InteractionTypeEnum.Comment.type) {
                            // isSubLast is cleared only when the parent already has sub-items;
                            // otherwise it keeps its default. isListLast is not set on this path.
                            if (!(itemEntity.subItems.isNullOrEmpty())) {
                                sendReply.isSubLast = false
                            }
                            // sendReply and notify
                            itemEntity.secCommentNum += 1
                            itemEntity.addSubItem(0, sendReply)
                            ugcDetaliRecyclerviewAdapter.addData(itemIndex + 1, sendReply)

                            localCommentListData = ugcDetaliRecyclerviewAdapter.data

                            // After 200 ms the list scrolls using the parent's index, which was
                            // taken before the insert.
                            ThreadUtils.runOnUiThreadDelayed({
                                scrollToReply(itemIndex)
                            }, 200)

                        }
                    }
                }

                MobUtils.ugcComment(this, "map")
                // 需要清理前面解析保存的@列表
                binding.commmentEditText.clearAtList()
                currentReply = 0
                binding.commmentEditText.setText("")
                binding.commmentEditText.hint = "评论…"
                // 隐藏键盘
                val imm =
                    binding.commmentEditText.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.commmentEditText.windowToken, 0)
            }

            else -> {
                if (!it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
    }

    /**
     * Both snap preferences are SNAP_TO_END, so the target item lines up with the bottom (or
     * right) edge of the list rather than the top.
     */
    class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_END
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_END
        }
    }

}
