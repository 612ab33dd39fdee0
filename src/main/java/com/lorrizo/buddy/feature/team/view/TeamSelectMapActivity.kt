/*
 * Shows a paged, three-column grid of maps for one team and category, lets the user pick up to 100
 * of them numbered in pick order, and submits the picked map ids. Request parameters come from
 * intent extras and a value stored in MMKV, so initData has to run before any page request.
 * UgcRecommandMapViewModel loads the pages: first-page results replace the adapter list, follow-up
 * pages are appended, and an end flag switches the list to its no-more-data state. Selection state
 * lives in the adapter (selectedMaps, each item's isSelect and currentSelectNum) and is changed
 * only by the item-child click handler. Submission goes through TeamSetMapViewModel, whose success
 * posts TEAM_CATEGORY_CHANGE and closes the screen; both back paths post the same event.
 */
package com.lorrizo.buddy.feature.team.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.TeamSelectMapActivityBinding
import com.lorrizo.buddy.databinding.TeamSelectMapRecyclerviewHeaderBinding
import com.lorrizo.buddy.feature.team.viewmodel.TeamSetMapViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

class TeamSelectMapActivity: BaseActivity() {
    private lateinit var binding:TeamSelectMapActivityBinding
    private lateinit var bindingHeader:TeamSelectMapRecyclerviewHeaderBinding
    /**
     * Footer appended to the adapter once the last page is reached; this is separate from the
     * budNewLoadMore view in the activity layout.
     */
    private lateinit var bindingFooterView:BudNewRefreshLayoutBottomBinding
    private var ugcCategoryId:String = ""
    private var teamId:String = ""
    /**
     * Starts at 761 and is overwritten in initData by the MMKV value, which falls back to the same
     * 761 when nothing is stored.
     */
    private var gameId = 761

    /**
     * An empty value keeps the title that comes from the layout (see initView).
     */
    private var ugcCategoryName:String = ""

    private val viewModelSetMap by lazy {
        ViewModelProvider(this)[TeamSetMapViewModel::class.java]
    }

    private val teamSelectMapWithHeaderAdapter:TeamSelectMapWithHeaderAdapter by lazy {
        TeamSelectMapWithHeaderAdapter(mutableListOf())
    }

    private val viewModel: UgcRecommandMapViewModel by lazy {
        ViewModelProvider(this)[UgcRecommandMapViewModel::class.java]
    }
    /**
     * The three bindings are inflated before setContentView, and initData runs before the first
     * request because that request reads gameId, teamId and ugcCategoryId. isFirstRequestData=true
     * asks for the first page, whose result arrives on getUgcRecommandMapModelLiveDataUgc.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeamSelectMapActivityBinding.inflate(layoutInflater)
        bindingHeader = TeamSelectMapRecyclerviewHeaderBinding.inflate(layoutInflater)
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        viewModel.getUgcRecommandMapWithOutCache(
            type =UgcCommunityMapEnum.TeamPublish.type,
            gameId=gameId,
            isFirstRequestData=true,
            tagId=0,
            teamId = teamId,
            ugcCategoryId = ugcCategoryId
        )
    }

    private fun initData(){
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name,761)
        // Missing extras become empty strings, so later requests and the title check never see
        // null.
        ugcCategoryId = intent.getStringExtra("ugcCategoryId").orEmpty()
        teamId = intent.getStringExtra("teamId").orEmpty()
        ugcCategoryName = intent.getStringExtra("ugcCategoryName").orEmpty()
    }

    private fun initViewModel(){
        // Fires after a successful submit from the selected button; posting the event before
        // finish() lets observers of TEAM_CATEGORY_CHANGE react to the new selection.
        viewModelSetMap.getTeamAddSetMapLiveData.observe(this){
            LiveEventBus.get<Boolean>("TEAM_CATEGORY_CHANGE").post(true)
            LiveEventBus.get<Boolean>("TEAM_CATEGORY_CHANGE").post(true)
            finish()
        }
        viewModelSetMap.requestFailLiveData.observe(this){
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }

        // A null result skips all list changes, but finishRefresh still runs so the spinner stops.
        // An empty list shows the empty view. A non-empty list re-enables load more, clears any
        // earlier no-more-data footer and state, and replaces the adapter data.
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(this) {
            if (it != null ) {
                binding.teamMapEmpty.visibility = View.GONE
                val listResult = it.ugcMapInfo
                if (listResult.isNullOrEmpty()) {
                    binding.teamMapEmpty.visibility = View.VISIBLE
                } else{
                    binding.srlTeamMap.setEnableLoadMore(true)
                    teamSelectMapWithHeaderAdapter.removeAllFooterView()
                    binding.srlTeamMap.resetNoMoreData()
                    binding.teamMapEmpty.visibility = View.INVISIBLE
                    teamSelectMapWithHeaderAdapter.setNewData(listResult)
                }
            }

            binding.srlTeamMap.finishRefresh()
        }

        // Appends follow-up pages only when they hold items. finishLoadMore runs in every case so
        // the footer never stays in its loading state.
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(this) {
            if ( it != null && !it.ugcMapInfo.isNullOrEmpty()) {
                it.ugcMapInfo?.let { listResult ->
                    teamSelectMapWithHeaderAdapter.addData(listResult)
                    teamSelectMapWithHeaderAdapter.loadMoreComplete()
                }
            }
            binding.srlTeamMap.finishLoadMore()
        }

        viewModel.isUgcEnd.observe(this) { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
        }

        // A failure can come from either kind of request, so both the refresh and the load-more
        // indicators are stopped here.
        viewModel.requestFailLiveData.observe(this) {
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlTeamMap.finishRefresh()
            binding.srlTeamMap.finishLoadMore()
        }
    }

    /**
     * Always marks the layout's own load-more view as finished with no more data. The adapter
     * footer and disabling load more are skipped while the empty view is showing, so an empty
     * result never gets a no-more-data footer under nothing. Removing footers before adding one
     * keeps at most a single footer.
     */
    private fun setNoMoreData(){
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility =View.GONE
        binding.srlTeamMap.finishLoadMoreWithNoMoreData()
        if (binding.teamMapEmpty.visibility != View.VISIBLE){
            binding.srlTeamMap.setEnableLoadMore(false)
            bindingFooterView.budBottomText.text = "没有更多数据了"
            bindingFooterView.budBottomText.visibility = View.VISIBLE
            bindingFooterView.budNewrefreshLayout.visibility =View.GONE
            teamSelectMapWithHeaderAdapter.removeAllFooterView()
            teamSelectMapWithHeaderAdapter.addFooterView(bindingFooterView.root)
        }
    }

    private fun initView(){
        if (ugcCategoryName != ""){
            binding.teamSelectMapCenterText.text = ugcCategoryName
        }
        initRV()
        // Goes through super.onBackPressed directly, so the event is posted here as well as in the
        // override below.
        binding.teamSelectMapBack.setOnCustomClickListener {
            super.onBackPressed()
            LiveEventBus.get<Boolean>("TEAM_CATEGORY_CHANGE").post(true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed(){
        super.onBackPressed()
        LiveEventBus.get<Boolean>("TEAM_CATEGORY_CHANGE").post(true)
    }
    private fun initRV(){
        val gridLayoutManager = GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false)
        //让 spanCount 个 item为一行
        binding.rvTeamMap.layoutManager = gridLayoutManager

        // Items whose publishInfo.isInTeamMap is 1 fall into an empty branch, so taps on them
        // change nothing. Selecting a new item is refused once 100 are already selected, while
        // deselecting is always allowed.
        teamSelectMapWithHeaderAdapter.onItemChildClickListener= BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
            val itemData = teamSelectMapWithHeaderAdapter.getItem(position) ?: return@OnItemChildClickListener
            if (itemData.publishInfo?.isInTeamMap == 1){
            }else if ( !itemData.isSelect && teamSelectMapWithHeaderAdapter.selectedMaps.size >= 100){
                BudToastUtils.showShort("每次最多选择100个哦")
            }else{
                // Deselecting renumbers the remaining picks. Every later entry in selectedMaps
                // with a positive number drops by one. For example, picks A=1, B=2 and C=3 become
                // A=1 and C=2 after B is removed.
                if (itemData.isSelect){
                    var itemSelectedIndex = teamSelectMapWithHeaderAdapter.selectedMaps.indexOf(itemData)
                    var nextItem = itemSelectedIndex+1
                    if (nextItem < teamSelectMapWithHeaderAdapter.selectedMaps.size) {
                        do {
                            if (teamSelectMapWithHeaderAdapter.selectedMaps[nextItem].currentSelectNum > 0){
                                teamSelectMapWithHeaderAdapter.selectedMaps[nextItem].currentSelectNum =
                                    teamSelectMapWithHeaderAdapter.selectedMaps[nextItem].currentSelectNum - 1
                            }
                            nextItem++
                        } while (nextItem < teamSelectMapWithHeaderAdapter.selectedMaps.size)
                    }
                    teamSelectMapWithHeaderAdapter.selectedMaps.remove(itemData)
                    teamSelectMapWithHeaderAdapter.currentSelectedNum = teamSelectMapWithHeaderAdapter.currentSelectedNum - 1
                    itemData.isSelect = false
                    itemData.currentSelectNum = 0
                } else {
                    // A new pick gets the number one past the adapter's currentSelectedNum and
                    // goes to the end of selectedMaps, so list order matches pick order.
                    itemData.isSelect = true
                    val newNum = teamSelectMapWithHeaderAdapter.currentSelectedNum + 1
                    itemData.currentSelectNum = newNum
                    teamSelectMapWithHeaderAdapter.currentNum = newNum
                    teamSelectMapWithHeaderAdapter.selectedMaps.add(itemData)
                }
                // A full refresh is used because deselecting can change the numbers shown on many
                // cells, not just the tapped one.
                teamSelectMapWithHeaderAdapter.notifyDataSetChanged()

                // The submit listener is set again on each toggle. It reads selectedMaps when
                // clicked, so it always sends the current picks in pick order.
                if (teamSelectMapWithHeaderAdapter.selectedMaps.size > 0) {
                    binding.selected.visibility = View.VISIBLE
                    binding.selected.setOnCustomClickListener {
                        val selectMapIds = mutableListOf<String>()
                        teamSelectMapWithHeaderAdapter.selectedMaps.forEach{
                            selectMapIds.add(it.DIYMapId)
                        }
                        viewModelSetMap.teamSetMap(
                            teamId, 0, selectMapIds, ugcCategoryId, ""
                        )
                    }
                } else{
                    binding.selected.visibility = View.GONE
                }
            }
        }

        teamSelectMapWithHeaderAdapter.addHeaderView(bindingHeader.root)
        // Pull refresh is turned off here, so the refresh listener below runs only if refresh is
        // enabled again. Paging still works through load more.
        binding.srlTeamMap.setEnableRefresh(false) //禁止下拉刷新
        binding.rvTeamMap.adapter=teamSelectMapWithHeaderAdapter
        binding.srlTeamMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcRecommandMapWithOutCache(
                type =UgcCommunityMapEnum.TeamPublish.type,
                gameId = gameId,
                isFirstRequestData=true,
                tagId=0,
                teamId = teamId,
                ugcCategoryId = ugcCategoryId
            )
        }
        // isFirstRequestData=false asks for the next page, which arrives on
        // getMoreUgcRecommandMapModelLiveDataUgc and is appended.
        binding.srlTeamMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMapWithOutCache(
                type =UgcCommunityMapEnum.TeamPublish.type,
                gameId = gameId,
                isFirstRequestData=false,
                tagId=0,
                teamId = teamId,
                ugcCategoryId = ugcCategoryId
            )
        }
        // 滚动监听
        binding.rvTeamMap.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Once the list has scrolled at least 3 px, the top card gets a 6 dp shadow to set
                // it apart from the content beneath. At the top, the shadow is cleared.
                if (binding.rvTeamMap.computeVerticalScrollOffset() >= 3) {
                    binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                } else {
                    // 检查是否有阴影，有阴影设置透明的
                    binding.topCardView.cardElevation = 0f
                    if (binding.topCardView.cardElevation != 0f) {
                        binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                        // 这里也需要检查一下，提前消除阴影的
                        val location = IntArray(2)
                        binding.teamSelectMapTopView.getLocationOnScreen(location)
                        if (location[0] == 0 && location[1] == 0) {
                            binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                        } else {
                            binding.topCardView.cardElevation = 0f
                        }
                    }
                }
            }
        })
    }
}
