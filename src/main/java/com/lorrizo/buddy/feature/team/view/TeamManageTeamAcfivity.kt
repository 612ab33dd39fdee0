/*
 * Shows a team's settings screen: name, logo, introduction, join rule, announcement, a horizontal
 * member strip and coin cash-back buttons. The caller passes the team as JSON in the "teamInfoStr"
 * extra, and initData parses it into mTeamInfo and teamId. initView fills the views from mTeamInfo
 * and unlocks editing controls by the viewer's team role. The three view models deliver member
 * pages, update or delete results and cash-back results through LiveData observers that are
 * registered once. The edit screens it opens receive the same team JSON and coin values, and two
 * of them report back through activity-result launchers that refresh the join rule and the
 * announcement in place.
 */
package com.lorrizo.buddy.feature.team.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.TeamManageTeamActivityBinding
import com.lorrizo.buddy.feature.team.data.TeamBuildReturnType
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.data.TeamReturn
import com.lorrizo.buddy.feature.team.data.TeamReturntype
import com.lorrizo.buddy.feature.team.data.TeamRoleEnum
import com.lorrizo.buddy.feature.team.viewmodel.TeamGetTeamMemberListViewModel
import com.lorrizo.buddy.feature.team.viewmodel.TeamHomeViewModel
import com.lorrizo.buddy.feature.team.viewmodel.TeamUpdateTeamViewModel
import com.lorrizo.buddy.feature.teamannou.TeamAnnounceActivity
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.ugc.data.AtDataJson
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.old.uiLayer.listener.AddCoinCallback
import com.lorrizo.buddy.old.uiLayer.view.dialog.AddCoinDialog
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import org.greenrobot.eventbus.EventBus

class TeamManageTeamAcfivity : BaseActivity() {
    /**
     * Parsed team snapshot that every view in initView is built from; the result launchers also
     * change it in place, so later screens opened from here get the edited values.
     */
    var mTeamInfo: TeamInfo? = null
    private var mTeamInfoStr: String? = null
    /**
     * Coin total passed in by the caller; it is only forwarded to the edit screens and defaults to
     * 0 when the extra is missing.
     */
    private var totalCoin:Long = 0
    /**
     * Cost text from the caller, forwarded unchanged to the edit screens.
     */
    private  var mCostCoinStr: String? =null

    /**
     * Pages the member list: the first page is requested with true and each further page with
     * false.
     */
    private val viewModel  by lazy {
        ViewModelProvider(this).get(TeamGetTeamMemberListViewModel::class.java)
    }

    /**
     * Reports team update, deletion and request failures back to this screen.
     */
    internal val viewModelUpdateTeam  by lazy {
        ViewModelProvider(this).get(TeamUpdateTeamViewModel::class.java)
    }

    /**
     * Handles the cash-back request and returns its result through teamReturnLiveData.
     */
    private  val teamHomeViewModel by lazy {
        ViewModelProvider(this).get(TeamHomeViewModel::class.java)
    }

    /**
     * Starts empty; the first member page replaces its data and later pages append to it.
     */
    private  val teamHomeMemberRecyclerviewAdapter by lazy {
        TeamHomeMemberRecyclerviewAdapter(mutableListOf())
    }

    private lateinit var binding: TeamManageTeamActivityBinding
    private lateinit var bindingLoadMore: BudNewRefreshLayoutBottomBinding

    /**
     * Taken from mTeamInfo; stays empty when no team JSON was passed, and every member and
     * cash-back request uses it.
     */
    private var teamId:String  = ""

    /**
     * Set at the end of the first initView, which runs after initViewMode, so a second
     * initViewMode call or a new intent cannot register the observers a second time.
     */
    private var observersRegistered = false


    /**
     * The order matters: initData must set teamId and mTeamInfo before the observers, views and
     * first member request use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeamManageTeamActivityBinding.inflate(layoutInflater)
        bindingLoadMore = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        initData(intent)
        initViewMode()
        initView()
        initRecyclerView()
        viewModel.getTeamMemberList(teamId, true)
    }

    /**
     * Rebinds the screen to the new intent's team. initViewMode returns at once because the
     * observers already exist, and the member list is not reloaded here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            initData(it)
            initViewMode()
            initView()
        }
    }

    /**
     * Sets up a horizontal member strip that loads more pages when pulled and has no
     * pull-to-refresh.
     */
    private fun initRecyclerView() {
        binding.smartRefreshLayout.setEnableRefresh(false)
        // Spaces the member items using a 10 dp value converted to pixels.
        val recyclerViewHorizontalMargin = RecyclerViewHorizontalMargin(0, ConvertUtils.dp2px(10f))
        binding.teamHomeMemberRecyclerview.addItemDecoration(recyclerViewHorizontalMargin)
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.teamHomeMemberRecyclerview.layoutManager = mLayoutManager
        // A child tap opens that member's profile, but only when the item exists and its uid is
        // non-null and non-empty.
        teamHomeMemberRecyclerviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            teamHomeMemberRecyclerviewAdapter.getItem(position)?.let {
                it.uid?.let { uid ->
                    if (uid.isNotEmpty()) {
                        run{
                            UserInfoManager.simplifyJumUserInfo(
                                this,
                                uid,
                                MobUtils.ProfileRecordName.TEAMHOME
                            )
                        }

                    }
                }
            }
        }
        binding.teamHomeMemberRecyclerview.adapter = teamHomeMemberRecyclerviewAdapter
        // Each load-more pull asks for the next page; its result arrives through
        // getMoreTeamMemberListLiveData.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getTeamMemberList(teamId, false)
        }


    }

    /**
     * Reads the caller's extras into the fields. When "teamInfoStr" is null or empty, mTeamInfo
     * keeps its previous value, so a new intent without it leaves the earlier team on screen.
     */
    private fun initData(intent: Intent) {
        totalCoin = intent.getLongExtra("totalCoin",0)
        mTeamInfoStr = intent.getStringExtra("teamInfoStr")
        mCostCoinStr = intent.getStringExtra("costCoinStr")
        if(!TextUtils.isEmpty(mTeamInfoStr)){
            mTeamInfo = GsonUtils.fromJson(mTeamInfoStr, TeamInfo::class.java)
        }
        // Falls back to an empty id when there is no team, which then also goes into every
        // request.
        teamId = mTeamInfo?.teamId ?: ""
    }

    /**
     * Registers every LiveData observer against this activity's lifecycle; the early return keeps
     * observers from stacking up.
     */
    private fun initViewMode(){
        if (observersRegistered) return
        // First-page result: an empty or null member list hides the whole member section,
        // otherwise the adapter data is replaced and the strip scrolls back to the start.
        viewModel.getTeamMemberListLiveData.observe(this){
            if(it!=null){
                if(it.teamMember.isNullOrEmpty()){
                    binding.smartRefreshLayoutLineaLayout.visibility = View.GONE
                }else{
                    binding.smartRefreshLayoutLineaLayout.visibility = View.VISIBLE
                    teamHomeMemberRecyclerviewAdapter.setNewData(it.teamMember)
                    try {
                        binding.teamHomeMemberRecyclerview.scrollToPosition(0)
                    } catch (ex: Exception) {
                    }
                }
            }
            // Runs even for a null result, so the refresh indicator always stops.
            binding.smartRefreshLayout.finishRefresh()

        }

        // Later pages are appended only when non-empty; finishLoadMore still runs, so the footer
        // spinner always stops.
        viewModel.getMoreTeamMemberListLiveData.observe(this){
            if(it!=null && !it.teamMember.isNullOrEmpty()){
                teamHomeMemberRecyclerviewAdapter.addData(it.teamMember!!)
            }
            binding.smartRefreshLayout.finishLoadMore()
        }

        // When the view model reports the last page, the footer is hidden and loading more is
        // switched off.
        viewModel.isTeamMemberListEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }

        // Shows the error text when there is one, and ends both refresh and load-more so neither
        // indicator stays stuck after a failed page.
        viewModel.requestFailLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()

        }

        viewModelUpdateTeam.requestFailLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                BudToastUtils.showShort(it)
            }

        }

        // A successful head update opens TeamMyTeamActivity.
        viewModelUpdateTeam.getTeamUpdateHeadliveData.observe(this){
            startActivity(Intent(this,TeamMyTeamActivity::class.java))
        }

        // After deletion the team-update event lets listeners refresh, then this screen closes
        // because its team no longer exists.
        viewModelUpdateTeam.getDeleteTeamliveData.observe(this){
            LiveEventBus.get<Any>("TEAM_UPDATE_MESSAGE").post(true)
            finish()
        }

        // Cash-back result: the response's type picks which button turns grey and inert, then a
        // dialog shows the credited addCoin and two events tell other screens that coins and the
        // team changed.
        teamHomeViewModel.teamReturnLiveData.observe(this){response->
            response?.let {
                it.balance
                var addCoin = it.addCoin
                val type  = it.type
                if(type ==  TeamReturntype.teamPrice.type){
                    binding.tvCreateTeamCashBackButton.text = "已返"
                    binding.tvCreateTeamCashBackButton.setTextColor(Color.parseColor("#9E9E9E"))
                    binding.tvCreateTeamCashBackButton.setBackgroundResource(R.drawable.cash_back_negative_bg)
                }else if( type ==  TeamReturntype.managePrice.type){
                    binding.tvTeamManageCashBackButton.text = "已返"
                    binding.tvTeamManageCashBackButton.setTextColor(Color.parseColor("#9E9E9E"))
                    binding.tvTeamManageCashBackButton.setBackgroundResource(R.drawable.cash_back_negative_bg)
                }
                // The dialog's OK callback does nothing; it only closes the notice.
                AddCoinDialog.getAddCoinDialog(this, "动账消息", "你有一笔新的收入", addCoin, object : AddCoinCallback {
                    override fun onOKclicked() {
                    }
                }, 0, "已到账")
                EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.EXCHANGE_COIN_SUCCESS, null))
                LiveEventBus.get<Any>("TEAM_UPDATE_MESSAGE").post(true)
            }
        }
    }

    /**
     * Sets up the two cash-back rows, and only when the viewer is the team owner; for other roles
     * these views keep whatever state they already have. Example: build type unaccalimed and
     * manage type none show the header, show the create-team row with an active button and hide
     * the manager row.
     */
    private fun cashBack(teamInfo: TeamInfo){
        if(teamInfo.teamRole == TeamRoleEnum.Owner.type){
            val buildCoinReturnType = teamInfo.buildCoinReturnType
            val manageCoinReturnType = teamInfo.manageCoinReturnType
            // The section header is shown when at least one of the two return types is not none;
            // when both are none, all four views are hidden in the else branch.
            if(buildCoinReturnType!=TeamBuildReturnType.none.type|| manageCoinReturnType !=TeamBuildReturnType.none.type){
                binding.tvTeamCashBack.visibility = View.VISIBLE
                binding.tvTeamCashBackDesc.visibility = View.VISIBLE
                if(buildCoinReturnType==TeamBuildReturnType.none.type){
                    binding.cslCreateTeamCashBack.visibility = View.GONE

                }else{
                    binding.cslCreateTeamCashBack.visibility = View.VISIBLE

                    // Already claimed: grey label with no click handler attached here.
                    if(buildCoinReturnType ==TeamBuildReturnType.accalimed.type){
                        binding.tvCreateTeamCashBackButton.text = "已返"
                        binding.tvCreateTeamCashBackButton.setTextColor(Color.parseColor("#9E9E9E"))
                        binding.tvCreateTeamCashBackButton.setBackgroundResource(R.drawable.cash_back_negative_bg)
                    }else if(buildCoinReturnType ==TeamBuildReturnType.unaccalimed.type){
                        binding.tvCreateTeamCashBackButton.text = "返差价"
                        binding.tvCreateTeamCashBackButton.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvCreateTeamCashBackButton.setBackgroundResource(R.drawable.userinfo_add_friend_button_layout_positive_bg)
                        // Not yet claimed: the tap sends a teamPrice return request for this team,
                        // then drops the listener so a second tap does nothing while the request
                        // runs.
                        binding.tvCreateTeamCashBackButton.setOnCustomClickListener{
                            var tr =  TeamReturn()
                            tr.teamId =  teamId
                            tr.type  =  TeamReturntype.teamPrice.type
                            teamHomeViewModel.teamCoinReturn(tr)
                            binding.tvCreateTeamCashBackButton.setOnClickListener(null) }
                    }

                }
                if(manageCoinReturnType==TeamBuildReturnType.none.type){
                    binding.cslTeamManagerCashBack.visibility = View.GONE
                }else{
                    binding.cslTeamManagerCashBack.visibility = View.VISIBLE
                    // Same three cases as the create-team row, but the request uses the
                    // managePrice type.
                    if(manageCoinReturnType ==TeamBuildReturnType.accalimed.type){
                        binding.tvTeamManageCashBackButton.text = "已返"
                        binding.tvTeamManageCashBackButton.setTextColor(Color.parseColor("#9E9E9E"))
                        binding.tvTeamManageCashBackButton.setBackgroundResource(R.drawable.cash_back_negative_bg)
                    }else if(manageCoinReturnType ==TeamBuildReturnType.unaccalimed.type){
                        binding.tvTeamManageCashBackButton.text = "返差价"
                        binding.tvTeamManageCashBackButton.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvTeamManageCashBackButton.setBackgroundResource(R.drawable.userinfo_add_friend_button_layout_positive_bg)
                        // Sends a managePrice return request for this team and then removes the
                        // listener, so the request goes out once.
                        binding.tvTeamManageCashBackButton.setOnCustomClickListener{
                            var tr =  TeamReturn()
                            tr.teamId =  teamId
                            tr.type  =  TeamReturntype.managePrice.type
                            teamHomeViewModel.teamCoinReturn(tr)
                            binding.tvTeamManageCashBackButton.setOnClickListener(null)}
                    }

                }

            }else{
                binding.tvTeamCashBack.visibility = View.GONE
                binding.tvTeamCashBackDesc.visibility = View.GONE
                binding.cslCreateTeamCashBack.visibility = View.GONE
                binding.cslTeamManagerCashBack.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the footer view and tells the refresh layout that no pages remain, so further pulls do
     * not call the load-more listener.
     */
    private fun setNoMoreData() {
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }


    /**
     * Binds the whole screen from mTeamInfo. It can run again on a new intent, so each role branch
     * sets visibility and listeners both ways instead of relying on layout defaults.
     */
    private fun initView() {
        // These edit entry points are attached for every role; the role branches below take back
        // the logo and name taps, and for plain members also the introduction tap.
        binding.teamLogoLayout.setOnCustomClickListener {  gotoDrawImageActivity()  }
        binding.teamNameLayout.setOnCustomClickListener {  gotoModifyNameActivity()  }
        binding.teamIntroduceLayout.setOnCustomClickListener {  gotoModifyDescActivity()  }
        binding.manageTeamTextView.setOnCustomClickListener {  gotoManagerMemberActivity()  }
        binding.manageTeamImageView.setOnCustomClickListener {  gotoManagerMemberActivity()  }
        binding.manageteamBack.setOnCustomClickListener {  super.onBackPressed()  }
        binding.cslTeamAnnounce.setOnCustomClickListener { gotoTeamAnnounceActivity() }
        // Everything in this block is skipped when no team was parsed, so the screen then shows
        // only its layout defaults.
        mTeamInfo?.run {
            // Maps join rule 0, 1 and 2 to their labels; any other value leaves the label as it
            // was.
            when(mTeamInfo?.applyRule){
                0 ->{
                    binding.joinTeamRuleRightText.text = "需要同意"
                }
                1 ->{
                    binding.joinTeamRuleRightText.text = "不需要同意"
                }
                2 ->{
                    binding.joinTeamRuleRightText.text = "停止收人"
                }
            }

            Glide.with(this@TeamManageTeamAcfivity)
                .load(mTeamInfo?.teamHeadUrl)
                .into(binding.memberIcon)
            binding.memberName.text =  mTeamInfo?.teamName ?: ""

            // Owners get the join-rule editor, the map entry, the delete button and full-opacity
            // editable fields.
            if(mTeamInfo?.teamRole == TeamRoleEnum.Owner.type){
                binding.teamRuleLayoutRightIcon.visibility = View.VISIBLE
                binding.teamRuleLayout.setOnCustomClickListener {
                    var intent =  Intent(this@TeamManageTeamAcfivity, TeamJoinRuleSettingActivity::class.java)
                    intent.putExtra("teamId",this@TeamManageTeamAcfivity.teamId)
                    intent.putExtra("applyRule",applyRule)
                    // Opened through the launcher so the chosen rule comes back and updates the
                    // label without a reload.
                    mySettingRulerActivityLauncher.launch(intent)
                }

                binding.teamMapTextView.visibility = View.VISIBLE
                binding.teamMapLayout.visibility = View.VISIBLE
                binding.teamMapLayout.setOnCustomClickListener {
                    // A banned team (isBaned == 1) gets a toast instead of opening the map screen.
                    if(mTeamInfo?.isBaned == 1){
                        val message ="团体被禁言，无法设置项目"
                        BudToastUtils.showShort(message)
                    }else{
                        var intent =  Intent(this@TeamManageTeamAcfivity, TeamMapActivity::class.java)
                        intent.putExtra("teamId",mTeamInfo?.teamId)
                        startActivity(intent)
                    }
                }

                //删除团体
                binding.deleteTeam.visibility = View.VISIBLE
                binding.deleteTeam.setOnCustomClickListener {
                    val askingInfo: UgcCommonAskingDialog.CommonAskingInfo = UgcCommonAskingDialog.CommonAskingInfo(
                        "决定要删除团体吗？",
                        "决定删除",
                        "我再想想"
                    )
                    // Only confirm acts; it hands this activity to TeamDeleteAskingCallback, and
                    // the deletion result is handled by the getDeleteTeamliveData observer.
                    UgcCommonAskingDialog.show(this@TeamManageTeamAcfivity, askingInfo, object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                        override fun onConfirm() {
                            TeamDeleteAskingCallback(this@TeamManageTeamAcfivity).onConfirm()
                        }

                        override fun onCancel() {
                        }
                    })
                }
                binding.modifyLogo.visibility = View.VISIBLE
                binding.memberIcon.alpha = 1f

                binding.modifyName.visibility =  View.VISIBLE
                binding.memberName.setTextColor(Color.parseColor("#3C3C3C"))

                binding.modifyIntroduce.visibility = View.VISIBLE
                binding.memberName.setTextColor(Color.parseColor("#3C3C3C"))
            }else if (mTeamInfo?.teamRole == TeamRoleEnum.Manager.type){
                binding.teamRuleLayout.setOnClickListener(null)
                binding.teamRuleLayoutRightIcon.visibility = View.GONE

                binding.teamMapTextView.visibility = View.GONE
                binding.teamMapLayout.visibility = View.GONE
                binding.teamLogoLayout.setOnClickListener(null)
                binding.modifyLogo.visibility = View.INVISIBLE
                binding.memberIcon.alpha = 0.5f


                binding.teamNameLayout.setOnClickListener(null)
                binding.modifyName.visibility = View.INVISIBLE
                binding.memberName.setTextColor(Color.parseColor("#CCCCCC"))

                binding.deleteTeam.visibility = View.INVISIBLE
            }else{
                binding.teamRuleLayout.setOnClickListener(null)
                binding.teamRuleLayoutRightIcon.visibility = View.GONE

                binding.teamMapTextView.visibility = View.GONE
                binding.teamMapLayout.visibility = View.GONE
                binding.teamLogoLayout.setOnClickListener(null)
                binding.modifyLogo.visibility = View.INVISIBLE
                binding.memberIcon.alpha = 0.5f


                binding.teamNameLayout.setOnClickListener(null)
                binding.modifyName.visibility = View.INVISIBLE
                binding.memberName.setTextColor(Color.parseColor("#CCCCCC"))

                binding.deleteTeam.visibility = View.INVISIBLE

                binding.teamIntroduceLayout.setOnClickListener(null)
                binding.modifyIntroduce.visibility = View.INVISIBLE
                binding.memberIntroduce.setTextColor(Color.parseColor("#3C3C3C"))
            }


            // Turns each "@nick" in the description into a tappable span for that user's atUid.
            // The first match is found and then the search restarts one character past the last
            // match. Example: "@Al hi @Al" with nick Al spans 0..3, then 7..10, then the search
            // from 8 finds nothing and the loop ends.
            val atDatas =   mTeamInfo?.atDatas
            if(!atDatas.isNullOrEmpty()){
                var teamDescStr = mTeamInfo?.teamDesc?:""
                val spannableString = SpannableString(teamDescStr)
                for (atData in atDatas) {
                    // Null entries in the mention list are skipped, not treated as errors.
                    if(atData==null)continue
                    val atNick =  "@${atData.nick}"
                    if(atNick!="" && teamDescStr!="" ){
                        var startIndex: Int
                        startIndex = teamDescStr.indexOf(atNick)
                        if (startIndex != -1) {
                            spannableString.setSpan(
                                AllTagClickText(this@TeamManageTeamAcfivity, "", atData.atUid),
                                startIndex,
                                startIndex + atNick.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        while (startIndex != -1) {
                            startIndex = teamDescStr.indexOf(atNick, startIndex + 1)
                            if (startIndex != -1) {
                                spannableString.setSpan(
                                    AllTagClickText(this@TeamManageTeamAcfivity, "", atData.atUid),
                                    startIndex,
                                    startIndex + atNick.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }

                }
                binding.memberIntroduce.text =  spannableString
                // The custom movement method is needed for the spans to receive taps, and the
                // transparent highlight stops the pressed span from being tinted.
                binding.memberIntroduce.movementMethod =
                    TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
                binding.memberIntroduce.highlightColor = Color.TRANSPARENT
            }else{
                // Without mentions the description is shown as plain text, and a null description
                // shows as empty.
                binding.memberIntroduce.text = mTeamInfo?.teamDesc ?: ""
            }


            // Builds the announcement the same way as the description; without mentions it shows
            // the text in dark grey, or a placeholder in light grey when it is empty.
            var announcement = mTeamInfo?.teamAnnouncement?.announcement ?: ""
            val atAnnounceDatas =  mTeamInfo?.teamAnnouncement?.atDatas
            if(!atAnnounceDatas.isNullOrEmpty()){
                val spannableString = SpannableString(announcement)
                for (atData in atAnnounceDatas) {
                    if(atData==null)continue
                    val atNick =  "@${atData.nick}"
                    if(atNick!="" && announcement!="" ){
                        var startIndex: Int
                        startIndex = announcement.indexOf(atNick)
                        if (startIndex != -1) {
                            spannableString.setSpan(
                                AllTagClickText(this@TeamManageTeamAcfivity, "", atData.atUid),
                                startIndex,
                                startIndex + atNick.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        while (startIndex != -1) {
                            startIndex = announcement.indexOf(atNick, startIndex + 1)
                            if (startIndex != -1) {
                                spannableString.setSpan(
                                    AllTagClickText(this@TeamManageTeamAcfivity, "", atData.atUid),
                                    startIndex,
                                    startIndex + atNick.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
                binding.tvTeamAnnounceContent.text = spannableString
                binding.tvTeamAnnounceContent.movementMethod =
                    TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
                binding.tvTeamAnnounceContent.highlightColor = Color.TRANSPARENT
            }else{
                if(announcement.length>0){
                    binding.tvTeamAnnounceContent.text = announcement
                    binding.tvTeamAnnounceContent.setTextColor(Color.parseColor("#3C3C3C"))
                }else{
                    binding.tvTeamAnnounceContent.text = "还没有设置团体公告"
                    binding.tvTeamAnnounceContent.setTextColor(Color.parseColor("#CDCDCD"))
                }
            }

            // Safe to assert here because run only executes on a non-null mTeamInfo.
            cashBack(mTeamInfo!!)

        }


                   // The member-change listener is registered once; each event reloads the first
                   // page of members for the current teamId.
                   if (!observersRegistered) {
                       LiveEventBus.get("TEAM_MEMBER_CHANGE",Boolean::class.java).observe(this){
                           viewModel.getTeamMemberList(teamId, true)
                       }
                       observersRegistered = true
                   }

                        // Adds a 6 dp shadow under the top card once the page scrolls past 3 px
                        // and removes it at the top.
                        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
                            if (scrollY > 3) {
                                binding.topCardView.cardElevation =
                                    DpAndPxUnitls.dpToPx(6).toFloat()
                            } else {
                                binding.topCardView.cardElevation = 0f
                            }
                        }

    }

    /**
     * Passes the current announcement text and, when present, its full data as JSON, and opens the
     * editor through myActivityLauncher so the edit comes back here.
     */
    private fun gotoTeamAnnounceActivity(){
       var intent =  Intent(this, TeamAnnounceActivity::class.java)
        intent.putExtra("teamId",teamId)
        intent.putExtra("teamAnnounce",mTeamInfo?.teamAnnouncement?.announcement ?:"")
        mTeamInfo?.teamAnnouncement?.let {
            intent.putExtra("teamAnnounceData",GsonUtils.toJson(it))
        }
        myActivityLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * activity is started. It saves the returned join rule into mTeamInfo and updates its label.
     */
    private val mySettingRulerActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<ActivityResult?> { result: ActivityResult? ->
                result?.let {
                    if (it.resultCode == Activity.RESULT_OK) {
                         // A missing extra or missing result data both become rule 0.
                         val  applyRule =  it.data?.getIntExtra("applyRule",0)
                        mTeamInfo?.applyRule = applyRule ?:0
                        mTeamInfo?.let {
                            val applyRule = it.applyRule
                            if(applyRule == 0){
                                binding.joinTeamRuleRightText.text = "需要同意"
                            }else if(applyRule == 1){
                                binding.joinTeamRuleRightText.text = "不需要同意"
                            }else if(applyRule == 2){
                                binding.joinTeamRuleRightText.text = "停止收人"
                            }
                        }

                    }
                }
            })

    /**
     * Applies the announcement editor's result: a non-empty text updates mTeamInfo, and when
     * "atDataJson" is non-empty the announcement view is rebuilt with mention spans, or as plain
     * or placeholder text.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<ActivityResult?> { result: ActivityResult? ->
                result?.let {
                    if (it.resultCode == Activity.RESULT_OK) {
                        // Both extras default to empty strings, so a missing text never overwrites
                        // the stored announcement.
                        val teamAnnounceResult =  it.data?.getStringExtra("teamAnnounce")?:""
                        val teamAnnounceData =  it.data?.getStringExtra("atDataJson")?:""
                        if(teamAnnounceResult.isNotEmpty()){
                            mTeamInfo?.teamAnnouncement?.announcement = teamAnnounceResult
                        }
                        // The on-screen announcement is refreshed only inside this branch; with no
                        // "atDataJson" extra, only the model text changes.
                        if(teamAnnounceData.isNotEmpty()){
                            val atDataJson =  GsonUtils.fromJson(teamAnnounceData,AtDataJson::class.java)
                            val atDatas =   atDataJson.atDatas
                            if(!atDatas.isNullOrEmpty()){
                                mTeamInfo?.teamAnnouncement?.atDatas = atDatas
                                // Same "@nick" span search as in initView, run on the returned
                                // text and new mention list.
                                val spannableString = SpannableString(teamAnnounceResult)
                                for (atData in atDatas) {
                                    if(atData==null)continue
                                    val atNick =  "@${atData.nick}"
                                    if(atNick!="" && teamAnnounceResult!="" ){
                                        var startIndex: Int
                                        startIndex = teamAnnounceResult.indexOf(atNick)
                                        if (startIndex != -1) {
                                            spannableString.setSpan(
                                                AllTagClickText(this@TeamManageTeamAcfivity, "", atData.atUid),
                                                startIndex,
                                                startIndex + atNick.length,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                        while (startIndex != -1) {
                                            startIndex = teamAnnounceResult.indexOf(atNick, startIndex + 1)
                                            if (startIndex != -1) {
                                                spannableString.setSpan(
                                                    AllTagClickText(this@TeamManageTeamAcfivity, "", atData.atUid),
                                                    startIndex,
                                                    startIndex + atNick.length,
                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                            }
                                        }
                                    }

                                }
                                binding.tvTeamAnnounceContent.text =  spannableString
                                binding.tvTeamAnnounceContent.movementMethod =
                                    TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
                                binding.tvTeamAnnounceContent.highlightColor = Color.TRANSPARENT
                            }else{
                                if(teamAnnounceResult.length>0){
                                    mTeamInfo?.teamAnnouncement?.announcement = teamAnnounceResult
                                    binding.tvTeamAnnounceContent.text =  teamAnnounceResult
                                    binding.tvTeamAnnounceContent.setTextColor(Color.parseColor("#3C3C3C"))
                                }else{
                                    mTeamInfo?.teamAnnouncement?.announcement = teamAnnounceResult
                                    binding.tvTeamAnnounceContent.text = "还没有设置团体公告"
                                    binding.tvTeamAnnounceContent.setTextColor(Color.parseColor("#CDCDCD"))
                                }
                            }
                        }
                    }
                }
            })




    /**
     * Passes the current team snapshot plus coin values, so the member screen sees any edits made
     * here.
     */
    private fun gotoManagerMemberActivity(){
        var intent =  Intent(this, TeamManageMemberActivity::class.java)
        intent.putExtra("teamInfoStr",GsonUtils.toJson(mTeamInfo))
        intent.putExtra("totalCoin",totalCoin)
        intent.putExtra("teamId",teamId)
        intent.putExtra("costCoinStr",mCostCoinStr)
        startActivity(intent)
    }

    /**
     * Opens the avatar screen with the team snapshot, coin values and the fromManager flag set to
     * true.
     */
    private fun gotoDrawImageActivity(){
        var intent =  Intent(this, TeamAvatarDetailActivity::class.java)
        intent.putExtra("teamInfoStr",GsonUtils.toJson(mTeamInfo))
        intent.putExtra("costCoinStr",mCostCoinStr)
        intent.putExtra("fromManager", true)
        intent.putExtra("totalCoin",totalCoin)
        intent.putExtra("type",2)
        startActivity(intent)
    }

    /**
     * Opens the name editor with the team snapshot and coin values; the result is not read back
     * here.
     */
    private fun gotoModifyNameActivity(){
        var intent =  Intent(this, TeamModifyNameActivity::class.java)
        intent.putExtra("teamInfoStr",GsonUtils.toJson(mTeamInfo))
        intent.putExtra("costCoinStr",mCostCoinStr)
        intent.putExtra("totalCoin",totalCoin)
        startActivity(intent)
    }



    /**
     * Opens the introduction editor with the team snapshot and coin values; the result is not read
     * back here.
     */
    private fun gotoModifyDescActivity(){
        var intent =  Intent(this, TeamModifyDescActivity::class.java)
        intent.putExtra("teamInfoStr",GsonUtils.toJson(mTeamInfo))
        intent.putExtra("costCoinStr",mCostCoinStr)
        intent.putExtra("totalCoin",totalCoin)
        startActivity(intent)
    }





}
