/*
 * Shows a paged list of friends, lets the user pick up to five, and sends the map named by the
 * "diyMapId" extra to them. onCreate reads the extras and registers the ViewModel observers before
 * it asks for the first page. Refresh and load-more call getFriends with true or false. The
 * observers either replace or append the adapter data and stop the matching spinner. Selection
 * lives in each PeopleImage's selectStatus: the click handler flips it, and the adapter reads it
 * when it draws each row. The send button collects the selected uids and calls createCobuddy; its
 * result shows the tip view and then closes the page.
 */
package com.lorrizo.buddy.feature.sharefriend

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.ShareFriendActivityBinding
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * 选择好友分享页
 */
class ShareFriendActivity : BaseActivity() {

    private val viewModel: ShareFriendViewModel by lazy {
        ViewModelProvider(this).get(ShareFriendViewModel::class.java)
    }
    private val binding by lazy { ShareFriendActivityBinding.inflate(layoutInflater) }
    /**
     * If this is still empty when the user taps send, nothing is sent and the "please select
     * friends" toast appears instead.
     */
    private var diyMapId: String = ""
    /**
     * initData always overwrites this; when there is no "comicId" extra it becomes 0.
     */
    private var gameId: Int = 761
    private val shareFriendItemAdapter by lazy { ShareFriendItemAdapter(mutableListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        // true asks for the first page, whose result replaces the list; load-more passes false,
        // and that result is appended.
        viewModel.getFriends(true)
    }

    private fun initData() {
        diyMapId = intent.getStringExtra("diyMapId") ?: ""
        gameId = intent.getIntExtra("comicId", 0)
    }

    private fun initView() {
        initRecyclerView()
        binding.topBarShareFriend.setOnLeftIconClickEvent {
            finish()
        }
        binding.srlShareFriend.setOnRefreshListener {
            // Restores the loading footer, since getFriendEnd may have switched it to the "no
            // more" text.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getFriends(true)
        }
        binding.srlShareFriend.setOnLoadMoreListener {
            viewModel.getFriends(false)
        }
        binding.tvShareFriendSend.setOnCustomClickListener {
            val receiverIds = mutableListOf<String>()
            // An empty list returns without any toast.
            shareFriendItemAdapter.data.let {
                if (it.isEmpty()) {
                    return@setOnCustomClickListener
                }
                // Only selected items with a non-null, non-empty uid are collected. If every
                // selected item lacks a uid, the toast below is shown.
                for (peopleImage in it) {
                    if (peopleImage.selectStatus) {
                        peopleImage.uid?.let { id ->
                            if (id.isNotEmpty()) {
                                receiverIds.add(id)
                            }
                        }
                    }
                }
            }
            if (receiverIds.isEmpty() || diyMapId.isEmpty()) {
                BudToastUtils.showShort("请选择好友")
            } else {
                viewModel.createCobuddy(receiverIds, diyMapId, gameId)
                // The analytics record is made as soon as the request is sent, not when it
                // succeeds.
                MobUtils.chatSendRecord(this, MobUtils.ChatSentName.share)
            }
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvShareFriend.layoutManager = layoutManager
        // Below the limit, a tap toggles the item. At the limit, a tap can only deselect. With
        // five selected, tapping a selected row drops the count to four, and tapping an unselected
        // row shows the "at most five" toast.
        shareFriendItemAdapter.setOnItemClickListener { _, _, position ->
            val item = shareFriendItemAdapter.data[position]
            if (isUnderSelectLimit()) {
                item.selectStatus = !item.selectStatus
                shareFriendItemAdapter.notifyItemChanged(position)
                refreshSendButtonBg()
            } else {
                if (item.selectStatus) {
                    item.selectStatus = !item.selectStatus
                    shareFriendItemAdapter.notifyItemChanged(position)
                    refreshSendButtonBg()
                } else {
                    BudToastUtils.showShort("最多分享五个人哦")
                }
            }
        }
        binding.rvShareFriend.adapter = shareFriendItemAdapter
    }

    /**
     * Counts by filtering the whole list on each call, so it returns true for zero to four
     * selected items.
     */
    private fun isUnderSelectLimit(): Boolean {
        val maxSelectNum = 5
        val selectPeoples = shareFriendItemAdapter.data.filter {
            it.selectStatus
        }
        return selectPeoples.size < maxSelectNum
    }

    /**
     * The send button looks enabled whenever at least one item is selected.
     */
    private fun refreshSendButtonBg() {
        val selectPeoples = shareFriendItemAdapter.data.filter {
            it.selectStatus
        }
        if (selectPeoples.isEmpty()) {
            binding.tvShareFriendSend.setBackgroundResource(R.drawable.report_unable_bg)
            binding.tvShareFriendSend.setTextColor(Color.parseColor("#3C3C3C"))
        } else {
            binding.tvShareFriendSend.setBackgroundResource(R.drawable.report_able_bg)
            binding.tvShareFriendSend.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    private fun initViewModel() {
        viewModel.getFriendsLiveData.observe(this) {
            // A null or empty result hides the list and the send button and shows the empty view.
            // The refresh spinner is stopped in both cases.
            if (it != null && it.isNotEmpty()) {
                binding.srlShareFriend.visibility = View.VISIBLE
                binding.tvShareFriendEmpty.visibility = View.GONE
                binding.tvShareFriendSend.visibility = View.VISIBLE
                shareFriendItemAdapter.setNewData(it)
            } else {
                binding.srlShareFriend.visibility = View.INVISIBLE
                binding.tvShareFriendEmpty.visibility = View.VISIBLE
                binding.tvShareFriendSend.visibility = View.INVISIBLE
            }
            binding.srlShareFriend.finishRefresh()
        }
        viewModel.getMoreFriendsLiveData.observe(this) {
            // Appends the next page and ends the load-more spinner.
            shareFriendItemAdapter.addData(it)
            binding.srlShareFriend.finishLoadMore()
        }
        viewModel.getFriendEnd.observe(this) {
            // The footer changes to "no more" text, and load-more is turned off until a refresh
            // restores the footer.
            binding.budNewLoadMore.budBottomText.text = "没有更多了"
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlShareFriend.finishLoadMoreWithNoMoreData()
        }
        viewModel.errorLiveData.observe(this) {
            // A failure stops both spinners, because the same error stream serves refresh and
            // load-more. A toast appears only for a non-empty message.
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlShareFriend.finishRefresh()
            binding.srlShareFriend.finishLoadMore()
        }
        viewModel.createCobuddyLiveData.observe(this) {
            // The emitted value is ignored. The "Delivered!" tip shows, and the page finishes in
            // its callback about 1600 ms later.
            binding.btdShareFriend.show("已送达！") { finish() }
        }
    }
}
