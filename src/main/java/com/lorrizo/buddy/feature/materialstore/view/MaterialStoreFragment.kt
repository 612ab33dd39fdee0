/*
 * Shows a two-column grid of store maps for one game and loads them from the view model page by
 * page. Pull-to-refresh asks for the first page again, and load-more appends the next page. The
 * observers set up in initViewModel either replace or extend the adapter's data, end the refresh
 * or load-more spinner, and show a "no more" footer once isUgcEnd reports true. Tapping an item's
 * image opens the detail screen and records that item's position. A later "updateBuyNum" event
 * then adds one to that item's play count and redraws only that row.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.MaterialStoreActivityBinding
import com.lorrizo.buddy.feature.materialstore.viewmodel.MaterialStoreViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.MaterialStoreDarkAdapter
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration

class MaterialStoreFragment : BaseVBFragment<MaterialStoreActivityBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this)[MaterialStoreViewModel::class.java]
    }

    private val materialStoreAdapter by lazy {
        MaterialStoreDarkAdapter(ArrayList())
    }

    /**
     * Sent with every map request; nothing in this class changes it.
     */
    private var gameId: Int = 761
    /**
     * -1 means no item has been opened yet.
     */
    private var clickPosition = -1

    fun refreshCommunityMapData() {
        // The range check skips the initial -1. It also skips a position past the end of the list
        // after a refresh has shortened it: a clickPosition of 7 with 5 items does nothing.
        if (clickPosition in 0 until (materialStoreAdapter.data.size)) {
            (materialStoreAdapter.data[clickPosition] as? UgcMapInfoData)?.publishInfo?.apply {
                playingNum += 1
            }
            materialStoreAdapter.notifyItemChanged(clickPosition)
        }
    }

    override fun initBinding(inflater: LayoutInflater): MaterialStoreActivityBinding {
        return MaterialStoreActivityBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()

        // Observers are registered before the first request, so its result reaches the adapter.
        initData()
        initView()
        initViewModel()
        // true asks for the first page, as the refresh listener does; load-more passes false.
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, true)

        // The String payload is not read, so any post under this key counts as one more play for
        // the last opened item.
        LiveEventBus.get("updateBuyNum", String::class.java)
                .observe(viewLifecycleOwner) {
                    try {
                        refreshCommunityMapData()
                    } catch (e: Exception) {
                    }
                }
    }

    private fun initView() {
        initRV()
        binding.srlRecommandMap.apply {
            setOnRefreshListener {
                // Restores the loading footer that setNoMoreData hid, so a refresh starts from the
                // normal footer again.
                binding.budNewLoadMore.budBottomText.visibility = View.GONE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, true)
            }
            setOnLoadMoreListener {
                viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, false)
            }
        }

        binding.tvUgcStoreSearch.visibility = View.VISIBLE
        binding.ivUgcStoreSearchIcon.visibility = View.VISIBLE

        binding.tvUgcStoreSearch.setOnClickListener {
            startActivity(
                Intent(
                    (mContext as AppCompatActivity),
                    MaterialSearchActivity::class.java,
                )
            )
        }
    }

    private fun initViewModel() {
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            it?.run {
                ugcMapInfo.apply {
                    // A null or empty first page shows the empty-state text instead of the list
                    // and leaves the adapter's old data in place.
                    if (!this.isNullOrEmpty()) {
                        binding.srlRecommandMap.visibility = View.VISIBLE
                        binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                        materialStoreAdapter.setNewData(this)
                    } else {
                        binding.tvUgcMapEmpty.visibility = View.VISIBLE
                        binding.srlRecommandMap.visibility = View.INVISIBLE
                    }
                }
            }

            // Runs even when the emission is null, so the refresh spinner always stops.
            binding.srlRecommandMap.finishRefresh()
        }
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            it?.run {
                // An empty or null page appends nothing, but load-more is still finished below.
                ugcMapInfo?.apply {
                    if (isNotEmpty()) {
                        materialStoreAdapter.addData(this)
                    }
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        }

        viewModel.isUgcEnd.observe(viewLifecycleOwner) {
            if (it == true) {
                setNoMoreData()
            }
        }
    }

    /**
     * Swaps the footer's loading view for the end text and stops the layout from asking for more
     * pages.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.apply {
            finishLoadMore()
            setNoMoreData(true)
        }
    }

    private fun initRV() {
        // The span count of 2 matches the two columns of the GridLayoutManager below.
        val decoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10F), true)
        binding.rvRecommandMap.addItemDecoration(decoration)
        val layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        binding.rvRecommandMap.layoutManager = layoutManager
        //设置点击事件
        materialStoreAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivUgcRecommandItemItem -> {
                    (materialStoreAdapter.data[position] as? UgcMapInfoData)?.let {
                        try {
                            // When the keyboard is open, a tap only hides it; a second tap is
                            // needed to open the detail screen.
                            if (KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)) {
                                KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                            } else {
                                // The JSON is only checked for being non-empty; the intent carries
                                // just DIYMapId.
                                val jsondata = GsonUtils.toJson(it)
                                if (jsondata.isNotEmpty()) {
                                    if (mContext == null) {
                                        return@let
                                    }
                                    val intent = Intent(
                                        mContext,
                                        MaterialDetailActivity::class.java
                                    )
                                    intent.putExtra("diyMapId", it.DIYMapId)
                                    startActivity(intent)

                                    // Recorded after the detail screen is launched, so an
                                    // "updateBuyNum" event received on return updates this row.
                                    clickPosition = position
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // The adapter is attached only after its click listener is set, so the first items shown
        // already respond to taps.
        binding.rvRecommandMap.adapter = materialStoreAdapter
    }

    private fun initData() {

    }
}
