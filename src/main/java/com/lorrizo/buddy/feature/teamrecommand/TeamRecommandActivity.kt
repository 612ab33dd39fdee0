/*
 * Shows a paged, pull-to-refresh list of teams in one of two modes, picked by the "isFromTag"
 * intent extra: mode 1 shows a hint header, a create-team button and the "My teams" title, and any
 * other value shows "Discover teams" with no button. Pull-to-refresh calls getTeamRecs(true) and
 * load-more calls getTeamRecs(false). The view model answers through LiveData: a full list
 * replaces the adapter data, a page is appended, an error toasts and stops both spinners, an empty
 * result shows the empty text, and the end shows a "no more" footer. Tapping a row opens
 * TeamHomeActivity with that team as JSON.
 */
package com.lorrizo.buddy.feature.teamrecommand

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.TeamRecommandActivityBinding
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.view.TeamCreateTeamActivity
import com.lorrizo.buddy.feature.team.view.TeamHomeActivity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class TeamRecommandActivity : BaseActivity() {
    private val teamRecAdapter by lazy { TeamRecommandAdapter(arrayListOf()) }
    private val binding by lazy { TeamRecommandActivityBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this).get(TeamRecommandViewModel::class.java) }
    /**
     * Set once in onCreate from the intent extra; 1 selects the "My teams" layout, and anything
     * else, including a missing extra, falls back to 0.
     */
    private var isFromTag = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before initView, because initView branches on this value to build the
        // header, title and button.
        isFromTag = intent?.getIntExtra("isFromTag", 0) ?: 0
        setContentView(binding.root)
        initView()
        initViewModel()
        // First load is a full refresh, requested after initViewModel has registered the observers
        // that put the result into the adapter.
        viewModel.getTeamRecs(true)
        viewModel.totalCoin
    }

    private fun initView() {
        // The header is added to the adapter once and stays above the rows in this mode, whatever
        // data later arrives.
        if (isFromTag == 1) {
            //创建Header
            val header = LinearLayout(this)
            header.orientation = LinearLayout.VERTICAL
            header.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            header.gravity = Gravity.CENTER
            //创建提示文字
            val textView = TextView(this)
            val tvLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // 20dp above and below the hint, converted to pixels for setPadding.
            textView.setPadding(0, ConvertUtils.dp2px(20f), 0, ConvertUtils.dp2px(20f))
            textView.layoutParams = tvLayoutParams
            textView.text = "你还没有加入的团体"
            textView.setTextColor(Color.parseColor("#CDCDCD"))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.typeface = Typeface.DEFAULT_BOLD
            header.addView(textView)
            // The header goes into the adapter's header slot, so it scrolls with the rows.
            teamRecAdapter.addHeaderView(header)

            binding.tvCreateTeamRec.visibility=View.VISIBLE
            binding.tblTeamRecommand.setTitleText("我的团体")
            binding.tvCreateTeamRec.setOnCustomClickListener {
                gotoCreatTeamActivity()
            }
        } else {
            binding.tvCreateTeamRec.visibility=View.GONE
            binding.tblTeamRecommand.setTitleText("发现团体")
        }

        binding.tblTeamRecommand.setOnLeftIconClickEvent {
            finish()
        }

        initRecyclerView()
        binding.srlTeamRecommand.setOnRefreshListener {
            //下拉刷新
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getTeamRecs(true)
        }

        binding.srlTeamRecommand.setOnLoadMoreListener {
            // 上拉加载更多
            viewModel.getTeamRecs(false)
        }
    }

    private fun initViewModel() {
        // 初始化/下拉刷新的数据及其他数据
        viewModel.teamRecLiveData.observe(this) {
            // The empty text is only made visible by emptyLiveData, so any new full list must hide
            // it again here.
            binding.tvTeamRecommandEmpty.visibility = View.INVISIBLE
            // setNewData replaces the whole list, so a refresh discards every page loaded before
            // it.
            teamRecAdapter.setNewData(it)
            binding.srlTeamRecommand.finishRefresh()
        }

        // 分页加载更多数据
        viewModel.moreTeamRecLiveData.observe(this) {
            teamRecAdapter.addData(it)
            binding.srlTeamRecommand.finishLoadMore()
        }

        // 错误数据
        viewModel.errorLiveData.observe(this) { errorStr ->
            if (errorStr.isNotEmpty()) {
                BudToastUtils.showShort(errorStr)
            }
            // The error carries no hint of which request failed, so both the refresh and the
            // load-more indicators are stopped.
            binding.srlTeamRecommand.finishRefresh()
            binding.srlTeamRecommand.finishLoadMore()
        }

        // 空数据
        viewModel.emptyLiveData.observe(this) {
            binding.tvTeamRecommandEmpty.visibility = View.VISIBLE
        }

        viewModel.isEndLiveData.observe(this) {
            // Footer text "No more", shown in place of the loading layout.
            binding.budNewLoadMore.budBottomText.text = "没有更多了"
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlTeamRecommand.finishLoadMoreWithNoMoreData()
        }
    }

    private fun initRecyclerView() {
        val rvTeamRecommandLM = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvTeamRecommand.layoutManager = rvTeamRecommandLM
        binding.rvTeamRecommand.adapter = teamRecAdapter
        teamRecAdapter.setOnItemChildClickListener { adapter, viewItem, position ->
            if (viewItem.id == R.id.cslTeamRecRoot) {
                // The item is cast to TeamInfo, serialized with Gson and passed under the
                // "teamInfo" key.
                val data = teamRecAdapter.data[position] as TeamInfo
                val intent = Intent(this@TeamRecommandActivity, TeamHomeActivity::class.java)
                intent.putExtra("teamInfo", GsonUtils.toJson(data))
                this@TeamRecommandActivity.startActivity(intent)
            }
        }
    }

    private fun gotoCreatTeamActivity() {
        val intent = Intent(this, TeamCreateTeamActivity::class.java)
        // Both coin values are read from the view model at tap time, so they are whatever it holds
        // at that moment.
        intent.putExtra("costCoinStr", viewModel.costCoinStr)
        intent.putExtra("totalCoin", viewModel.totalCoin)
        this.startActivity(intent)
    }
}
