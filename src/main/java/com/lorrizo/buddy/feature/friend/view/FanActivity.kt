/*
 * Shows the user's fan list or follow list in a refreshable RecyclerView, chosen by the pageType
 * intent extra. initData must run before initView, because the title, the empty text and the
 * pattern passed to FanViewModel.getFans all come from pageType. Results arrive through LiveData
 * observers. A first page replaces the adapter's rows and later pages are appended. Error, empty,
 * end and total events drive the empty text, the footer and the refresh layout's spinners. Taps on
 * a row's avatar or follow button return through the adapter's child-click listener.
 */
package com.lorrizo.buddy.feature.friend.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.FanActivityBinding
import com.lorrizo.buddy.feature.friend.data.FriendPattern
import com.lorrizo.buddy.feature.friend.viewmodel.FanViewModel
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class FanActivity : BaseActivity() {
    /**
     * Set in initData. A value of 1 means follows; any other value gives the fan pattern, title
     * and empty text.
     */
    private var pageType = 0
    private var friendPattern = FriendPattern.Fan
    private var title = "我的粉丝"
    private val fanItemAdapter by lazy {
        FanItemAdapter(mutableListOf())
    }
    private val binding by lazy {
        FanActivityBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(FanViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()

        initData()
        initView()
        initViewModel()

        // Loads the first page. true is passed here and on pull-to-refresh, and false only on
        // load-more.
        viewModel.getFans(true, friendPattern)
    }

    private fun initData() {
        // A missing intent or extra yields 0, the fan list.
        pageType = intent?.getIntExtra("pageType", 0) ?: 0
        friendPattern =
            when (pageType) {
                0 -> {
                    FriendPattern.Fan
                }
                1 -> {
                    FriendPattern.Follow
                }
                else -> {
                    FriendPattern.Fan
                }
            }
        title = if (pageType == 1) "我的关注" else "我的粉丝"
    }

    private fun initView() {
        binding.tblFan.setTitleText(title)
        binding.tblFan.setOnLeftIconClickEvent {
            finish()
        }
        initRecyclerView()

        binding.srlFan.setOnRefreshListener {
            // Refresh swaps the footer back from its end-of-list text to the loading view that
            // isEndLiveData hid.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getFans(true,friendPattern)
        }
        binding.srlFan.setOnLoadMoreListener {
            viewModel.getFans(false,friendPattern)
        }

        binding.tvFanEmpty.text = if (pageType == 1) "你还没有关注的人\uD83D\uDCA9" else "你还没有粉丝\uD83D\uDCA9"
    }

    private fun initViewModel() {
        viewModel.fanlist.observe(this) {
            // A new first page hides any empty text that emptyLiveData showed, then replaces all
            // rows.
            binding.tvFanEmpty.visibility = View.INVISIBLE
            fanItemAdapter.setNewData(it)
            binding.srlFan.finishRefresh()
        }
        viewModel.moreFanlist.observe(this) {
            fanItemAdapter.addData(it)
            // A full rebind also redraws the previous last row, which FanItemAdapter styles by
            // position, so it loses its bottom-card look.
            fanItemAdapter.notifyDataSetChanged()
            binding.srlFan.finishLoadMore()
        }

        viewModel.errorLiveData.observe(this) { msg ->
            if (msg.isNotEmpty()) {
                BudToastUtils.showShort(msg)
            }
            // Both spinners are stopped because the error may come from either a refresh or a
            // load-more.
            binding.srlFan.finishRefresh()
            binding.srlFan.finishLoadMore()
        }

        viewModel.emptyLiveData.observe(this) {
            binding.tvFanEmpty.visibility = View.VISIBLE
        }
        viewModel.isEndLiveData.observe(this) {
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlFan.finishLoadMoreWithNoMoreData()
        }
        viewModel.totalUserLiveData.observe(this) {
            // For example, 12 with pageType 0 shows 12 followed by the fan word; any other
            // pageType gets the follow word.
            binding.budNewLoadMore.budBottomText.text = "$it" + "个${if (pageType == 0) "粉丝" else "关注"}"
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvFan.layoutManager = layoutManager
        binding.rvFan.adapter = fanItemAdapter
        fanItemAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.civFanIcon -> {
                    val uid = fanItemAdapter.data[position].uid
                    if (uid.isNotEmpty()) {
                        UserInfoManager.simplifyJumUserInfo(
                            this,
                            uid,
                            MobUtils.ProfileRecordName.FAN
                        )
                    }
                }
                R.id.tvFanFollow -> {
                    val item = fanItemAdapter.data[position]
                    val status = item.relation
                    val uid = item.uid
                    // Only a Followed relation acts on a tap. The item is switched to EachFollowed
                    // in place and just that row is redrawn, so convert shows the mutual style
                    // without a refetch.
                    if (status == FollowStatusEnum.Followed.followStatus) {
                        viewModel.follow(uid)
                        item.relation = FollowStatusEnum.EachFollowed.followStatus
                        fanItemAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
