/*
 * Shows a three-column grid of UGC maps in the Like category for one game, loaded page by page
 * through UgcRecommandMapViewModel. onActivityCreated reads the game id, attaches the LiveData
 * observers, builds the list and fires the first request. Pull-to-refresh and load-more then call
 * the same view model method with a first-page flag of true or false. Observers replace the
 * adapter data on a first-page result and append to it on later pages, and each of them closes the
 * refresh layout's spinners. Red-point counts from a first-page result go to an optional callback
 * set by the host.
 */
package com.lorrizo.buddy.feature.projectmanage.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.UgcLikeFragmentBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.view.UgcCommunityItemAdapter
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UgcLikeMapFragment : BaseVBFragment<UgcLikeFragmentBinding>() {
    /**
     * Scoped to this fragment, so its paging state is not shared with other fragments.
     */
    private val viewModel: UgcRecommandMapViewModel by lazy {
        ViewModelProvider(this)[UgcRecommandMapViewModel::class.java]
    }

    /**
     * Starts empty; initViewModel replaces or appends its data, and initRV attaches it to the
     * grid.
     */
    private val ugcCommunityItemAdapter: UgcCommunityItemAdapter by lazy {
        UgcCommunityItemAdapter(arrayListOf())
    }

    /**
     * Optional; while it is null, red-point counts from results are dropped.
     */
    private var ugcCommunityRedpointCallback: UgcCommunityRedpointCallback? = null

    /**
     * Overwritten in initData, so this default applies only if refreshCommunityMapData runs before
     * onActivityCreated.
     */
    private var gameId = 761

    fun setUgcCommunityRedpointCallback(ugcCommunityRedpointCallback: UgcCommunityRedpointCallback) {
        this.ugcCommunityRedpointCallback = ugcCommunityRedpointCallback
    }

    /**
     * Lets the host reload the first page. It first restores the footer's loading view, so an
     * earlier no-more-data text disappears.
     */
    fun refreshCommunityMapData() {
        // A NullPointerException while touching the footer views is ignored, so the request below
        // is still sent.
        try {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
        } catch (e: NullPointerException) {

        }
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Like.type, gameId, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // gameId must be read before any request is made, and the observers are attached before
        // the first request is fired.
        initData()
        initViewModel()
        initView()
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Like.type, gameId, true)
    }

    private fun initData() {
        // A missing arguments bundle gives 0, and Bundle.getInt also returns 0 when the key is
        // absent.
        gameId = arguments?.getInt("gameId") ?: 0
    }

    private fun initView() {
        initRV()

        // Restores the footer's loading view, which setNoMoreData may have hidden, then requests
        // the first page again.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Like.type, gameId, true)
        }
        // false is the flag for the next page, as opposed to the true used for the first page.
        binding.srlRecommandMap.setOnLoadMoreListener { refreshLayout ->
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Like.type, gameId, false)
        }
    }


    private fun initViewModel() {
        // For first-page results, a non-empty list replaces the adapter data; an empty or missing
        // list hides the grid and shows the empty-state text instead.
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner){
            if(it!=null){
                val mapDataList = it.ugcMapInfo
                if (!mapDataList.isNullOrEmpty()) {
                    binding.srlRecommandMap.isVisible = true
                    binding.tvUgcMapEmpty.isInvisible = true
                    ugcCommunityItemAdapter.setNewData(mapDataList)
                }else{
                    binding.tvUgcMapEmpty.text = "没有喜欢的项目"
                    binding.tvUgcMapEmpty.isVisible=true
                    binding.srlRecommandMap.isInvisible = true
                }
                // Counts are forwarded only when the result carries red-point data and a callback
                // has been set.
                it.redPoint?.let {data->
                    ugcCommunityRedpointCallback?.onRedpointCallback(data.friendNewMapNum,data.followNewMapNum)
                }
            }
            // Also runs for a null result, so that case still closes the refresh spinner.
            binding.srlRecommandMap.finishRefresh()
        }
        // Next-page results are appended; an empty page adds nothing but still ends the load-more
        // spinner.
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner){
            if(it!=null){
                val mapDataList = it.ugcMapInfo
                if (!mapDataList.isNullOrEmpty()) {
                    ugcCommunityItemAdapter.addData(mapDataList)
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        }
        // Only true is acted on; false leaves the footer unchanged, and the refresh listener is
        // what resets it.
        viewModel.isUgcEnd.observe(viewLifecycleOwner){
            if (it) {
                //没有更多数据了
                setNoMoreData()
            }
        }
        // Both spinners are stopped because the failed request could be either a refresh or a
        // load-more. Empty messages are not shown as a toast.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner){
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
        viewModel.finishRequest.observe(viewLifecycleOwner){
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
    }

    /**
     * Swaps the footer's loading view for the end text and tells the refresh layout to stop
     * offering load-more.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility =View.GONE

        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // The span count of 3 matches the GridLayoutManager below, so spacing is computed per
        // column; 10 dp is converted to pixels first.
        val decoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        binding.rvRecommandMap.addItemDecoration(decoration)
        val manager = GridLayoutManager(mContext, 3,RecyclerView.VERTICAL,false)
        binding.rvRecommandMap.layoutManager = manager

        // position indexes the adapter's data list, and each branch reads the tapped item from it.
        ugcCommunityItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvCommunityUserName, R.id.ivCommunityNavigate, R.id.civCommunityItemHeadUrl -> {
                    // A null item or null uid becomes an empty string, and no profile is opened
                    // for it.
                    val uid = ugcCommunityItemAdapter.data[position]?.uid ?: ""
                    if (uid.isNotEmpty()) {
                        mContext?.let {
                            UserInfoManager.simplifyJumUserInfo(
                                it,
                                uid,
                                MobUtils.ProfileRecordName.UGCCOMMUNITYMAP
                            )
                        }
                    }
                }

                R.id.rivUgcCommunityItemMapImage -> {
                    val data = ugcCommunityItemAdapter.data[position]
                    if (data != null) {
                        try {
                            // An empty id opens nothing. Any exception while reading the id or
                            // starting the activity is printed and otherwise ignored.
                            val diyMapId = data.DIYMapId
                            if (diyMapId.isNotEmpty()) {
                                mContext?.let { context ->
                                    context.startActivity(
                                        Intent(
                                            context, UgcMapDetailActivity::class.java
                                        ).apply {
                                            putExtra("diyMapId", diyMapId)
                                        })
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }


            }
        }

        binding.rvRecommandMap.adapter = ugcCommunityItemAdapter
    }

    interface UgcCommunityRedpointCallback{
        /**
         * Receives the friend and follow new-map counts from the red-point data of a first-page
         * result.
         */
        fun onRedpointCallback(friendRedpointNum:Int,followRedpointNum:Int)
    }

    /**
     * Inflates the binding from the given inflater without a parent view.
     */
    override fun initBinding(layoutInflater: LayoutInflater): UgcLikeFragmentBinding =
        UgcLikeFragmentBinding.inflate(layoutInflater)
}
