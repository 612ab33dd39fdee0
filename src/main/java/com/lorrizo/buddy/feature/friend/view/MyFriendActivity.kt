/*
 * Shows the user's friend list as a pull-to-refresh list that loads more rows page by page.
 * onCreate builds the views and attaches the LiveData observers, then requests the first page. A
 * pull-to-refresh requests with true and a load-more requests with false. The fanlist observer
 * replaces the adapter data and the moreFanlist observer appends to it, and each one closes its
 * own indicator. isEndLiveData swaps the footer spinner for the total-count text, and a tap on an
 * avatar opens that user's profile.
 */
package com.lorrizo.buddy.feature.friend.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.MyFriendActivityBinding
import com.lorrizo.buddy.feature.friend.data.FriendPattern
import com.lorrizo.buddy.feature.friend.viewmodel.MyFriendViewModel
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MyFriendActivity : BaseActivity() {
    /**
     * Passed to every getFriends call, and nothing in this class reassigns it.
     */
    private var friendPattern = FriendPattern.Friend

    /**
     * Starts empty, and only the fanlist and moreFanlist observers give it rows.
     */
    private val fanItemAdapter by lazy {
        MyFriendItemAdapter(arrayListOf())
    }
    private val binding by lazy {
        MyFriendActivityBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(MyFriendViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // Runs after initViewModel, so the observers are already attached when the first page
        // arrives.
        viewModel.getFriends(true, friendPattern)
    }

    private fun initData() {
    }

    private fun initView() {
        binding.tblFan.setTitleText("我的好友")
        binding.tblFan.setOnLeftIconClickEvent {
            finish()
        }
        initRecyclerView()
        binding.srlFan.setOnRefreshListener {
            // Brings back the spinner footer that isEndLiveData hid, because a refresh starts
            // paging over.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getFriends(true, friendPattern)
        }
        binding.srlFan.setOnLoadMoreListener {
            viewModel.getFriends(false, friendPattern)
        }
    }

    private fun initViewModel() {
        viewModel.fanlist.observe(this) { list ->
            binding.tvFanEmpty.visibility = View.INVISIBLE
            fanItemAdapter.setNewData(list)
            binding.srlFan.finishRefresh()
        }
        viewModel.moreFanlist.observe(this) { list ->
            fanItemAdapter.addData(list)
            // addData is followed by a redraw of the whole list, not only the appended range.
            fanItemAdapter.notifyDataSetChanged()
            binding.srlFan.finishLoadMore()
        }
        viewModel.errorLiveData.observe(this) { message ->
            if (message.isNotEmpty()) {
                BudToastUtils.showShort(message)
            }
            binding.srlFan.finishRefresh()
            binding.srlFan.finishLoadMore()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.tvFanEmpty.visibility = View.VISIBLE
        }
        viewModel.isEndLiveData.observe(this) {
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            // Stops further load-more triggers once the view model reports that the list has
            // ended.
            binding.srlFan.finishLoadMoreWithNoMoreData()
        }
        viewModel.totalUserLiveData.observe(this) {
            // Footer text is the total count followed by a friends suffix, for example "12个好友".
            binding.budNewLoadMore.budBottomText.text = "${it.toString()}个好友"
        }
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvFan.layoutManager = manager
        binding.rvFan.adapter = fanItemAdapter
        // The adapter fires this only for child views registered through addOnClickListener in
        // convert, and convert registers only the avatar.
        fanItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.civFriendAvatar) {
                var uid = (fanItemAdapter.data[position] as PeopleImage).uid
                // An empty uid opens nothing.
                if (uid.isNotEmpty()) {
                    UserInfoManager.simplifyJumUserInfo(
                        this@MyFriendActivity,
                        uid,
                        MobUtils.ProfileRecordName.FAN
                    )
                }
            }
        }
    }
}
