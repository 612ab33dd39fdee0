/*
 * Runs a screen that lists a team's members page by page and lets the viewer remove members, make
 * them managers or take manager status away. onCreate reads the team, coin balance and cost from
 * intent extras, registers observers, builds the list and asks for the first page. A row action
 * stores its row position in one of the last* fields, then sends a TeamManageMember request. The
 * matching LiveData observer later uses that stored position to patch the row in place and posts
 * TEAM_MEMBER_CHANGE. Making someone a manager costs coins and goes through the cclBuyMap purchase
 * view, which is checked against the passed-in totalCoin.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.TeamManageMemberActivityBinding
import com.lorrizo.buddy.feature.newcoin.view.NewCoinActivity
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.data.TeamListResposeData
import com.lorrizo.buddy.feature.team.data.TeamManageMember
import com.lorrizo.buddy.feature.team.data.TeamRoleEnum
import com.lorrizo.buddy.feature.team.viewmodel.TeamGetTeamMemberListViewModel
import com.lorrizo.buddy.feature.team.viewmodel.TeamManagerMemberViewModel
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnBackGroundClickListener
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCancelClick
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCoinCosumeClick
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import org.greenrobot.eventbus.EventBus

class TeamManageMemberActivity : BaseActivity() {

    private lateinit var binding: TeamManageMemberActivityBinding
    /**
     * Stays null unless initView finds a parsed mTeamInfo, so every ?. call on it does nothing in
     * that case.
     */
    var teamManageMemberRecyclerviewAdpater: TeamManageMemberRecyclerviewAdpater? = null

    /**
     * Handles member changes (remove and role changes), while the lazy viewModel below handles
     * list paging. Both are scoped to this activity.
     */
    val viewModelManager: TeamManagerMemberViewModel by lazy {
        ViewModelProvider(this).get(TeamManagerMemberViewModel::class.java)
    }

    private val viewModel: TeamGetTeamMemberListViewModel by lazy {
        ViewModelProvider(this).get(TeamGetTeamMemberListViewModel::class.java)
    }

    /**
     * An empty string when the extra is missing, and it is still sent with every request.
     */
    var teamId: String = ""
    private var mTeamInfoStr: String? = null
    private var mTeamInfo: TeamInfo? = null
    /**
     * The balance comes only from the intent (0 if absent), and nothing on this screen changes it
     * after a purchase.
     */
    private var totalCoin = 0L
    private var mCostCoinStr: String? = null
    private var mCostCoin: TeamListResposeData.CostCoin? = null
    /**
     * A value of -1 means no pending action. Each one is set just before its request and read by
     * the matching observer, which does not reset it.
     */
    var lastDeletePosition = -1
    var lastCanclePosition = -1
    private var lastSetManagerPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TeamManageMemberActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run first: initView depends on mTeamInfo, and the first request needs teamId.
        initData()
        initViewModel()
        initView()

        // Loads the first page. The pull-to-refresh listener also passes true, while load-more
        // passes false.
        viewModel.getTeamMemberList(teamId, true)

    }

    private fun initData() {
        mTeamInfoStr = intent.getStringExtra("teamInfoStr")
        if (!TextUtils.isEmpty(mTeamInfoStr)) {
            // Only a non-empty string is parsed. Otherwise mTeamInfo stays null and the list is
            // never built.
            mTeamInfo = GsonUtils.fromJson(mTeamInfoStr, TeamInfo::class.java)
        }
        totalCoin = intent.getLongExtra("totalCoin", 0)
        teamId = intent.getStringExtra("teamId") ?: ""
        mCostCoinStr = intent.getStringExtra("costCoinStr")
        if (!TextUtils.isEmpty(mCostCoinStr)) {
            mCostCoin =
                GsonUtils.fromJson(mCostCoinStr, TeamListResposeData.CostCoin::class.java)
        }
    }

    private fun initViewModel() {
        viewModel.getTeamMemberListLiveData.observe(this) { data ->
            if (data != null) {
                val teamMember = data.teamMember
                if (teamMember != null && teamMember.isNotEmpty()) {

                    // A non-empty page shows the list and replaces the adapter data, while an
                    // empty or missing member list hides the whole refresh layout.
                    binding.smartRefreshLayout.visibility = View.VISIBLE

                    //刷新团队列表
                    LiveEventBus.get<Boolean>("TEAM_MEMBER_CHANGE").post(true)

                    teamManageMemberRecyclerviewAdpater?.setNewData(teamMember)
                } else {
                    binding.smartRefreshLayout.visibility = View.GONE
                }
            }
            // Runs even when data is null, so the refresh spinner always stops.
            binding.smartRefreshLayout.finishRefresh()
        }
        viewModel.getMoreTeamMemberListLiveData.observe(this) { data ->
            if (data != null) {
                val teamMember = data.teamMember
                // An empty extra page appends nothing. The end of the list is signalled separately
                // through isTeamMemberListEnd.
                if (teamMember != null) {
                    if (teamMember.isNotEmpty()) {
                        //刷新团队列表
                        LiveEventBus.get<Boolean>("TEAM_MEMBER_CHANGE").post(true)

                        teamManageMemberRecyclerviewAdpater?.addData(teamMember)
                    }
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        viewModel.isTeamMemberListEnd.observe(this) {
            if (it) {
                // Only true changes the footer. The refresh listener is what brings the loading
                // footer back.
                setNoMoreData()
            }
        }
        // Stops both refresh and load-more, because this one failure stream serves both kinds of
        // request.
        viewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }

        // A failed change only shows a toast. The adapter is left untouched, and the stored
        // position stays as it was.
        viewModelManager.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
        viewModelManager.getDeleteMemberLiveData.observe(this) {
            // Relies on lastDeletePosition having been set in the delete dialog's onConfirm before
            // the request was sent.
            if (lastDeletePosition >= 0) {
                teamManageMemberRecyclerviewAdpater?.remove(lastDeletePosition)
                teamManageMemberRecyclerviewAdpater?.notifyItemChanged(lastDeletePosition)
                //刷新团队列表
                LiveEventBus.get<Boolean>("TEAM_MEMBER_CHANGE").post(true)
                BudToastUtils.showShort("删除成功")
            }
        }
        viewModelManager.getCancleMemberManagerLiveData.observe(this) {
            if (lastCanclePosition >= 0) {
                val member = teamManageMemberRecyclerviewAdpater?.getItem(lastCanclePosition)
                if (member != null) {
                    // Changes the adapter's own item object to Normal, then writes it back so the
                    // row redraws with its new role.
                    member.teamRole = TeamRoleEnum.Normal.type
                    teamManageMemberRecyclerviewAdpater?.setData(lastCanclePosition, member)
                    teamManageMemberRecyclerviewAdpater?.notifyItemChanged(lastCanclePosition)
                    //刷新团队列表
                    LiveEventBus.get<Boolean>("TEAM_MEMBER_CHANGE").post(true)
                    BudToastUtils.showShort("撤销成功")
                }
            }
        }
        viewModelManager.getSetMemberManagerLiveData.observe(this) {
            // Posted on every emission, before the position check, so it goes out even if no row
            // position was stored.
            EventBus.getDefault()
                .post(MessageEvent<Any>(null, EventbusUtils.EXCHANGE_COIN_SUCCESS, null))

            if (lastSetManagerPosition >= 0) {
                val member = teamManageMemberRecyclerviewAdpater?.getItem(lastSetManagerPosition)
                if (member != null) {
                    member.teamRole = TeamRoleEnum.Manager.type
                    teamManageMemberRecyclerviewAdpater?.setData(lastSetManagerPosition, member)
                    teamManageMemberRecyclerviewAdpater?.notifyItemChanged(lastSetManagerPosition)
                    //刷新团队列表
                    LiveEventBus.get<Boolean>("TEAM_MEMBER_CHANGE").post(true)
                    BudToastUtils.showShort("设定成功")
                }
            }
        }
    }

    private fun payCreateTeam(coinNum: Long, position: Int) {
        // For example, a cost of 500 with totalCoin 300 shows the not-enough state, while 500 with
        // 300 or more shows the enough state. An equal amount counts as enough.
        if (coinNum > totalCoin) {

            binding.cclBuyMap.setCoinNotenough(coinNum)

        } else {

            binding.cclBuyMap.setCoinEnough(coinNum, "设置管理员身份需要消费")


        }

        showBuyView(position)
    }

    private fun showBuyView(position: Int) {
        // Listeners are set again on every call, replacing the earlier ones, so the most recent
        // position is the one that takes effect.
        binding.cclBuyMap.setOnGetClickedListener(object : OnCoinCosumeClick {
            override fun onCoinCosumeClick(isMoneyEnough: Boolean) {
                if (isMoneyEnough) {
                    val member = TeamManageMember()
                    member.teamId = teamId
                    member.type = 2
                    // The target uid is read from the adapter when the buy button is pressed, not
                    // when the row was clicked. It falls back to an empty string.
                    member.toUid = teamManageMemberRecyclerviewAdpater?.getItem(position)?.uid ?: ""
                    member.teamRole = TeamRoleEnum.Manager.type
                    viewModelManager.managerTeamMember(member)
                } else {
                    //跳转到充值界面
                    val intent = Intent(this@TeamManageMemberActivity, NewCoinActivity::class.java)
                    startActivity(intent)
                }
            }
        })
        // Tapping the background or cancelling does nothing here, and lastSetManagerPosition keeps
        // the value it was given.
        binding.cclBuyMap.setOnBackGroundListener(object : OnBackGroundClickListener {
            override fun onBackgroundClicked() {
            }
        })
        binding.cclBuyMap.setOncancelClickedListener(object : OnCancelClick {
            override fun onCancelClick() {
            }
        })
    }


    private fun setNoMoreData() {
        // Replaces the loading footer with a text footer and tells the refresh layout to stop
        // offering load-more.
        binding.loadMore.budBottomText.text = "没有更多数据了"
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
        binding.mangeMemberBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        // With no team info, the adapter, click handling and refresh and load-more listeners are
        // never set up.
        if (mTeamInfo != null) {
            val linearLayoutManager = LinearLayoutManager(this)

            //默认垂直显示
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            binding.myTeamRecyclerview.layoutManager = linearLayoutManager
            // The flag is true only when the viewer's own role in mTeamInfo is Owner.
            teamManageMemberRecyclerviewAdpater = TeamManageMemberRecyclerviewAdpater(
                ArrayList(),
                mTeamInfo?.teamRole == TeamRoleEnum.Owner.type
            )

            // One handler serves every row and chooses its action by the id of the tapped child
            // view.
            teamManageMemberRecyclerviewAdpater?.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.deleteMemberIcon) {
                    val commonAskingInfo = UgcCommonAskingDialog.CommonAskingInfo(
                        "决定删除该成员吗？",
                        "决定删除",
                        "我再想想"
                    )

                    UgcCommonAskingDialog.show(
                        this,
                        commonAskingInfo,
                        object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                            override fun onConfirm() {
                                //删除成员
                                lastDeletePosition = position
                                val member = TeamManageMember()
                                member.teamId = teamId
                                // The removal path sends type 3, while both role changes send type
                                // 2 together with the target teamRole.
                                member.type = 3
                                member.toUid =
                                    teamManageMemberRecyclerviewAdpater?.getItem(position)?.uid
                                        ?: ""
                                viewModelManager.managerTeamMember(member)
                            }

                            override fun onCancel() {

                            }
                        })
                }

                if (view.id == R.id.setToManager) {
                    val textView = view as TextView
                    // Chooses its action by comparing the button's displayed text, so any other
                    // text falls through and does nothing.
                    if (textView.text == "设为管理") {
                        //设置管理员
                        lastSetManagerPosition = position
                        // Uses the server-provided setAdministrator cost when costCoinStr was
                        // passed, and 100000 otherwise.
                        mCostCoin?.apply {
                            payCreateTeam(setAdministrator, position)
                        } ?: run {
                            payCreateTeam(100000L, position)
                        }
                    } else if (textView.text == "撤销管理") {
                        val commonAskingInfo = UgcCommonAskingDialog.CommonAskingInfo(
                            "决定撤销管理身份吗？",
                            "决定撤销",
                            "我再想想"
                        )

                        UgcCommonAskingDialog.show(
                            this,
                            commonAskingInfo,
                            object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                                override fun onConfirm() {
                                    // Read by getCancleMemberManagerLiveData's observer, which
                                    // changes that row back to Normal on success.
                                    lastCanclePosition = position
                                    //撤销管理
                                    val member = TeamManageMember()
                                    member.teamId = teamId
                                    member.toUid =
                                        teamManageMemberRecyclerviewAdpater?.getItem(position)?.uid
                                            ?: ""
                                    member.type = 2
                                    member.teamRole = TeamRoleEnum.Normal.type
                                    viewModelManager.managerTeamMember(member)
                                }

                                override fun onCancel() {

                                }
                            })

                    }
                }
                if (view.id == R.id.logoLayout) {
                    // Opens the tapped member's profile, tagged with the team-home record name.
                    val member = teamManageMemberRecyclerviewAdpater?.getItem(position)
                    member?.let {
                        UserInfoManager.simplifyJumUserInfo(
                            this,
                            it.uid,
                            MobUtils.ProfileRecordName.TEAMHOME
                        )
                    }

                }
            }

            binding.myTeamRecyclerview.adapter = teamManageMemberRecyclerviewAdpater

            // Undoes what setNoMoreData did to the footer, then reloads from the first page.
            binding.smartRefreshLayout.setOnRefreshListener {
                binding.loadMore.budBottomText.visibility = View.GONE
                binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE

                viewModel.getTeamMemberList(teamId, true)
            }

            binding.smartRefreshLayout.setOnLoadMoreListener {
                viewModel.getTeamMemberList(teamId, false)
            }

        }
    }
}
