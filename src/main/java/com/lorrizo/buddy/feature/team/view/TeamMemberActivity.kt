/*
 * Shows a team's members in a pull-to-refresh list that loads further pages on demand. onCreate
 * reads the team id, wires the views and observers, then requests the list; refresh passes true
 * and load-more passes false to the same view-model call. Replies arrive on separate LiveData for
 * a reloaded list, an appended page, the end of the list and a failure message, and each observer
 * stops the matching spinner. Tapping an avatar opens that member's simplified profile.
 */
package com.lorrizo.buddy.feature.team.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.TeamMemberActivityBinding
import com.lorrizo.buddy.feature.team.data.TeamMemberListResposeData
import com.lorrizo.buddy.feature.team.viewmodel.TeamGetTeamMemberListViewModel
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class TeamMemberActivity: BaseActivity() {

    /**
     * Set by initData. If the intent has no teamId extra it stays empty, and the empty id is still
     * sent with every request.
     */
    private var teamId: String = ""
    private val viewModel: TeamGetTeamMemberListViewModel by lazy {
        ViewModelProvider(this)[TeamGetTeamMemberListViewModel::class.java]
    }

    private val teamMemberAdapter: TeamMemberItemAdapter by lazy {
        TeamMemberItemAdapter(mutableListOf())
    }

    private val binding: TeamMemberActivityBinding by lazy {
        TeamMemberActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData has to run before the request below, which reads teamId.
        initData()
        initView()
        initViewModel()
        viewModel.getTeamMemberList(teamId, true)
    }

    private fun initData() {
        teamId = intent?.getStringExtra("teamId").orEmpty()
    }

    private fun initView() {

        binding.tblFan.setOnLeftIconClickEvent {
            finish()
        }

        initRecyclerView()

        binding.srlFan.setOnRefreshListener {
            // Undoes the end-of-list footer so the loading view shows again.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getTeamMemberList(teamId, true)
        }

        binding.srlFan.setOnLoadMoreListener {
            viewModel.getTeamMemberList(teamId, false)
        }
    }

    private fun initViewModel() {
        viewModel.getTeamMemberListLiveData.observe(this) {
            it?.let {
                // A non-empty list replaces all rows and posts a change on the TEAM_MEMBER_CHANGE
                // bus. A null or empty list hides the whole refresh layout instead.
                if (it.teamMember.isNullOrEmpty().not()) {
                    binding.srlFan.visibility = View.VISIBLE
                    LiveEventBus.get<Boolean>("TEAM_MEMBER_CHANGE").post(true)
                    teamMemberAdapter.setNewData(it.teamMember)
                } else {
                    binding.srlFan.visibility = View.GONE
                }
            }
            // This runs even for a null reply, so the refresh spinner always stops.
            binding.srlFan.finishRefresh()
        }

        viewModel.getMoreTeamMemberListLiveData.observe(this) {
            // A null or empty page leaves the rows as they are. Only non-empty pages are appended
            // and announced.
            it?.teamMember?.let {
                if (it.isNotEmpty()) {
                    LiveEventBus.get<Boolean>("TEAM_MEMBER_CHANGE").post(true)
                    teamMemberAdapter.addData(it)
                }
            }
            binding.srlFan.finishLoadMore()
        }

        viewModel.isTeamMemberListEnd.observe(this) {
            // At the end of the list, the footer switches to its bottom text and load-more is
            // closed with no more data.
            if (it) {
                binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
                binding.srlFan.finishLoadMoreWithNoMoreData()
            }
        }

        viewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            // Both spinners are stopped, whichever one is running.
            binding.srlFan.finishRefresh()
            binding.srlFan.finishLoadMore()
        }
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvFan.layoutManager = linearLayoutManager
        binding.rvFan.adapter = teamMemberAdapter
        // Only child views registered with addOnClickListener in the adapter reach this listener.
        // Here that is just the avatar.
        teamMemberAdapter.setOnItemChildClickListener { adapter, view, position ->
            // 简单个人主页
            when (view.id) {
                R.id.civFriendAvatar -> {
                    // The cast matches the adapter's element type. A member with an empty uid
                    // opens nothing.
                    val item = adapter.data[position] as TeamMemberListResposeData.TeamMember
                    if (item.uid.isNotEmpty()) {
                        UserInfoManager.simplifyJumUserInfo(this, item.uid, MobUtils.ProfileRecordName.FAN)
                    }
                }
                else -> {}
            }
        }
    }
}
