/*
 * Shows a paged list of users who interacted with a map as Play, for the map id passed in the
 * "diyMapId" extra. onCreate reads the id, wires the views and observers, then requests the first
 * page. Pull-to-refresh repeats that first-page request, and load-more asks for a non-first page.
 * Results arrive through separate LiveData for first pages, later pages, failures and end of list.
 * Each observer stops the matching refresh or load-more animation, and tapping an avatar opens
 * that user's profile.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.LikePeopleActivityBinding
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentListViewModel
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * Activity listing the people who played a map.
 *
 */
class PlayPeopleActivity : BaseActivity() {

    /**
     * ViewModelProvider scopes this to the activity, so the same instance is returned across
     * configuration changes.
     */
    private val viewModelCommentList by lazy {
        ViewModelProvider(this).get(
            UgcCommentListViewModel::class.java
        )
    }

    /**
     * Shared by the RecyclerView and the observers; it starts empty until the first page arrives.
     */
    private val likeFriendAdapter by lazy {
        LikeFriendAdapter(arrayListOf())
    }

    private var diyMapId = ""

    private val binding by lazy { LikePeopleActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData runs first because every getCommentList call reads diyMapId.
        initData()
        initView()
        initViewModel()
        viewModelCommentList.getCommentList(type = InteractionTypeEnum.Play.type, mapId = diyMapId, isFirstRequestData = true)

    }

    /**
     * Init data
     */
    private fun initData() {
        // A missing intent or extra leaves the id as an empty string, and that empty id is still
        // sent with the requests.
        diyMapId = intent?.getStringExtra("diyMapId") ?: ""
    }

    /**
     * Init view
     */
    private fun initView() {
        binding.tvLikePeopleEmpty.text = "还没有人体验"
        binding.tblLikePeople.setTitleText("体验")
        binding.tblLikePeople.setOnLeftIconClickEvent {
            finish()
        }
        initRecyclerView()
        binding.srlLikePeople.setOnRefreshListener { // 唤起刷新
            // Refreshing hides the "没有更多了" footer set by setNoMoreData and shows the loading
            // footer again.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModelCommentList.getCommentList(type = InteractionTypeEnum.Play.type, mapId = diyMapId, isFirstRequestData = true)
        }
        binding.srlLikePeople.setOnLoadMoreListener {// 加载更多
            // Pages from load-more are added only by the getMorePlayListLiveData observer below,
            // which appends to the current list and never replaces it.
            viewModelCommentList.getCommentList(type = InteractionTypeEnum.Play.type, mapId = diyMapId, isFirstRequestData = false)
        }

    }

    /**
     * Init view model
     */
    private fun initViewModel() {
        // A non-empty first page replaces the adapter data. A null or empty list clears the
        // adapter data and shows the empty hint. finishRefresh runs even when
        // responeData is null.
        viewModelCommentList.getPlayListLiveData.observe(this) { responeData ->
            responeData?.run {
                interactionList?.takeIf {
                    it.isNotEmpty()
                }?.apply {
                    binding.tvLikePeopleEmpty.visibility = View.INVISIBLE
                    likeFriendAdapter.setNewData(this)
                } ?: kotlin.run {
                    // 空数据
                    likeFriendAdapter.setNewData(arrayListOf())
                    binding.tvLikePeopleEmpty.visibility = View.VISIBLE
                }
            }
            // 刷新动画结束
            binding.srlLikePeople.finishRefresh()
        }

        // A null or empty page adds nothing, but finishLoadMore still runs so the footer animation
        // always stops.
        viewModelCommentList.getMorePlayListLiveData.observe(this) { responeData ->
            responeData?.interactionList?.run {
                if (!isEmpty()) {
                    likeFriendAdapter.addData(this)
                }
            }
            // 加载更多
            binding.srlLikePeople.finishLoadMore()
        }

        // A failure can follow either kind of request, so both the refresh and the load-more
        // animations are ended; an empty message shows no toast.
        viewModelCommentList.requestFailLiveData.observe(this) { errorMessage ->
            errorMessage.takeIf { it.isNotEmpty() }?.run {
                BudToastUtils.showShort(this)
            }
            binding.srlLikePeople.finishRefresh()
            // 加载更多
            binding.srlLikePeople.finishLoadMore()
        }
        // Only a true value switches the list to the no-more-data state; false is ignored here.
        viewModelCommentList.isTeamListEnd.observe(this) { endListString ->
            if (endListString) {
                setNoMoreData()
            }
        }
    }

    /**
     * 列表已经滚到底部了
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        // Ends the current load-more and marks the list as having no more data.
        binding.srlLikePeople.finishLoadMoreWithNoMoreData()
    }


    /**
     * Init recycler view
     */
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvLikePeople.layoutManager = linearLayoutManager
        binding.rvLikePeople.adapter = likeFriendAdapter
        // Only taps on the avatar view are handled, and they fire only if the adapter registers
        // civLikeFriendAvatar as a child click view.
        likeFriendAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.civLikeFriendAvatar -> {
                    // Adapter data is read as Interaction items; an item without userInfo, or with
                    // an empty userId, opens nothing.
                    val item = likeFriendAdapter.data[position] as UgcCommentListResponse.Interaction
                    val userInfo = item.userInfo
                    val userId = userInfo?.userId ?: ""
                    if (userId.isNotEmpty()) {
                        // Opens the profile and passes MobUtils.ProfileRecordName.FAN as the
                        // record name.
                        UserInfoManager.simplifyJumUserInfo(
                            this@PlayPeopleActivity,
                            userId,
                            MobUtils.ProfileRecordName.FAN
                        )
                    }
                }
            }
        }
    }
}
