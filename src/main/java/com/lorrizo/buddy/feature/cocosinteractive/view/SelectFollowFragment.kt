/*
 * Shows the user's fans or follows as a pageable list and lets the user pick one of them. The
 * "pageType" argument chooses the FriendPattern and the empty-state text. FanViewModel LiveData
 * replaces or appends the adapter data, and a tap on a row marks only that row as selected. The
 * confirm button hands the chosen ids to the SelectCallback. onActivityCreated reads the arguments
 * before building the views, and it registers the observers before requesting the first load.
 */
package com.lorrizo.buddy.feature.cocosinteractive.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.SelectFollowFragmentBinding
import com.lorrizo.buddy.feature.friend.data.FriendPattern
import com.lorrizo.buddy.feature.friend.viewmodel.FanViewModel
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class SelectFollowFragment : BaseVBFragment<SelectFollowFragmentBinding>() {
    // 0  粉丝  1关注
    private var pageType = 0

    private var title = "我的粉丝"

    /**
     * Holds at most one uid, because the click handler clears the list before adding. The callback
     * receives this same list object, so later taps change what it holds.
     */
    private val selectFriendIds = mutableListOf<String>()

    /**
     * Set this before the user confirms. Without a callback the confirm tap does nothing.
     */
    fun setSelectCallback(selectCallback: SelectCallback) {
        this.selectCallback = selectCallback
    }

    private var selectCallback: SelectCallback? = null

    private var friendPattern: FriendPattern = FriendPattern.Fan

    private fun initData() {
        // A missing argument bundle gives 0, which means fans.
        pageType = arguments?.getInt("pageType", 0) ?: 0
        friendPattern = when (pageType) {
            1 -> FriendPattern.Follow
            else -> {

                FriendPattern.Fan
            }
        }
        title = when (pageType) {
            1 -> {
                "我的关注"
            }

            else -> {
                "我的粉丝"
            }
        }
    }

    private fun initView() {
        initRecyclerView()


        //下拉刷新
        binding.srlFan.setEnableRefresh(false)
        binding.srlFan.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getFans(true,friendPattern)
        }
        //上拉加载
        binding.srlFan.setOnLoadMoreListener {
            viewModel.getFans(false,friendPattern)
        }
        binding.tvFanEmpty.text=when (pageType) {
            1 -> {
                "你还没有关注的人\uD83D\uDCA9"
            }

            else -> {
                "你还没有粉丝\uD83D\uDCA9"
            }
        }

        binding.tvSelectFollow.setOnCustomClickListener {
            // Passes an empty list if nothing has been tapped.
            selectCallback?.onSelect(selectFriendIds)
        }


    }


    private fun initViewModel() {

        // A full result replaces the list and hides the empty view.
        viewModel.fanlist.observe(viewLifecycleOwner) {
            binding.tvFanEmpty.visibility = View.INVISIBLE
            fanItemAdapter.setNewData(it)
            binding.srlFan.finishRefresh()
        }

        viewModel.moreFanlist.observe(viewLifecycleOwner) {
            // Rebinding everything, not just the inserted rows, restyles the old last row, which
            // now needs the middle-row background.
            fanItemAdapter.addData(it)
            fanItemAdapter.notifyDataSetChanged()
            binding.srlFan.finishLoadMore()
        }

        // Any error stops both spinners. An empty message stops them without a toast.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                BudToastUtils.showShort(error)
            }
            binding.srlFan.finishRefresh()
            binding.srlFan.finishLoadMore()
        }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.tvFanEmpty.visibility = View.VISIBLE
        }

        // Once the end is reached, the footer shows the count text and further load-more is
        // refused.
        viewModel.isEndLiveData.observe(viewLifecycleOwner) {
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE

            binding.srlFan.finishLoadMoreWithNoMoreData()
        }

        viewModel.totalUserLiveData.observe(viewLifecycleOwner) {
            // For example, 12 with pageType 0 shows "12个粉丝".
            binding.budNewLoadMore.budBottomText.text = "${it}个${if (pageType == 0) "粉丝" else "关注"}"
        }

    }

    private fun initRecyclerView() {
        // Throws if mContext is null when the views are set up.
        val linearLayoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.VERTICAL, false)
        binding.rvFan.layoutManager = linearLayoutManager
        binding.rvFan.adapter = fanItemAdapter
        fanItemAdapter.setOnItemClickListener { adapter, view, position ->

            val selectFriend = fanItemAdapter.data[position]
            val selectUid = selectFriend.uid

            selectFriend.isSelected = true

            selectFriendIds.clear()
            selectFriendIds.add(selectUid)//只选择一个

            fanItemAdapter.notifyItemChanged(position)

            // Clears the flag on every other row. Any duplicate entries with the same uid also
            // stay checked.
            fanItemAdapter.data.forEach {
                if (selectUid == it.uid) {
                    it.isSelected = true
                } else {
                    it.isSelected = false
                }
            }
            fanItemAdapter.notifyDataSetChanged()
            // The confirm button appears after the first pick.
            binding.tvSelectFollow.visibility = View.VISIBLE
        }


    }

    /**
     * Created lazily on first use, which is initRecyclerView, and it starts with an empty list.
     */
    private val fanItemAdapter: SelectFanItemAdapter by lazy {
        SelectFanItemAdapter(mutableListOf())
    }

    /**
     * Scoped to this fragment, so it survives configuration changes together with it.
     */
    private val viewModel: FanViewModel by lazy {
        ViewModelProvider(this).get(
            FanViewModel::class.java
        )
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initData()
        initView()

        initViewModel()
        // The true argument asks for the initial load, whose result arrives through fanlist.
        viewModel.getFans(true,friendPattern)


    }

    override fun initBinding(inflater: LayoutInflater): SelectFollowFragmentBinding {
        return SelectFollowFragmentBinding.inflate(inflater)
    }
}
