/*
 * Shows one user's posted statuses in a paged list and keeps that list in step with likes,
 * comments and deletions made here or on other screens. When the activity is created, the fragment
 * reads the target userId, builds the RecyclerView and adapter, subscribes to view model LiveData,
 * and then asks for the first page; the adapter's load-more callback fetches later pages. A like
 * tap saves the tapped momentId in voteMomentId before the vote request, and the vote response
 * observers use that field to find the row to update. A confirmed delete goes through
 * publishStatusViewModel to a "deleteStatus" bus event, which this fragment also observes to
 * remove the row. Every observer is bound to viewLifecycleOwner, so updates stop when the view is
 * destroyed.
 */
package com.lorrizo.buddy.feature.userprofile.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.UserInfoEmptyViewBinding
import com.lorrizo.buddy.databinding.UserInfoStatusFragmentBinding
import com.lorrizo.buddy.feature.budneighborhood.ReceiveFollowEnum
import com.lorrizo.buddy.feature.budneighborhood.ReceiveUgcMapDetailViewModel
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusRequestData
import com.lorrizo.buddy.feature.budneighborhood.data.StatusItemDetailBean
import com.lorrizo.buddy.feature.budneighborhood.data.TimeStr
import com.lorrizo.buddy.feature.budneighborhood.data.UpdateMomentListData
import com.lorrizo.buddy.feature.budneighborhood.view.SpringScaleInterpolator
import com.lorrizo.buddy.feature.budneighborhood.view.StatusDetailActivity
import com.lorrizo.buddy.feature.budneighborhood.view.StatusMoreDialog
import com.lorrizo.buddy.feature.budneighborhood.viewmodel.PublishStatusViewModel
import com.lorrizo.buddy.feature.budneighborhood.viewmodel.StatusListViewModel
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import org.greenrobot.eventbus.EventBus

class UserInfoStatusFragment : BaseVBFragment<UserInfoStatusFragmentBinding>() {

    /**
     * Inflated in initView and handed to the adapter as its empty view. It is set to null in
     * onDestroyView so the fragment does not keep the destroyed view alive.
     */
    private var bindingEmptyView: UserInfoEmptyViewBinding? = null

    /**
     * ViewModelProvider(this) scopes each of these view models to the fragment, not to its view,
     * so they outlive view recreation.
     */
    private val viewModel: StatusListViewModel by lazy {
        ViewModelProvider(this)[StatusListViewModel::class.java]
    }

    internal val publishStatusViewModel: PublishStatusViewModel by lazy {
        ViewModelProvider(this)[PublishStatusViewModel::class.java]
    }

    private val receiveUgcMapDetailViewModel: ReceiveUgcMapDetailViewModel by lazy {
        ViewModelProvider(this)[ReceiveUgcMapDetailViewModel::class.java]
    }

    /**
     * This is the adapter position of the last like tap.
     */
    private var voteItem = 0

    // The momentId of the last like tap. It is read when the vote or cancel-vote response arrives.
    private var voteMomentId = ""

    /**
     * Starts empty and is filled only by the LiveData observers in initViewModel and changed by
     * the bus observers in onActivityCreated.
     */
    private val statusAdapter: UserInfoStatusAdapter by lazy {
        UserInfoStatusAdapter(arrayListOf())
    }

    /**
     * userId is the profile owner whose statuses are requested, read from the "userId" argument
     * and empty if it is absent. mUid comes from DataManager and is compared with each post's uid
     * when the more dialog opens.
     */
    private var userId = ""
    private var mUid = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white).fullScreen(false).init()
        // initData has to run before the newMomentList call below, or the first request would go
        // out with an empty userId.
        initData()
        initView()
        initViewModel()

        // It is called with true here for the first load and with false from the load-more
        // listener for later pages.
        viewModel.newMomentList(true, userId)

        //进来详情点赞评论时
        var liveData =
            LiveEventBus.get("ReloadStatusListSingleData", UpdateMomentListData::class.java)
        // This is bound to the view's lifecycle. It updates the counts in
        // place for the first row whose momentId matches, and does nothing if there is no match.
        liveData.observe(viewLifecycleOwner, Observer {
            var mlist = statusAdapter.data
            if (mlist.isNotEmpty()) {
                for ((index, value) in mlist.withIndex()) {
                    if (value.momentId == it.momentId) {
                        value?.let { bean ->
                            bean.upVoteNum = it.likeNum
                            bean.commentNum = it.commentNum
                            bean.voteStatus = it.voteStatus
                        }
                        statusAdapter.notifyItemChanged(index)
                        break
                    }
                }
            }
        })

        // If the removed row carries a day label and the row after it has none, its month and day
        // are copied onto that next row before removal. This keeps the date group header on
        // screen. Example: rows A (day "12") and B (day empty); deleting A leaves B showing A's
        // month and "12".
        LiveEventBus.get("deleteStatus", String::class.java).observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                val mData = statusAdapter.data
                if (mData.isNotEmpty()) {
                    for (index in mData.indices) {
                        val item = mData[index]
                        if (item.momentId == it) {
                            try {
                                // It only looks at the next row when one exists, so deleting the
                                // last row skips the label copy.
                                if (index + 1 < mData.size) {
                                    val nextItem = mData[index + 1]
                                    if (nextItem != null) {
                                        if (nextItem.personalTime?.day
                                                ?: "" == "" && item.personalTime?.day != ""
                                        ) {
                                            val timeStr = TimeStr()
                                            timeStr.month = item.personalTime?.month ?: ""
                                            timeStr.day = item.personalTime?.day ?: ""
                                            nextItem.personalTime = timeStr
                                        }
                                    }
                                }
                            } catch (_: Exception) {
                            }
                            statusAdapter.remove(index)
                            break
                        }
                    }
                    // A full refresh is used instead of an item change, because the row after the
                    // deleted one may now show a new date label.
                    if (statusAdapter.data.size != 0) statusAdapter.notifyDataSetChanged()
                }
                // When the list ends up empty, a REFRESH_USERPAGE MessageEvent is posted on
                // EventBus so the hosting profile page can react. This also happens when the list
                // was already empty before the event arrived.
                if (statusAdapter.data.size == 0) {
                    EventBus.getDefault().post(MessageEvent(null, EventbusUtils.REFRESH_USERPAGE, null))
                }
            }
        })
    }

    private fun initData() {
        userId = arguments?.getString("userId", "") ?: ""
        mUid = DataManager.getUid()
    }

    private fun initView() {
        bindingEmptyView = UserInfoEmptyViewBinding.inflate(layoutInflater)
        initRecyclerView()
    }

    private fun initViewModel() {
        // First-page results replace the whole list, while pages from getMoreStatusItemLiveData
        // are appended and end the adapter's loading state.
        viewModel.getStatusItemsLiveData.observe(viewLifecycleOwner, Observer {
            statusAdapter.setNewData(it)
        })

        viewModel.getMoreStatusItemLiveData.observe(viewLifecycleOwner, Observer {
            statusAdapter.addData(it)
            statusAdapter.loadMoreComplete()
        })

        // Replacing the data with an empty list makes the adapter show the empty view set up in
        // initRecyclerView.
        viewModel.isDataEmptyLiveData.observe(viewLifecycleOwner, Observer {
            statusAdapter.setNewData(arrayListOf())
        })

        viewModel.requestDataFailLiveData.observe(viewLifecycleOwner, Observer {
            BudToastUtils.showShort(it)
        })

        // loadMoreEnd marks the list as fully loaded, so scrolling to the bottom no longer
        // triggers the load-more listener.
        viewModel.setDataIsEndLiveData.observe(viewLifecycleOwner, Observer {
            statusAdapter.loadMoreEnd()
        })

        receiveUgcMapDetailViewModel.voteMapModelLiveDataUgc.observe(
            viewLifecycleOwner
        ) {
            val data = statusAdapter.data
            if (data.isNotEmpty()) {
                // The vote response does not say which row it belongs to, so the row whose
                // momentId was saved at click time in voteMomentId is updated, if still listed.
                val index = data.indexOfFirst { it?.momentId == voteMomentId }
                if (index >= 0) {
                    data[index].voteStatus = 1
                    // The count changes locally only after the server response arrives. Example: a
                    // row with upVoteNum 4 and voteStatus 0 becomes 5 with voteStatus 1.
                    data[index].upVoteNum += 1
                    statusAdapter.notifyItemChanged(index)
                }
            }
        }

        receiveUgcMapDetailViewModel.voteCancleMapModelLiveDataUgc.observe(
            viewLifecycleOwner
        ) {
            val data = statusAdapter.data
            if (data.isNotEmpty()) {
                val index = data.indexOfFirst { it?.momentId == voteMomentId }
                if (index >= 0) {
                    data[index].voteStatus = 0
                    // This mirrors the vote handler. A liked row with upVoteNum 5 drops to 4 and
                    // voteStatus 0.
                    data[index].upVoteNum -= 1
                    statusAdapter.notifyItemChanged(index)
                }
            }
        }

        // A successful delete posts the momentId on "deleteStatus". The observer in
        // onActivityCreated then removes the row, and any other screen listening on that key
        // receives it too.
        publishStatusViewModel.setNewMomentLiveData.observe(viewLifecycleOwner, Observer {
            ToastUtils.showShort("删除成功")
            LiveEventBus.get<Any>("deleteStatus").post(it)
        })
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvStatusList.layoutManager = layoutManager
        binding.rvStatusList.adapter = statusAdapter
        // The position indexes adapter.data directly, and the cast assumes every row is a
        // StatusItemDetailBean.
        statusAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as StatusItemDetailBean
            when (view.id) {
                //点击头像
                R.id.civStatusListAvatar -> {
                    mContext?.let {
                        UserInfoManager.simplifyJumUserInfo(
                            it,
                            item.uid,
                            MobUtils.ProfileRecordName.STATUS
                        )
                    }
                }

                //点击点赞
                R.id.bdsvStatusListLikes -> {
                    // The icon scales 0.8 → 1.5 → 1 on both axes over 1000 ms. The animation plays
                    // on every tap, whatever the request later returns.
                    val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.5f, 1f)
                    val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.5f, 1f)
                    val animatorSet = AnimatorSet()
                    animatorSet.duration = 1000
                    animatorSet.interpolator = SpringScaleInterpolator(0.4f)
                    animatorSet.playTogether(scaleX, scaleY)
                    animatorSet.start()

                    val myVoteStatus = item.voteStatus
                    val momentId = item.momentId

                    // A voteStatus of 0 sends a Vote and any other value sends a CancleVote. The
                    // displayed state changes only when the matching response LiveData fires.
                    if (myVoteStatus == 0) {
                        // Store the momentId before the request so the response handler can find
                        // the row.
                        voteItem = position
                        voteMomentId = momentId
                        receiveUgcMapDetailViewModel.voteorStepMap(momentId, ReceiveFollowEnum.Vote.type, 0)
                    } else {
                        voteItem = position
                        voteMomentId = momentId
                        receiveUgcMapDetailViewModel.voteorStepMap(momentId, ReceiveFollowEnum.CancleVote.type, 0)
                    }
                }
                //点击更多
                R.id.ivStatusListMore -> {
                    // The first argument is true only when the logged-in uid equals the post's
                    // uid.
                    StatusMoreDialog.show(
                        if(mUid==item.uid) true else false,
                        object : StatusMoreDialog.StatusMoreCallback {
                        override fun report() {
                            val bundle = Bundle()
                            bundle.putString("uid", item.uid)
                            bundle.putString("reportId", item.momentId)
                            bundle.putInt("reportType", ReportUserTypeEnum.BudNeighbor.type)
                            val intent = Intent(mContext, ReportActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }

                        override fun delete() {
                            // Asks for confirmation before deleting. mContext is cast to
                            // AppCompatActivity, so the host has to be one.
                            val commonAskingInfo = UgcCommonAskingDialog.CommonAskingInfo("确定要删除这条动态吗？", "删除", "我再想想")
                            UgcCommonAskingDialog.show(
                                mContext as AppCompatActivity,
                                commonAskingInfo,
                                object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                                    override fun onConfirm() {
                                        // The request carries the momentId with oper set to 1.
                                        // Nothing is removed here; removal waits for
                                        // setNewMomentLiveData.
                                        val request = PublishStatusRequestData()
                                        request.momentId = item.momentId
                                        request.oper = 1
                                        publishStatusViewModel.setNewMoment(request)
                                    }

                                    override fun onCancel() {
                                    }
                                }

                            )
                        }
                    })
                }
                // Taps on the row background or on its text both open the status detail, but only
                // when the momentId is not empty.
                R.id.cslStatusListRoot,
                R.id.tvStatusListText -> {
                    val momentId = item.momentId
                    if (momentId.isNotEmpty()) {
                        mContext?.let {
                            val intent = Intent(it, StatusDetailActivity::class.java)
                            intent.putExtra("momentId", momentId)
                            startActivity(intent)
                        }
                    }
                }
                // Only the first entry of ugcMapInfo is used. Its mapId opens
                // UgcMapDetailActivity, tagged with the Status call source.
                R.id.tv_intro -> {
                    val ugcMapInfo = item.ugcMapInfo
                    if (ugcMapInfo?.isNotEmpty() == true) {
                        val mapId = ugcMapInfo[0].mapId
                        if (mapId.isNotEmpty()) {
                            mContext?.let {
                                val intent = Intent(it, UgcMapDetailActivity::class.java)
                                intent.putExtra("callSource", UgcCallSource.Status.type)
                                intent.putExtra("diyMapId", mapId)
                                it.startActivity(intent)
                            }
                        }
                    }
                }

                // The same first mapId opens MaterialDetailActivity from the card view instead,
                // without a call source.
                R.id.cv_status -> {
                    val ugcMapInfo = item.ugcMapInfo
                    if (ugcMapInfo?.isNotEmpty() == true) {
                        val mapId = ugcMapInfo[0].mapId
                        if (mapId.isNotEmpty()) {
                            mContext?.let {
                                val intent = Intent(it, MaterialDetailActivity::class.java)
                                intent.putExtra("diyMapId", mapId)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }

        // The adapter calls this listener when the list nears its end, until loadMoreEnd is
        // called.
        statusAdapter.setOnLoadMoreListener({
            viewModel.newMomentList(false, userId)
        }, binding.rvStatusList)

        statusAdapter.setLoadMoreView(UserInfoLoadMoreView())

        // Sets the text shown when the list is empty before the view is attached as the adapter's
        // empty view.
        val emptyTextView: TextView? = bindingEmptyView?.tvUserInfoEmpty
        emptyTextView?.text = "发布的动态会出现在这里"
        statusAdapter.setEmptyView(bindingEmptyView?.root)
        // With no item animator, notifyItemChanged after a like or comment update redraws the row
        // without RecyclerView's default change animation.
        binding.rvStatusList.itemAnimator = null
        binding.rvStatusList.adapter = statusAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingEmptyView = null
    }

    /**
     * Inflates the layout binding that the rest of the fragment reads through binding.
     */
    override fun initBinding(inflater: LayoutInflater): UserInfoStatusFragmentBinding =
        UserInfoStatusFragmentBinding.inflate(inflater)
}
