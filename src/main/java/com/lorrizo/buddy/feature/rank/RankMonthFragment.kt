/*
 * Shows the monthly creator leaderboard in a refreshable, paged list backed by RankTotalViewModel.
 * The first load and pull-to-refresh call getRanking with true, and ranksLiveData then replaces
 * the adapter data. Load-more calls it with false, and moreRanksLiveData appends to the list. Each
 * observer ends its matching spinner, and errors end both. A true isEndLiveData shows the no-more
 * footer and stops further loading. Observers are attached before the first request is made.
 */
package com.lorrizo.buddy.feature.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.RankTotalFragmentBinding
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class RankMonthFragment : BaseVBFragment<RankTotalFragmentBinding>() {
    /**
     * viewmodel
     */
    private val viewModel: RankTotalViewModel by lazy {
        // Scoped to this fragment, so its paging state lives and ends with this fragment rather
        // than with the parent.
        ViewModelProvider(this).get(
            RankTotalViewModel::class.java
        )
    }

    private val rankItemAdapter: RankItemAdapter by lazy {
        // Starts empty; rows arrive only through the LiveData observers below.
        RankItemAdapter(mutableListOf())
    }

    override fun initBinding(inflater: LayoutInflater): RankTotalFragmentBinding {
        return RankTotalFragmentBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        initView()
        // This is the same call as pull-to-refresh, so the first page goes through the
        // ranksLiveData replace path.
        viewModel.getRanking(RankType.ugcCreatorMonthly, true)
    }



    private fun initView() {
        binding.srlRankTotal.setOnRefreshListener { refreshlayout ->
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getRanking(RankType.ugcCreatorMonthly, true)
        }
        binding.srlRankTotal.setOnLoadMoreListener { refreshlayout->
            viewModel.getRanking(RankType.ugcCreatorMonthly, false)
        }
        initRecyclerView()
    }



    private fun initViewModel() {
        viewModel.ranksLiveData.observe(viewLifecycleOwner, Observer {
            rankItemAdapter.setNewData(it)
            binding.srlRankTotal.finishRefresh()
        })
        viewModel.moreRanksLiveData.observe(viewLifecycleOwner, Observer {
            rankItemAdapter.addData(it)
            binding.srlRankTotal.finishLoadMore()
        })
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            // An empty message still ends both spinners but shows no toast.
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlRankTotal.finishRefresh()
            binding.srlRankTotal.finishLoadMore()
        })
        // An empty result only ends the refresh spinner, and the adapter keeps whatever rows it
        // already had.
        viewModel.emptyLiveData.observe(viewLifecycleOwner, Observer {
            binding.srlRankTotal.finishRefresh()
        })
        viewModel.isEndLiveData.observe(viewLifecycleOwner, Observer {
            // A false value leaves the footer and load-more state untouched.
            if (!it) return@Observer
            binding.budNewLoadMore.budBottomText.text = "没有更多了"
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlRankTotal.finishLoadMoreWithNoMoreData()
        })
    }



    private fun initRecyclerView() {
        binding.rvRankTotal.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvRankTotal.adapter = rankItemAdapter
        rankItemAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.civRankIcon) {
                val uid = rankItemAdapter.data[position].uid
                // Rows with an empty uid do not open a profile.
                if (uid.isNotEmpty()) {
                    // This is skipped when the fragment currently has no context.
                    mContext?.let { UserInfoManager.simplifyJumUserInfo(it, uid, MobUtils.ProfileRecordName.UGCRANK) }
                }
            }
            return@OnItemChildClickListener
        })
    }
}
