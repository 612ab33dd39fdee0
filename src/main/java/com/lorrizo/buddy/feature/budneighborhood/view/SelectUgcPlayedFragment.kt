/*
 * Shows the user's played UGC maps in a two-column grid and, depending on pageType, either lets
 * the user pick one project and confirm it to a host callback or opens a tapped map's detail
 * screen. The host wires callbacks through the setters, then onActivityCreated reads arguments,
 * registers the LiveData observers, builds the views and requests the first page. Pull-to-refresh
 * and refreshCommunityMapData request page one again, load-more requests the next page, and the
 * observers replace or append the adapter's data and stop the matching spinner. The current choice
 * lives in selectUgcInfoData and the confirm button's look, and every first-page request resets
 * both together.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.SelectUgcLikeFragmentBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapsBean
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class SelectUgcPlayedFragment : BaseVBFragment<SelectUgcLikeFragmentBinding>() {
    private val viewModel: UgcRecommandMapViewModel by lazy {
        ViewModelProvider(this).get(UgcRecommandMapViewModel::class.java)
    }
    private val ugcCommunityItemAdapter: SelectProjectAdapter by lazy { SelectProjectAdapter(mutableListOf()) }
    private var subtype = 0
    /**
     * initData overwrites this when the fragment is created, and it falls back to 0, not to this
     * value, when the argument is absent.
     */
    private var gameId = 761
    /**
     * Holds the item picked in pageType 0; while it is null, confirm clicks do nothing.
     */
    private var selectUgcInfoData: UgcMapInfoData? = null
    /**
     * 0 means pick mode and 1 means browse mode, where the confirm button is hidden and taps open
     * the detail page.
     */
    private var pageType = 0
    private var selectUgcInterface: SelectUgcInterface? = null
    private var ugcCommunityRedpointCallback: UgcCommunityRedpointCallback? = null

    /**
     * Without this, confirm clicks are ignored, because the call through it is null-safe.
     */
    fun setSelectUgcInterface(selectUgcInterface: SelectUgcInterface) {
        this.selectUgcInterface = selectUgcInterface
    }

    fun setUgcCommunityRedpointCallback(ugcCommunityRedpointCallback: UgcCommunityRedpointCallback) {
        this.ugcCommunityRedpointCallback = ugcCommunityRedpointCallback
    }

    /**
     * Lets the host reload page one from outside. The catch means the selection is still cleared
     * and the request still sent even if these view updates throw a NullPointerException.
     */
    fun refreshCommunityMapData() {
        try {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            binding.tvSelectMyProject.setBackgroundResource(R.drawable.select_project_confirm_unable_bg)
            binding.tvSelectMyProject.setTextColor(Color.parseColor("#3C3C3C"))
        } catch (e: NullPointerException) {
        }
        selectUgcInfoData = null
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Played.type, gameId, true, subType = subtype)
    }

    /**
     * The order matters: arguments must be read before initView so the adapter gets the right
     * pageType, and observers must exist before the first request so its result is not missed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Played.type, gameId, true, subType = subtype)
    }

    private fun initData() {
        // If arguments are missing, gameId, subtype and pageType all become 0.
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
            // Reset the confirm button, the selection is cleared on refresh
            binding.tvSelectMyProject.setBackgroundResource(R.drawable.select_project_confirm_unable_bg)
            binding.tvSelectMyProject.setTextColor(Color.parseColor("#3C3C3C"))
            selectUgcInfoData = null

            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.Played.type,
                gameId,
                true,
                subType = subtype,
            )
        }

        // Passing false asks for the next page, which arrives through the separate "more" LiveData
        // and is appended.
        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Played.type, gameId, false, subType = subtype)
        }

        binding.tvSelectMyProject.setOnCustomClickListener {
            if (selectUgcInfoData != null) {
                selectUgcInterface?.click(selectUgcInfoData!!)
            }
        }
    }

    private fun initViewModel() {
        // A null or empty first page shows the empty text and hides the list, but it leaves the
        // adapter's old data in place. Red point counts are forwarded whenever present, and
        // finishRefresh runs even when the payload is null.
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner, Observer {
            it?.let { list ->
                val infoList = list.ugcMapInfo
                if (infoList != null && infoList.isNotEmpty()) {
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    ugcCommunityItemAdapter.setNewData(infoList)
                } else {
                    binding.tvUgcMapEmpty.text = "没有体验的项目"
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                }
                list.redPoint?.let { redpoint ->
                    val friendRedpointNum = redpoint.friendNewMapNum
                    val followRedpointNum = redpoint.followNewMapNum
                    ugcCommunityRedpointCallback?.onRedpointCallback(
                        friendRedpointNum, followRedpointNum
                    )
                }
            }
            binding.srlRecommandMap.finishRefresh()
        })

        // An empty next page leaves the adapter unchanged, and the load-more spinner is stopped in
        // every case.
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner, Observer {
            it?.let { list ->
                list.ugcMapInfo?.let { infoList ->
                    if (infoList.isNotEmpty()) {
                        ugcCommunityItemAdapter.addData(infoList)
                    }
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        })
        // Only true is acted on; a false value changes nothing.
        viewModel.isUgcEnd.observe(viewLifecycleOwner, Observer {
            if (it) {
                setNoMoreData()
            }
        })

        // Any failure stops both spinners, since this observer cannot tell whether a refresh or a
        // load-more failed. An empty message skips the toast.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner,Observer{
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        })
    }

    /**
     * Replaces the loading footer with the end text and tells the refresh layout to stop offering
     * load-more.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // The span count of 2 matches the GridLayoutManager's two columns below.
        val decoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)

        binding.rvRecommandMap.addItemDecoration(decoration)
        val gridLayoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        binding.rvRecommandMap.layoutManager = gridLayoutManager

        ugcCommunityItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rivUserInfoProjectItem) {
                // pageType 0 selects a project, pageType 1 opens its detail page
                if (pageType == 0) {
                    // Single choice: in a list of 6 items, tapping position 3 sets isSelect true
                    // only at index 3 and false at 0–2, 4 and 5. The full redraw then clears the
                    // previous highlight.
                    ugcCommunityItemAdapter.data.forEachIndexed { index, ugcMapInfoData ->
                        ugcMapInfoData.apply {
                            isSelect = index == position
                        }
                    }
                    ugcCommunityItemAdapter.notifyDataSetChanged()
                    val data = ugcCommunityItemAdapter.data[position]
                    if (data != null) {
                        selectUgcInfoData = data
                    }

                    // Switches the confirm button to its enabled look now that an item is held.
                    binding.tvSelectMyProject.setBackgroundResource(R.drawable.select_project_confirm_bg)
                    binding.tvSelectMyProject.setTextColor(Color.parseColor("#FFFFFF"))

                } else if (pageType == 1) {
                    val data = ugcCommunityItemAdapter.data.get(position)
                    val diyMapId = data.DIYMapId
                    // Items with an empty DIYMapId are not opened.
                    if (diyMapId.isNotEmpty()) {
                        mContext?.let { context ->
                            val intent = Intent(context, UgcMapDetailActivity::class.java)
                            intent.putExtra("diyMapId", diyMapId)
                            context.startActivity(intent)
                        }
                    }
                }
            }

        }
        // Set before attaching so the adapter renders with the mode read from arguments.
        ugcCommunityItemAdapter.pageType = pageType
        binding.rvRecommandMap.adapter = ugcCommunityItemAdapter
    }

    override fun initBinding(inflater: LayoutInflater): SelectUgcLikeFragmentBinding {
        return SelectUgcLikeFragmentBinding.inflate(inflater)
    }

    /**
     * Receives the friend and follow new-map counts from each first-page response that carries red
     * point data.
     */
    interface UgcCommunityRedpointCallback {
        fun onRedpointCallback(friendRedpointNum: Int, followRedpointNum: Int)
    }
}
