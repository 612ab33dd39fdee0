package com.lorrizo.buddy.feature.ugc.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.getCommentScroll
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.UgcDetailHeaderNewLayoutBinding
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.Interaction
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.SubInteraction
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentMapStateData
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UgcMapDetailActivity : BaseActivity() {
    /**
     * Both snap preferences are SNAP_TO_END, so the target row is scrolled until its end lines up
     * with the list's end edge, not its start.
     */
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_END
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_END
        }

    }

    private lateinit var binding: UgcMapDetailActivityBinding
    internal lateinit var bindingHeaderView: UgcDetailHeaderNewLayoutBinding

    private var currentInteraction: MultiItemEntity? = null
    private var localCommentListData: List<MultiItemEntity>? = null
    internal var diyMapId: String? = null
    internal var currentType = 0
    private var localCommentDatas: Map<String?, String?> = mutableMapOf()
    private var localSubCommentDatas: Map<String?, String?> = mutableMapOf()
    private var commentId = ""
    private var secCommentId = ""
    private fun onCommentAdded(position: Int) {
        if (currentType == InteractionTypeEnum.Comment.type) {
            // The counter text must hold plain digits. toInt throws NumberFormatException on
            // anything else.
            val num =
                bindingHeaderView.tvProjectCommentNum.text.toString()
                    .toInt() + 1
            val numStr = num.toBudCommonNumString()
            bindingHeaderView.tvProjectCommentNum.text = numStr
            val topSmoothScroller = TopSmoothScroller(this)
            // With SNAP_TO_END, row position + 3 ends up at the bottom edge.
            topSmoothScroller.targetPosition = position + 3
            val tempLayoutManager: RecyclerView.LayoutManager? = binding.ugcDetialRecyclerview.layoutManager
            tempLayoutManager?.startSmoothScroll(topSmoothScroller)
        }
    }

    private fun onCommentDeleted(data: UgcCommentMapStateData) {
        if (data.code == 0) {
            when (data.currentType) {
                0 -> {
                    when (data.commentType) {
                        0 -> {
                            val currentInteraction =
                                (data.currentInteraction as Interaction)
                            val indexOf =
                                ugcDetaliRecyclerviewAdapter.data.indexOf(currentInteraction)
                            val subItems: List<SubInteraction>? = currentInteraction.subItems
                            var childrenNum = 0
                            if (!subItems.isNullOrEmpty()) {
                                val subNum = subItems!!.size
                                childrenNum = subNum
                                if (subNum > 0) {
                                    for (i in 0 until subNum) {
                                        // Sub rows sit right after their parent. Each removal
                                        // shifts the next child into indexOf + 1. Example: parent
                                        // at 4 with children at 5 and 6 means remove(5) runs
                                        // twice, then remove(4).
                                        ugcDetaliRecyclerviewAdapter.remove(indexOf + 1);
                                    }
                                }
                            }
                            // The parent goes last so that indexOf still points at it after the
                            // children are gone.
                            ugcDetaliRecyclerviewAdapter.remove(indexOf);
                            // Subtracts the parent plus its children. Example: 10 with 2 children
                            // shows 8. A count of 0 is left untouched.
                            ThreadUtils.runOnUiThreadDelayed({
                                val num =
                                    bindingHeaderView.tvProjectCommentNum.text.toString()
                                        .toInt()
                                if (num > 0) {
                                    bindingHeaderView.tvProjectCommentNum.text =
                                        (num - (1 + childrenNum)).toBudCommonNumString()
                                }
                            }, 200)
                        }

                        1 -> {
                            val currentInteraction =
                                (data.currentInteraction as SubInteraction)
                            val interaction = currentInteraction.parent
                            val currentIndex =
                                ugcDetaliRecyclerviewAdapter.data.indexOf(currentInteraction)
                            val parentIndex = ugcDetaliRecyclerviewAdapter.data.indexOf(interaction)
                            if (interaction != null) {
                                val subItems = interaction.subItems
                                if (!subItems.isNullOrEmpty()) {
                                    if (subItems.size > 1) {
                                        // When the deleted row is the last sibling, the row before
                                        // it takes over isSubLast and isListLast. With more than
                                        // one sibling, that row is a SubInteraction, so the cast
                                        // holds.
                                        if (currentInteraction.isSubLast) {
                                            val preInteraction =
                                                ugcDetaliRecyclerviewAdapter.getItem(currentIndex - 1) as SubInteraction
                                            preInteraction.isSubLast = true
                                            if (currentInteraction.isListLast) {
                                                preInteraction.isListLast = true
                                            }
                                            // Adapter positions run one ahead of data indexes
                                            // because of the header row. This refreshes
                                            // preInteraction's row before the deleted row is
                                            // removed.
                                            ugcDetaliRecyclerviewAdapter.notifyItemChanged(currentIndex);
                                        }
                                        // The row is removed from the adapter and from the
                                        // parent's subItems, and secCommentNum is decremented, so
                                        // the three stay in step.
                                        ugcDetaliRecyclerviewAdapter.remove(currentIndex);
                                        subItems.remove(currentInteraction)
                                        interaction.secCommentNum = interaction.secCommentNum - 1
                                    } else {
                                        ugcDetaliRecyclerviewAdapter.remove(currentIndex);
                                        subItems.remove(currentInteraction)
                                        interaction.secCommentNum = interaction.secCommentNum - 1
                                        //置空一级
                                        interaction.expanded = false
                                        ugcDetaliRecyclerviewAdapter.notifyItemChanged(parentIndex + 1);
                                    }
                                }
                                //评论数量
                                ThreadUtils.runOnUiThreadDelayed({
                                    val num =
                                        bindingHeaderView.tvProjectCommentNum.text.toString()
                                            .toInt()
                                    if (num > 0) {
                                        bindingHeaderView.tvProjectCommentNum.text =
                                            (num - 1).toBudCommonNumString()
                                    }
                                }, 200)
                            }
                        }
                    }
                }
            }
        } else {
            if (!data.msg.isNullOrEmpty()) {
                BudToastUtils.showShort(data.msg)
            }
        }
    }

    private fun onCommentListRefreshed(response: UgcCommentListResponse?) {
        // Resets the footer and no-more-data state that an earlier empty refresh may have left
        // behind.
        binding.smartRefreshLayout.setEnableLoadMore(true)
        ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        if (response != null) {
            var interactionList = response.interactionList
            bindingHeaderView.tvProjectCommentNum.text =
                response.total.toInt().toBudCommonNumString()
            if (response.errorToast.isNotEmpty()) ToastUtils.showShort(response.errorToast)
            if (!interactionList.isNullOrEmpty()) {
                interactionList.forEach {
                    // minus returns a new list, so forEach keeps walking the original list.
                    // Example: 3 items with one id already held locally leaves 2 to show.
                    if (localCommentDatas.contains(it.commentId)) {// 表示列表中有数据需要去重
                        interactionList = interactionList!!.minus(it)
                    }
                }
                ugcDetaliRecyclerviewAdapter.setNewData(interactionList)
                localCommentListData = ugcDetaliRecyclerviewAdapter.data
                binding.smartRefreshLayout.finishRefresh()
                // When an error toast was shown, the list is filled but no highlight or scroll
                // follows.
                if (response.errorToast.isNotEmpty()) return
                //判断高亮
                binding.ugcDetialRecyclerview.post {
                    val headerHeight: Int = bindingHeaderView.root.height
                    if (headerHeight > 0) {
                        if (commentId.isNotEmpty() && secCommentId.isEmpty()) {
                            //commentId不为空secCommentId为空,仅仅滚动到高亮的一级评论
                            val interactionItem =
                                ugcDetaliRecyclerviewAdapter.getItem(0) as Interaction
                            interactionItem.highLight = true
                            ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
                            binding.ugcDetialRecyclerview.smoothScrollBy(
                                0, headerHeight.getCommentScroll()
                            )
                            // The highlight is cleared 2 seconds later. Item 0 is read again at
                            // that time.
                            ThreadUtils.runOnUiThreadDelayed({
                                (ugcDetaliRecyclerviewAdapter.getItem(0) as Interaction).highLight = false
                                ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()

                            }, 2000)
                            return@post
                        } else if (commentId.isNotEmpty() && secCommentId.isNotEmpty()) {
                            //commentId不为空secCommentId不为空,仅仅滚动到高亮的二级评论,这里需要展开子评论然后滚动
                            val interactionItem =
                                ugcDetaliRecyclerviewAdapter.getItem(0) as Interaction
                            // The reply highlight happens in onSubCommentListLoaded once this list
                            // arrives. secCommentId is passed along for it.
                            viewModelCommentList.getSubCommentList(
                                interactionItem,
                                diyMapId,
                                interactionItem.commentId,
                                true,
                                secCommentId
                            )
                            return@post
                        }
                    }
                }
            } else {
                // An empty refresh clears the list, hides both footer views and turns off
                // load-more.
                ugcDetaliRecyclerviewAdapter.setNewData(null)
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                    .findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                    .findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility =
                    View.GONE
                //list为空，设置没有更多数据
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    private fun onCommentListLoadedMore(response: UgcCommentListResponse?) {
        if (response != null) {
            var interactionList = response.interactionList
            if (!interactionList.isNullOrEmpty()) {
                interactionList.forEach {
                    if (localCommentDatas.contains(it.commentId)) {// 表示列表中有数据需要去重
                        interactionList = interactionList!!.minus(it)
                    }
                }
                // The deduplicated page is appended. localCommentListData then refers to the
                // adapter's data.
                ugcDetaliRecyclerviewAdapter.addData(interactionList)
                localCommentListData = ugcDetaliRecyclerviewAdapter.data
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    private fun onSubCommentListLoaded(response: UgcCommentListResponse?) {
        if (response != null) {
            if (response.errorToast.isNotEmpty()) {
                ToastUtils.showShort(response.errorToast)
                return
            } else {
                var subInteractionList = response.subInteractionList
                if (!subInteractionList.isNullOrEmpty()) {
                    // The final reply of the page gets isSubLast. isListLast is set only when
                    // isEnd is 1, meaning no more pages follow.
                    subInteractionList.forEachIndexed { index, sub ->
                        sub.parent = response.interactionInfo
                        sub.type = 1
                        if (index == subInteractionList.size - 1) {
                            sub.isSubLast = true
                            if (response.isEnd == 1) {//需要分页就不指定，已经获取完整数据需要最后添加记录
                                sub.isListLast = true
                            }
                        }
                    }
                    // The parent's data index is looked up before deduplication. The new rows are
                    // inserted relative to it.
                    val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(response.interactionInfo)

                    subInteractionList.forEach {
                        // Replies whose ids are already held in localSubCommentDatas are dropped.
                        if (localSubCommentDatas.contains(it.commentId)) {// 表示列表中有数据需要去重
                            subInteractionList = subInteractionList!!.minus(it)
                        }
                    }

                    // The list may be empty after deduplication, but it is never null here.
                    openSubComment(
                        indexOf,
                        response.interactionInfo,
                        subInteractionList!!)
                    if (response.topCommandId.isNotEmpty()) {
                        binding.ugcDetialRecyclerview.post {
                            //滚动到高亮的二级评论
                            val linearLayoutManager =
                                binding.ugcDetialRecyclerview.layoutManager as? LinearLayoutManager
                                    ?: return@post
                            // This walks the response list as received, not the deduplicated one.
                            // Adapter position is data index plus headerLayoutCount.
                            val subList = response.subInteractionList ?: return@post
                            for (sub in subList) {
                                if (sub.commentId == secCommentId) {
                                    sub.highLight = true
                                    val position = ugcDetaliRecyclerviewAdapter.data.indexOf(sub) +
                                            ugcDetaliRecyclerviewAdapter.headerLayoutCount
                                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(position)
                                    // An offset of 0 puts the highlighted reply at the top of the
                                    // list.
                                    linearLayoutManager.scrollToPositionWithOffset(position, 0)
                                    break
                                }
                            }
                        }
                    }
                } else {
                    // With no replies returned, the parent is still marked expanded and its row,
                    // at index + 1 past the header, is redrawn.
                    val interactionItem = response.interactionInfo
                    if (interactionItem != null) {
                        interactionItem.expanded = true
                        val index = ugcDetaliRecyclerviewAdapter.data.indexOf(
                            response.interactionInfo
                        )
                        ugcDetaliRecyclerviewAdapter.notifyItemChanged(index + 1)
                    }
                }
            }
        }
    }

}
