/*
 * Shows the signed-in user's teams in a list with pull-to-refresh and load-more paging. Startup
 * first asks for the user's coin total, and only a successful coin response starts the first
 * team-list load, so totalCoin is set before the list can open the create or manage screens. First
 * pages, later pages, the end-of-list flag and failures each arrive on their own LiveData, and
 * each observer stops the matching refresh or load-more spinner. The coin total and the serialized
 * cost data are kept in fields and passed as extras to the create and manage screens.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.TeamMyteamActivityBinding
import com.lorrizo.buddy.feature.team.data.TeamRoleEnum
import com.lorrizo.buddy.feature.team.viewmodel.TeamGetTeamListViewModel
import com.lorrizo.buddy.feature.teamrecommand.TeamRecommandActivity
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcMapDetailViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.util.toast.BudToastUtils

@Suppress("RedundantExplicitType")
class TeamMyTeamActivity : BaseActivity() {
    private lateinit var binding: TeamMyteamActivityBinding

    /**
     * Holds the coin total from the last successful coin response. It stays 0 until one arrives
     * and is passed on to the create and manage screens.
     */
    private var totalCoin: Long = 0

    private val viewModel: TeamGetTeamListViewModel by lazy { ViewModelProvider(this).get(TeamGetTeamListViewModel::class.java) }
    private val viewModelBudTotalCoin: UgcMapDetailViewModel by lazy { ViewModelProvider(this).get(UgcMapDetailViewModel::class.java) }

    /**
     * Holds the JSON of the cost data from the latest non-empty team list. It stays empty until
     * that list arrives, and it keeps its old value when a later list has no cost data.
     */
    private var costCoinStr: String = ""

    /**
     * initView sets this flag after it registers the event-bus listener. When onNewIntent runs
     * setup again, initViewMode returns early on it, so LiveData observers are attached only once
     * per instance.
     */
    private var observersAdded: Boolean = false

    /**
     * Starts empty. setNewData fills it from a first-page load, and addData appends each later
     * page.
     */
    private val teamMyTeamRecyclerviewAdapter: TeamMyTeamRecyclerviewAdapter by lazy {
        TeamMyTeamRecyclerviewAdapter(arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeamMyteamActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()

        initViewMode()
        initView()

        // This request must come after the observers are attached, because its success callback is
        // what loads the team list.
        viewModelBudTotalCoin.getUgcBudTotalCoin()

    }

    /**
     * A reused instance resets its views and click listeners and sends a new coin request, which
     * reloads the list. The observersAdded guard keeps observers and the event listener from being
     * added twice.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        initViewMode()
        initView()

        viewModelBudTotalCoin.getUgcBudTotalCoin()
    }

    private fun initViewMode() {
        if (observersAdded) return
        viewModelBudTotalCoin.ugcBudTotalCoinModelLiveDataUgc.observe(this) { totalCoinModel ->
            when (totalCoinModel.code) {
                // Code 0 means success, and a response with no data loads nothing. The true
                // argument asks for the first page, which replaces the current list.
                0 -> {
                    totalCoinModel.data?.let { totalCoinBean ->
                        totalCoin = totalCoinBean.coinTotal
                        viewModel.getTeamList(getUid(), true)
                    }
                }
                else -> {
                    // Any other code shows the server message as a toast when there is one, and no
                    // team list is loaded.
                    if (!totalCoinModel.msg.isNullOrEmpty()) {
                        BudToastUtils.showShort(totalCoinModel.msg)
                    }
                }
            }
        }

        // Handles first-page results. A non-empty team list shows the top create button and the
        // list, while an empty or missing list shows the empty text and the bottom create button.
        viewModel.getTeamListLiveData.observe(this){
            it?.let{ teamListModel ->
                if (!teamListModel.teamInfo.isNullOrEmpty()) {
                    binding.createTeamBtn.visibility = View.VISIBLE
                    binding.noMemberTextView.visibility = View.GONE
                    binding.createTeamBtnBottom.visibility = View.GONE
                    binding.smartRefreshLayout.visibility = View.VISIBLE

                    teamListModel.costCoin?.let{ costCoinData ->  costCoinStr = GsonUtils.toJson(costCoinData) }
                    binding.createTeamBtn.setOnCustomClickListener {
                        gotoCreatTeamActivity()
                    }
                    // Replaces the whole adapter list. It does not append, so a refresh drops any
                    // pages loaded before it.
                    teamMyTeamRecyclerviewAdapter.setNewData(teamListModel.teamInfo)

                    // Scrolls back to the top after the data is replaced, and any exception from
                    // the scroll is swallowed.
                    try{
                        binding.myTeamRecyclerview.scrollToPosition(0)
                    }catch (e: Exception){}
                } else{
                    binding.createTeamBtn.visibility = View.GONE
                    binding.noMemberTextView.visibility = View.VISIBLE
                    binding.createTeamBtnBottom.visibility = View.VISIBLE
                    binding.smartRefreshLayout.visibility = View.GONE
                    binding.createTeamBtnBottom.setOnCustomClickListener {
                        gotoCreatTeamActivity()
                    }
                }
            }
            // Runs even when the value is null, so the pull-to-refresh spinner always stops.
            binding.smartRefreshLayout.finishRefresh()
        }

        // Appends later pages only when they are non-empty. The load-more spinner is stopped in
        // every case.
        viewModel.getMoreTeamListLiveData.observe(this){
            it?.let{
                if (!it.teamInfo.isNullOrEmpty()) {
                    teamMyTeamRecyclerviewAdapter.addData(it.teamInfo)
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        }

        viewModel.isTeamListEnd.observe(this){ isTeamListEnd ->
            if (isTeamListEnd) {
                // A false value does nothing here. Only the refresh listener brings the footer's
                // loading view back.
                setNoMoreData()
            }
        }
        // Stops both spinners, because the message does not say which kind of load failed. A toast
        // appears only for a non-empty message.
        viewModel.requestFailLiveData.observe(this){ errormsg ->
            if (errormsg!!.isNotEmpty()) {
                BudToastUtils.showShort(errormsg)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Both create buttons lead here. costCoinStr may still be empty if no non-empty team list with
     * cost data has loaded yet.
     */
    private fun gotoCreatTeamActivity() {
        val intent = Intent(this@TeamMyTeamActivity, TeamCreateTeamActivity::class.java)
        intent.putExtra("costCoinStr", costCoinStr)
        intent.putExtra("totalCoin", totalCoin)
        startActivity(intent)
    }

    /**
     * Swaps the footer's loading view for end-of-list text and tells the refresh layout to offer
     * no further loads.
     */
    private fun setNoMoreData() {
        binding.teamLoadMore.budBottomText.text = "没有更多了"
        binding.teamLoadMore.budBottomText.visibility = View.VISIBLE
        binding.teamLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Hides all content until the first list response picks the empty or the filled layout. It
     * then wires up the list, item clicks, refresh, load-more and the team-update event.
     */
    private fun initView() {
        binding.myteamBack.setOnCustomClickListener {super.onBackPressed()}
        binding.createTeamBtn.visibility = View.GONE
        binding.noMemberTextView.visibility = View.GONE
        binding.createTeamBtnBottom.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.GONE

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.myTeamRecyclerview.layoutManager = layoutManager

        teamMyTeamRecyclerviewAdapter.setOnItemChildClickListener{adapter, view, position ->
            teamMyTeamRecyclerviewAdapter.getItem(position)?.let { teamInfo ->
                when (view.id) {
                    R.id.manageTeamRightBtn -> {
                        // Only roles other than Normal open management. The adapter also hides
                        // this button for Normal members.
                        if (teamInfo.teamRole != TeamRoleEnum.Normal.type) {
                            val intent = Intent(this@TeamMyTeamActivity, TeamManageTeamAcfivity::class.java)
                            intent.putExtra("totalCoin", totalCoin)
                            intent.putExtra("costCoinStr", costCoinStr)
                            intent.putExtra("teamInfoStr", GsonUtils.toJson(teamInfo))
                            startActivity(intent)
                        }
                    }
                    // Tapping the icon opens the team home for any role, with the team passed as
                    // JSON.
                    R.id.teamIcon -> {
                        val intent = Intent(this@TeamMyTeamActivity, TeamHomeActivity::class.java)
                        intent.putExtra("teamInfo", GsonUtils.toJson(teamInfo))
                        startActivity(intent)
                    }
                }
            }
        }

        binding.myTeamRecyclerview.adapter = teamMyTeamRecyclerviewAdapter

        binding.smartRefreshLayout.setOnRefreshListener {
            // Brings back the footer's loading view that setNoMoreData hid, so paging can show
            // again after a reload.
            binding.teamLoadMore.budBottomText.visibility = View.GONE
            binding.teamLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getTeamList(getUid(), true)
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            // false asks the view model for a following page instead of a reload.
            viewModel.getTeamList(getUid(), false)
        }

        if (!observersAdded) {
            // Any post to this key reloads the first page while the activity observes it. The
            // Boolean payload is ignored.
            LiveEventBus.get("TEAM_UPDATE_MESSAGE", Boolean::class.java).observe(this, Observer {
                viewModel.getTeamList(getUid(), true)
            })
            observersAdded = true
        }

        binding.vHoverTeamMore.setOnCustomClickListener {
            startActivity(Intent(this, TeamRecommandActivity::class.java))
        }
    }

    /**
     * Opens a RealmHelper, reads userId from its last token and closes the helper before
     * returning. It runs once for each list request.
     */
    private fun getUid(): String {
        val realmHelper = RealmHelper()
        val accountData = realmHelper.lastToken
        val uid = accountData.userId
        realmHelper.close()
        return uid
    }
}
