/*
 * Shows the users who voted on the map named by the "diyMapId" intent extra, with pull-to-refresh
 * and load-more paging. Every request goes through getCommentList with the Vote interaction type;
 * the initial load and the refresh pass true, and load-more passes false. Results on
 * getVoteListLiveData replace the adapter data, and results on getMoreVoteListLiveData are
 * appended. Failures and the end-of-list flag come on separate LiveData, which stop the spinners
 * or switch the footer to a no-more state.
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
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentListViewModel
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class LikePeopleActivity : BaseActivity() {

    /**
     * Stays empty until initData runs; a missing extra leaves it empty, and requests still go out
     * with that empty id.
     */
    private var diyMapId: String = ""
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it is created on first
     * access and kept across configuration changes.
     */
    private val viewModelCommentList: UgcCommentListViewModel by lazy {
        ViewModelProvider(this).get(UgcCommentListViewModel::class.java)
    }
    private val likeFriendAdapter: LikeFriendAdapter by lazy {
        LikeFriendAdapter(ArrayList())
    }

    private val binding: LikePeopleActivityBinding by lazy {
        LikePeopleActivityBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before the request below so diyMapId is set, and initViewModel
        // registers the observers before that first load is issued.
        initData()
        initView()
        initViewModel()
        viewModelCommentList.getCommentList(InteractionTypeEnum.Vote.type, diyMapId, true)
    }

    private fun initData() {
        diyMapId = intent?.getStringExtra("diyMapId") ?: ""
    }

    private fun initView() {

        binding.tvLikePeopleEmpty.text = "还没有人赞过"
        binding.tblLikePeople.setTitleText("点赞")
        binding.tblLikePeople.setOnLeftIconClickEvent {
            finish()
        }
        initRecyclerView()
        // A refresh restores the loading footer that setNoMoreData hid and replaces its text, then
        // reloads from the first page.
        binding.srlLikePeople.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModelCommentList.getCommentList(InteractionTypeEnum.Vote.type, diyMapId, true)
        }
        binding.srlLikePeople.setOnLoadMoreListener {
            viewModelCommentList.getCommentList(InteractionTypeEnum.Vote.type, diyMapId, false)
        }
    }

    private fun initViewModel() {
        // A null response skips the adapter update, but the refresh animation is still finished
        // below.
        viewModelCommentList.getVoteListLiveData.observe(this) {
            it?.let { response ->
                val interactionList = response.interactionList
                // An empty first page shows the empty text and clears existing adapter rows.
                if (interactionList.isNullOrEmpty()) {
                    binding.tvLikePeopleEmpty.visibility = View.VISIBLE
                    // A fresh empty list is passed because the response list is null or empty
                    // here.
                    likeFriendAdapter.setNewData(ArrayList())
                } else {
                    binding.tvLikePeopleEmpty.visibility = View.INVISIBLE
                    likeFriendAdapter.setNewData(interactionList)
                }
            }
            binding.srlLikePeople.finishRefresh()
        }

        viewModelCommentList.getMoreVoteListLiveData.observe(this) {
            // A null or empty page leaves the adapter unchanged, and finishLoadMore still stops
            // the spinner.
            it?.interactionList?.let { interactionList ->
                if (interactionList.isNotEmpty()) {
                    likeFriendAdapter.addData(interactionList)
                }
            }
            binding.srlLikePeople.finishLoadMore()
        }

        // This single failure observer serves both refresh and load-more, so it finishes both
        // states; an empty message shows no toast.
        viewModelCommentList.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) BudToastUtils.showShort(it)
            binding.srlLikePeople.finishRefresh()
            binding.srlLikePeople.finishLoadMore()
        }

        // Only true changes the UI; false leaves the footer as it is until the next refresh resets
        // it.
        viewModelCommentList.isTeamListEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }

    }



    /**
     * The footer text replaces the loading view, and the refresh layout is told that no further
     * pages will load.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlLikePeople.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvLikePeople.layoutManager = layoutManager
        binding.rvLikePeople.adapter = likeFriendAdapter
        likeFriendAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.civLikeFriendAvatar -> {
                    // A row without userInfo or with an empty userId falls back to "", and then no
                    // navigation happens.
                    val userId = likeFriendAdapter.data[position].userInfo?.userId ?: ""
                    if(userId.isNotEmpty()) UserInfoManager.simplifyJumUserInfo(this, userId, MobUtils.ProfileRecordName.FAN)
                }
            }
        }
    }


}
