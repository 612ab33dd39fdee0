/*
 * Shows the weekly creator ranking as a vertical list with pull-to-refresh and load-more, both
 * backed by RankTotalViewModel. The fragment only issues requests and reacts to the view model's
 * LiveData: a full list replaces the adapter's data, a further page is appended, and error or
 * empty results just stop the spinners. Observers are registered before the first request, and
 * tapping an avatar opens that user's profile.
 */
package com.lorrizo.buddy.feature.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.RankTotalFragmentBinding
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class RankWeekFragment : BaseVBFragment<RankTotalFragmentBinding>() {

    /**
     * Created on first access in initViewModel and scoped to this fragment, so it outlives view
     * re-creation.
     */
    private val viewModel: RankTotalViewModel by lazy {
        ViewModelProvider(this).get(RankTotalViewModel::class.java)
    }

    private val rankItemAdapter by lazy {
        RankItemAdapter(arrayListOf())
    }

    override fun initBinding(inflater: LayoutInflater): RankTotalFragmentBinding {
        return RankTotalFragmentBinding.inflate(inflater)
    }

    /**
     * viewLifecycleOwner is usable here because the view already exists, so observers registered
     * here stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViewModel()
        initView()
        // The true flag marks a first page; the same call is repeated on pull-to-refresh, while
        // load-more passes false.
        viewModel.getRanking(RankType.ugcCreatorWeekly, true)
    }

    private fun initView() {

        binding.apply {
            srlRankTotal.setOnRefreshListener {
                // Undo the end-of-list footer set by the isEnd observer, so a refreshed list can
                // show loading again.
                budNewLoadMore.budBottomText.visibility = View.GONE
                budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getRanking(RankType.ugcCreatorWeekly, true)
            }

            srlRankTotal.setOnLoadMoreListener {

                viewModel.getRanking(RankType.ugcCreatorWeekly, false)
            }
        }
        initRecyclerView()
    }

    private fun initViewModel() {

        viewModel.apply {

            ranksLiveData.observe(viewLifecycleOwner) {
                // A full result replaces the whole list; the refresh spinner stops only after the
                // data is in place.
                rankItemAdapter.setNewData(it)
                binding.srlRankTotal.finishRefresh()
            }

            moreRanksLiveData.observe(viewLifecycleOwner) {
                rankItemAdapter.addData(it)
                binding.srlRankTotal.finishLoadMore()
            }

            // The failing request may be either a refresh or a load-more, so both spinners are
            // stopped; an empty message shows no toast.
            errorLiveData.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    BudToastUtils.showShort(it)
                }
                binding.srlRankTotal.finishRefresh()
                binding.srlRankTotal.finishLoadMore()
            }

            // Like errors, an empty result only ends whichever spinner is running and leaves the
            // current list untouched.
            emptyLiveData.observe(viewLifecycleOwner) {
                binding.srlRankTotal.finishRefresh()
                binding.srlRankTotal.finishLoadMore()
            }

            // A true emission shows the "no more" text and stops further load-more; the false sent
            // by a first request leaves the footer as it is.
            isEndLiveData.observe(viewLifecycleOwner) {
                if (!it) return@observe
                binding.budNewLoadMore.budBottomText.text = "没有更多了"
                binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
                binding.srlRankTotal.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun initRecyclerView() {

        val mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.apply {
            rvRankTotal.layoutManager = mLayoutManager
            rvRankTotal.adapter = rankItemAdapter

            // Only taps on civRankIcon are handled; position indexes adapter.data, the list built
            // by the observers above. An empty uid or a null mContext skips navigation.
            rankItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.civRankIcon -> {
                        val rankList = rankItemAdapter.data
                        val uid = rankList[position].uid
                        if (uid.isNotEmpty()) {
                            mContext?.let {
                                UserInfoManager.simplifyJumUserInfo(
                                    it,
                                    uid,
                                    MobUtils.ProfileRecordName.UGCRANK
                                )
                            }

                        }
                    }
                }
            }
        }

    }
}
