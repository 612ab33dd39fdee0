package com.lorrizo.buddy.feature.materialstore.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.databinding.MaterialDetailActivityBinding
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils
import com.lorrizo.buddy.feature.ugc.view.UgcCommentReportBottomDialog
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout

class MaterialDetailActivity : BaseActivity() {

    private lateinit var binding: MaterialDetailActivityBinding

    /**
     * 当前回复的评论类型
     * 1:评论 2:子评论
     */
    private var currentReply = 0                                                    // 当前回复的类型
    private var mapInfoData: UgcMapInfoData? = null                                 // 地图详情
    private var diyMapId: String? = null                                            // 地图id
    private var currentType: Int = 0                                                // 横幅选中类型
    private var commentId: String? = null                                           // 评论ID
    private var currentCommentId: String? = null                                    // 当前评论的ID
    private var currentInteraction: MultiItemEntity? = null                         // 当前评论信息
    private var currentUserInfo: UgcCommentListResponse.UserInfo? = null            // 当前评论用户信息
    private var currentPageToGame = true   // 页面跳转目的地，true:跳游戏 false：跳其他
    private var localCommentListData : List<MultiItemEntity>? = null                 // 缓存评论数据
    private var localSubCommentDatas : MutableMap<String,String> = mutableMapOf()        // 缓存子评论数据


    /**
     * 评论列表子控件点击回调
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun handleItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.commentHeadIcon -> {
                val userInfo =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                // A missing user gives an empty id, and an empty id skips the jump.
                var id = userInfo.userInfo?.userId ?: ""

                // id不为空跳转uid详情页
                if (id.isNotEmpty()) {
                    UserInfoManager.simplifyJumUserInfo(
                        this@MaterialDetailActivity,
                        id,
                        MobUtils.ProfileRecordName.UGCMAPDETAIL
                    )
                    // Set after leaving for a profile page, so the destination flag no longer
                    // points at the game.
                    currentPageToGame = false
                }
            }

            R.id.item_root -> {   // 点击评论时 弹出输入栏
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                item.userInfo?.let {
                    it.nickname?.let { nickname ->
                        currentReply = 1
                        currentCommentId = item.commentId
                        currentInteraction = item
                        showEditText(nickname)
                    }
                }
            }

            R.id.commentVoteImage -> {
                // 选择点赞or取消点赞
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                commentVoteOrCancleImageClick(
                    view as ImageView,
                    ugcDetaliRecyclerviewAdapter.getViewByPosition(
                        binding.ugcDetialRecyclerview,
                        position + 1,
                        R.id.commentVoteNum,
                    ) as TextView,
                    item.commentId, position, 0,
                )
            }


            R.id.moreReplyLayout -> {     // 打开子回复
                if (DoubleCLickUtils.isAdapterFastClick(view, position)) {
                    (view as ConstraintLayout).findViewById<TextView>(R.id.moreReply).text = "加载中..."

                    val item =
                        ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                    viewModelCommentList.getSubCommentList(
                        item, diyMapId, item.commentId, true
                    )
                }
            }

            R.id.reply -> {
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                item.userInfo?.let {
                    it.nickname?.let { nickname ->
                        currentReply = 1
                        currentCommentId = item.commentId
                        currentInteraction = item
                        showEditText(nickname)
                    }
                }
            }

            R.id.subMoreReplyLayout -> {  // 打开更多回复
                if (DoubleCLickUtils.isAdapterFastClick(view, position)) {
                    (view as ConstraintLayout).findViewById<TextView>(R.id.subMoreReply).text = "加载中..."
                    val item =
                        ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                    // Only the last loaded sub-row acts. If the list is already complete, this
                    // clears the paging cookie and collapses. Otherwise it fetches the next page
                    // with false, which opening a fresh thread does not pass.
                    if (item.isSubLast) {
                        if (item.isListLast) {
                            item.parent?.let {
                                it.commentId?.let { it1 ->
                                    viewModelCommentList.clearCommentCookie(it1)
                                }
                            }
                            closeSubComment(item)
                        } else {
                            item.parent?.let {
                                it.commentId?.let { it1 ->
                                    ugcDetaliRecyclerviewAdapter.data.indexOf(item.parent)
                                    item.parent?.let { parent ->
                                        viewModelCommentList.getSubCommentList(parent, diyMapId, it1, false)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            R.id.subReply -> {    // 更多回复时 弹出输入栏
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                item.userInfo?.let {
                    it.nickname?.let { nickname ->
                        currentReply = 2
                        currentCommentId = item.commentId
                        currentUserInfo = item.userInfo
                        currentInteraction = item
                        showEditText(nickname)
                    }
                }
            }

            R.id.subCommentVoteImage -> {
                // 选择点赞or取消点赞
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                commentVoteOrCancleImageClick(
                    view as ImageView,
                    ugcDetaliRecyclerviewAdapter.getViewByPosition(
                        binding.ugcDetialRecyclerview,
                        position + 1,
                        R.id.subCommentVoteNum,
                    ) as TextView,
                    item.commentId, position, 1,
                )
            }

            R.id.subCommentHeadIcon -> {
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                var id = item.userInfo?.userId ?: ""
                // id不为空跳转uid详情页
                if (id.isNotEmpty()) {
                    UserInfoManager.simplifyJumUserInfo(
                        this@MaterialDetailActivity,
                        id,
                        MobUtils.ProfileRecordName.UGCMAPDETAIL
                    )
                    currentPageToGame = false
                }
            }

            R.id.subItem_root -> {
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                item.userInfo?.let {
                    it.nickname?.let { nickname ->
                        currentReply = 2
                        currentCommentId = item.commentId
                        currentUserInfo = item.userInfo
                        currentInteraction = item
                        showEditText(nickname)
                    }
                }
            }
        }
    }


    /**
     * 回复评论回调 长按弹出举报
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun handleItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        when (view.id) {
            R.id.item_root -> {
                // Report sheet only on the comment tab, and other tabs ignore long presses.
                if (currentType == InteractionTypeEnum.Comment.type) {
                    val item = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                    val userInfo = item.userInfo
                    val selfId = DatabaseManager.getPeopleImage()?.userId
                    var isSelf = false

                    if (userInfo != null && selfId != null) {
                        // The sheet treats the viewer as owner either for their own comment or for
                        // any comment on a map whose uid matches theirs. Without a stored self id
                        // or comment user it stays false.
                        isSelf = (selfId == userInfo.userId || selfId == mapInfoData?.uid)
                    }
                    UgcCommentReportBottomDialog.show(this@MaterialDetailActivity, isSelf) { }
                }
            }

            R.id.subItem_root -> {
                if (currentType == InteractionTypeEnum.Comment.type) {
                    val item = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                    val userInfo = item.userInfo
                    val selfId = DatabaseManager.getPeopleImage()?.userId
                    var isSelf = false

                    if (userInfo != null && selfId != null) {
                        isSelf = (selfId == userInfo.userId || selfId == mapInfoData?.uid)
                    }
                    UgcCommentReportBottomDialog.show(this@MaterialDetailActivity, isSelf) { }
                }
            }
        }
        // Always consumes the long press, even on other views and tabs, so no ordinary click
        // follows it.
        return true
    }

    /**
     * 下拉加载回调
     *
     * @param it
     */
    private fun handleRefresh(it: RefreshLayout) {
        // Reloads only the active tab. A currentType outside the three types does nothing.
        when (currentType) {
            InteractionTypeEnum.Comment.type -> {
                viewModelCommentList.getCommentList(InteractionTypeEnum.Comment.type, diyMapId, false)
            }
            InteractionTypeEnum.Vote.type -> {
                viewModelCommentList.getCommentList(InteractionTypeEnum.Vote.type, diyMapId, false)
            }
            InteractionTypeEnum.Play.type -> {
                viewModelCommentList.getCommentList(InteractionTypeEnum.Play.type, diyMapId, false)
            }
        }
    }


        /**
         * 打开子评论回调：展开二级回复
         * @param position Int 当前点击的行数
         * @param interactionInfo 当前点击的评论信息
         * @param interactionList 要展开的二级回复
         */
        private fun openSubComment(
            position: Int,
            interactionInfo: UgcCommentListResponse.Interaction,
            interactionList: List<UgcCommentListResponse.SubInteraction>
        ) {
            // Data index just past the sub-rows already shown. For example, a parent at 3 with 2
            // sub-rows inserts the new page at 6.
            val offset: Int =
                if (interactionInfo.subItems != null) {
                    interactionInfo.subItems.size + position + 1
                } else {
                    position + 1
                }
            interactionInfo.let {
                it.isExpanded = true
                if (it.subItems.isNullOrEmpty()) {
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(position + 1)
                } else {
                    // Only the newest page's final row may carry the "more replies" control, so
                    // the old final row gives that up before the new rows are appended.
                    it.subItems[interactionInfo.subItems.size - 1].isSubLast = false
                    // In view positions, offset is the row of the old last sub-item, which just
                    // lost isSubLast.
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(offset)
                }
                interactionList.forEach { subInteraction ->
                    it.addSubItem(subInteraction)
                }
                LogUtils.d("okhttp", it.subItems.size)
            }
            // Inserted into the adapter only after they are attached to the parent, so a later
            // close can count and remove them through subItems.
            ugcDetaliRecyclerviewAdapter.addData(offset, interactionList)
            // Kept in step with the adapter after each expand so the cached list matches the rows
            // on screen.
            localCommentListData = ugcDetaliRecyclerviewAdapter.data
        }

        /**
         * 关闭子评论回调：收回二级回复
         *
         * @param interactionInfo 当前点击的子评论信息
         */
        private fun closeSubComment(interactionInfo: UgcCommentListResponse.SubInteraction?) {
            // Null input is a no-op. The parent is marked collapsed before its rows are removed.
            interactionInfo?.let {
                it.parent?.let { it1 ->
                    it1.isExpanded = false
                }
                interactionInfo.parent?.let {
                    val subItems = it.subItems
                    if (!subItems.isNullOrEmpty()) {
                        val index = ugcDetaliRecyclerviewAdapter.data.indexOf(it)
                        val delSubItemSize = subItems!!.size
                        if (delSubItemSize > 0) {
                            var i = 0
                            while (i < delSubItemSize) {
                                // Each remove shifts the next sub-row up into index + 1, so the
                                // same slot is read and removed delSubItemSize times. This assumes
                                // the sub-rows sit directly after their parent.
                                val id = (ugcDetaliRecyclerviewAdapter.getItem(index + 1) as UgcCommentListResponse.SubInteraction).commentId
                                // Cached sub-comment entries go with their rows, so reopening does
                                // not reuse stale data.
                                if (localSubCommentDatas.containsKey(id)) {
                                    localSubCommentDatas.remove(id)
                                }
                                ugcDetaliRecyclerviewAdapter.remove(index + 1)
                                i++
                            }
                        }
                        // Because view positions run one ahead of data indexes, this refreshes the
                        // parent's own row, not a sub-row.
                        ugcDetaliRecyclerviewAdapter.notifyItemChanged(index + 1)
                    }
                    // Emptying subItems makes the next open start from zero, so openSubComment
                    // computes its insert offset as position + 1 again.
                    it.subItems.clear()
                    localCommentListData = ugcDetaliRecyclerviewAdapter.data
                }
            }
        }

}
