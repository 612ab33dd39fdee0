/*
 * Shows a paged list of users from the presenter and lets the user open a profile, follow one
 * back, or ignore one after confirming in a dialog. The presenter loads pages and calls back into
 * showFriendList or friendListIsEmpty, which fill the adapter and close the swipe layout's refresh
 * or load-more state. A separate view model sends ignore requests, and its LiveData removes the
 * row whose position was saved in lastDeleteFriendPosition. The host can register a callback that
 * receives the badge count carried by the first page.
 */
package com.lorrizo.buddy.old.uiLayer.view.addFriend

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamIgnoreApplyReq
import com.lorrizo.buddy.feature.team.view.TeamIgnoreApplyAskingDialog
import com.lorrizo.buddy.feature.team.viewmodel.TeamIgnoreApplyViewModel
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.logicLayer.presenter.BuddyAddFriendPresenter
import com.lorrizo.buddy.old.uiLayer.core.adapter.NewFriendListAdapter
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import kotlinx.android.synthetic.main.buddy_friend_apply_frament_view.*

class BuddyFriendApplyFragment: MvpFragment<BuddyAddFriendPresenter>(),BuddyAddFriendView {

    // Starts empty; first pages replace its data and later pages append to it.
    private val newfriendListAdapter by lazy { NewFriendListAdapter(arrayListOf<GetNum.FollowPointBean>()) }

    // Holds -1 until an ignore is confirmed; the ignore LiveData observer reads it to find the row
    // to drop.
    private var lastDeleteFriendPosition: Int = -1

    // Scoped to this fragment and created on first use in initViewModel.
    private val viewModelIgnoreApply by lazy {
        ViewModelProvider(this).get(TeamIgnoreApplyViewModel::class.java)
    }

    private var buddyFriendRedpointCallback:BuddyFriendRedpointCallback? = null

    // Must be set before the first page arrives, or that page's count is dropped.
    fun setBuddyFriendRedpointCallback(buddyFriendRedpointCallback: BuddyFriendRedpointCallback){
        this.buddyFriendRedpointCallback = buddyFriendRedpointCallback
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.buddy_friend_apply_frament_view
    }

    override fun startToAddFriend() {

    }

    override fun createPresenter(): BuddyAddFriendPresenter {
        return BuddyAddFriendPresenter(mContext,this)
    }

    override fun showMyBuddyId(buddyId: String?) {

    }

    override fun showNoFriend() {
    }

    // A first request replaces the rows and ends the refresh, and any other request appends and
    // ends load-more. Only a first request with tabPointNum above zero reaches the callback: for
    // example, 3 is passed on, but 0 is not.
    override fun showFriendList(
        followPointBean: MutableList<GetNum.FollowPointBean>,
        isFirstRequest: Boolean,
        isEnd:Int,
        tabPointNum:Int
    ) {
        emptyTextView.visibility = View.GONE
        if(isFirstRequest){
            newfriendListAdapter.setNewData(followPointBean)
            srl_add_friend?.finishRefresh()
            if(tabPointNum > 0){
                buddyFriendRedpointCallback?.onRedpointCallback(tabPointNum)
            }
        }else{
            newfriendListAdapter.addData(followPointBean)
            srl_add_friend?.finishLoadMore()
        }
        // Only isEnd 1 marks the last page, showing the bottom text and blocking further
        // load-more; any other value leaves paging open.
        if(isEnd == 1){
            bud_bottom_text?.visibility = View.VISIBLE
            bud_bottom_text?.text = "没有更多数据了"
            bud_newrefreshLayout?.visibility = View.GONE
            srl_add_friend?.finishLoadMoreWithNoMoreData()
        }
    }

    // Still ends whichever gesture started the request, so the swipe layout does not stay busy on
    // an empty result.
    override fun friendListIsEmpty(isFirstRequest: Boolean,isEnd:Int) {
        emptyTextView.visibility = View.VISIBLE
        if(isFirstRequest){
            srl_add_friend?.finishRefresh()
        }else{
            srl_add_friend?.finishLoadMore()
        }
        if(isEnd == 1) {
            bud_bottom_text?.visibility = View.VISIBLE
            bud_bottom_text?.text = "没有更多数据了"
            bud_newrefreshLayout?.visibility = View.GONE
            srl_add_friend?.finishLoadMoreWithNoMoreData()
        }
    }

    override fun hadFollow() {
        BudToastUtils.showShort("已经是好友了")
    }

    // A null or empty message shows no toast.
    override fun requestDataFailed(msg: String?) {
        if(msg.isNullOrEmpty().not()){
            BudToastUtils.showShort(msg)
        }
    }

    override fun addFriendSuccess() {

    }

    override fun addCoinSuccess(coinNum: Int) {
    }

    override fun showPeopleInfo(peopleImage: PeopleImage) {
    }

    // Sets followStatus to 1 on every row whose toUid matches, then redraws the whole list.
    override fun bottomAddFriendSuccesss(friendID: String) {
        newfriendListAdapter.data.forEach {
            if(it.toUid == friendID){
                it.followStatus = 1
            }
        }
        newfriendListAdapter.notifyDataSetChanged()
    }

    // Observers are attached before initView sends the first request. viewLifecycleOwner is only
    // available here because the view already exists.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()

        initViewModel()
        initView()
    }

    fun initViewModel() {
        viewModelIgnoreApply.requestFailLiveData.observe(viewLifecycleOwner, {
            if(it.isNotEmpty()){
                BudToastUtils.showShort(it)
            }
        })

        // Runs only after an ignore has been confirmed. With several rows, only the saved position
        // is removed: with 3 rows and position 1, two rows remain. With a single row, the list is
        // cleared and the empty text is shown instead.
        viewModelIgnoreApply.getIgnoreFriendApplyLiveData.observe(viewLifecycleOwner, {
            if(lastDeleteFriendPosition !=-1){
                val size = newfriendListAdapter.data.size
                if(size !=1){
                    emptyTextView.visibility = View.GONE
                   newfriendListAdapter.remove(lastDeleteFriendPosition)
                }else{
                    emptyTextView.visibility = View.VISIBLE
                    newfriendListAdapter.setNewData(arrayListOf<GetNum.FollowPointBean>())
                }
            }
        })
    }

    fun initView(){
        val linearLayoutManager = LinearLayoutManager(mContext)
        rv_new_friend_list?.layoutManager = linearLayoutManager
        rv_new_friend_list?.adapter = newfriendListAdapter
        // Routes each child click by view id. The avatar opens a profile, the follow button
        // follows the user, and the delete icon asks before ignoring.
        newfriendListAdapter.setOnItemChildClickListener{ adapter, view, position ->
            when(view.id){
                R.id.civ_friend_item ->{
                    // A missing toUid becomes an empty string, so the profile jump is skipped.
                    val uid = ((adapter.data[position]) as GetNum.FollowPointBean).toUid?:""
                    if(uid.isNotEmpty()){
                        mContext?.let { UserInfoManager.simplifyJumUserInfo(it, uid, MobUtils.ProfileRecordName.ADDFRIEND) }
                    }
                }
                R.id.afbl_new_friend->{
                    val uid = ((adapter.data[position]) as GetNum.FollowPointBean).toUid?:""
                    if(uid.isNotEmpty()){
                        // Asks the presenter to follow this uid.
                        presenter.setFollow(false,uid)
                    }
                }
                R.id.iv_delete->{
                    val nickName = newfriendListAdapter.getItem(position)?.toNick.orEmpty()
                    // Casts mContext to AppCompatActivity, so the host must be one for the dialog
                    // to show.
                    TeamIgnoreApplyAskingDialog.show(mContext as AppCompatActivity, nickName) { clickType ->
                        when (clickType) {
                            TeamIgnoreApplyAskingDialog.ButtonClickType.Confirm -> {
                                // Saved at confirm time so the LiveData observer knows which row
                                // to remove once the request succeeds.
                                lastDeleteFriendPosition = position
                                val teamIgnoreApplyReq = TeamIgnoreApplyReq()
                                teamIgnoreApplyReq.ignoreType = 0
                                // A missing toUid is sent as an empty string.
                                val uid = newfriendListAdapter.getItem(position)?.toUid?:""
                                teamIgnoreApplyReq.toUid = uid
                                viewModelIgnoreApply.ignoreApply(teamIgnoreApplyReq)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
        // Loads the first page at once; pull-to-refresh repeats it as a first request and
        // load-more asks for the next page.
        presenter.getNewBudFriends(true)
        srl_add_friend?.setOnRefreshListener {
            // Undoes the last-page state that isEnd 1 set, so paging works again after a refresh.
            bud_bottom_text?.visibility = View.GONE
            bud_newrefreshLayout?.visibility = View.VISIBLE
            presenter.getNewBudFriends(true)
        }
        srl_add_friend?.setOnLoadMoreListener {
            presenter.getNewBudFriends(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Implemented by the host to receive the first page's tabPointNum when it is above zero.
    interface BuddyFriendRedpointCallback{
        fun onRedpointCallback(friendRedpointNum:Int)
    }
}
