/*
 * Shows a two-column grid of maps for one team category, with a header above it that describes the
 * category and its team. onCreate reads the category and team ids from the intent, sets up the
 * list and observers, then asks GetTeamMapListViewModel for data. The view model answers through
 * LiveData that this screen observes for the initial list, appended items, failures and end of
 * list. The header is created once in initRecyclerView and refilled on each list result, and its
 * height drives the fade-in of the toolbar title during scrolling.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.TeamProjectActivityBinding
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.team.viewmodel.GetTeamMapListViewModel
import com.lorrizo.buddy.feature.topic.view.TopicDetailItemAdapter
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

class TeamProjectActivity : BaseActivity() {

    /**
     * Lazy, so inflation happens when onCreate first reads binding.root.
     */
    private val binding: TeamProjectActivityBinding  by lazy {
        TeamProjectActivityBinding.inflate(layoutInflater)
    }

    private val viewModel:GetTeamMapListViewModel by lazy {
        ViewModelProvider(this).get(GetTeamMapListViewModel::class.java)
    }

    /**
     * The adapter starts empty, and the header is added before any data arrives, so an empty
     * result still shows the header.
     */
    private val topicDetailItemAdapter:TopicDetailItemAdapter by lazy {
        TopicDetailItemAdapter(ArrayList())
    }

    /**
     * This is set in initRecyclerView during onCreate, so it is normally non-null by the time the
     * list observer runs.
     */
    private var headerView: TeamProjectHeaderLayout? = null

    private var ugcCategoryId: String = ""
    private var teamId: String = ""

    /**
     * This is the fallback when nothing is stored under MMKVTag.UGC_ID, and initData overwrites
     * it.
     */
    private var gameId: Int = 761

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Order matters here: initData must fill ugcCategoryId and teamId before the request and
        // the load-more listener use them. The header must also exist before the observers
        // registered in initViewModel can receive data.
        initData()
        initView()
        initViewModel()

        //请求列表
        viewModel.getTeamMapList(1,ugcCategoryId,teamId,true)
    }

    private fun initData() {
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
        // Missing extras become empty strings, so the request always gets non-null ids.
        ugcCategoryId = intent.getStringExtra("ugcCategoryId")?:""
        teamId = intent.getStringExtra("teamId")?:""
    }

    private fun initView(){
        //列表
        initRecyclerView()

        // Pull-to-refresh is turned off, so the list is filled by the request in onCreate and
        // extended only by load-more.
        binding.srlCollectionMapList.setEnableRefresh(false)

        binding.ivCollectionBack.setOnCustomClickListener {
            super.onBackPressed()
        }

        //加载更多
        binding.srlCollectionMapList.setOnLoadMoreListener {
            // The arguments match the onCreate request except that the last flag is false, and
            // which page comes next is left to the view model.
            viewModel.getTeamMapList(1,ugcCategoryId,teamId,false)
        }

    }

    private fun initViewModel(){

        //获取分类列表
        viewModel.getTeamMapListLiveData.observe(this){
            // A null result ends the refresh state and leaves the list unchanged.
            if(it==null){
                binding.srlCollectionMapList.finishRefresh()
                return@observe
            }

            val teamMapListResponse = it.ugcMapInfo

            // The header already exists on the usual path, so it is refilled with the title,
            // background image and category data instead of being recreated.
            if(headerView!=null){
                it.ugcMapData?.apply {
                    binding.tvCollectionTitle.text = ugcCategoryName

                    val url = this.ugcCategoryUrl
                    // The background loads only for a non-empty URL, so an empty one keeps
                    // whatever image is already shown.
                    if (url.isNotEmpty()) {
                        Glide.with(this@TeamProjectActivity).load(url).into(binding.ivTeamProjectBg)
                    }

                    headerView?.setUgcCategoryData(this, object :
                        TeamProjectHeaderLayout.TeamProjectCallback {
                        override fun onTeam(teamId: String) {
                            val intent = Intent(this@TeamProjectActivity, TeamHomeActivity::class.java)
                            intent.putExtra("teamId", teamId)
                            startActivity(intent)
                        }
                    })
                }
            }else{
                // If no header exists, old headers are cleared and a new one is added, and this
                // branch sets the title but not the background image.
                topicDetailItemAdapter.removeAllHeaderView()
                headerView = TeamProjectHeaderLayout(this)
                it.ugcMapData?.apply {

                    binding.tvCollectionTitle.text = ugcCategoryName
                    headerView?.setUgcCategoryData(this, object :
                        TeamProjectHeaderLayout.TeamProjectCallback {
                        override fun onTeam(teamId: String) {
                            val intent = Intent(this@TeamProjectActivity, TeamHomeActivity::class.java)
                            intent.putExtra("teamId", teamId)
                            startActivity(intent)
                        }
                    })
                }
                topicDetailItemAdapter.addHeaderView(headerView)
                headerView?.showEmptyText()
            }
            // This clears the bottom text that setNoMoreData may have set earlier.
            binding.budNewLoadMore.budBottomText.text = ""
            if (teamMapListResponse.isNullOrEmpty()) {
                headerView?.showEmptyText()
            } else {
                headerView?.hideEmptyText()
            }

            // The adapter contents are replaced with this response rather than appended to.
            topicDetailItemAdapter.setNewData(teamMapListResponse)

            binding.srlCollectionMapList.finishRefresh()
        }

        //更多分类列表
        viewModel.getMoreTeamMapListLiveData.observe(this) {
            // A null or empty page appends nothing, but finishLoadMore still runs so the footer
            // stops loading.
            it?.ugcMapInfo?.apply {
                if (isNotEmpty()){
                    binding.budNewLoadMore.budBottomText.text = ""
                    topicDetailItemAdapter.addData(this)
                }
            }
            binding.srlCollectionMapList.finishLoadMore()
        }

        // 请求错误
        viewModel.requestFailLiveData.observe(this){
            // An empty message shows no toast, and both finish calls run either way so no loading
            // state stays active after a failure.
            if(it.isNotEmpty()){
                ToastUtils.showShort(it)
            }
            binding.srlCollectionMapList.finishRefresh()
            binding.srlCollectionMapList.finishLoadMore()
        }

        //没有更多数据
        viewModel.isTeamMapListEnd.observe(this) {
            // Only true acts here, and false never restores the load-more footer.
            if (it)  setNoMoreData()
        }
    }

    /**
     * Shows the end text, hides the loading footer and marks the layout as having no more data so
     * load-more stops triggering.
     */
    private fun setNoMoreData(){
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE

        binding.srlCollectionMapList.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerView(){
        // This gives two vertical columns, and the header goes in through the adapter rather than
        // the layout manager.
        val gl = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)

        binding.rvCollectionMapRecyclerView.layoutManager = gl
        topicDetailItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.ivUgcRecommandItemItem ->{
                    // Only taps on the item image open a detail screen, and other child view ids
                    // are ignored.
                    topicDetailItemAdapter.data[position]?.apply {
                        try {
                            // The JSON string is used only as a gate, since a non-empty result
                            // allows navigation. Any exception from serialising or starting the
                            // activity is caught and printed so one item cannot crash the list.
                            val jsonDataString = GsonUtils.toJson(this)
                            if (jsonDataString.isNotEmpty()) {
                                //跳转至详情
                                if (this.mapType == 2) {
                                    val intent = Intent(this@TeamProjectActivity,MaterialDetailActivity::class.java)
                                    // Inside apply, this.gameId is the list item's property, not
                                    // the activity's gameId field.
                                    intent.putExtra("gameId",this.gameId)
                                    intent.putExtra("diyMapId",this.DIYMapId)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(this@TeamProjectActivity,UgcMapDetailActivity::class.java)
                                    intent.putExtra("callSource", UgcCallSource.RecommendList.type)
                                    intent.putExtra("diyMapId", this.DIYMapId)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        binding.rvCollectionMapRecyclerView.adapter = topicDetailItemAdapter

        binding.rvCollectionMapRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            // This adds up dy from every scroll event to track the distance from the top, and it
            // is not reset when the list data changes.
            private var totalScrollY: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrollY += dy
                val headerView = headerView
                if (headerView != null) {
                    // The title fades in over the last third of the header height. For example, a
                    // height of 300 gives bounds of 200 and 300, so at a scroll of 250 the alpha
                    // is (250-200)*255/100 = 127, or about 0.5f. At height 0 both bounds are 0,
                    // the middle branch cannot be reached, and no division by zero happens.
                    val maxScroll = headerView.height * 2 / 3
                    val stopPoint = headerView.height

                    val alpha = when {
                        totalScrollY <= maxScroll -> 0
                        totalScrollY > stopPoint -> 255
                        else -> (totalScrollY - maxScroll) * 255 / (stopPoint - maxScroll)
                    }
                    // Converts the 0–255 value to the view's 0f–1f alpha range.
                    if (alpha <= 0) {
                        binding.tvCollectionTitle.alpha = 0f
                    } else if (alpha >= 255) {
                        binding.tvCollectionTitle.alpha = 1f
                    } else {
                        binding.tvCollectionTitle.alpha = alpha / 255f
                    }
                }
            }
        })

        // Adds the header with an empty title before any data arrives, and the list observer fills
        // it later.
        if (headerView == null) {
            topicDetailItemAdapter.removeAllHeaderView()
            binding.tvCollectionTitle.text = ""
            headerView = TeamProjectHeaderLayout(this)
            topicDetailItemAdapter.addHeaderView(headerView)
            headerView?.showEmptyText()
        }
    }
}
