/*
 * Shows a vertically scrolling, paged list of recommended creators, fed by a view model and driven
 * by a pull-to-refresh layout. onCreate inflates the binding, registers the LiveData observers,
 * wires the list and its listeners, then asks for the first page. Refresh results replace the
 * adapter's rows, load-more results append to them, and each observer stops the matching refresh
 * or load-more indicator whether or not rows arrived. Tapping a row's follow button sends a follow
 * request through the presenter, changes that row's status and button at once, and posts change
 * events on three bus keys. Tapping the avatar opens that user's profile.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.UgcRecommendCreatorListActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetRecommendCreatorListViewModel
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.logicLayer.presenter.userinfo.UserInfoPresenter
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.view.MvpActivity
import com.lorrizo.buddy.old.uiLayer.view.userinfo.UserInfoView
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UgcRecommendCreatorListActivity : MvpActivity<UserInfoPresenter>(), UserInfoView {

    private lateinit var binding: UgcRecommendCreatorListActivityBinding

    /**
     * Starts with an empty list; the observers and the child-click listener share this one
     * instance.
     */
    private val ugcRecommendCreatorActivityAdapter by lazy {
        UgcRecommendCreatorActivityAdapter(arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcRecommendCreatorListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        // Uses the same arguments as the pull-to-refresh listener.
        viewModel.getRecommendCreatorList(true, true)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance and its LiveData
     * outlive configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[UgcGetRecommendCreatorListViewModel::class.java]
    }

    private fun initViewModel() {
        viewModel.getRecommendCreatorListLiveData.observe(this) {
            // A null or empty result keeps the rows already shown instead of clearing them, but
            // finishRefresh still runs so the spinner stops.
            if (!it?.userData.isNullOrEmpty()) {
                ugcRecommendCreatorActivityAdapter.setNewData(it?.userData)
            }
            binding.smartRefreshLayout.finishRefresh()
        }

        // The non-null assertion below depends on this emptiness check; new rows are added after
        // the existing ones.
        viewModel.getMoreRecommendCreatorListLiveData.observe(this) {
            if (!it?.userData.isNullOrEmpty()) {
                ugcRecommendCreatorActivityAdapter.addData(it?.userData!!)
            }
            binding.smartRefreshLayout.finishLoadMore()
        }

        // Only true has an effect; the footer goes back to its loading state in the refresh
        // listener, not here.
        viewModel.isRecommendCreatorListEnd.observe(this) {
            if (it) {
                setRecommendCreatorIsEnd()
            }
        }

        // Both indicators are finished because this one channel reports failures for either kind
        // of request; blank messages give no toast.
        viewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty())
                BudToastUtils.showShort(it)
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * INVISIBLE keeps the loading view's space in the footer, and finishLoadMoreWithNoMoreData
     * stops further load-more callbacks until a refresh.
     */
    fun setRecommendCreatorIsEnd() {
        binding.creatorLoadMore.budBottomText.text = "没有更多了"
        binding.creatorLoadMore.budBottomText.visibility = View.VISIBLE
        binding.creatorLoadMore.budNewrefreshLayout.visibility = View.INVISIBLE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }


    private fun initData() {

    }

    /**
     * UserInfoPresenter gets this activity both as context and as the UserInfoView that receives
     * its callbacks.
     */
    override fun createPresenter(): UserInfoPresenter {
        return UserInfoPresenter(this, this)
    }

    private fun initView() {
        binding.back.setOnClickListener {
            super.onBackPressed()
        }
        val manager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.creatorListRecyclerview.layoutManager = manager

        // Handles taps on child views registered by the row adapter; getItem can return null, so
        // userData is read with safe calls.
        ugcRecommendCreatorActivityAdapter.setOnItemChildClickListener { adapter, view, position ->
            val userData = ugcRecommendCreatorActivityAdapter.getItem(position)
            when (view.id) {

                R.id.tvUserInfoFollow -> {
                    val textView = view as TextView
                    // Only UnFollowed and Followed respond to a tap. UnFollowed becomes Follow
                    // with the 已关注 label, and Followed becomes EachFollowed with the 互相关注 label.
                    // Either way the button is greyed out right after the request is sent, without
                    // waiting for a presenter callback.
                    if (userData?.followStatus == FollowStatusEnum.UnFollowed.followStatus
                        || userData?.followStatus == FollowStatusEnum.Followed.followStatus
                    ) {
                        // A missing or empty uid skips both the request and the button change.
                        val uid = userData?.uid ?: ""
                        if (uid != "") {
                            presenter.followUser(uid)
                            if (userData?.followStatus == FollowStatusEnum.UnFollowed.followStatus) {
                                userData?.followStatus = FollowStatusEnum.Follow.followStatus
                                textView.text = "已关注"
                                textView.setTextColor(Color.parseColor("#CCCCCC"))
                                textView.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
                            } else if (userData?.followStatus == FollowStatusEnum.Followed.followStatus) {
                                userData?.followStatus = FollowStatusEnum.EachFollowed.followStatus
                                textView.text = "互相关注"
                                textView.setTextColor(Color.parseColor("#CCCCCC"))
                                textView.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
                            }
                            // The same true value is posted on three keys in turn, so anything
                            // observing those keys learns that a follow changed here.
                            LiveEventBus
                                .get<Any>(
                                    "HOME_RECOMMEND_CREATOR_LIST_CHANGE"
                                )
                                .post(true)
                            LiveEventBus
                                .get<Any>(
                                    "PERSON_RECOMMEND_CREATOR_LIST_CHANGE"
                                )
                                .post(true)
                            LiveEventBus
                                .get<Any>(
                                    "SEARCH_RECOMMEND_CREATOR_LIST_CHANGE"
                                )
                                .post(true)
                        }

                    }


                }
                // An empty uid does nothing; otherwise the profile opens with UGCMAPDETAIL as its
                // record name.
                R.id.recomend_creator_icon -> {
                    val uid = userData?.uid ?: ""
                    if (uid.isNotEmpty()) {
                        UserInfoManager.simplifyJumUserInfo(
                            this,
                            uid,
                            MobUtils.ProfileRecordName.UGCMAPDETAIL
                        )
                    }
                }
            }
        }

        binding.creatorListRecyclerview.adapter = ugcRecommendCreatorActivityAdapter

        // Undoes setRecommendCreatorIsEnd on the footer before reloading, so a new round of paging
        // can show the loading view again.
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.creatorLoadMore.budBottomText.visibility = View.GONE
            binding.creatorLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getRecommendCreatorList(true, true)
        }

        // Load-more passes false for both arguments, unlike the initial load and the refresh.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getRecommendCreatorList(false, false)
        }
    }

    /**
     * Presenter failures show a toast only when a message is present.
     */
    override fun requestDataFailed(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            BudToastUtils.showShort(msg)
        }
    }

    override fun deleteFriendSuccess() {

    }

    override fun addFriendSuccess() {

    }

    override fun followUserSuccess() {

    }

    override fun unFollowUserSuccess() {

    }

    override fun showAddFriendButton(isShowButton: Int, isFriend: Int) {

    }

    override fun showSendMessage() {

    }

    override fun renderSocialInfo(
        personalInfo: UserInfo.PersonalInfo,
        socialInfo: UserInfo.SocialInfo
    ) {
    }

    override fun renderBio(
        bioText: String,
        atDatas: List<UgcCommentListResponse.AtData>?
    ) {

    }

    override fun showBirthdayEmoji(birthdayEmoji: String) {

    }

    override fun renderBottomText(bottomText: String) {

    }

    override fun setRecordId(recordId: String) {

    }

    override fun renderNewOfficalInfo(newOfficalInfo: List<UserInfo.OfficialInfo>) {

    }

    override fun renderPersonalInfo(personalInfo: UserInfo.PersonalInfo, supportNum: Int) {

    }


}
