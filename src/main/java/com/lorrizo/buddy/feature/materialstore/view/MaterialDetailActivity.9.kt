package com.lorrizo.buddy.feature.materialstore.view

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.getCommentScroll
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.MaterialDetailActivityBinding
import com.lorrizo.buddy.databinding.MaterialDetailNewTopLayoutBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.Interaction
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.SubInteraction
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MaterialDetailActivity : BaseActivity() {
    private lateinit var binding: MaterialDetailActivityBinding
    private lateinit var bindingHeaderView: MaterialDetailNewTopLayoutBinding
    private var localCommentListData: MutableList<MultiItemEntity?>? = null
    private var diyMapId: String = ""
    /**
     * Keys are ids of locally added top-level comments. Server results with a matching commentId
     * are dropped so those comments are not shown twice.
     */
    private val localCommentDatas: MutableMap<String, String> = mutableMapOf()
    /**
     * Keys are ids of locally added replies, filtered out of loaded sub-comment pages the same
     * way.
     */
    private val localSubCommentDatas: MutableMap<String, String> = mutableMapOf()
    /**
     * Empty means no target comment. When set, the first loaded page is scrolled to and highlights
     * the target.
     */
    private var commentId: String = ""
    /**
     * Id of a target reply. It only takes effect together with commentId.
     */
    private var secCommentId: String = ""


    private val onTeamListEndChangedObserver = Observer<Boolean> { isTeamListEnd ->
        isTeamListEnd
    }

    private val onCommentListRefreshedObserver = Observer<UgcCommentListResponse?> { data ->
        binding.smartRefreshLayout.setEnableLoadMore(true)
        ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.setVisibility(View.GONE)
        binding.loadMore.budNewrefreshLayout.setVisibility(View.VISIBLE)

        if (data != null) {
            val interactionList = data.interactionList

            if (interactionList != null && interactionList.isNotEmpty()) {
                ugcDetaliRecyclerviewAdapter.setNewData(interactionList)
                binding.smartRefreshLayout.finishRefresh()
            } else {
                ugcDetaliRecyclerviewAdapter.setNewData(null)
                binding.smartRefreshLayout.finishRefresh()
                val viewById =
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<TextView>(
                        R.id.bud_bottom_text
                    )
                viewById.visibility = View.GONE

                val newrefreshLayout =
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                        .findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)
                newrefreshLayout.visibility = View.GONE

                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }
    private val onMoreInteractionsLoadedObserver = Observer<UgcCommentListResponse?> { data ->
        if (data != null){
            var interactionList: List<Interaction>? = data.interactionList
            if (interactionList != null && interactionList.isNotEmpty()){

                //过滤本地新增的
                for (interaction in interactionList) {
                    if (localCommentDatas.containsKey(interaction.commentId)){
                        // Minus builds a new list and drops only the first equal element. The loop
                        // keeps iterating the original list, so reassigning interactionList does
                        // not disturb it.
                        interactionList = interactionList!! - interaction
                    }
                }
                ugcDetaliRecyclerviewAdapter.addData(interactionList)
                localCommentListData = ugcDetaliRecyclerviewAdapter.data
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }
    private val onCollapseLoadedObserver = Observer<UgcCommentListResponse?> { data ->
        if (data == null) return@Observer
        val interactionInfo = data.interactionInfo
        if (interactionInfo != null) {
            // Marks the parent as collapsed before its row is redrawn. The message is shown
            // whether or not interactionInfo is present.
            interactionInfo.setExpanded(false)
            val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(interactionInfo)
            ugcDetaliRecyclerviewAdapter.notifyItemChanged(indexOf + 1)//因为前面还有一个item所以要刷新当前item需要在加1，相当于博客的主页
        }
        if (data.msg.isNotEmpty()) {
            BudToastUtils.showShort(data.msg)
        }
    }



    private val onInteractionListLoadedObserver = Observer<UgcCommentListResponse?> { data ->
        binding.smartRefreshLayout.setEnableLoadMore(true)
        ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.setVisibility(View.GONE)
        binding.loadMore.budNewrefreshLayout.setVisibility(View.VISIBLE)
        if (data != null){
            var interactionList: List<Interaction>? = data.interactionList
            val commentCountStr = data.total.toInt().toBudCommonNumString()
            bindingHeaderView.tvMaterialCommentTitle.text = "评论 $commentCountStr"
            // The toast is shown before the list is checked, so it appears whether or not comments
            // came back.
            if (data.errorToast.isNotEmpty()) {
                ToastUtils.showShort(data.errorToast)
            }

            if (interactionList != null && interactionList.isNotEmpty()){

                //过滤本地新增的
                for (interaction in interactionList) {
                    if (localCommentDatas.containsKey(interaction.commentId)){
                        // Minus builds a new list. The loop still walks the list it started with,
                        // so the reassignment is safe during iteration.
                        interactionList = interactionList!! - interaction
                    }
                }
                ugcDetaliRecyclerviewAdapter.setNewData(interactionList)
                localCommentListData = ugcDetaliRecyclerviewAdapter.data
                binding.smartRefreshLayout.finishRefresh()
                // When the response carries an error toast, the list is still shown but no jump to
                // a target comment is attempted.
                if (data.errorToast.isNotEmpty()) {
                    return@Observer
                }
                binding.ugcDetialRecyclerview.post(Runnable {
                    val measuredHeight: Int = bindingHeaderView.root.getHeight()
                    // A zero height means the header is not laid out yet, so the scroll offset
                    // cannot be computed. In that case positioning is skipped.
                    if (measuredHeight <= 0) {
                        return@Runnable
                    }
                    // With only commentId set, the target comment is treated as item 0. It is
                    // highlighted, scrolled to, and unhighlighted after 2000 ms.
                    if (commentId.isNotEmpty() && secCommentId.isEmpty()) {
                        val interaction = ugcDetaliRecyclerviewAdapter.getItem(0) as Interaction
                        interaction.setHighLight(true)
                        ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
                        binding.ugcDetialRecyclerview.smoothScrollBy(
                            0, getCommentScroll(
                                measuredHeight
                            )
                        )
                        ThreadUtils.runOnUiThreadDelayed({
                            val interaction: Interaction =
                                ugcDetaliRecyclerviewAdapter.getItem(0) as Interaction
                            interaction.setHighLight(false)
                            ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
                        }, 2000)
                    } else if (commentId.isNotEmpty() && secCommentId.isNotEmpty()) {
                        val interaction = ugcDetaliRecyclerviewAdapter.getItem(0) as Interaction
                        viewModelCommentList.getSubCommentList(
                            interaction, diyMapId,
                            interaction.commentId, true, secCommentId
                        )
                    }
                })
            }else{
                ugcDetaliRecyclerviewAdapter.setNewData(null)
                binding.smartRefreshLayout.finishRefresh()
                val viewById =
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<TextView>(
                        R.id.bud_bottom_text
                    )
                viewById.visibility = View.GONE

                val newrefreshLayout =
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                        .findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)
                newrefreshLayout.visibility = View.GONE

                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }


    private val onSubInteractionsLoadedObserver = Observer<UgcCommentListResponse?> { data ->

        if (data != null){
            val subInteractionList = data.subInteractionList
            if (data.errorToast.isNotEmpty()){
                ToastUtils.showShort(data.errorToast)
            }
            if (subInteractionList != null && subInteractionList.isNotEmpty()){
                var i = 0
                for (subInteraction in subInteractionList){
                    // Each child is linked to its parent and typed as 1 before insertion. A null
                    // element in the list throws here.
                    subInteraction!!.setParent(data.interactionInfo)
                    subInteraction.setType(1)
                    // Only the last item of this batch gets subLast. It also gets listLast, but
                    // only when the server reports isEnd == 1.
                    if (i == subInteractionList.size - 1) {
                        subInteraction.setSubLast(true)
                        if (data.isEnd == 1) {
                            subInteraction.setListLast(true)
                        }
                    }
                    i++
                }
                // The index is taken from the adapter before filtering. It is -1 when
                // interactionInfo is not in the adapter data.
                val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(data.interactionInfo)
                //过滤本地新增的
                var subList: List<SubInteraction> = subInteractionList
                for (interaction in subList) {
                    if (localSubCommentDatas.containsKey(interaction!!.commentId)){
                        // Same pattern as the top-level filter: subtracting yields a new list
                        // while the loop continues over the original one.
                        subList = subList - interaction
                    }
                }
                openSubComment(indexOf,data.interactionInfo,subList)

                if (data.errorToast.isNotEmpty()) {
                    return@Observer
                }
                binding.ugcDetialRecyclerview.post(Runnable {
                    //在页卡中 定位二级评论 滑动至二级评论 并定位
                    val measuredHeight: Int = bindingHeaderView.root.getHeight()
                    if (measuredHeight <= 0 || commentId.isEmpty() || secCommentId.isEmpty()) {
                        return@Runnable
                    }
                    // The target reply is taken to be the first sub-item directly after its parent
                    // in the adapter data.
                    val indexOf1 = ugcDetaliRecyclerviewAdapter.data.indexOf(data.interactionInfo) + 1
                    val item =
                        ugcDetaliRecyclerviewAdapter.getItem(indexOf1) as SubInteraction
                    item.setHighLight(true)
                    ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()

                    binding.ugcDetialRecyclerview.smoothScrollBy(
                        0, getCommentScroll(
                            measuredHeight
                        )
                    )
                    ThreadUtils.runOnUiThreadDelayed({
                        // The position is recomputed after the delay because the list may have
                        // changed during those 2000 ms.
                        val indexOf2 =
                            ugcDetaliRecyclerviewAdapter.data.indexOf(data.interactionInfo) + 1
                        val interaction1 =
                            ugcDetaliRecyclerviewAdapter.getItem(indexOf2) as SubInteraction
                        interaction1.setHighLight(false)
                        ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
                    }, 2000)
                })
            }else{
                //展开 有可能是0 需要手动处理一下
                val interactionInfo = data.interactionInfo
                if (interactionInfo != null) {
                    // The parent is marked expanded even with zero replies, so its row reflects
                    // the expanded state.
                    interactionInfo.setExpanded(true)
                    val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(data.interactionInfo)
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(indexOf + 1)//因为前面还有一个item所以要刷新当前item需要在加1，相当于博客的主页
                }
            }
        }
    }



    /**
     * Same handling as onSubInteractionsLoadedObserver, but it neither shows errorToast nor
     * scrolls to or highlights a target reply.
     */
    private val onSubInteractionsLoadedObserverNoToast =
        Observer<UgcCommentListResponse?> { data ->

        if (data != null){
            val subInteractionList = data.subInteractionList
            if (subInteractionList != null && subInteractionList.isNotEmpty()){
                var i = 0
                for (subInteraction in subInteractionList){
                    subInteraction!!.setParent(data.interactionInfo)
                    subInteraction.setType(1)
                    if ( i== subInteractionList.size - 1){
                        subInteraction.setSubLast(true)
                        if (data.isEnd == 1){
                            subInteraction.setListLast(true)
                        }
                    }
                    i++
                }
                val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(data.interactionInfo)
                //过滤本地新增的
                var subList: List<SubInteraction> = subInteractionList
                for (interaction in subList) {
                    if (localSubCommentDatas.containsKey(interaction!!.commentId)){
                        subList = subList - interaction
                    }
                }
                openSubComment(indexOf,data.interactionInfo,subList)
            }else{
                //展开 有可能是0 需要手动处理一下
                val interactionInfo = data.interactionInfo
                if (interactionInfo != null) {
                    interactionInfo.setExpanded(true)
                    val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(data.interactionInfo)
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(indexOf + 1)//因为前面还有一个item所以要刷新当前item需要在加1，相当于博客的主页
                }
            }
        }

    }

}
