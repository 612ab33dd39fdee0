/*
 * Shows a paged, pull-to-refresh list of status posts and keeps its rows in step with actions
 * taken here and on other screens. On activity creation it reads the current uid, sets up the
 * RecyclerView and refresh layout, subscribes to the view-model results and asks for the first
 * page. Refresh asks for page one again, and load-more asks for the next page. Row taps open
 * detail, profile, report, map or material screens, or start a vote or delete request whose result
 * comes back later through an observer. Between the tap and the result, the fragment keeps the
 * target momentId in a field, and the observers find the row by that id rather than by the tapped
 * position.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.StatusListFragmentBinding
import com.lorrizo.buddy.feature.budneighborhood.ReceiveFollowEnum
import com.lorrizo.buddy.feature.budneighborhood.ReceiveUgcMapDetailViewModel
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusRequestData
import com.lorrizo.buddy.feature.budneighborhood.data.StatusItemDetailBean
import com.lorrizo.buddy.feature.budneighborhood.data.UpdateMomentListData
import com.lorrizo.buddy.feature.budneighborhood.viewmodel.PublishStatusViewModel
import com.lorrizo.buddy.feature.budneighborhood.viewmodel.StatusListViewModel
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class StatusListFragment : BaseVBFragment<StatusListFragmentBinding>() {

    /**
     * Scoped to this fragment and created on first use; it supplies first pages, further pages,
     * empty, failure and end-of-data signals.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(StatusListViewModel::class.java)
    }

    /**
     * Sends vote and cancel-vote requests; its two LiveData results update the vote state and
     * count of a single row.
     */
    private val receiveUgcMapDetailViewModel by lazy {
        ViewModelProvider(this).get(ReceiveUgcMapDetailViewModel::class.java)
    }

    /**
     * Starts with an empty list; rows arrive only through the view-model observers and the
     * event-bus handlers below.
     */
    private val statusAdapter: StatusListAdapter by lazy {
        StatusListAdapter(mutableListOf())
    }

    /**
     * Stays empty until initData runs; each row's uid is compared with it to decide whether the
     * more dialog opens in creator mode.
     */
    private var mUid = ""

    override fun initBinding(inflater: LayoutInflater): StatusListFragmentBinding {
        return StatusListFragmentBinding.inflate(inflater)
    }

    /**
     * The order matters: the uid, the views and the observers are all set up before the first page
     * is requested with newMomentList(true).
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Light status-bar text and dark navigation icons on a white navigation bar, with the
        // fragment not drawn full screen.
        ImmersionBar.with(this@StatusListFragment)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false).init()

        initData()
        initView()
        initViewModel()
        viewModel.newMomentList(true)
        // The bus observers are bound to viewLifecycleOwner, like the ViewModel observers below.
        LiveEventBus
            .get("ReloadStatusList", Boolean::class.java)
            .observe(viewLifecycleOwner, Observer {
                viewModel.newMomentList(true)
            })

        LiveEventBus
            .get("ReloadStatusListSingleData", UpdateMomentListData::class.java)
            .observe(
                viewLifecycleOwner,
                Observer {
                    // Patches one row in place: the first row with the event's momentId takes the
                    // new like count, comment count and vote status, and only that row is redrawn.
                    // If no row matches, nothing changes.
                    statusAdapter.data.also { statusBean ->

                        if (statusBean.isNotEmpty()) {

                            statusBean.forEachIndexed { index, bean ->

                                if (bean.momentId == it.momentId) {
                                    bean.upVoteNum = it.likeNum
                                    bean.commentNum = it.commentNum
                                    bean.voteStatus = it.voteStatus

                                    statusAdapter.notifyItemChanged(index)

                                    // Stops the scan at the first match, so a momentId that
                                    // appears twice only has its first row updated.
                                    return@Observer
                                }
                            }
                        }
                    }
                }
            )

        // The payload is a momentId. An empty string is ignored, and otherwise the first matching
        // row is removed through the adapter.
        LiveEventBus
            .get("deleteStatus", String::class.java)
            .observe(viewLifecycleOwner, Observer {

                if (it.isNotEmpty()) {
                    statusAdapter.data.apply {

                        if (this.isNotEmpty()) {

                            this.forEachIndexed { index, statusBean ->

                                if (statusBean.momentId == it) {
                                    statusAdapter.remove(index)
                                    return@Observer
                                }
                            }
                        }
                    }
                }
            })
    }

    private fun initData() {
        mUid = DataManager.getUid()
    }

    private fun initView() {
        initRecyclerView()
        // Pulling to refresh restores the loading footer and hides the end-of-list text, undoing
        // what the end-of-data observer set, before page one is requested again.
        binding.srlStatusList.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.newMomentList(true)
        }
        // false asks the view model for the page after the rows already loaded; the result is
        // appended by the getMoreStatusItemLiveData observer.
        binding.srlStatusList.setOnLoadMoreListener {
            viewModel.newMomentList(false)
        }

        binding.ivStatusCreate.setOnClickListener {
            // The publish screen opens only while mContext is non-null; a tap made while it is
            // null does nothing.
            mContext?.apply {
                this@StatusListFragment.startActivity(
                    Intent(
                        this,
                        PublishStatusActivity::class.java
                    )
                )
            }
        }

        (binding.rvStatusList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun initViewModel() {
        // Fires when the delete request succeeds. removePosition is -1 unless a delete was
        // confirmed in this fragment. The row is looked up again by removeMomentId because the
        // list may have changed since the tap. For example, if the post was at 3 and a refresh
        // moved it to 1, index 1 is removed; if it is gone, nothing is removed. The field is then
        // reset to -1.
        publishStatusViewModel.setNewMomentLiveData.observe(viewLifecycleOwner) {
            ToastUtils.showShort("删除成功")

            if (removePosition != -1) {
                removePosition = statusAdapter.data.indexOfFirst { it.momentId == removeMomentId }
                if (removePosition != -1) statusAdapter.remove(removePosition)
                removePosition = -1
            }
        }

        // A first page replaces every row, hides the empty hint, stops the refresh spinner and
        // scrolls back to the top.
        viewModel.getStatusItemsLiveData.observe(viewLifecycleOwner) {
            binding.tvUserInfoProjectEmpty.visibility = View.INVISIBLE
            statusAdapter.setNewData(it)
            binding.srlStatusList.finishRefresh()
            binding.rvStatusList.scrollToPosition(0)
        }

        // A further page is appended after the current rows, and only the load-more indicator is
        // finished.
        viewModel.getMoreStatusItemLiveData.observe(viewLifecycleOwner) {
            statusAdapter.addData(it)
            binding.srlStatusList.finishLoadMore()
        }

        // This shows the empty hint, clears the adapter's current rows and stops the refresh
        // indicator.
        viewModel.isDataEmptyLiveData.observe(viewLifecycleOwner) {
            binding.tvUserInfoProjectEmpty.visibility = View.VISIBLE
            statusAdapter.data.clear()
            statusAdapter.notifyDataSetChanged()
            binding.srlStatusList.finishRefresh()
        }

        // Both indicators are finished because this failure signal does not say whether it came
        // from a refresh or from a load-more; the message is shown as a toast.
        viewModel.requestDataFailLiveData.observe(viewLifecycleOwner) {
            binding.srlStatusList.finishRefresh()
            binding.srlStatusList.finishLoadMore()
            BudToastUtils.showShort(it)
        }

        // Swaps the loading footer for the end-of-list text and tells the refresh layout that no
        // more data remains.
        viewModel.setDataIsEndLiveData.observe(viewLifecycleOwner) {
            binding.budNewLoadMore.budBottomText.text = "没有更多了"
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlStatusList.finishLoadMoreWithNoMoreData()
        }

        receiveUgcMapDetailViewModel.voteMapModelLiveDataUgc.observe(
            viewLifecycleOwner
        ) {
            // The tapped position stored in voteItem is overwritten here by a fresh lookup, so
            // rows that were inserted or removed since the tap do not cause the wrong row to
            // change.
            voteItem = statusAdapter.data.indexOfFirst { it.momentId == voteMomentId }
            if (voteItem != -1) {

                // The vote result is applied to the row whose momentId matches the one recorded
                // when the vote icon was tapped. Voting marks the
                // row with 1 and adds one to the count, so 5 likes become 6.
                statusAdapter.data[voteItem].voteStatus = 1
                val data = statusAdapter.data[voteItem]
                data.upVoteNum = data.upVoteNum + 1
                statusAdapter.notifyItemChanged(voteItem)
            }
        }

        receiveUgcMapDetailViewModel.voteCancleMapModelLiveDataUgc.observe(
            viewLifecycleOwner
        ) {
            // Cancelling reverses the vote: the row is marked 0 and one is taken off the count, so
            // 6 likes become 5. If the row is no longer in the list, nothing happens.
            voteItem = statusAdapter.data.indexOfFirst { it.momentId == voteMomentId }
            if (voteItem != -1) {
                statusAdapter.data[voteItem].voteStatus = 0
                val data = statusAdapter.data[voteItem]
                data.upVoteNum = data.upVoteNum - 1
                statusAdapter.notifyItemChanged(voteItem)
            }
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvStatusList.layoutManager = layoutManager
        binding.rvStatusList.adapter = statusAdapter

        // position is the row index at tap time, and data is the bean at that index; every branch
        // below reads its ids from data.
        statusAdapter.setOnItemChildClickListener { adapter, view, position ->

            val data = adapter.data[position] as StatusItemDetailBean

            when (view.id) {
                R.id.cslStatusListRoot,
                R.id.tvStatusListContent -> {
                    // The detail screen opens only for rows with a non-empty momentId, which is
                    // passed as the "momentId" extra.
                    if (data.momentId.isNotEmpty()) {
                        mContext ?: return@setOnItemChildClickListener
                        val intent = Intent(
                            mContext, StatusDetailActivity::class.java
                        )
                        intent.putExtra("momentId", data.momentId)
                        startActivity(intent)
                    }
                }
                R.id.tvStatusListAvatar -> {
                    mContext ?: return@setOnItemChildClickListener
                    // Opens the poster's profile, tagged with the STATUS record name; the null
                    // check above makes the !! safe to reach.
                    UserInfoManager.simplifyJumUserInfo(
                        mContext!!,
                        data.uid,
                        MobUtils.ProfileRecordName.STATUS
                    )
                }
                R.id.ivStatusListMore -> {

                    val uid = data.uid

                    // The more dialog opens in creator mode when the row's uid equals the uid read
                    // in initData.
                    val isCreator = mUid == uid
                    StatusMoreDialog.show(
                        isCreator,
                        object : StatusMoreDialog.StatusMoreCallback {
                            override fun report() {
                                // The report screen reads the poster's uid, the momentId as
                                // reportId and the BudNeighbor report type from a Bundle nested
                                // under the "bundle" extra.
                                val bundle = Bundle()
                                bundle.putString("uid", data.uid)
                                bundle.putString("reportId", data.momentId)
                                bundle.putInt("reportType", ReportUserTypeEnum.BudNeighbor.type)
                                val intent = Intent(mContext, ReportActivity::class.java)
                                intent.putExtra("bundle", bundle)
                                startActivity(intent)
                            }

                            override fun delete() {

                                val commonAskingInfo =
                                    UgcCommonAskingDialog.CommonAskingInfo(
                                        "确定要删除这条动态吗？",
                                        "删除",
                                        "我再想想"
                                    )
                                // The cast requires the host activity to be an AppCompatActivity;
                                // any other host throws a ClassCastException here.
                                UgcCommonAskingDialog.show(
                                    mContext as AppCompatActivity,
                                    commonAskingInfo,
                                    object :
                                        UgcCommonAskingDialog.CommonAskingDialogCallback {
                                        override fun onConfirm() {
                                            // The position and momentId are stored before the request
                                            // is sent so the success observer knows which post to drop.
                                            removePosition = position
                                            removeMomentId = data.momentId
                                            // Sends the momentId with oper = 1; the list is not
                                            // changed here and only shrinks when
                                            // setNewMomentLiveData reports success.
                                            publishStatusViewModel.setNewMoment(
                                                PublishStatusRequestData().apply {
                                                    momentId = data.momentId
                                                    oper = 1
                                                }
                                            )
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                            }
                        })
                }
                R.id.ivStatusListVoteIcon -> {

                    // The icon scales from 0.8 to 1.5 and back to 1 over 1000 ms. It plays on
                    // every tap, before and whatever the outcome of the request.
                    val scaleX =
                        ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.5f, 1f)
                    val scaleY =
                        ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.5f, 1f)
                    //设置动画的播放时间
                    val animatorset = AnimatorSet()
                    animatorset.duration = 1000
                    //把缓慢的弹性量设置回归，回归度为0.4
                    animatorset.interpolator = SpringScaleInterpolator(0.4f)
                    //把动画效果应用到控件上
                    animatorset.playTogether(scaleX, scaleY)
                    //启动动画
                    animatorset.start()

                    // A voteStatus of 0 sends a Vote request; any other value sends CancleVote.
                    // The result observers then find the row by voteMomentId.
                    val stepType = data.voteStatus
                    val momentId = data.momentId
                    voteMomentId = momentId
                    if (stepType == 0) {
                        voteItem = position
                        receiveUgcMapDetailViewModel
                            .voteorStepMap(momentId, ReceiveFollowEnum.Vote.type, 0)
                    } else {
                        voteItem = position
                        receiveUgcMapDetailViewModel
                            .voteorStepMap(momentId, ReceiveFollowEnum.CancleVote.type, 0)
                    }
                }
                R.id.tvStatusItemMapName -> {
                    // Only the first map entry is used. The map screen opens only when the list is
                    // non-null and non-empty and its first mapId is non-empty, and it is tagged
                    // with the Status call source.
                    val ugcMapInfo = data.ugcMapInfo
                    if (!ugcMapInfo.isNullOrEmpty()) {
                        val diyMapId = ugcMapInfo[0].mapId
                        if (diyMapId.isNotEmpty()) {
                            mContext ?: return@setOnItemChildClickListener
                            val intent = Intent(mContext, UgcMapDetailActivity::class.java)
                            intent.putExtra("callSource", UgcCallSource.Status.type)
                            intent.putExtra("diyMapId", diyMapId)
                            mContext!!.startActivity(intent)
                        }
                    }
                }
                // Uses the same first-entry mapId rule as the map name, but opens the material
                // detail screen and passes no call source.
                R.id.ivStatusItemMapDraft -> {
                    val ugcMapInfo = data.ugcMapInfo
                    if (!ugcMapInfo.isNullOrEmpty()) {
                        val diyMapId = ugcMapInfo[0].mapId
                        if (diyMapId.isNotEmpty()) {
                            mContext ?: return@setOnItemChildClickListener
                            val intent = Intent(mContext, MaterialDetailActivity::class.java)
                            intent.putExtra("diyMapId", diyMapId)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Created lazily and scoped to this fragment; its setNewMomentLiveData is observed in
     * initViewModel for delete results.
     */
    internal val publishStatusViewModel by lazy {
        ViewModelProvider(this).get(PublishStatusViewModel::class.java)
    }

    /**
     * Set to the tapped position when a vote is sent, then replaced by a lookup on voteMomentId
     * when the result arrives.
     */
    private var voteItem = 0

    /**
     * Holds the momentId of the most recent vote tap; both vote-result observers find their row by
     * this id.
     */
    private var voteMomentId = ""

    /**
     * Holds the momentId of the post whose deletion was last confirmed; the delete-success
     * observer finds its row by this id.
     */
    private var removeMomentId = ""

    /**
     * -1 means no delete is waiting; any other value makes the delete-success observer look up
     * removeMomentId and remove that row.
     */
    var removePosition = -1
}
