package com.lorrizo.buddy.feature.team.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.LinkType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.TeamHomeActivityBinding
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.team.data.IsInTeamEnum
import com.lorrizo.buddy.feature.team.data.TeamApplyJoinTeamsReq
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.data.TeamManageMember
import com.lorrizo.buddy.feature.team.data.TeamRoleEnum
import com.lorrizo.buddy.feature.team.viewmodel.TeamApplyJoinTeamViewModel
import com.lorrizo.buddy.feature.team.viewmodel.TeamGetTeamMemberListViewModel
import com.lorrizo.buddy.feature.team.viewmodel.TeamHomeViewModel
import com.lorrizo.buddy.feature.team.viewmodel.TeamManagerMemberViewModel
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog
import com.lorrizo.buddy.feature.ugc.view.UgcNewShareFriendActivity
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.EventBus

class TeamHomeActivity : BaseActivity() {
    private lateinit var binding: TeamHomeActivityBinding
    private var mTeamInfo: TeamInfo? = null
    private var teamId: String = ""
    private var viewModelObserved = false
    private val viewModelMemberList: TeamGetTeamMemberListViewModel by lazy {
        ViewModelProvider(this)[TeamGetTeamMemberListViewModel::class.java]
    }
    val viewModelManager: TeamManagerMemberViewModel by lazy {
        ViewModelProvider(this)[TeamManagerMemberViewModel::class.java]
    }
    private val viewModelJoinTeam: TeamApplyJoinTeamViewModel by lazy {
        ViewModelProvider(this)[TeamApplyJoinTeamViewModel::class.java]
    }

    private val viewModel: TeamHomeViewModel by lazy {
        ViewModelProvider(this)[TeamHomeViewModel::class.java]
    }

    private val teamHomeMemberRecyclerviewAdapter: TeamHomeMemberNewAdapter by lazy {
        TeamHomeMemberNewAdapter(ArrayList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeamHomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // With an empty teamId no request is made, and the page keeps whatever the intent
        // supplied.
        if (!TextUtils.isEmpty(teamId)) {
            viewModelMemberList.getTeamMemberList(teamId, true)
            viewModel.getTeamHome(teamId)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before initData, or initData would read the extras of the first
        // intent.
        setIntent(intent)
        initData()
        initViewModel()
        initView()
        if (!TextUtils.isEmpty(teamId)) {
            viewModelMemberList.getTeamMemberList(teamId, true)
            viewModel.getTeamHome(teamId)
        }
    }

    private fun initData() {
        val teamInfoStr = intent.getStringExtra("teamInfo")
        if (teamInfoStr != null && teamInfoStr.isNotEmpty()) {
            // A non-empty "teamInfo" JSON extra takes precedence over the "teamId" extra, and
            // teamId then comes from the parsed object. It becomes "" when the extra or its teamId
            // is missing.
            mTeamInfo = GsonUtils.fromJson(teamInfoStr, TeamInfo::class.java)
            teamId = mTeamInfo?.teamId ?: ""
        } else {
            mTeamInfo = null
            teamId = intent.getStringExtra("teamId") ?: ""
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViewModel() {
        if (viewModelObserved) return
        viewModelObserved = true
        viewModelManager.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) BudToastUtils.showShort(it)
        }
        viewModelManager.getQuitTeamLiveData.observe(this) {
            // The quit is announced on EventBus before this screen closes.
            EventBus.getDefault().post(
                MessageEvent(
                    null,
                    EventbusUtils.REFRESH_USERPAGE,
                    null
                )
            )
            BudToastUtils.showShort("退出成功")
            finish()
        }

        viewModelMemberList.getTeamMemberListLiveData.observe(this) {
            if (it == null) return@observe
            val teamMember = it.teamMember
            if (teamMember != null && teamMember.isNotEmpty()) {
                binding.smartRefreshLayoutLineaLayout.visibility = View.VISIBLE
                teamHomeMemberRecyclerviewAdapter.setNewData(teamMember)
                // The refresh spinner is only finished for a non-empty list. An empty list hides
                // the whole member section instead.
                binding.smartRefreshLayout.finishRefresh()
            } else {
                binding.smartRefreshLayoutLineaLayout.visibility = View.GONE
            }
        }
        viewModelMemberList.getMoreTeamMemberListLiveData.observe(this) {
            if (it == null) return@observe
            val teamMember = it.teamMember
            if (teamMember != null && teamMember.isNotEmpty()) {
                // Pages that come back empty are not appended and do not finish the load-more
                // spinner. The failure observer and the end-of-list flag handle those cases.
                teamHomeMemberRecyclerviewAdapter.addData(teamMember)
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
        viewModelMemberList.isTeamMemberListEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }

        viewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) BudToastUtils.showShort(it)
            // Any failed request stops both spinners, since this observer does not know which
            // request failed.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }

        viewModel.getTeamHomeLiveData.observe(this) {
            if (it == null) return@observe
            // A response without teamInfo keeps the current data and leaves the action buttons
            // hidden.
            if (it.teamInfo != null) {
                mTeamInfo = it.teamInfo
                initView()
                initClick()
            }
        }

        viewModelJoinTeam.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) BudToastUtils.showShort(it)
        }

        viewModelJoinTeam.getJoinTeamLiveData.observe(this) {
            // Status 0 moves the button to the pending "已申请" state, and status 1 to "已加入". Any
            // other status leaves the button unchanged.
            when (it.status) {
                0 -> {
                    mTeamInfo?.isInTeam = IsInTeamEnum.Applicated.type
                    binding.teamApplyToJoin.text = "已申请"
                    binding.teamApplyToJoin.setTextColor(Color.parseColor("#F3F3F3"))
                    binding.teamApplyToJoin.background =
                        ContextCompat.getDrawable(this, R.drawable.team_home_apply_already_bg)
                }

                1 -> {
                    mTeamInfo?.isInTeam = IsInTeamEnum.Joined.type
                    binding.teamApplyToJoin.text = "已加入"
                    binding.teamApplyToJoin.setTextColor(Color.parseColor("#F3F3F3"))
                    binding.teamApplyToJoin.background =
                        ContextCompat.getDrawable(this, R.drawable.team_home_apply_already_bg)
                    // This broadcasts on "joinTeam" only when joining takes effect at once, not
                    // for a pending application.
                    LiveEventBus.get<Any>("joinTeam").post(true)
                }
            }
        }

        viewModelJoinTeam.cancleJoinTeamLiveData.observe(this) {
            // Cancelling resets both the local state and the label to "申请加入", which re-enables the
            // join click.
            mTeamInfo?.isInTeam = IsInTeamEnum.NotInTeam.type
            binding.teamApplyToJoin.text = "申请加入"
            binding.teamApplyToJoin.setTextColor(Color.parseColor("#FFFFFF"))
            binding.teamApplyToJoin.background =
                ContextCompat.getDrawable(this, R.drawable.team_home_apply_bg)
        }
    }

    private fun initView() {
        binding.teamHomeBack.setOnCustomClickListener {
            onBackPressed()
        }
        if (mTeamInfo != null) {
            val creatorInfo = mTeamInfo!!.creatorInfo
            if (creatorInfo != null) {
                Glide.with(this).load(creatorInfo.headUrl)
                    .into(binding.civTeamHomeCreator)
                binding.tvCreatorName.text = creatorInfo.name
                binding.tvCreatorDesc.text =
                    "${creatorInfo.likeNum.toBudCommonNumString()} 获赞    ${creatorInfo.fansNum.toBudCommonNumString()} 粉丝  ${creatorInfo.buyNum.toBudCommonNumString()} 购买数"

                binding.civTeamHomeCreator.setOnClickListener {
                    // An empty creator uid leaves the avatar click without effect.
                    if (creatorInfo.uid.isNotEmpty())
                        UserInfoManager.simplifyJumUserInfo(
                            this,
                            creatorInfo.uid,
                            MobUtils.ProfileRecordName.FAN
                        )
                }
            }
            val ugcCategories = mTeamInfo!!.ugcCategories
            if (ugcCategories != null && ugcCategories.isNotEmpty()) {
                binding.thbHomeBanner.setUgcCategory(ugcCategories, lifecycle,
                    object : BannerViewPager.OnPageClickListener {
                        override fun onPageClick(clickedView: View?, position: Int) {
                            // Guards against a position outside the category list before indexing.
                            if (position in ugcCategories.indices) {
                                val ugcCategory = ugcCategories[position]
                                val ugcCategoryId = ugcCategory.ugcCategoryId
                                val intent = Intent(this@TeamHomeActivity, TeamProjectActivity::class.java).apply {
                                    putExtra("ugcCategoryId", ugcCategoryId)
                                    putExtra("teamId", teamId)
                                }
                                startActivity(intent)
                            }
                        }
                    }
                )
            }
            binding.tvTeamMemberNum.text = "${mTeamInfo!!.teamMemberCount}人"
            Glide.with(this).load(mTeamInfo!!.teamHeadUrl)
                .into(binding.teamImage)
            Glide.with(this).load(mTeamInfo!!.teamHeadUrl)
                .into(binding.ivTeamHomeBg)
            binding.teamTitle.text = mTeamInfo!!.teamName
            binding.tvTeamHomeTitle.text = mTeamInfo!!.teamName
            binding.teamMemberNum.text = "${mTeamInfo!!.teamMemberCount}名成员"

            // isInTeam values other than these three leave the previous label in place.
            if (mTeamInfo!!.isInTeam == IsInTeamEnum.NotInTeam.type) {
                binding.teamApplyToJoin.text = "申请加入"
                binding.teamApplyToJoin.setTextColor(Color.parseColor("#FFFFFF"))
                binding.teamApplyToJoin.background =
                    ContextCompat.getDrawable(this, R.drawable.team_home_apply_bg)
            } else if (mTeamInfo!!.isInTeam == IsInTeamEnum.Applicated.type) {
                binding.teamApplyToJoin.text = "已申请"
                binding.teamApplyToJoin.setTextColor(Color.parseColor("#F3F3F3"))
                binding.teamApplyToJoin.background =
                    ContextCompat.getDrawable(this, R.drawable.team_home_apply_already_bg)
            } else if (mTeamInfo!!.isInTeam == IsInTeamEnum.Joined.type) {
                binding.teamApplyToJoin.text = "已加入"
                binding.teamApplyToJoin.setTextColor(Color.parseColor("#F3F3F3"))
                binding.teamApplyToJoin.background =
                    ContextCompat.getDrawable(this, R.drawable.team_home_apply_already_bg)
            }
            // Apply rule 2: the team no longer accepts members
            if (mTeamInfo!!.applyRule == 2) {
                // This check runs after the membership branch, so a closed team overrides any
                // membership label. That also blocks join clicks through the label test in
                // initClick.
                binding.teamApplyToJoin.text = "停止收人"
                binding.teamApplyToJoin.setTextColor(Color.parseColor("#F3F3F3"))
                binding.teamApplyToJoin.background =
                    ContextCompat.getDrawable(this, R.drawable.team_home_apply_already_bg)
            }
            // Turn "@nick " mentions into "[@nick ](uid)" links for the expandable text view
            val atDatas = mTeamInfo!!.atDatas
            // Each mention is rewritten by plain text replacement. For example, nick "Ann" with
            // atUid "u1" turns "hi @Ann " into "hi [@Ann ](u1)". "@Ann" with no trailing space is
            // left as is.
            var teamDesc = mTeamInfo!!.teamDesc
            if (atDatas != null && atDatas.isNotEmpty()) {
                for (value in atDatas) {
                    val sb = "@${value.nick} "
                    teamDesc = teamDesc.replace(Regex("(?<!\\[)" + Regex.escape(sb)), Regex.escapeReplacement("[$sb](${value.atUid})"))
                }
                // The rewritten text is stored back into mTeamInfo. Anything that later serializes
                // mTeamInfo, such as the share intent, carries the link markup.
                mTeamInfo!!.teamDesc = teamDesc
            }
            binding.teamIntroduce.setContent(mTeamInfo!!.teamDesc)
            // For SELF links the view hands back the part in parentheses, which the rewrite above
            // filled with atUid. That value is opened as a user profile.
            binding.teamIntroduce.setLinkClickListener { type, content, selfContent ->
                if (type == LinkType.SELF) {
                    // A null or empty link target is ignored rather than opening a profile.
                    if (selfContent == null || selfContent == "") return@setLinkClickListener
                    UserInfoManager.simplifyJumUserInfo(
                        this@TeamHomeActivity,
                        selfContent,
                        MobUtils.ProfileRecordName.STATUS
                    )
                }
            }
            binding.teamCreateTime.text = mTeamInfo!!.teamFounderTime

            // A hasUgcMap of 0 hides the map entry points. Any other value shows them and wires
            // both to TeamMapActivity.
            if (mTeamInfo!!.hasUgcMap == 0) {
                binding.teamCategoryTextView.visibility = View.GONE
                binding.teamCategoryLayoutRightIcon.visibility = View.GONE
                binding.seeMoreTeamCategory.visibility = View.GONE
                binding.vTeamProjectBg.visibility = View.GONE
            } else {
                binding.teamCategoryTextView.visibility = View.VISIBLE
                binding.teamCategoryLayoutRightIcon.visibility = View.VISIBLE
                binding.vTeamProjectBg.visibility = View.VISIBLE
                binding.seeMoreTeamCategory.visibility = View.VISIBLE
                binding.seeMoreTeamCategory.setOnCustomClickListener {
                    val intent = Intent(this, TeamMapActivity::class.java)
                    intent.putExtra("from", "TeamHomeActivity")
                    intent.putExtra("teamId", teamId)
                    startActivity(intent)
                }
                binding.teamCategoryLayoutRightIcon.setOnCustomClickListener {
                    val intent = Intent(this, TeamMapActivity::class.java)
                    intent.putExtra("from", "TeamHomeActivity")
                    intent.putExtra("teamId", teamId)
                    startActivity(intent)
                }
            }
        }
        // Every initView hides both action buttons. Only initClick shows them again, and initClick
        // runs once the home response carries a teamInfo. Data from the intent alone therefore
        // renders the page without enabling any action.
        binding.teamApplyToJoin.visibility = View.INVISIBLE
        binding.teamHomeSetting.visibility = View.INVISIBLE
        val teamAnnounce = mTeamInfo?.teamAnnouncement
        if (mTeamInfo != null) {
            // The announcement view is shown only for non-empty text. With mTeamInfo null its
            // visibility is left untouched.
            if (teamAnnounce != null && teamAnnounce.announcement.isNotEmpty()) {
                binding.talTeamAnnounce.visibility = View.VISIBLE
                val atDatas = teamAnnounce.atDatas
                var announcement = teamAnnounce.announcement
                if (atDatas != null && atDatas.isNotEmpty()) {
                    for (value in atDatas) {
                        val sb = "@${value.nick} "
                        announcement = announcement.replace(Regex("(?<!\\[)" + Regex.escape(sb)), Regex.escapeReplacement("[$sb](${value.atUid})"))
                    }
                    // The rewritten announcement is written back into the TeamAnnouncement object,
                    // as with teamDesc.
                    teamAnnounce.announcement = (announcement)
                }
                binding.talTeamAnnounce
                    .setTeamAnnounce(
                        teamAnnounce,
                        object : ExpandableTextView.OnLinkClickListener {
                            override fun onLinkClickListener(
                                type: LinkType?,
                                content: String?,
                                selfContent: String?
                            ) {
                                if (type == LinkType.SELF) {
                                    if (selfContent == null || selfContent == "") return
                                    UserInfoManager.simplifyJumUserInfo(
                                        this@TeamHomeActivity,
                                        selfContent,
                                        MobUtils.ProfileRecordName.STATUS
                                    )
                                }
                            }
                        })
            } else {
                binding.talTeamAnnounce.visibility = View.GONE
            }
        }
        // The compact title bar appears once the page has scrolled more than 3 px and hides again
        // at 3 px or less.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 3) {
                binding.vTeamHomeTitleBg.visibility = View.VISIBLE
                binding.tvTeamHomeTitle.visibility = View.VISIBLE
            } else {
                binding.vTeamHomeTitleBg.visibility = View.INVISIBLE
                binding.tvTeamHomeTitle.visibility = View.INVISIBLE
            }
        })
        binding.tvTeamMemberNum.setOnClickListener {
            val intent = Intent(this, TeamMemberActivity::class.java)
            intent.putExtra("teamId", teamId)
            startActivity(intent)
        }
    }

    private fun initClick() {
        binding.teamApplyToJoin.visibility = View.VISIBLE
        binding.teamApplyToJoin.setOnCustomClickListener {
            // The button label doubles as the membership state. Only the exact text "申请加入" sends a
            // join request, so the "已申请", "已加入" and "停止收人" labels make the click do nothing.
            if (binding.teamApplyToJoin.text.toString() == "申请加入") {
                val apply = TeamApplyJoinTeamsReq()
                apply.teamId = teamId
                viewModelJoinTeam.joinTeam(apply, 0)
            }
        }
        binding.teamHomeSetting.visibility = View.VISIBLE
        binding.teamHomeSetting.setOnCustomClickListener {
            if (mTeamInfo == null) return@setOnCustomClickListener
            // Joined members who are not the owner get the quit option, and pending applicants get
            // the cancel option. Owners and non-members get neither.
            if (mTeamInfo!!.teamRole != TeamRoleEnum.Owner.type &&
                mTeamInfo!!.isInTeam == IsInTeamEnum.Joined.type
            ) {
                teamHomeReportBottomDialogShow(true, false)
            } else if (mTeamInfo!!.isInTeam == IsInTeamEnum.Applicated.type) {
                teamHomeReportBottomDialogShow(false, true)
            }else{
                teamHomeReportBottomDialogShow(false, false)
            }
        }
    }

    fun teamHomeReportBottomDialogShow(isQuitShow: Boolean, isCancleShow: Boolean) {
        TeamHomeReportBottomDialog.show(this, isQuitShow, isCancleShow) {
            when (it) {
                TeamHomeReportBottomDialog.ButtonClickType.Report -> {
                    val bundle = Bundle().apply {
                        putInt("reportType", ReportUserTypeEnum.Team.type)
                        // mTeamInfo is non-null here because the settings click returns early when
                        // it is null.
                        putString("reportId", mTeamInfo?.teamId)
                    }
                    startActivity(Intent(this, ReportActivity::class.java).apply {
                        putExtra("bundle", bundle)
                    })
                }

                TeamHomeReportBottomDialog.ButtonClickType.QuitTeam -> {
                    val commonAskingInfo = UgcCommonAskingDialog.CommonAskingInfo(
                        "决定退出团体吗？",
                        "决定退出",
                        "我再想想"
                    )
                    UgcCommonAskingDialog.show(
                        this,
                        commonAskingInfo,
                        object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                            override fun onConfirm() {
                                val mTeamManageMember = TeamManageMember().apply {
                                    teamId = this@TeamHomeActivity.teamId
                                    type = 4
                                }
                                viewModelManager.managerTeamMember(mTeamManageMember)
                            }

                            override fun onCancel() {

                            }
                        }
                    )
                }

                TeamHomeReportBottomDialog.ButtonClickType.CancleApply -> {
                    val req = TeamApplyJoinTeamsReq()
                    req.teamId = teamId
                    // Cancelling goes through the same joinTeam call, with cancelApply = 1 and
                    // mode 1 instead of 0.
                    req.cancelApply = 1
                    viewModelJoinTeam.joinTeam(req, 1)
                }

                TeamHomeReportBottomDialog.ButtonClickType.ShareFriend -> {
                    startActivity(Intent(this, UgcNewShareFriendActivity::class.java).apply {
                        // The same JSON shape that initData reads from the "teamInfo" extra is
                        // passed on to the share screen.
                        putExtra("teamInfo", GsonUtils.toJson(mTeamInfo))
                        putExtra("from", "TeamHomeActivity")
                    })
                }

                else -> {}
            }
        }
    }

    private fun initRecyclerView() = binding.run {
        // Pull-to-refresh is off. The first page is loaded with true in onCreate or onNewIntent,
        // and later pages with false through load-more.
        smartRefreshLayout.setEnableRefresh(false)
        val decoration =
            RecyclerViewHorizontalMargin(0, ConvertUtils.dp2px(10f))
        teamHomeMemberRecyclerview.addItemDecoration(decoration)
        val layoutManager = LinearLayoutManager(this@TeamHomeActivity, RecyclerView.HORIZONTAL, false)
        teamHomeMemberRecyclerview.layoutManager = layoutManager

        teamHomeMemberRecyclerviewAdapter.setOnItemChildClickListener { _, _, index ->
            val item = teamHomeMemberRecyclerviewAdapter.getItem(index)
            // Members without a uid are not clickable through to a profile.
            if (item?.uid?.isNotEmpty() == true)
                UserInfoManager.simplifyJumUserInfo(
                    this@TeamHomeActivity,
                    item.uid,
                    MobUtils.ProfileRecordName.TEAMHOME
                )
        }
        teamHomeMemberRecyclerview.adapter = teamHomeMemberRecyclerviewAdapter
        smartRefreshLayout.setOnLoadMoreListener {
            viewModelMemberList.getTeamMemberList(teamId, false)
        }
    }

    private fun setNoMoreData() {

    }
}
