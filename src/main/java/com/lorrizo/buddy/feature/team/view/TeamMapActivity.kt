/*
 * Shows a team's categories in a vertical list with pull-to-refresh and load-more, backed by
 * GetTeamMapListViewModel. onCreate reads the intent extras, registers the LiveData observers,
 * wires the views, then requests the first page. Refresh results replace the adapter's data and
 * load-more results append to it. A failure toast stops both loading indicators. The "from" extra
 * decides manager mode and whether the add button shows, and a "TEAM_CATEGORY_CHANGE" event from
 * LiveEventBus reloads the list.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.TeamMapActivityBinding
import com.lorrizo.buddy.feature.team.viewmodel.GetTeamMapListViewModel
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import androidx.lifecycle.ViewModelProvider

class TeamMapActivity : BaseActivity() {
    private lateinit var binding: TeamMapActivityBinding
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding
    /**
     * Empty when the extra is absent. It is passed to every list request and to every activity
     * started from here.
     */
    var teamId="";
    /**
     * "TeamHomeActivity" gives read-only mode. An empty value is the only case in which the
     * settings button can appear.
     */
    private var from=""
    private val viewModel by lazy { ViewModelProvider(this).get(GetTeamMapListViewModel::class.java) }
    /**
     * Starts with an empty list. Its isManager flag is set in onCreate before the first request is
     * made.
     */
    private val teamCategoryRecyclerViewAdapter by lazy { TeamCategoryRecyclerViewAdapter(ArrayList()) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeamMapActivityBinding.inflate(layoutInflater)
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initViewModel()
        initView()
        // Any other value, including an empty one, turns on manager mode.
        if (from=="TeamHomeActivity"){
            binding.toAdd.visibility=View.GONE
            teamCategoryRecyclerViewAdapter.isManager = false
        }else{
            binding.toAdd.visibility=View.VISIBLE
            teamCategoryRecyclerViewAdapter.isManager = true
        }
        viewModel.getTeamMapList(0, "",teamId,true)

    }

    private fun initData() {
        teamId= intent.getStringExtra("teamId")?:""
        from= intent.getStringExtra("from")?:""
    }

    private fun initViewModel() {
        // Handles refresh results. A non-empty list replaces the data. A null or empty list shows
        // the empty text and hides the list. A null response changes nothing, but finishRefresh
        // still runs so the spinner stops.
        viewModel.getTeamMapListLiveData.observe(this) {
            if(it!=null){
                if(it.ugcCategories!=null&& it.ugcCategories!!.isNotEmpty()){
                    teamCategoryRecyclerViewAdapter.removeAllFooterView()
                    // Clears any earlier no-more-data state so load-more works again after a fresh
                    // first page.
                    binding.smartRefreshLayout.resetNoMoreData()
                    // For a non-empty "from" other than TeamHomeActivity, the button stays hidden
                    // as set in initView.
                    if (from==""){
                        binding.setting.visibility=View.VISIBLE
                    }
                    binding.emptyTextView.visibility=View.GONE
                    binding.smartRefreshLayout.visibility=View.VISIBLE
                    binding.teamMapActivityRoot.setBackgroundColor(Color.parseColor("#121212"))
                    binding.teamMapTopView.setBackgroundColor(Color.parseColor("#121212"))
                    teamCategoryRecyclerViewAdapter.setNewData(it.ugcCategories)
                    // Jumps back to the top after replacing the data. Any exception is ignored.
                    try {
                        binding.myTeamCategoryRecyclerview.scrollToPosition(0)
                    } catch (e: Exception) {
                    }
                }else{
                    binding.teamMapActivityRoot.setBackgroundColor(Color.parseColor("#121212"))
                    binding.teamMapTopView.setBackgroundColor(Color.parseColor("#121212"))
                    binding.setting.visibility=View.GONE

                    binding.emptyTextView.visibility=View.VISIBLE
                    binding.smartRefreshLayout.visibility=View.GONE
                }
            }
            binding.smartRefreshLayout.finishRefresh()
        }

        // Appends a further page. An empty or null page adds nothing, but the load-more indicator
        // is always finished.
        viewModel.getMoreTeamMapListLiveData.observe(this) {
            if(it!=null){
                if(it.ugcCategories!=null&& it.ugcCategories!!.isNotEmpty()){
                    teamCategoryRecyclerViewAdapter.addData(it.ugcCategories!!)
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        viewModel.isTeamMapListEnd.observe(this) {
            if(it){
                setNoMoreData()
            }
        }
        // The failed request could be a refresh or a load-more, so both indicators are stopped. An
        // empty message skips only the toast.
        viewModel.requestFailLiveData.observe(this){
            if (it.isNotEmpty()){
                BudToastUtils.showShort(it)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Swaps the footer spinner for the end-of-list text and blocks further load-more until a
     * refresh resets it.
     */
    private fun setNoMoreData() {
        binding.teamCategoryLoadMore.budBottomText.setText("没有更多了")
        binding.teamCategoryLoadMore.budBottomText.visibility = View.VISIBLE
        binding.teamCategoryLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
        binding.setting.visibility=View.GONE
        binding.setting.setOnCustomClickListener {
            // Only the Manager choice acts: it opens ManagerCategoryActivity for this team. Every
            // other button type is ignored.
            TeamCategoryBottomDialog.show(this){
                when(it){
                    TeamCategoryBottomDialog.ButtonClickType.Manager->{
                        val intent= Intent(this, ManagerCategoryActivity::class.java)
                        intent.putExtra("teamId",teamId)
                        startActivity(intent)
                    }
                    else->{
                    }
                }
            }
        }

        binding.teamMapBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        binding.toAdd.setOnCustomClickListener {
            val intent= Intent(this, CreateTeamTypeActivity::class.java)
            intent.putExtra("teamId",teamId)
            startActivity(intent)
        }
        val teamCategoryLinearLayoutManager = LinearLayoutManager(this)
        teamCategoryLinearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.myTeamCategoryRecyclerview.layoutManager = teamCategoryLinearLayoutManager
        // Only taps on the row's right icon or right text navigate. Missing item fields are sent
        // as empty strings.
        teamCategoryRecyclerViewAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = teamCategoryRecyclerViewAdapter.getItem(position)
            val ugcCategoryId = item?.ugcCategoryId ?: ""
            val ugcCategoryName = item?.ugcCategoryName ?: ""
            val ugcCategoryDesc = item?.ugcCategoryDesc ?: ""
            if (view.id == R.id.teamCategoryRightIcon || view.id == R.id.teamCategoryRightText){
                if (teamCategoryRecyclerViewAdapter.isManager){
                    // Managers get the category name and description as well. The non-manager
                    // branch sends only the id and teamId.
                    val intent=Intent(this,CategoryManagerMapListActivity::class.java)
                    intent.putExtra("ugcCategoryId",ugcCategoryId)
                    intent.putExtra("ugcCategoryName",ugcCategoryName)
                    intent.putExtra("ugcCategoryDesc",ugcCategoryDesc)
                    intent.putExtra("teamId",teamId)
                    startActivity(intent)
                }else{
                    val intent= Intent(this, TeamProjectActivity::class.java)
                    intent.putExtra("ugcCategoryId", ugcCategoryId)
                    intent.putExtra("teamId",teamId)
                    startActivity(intent)
                }

            }
        }
        binding.myTeamCategoryRecyclerview.adapter = teamCategoryRecyclerViewAdapter
        binding.smartRefreshLayout.setOnRefreshListener {
            // Restores the spinner footer that setNoMoreData may have replaced before asking for
            // the first page again.
            binding.teamCategoryLoadMore.budBottomText.visibility = View.GONE
            binding.teamCategoryLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getTeamMapList(0, "",teamId,true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Same call as a refresh except for false as the last argument.
            viewModel.getTeamMapList(0, "",teamId,false)
        }
        // Raise the top card once the list has been scrolled
        binding.myTeamCategoryRecyclerview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This offset is in pixels. For example, an offset of 2 gives elevation 0, while 3
                // or more gives 6dp converted to pixels.
                val top = binding.myTeamCategoryRecyclerview.computeVerticalScrollOffset()
                val cardViewOffset = DpAndPxUnitls.dpToPx(6)
                if ((top) >= 3) {
                    binding.topCardView.cardElevation = cardViewOffset.toFloat()
                } else {
                    binding.topCardView.cardElevation = 0f
                }
            }
        })

        // Any post reloads the first page, whatever the Boolean value. The observer is bound to
        // this activity's lifecycle.
        LiveEventBus.get("TEAM_CATEGORY_CHANGE", Boolean::class.java)
            .observe(this){
                viewModel.getTeamMapList(0, "",teamId,true)
            }

    }
}
