/*
 * Shows the current user's own UGC maps as a two-column paged grid. Depending on the pageType
 * argument, it either lets the user pick one map or opens a map's detail page. Requests go through
 * getUgcRecommandMap with the "My" type: true asks for the first page and false for the next.
 * First-page results arrive on one LiveData and later pages on another. In selection mode
 * (pageType 0), a tapped item becomes selectUgcInfoData and the confirm button hands it to
 * SelectUgcInterface. In mode 1 the confirm button is hidden and taps open UgcMapDetailActivity.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.SelectMyMapFragmentBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapsBean
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class SelectMyMapFragment : BaseVBFragment<SelectMyMapFragmentBinding>() {
    private var selectUgcInterface: SelectUgcInterface? = null
    private var ugcCommunityRedpointCallback: UgcCommunityRedpointCallback? = null
    /**
     * Item picked in selection mode; every refresh clears it, so the confirm button does nothing
     * until a new item is tapped.
     */
    private var selectUgcInfoData: UgcMapInfoData? = null
    private val viewModel: UgcRecommandMapViewModel by lazy {
        ViewModelProvider(this).get(UgcRecommandMapViewModel::class.java)
    }

    private val ugcCommunityItemAdapter: SelectProjectAdapter by lazy {
        SelectProjectAdapter(
            ArrayList()
        )
    }

    /**
     * These are overwritten from arguments in initData; a missing argument yields 0, not the 761
     * default below.
     */
    private var subtype = 0
    private var gameId = 761
    private var pageType = 0

    /**
     * Receives the friend and follow new-map counts from a first-page response; load-more pages
     * never trigger it.
     */
    interface UgcCommunityRedpointCallback {
        fun onRedpointCallback(
            friendRedpointNum: Int,
            followRedpointNum: Int
        )
    }

    fun setSelectUgcInterface(selectUgcInterface: SelectUgcInterface) {
        this.selectUgcInterface = selectUgcInterface
    }

    fun setUgcCommunityRedpointCallback(ugcCommunityRedpointCallback: UgcCommunityRedpointCallback) {
        this.ugcCommunityRedpointCallback = ugcCommunityRedpointCallback
    }

    /**
     * Mirrors the swipe-to-refresh handler: it resets the footer and confirm button, drops the
     * selection and requests page one again.
     */
    fun refreshCommunityMapData() {
        // A NullPointerException from these view updates is swallowed, so the selection is still
        // cleared and the request is still sent.
        try {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            binding.tvSelectMyProject.setBackgroundResource(R.drawable.select_project_confirm_unable_bg)
            binding.tvSelectMyProject.setTextColor(Color.parseColor("#3C3C3C"))
        } catch (e: NullPointerException) {
        }
        selectUgcInfoData = null
        viewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.My.type,
            gameId,
            true,
            subType = subtype
        )
    }

    /**
     * initData must run before initView because initView reads pageType, and the observers are
     * registered before the first request goes out.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        viewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.My.type,
            gameId,
            true,
            subType = subtype
        )
    }

    private fun initData() {
        // Example: with no "gameId", "subtype" or "pageType" arguments, all three become 0, which
        // also puts the fragment in selection mode.
        gameId = arguments?.getInt("gameId", 0) ?: 0
        subtype = arguments?.getInt("subtype", 0) ?: 0
        pageType = arguments?.getInt("pageType", 0) ?: 0
    }

    private fun initView() {
        if (pageType == 1) {
            binding.tvSelectMyProject.visibility = View.INVISIBLE
        }
        initRV()
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            binding.tvSelectMyProject.setBackgroundResource(R.drawable.select_project_confirm_unable_bg)
            binding.tvSelectMyProject.setTextColor(Color.parseColor("#3C3C3C"))
            selectUgcInfoData = null
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.My.type,
                gameId,
                true, subType = subtype
            )
        }
        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.My.type,
                gameId,
                false,
                subType = subtype
            )
        }

        binding.tvSelectMyProject.setOnCustomClickListener {
            // The grey or white styling is only visual; the click acts only when both a selection
            // and a listener exist.
            if (selectUgcInfoData != null && selectUgcInterface != null) {
                selectUgcInterface?.click(selectUgcInfoData!!)
            }
        }
    }

    private fun initViewModel() {
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) { bean ->
            initViewModel_bean(bean)
        }

        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) { bean ->
            initViewModel_moreBean(bean)
        }

        viewModel.isUgcEnd.observe(viewLifecycleOwner) { isUgcEnd ->
            if (isUgcEnd) {
                setNoMoreData()
            }
        }

        // errormsg is asserted non-null. An empty message skips the toast, but both the refresh
        // and load-more indicators are still stopped, whichever one was running.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) { errormsg ->
            if (errormsg!!.isNotEmpty())
                BudToastUtils.showShort(errormsg)
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
    }



    private fun initViewModel_bean(bean: UgcCommunityMapsBean?) {
        bean?.let {
            // 列表信息
            val ugcMapInfo = bean.ugcMapInfo
            // A null or empty list shows the empty-state text and hides the grid.
            if (!ugcMapInfo.isNullOrEmpty()) {
                binding.srlRecommandMap.visibility = View.VISIBLE
                binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                ugcCommunityItemAdapter.setNewData(ugcMapInfo)
            } else {
                binding.tvUgcMapEmpty.text = "没有创作的项目"
                binding.tvUgcMapEmpty.visibility = View.VISIBLE
                binding.srlRecommandMap.visibility = View.INVISIBLE
            }
            // 好友、关注列表红点
            bean.redPoint?.let {
                // Red points are reported whenever the response carries redPoint, even when the
                // list itself is empty.
                val friendNewMapNum = it.friendNewMapNum  // 好友地图module
                val followNewMapNum = it.followNewMapNum  // 关注地图module
                ugcCommunityRedpointCallback?.onRedpointCallback(friendNewMapNum, followNewMapNum)
            }
        }

        // Runs even for a null bean, so the refresh spinner always stops.
        binding.srlRecommandMap.finishRefresh()
    }

    private fun initViewModel_moreBean(bean: UgcCommunityMapsBean?) {
        // Later pages are appended only when non-empty; finishLoadMore runs regardless.
        bean?.ugcMapInfo?.let {
            if (it.isNotEmpty()) {
                ugcCommunityItemAdapter.addData(it)
            }
        }

        binding.srlRecommandMap.finishLoadMore()
    }

    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        // After this call the layout stops offering load more; only a true isUgcEnd leads here,
        // and false is ignored.
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // 分割线
        val itemDecoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        // The 2 columns given to the spacing decoration match the layout manager's span count
        // below, so both must change together.
        binding.rvRecommandMap.addItemDecoration(itemDecoration)

        val layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        binding.rvRecommandMap.layoutManager = layoutManager

        ugcCommunityItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Only taps on rivUserInfoProjectItem are handled, and pageType values other than
                // 0 and 1 do nothing.
                R.id.rivUserInfoProjectItem -> {
                    if (pageType == 0) {
                        // 只选中被点击的项目
                        for ((index, data) in ugcCommunityItemAdapter.data.withIndex()) {
                            // Example: tapping position 2 in a five-item list sets isSelect true
                            // at index 2 and false at 0, 1, 3 and 4. The full redraw that follows
                            // removes the old highlight.
                            data.isSelect = index == position
                        }
                        ugcCommunityItemAdapter.notifyDataSetChanged()
                        ugcCommunityItemAdapter.data[position]?.apply {
                            selectUgcInfoData = this
                        }
                        //在确定按钮上改字体
                        binding.tvSelectMyProject.setBackgroundResource(R.drawable.select_project_confirm_bg)
                        binding.tvSelectMyProject.setTextColor(Color.parseColor("#FFFFFF"))
                    } else if (pageType == 1) {
                        val ugcProject = ugcCommunityItemAdapter.data[position] as UgcMapInfoData
                        ugcProject.DIYMapId.let {
                            // Nothing opens if the map has an empty DIYMapId or mContext is null.
                            if (it.isNotEmpty() && mContext != null) {
                                val intent = Intent(mContext, UgcMapDetailActivity::class.java)
                                intent.putExtra("diyMapId", it)
                                mContext?.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }

        ugcCommunityItemAdapter.pageType = pageType
        binding.rvRecommandMap.adapter = ugcCommunityItemAdapter
    }

    override fun initBinding(inflater: LayoutInflater): SelectMyMapFragmentBinding {
        return SelectMyMapFragmentBinding.inflate(inflater)
    }
}
