/*
 * Shows the user's collected UGC maps in a two-column grid with swipe refresh and paging, in one
 * of two modes chosen by the pageType argument. Arguments are read first, then LiveData observers
 * are attached, then the first page is requested. Refresh and load-more both call
 * getUgcRecommandMap with the Collect type, passing true or false, and their results arrive
 * through separate LiveData that either replace or extend the adapter's list. In mode 0, tapping
 * an item makes it the only selected one and enables the confirm button, which hands
 * selectUgcInfoData to SelectUgcInterface. In mode 1, the same tap opens the map's detail screen,
 * and red-point counts from refresh results go to UgcCommunityRedpointCallback.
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
import com.lorrizo.buddy.databinding.SelectUgcLikeFragmentBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class SelectUgcCollectMapFragment : BaseVBFragment<SelectUgcLikeFragmentBinding>() {

    /**
     * Lazily obtained from a provider scoped to this fragment, so the observers, listeners and
     * refresh method all reach the same instance.
     */
    private val viewModel: UgcRecommandMapViewModel by lazy {
        ViewModelProvider(this).get(UgcRecommandMapViewModel::class.java)
    }

    /**
     * Both listeners are optional; if a setter was not called before the events fire, the
     * red-point counts and the confirm click are silently dropped.
     */
    private var ugcCommunityRedpointCallback: UgcCommunityRedpointCallback? = null
    private var selectUgcInterface: SelectUgcInterface? = null

    /**
     * Item chosen in pick mode; null means nothing is chosen, which makes the confirm button do
     * nothing. It is cleared on every refresh.
     */
    private var selectUgcInfoData: UgcMapInfoData? = null

    private val ugcCommunityItemAdapter: SelectProjectAdapter by lazy {
        SelectProjectAdapter(mutableListOf())
    }
    /**
     * Replaced in initData; a missing argument gives 0 there, not this initial value.
     */
    private var gameId: Int = 761
    private var subtype = 0
    private var pageType: Int = 0 //0:ugc选择   1:ugc收藏

    fun setSelectUgcInterface(selectUgcInterface: SelectUgcInterface) {
        this.selectUgcInterface = selectUgcInterface
    }

    fun setUgcCommunityRedpointCallback(ugcCommunityRedpointCallback: UgcCommunityRedpointCallback) {
        this.ugcCommunityRedpointCallback = ugcCommunityRedpointCallback
    }

    /**
     * 刷新地图社区
     */
    fun refreshCommunityMapData() {
        // If binding access throws NullPointerException, only the visual reset is skipped; the
        // selection is still cleared and the request still sent.
        try {
            // Put the loading footer back in place of the no-more-data text, and grey out the
            // confirm button because the selection is about to be dropped.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            binding.tvSelectMyProject.setBackgroundResource(R.drawable.select_project_confirm_unable_bg)
            binding.tvSelectMyProject.setTextColor(Color.parseColor("#3C3C3C"))
        } catch (e: NullPointerException) {
        }
        selectUgcInfoData = null
        viewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.Collect.type, gameId, true
            , subType = subtype
        )
    }

    override fun initBinding(inflater: LayoutInflater): SelectUgcLikeFragmentBinding {
        return SelectUgcLikeFragmentBinding.inflate(inflater)
    }

    /**
     * initData must run before initView, which reads pageType, and the observers are attached
     * before the first request is sent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        viewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.Collect.type, gameId, true
            , subType = subtype
        )
    }

    private fun initData() {
        gameId = arguments?.getInt("gameId", 0) ?: 0
        subtype = arguments?.getInt("subtype", 0) ?: 0
        pageType = arguments?.getInt("pageType", 0) ?: 0
    }

    private fun initView() {
        // Collect mode never confirms a choice, so the button is hidden with INVISIBLE, which
        // keeps its layout space.
        if (pageType == 1) {
            binding.tvSelectMyProject.visibility = View.INVISIBLE
        }
        initRV()
        // Swipe-to-refresh repeats the reset done in refreshCommunityMapData; the two must be kept
        // in step.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            binding.tvSelectMyProject.setBackgroundResource(R.drawable.select_project_confirm_unable_bg)
            binding.tvSelectMyProject.setTextColor(Color.parseColor("#3C3C3C"))
            selectUgcInfoData = null
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.Collect.type, gameId, true
                , subType = subtype
            )
        }
        // Passes false where refresh and the first load pass true.
        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.Collect.type, gameId, false
                , subType = subtype
            )
        }
        // Acts only after an item has been chosen in pick mode.
        binding.tvSelectMyProject.setOnCustomClickListener {
            selectUgcInfoData?.let {
                selectUgcInterface?.click(it)
            }
        }
    }


    private fun initViewModel() {
        // Refresh or first-page result: a non-empty list replaces the adapter data, while an empty
        // or null list shows the empty message instead of the grid. finishRefresh runs even for a
        // null model, so the spinner always stops.
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) { jRCModel ->
            if (jRCModel != null) {
                val lists = jRCModel.ugcMapInfo
                if (!lists.isNullOrEmpty()) {
                    binding.apply {
                        srlRecommandMap.visibility = View.VISIBLE
                        tvUgcMapEmpty.visibility = View.INVISIBLE
                    }
                    ugcCommunityItemAdapter.setNewData(lists)
                } else {
                    binding.tvUgcMapEmpty.text = "没有收藏的项目"
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                }
                // Counts are forwarded only when the result carries red-point data and a callback
                // is set.
                jRCModel.redPoint?.let {
                    val friendNewMapNum = it.friendNewMapNum
                    val followNewMapNum = it.followNewMapNum
                    ugcCommunityRedpointCallback?.onRedpointCallback(
                        friendNewMapNum,
                        followNewMapNum
                    )
                }
            }
            binding.srlRecommandMap.finishRefresh()
        }

        // Further page: a non-empty list is appended, and an empty or null one adds nothing but
        // still ends the load-more animation.
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc
            .observe(viewLifecycleOwner) { jRCModel ->
                if (jRCModel != null) {
                    jRCModel.ugcMapInfo?.let {
                        if (it.isNotEmpty()) {
                            ugcCommunityItemAdapter.addData(it)
                        }
                    }
                }
                binding.srlRecommandMap.finishLoadMore()
            }

        // Only true acts; false never undoes the no-more-data state.
        viewModel.isUgcEnd.observe(viewLifecycleOwner) {
            if (it) {
                setNoMoreData()
            }
        }

        // Either request kind may have failed, so both the refresh and the load-more indicators
        // are stopped; an empty message shows no toast.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
    }

    /**
     * Swaps the loading footer for the end text and tells the refresh layout that paging has
     * finished.
     */
    private fun setNoMoreData() {
        //没有更多了
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // Two columns with 10 dp spacing converted to pixels, matching the span of the
        // GridLayoutManager below.
        val itemDecoration =
            GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        binding.rvRecommandMap.addItemDecoration(itemDecoration)
        val gridLayoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        binding.rvRecommandMap.layoutManager = gridLayoutManager
        // Taps on an item's rivUserInfoProjectItem child drive both modes.
        ugcCommunityItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rivUserInfoProjectItem -> {
                    // Pick mode leaves exactly one item with isSelect true. For example, tapping
                    // position 2 in a list of 4 leaves the flags false, false, true, false, and
                    // the full redraw updates every mark.
                    if (pageType == 0) {
                        //选中
                        ugcCommunityItemAdapter.data.forEachIndexed { index, ugcMapInfoData ->
                            ugcMapInfoData.isSelect = index == position
                        }
                        ugcCommunityItemAdapter.notifyDataSetChanged()
                        // Remember the tapped item and style the confirm button as enabled.
                        ugcCommunityItemAdapter.data[position]?.let {
                            selectUgcInfoData = it
                        }
                        binding.tvSelectMyProject.setBackgroundResource(R.drawable.select_project_confirm_bg)
                        binding.tvSelectMyProject.setTextColor(Color.parseColor("#FFFFFF"))
                    } else if (pageType == 1) {
                        //跳转
                        val diyMapId = ugcCommunityItemAdapter.data[position].DIYMapId

                        // Collect mode opens UgcMapDetailActivity with the id under the "diyMapId"
                        // extra; an empty id or a null context does nothing.
                        if (diyMapId.isNotEmpty()) {
                            mContext?.let {
                                val intent =
                                    Intent(
                                        it,
                                        UgcMapDetailActivity::class.java
                                    )
                                intent.putExtra("diyMapId", diyMapId)
                                it.startActivity(intent)
                            }
                        }
                    }

                }
            }
        }
        // The adapter is given the mode before it is attached to the list.
        ugcCommunityItemAdapter.pageType = pageType
        binding.rvRecommandMap.adapter = ugcCommunityItemAdapter
    }

    /**
     * Receives the friend and follow new-map counts from each refresh result that carries
     * red-point data.
     */
    interface UgcCommunityRedpointCallback {
        fun onRedpointCallback(friendRedpointNum: Int, followRedpointNum: Int)
    }


}
