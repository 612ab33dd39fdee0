/*
 * Lists who has viewed a moment, whose id comes from the "momentId" extra, with pull-to-refresh
 * and paging. The activity asks StatusSeenViewModel for data and reacts only through its LiveData.
 * A first-page result replaces the adapter's list and a more-result appends to it. An end signal
 * shows the bottom text and stops paging. The empty, error and total-count streams update the
 * placeholder, a toast and the count label. Tapping an avatar in a row opens that user's profile.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.StatusSeenActivityBinding
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class StatusSeenActivity : BaseActivity() {


    private val binding by lazy { StatusSeenActivityBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this).get(StatusSeenViewModel::class.java) }

    private var momentId = ""

    private val statusSeenAdapter by lazy { StatusSeenAdapter(arrayListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // The first load makes the same call as the pull-to-refresh listener, passing true, with
        // the observers already attached.
        viewModel.momentVisitList(momentId, 0, true)
    }

    private fun initData() {
        momentId = intent?.getStringExtra("momentId") ?: ""
    }

    private fun initView() {
        initRecyclerView()
        //下拉刷新
        binding.srlWhoSeen.setOnRefreshListener {
            // A refresh swaps the footer from its end-of-list text back to the loading indicator,
            // undoing what the end observer set.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.momentVisitList(momentId, 0, true)
        }

        //底部加载
        binding.srlWhoSeen.setOnLoadMoreListener {
            viewModel.momentVisitList(momentId, 0, false)
        }
        binding.ivWhoSeenBack.setOnCustomClickListener {
            finish()
        }
    }

    private fun initViewModel() {
        viewModel.momentVisitListLiveData.observe(this) {
            // Each first-page result hides the empty placeholder first, since the empty observer
            // only ever shows it.
            binding.tvStatusSeenEmpty.visibility = View.INVISIBLE
            statusSeenAdapter.setNewData(it)
            binding.srlWhoSeen.finishRefresh()
        }
        viewModel.momentVisitListMoreLiveData.observe(this) {
            statusSeenAdapter.addData(it)
            binding.srlWhoSeen.finishLoadMore()
        }
        viewModel.errorLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
        viewModel.momentVisitIsEndLiveData.observe(this) {
            binding.budNewLoadMore.budBottomText.text = "没有更多了"
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            // Tells the refresh layout that no more pages exist, so the load-more listener stops
            // firing.
            binding.srlWhoSeen.finishLoadMoreWithNoMoreData()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.tvStatusSeenEmpty.visibility = View.VISIBLE
        }
        viewModel.totalSeenLiveData.observe(this) {
            binding.tvWhoSeenNum.text = it
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvWhoSeen.layoutManager = layoutManager
        binding.rvWhoSeen.adapter = statusSeenAdapter
        statusSeenAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.civStatusSeenItem -> {
                    // The position comes from the adapter callback. The null-safe check skips rows
                    // with a null or empty uid, so no profile opens for them.
                    val item = statusSeenAdapter.data[position]
                    if (item?.uid?.isNotEmpty() == true) {
                        UserInfoManager.simplifyJumUserInfo(
                            this,
                            item.uid,
                            MobUtils.ProfileRecordName.WHOSEEN
                        )
                    }

                }
                else -> {}
            }
        }
    }
}
