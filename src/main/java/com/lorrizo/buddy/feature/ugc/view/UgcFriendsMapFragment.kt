/*
 * Shows the friends' map list for the stored game id in a two-column grid, with pull-to-refresh
 * and paging. Requests go to UgcRecommandMapViewModel. A request with isFirstRequestData true asks
 * for a full reload, and false asks for the next page. Its first-page LiveData replaces the
 * adapter data and its more-page LiveData appends to it. Its end and failure LiveData close the
 * refresh layout's loading states. Tapping an item's image opens the map detail screen and
 * remembers that position, so refreshCommunityMapData can later raise that item's vote count in
 * place.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.UgcFriendMapFragmentBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

class UgcFriendsMapFragment : BaseVBFragment<UgcFriendMapFragmentBinding>() {
    /**
     * Scoped to this fragment, so the observed LiveData and every request share one instance.
     */
    private val viewModel: UgcRecommandMapViewModel by lazy {
        ViewModelProvider(this)[UgcRecommandMapViewModel::class.java]
    }

    private val ugcCommunityItemAdapter: UgcCommunityItemDarkAdapter by lazy {
        UgcCommunityItemDarkAdapter(ArrayList())
    }
    /**
     * Used until initData reads the stored id. 761 is also the fallback when nothing is stored.
     */
    private var gameId: Int = 761
    /**
     * Position of the last opened item. -1 means none, and the range check in
     * refreshCommunityMapData skips it.
     */
    private var clickPosition = -1

    /**
     * Adds one to the remembered item's upVoteNum and redraws only that row, so 5 becomes 6. Does
     * nothing if no item was opened or if the list is now shorter than that position.
     */
    fun refreshCommunityMapData() {
        val size = ugcCommunityItemAdapter.data.size
        if (clickPosition in 0..<size) {
            ugcCommunityItemAdapter.data[clickPosition]?.publishInfo?.upVoteNum =
                (ugcCommunityItemAdapter.data[clickPosition]?.publishInfo?.upVoteNum
                    ?: 1) + 1
            ugcCommunityItemAdapter.notifyItemChanged(clickPosition)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()

        // initData runs first so the request below uses the stored game id. The observers are
        // attached before the first request goes out.
        initData()
        initViewModel()
        initView()
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Friend.type, gameId, isFirstRequestData = true)
    }

    private fun initData(){
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name,761)
    }

    private fun initView() {
        initRV()
        // A full reload hides the bottom text and shows the loading footer again, undoing what
        // setNoMoreData set.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Friend.type, gameId, isFirstRequestData = true)
        }

        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Friend.type, gameId, isFirstRequestData = false)
        }

    }

    private fun initViewModel() {
        // A null result or an empty list still ends the refresh spinner. An empty list also swaps
        // the grid for the empty text.
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner){ ugcRecommandMapBean ->
            if(ugcRecommandMapBean != null){
                if(!ugcRecommandMapBean.ugcMapInfo.isNullOrEmpty()){
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    ugcCommunityItemAdapter.setNewData(ugcRecommandMapBean.ugcMapInfo)
                    // Later pages come from the refresh layout; setNewData turns the adapter's own on again.
                    ugcCommunityItemAdapter.setEnableLoadMore(false)
                }else{
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                }
            }
            binding.srlRecommandMap.finishRefresh()
        }

        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner){ ugcRecommandMapBean ->
            if(ugcRecommandMapBean != null){
                // An empty page adds nothing, but finishLoadMore below still runs so the footer
                // stops loading.
                if(!ugcRecommandMapBean.ugcMapInfo.isNullOrEmpty())ugcCommunityItemAdapter.addData(ugcRecommandMapBean.ugcMapInfo!!)
            }
            binding.srlRecommandMap.finishLoadMore()
        }

        viewModel.isUgcEnd.observe(viewLifecycleOwner){
            if(it)setNoMoreData()
        }

        // Both spinners are closed because the failed request may have been a reload or a next
        // page.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner){
            BudToastUtils.showShort(it)
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
    }

    /**
     * Shows the end text in place of the loading footer and tells the refresh layout that no
     * further pages will load.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        val decoration = GridSpacingItemDecoration(2,ConvertUtils.dp2px(10f),true)
        binding.rvRecommandMap.addItemDecoration(decoration)
        val manager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        binding.rvRecommandMap.layoutManager = manager
        // Only clicks on the image view are handled, and other child clicks fall through.
        ugcCommunityItemAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.ivUgcRecommandItemItem -> {
                    clickPosition = position
                    val listData = ugcCommunityItemAdapter.data[position]
                    if(listData != null){
                        try {
                            // The JSON is only checked for being non-empty. Only DIYMapId goes to
                            // the detail screen, under the "diyMapId" key. A serialization error
                            // is printed and no screen opens.
                            val str = GsonUtils.toJson(listData)
                            if (str.isNotEmpty()) {
                                // With no context attached nothing opens, though clickPosition is
                                // already set.
                                mContext?.let { ctx ->
                                    val ugcRecommendForDetail = Intent(ctx, UgcMapDetailActivity::class.java)
                                    ugcRecommendForDetail.putExtra("diyMapId", listData.DIYMapId)
                                    ctx.startActivity(ugcRecommendForDetail)
                                }
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }

            }
        }

        binding.rvRecommandMap.adapter = ugcCommunityItemAdapter
        // This adapter-driven paging calls the same next-page request as the refresh layout's
        // load-more.
        ugcCommunityItemAdapter.setOnLoadMoreListener({
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Friend.type, gameId, isFirstRequestData = false)
        },binding.rvRecommandMap)
        ugcCommunityItemAdapter.setLoadMoreView(CustomLoadMoreView())
        // Asks for the next page when one item remains before the end of the list.
        ugcCommunityItemAdapter.setPreLoadNumber(1)
    }


    override fun initBinding(inflater: LayoutInflater): UgcFriendMapFragmentBinding {
        return UgcFriendMapFragmentBinding.inflate(inflater)
    }

}
