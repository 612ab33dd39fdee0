/*
 * Lets the user pick one of their own teams and sends the pick back over the event bus. On create,
 * the observers are set up first and then the coin total is requested. Only a successful coin
 * response (code 0 with data) starts the first team list load, so the list stays hidden until
 * then. List responses either replace or append adapter rows, and each one ends the layout's
 * refresh or load-more state. Tapping a row leaves one row marked and one id in selectTeamIdsList,
 * which the confirm button serializes and broadcasts before closing.
 */
package com.lorrizo.buddy.feature.cocosinteractive.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.SelectMyTeamActivityBinding
import com.lorrizo.buddy.feature.cocosinteractive.data.SkipCode
import com.lorrizo.buddy.feature.cocosinteractive.data.SkipResponse
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.viewmodel.TeamGetTeamListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcMapDetailViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class SelectMyTeamActivity : BaseActivity() {
    private lateinit var binding: SelectMyTeamActivityBinding
    /**
     * Set from coinTotal on each successful coin response; it stays 0 until then.
     */
    private var totalCoin: Long = 0
    private val viewModel: TeamGetTeamListViewModel by lazy {
        ViewModelProvider(this)[TeamGetTeamListViewModel::class.java]
    }

    private val viewModelBudTotalCoin: UgcMapDetailViewModel by lazy {
        ViewModelProvider(this)[UgcMapDetailViewModel::class.java]
    }
    /**
     * JSON of costCoin from the last non-empty list response; a response with a null costCoin
     * keeps the earlier value.
     */
    private var costCoinStr: String = ""
    private val teamMyTeamRecyclerviewAdapter: SelectMyTeamItemAdapter by lazy {
        SelectMyTeamItemAdapter(arrayListOf())
    }
    /**
     * Ids sent back on confirm; a row tap clears the list and adds that row's teamId, so it holds
     * at most one id.
     */
    private val selectTeamIdsList: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectMyTeamActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewMode()
        initView()
        // The coin request comes last; its success callback is what loads the team list.
        viewModelBudTotalCoin.getUgcBudTotalCoin()
    }

    /**
     * Runs the same setup and coin request again when the activity receives a new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initViewMode()
        initView()
        viewModelBudTotalCoin.getUgcBudTotalCoin()
    }

    private fun initViewMode() {
        viewModelBudTotalCoin.ugcBudTotalCoinModelLiveDataUgc.observe(this) { it ->
            when (it.code) {
                0 -> {
                    val totalData = it.data
                    totalData?.let { totals ->
                        totalCoin = totals.coinTotal
                        // A first-page load passes true, as the TEAM_UPDATE_MESSAGE handler does;
                        // load-more passes false instead.
                        viewModel.getTeamList(getUid(), true)
                    }
                }
                else -> if (!it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }

        viewModel.getTeamListLiveData.observe(this) { data ->
            data?.let {
                if (!it.teamInfo.isNullOrEmpty()) {
                    binding.noMemberTextView.visibility = View.GONE
                    binding.smartRefreshLayout.visibility = View.VISIBLE
                    if (it.costCoin != null) {
                        costCoinStr = GsonUtils.toJson(it.costCoin)
                    }
                    teamMyTeamRecyclerviewAdapter.setNewData(it.teamInfo)
                } else {
                    binding.noMemberTextView.visibility = View.VISIBLE
                    binding.smartRefreshLayout.visibility = View.GONE
                }
            }
            // Ends the refresh state whether or not rows arrived, including for a null payload.
            binding.smartRefreshLayout.finishRefresh()
        }

        // Next-page rows are appended to the existing ones; an empty page adds nothing but still
        // ends load-more.
        viewModel.getMoreTeamListLiveData.observe(this) { data ->
            data?.let {
                if (!it.teamInfo.isNullOrEmpty()) {
                    teamMyTeamRecyclerviewAdapter.addData(it.teamInfo)
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        viewModel.isTeamListEnd.observe(this) { noMore ->
            if (noMore) setNoMoreData()
        }

        // A failure ends both refresh and load-more, because either kind of request may be the one
        // that failed.
        viewModel.requestFailLiveData.observe(this) {
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Replaces the footer spinner with the end text and tells the layout to stop load-more
     * callbacks.
     */
    private fun setNoMoreData() {
        binding.teamLoadMore.budBottomText.text = "没有更多了"
        binding.teamLoadMore.budBottomText.visibility = View.VISIBLE
        binding.teamLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {

        binding.myteamBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        // Both the list and the empty text start hidden; the first list response decides which one
        // shows.
        binding.noMemberTextView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.GONE
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.myTeamRecyclerview.layoutManager = manager

        // Single selection: mark the tapped team and clear all others
        teamMyTeamRecyclerviewAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.item_root) {
                // Example: with four rows, tapping position 2 sets that row to 1 and replaces the
                // id list with its teamId; the loop below then sets rows 0, 1 and 3 to 0.
                val item = teamMyTeamRecyclerviewAdapter.data[position]
                item?.let {
                    it.isSelect = 1
                    selectTeamIdsList.clear()
                    selectTeamIdsList.add(it.teamId)
                    teamMyTeamRecyclerviewAdapter.notifyItemChanged(position)
                }
                for ((index, info) in teamMyTeamRecyclerviewAdapter.data.withIndex()) {
                    if (index != position) {
                        info.isSelect = 0
                    }
                }
                // A full rebind is needed because the cleared rows, not only the tapped one, must
                // redraw their select icon.
                teamMyTeamRecyclerviewAdapter.notifyDataSetChanged()
            }
        }

        binding.myTeamRecyclerview.adapter = teamMyTeamRecyclerviewAdapter

        // Pull-to-refresh is off; full reloads come only from the coin result and from
        // TEAM_UPDATE_MESSAGE events.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getTeamList(getUid(), false)
        }

        // Any TEAM_UPDATE_MESSAGE value, true or false, reloads the list from the first page.
        LiveEventBus
            .get("TEAM_UPDATE_MESSAGE", Boolean::class.java)
            .observe(this) {
                viewModel.getTeamList(getUid(), true)
            }

        binding.tvSelectMyTeam.setOnCustomClickListener {
            // With no selection the button does nothing and the screen stays open.
            if (selectTeamIdsList.isNotEmpty()) {
                val returnTeamInfo = SkipResponse()
                returnTeamInfo.skipType = SkipCode.SelectTeam.code
                returnTeamInfo.selectList = selectTeamIdsList

                // The payload is the JSON of a SkipResponse that carries the SelectTeam skip code
                // and the chosen ids.
                LiveEventBus
                    .get<Any>("selectMyTeams")
                    .broadcast(GsonUtils.toJson(returnTeamInfo), true, true)
                finish()
            }
        }
    }

    /**
     * Opens a RealmHelper only to read the stored token's userId, and closes it before returning.
     */
    private fun getUid(): String {
        val realmHelper = RealmHelper()
        val uid = realmHelper.lastToken.userId
        realmHelper.close()
        return uid
    }
}
