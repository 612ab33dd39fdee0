/*
 * Shows the total UGC creator ranking as a paged list with pull-to-refresh and load-more. Refresh
 * and the first load ask the view model for a first page, which replaces the adapter's rows.
 * Load-more asks for the next page, whose rows are appended. The LiveData observers update the
 * list and end the refresh or load-more spinners. Tapping a row's avatar opens that user's
 * profile.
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

class RankTotalFragment : BaseVBFragment<RankTotalFragmentBinding>() {

    /**
     * The view model is scoped to this fragment, so the ranking cursor and end flag it keeps last
     * as long as the fragment does.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[RankTotalViewModel::class.java]
    }

    private val rankItemAdapter: RankItemAdapter by lazy {
        RankItemAdapter(arrayListOf())
    }

    /**
     * Observers are registered before the first request is sent. Passing true makes the view model
     * reset its cursor and publish the result as a fresh list.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViewModel()

        initView()

        viewModel.getRanking(RankType.ugcCreatorTotal, true)
    }

    private fun initView() {
        // This undoes what the end-of-list observer did: the "no more" footer text is hidden and
        // the loading spinner is shown again before the first page is reloaded.
        binding.srlRankTotal.setOnRefreshListener {
            binding.budNewLoadMore.apply {
                budBottomText.visibility = View.GONE
                budNewrefreshLayout.visibility = View.VISIBLE
            }
            viewModel.getRanking(RankType.ugcCreatorTotal, true)
        }
        // This leaves the first-page flag at its default of false, so the view model sends its
        // saved cursor and the rows arrive through moreRanksLiveData.
        binding.srlRankTotal.setOnLoadMoreListener {
            viewModel.getRanking(RankType.ugcCreatorTotal)
        }
        initRecyclerView()
    }

    private fun initViewModel() {
        viewModel.ranksLiveData.observe(viewLifecycleOwner) {
            rankItemAdapter.setNewData(it)
            binding.srlRankTotal.finishRefresh()
        }
        viewModel.moreRanksLiveData.observe(viewLifecycleOwner) {
            rankItemAdapter.addData(it)
            binding.srlRankTotal.finishLoadMore()
        }
        // The observer cannot tell whether a refresh or a load-more failed, so it ends both
        // spinners. A blank message ends them without showing a toast.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlRankTotal.finishRefresh()
            binding.srlRankTotal.finishLoadMore()
        }
        // An empty first page only stops the refresh spinner, and the adapter keeps whatever rows
        // it already had.
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.srlRankTotal.finishRefresh()
        }
        // The false value posted on each first-page request is ignored. A true value swaps the
        // footer to the end text and stops further load-more.
        viewModel.isEndLiveData.observe(viewLifecycleOwner) {
            if (!it) return@observe
            binding.budNewLoadMore.apply {
                budBottomText.text = "没有更多了"
                budBottomText.visibility = View.VISIBLE
                budNewrefreshLayout.visibility = View.GONE
            }
            binding.srlRankTotal.finishLoadMoreWithNoMoreData()
        }
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(mContext)
        binding.rvRankTotal.layoutManager = manager
        binding.rvRankTotal.adapter = rankItemAdapter

        rankItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.civRankIcon -> {
                    // The uid is read from the adapter's data at the clicked position. A blank
                    // uid, or a null context when the fragment is detached, skips navigation.
                    rankItemAdapter.data[position].uid.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        mContext?.let { context ->
                            UserInfoManager.simplifyJumUserInfo(context, it, MobUtils.ProfileRecordName.UGCRANK)
                        }
                    }
                }
            }
        }
    }

    override fun initBinding(inflater: LayoutInflater): RankTotalFragmentBinding {
        return RankTotalFragmentBinding.inflate(inflater)
    }
}
