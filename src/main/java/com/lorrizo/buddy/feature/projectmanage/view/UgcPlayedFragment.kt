/*
 * Shows a three-column grid of UGC maps in the Played category for one game, with pull-to-refresh
 * and paged load-more. On start, gameId is read from the arguments, the view model's LiveData is
 * observed and the list is built before the first page is requested. Requests with the flag true
 * answer on one LiveData and replace the adapter's items. Requests with the flag false answer on
 * another and append. Separate observers for end of list, failure and finish stop the refresh
 * layout's spinners, and red-point counts from refresh answers go to a callback the host may set.
 */
package com.lorrizo.buddy.feature.projectmanage.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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

class UgcPlayedFragment : BaseVBFragment<UgcLikeFragmentBinding>() {

    /**
     * Implemented by the host to receive the friend and follow red-point counts carried by each
     * non-null refresh answer.
     */
    interface UgcCommunityRedpointCallback {
        fun onRedpointCallback(friendRedpointNum: Int, followRedpointNum: Int)
    }
    private var ugcCommunityRedpointCallback: UgcCommunityRedpointCallback? = null
    /**
     * Optional; while unset, the red-point counts are dropped.
     */
    fun setUgcCommunityRedpointCallback(ugcCommunityRedpointCallback: UgcCommunityRedpointCallback) {
        this.ugcCommunityRedpointCallback = ugcCommunityRedpointCallback
    }

    /**
     * Lets the host reload from the first page. It switches the footer from the end text back to
     * the loading view, then requests with the flag true so the answer replaces the list. Only the
     * footer access is inside the try, so a NullPointerException there still lets the request go
     * out.
     */
    fun refreshCommunityMapData() {
        try {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
        } catch (e: NullPointerException) {
        }
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Played.type, gameId, true)
    }

    //region viewmodle and adapterr
    private val viewModel by lazy { ViewModelProvider(this).get(UgcRecommandMapViewModel::class.java) }
    /**
     * Starts empty; refresh answers replace its items, load-more answers add to them.
     */
    private val ugcCommunityItemAdapter: UgcCommunityItemAdapter by lazy { UgcCommunityItemAdapter(arrayListOf()) }
    //endregion

    //region data
    private var gameId: Int = 761
    //endregion

    //get data from  last page

    //region init method

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // initData must run before the request on the last line, which uses gameId. initViewModel
        // runs before initView, so the observers exist before any refresh listener can fire.
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Played.type, gameId, true)
    }


    private fun initData() {
        // A missing bundle or key gives 0, which replaces the field's initial value.
        gameId = arguments?.getInt(
            "gameId", 0
        ) ?: 0
    }

    private fun initView() {
        initRV()
        // Resets the footer the same way refreshCommunityMapData does, so an earlier end-of-list
        // state is cleared before page one is fetched again.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Played.type, gameId, true)
        }
        binding.srlRecommandMap.setOnLoadMoreListener {
            // The flag false asks the view model for the next page; its answer arrives on the
            // load-more LiveData.
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Played.type, gameId, false)
        }
    }

    private fun initViewModel() {
        // If the list is non-empty, the grid is shown and its items replaced. If it is null or
        // empty, the grid is hidden and the empty text is shown. finishRefresh runs even when the
        // emitted value itself is null.
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner, {
            it?.let {
                if (null != it.ugcMapInfo && it.ugcMapInfo!!.isNotEmpty()) {
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    //update data
                    ugcCommunityItemAdapter.setNewData(it.ugcMapInfo)


                } else {
                    binding.tvUgcMapEmpty.text =  "没有体验过的项目"
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE

                }
                // Counts are forwarded whether or not the list was empty.
                it.redPoint?.let {
                    val friendRedpointNum = it.friendNewMapNum
                    val followRedpointNum = it.followNewMapNum
                    ugcCommunityRedpointCallback?.onRedpointCallback(
                        friendRedpointNum,
                        followRedpointNum
                    )
                }

            }
            binding.srlRecommandMap.finishRefresh()
        })

        // A null or empty page leaves the adapter as it is; the load-more spinner is stopped
        // either way.
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner, {
            it?.let {
                if (null != it.ugcMapInfo && it.ugcMapInfo!!.isNotEmpty()) {
                    ugcCommunityItemAdapter.addData(it.ugcMapInfo!!)
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        })
        // Only true acts here; the footer is set back to loading only by the two refresh paths.
        viewModel.isUgcEnd.observe(viewLifecycleOwner, {
            if (it) {
                setNoMoreData()
            }
        })
        // Both spinners are stopped because the failure does not say which request it belongs to;
        // the toast shows only for a non-empty message.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner, {
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()

        })
        viewModel.finishRequest.observe(viewLifecycleOwner, {
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        })

    }

    /**
     * Replaces the footer's loading view with the end text and marks load-more as finished with no
     * more data.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text =  "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }
    //endregion

    //region init adapter

    private fun initRV() {
        // Ten dp is converted to pixels for the spacing, and the span count of 3 matches the
        // layout manager's three columns.
        val decoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        binding.rvRecommandMap.addItemDecoration(decoration)
        val layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        binding.rvRecommandMap.layoutManager = layoutManager
        // Child clicks are routed by view id; clicks on other views do nothing.
        ugcCommunityItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The icon, name and avatar open the item's user profile. A null or empty uid does
                // nothing.
                R.id.ivCommunityNavigate, R.id.tvCommunityUserName, R.id.civCommunityItemHeadUrl -> {
                    var uid = ""
                    (ugcCommunityItemAdapter.data.get(position)?.uid)?.let {
                        uid = it
                    }
                    if (uid.isNotEmpty()) {
                        // If mContext is null, the lambda returns and the jump is skipped.
                        UserInfoManager.simplifyJumUserInfo(
                            mContext ?: return@setOnItemChildClickListener,
                            uid,
                            MobUtils.ProfileRecordName.UGCCOMMUNITYMAP
                        )
                    }
                }

                // The map image opens UgcMapDetailActivity with DIYMapId under the extra
                // "diyMapId". A null id counts as empty and is skipped, and exceptions during the
                // lookup are printed instead of thrown.
                R.id.rivUgcCommunityItemMapImage -> {
                    if (ugcCommunityItemAdapter.data.get(position) != null) {
                        try {
                            val mapId =
                                ugcCommunityItemAdapter.data.get(position)!!.DIYMapId ?: ""
                            if (mapId.isNotEmpty()) {
                                val intent = Intent(
                                    mContext ?: return@setOnItemChildClickListener,
                                    UgcMapDetailActivity::class.java
                                )
                                intent.putExtra("diyMapId", mapId)
                                mContext?.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // The adapter is attached after its click listener is set.
        binding.rvRecommandMap.adapter = ugcCommunityItemAdapter
    }

    //endregion


    override fun initBinding(inflater: LayoutInflater): UgcLikeFragmentBinding {
        // Provides the binding that the base class exposes as binding.
        return UgcLikeFragmentBinding.inflate(inflater)
    }
}
