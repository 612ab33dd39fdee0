/*
 * Shows a two-column grid of UGC maps from the Follow feed for a game id read from MMKV, with data
 * coming through UgcRecommandMapViewModel. The first request and each pull-to-refresh pass true
 * and replace the adapter's list, while load-more requests pass false and append to it. The
 * observers stop the refresh layout's spinners on success or failure, and an end signal switches
 * the footer to a no-more text. Tapping an item's image opens UgcMapDetailActivity with that map's
 * DIYMapId and stores the position, so refreshCommunityMapData can later raise that item's upvote
 * count.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.UgcRecommandMapFragmentBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

class UgcFollowMapFragment :
    BaseVBFragment<UgcRecommandMapFragmentBinding>() {
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, which
     * is inside initViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(UgcRecommandMapViewModel::class.java)
    }
    private val ugcCommunityItemAdapter by lazy {
        UgcCommunityItemDarkAdapter(
            arrayListOf()
        )
    }
    //gameId
    private var gameId: Int = 761


    /**
     * Order matters here: initData sets gameId before any request, and the observers are attached
     * before the first page is requested.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true).navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        initData()
        initViewModel()
        initView()
        //请求数据
        viewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.Follow.type, gameId, true
        )
    }

    private fun initData() {
        // Uses 761 when no UGC_ID value has been stored.
        gameId = MMKV.defaultMMKV().decodeInt(
            MMKVTag.UGC_ID.name, 761
        )
    }

    private fun initView() {
        initRV()  //地图列表RV
        //刷新
        binding.srlRecommandMap.setOnRefreshListener {
            // Puts the footer back into its loading state, undoing what setNoMoreData showed once
            // the end was reached.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Follow.type, gameId, true)
        }
        //加载更多
        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Follow.type, gameId,false)
        }
    }

    private fun initViewModel() {
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) { ugcMapListBean ->
            ugcMapListBean?.let {
                // A null or empty first page hides the whole list and shows the empty text. The
                // adapter is not cleared, so it keeps its earlier items.
                if (!it.ugcMapInfo.isNullOrEmpty()) {
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    ugcCommunityItemAdapter.setNewData(it.ugcMapInfo)
                    // Later pages come from the refresh layout; setNewData turns the adapter's own on again.
                    ugcCommunityItemAdapter.setEnableLoadMore(false)
                } else {
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                }
            }
            // Runs even when the bean is null, so the refresh spinner always stops.
            binding.srlRecommandMap.finishRefresh()
        }
        //加载更多

        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(
            viewLifecycleOwner
        ) { ugcMapListBean ->
            ugcMapListBean?.let {
                // An empty page appends nothing. The end of the data is signalled only through
                // isUgcEnd.
                if (ugcMapListBean.ugcMapInfo?.isNotEmpty() == true) {
                    ugcCommunityItemAdapter.addData(ugcMapListBean.ugcMapInfo!!)
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        }

        // Both finish calls run because this one failure stream serves both refresh and load-more
        // requests.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            BudToastUtils.showShort(it)
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }

        viewModel.isUgcEnd.observe(
            viewLifecycleOwner
        ) { isEnd ->
            if (isEnd == true) {
                setNoMoreData()
            }
        }
    }

    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.apply {
            text =
                "没有更多了"
            visibility = View.VISIBLE
        }
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        // Stops the refresh layout from firing further load-more callbacks until a later refresh
        // resets it.
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    //地图列表适配
    private fun initRV() {
        val spanCount = 2
        // Given in dp and converted to pixels below, so the gap stays the same across screen
        // densities.
        val spacing = 10
        binding.rvRecommandMap.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount, ConvertUtils.dp2px(spacing.toFloat()), true
            )
        )
        val gridLayoutManager = GridLayoutManager(
            mContext, spanCount, RecyclerView.VERTICAL, false
        )
        binding.rvRecommandMap.layoutManager = gridLayoutManager
        //item的点击监听
        ugcCommunityItemAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.ivUgcRecommandItemItem) {
                // A null entry is ignored, and clickPosition stays at its previous value.
                val itemData = ugcCommunityItemAdapter.data[i]
                if (itemData == null) {
                    return@setOnItemChildClickListener
                }
                // Stored before navigating, so that refreshCommunityMapData can update this row
                // after the detail screen.
                clickPosition = i
                try {
                    // Any exception thrown while serializing or starting the activity is printed
                    // and skips the navigation. Only DIYMapId is passed on to the detail screen.
                    val mapInfoData: String = GsonUtils.toJson(itemData)
                    if (mapInfoData.isNotEmpty() && mapInfoData.length > 0) {
                        mContext?.run {
                            val intent = Intent(
                                this, UgcMapDetailActivity::class.java
                            )
                            intent.putExtra("diyMapId", itemData.DIYMapId)
                            startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }//跳转
        }
        binding.rvRecommandMap.adapter = ugcCommunityItemAdapter
        // The adapter's own load-more listener also requests the next page with false, the same
        // call the refresh layout makes.
        ugcCommunityItemAdapter.setOnLoadMoreListener({
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.Follow.type, gameId,false
            )
        }, binding.rvRecommandMap)
        ugcCommunityItemAdapter.setLoadMoreView(CustomLoadMoreView())
        // Triggers the adapter's load-more when one item remains before the end of the list.
        ugcCommunityItemAdapter.setPreLoadNumber(1)
    }

    private var clickPosition = -1
    /**
     * Adds one to the stored row's upVoteNum in memory and redraws only that row. It does nothing
     * while clickPosition is -1 or when the list is now shorter than the stored index.
     */
    fun refreshCommunityMapData() {
        val itemCount = ugcCommunityItemAdapter.data.size
        if (clickPosition >= 0 && clickPosition < itemCount) {
            ugcCommunityItemAdapter.data[clickPosition]?.publishInfo?.upVoteNum += 1
            ugcCommunityItemAdapter.notifyItemChanged(clickPosition)
        }
    }

    override fun initBinding(inflater: LayoutInflater): UgcRecommandMapFragmentBinding =
        UgcRecommandMapFragmentBinding.inflate(inflater)

}
