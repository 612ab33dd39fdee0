package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout

class UgcMapDetailActivity : BaseActivity() {

    private lateinit var binding: UgcMapDetailActivityBinding
    private var currentInteraction: MultiItemEntity? = null
    private var currentPageToGame = false
    private var currentReply = 0
    private var currentUserInfo: UgcCommentListResponse.UserInfo? = null
    private var localCommentListData: List<MultiItemEntity>? = null

    @JvmField
    var mapInfoData: UgcMapInfoData? = null

    @JvmField
    var diyMapId: String? = null

    @JvmField
    var currentType = 0

    private var currentCommentId: String? = null
    private var commentId: String? = null

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A 2D map (mapType 0) blocks every row action with a toast, before any view id is
        // checked.
        mapInfoData?.apply {
            if (mapType == 0) {
                ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                return
            }
        }
        when (view.id) {
            R.id.commentHeadIcon -> {
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                val uid = interaction.userInfo?.userId ?: ""
                if (uid.isNotEmpty()) {
                    UserInfoManager.simplifyJumUserInfo(
                        this,
                        uid,
                        MobUtils.ProfileRecordName.UGCMAPDETAIL
                    )
                    // Opening a profile is not a jump into the game, so the flag is cleared.
                    currentPageToGame = false
                }
            }

            R.id.item_root -> {
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                val toUser = interaction.userInfo?.nickname
                if (toUser != null) {
                    // currentReply 1 marks a reply to a top-level comment. The subReply and
                    // subItem_root cases set 2 and also store currentUserInfo, which this path
                    // leaves as it was.
                    currentReply = 1
                    currentCommentId = interaction.commentId
                    currentInteraction = interaction
                    showEditText(toUser)
                }
            }

            R.id.moreReplyLayout -> {
                // Repeated taps on the same row are dropped, so one tap starts only one
                // sub-comment request.
                if (!DoubleCLickUtils.isAdapterFastClick(view, position)) return
                val moreReplyLayout = view as ConstraintLayout
                val findViewById = moreReplyLayout.findViewById<TextView>(R.id.moreReply)
                findViewById.text = "加载中..."
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                // The first expand pulls the sub-comment list from its start. The
                // subMoreReplyLayout case passes false to continue an already open list.
                viewModelCommentList.getSubCommentList(
                    parent = interaction,
                    diyMapId = diyMapId,
                    commentId = interaction.commentId,
                    isFirstToPullList = true
                )
            }

            R.id.subMoreReplyLayout -> {
                if (!DoubleCLickUtils.isAdapterFastClick(view, position)) return
                val subMoreReply = view as ConstraintLayout
                val findViewById = subMoreReply.findViewById<TextView>(R.id.subMoreReply)
                findViewById.text = "加载中..."
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                // Only the last sub item of a parent acts on this control. Taps on any other sub
                // row stop here.
                if (!interaction.isSubLast) {
                    return
                }
                //收起评论
                if (interaction.isListLast) {
                    interaction.parent?.commentId?.let {
                        viewModelCommentList.clearCommentCookie(it)
                    }
                    closeSubComment(interaction)
                } else {
                    interaction.parent?.commentId?.let { commentId ->
                        val index = ugcDetaliRecyclerviewAdapter.data.indexOf(interaction.parent)
                        val parent = interaction.parent
                        if (parent != null) {
                            viewModelCommentList.getSubCommentList(
                                parent = parent,
                                diyMapId = diyMapId,
                                commentId = commentId,
                                isFirstToPullList = false
                            )
                        }
                    }
                }

            }

            R.id.reply -> {
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                val toUser = interaction.userInfo?.nickname
                if (toUser != null) {
                    currentReply = 1
                    currentCommentId = interaction.commentId
                    currentInteraction = interaction
                    showEditText(toUser)
                }
            }

            R.id.subReply -> {
                val subInteraction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                val toUser = subInteraction.userInfo?.nickname
                if (toUser != null) {
                    currentReply = 2
                    currentCommentId = subInteraction.commentId
                    currentUserInfo = subInteraction.userInfo
                    currentInteraction = subInteraction
                    showEditText(toUser)
                }
            }

            R.id.commentVoteImage -> {
                //点赞，取消点赞
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                // The view lookup uses position + 1, the same one-row offset that openSubComment
                // uses for notifyItemChanged. Without it, the lookup would read the count view of
                // the neighbouring row.
                val commentVoteNum = ugcDetaliRecyclerviewAdapter.getViewByPosition(
                    binding.ugcDetialRecyclerview,
                    position + 1,
                    R.id.commentVoteNum
                ) as TextView

                commentVoteOrCancleImageClick(
                    view as ImageView,
                    commentVoteNum,
                    interaction.commentId,
                    position,
                    0
                )
            }

            R.id.subCommentVoteImage -> {
                //二级点赞，取消点赞
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                val commentVoteNum = ugcDetaliRecyclerviewAdapter.getViewByPosition(
                    binding.ugcDetialRecyclerview,
                    position + 1,
                    R.id.subCommentVoteNum
                ) as TextView
                commentVoteOrCancleImageClick(
                    view as ImageView,
                    commentVoteNum,
                    interaction.commentId,
                    position,
                    1
                )
            }

            R.id.subCommentHeadIcon -> {
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                val uid = interaction.userInfo?.userId ?: ""
                if (uid.isNotEmpty()) {
                    UserInfoManager.simplifyJumUserInfo(
                        this,
                        uid,
                        MobUtils.ProfileRecordName.UGCMAPDETAIL
                    )
                    currentPageToGame = false
                }
            }

            R.id.subItem_root -> {
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                val toUser = interaction.userInfo?.nickname
                if (toUser != null) {
                    currentReply = 2
                    currentCommentId = interaction.commentId
                    currentUserInfo = interaction.userInfo
                    currentInteraction = interaction
                    showEditText(toUser)
                }
            }
        }
    }

    private fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        mapInfoData?.apply {
            if (mapType == 0) {
                ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                return true
            }
        }
        when (view.id) {
            R.id.item_root -> {
                // Long press opens the report dialog only on the comment tab. Other tabs still
                // consume the press.
                if (currentType != InteractionTypeEnum.Comment.type) {
                    return true
                }
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                val commentUserInfo = interaction.userInfo//评论区用户信息

                val userId = DatabaseManager.getPeopleImage()?.userId

                var isMyComment = false
                if (commentUserInfo != null && userId != null) {
                    // The viewer counts as owner if they wrote the comment or own the map. If
                    // either user id is null, this stays false.
                    isMyComment = userId == commentUserInfo.userId || userId == mapInfoData?.uid
                }

                UgcCommentReportBottomDialog.show(
                    this,
                    isMyComment,
                    CommentReportAction(interaction, this)
                )
            }

            R.id.subItem_root -> {
                if (currentType != InteractionTypeEnum.Comment.type) {
                    return true
                }
                val subInteraction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                val commentUserInfo = subInteraction.userInfo
                val userId = DatabaseManager.getPeopleImage()?.userId

                var isMyComment = false
                if (commentUserInfo != null && userId != null) {
                    isMyComment = userId == commentUserInfo.userId || userId == mapInfoData?.uid
                }

                UgcCommentReportBottomDialog.show(
                    this,
                    isMyComment,
                    SubCommentReportAction(subInteraction, this)
                )
            }
        }
        // Every long press is consumed, including ids not handled above, so no plain click
        // follows.
        return true
    }

    /**
     * A refresh reloads the first page of the active tab. Any other currentType does nothing.
     */
    private fun onRefreshList(refreshLayout: RefreshLayout) {
        when (currentType) {
            InteractionTypeEnum.Comment.type -> {
                viewModelCommentList.getCommentList(
                    flag = InteractionTypeEnum.Comment.type,
                    diyMapId = diyMapId,
                    loadMore = false
                )
            }

            InteractionTypeEnum.Vote.type -> {
                viewModelCommentList.getCommentList(
                    flag = InteractionTypeEnum.Vote.type,
                    diyMapId = diyMapId,
                    loadMore = false
                )
            }

            InteractionTypeEnum.Play.type -> {
                viewModelCommentList.getCommentList(
                    flag = InteractionTypeEnum.Play.type,
                    diyMapId = diyMapId,
                    loadMore = false
                )
            }
        }
    }

    //打开二级评论列表
    private fun openSubComment(
        position: Int,
        interactionInfo: UgcCommentListResponse.Interaction,
        interactionList: MutableList<UgcCommentListResponse.SubInteraction>
    ) {
        // The insert index must be taken before addSubItem grows subItems. For example, a parent
        // at 3 with 2 sub items shown gives 3 + 2 + 1 = 6.
        val index = if (interactionInfo.subItems != null) {
            position + interactionInfo.subItems!!.size + 1
        } else {
            position + 1
        }

        interactionInfo?.let {
            it.isExpanded = true

            if (it.subItems.isNullOrEmpty()) {
                // With no sub items yet, only the parent row is redrawn. Its row sits at position
                // + 1.
                ugcDetaliRecyclerviewAdapter.notifyItemChanged(position + 1)
            } else {
                // The previous last sub item stops being last, so its more/collapse control is
                // hidden. index is that item's row under the same +1 offset: 3 + 2 + 1 = 6 for
                // data index 5.
                it.subItems!![it.subItems!!.size - 1].isSubLast = false
                ugcDetaliRecyclerviewAdapter.notifyItemChanged(index)
            }

            interactionList.forEach { interaction ->
                interactionInfo.addSubItem(interaction)
            }

            LogUtils.d("okhttp", interactionInfo.subItems!!.size)
        }
        // Rows go into the adapter only after the parent's subItems already hold them, so both
        // lists agree.
        ugcDetaliRecyclerviewAdapter.addData(index, interactionList)
        // This keeps the adapter's own list, not a separate copy built here.
        localCommentListData = ugcDetaliRecyclerviewAdapter.data
    }
}
