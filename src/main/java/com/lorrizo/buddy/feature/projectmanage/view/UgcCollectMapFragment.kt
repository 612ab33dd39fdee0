/*
 * Shows a grid of maps fetched from UgcRecommandMapViewModel with the Collect type, with
 * pull-to-refresh and load-more. onActivityCreated reads gameId from the arguments, subscribes to
 * the view model's LiveData, builds the list, then requests the first page. The refresh paths pass
 * true to request a page that replaces the list, and load-more passes false to request one that is
 * appended. Each result, end-of-data, failure or finish event closes the refresh or load-more
 * indicator. Tapping an item opens the map detail screen or the author's profile.
 */
package com.lorrizo.buddy.feature.projectmanage.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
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

class UgcCollectMapFragment : BaseVBFragment<UgcLikeFragmentBinding>() {

    /**
     * Optional: until this is set, red-point counts from responses are dropped by the safe call in
     * the first-page observer.
     */
    fun setUgcCommunityRedpointCallback(ugcCommunityRedpointCallback: UgcCommunityRedpointCallback) {
        this.ugcCommunityRedpointCallback = ugcCommunityRedpointCallback
    }

    private var ugcCommunityRedpointCallback: UgcCommunityRedpointCallback? = null

    /**
     * Receives the friend and follow counts from the redPoint part of a first-page response, only
     * when that part is non-null.
     */
    interface UgcCommunityRedpointCallback {
        fun onRedpointCallback(friendRedpointNum: Int, followRedpointNum: Int)
    }

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(UgcRecommandMapViewModel::class.java)
    }
    /**
     * Starts empty and is filled only by the LiveData observers.
     */
    private val ugcCommunityItemAdapter by lazy {
        UgcCommunityItemAdapter(
            mutableListOf()
        )
    }

    /**
     * Lets the host reload from page one. If touching the footer views throws
     * NullPointerException, it is swallowed and the request is still sent.
     */
    fun refreshCommunityMapData() {
        try {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
        } catch (ignore: NullPointerException) {
        }
        this.viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Collect.type, gameId,true)
    }

    /**
     * 761 is the fallback when there are no arguments or no "gameId" key, and initData repeats the
     * same default.
     */
    private var gameId: Int = 761
    /**
     * initData runs first so that gameId is set before any request. The observers use
     * viewLifecycleOwner, which is available here because the view already exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()

        this.viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Collect.type, gameId,true)
    }

    private fun initData() {
        arguments?.also {
            val gameId = it.getInt("gameId", 761)
            this.gameId = gameId
        }
    }

    private fun initView() {
        initRV()
        // Resets the footer that setNoMoreData switched to its end text, so the spinner shows
        // again for the new first page.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            this.viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Collect.type, gameId,true)
        }
        binding.srlRecommandMap.setOnLoadMoreListener {
            this.viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Collect.type, gameId,false)
        }
    }

    private fun initViewModel() {
        // A null list or an empty list shows the empty-state text and hides the grid.
        // finishRefresh runs in every case, including a null value.
        this.viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            it?.let { dateSource ->
                dateSource.ugcMapInfo?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    // Replaces the whole list, unlike addData in the load-more observer.
                    this.ugcCommunityItemAdapter.setNewData(list)
                } ?: run {
                    binding.tvUgcMapEmpty.text = "你还没有收藏的项目"
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                }
                // Red-point counts are forwarded even when the list is empty.
                dateSource.redPoint?.let { data ->
                    val friendRedpointNum: Int = data.friendNewMapNum
                    val followRedpointNum: Int = data.followNewMapNum
                    ugcCommunityRedpointCallback?.onRedpointCallback(
                        friendRedpointNum,
                        followRedpointNum
                    )
                }
            }
            binding.srlRecommandMap.finishRefresh()
        }
        // Only non-empty pages are appended, but finishLoadMore still runs so the indicator never
        // stays open.
        this.viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            it?.let { dateSource ->
                dateSource.ugcMapInfo?.also { list ->
                    if (list.isNotEmpty()) {
                        this.ugcCommunityItemAdapter.addData(list)
                    }
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        }
        // Only true acts. A false value leaves the footer as it is, and the refresh paths restore
        // it.
        this.viewModel.isUgcEnd.observe(viewLifecycleOwner) { isUgcEnd ->
            if (isUgcEnd) {
                setNoMoreData()
            }
        }
        // An empty message shows no toast, but both indicators are still closed.
        this.viewModel.requestFailLiveData.observe(viewLifecycleOwner) { errormsg ->
            if (errormsg!!.isNotEmpty()) {
                BudToastUtils.showShort(errormsg)
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
        this.viewModel.finishRequest.observe(viewLifecycleOwner) {
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
    }

    /**
     * Replaces the loading spinner with the end text and puts the layout into its no-more-data
     * state.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // Three columns with 10dp gaps, including the outer edges. The 3 must match the span count
        // of the GridLayoutManager.
        val gridSpacingItemDecoration: GridSpacingItemDecoration =
            GridSpacingItemDecoration(3, ConvertUtils.dp2px(10F), true)
        binding.rvRecommandMap.addItemDecoration(gridSpacingItemDecoration)
        val grid = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        binding.rvRecommandMap.setLayoutManager(grid)
        // position indexes adapter.data directly, so it refers to the list that was last set or
        // appended.
        ugcCommunityItemAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            when (view.id) {
                R.id.rivUgcCommunityItemMapImage -> {
                    val item = this.ugcCommunityItemAdapter.data[position]
                    item?.also {
                        try {
                            // Only a non-empty DIYMapId opens the detail screen, passed as the
                            // "diyMapId" extra. Any exception is printed instead of crashing.
                            val dIYMapId = it.DIYMapId
                            if (dIYMapId.isNotEmpty()) {
                                mContext?.also {
                                    val intent = Intent(it, UgcMapDetailActivity::class.java)
                                    intent.putExtra("diyMapId", dIYMapId)
                                    it.startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                R.id.tvCommunityUserName, R.id.civCommunityItemHeadUrl, R.id.ivCommunityNavigate -> {
                    val item = this.ugcCommunityItemAdapter.data[position]
                    // A null item or null uid becomes "", which skips the profile jump.
                    val uid: String = item?.uid ?: ""
                    if (uid.isNotEmpty()) {
                        mContext?.also {
                            UserInfoManager.simplifyJumUserInfo(
                                it,
                                uid,
                                MobUtils.ProfileRecordName.UGCCOMMUNITYMAP
                            )
                        }
                    }
                }
            }
        }
        binding.rvRecommandMap.setAdapter(this.ugcCommunityItemAdapter)
    }

    /**
     * Supplies the inflated view binding that the rest of the fragment reaches through binding.
     */
    override fun initBinding(inflater: LayoutInflater): UgcLikeFragmentBinding {
        return UgcLikeFragmentBinding.inflate(inflater)
    }
}
