/*
 * Lists recommended teams with pull-to-refresh and paging, fetched through
 * CobuddyTeamRecommandViewModel. onCreate reads the id from the intent, sets up the views,
 * subscribes to the view model's LiveData, and only then asks for the first page and the coin
 * total. A refresh replaces the rows, and a load-more appends to them. Tapping a row opens
 * TeamHomeActivity with that team passed as JSON.
 */
package com.lorrizo.buddy.feature.teamrecommands.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.CobuddyRecommandTeamActivityBinding
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.view.TeamHomeActivity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class CobuddyTeamRecommandActivity : BaseActivity() {

    /**
     * Holds an empty string when the intent has no teamRecommandId extra, and that value is still
     * sent with every request.
     */
    private var teamRecommandId: String = ""

    private val teamRecAdapter: CobuddyTeamRecommandItemAdapter by lazy {
        CobuddyTeamRecommandItemAdapter(mutableListOf())
    }

    private val binding: CobuddyRecommandTeamActivityBinding by lazy {
        CobuddyRecommandTeamActivityBinding.inflate(layoutInflater)
    }

    private val viewModel: CobuddyTeamRecommandViewModel by lazy {
        ViewModelProvider(this)[CobuddyTeamRecommandViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        viewModel.teamSuggestList(true, teamRecommandId)
        viewModel.getTotalCoin()
    }

    private fun initData(){
        teamRecommandId = intent?.getStringExtra("teamRecommandId") ?: ""
    }

    private fun initView() {
        binding.tvCreateTeamRec.visibility = View.GONE
        binding.tblTeamRecommand.setTitleText("发现团体")
        binding.tblTeamRecommand.setOnLeftIconClickEvent {
            finish()
        }
        initRecyclerView()
        // A refresh hides the end-of-list text and shows the loading footer again, undoing what
        // isEndLiveData set; the true argument asks for the first page.
        binding.srlTeamRecommand.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.teamSuggestList(true, teamRecommandId)
        }
        // The false argument asks for the page after the ones already loaded.
        binding.srlTeamRecommand.setOnLoadMoreListener {
            viewModel.teamSuggestList(false, teamRecommandId)
        }

    }

    private fun initViewModel() {
        // A first page hides the empty-state text and replaces all rows.
        viewModel.teamRecLiveData.observe(this) {
            binding.tvTeamRecommandEmpty.visibility = View.INVISIBLE
            teamRecAdapter.setNewData(it)
            binding.srlTeamRecommand.finishRefresh()
        }
        viewModel.moreTeamRecLiveData.observe(this) {
            // Later pages are appended after the rows already shown.
            teamRecAdapter.addData(it)
            binding.srlTeamRecommand.finishLoadMore()
        }
        // An error ends both the refresh and the load-more so that neither spinner stays on; an
        // empty message shows no toast.
        viewModel.errorLiveData.observe(this) {
            if (it.isNotEmpty()) BudToastUtils.showShort(it)
            binding.srlTeamRecommand.finishRefresh()
            binding.srlTeamRecommand.finishLoadMore()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.tvTeamRecommandEmpty.visibility = View.VISIBLE
        }
        // At the end of the data the footer becomes a text line and the refresh layout is told
        // there is no more data to load.
        viewModel.isEndLiveData.observe(this) {
            binding.budNewLoadMore.budBottomText.text = "没有更多了"
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlTeamRecommand.finishLoadMoreWithNoMoreData()
        }
        viewModel.teamTitleLiveData.observe(this){
            binding.tblTeamRecommand.setTitleText(it)
        }
    }

    private fun initRecyclerView() {
        binding.rvTeamRecommand.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvTeamRecommand.adapter = teamRecAdapter
        // Only taps on the row root open a team, and other child views do nothing; the row is cast
        // to TeamInfo and passed under the teamInfo key.
        teamRecAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cslTeamRecRoot -> {
                    val teamInfo = teamRecAdapter.data[position] as TeamInfo
                    val intent = Intent(this, TeamHomeActivity::class.java)
                    intent.putExtra("teamInfo", GsonUtils.toJson(teamInfo))
                    startActivity(intent)
                }

                else -> {}
            }
        }
    }

}
