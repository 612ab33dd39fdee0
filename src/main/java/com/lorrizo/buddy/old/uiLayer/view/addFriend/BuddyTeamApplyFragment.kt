/*
 * Shows a paged list of team applications and lets the user accept one, ignore one, or open the
 * applicant's profile. Three lazily created view models share one adapter. The list model fills or
 * appends rows, the manage-member model marks a row as accepted, and the ignore model removes a
 * row. Click handlers store the tapped row's index, and the observers act on that stored index
 * once the response arrives. onActivityCreated attaches every observer before initView sends the
 * first refresh request.
 */
package com.lorrizo.buddy.old.uiLayer.view.addFriend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.BuddyTeamApplyFramentViewBinding
import com.lorrizo.buddy.feature.team.data.TeamApplyInfoResposeData
import com.lorrizo.buddy.feature.team.data.TeamIgnoreApplyReq
import com.lorrizo.buddy.feature.team.data.TeamManageMember
import com.lorrizo.buddy.feature.team.view.NewTeamListAdapter
import com.lorrizo.buddy.feature.team.view.TeamIgnoreApplyAskingDialog
import com.lorrizo.buddy.feature.team.viewmodel.TeamGetApplyTeamListViewModel
import com.lorrizo.buddy.feature.team.viewmodel.TeamIgnoreApplyViewModel
import com.lorrizo.buddy.feature.team.viewmodel.TeamManagerMemberViewModel
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Its layout must contain new_team_list, srl_add_team and emptyTextView, because several observers
 * look these up with requireView and would throw without them.
 */
class BuddyTeamApplyFragment : BaseVBFragment<BuddyTeamApplyFramentViewBinding>() {

    private val viewModel:TeamGetApplyTeamListViewModel by lazy {
        ViewModelProvider(this).get(TeamGetApplyTeamListViewModel::class.java)
    }
    private val viewModelIgnoreApply: TeamIgnoreApplyViewModel by lazy {
        ViewModelProvider(this).get(TeamIgnoreApplyViewModel::class.java)
    }
    private val viewModelAgree: TeamManagerMemberViewModel by lazy {
        ViewModelProvider(this).get(TeamManagerMemberViewModel::class.java)
    }
    private val newteamListAdapter: NewTeamListAdapter by lazy {
        NewTeamListAdapter(arrayListOf())
    }
    /**
     * Set by the host to receive the unread count; while it is null, counts from list results are
     * simply dropped.
     */
    private var buddyTeamRedpointCallback: BuddyTeamRedpointCallback? = null

    fun setBuddyTeamRedpointCallback(buddyTeamRedpointCallback: BuddyTeamRedpointCallback) {
        this.buddyTeamRedpointCallback = buddyTeamRedpointCallback
    }

    interface BuddyTeamRedpointCallback {
        fun onRedpointCallback(teamRedpointNum: Int)
    }

    /**
     * Both hold -1 until the user first accepts or confirms ignoring a row, and observers skip
     * their adapter update while the value is -1. They are overwritten on each new action and
     * never reset afterwards.
     */
    private var lastAgreePosition = -1
    private var lastDeleteTeamPosition = -1

    override fun initBinding(inflater: LayoutInflater): BuddyTeamApplyFramentViewBinding {
        return BuddyTeamApplyFramentViewBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false)
                .navigationBarDarkIcon(true).navigationBarColor(R.color.white).fullScreen(false).init()
        // Observers are attached here, before initView fires the first getTeamApplyList request.
        initViewModel()

        initView()
    }

    fun initViewModel() {
        viewModelIgnoreApply.requestFailLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }

        viewModelIgnoreApply.getIgnoreTeamApplyLiveData.observe(viewLifecycleOwner) {
                // Removing the last remaining apply clears the list and shows the empty hint
                if (lastDeleteTeamPosition != -1) {
                    // With more than one row, only the stored row is removed; for example,
                    // deleting index 1 of 3 rows leaves 2 rows and keeps the empty hint hidden.
                    if (newteamListAdapter.data.size != 1) {
                        newteamListAdapter.remove(lastDeleteTeamPosition)
                        newteamListAdapter.notifyItemChanged(lastDeleteTeamPosition)
                        requireView().findViewById<TextView>(R.id.emptyTextView).visibility = View.GONE
                    } else {
                        val list = ArrayList<TeamApplyInfoResposeData.ApplyInfo>()
                        newteamListAdapter.setNewData(list)
                        requireView().findViewById<TextView>(R.id.emptyTextView).visibility = View.VISIBLE
                    }
                }
        }

        viewModelAgree.requestFailLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }

        // Setting agree to 1 redraws the row as accepted. Because the click handler only sends a
        // request when agree == 0, later taps on that row do nothing.
        viewModelAgree.getAgreeTeamLiveData.observe(viewLifecycleOwner) {
                if (lastAgreePosition != -1) {
                    newteamListAdapter.getItem(lastAgreePosition)?.apply {
                        agree = 1
                        newteamListAdapter.setData(lastAgreePosition, this)
                        newteamListAdapter.notifyItemChanged(lastAgreePosition)
                    }
                }
        }

        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                BudToastUtils.showShort(it)
            }
        }

        // This failure path shows its message and then drops the row at lastAgreePosition from the
        // list instead of updating it.
        viewModelAgree.requestFailHasCancledLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            if (lastAgreePosition != -1) {
                newteamListAdapter.remove(lastAgreePosition)
            }
        }

        // A refresh result replaces the whole adapter list via setNewData. A null result leaves
        // the rows as they are, but the refresh spinner is still stopped.
        viewModel.getTeamApplyListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val applyList = it.applyList
                if (applyList != null && applyList.isNotEmpty()) {
                    // The count is reported only when the list is non-empty and tabPointNum is
                    // positive; a count of 0 makes no callback, so the host keeps whatever it last
                    // received.
                    if (it.tabPointNum > 0) {
                        buddyTeamRedpointCallback?.onRedpointCallback(it.tabPointNum)
                    }

                    newteamListAdapter.setNewData(applyList)
                    requireView().findViewById<TextView>(R.id.emptyTextView).visibility = View.GONE
                } else {
                    newteamListAdapter.setNewData(ArrayList<TeamApplyInfoResposeData.ApplyInfo>())
                    requireView().findViewById<TextView>(R.id.emptyTextView).visibility = View.VISIBLE
                }
            }

            requireView().findViewById<SmartRefreshLayout>(R.id.srl_add_team).finishRefresh()
        }

        // Load-more pages are appended with addData. A null or empty page changes nothing, but
        // finishLoadMore still runs so the footer stops loading.
        viewModel.getMoreTeamApplyListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val applyList = it.applyList
                if (applyList != null) {
                    if (applyList.isNotEmpty()) {
                        newteamListAdapter.addData(applyList)
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_add_team).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.emptyTextView).visibility = View.GONE
                    }
                }
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_add_team).finishLoadMore()
        }

        // When the view model reports the end of the list, the bottom text is shown, the custom
        // refresh footer is hidden, and SmartRefreshLayout is told there is no more data, which
        // stops further load-more calls.
        viewModel.isTeamMemberListEnd.observe(viewLifecycleOwner) {
            if (it) {
                view?.findViewById<TextView?>(R.id.bud_bottom_text)?.visibility = View.VISIBLE
                view?.findViewById<TextView?>(R.id.bud_bottom_text)?.text = "没有更多数据了"
                view?.findViewById<BudNewRefreshLayout?>(R.id.bud_newrefreshLayout)?.visibility = View.GONE
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_add_team).finishLoadMoreWithNoMoreData()
            }
        }

        // This is a second observer on the same failure LiveData as the toast observer above. Both
        // run on each failure, and this one stops both the refresh and the load-more indicators.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_add_team).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_add_team).finishLoadMore()
        }
    }

    fun initView() {
        val layoutManager = LinearLayoutManager(mContext)
        view?.findViewById<RecyclerView?>(R.id.new_team_list)?.layoutManager = layoutManager
        // One listener serves all child views and branches on the clicked view's id: accept
        // button, delete icon, or avatar.
        newteamListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.afbl_new_team) {
                val applyInfo = newteamListAdapter.getItem(position)
                if (applyInfo != null && applyInfo.agree == 0) {
                    lastAgreePosition = position

                    val teamManageMember = TeamManageMember()
                    // If the item cannot be read, the request is sent with an empty noticeId.
                    teamManageMember.noticeId = newteamListAdapter.getItem(position)?.noticeId ?: ""
                    teamManageMember.type = 1
                    viewModelAgree.managerTeamMember(teamManageMember)
                }
            } else if (view.id == R.id.iv_delete) {
                val teamUserName = newteamListAdapter.getItem(position)?.nick ?: ""
                // The request is sent only when the dialog reports Confirm; any other button does
                // nothing.
                TeamIgnoreApplyAskingDialog.show(mContext as AppCompatActivity, teamUserName)
                    {
                         when(it){
                            TeamIgnoreApplyAskingDialog.ButtonClickType.Confirm ->{
                                // The position is stored only on Confirm, so a cancelled dialog
                                // leaves the previous lastDeleteTeamPosition untouched.
                                lastDeleteTeamPosition = position
                                val teamIgnoreApplyReq = TeamIgnoreApplyReq()
                                teamIgnoreApplyReq.ignoreType = 1
                                teamIgnoreApplyReq.noticeId = newteamListAdapter.getItem(position)?.noticeId ?: ""
                                viewModelIgnoreApply.ignoreApply(teamIgnoreApplyReq)
                            }
                             else -> {}
                        }
                    }
            }else if(view.id == R.id.civ_team_item){
                // The profile opens only when the row has a non-empty uid and the fragment still
                // has a context.
                newteamListAdapter.getItem(position)?.uid?.let {
                    if(it.isNotEmpty()) {
                        mContext?.let { it1 ->
                            UserInfoManager.simplifyJumUserInfo(it1, it, MobUtils.ProfileRecordName.TEAMHOME)
                        }
                    }
                }
            }
        }
        view?.findViewById<RecyclerView?>(R.id.new_team_list)?.adapter = newteamListAdapter

        // The first load passes true, the same flag pull-to-refresh uses, so it goes through the
        // replace-list observer.
        viewModel.getTeamApplyList(getUid(),true)


        requireView().findViewById<SmartRefreshLayout>(R.id.srl_add_team).setOnRefreshListener {
            viewModel.getTeamApplyList(getUid(),true)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_add_team).setOnLoadMoreListener {
            // Passing false asks for the next page, whose result arrives on
            // getMoreTeamApplyListLiveData and is appended.
            viewModel.getTeamApplyList(getUid(),false)
        }
    }

    /**
     * Opens a RealmHelper, reads the user id from its lastToken, and closes the helper before
     * returning the id. Every list request calls this again instead of caching the id.
     */
    private fun getUid():String{
        val realm = RealmHelper()
        val uid = realm.lastToken.userId
        realm.close()
        return uid
    }

    /**
     * Lets the host reload the list with the same refresh request that pull-to-refresh sends.
     */
    fun getTeamApplyList(){
        viewModel.getTeamApplyList(getUid(),true)
    }
}
