/*
 * Shows a paged, category-filtered list of notices and turns taps on list items into navigation or
 * follow actions. Each load calls RingViewModel.getNotices with a first-page flag and the current
 * categoryType. The view model's LiveData streams then replace or append adapter rows, show the
 * empty state, report errors or mark the end of paging. categoryType is state shared by refresh,
 * load-more and category switches, so a switch must set it before it fetches. Item taps parse a
 * JSON jump descriptor from the row and pass it to PushManager.npcHandlePush, open a user profile,
 * or send a follow request while updating rows locally.
 */
package com.lorrizo.buddy.feature.ring.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.RingActivityBinding
import com.lorrizo.buddy.feature.ring.NoticeInfo
import com.lorrizo.buddy.feature.ring.data.NoticeTypeEnum
import com.lorrizo.buddy.feature.ring.data.RingCategoryType
import com.lorrizo.buddy.feature.ring.viewmodel.RingViewModel
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.BannerList
import com.lorrizo.buddy.old.logicLayer.bean.notification.NotificationWarningType
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class RingActivity : BaseActivity() {
    /**
     * Starts with an empty list. Rows come only from noticesLiveData, which replaces them, and
     * moreNoticesLiveData, which appends to them. Click handlers index this adapter's data by the
     * clicked position.
     */
    private val ringItemAdapter by lazy { RingItemAdapter(arrayListOf()) }
    /**
     * Lazily inflated on first access, which happens in onCreate through setContentView, so every
     * later access reaches the same view tree that is on screen.
     */
    private val binding by lazy { RingActivityBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity through ViewModelProvider, so all observers and requests below share
     * one RingViewModel instance.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RingViewModel::class.java] }
    /**
     * Category code sent with every getNotices call. It stays 0 until a category callback replaces
     * it with a RingCategoryType value.
     */
    private var categoryType = 0

    /**
     * Views and listeners are set up and observers registered before the first request, so the
     * initial page is handled by the same noticesLiveData observer as a pull-to-refresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initViewModel()
        viewModel.getNotices(true, categoryType)
    }

    private fun initView() {
        binding.tblRing.setOnLeftIconClickEvent { finish() }
        initRecyclerView()
        // Refresh hides the footer text and shows the loading footer again, undoing what
        // isEndLiveData set on the last page. It then requests the first page of the category
        // currently stored in categoryType.
        binding.srlRing.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getNotices(true, categoryType)
        }
        // Passing false asks for the next page of the same category. Its rows arrive through
        // moreNoticesLiveData and are appended, not replaced.
        binding.srlRing.setOnLoadMoreListener {
            viewModel.getNotices(false, categoryType)
        }
        binding.nwlRing.setWarningType(NotificationWarningType.NOTICE_LIST)
        binding.tvRingTitle.setOnClickListener {
            // The branch is chosen by the category panel's current visibility. INVISIBLE matches
            // neither case, so a tap then changes nothing. The arrow image follows the panel: up
            // while it is shown, down while it is hidden.
            when (binding.rclRing.visibility) {
                View.VISIBLE -> {
                    binding.rclRing.hide()
                    binding.ivRingSelect.setImageResource(R.mipmap.ic_downarrow)
                }

                View.GONE -> {
                    binding.rclRing.show()
                    binding.ivRingSelect.setImageResource(R.mipmap.ic_uparrow)
                }
            }
        }
        // Every callback runs the same steps. It stores the category, resets the footer to
        // loading, requests the first page, sets the title and empty-state text, then sets the
        // arrow to its closed image. categoryType must be set before getNotices because later
        // refresh and load-more calls read it again.
        binding.rclRing.setOnRingCategorySelectCallback(object :
            RingCategoryLayout.RingCategorySelectCallback {
            override fun onAllSelect() {
                categoryType = RingCategoryType.All.type
                binding.budNewLoadMore.budBottomText.visibility = View.GONE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getNotices(true, categoryType)
                binding.tvRingTitle.text = "全部通知"
                binding.tvRingEmpty.text = "你的通知会出现在这里"
                binding.ivRingSelect.setImageResource(R.mipmap.ic_downarrow)
            }

            override fun onLikeSelect() {
                categoryType = RingCategoryType.Like.type
                binding.budNewLoadMore.budBottomText.visibility = View.GONE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getNotices(true, categoryType)
                binding.tvRingTitle.text = "赞"
                binding.tvRingEmpty.text = "你的赞会出现在这里"
                binding.ivRingSelect.setImageResource(R.mipmap.ic_downarrow)
            }

            override fun onAtSelect() {
                categoryType = RingCategoryType.At.type
                binding.budNewLoadMore.budBottomText.visibility = View.GONE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getNotices(true, categoryType)
                binding.tvRingTitle.text = "@我的"
                binding.tvRingEmpty.text = "你的通知会出现在这里"
                binding.ivRingSelect.setImageResource(R.mipmap.ic_downarrow)
            }

            override fun onCommentSelect() {
                categoryType = RingCategoryType.Comment.type
                binding.budNewLoadMore.budBottomText.visibility = View.GONE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getNotices(true, categoryType)
                binding.tvRingTitle.text = "评论"
                binding.tvRingEmpty.text = "评论会出现在这里"
                binding.ivRingSelect.setImageResource(R.mipmap.ic_downarrow)
            }

            override fun onFollowSelect() {
                categoryType = RingCategoryType.Follow.type
                binding.budNewLoadMore.budBottomText.visibility = View.GONE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getNotices(true, categoryType)
                binding.tvRingTitle.text = "关注"
                binding.tvRingEmpty.text = "新的关注会出现在这里"
                binding.ivRingSelect.setImageResource(R.mipmap.ic_downarrow)
            }

            override fun onBuySelect() {
                categoryType = RingCategoryType.Buy.type
                binding.budNewLoadMore.budBottomText.visibility = View.GONE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getNotices(true, categoryType)
                binding.tvRingTitle.text = "素材购买"
                binding.tvRingEmpty.text = "购买素材的通知会出现在这里"
                binding.ivRingSelect.setImageResource(R.mipmap.ic_downarrow)
            }

            override fun onGroupSelect() {
                categoryType = RingCategoryType.Group.type
                binding.budNewLoadMore.budBottomText.visibility = View.GONE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getNotices(true, categoryType)
                binding.tvRingTitle.text = "团体"
                binding.tvRingEmpty.text = "团体的通知会出现在这里"
                binding.ivRingSelect.setImageResource(R.mipmap.ic_downarrow)
            }

            override fun onActivitySelect() {
                categoryType = RingCategoryType.Activity.type
                binding.budNewLoadMore.budBottomText.visibility = View.GONE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getNotices(true, categoryType)
                binding.tvRingTitle.text = "活动"
                binding.tvRingEmpty.text = "活动的通知会出现在这里"
                binding.ivRingSelect.setImageResource(R.mipmap.ic_downarrow)
            }

        })
    }

    private fun initViewModel() {
        // A first-page result shows the list, hides the empty text and replaces every adapter row.
        // finishRefresh then ends the refresh state that the pull or the category switch started.
        viewModel.noticesLiveData.observe(this) {
            binding.srlRing.visibility = View.VISIBLE
            binding.tvRingEmpty.visibility = View.INVISIBLE
            ringItemAdapter.setNewData(it)
            binding.srlRing.finishRefresh()
        }
        // A later page is appended to the existing rows. finishLoadMore ends the footer's loading
        // state.
        viewModel.moreNoticesLiveData.observe(this) {
            ringItemAdapter.addData(it)
            binding.srlRing.finishLoadMore()
        }
        // The error observer cannot tell which kind of request failed, so it ends both the refresh
        // and load-more states. An empty message ends them without showing a toast.
        viewModel.errorLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlRing.finishRefresh()
            binding.srlRing.finishLoadMore()
        }
        // The empty state only swaps visibility. Adapter rows are left unchanged and stay behind
        // the hidden list until the next first-page result replaces them.
        viewModel.emptyLiveData.observe(this) {
            binding.srlRing.visibility = View.INVISIBLE
            binding.tvRingEmpty.visibility = View.VISIBLE
        }
        // The emitted value is not read, so any emission marks the end of paging. The footer shows
        // its end text instead of the loading layout, and load-more is finished in its
        // no-more-data form.
        viewModel.isEndLiveData.observe(this) {
            binding.budNewLoadMore.budBottomText.text = "没有更多了"
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlRing.finishLoadMoreWithNoMoreData()
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvRing.layoutManager = layoutManager
        binding.rvRing.adapter = ringItemAdapter
        // position indexes ringItemAdapter.data directly, and every branch reads the row at that
        // index.
        ringItemAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Tapping the icon or the content area parses the row's iconSkip into ModelData.
                // If the parse gives null, nothing happens. Otherwise skipData and skipType are
                // copied into a ModelDataAllBean for npcHandlePush. Of its outcomes, only
                // update-needed and stay-tuned produce a toast; the other callbacks are empty.
                R.id.rivRingItemIcon, R.id.vRingContentClickArea -> {
                    GsonUtils.fromJson(
                        ringItemAdapter.data[position].iconSkip,
                        BannerList.ModelShowInfo.ModelData::class.java
                    )?.let { it ->
                        val npcBaseModel = PushManager.ModelDataAllBean()
                        npcBaseModel.data = it.skipData
                        npcBaseModel.type = it.skipType
                        PushManager.npcHandlePush(
                            this,
                            npcBaseModel,
                            callback = object : PushManager.NPCHandleCallback {
                                override fun matchNothing() {

                                }

                                override fun npcNeedUpdate() {
                                    BudToastUtils.showShort("更新至最新版本才能玩哦")
                                }

                                override fun npcNeedStayTuned() {
                                    BudToastUtils.showShort("敬请期待")
                                }

                                override fun npcHandleStart() {

                                }

                                override fun npcHandleCompleted() {

                                }

                            }
                        )
                    }
                }

                // Avatar taps pick a jump source by notice type. officialAct rows use iconSkip, as
                // the icon tap does. Other rows use headSkip when it is non-empty and otherwise
                // open the profile of the row's uid.
                R.id.civRingItem -> {
                    val item = ringItemAdapter.data[position]
                    if (item.noticeType == NoticeTypeEnum.officialAct.type) {
                        val model =
                            GsonUtils.fromJson(
                                item.iconSkip,
                                BannerList.ModelShowInfo.ModelData::class.java
                            )
                        model?.let {
                            val npcModel = PushManager.ModelDataAllBean()
                            npcModel.data = it.skipData
                            npcModel.type = it.skipType
                            PushManager.npcHandlePush(this, npcModel, callback = object :
                                PushManager.NPCHandleCallback {
                                override fun matchNothing() {

                                }

                                override fun npcNeedUpdate() {
                                    BudToastUtils.showShort("更新至最新版本才能玩哦")
                                }

                                override fun npcNeedStayTuned() {
                                    BudToastUtils.showShort("敬请期待")
                                }

                                override fun npcHandleStart() {

                                }

                                override fun npcHandleCompleted() {

                                }
                            })
                        }
                    } else {
                        // A null headSkip and an empty one both fail the check, so either falls
                        // through to the profile branch.
                        val headSkip = item.headSkip
                        if (headSkip?.isNotEmpty() == true) {
                            GsonUtils.fromJson(
                                headSkip,
                                BannerList.ModelShowInfo.ModelData::class.java
                            )?.let { mode ->
                                val npcBaseModel = PushManager.ModelDataAllBean()
                                npcBaseModel.data = mode.skipData
                                npcBaseModel.type = mode.skipType
                                PushManager.npcHandlePush(
                                    this,
                                    npcBaseModel,
                                    callback = object : PushManager.NPCHandleCallback {
                                        override fun matchNothing() {

                                        }

                                        override fun npcNeedUpdate() {
                                            BudToastUtils.showShort("更新至最新版本才能玩哦")
                                        }

                                        override fun npcNeedStayTuned() {
                                            BudToastUtils.showShort("敬请期待")
                                        }

                                        override fun npcHandleStart() {
                                        }

                                        override fun npcHandleCompleted() {
                                        }
                                    }
                                )
                            }
                        } else {
                            // An empty uid is filtered out by takeIf, so a row with neither
                            // headSkip nor uid does nothing on an avatar tap.
                            item.uid.takeIf { it.isNotEmpty() }?.let {
                                UserInfoManager.simplifyJumUserInfo(
                                    this,
                                    it,
                                    MobUtils.ProfileRecordName.NOTICE
                                )
                            }
                        }
                    }
                }

                // The follow button acts only when the row's isFollow equals Followed; rows in any
                // other state ignore the tap. The status change is applied locally right after
                // follow is called and is not tied to the request's result.
                R.id.tvRingFollow -> {
                    val list = ringItemAdapter.data
                    val ringItem = ringItemAdapter.data[position]
                    val followStatus = ringItem.isFollow
                    val targetUid = ringItem.uid
                    if (followStatus == FollowStatusEnum.Followed.followStatus) {
                        viewModel.follow(targetUid)
                        // Example: user A has two follow notices, both Followed. Tapping either
                        // one calls follow(A) once. The tapped row becomes EachFollowed here, and
                        // the loop below sets the other row the same way.
                        ringItem.isFollow = FollowStatusEnum.EachFollowed.followStatus
                        ringItemAdapter.notifyItemChanged(position)
                        // Mark the same user's other follow notices as mutually followed
                        for (item in list) {
                            val uid = item.uid
                            val noticeType = item.noticeType
                            // Only rows with the same uid and the follow notice type are updated;
                            // other notice types from that user keep their status. The tapped row
                            // is visited again but already holds the new value.
                            if (uid == targetUid && noticeType == NoticeTypeEnum.follow.type) {
                                item.isFollow = FollowStatusEnum.EachFollowed.followStatus
                            }
                        }
                        // The full refresh redraws every row changed by the loop, including rows
                        // of the same user outside the tapped position.
                        ringItemAdapter.notifyDataSetChanged()
                    }
                }

                // The go-activity button uses the same iconSkip parsing and npcHandlePush jump as
                // the icon tap, without checking the notice type. A null parse result again does
                // nothing.
                R.id.tvRingGoActivity -> {
                    val model =
                        GsonUtils.fromJson(
                            ringItemAdapter.data[position].iconSkip,
                            BannerList.ModelShowInfo.ModelData::class.java
                        )
                    model?.let {
                        val npcModel = PushManager.ModelDataAllBean()
                        npcModel.data = it.skipData
                        npcModel.type = it.skipType
                        PushManager.npcHandlePush(this, npcModel, callback = object :
                            PushManager.NPCHandleCallback {
                            override fun matchNothing() {

                            }

                            override fun npcNeedUpdate() {
                                BudToastUtils.showShort("更新至最新版本才能玩哦")
                            }

                            override fun npcNeedStayTuned() {
                                BudToastUtils.showShort("敬请期待")
                            }

                            override fun npcHandleStart() {

                            }

                            override fun npcHandleCompleted() {

                            }
                        })
                    }
                }
            }
        }
    }
}
