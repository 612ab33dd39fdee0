package com.lorrizo.buddy.feature.materialstore.view

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.MaterialDetailActivityBinding
import com.lorrizo.buddy.databinding.MaterialDetailNewTopLayoutBinding
import com.lorrizo.buddy.feature.ugc.adapter.PostsReplyAdapter
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentMapData
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.feature.ugc.view.SubCommentFragment
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcMapDetailViewModel
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MaterialDetailActivity : BaseActivity() {

    private var totalCoin = 0L

    internal var mapInfoData: UgcMapInfoData? = null

    private val viewModel by viewModels<UgcMapDetailViewModel>()

    private val viewModelCommentList by viewModels<UgcCommentListViewModel>()

    private val ugcManagerViewModel by viewModels<UgcManagerViewModel>()

    private var mUid: String? = null


    private lateinit var binding: MaterialDetailActivityBinding
    private lateinit var bindingHeaderView: MaterialDetailNewTopLayoutBinding

    private var callSource: Int = 0

    private var aliRec: UgcMapInfoData.AliRecData? = null



    internal var diyMapId: String? = null

    private var commentId: String? = null

    /**
     * Renders the creator follow chip from mapInfoData. It does nothing until the detail has
     * loaded. It always makes the chip visible, even when no branch below matches the status.
     */
    private fun handleFollowStatus() {
        val dataModel = mapInfoData ?: return
        bindingHeaderView.tvCreatorFollow.visibility = View.VISIBLE
        val followStatus = dataModel.isFollow
        val relaUid = dataModel.uid
        when {
            // The own-creator check comes first, so the current user sees "我" on their own
            // material whatever isFollow holds.
            relaUid == mUid -> {
                bindingHeaderView.tvCreatorFollow.text = "我"
                bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
            }
            followStatus == FollowStatusEnum.UnFollowed.followStatus || followStatus == FollowStatusEnum.Followed.followStatus -> {
                bindingHeaderView.tvCreatorFollow.text = "关注"
                bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#FFFFFF"))
                bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.material_detail_follow_bg)
                // The chip switches to "已关注" right after the request is sent, without waiting for
                // the reply. The followUserModelLiveDataUgc observer updates isFollow only on
                // success.
                bindingHeaderView.tvCreatorFollow.setOnCustomClickListener {
                    viewModel.followUser(
                        relaUid,
                        1,
                        callSource,
                        dataModel.DIYMapId
                    )
                    bindingHeaderView.tvCreatorFollow.text = "已关注"
                    bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                    bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
                }
            }
            // In both of these states the chip shows as already followed, and no click listener is
            // set in this branch.
            followStatus == FollowStatusEnum.Follow.followStatus || followStatus == FollowStatusEnum.EachFollowed.followStatus -> {
                bindingHeaderView.tvCreatorFollow.text = "已关注"
                bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
            }
        }
    }


    //点赞点击事件
    private fun voteImageClick() {
        // A missing detail yields an empty id, so nothing is disabled or sent.
        val dIYMapId = mapInfoData?.DIYMapId ?: ""
        if (dIYMapId.length > 0) {
            // The layout stays disabled until one of the vote, step or cancel observers re-enables
            // it, which blocks repeat taps while a request is pending.
            binding.bottomVoteLayout.isEnabled = false
            // A feedback of 0 or 3 sends a vote and 1 sends a cancel. Other values send nothing.
            if (mapInfoData?.userFeedBack == 0 || mapInfoData?.userFeedBack == 3) {
                viewModel.voteorStepMap(
                    dIYMapId,
                    VoteOrStepMapEnum.Vote.type, callSource, mapInfoData?.aliRec
                )
            } else if (mapInfoData?.userFeedBack == 1) {
                viewModel.voteorStepMap(
                    dIYMapId,
                    VoteOrStepMapEnum.CancleVote.type, callSource, mapInfoData?.aliRec
                )
            }
        }
    }


    /**
     * Toggles the like on one comment. The pressed views are passed through so the reply observer
     * can update exactly those views.
     */
    private fun commentVoteOrCancleImageClick(
        imageView: ImageView,
        commentNum: TextView,
        commentId: String,
        position: Int,
        commentType: Int
    ) {
        val dIYMapId = mapInfoData?.DIYMapId ?: ""
        if (dIYMapId.length > 0) {
            imageView.isEnabled = false
            //与已赞图片对比
            if (imageView.background.constantState == ContextCompat.getDrawable(this, R.mipmap.ic_likes_s)?.constantState) {
                //如果已经点过赞了，继续点击 则取消赞
                viewModel.commentVoteorStepMap(
                    commentNum,
                    imageView,
                    dIYMapId,
                    VoteOrStepMapEnum.CancleCommentVote.type,
                    commentId,
                    callSource,
                    mapInfoData?.aliRec,
                    position,
                    commentType
                )
            } else {
                //未点赞点击进行点赞
                viewModel.commentVoteorStepMap(
                    commentNum,
                    imageView,
                    dIYMapId,
                    VoteOrStepMapEnum.CommentVote.type,
                    commentId,
                    callSource,
                    mapInfoData?.aliRec,
                    position,
                    commentType
                )
            }
        }
    }


    /**
     * Every observer below is bound to this activity's lifecycle, so updates stop once it is
     * destroyed.
     */
    private fun initViewModel() {
        viewModel.getUgcMapInfoDataModelLiveDataUgc.observe(
            this
        ) {
            if (it.code == 0) {
                (it.data as UgcMapInfoData?)?.let { data ->
                    mapInfoData = data
                    // The activity's aliRec overrides whatever the response carried. Vote requests
                    // later forward mapInfoData.aliRec.
                    data.aliRec = aliRec
                    renderBuyButton(data)
                    handleFollowStatus()
                    initView(false)
                    // The comment list is requested only after the detail arrives, so it always
                    // follows a loaded mapInfoData.
                    viewModelCommentList.getCommentList(
                        InteractionTypeEnum.Comment.type,
                        diyMapId, true, commentId
                    )
                }
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModel.ugcBudTotalCoinModelLiveDataUgc.observe(this) {
            if (it.code == 0) {
                (it.data as Total?)?.let { data ->
                    totalCoin = data.getCoinTotal()
                }
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModel.followUserModelLiveDataUgc.observe(
            this
        ) {
            if (it.code == 0) {
                mapInfoData?.isFollow = FollowStatusEnum.Follow.followStatus
                // Following unlocks a limited material of type 1. isLimit drops to 0 and the play
                // button is enabled with the buy background.
                if (mapInfoData?.isLimit == 1 && mapInfoData?.materialType == 1) {
                    mapInfoData?.isLimit = 0
                    bindingHeaderView.playTextView.setTextColor(Color.parseColor("#FFFFFF"))
                    bindingHeaderView.vPlayTextViewBg.background =
                        ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                    bindingHeaderView.vPlayTextViewBg.isEnabled = true
                }
            } else {
                if (!it.msg.isNullOrEmpty() && it.msg?.length != 0)
                    BudToastUtils.showShort(it.msg)
            }
        }
        viewModel.unfollowUserModelLiveDataUgc.observe(
            this
        ) {
            if (it.code == 0) {
                BudToastUtils.showShort("取消关注成功")
                mapInfoData?.isFollow = FollowStatusEnum.UnFollowed.followStatus
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModel.buyMapModelLiveDataUgc.observe(
            this
        ) {
            if (it.code == 0) {
                BudToastUtils.showShort("支付成功")
                mapInfoData?.isMyBought = 1
                // A null count is treated as 0, so the first purchase shows 1.
                mapInfoData?.boughtNum = (mapInfoData?.boughtNum ?: 0) + 1
                // After purchase the countdown and play tip are removed and the button shows the
                // purchased label.
                cancelCountDown()
                showPlayTipLayout(false)
                bindingHeaderView.playTextView.text = resources.getString(R.string.lijw)
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModel.voteMapModelLiveDataUgc.observe(
            this
        ) {
            // The layout is re-enabled before the code check, so a failed reply also frees the
            // button.
            binding.bottomVoteLayout.isEnabled = true
            if (it.code == 0) {
                binding.bottomLikesImg.setImageResource(me.point.one.resource.R.drawable.icon_bottom_detail_collect_select)
                // Marks the map as voted and adds one vote, e.g. 4 becomes 5. The step count is
                // unchanged.
                mapInfoData?.setFeedback(
                    1,
                    (mapInfoData?.voteCount ?: 0) + 1,
                    mapInfoData?.stepCount ?: 0
                )
                binding.bottomLikesTxt.apply {
                    text = (mapInfoData?.voteCount ?: 0).toString()
                    visibility = View.VISIBLE
                }

            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModel.stepMapModelLiveDataUgc.observe(
            this
        ) {
            binding.bottomVoteLayout.isEnabled = true
            if (it.code == 0) {
                binding.bottomLikesImg.setImageResource(me.point.one.resource.R.drawable.icon_bottom_detail_collect_n)
                mapInfoData?.setFeedback(
                    0,
                    (mapInfoData?.voteCount ?: 0) + 1,
                    (mapInfoData?.stepCount ?: 0) + 1
                )
                binding.bottomLikesTxt.apply {
                    text = (mapInfoData?.voteCount ?: 0).toString()
                    visibility = View.VISIBLE
                }
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModel.voteCancleMapModelLiveDataUgc.observe(
            this
        ) {
           binding.bottomVoteLayout.isEnabled = true
            if (it.code == 0) {
                //点赞取消成功
                binding.bottomLikesImg.setImageResource(me.point.one.resource.R.drawable.icon_bottom_detail_collect_n)
                // Removes one vote, e.g. 5 becomes 4. A null count gives -1.
                mapInfoData?.setFeedback(
                    0, (mapInfoData?.voteCount ?: 0) - 1,
                    (mapInfoData?.stepCount ?: 0)
                )
                binding.bottomLikesTxt.apply {
                    text = (mapInfoData?.voteCount ?: 0).toString()
                    visibility = View.VISIBLE
                }

            } else {
               if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                   BudToastUtils.showShort(it.msg)
               }
            }
        }
        viewModel.commentVoteMapModelLiveDataUgc.observe(
            this
        ) {
            if (it.code == 0) {
                Log.d("MaterialDetail","real:commentVoteCancleMapModelLiveDataUgc ${it?.data}")
                if (it?.data != null) {
                    val data =
                        it?.data as? Pair<ImageView, TextView>  ?: return@observe
                    data.let {
                        try {
                            it.first.apply {
                                // The view is re-enabled before the count is parsed, so a bad
                                // count still leaves it usable.
                                isEnabled = true
                                setImageResource(
                                    me.point.one.resource.R.drawable.detail_like_select
                                )
                            }
                            // The count text must be a plain integer, e.g. "12" becomes "13".
                            // Anything else throws and is caught and shown as a toast.
                            it.second.text = "${it.second.text.toString().toInt() + 1}"
                        } catch (e: Exception) {
                            ToastUtils.showShort(e.toString())
                        }

                    }
                }
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModel.commentVoteCancleMapModelLiveDataUgc.observe(
            this
        ) {
            if (it.code == 0) {
                Log.d("MaterialDetail","real:commentVoteCancleMapModelLiveDataUgc ${it?.data}")
                if (it?.data != null) {
                    val data =
                        it?.data as? Pair<ImageView, TextView> ?: return@observe
                    data.let {
                        try {
                            it.first.apply {
                                isEnabled = true
                                setImageResource(
                                    me.point.one.resource.R.drawable.detail_like_n
                                )
                            }
                            // This works the same as the like path, but the count goes down, e.g.
                            // "12" becomes "11".
                            it.second.text = "${it.second.text.toString().toInt() - 1}"
                        } catch (e: Exception) {
                            ToastUtils.showShort(e.toString())
                        }

                    }
                }
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModel.commentModelLiveDataUgc.observe(
            this
        ) {
            if (it.code == 0) {
                if (it?.data != null) {
                    it.let {
                        val data =
                            it?.data as? UgcCommentMapData ?: return@observe
                        // The new comment is tagged with this map's id before being handed on.
                        data.diyMapId = diyMapId
                        viewModelCommentList.getCommentList(0, mapInfoData?.DIYMapId)
                        binding.tvCommentSize.apply {
                            // The label must hold a plain integer. Here toInt is not wrapped in a
                            // try.
                            text = "${text.toString().toInt() + 1}"
                        }
                        sendComment(data)
                        // The input is cleared only after a successful post, so a failed post
                        // keeps the text.
                        binding.edittextLikeBottom.setText("")
                    }
                }
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModel.subCommentModelLiveDataUgc.observe(this) {
            if (it.code == 0) {
                if (it?.data != null) {
                    val data = it?.data as? UgcCommentMapData ?: return@observe
                    (binding.rvComments.adapter as PostsReplyAdapter).addRes(data.position, data)
                    (binding.rvEvaluate.adapter as PostsReplyAdapter).addRes(data.position, data)
                    // The title shows the count plus one without changing tvCommentSize, e.g. 10
                    // shows "评论(11)".
                    binding.tvTitle.text = "评论(${binding.tvCommentSize.text.toString().toInt() + 1})"

                }
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModel.deleteCommentModelLiveDataUgc.observe(this) {
            if (it.code == 0) {
                if (it?.data != null) {
                    val data = it?.data as? UgcCommentMapData ?: return@observe
                    (binding.rvComments.adapter as PostsReplyAdapter).removeAt(data.position)
                    (binding.rvEvaluate.adapter as PostsReplyAdapter).removeAt(data.position)
                    binding.tvCommentSize.apply {
                        text = "${text.toString().toInt() - 1}"
                    }
                    binding.tvTitle.text = "评论(${binding.tvCommentSize.text.toString().toInt() - 1})"

                }
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModelCommentList.getCommentListLiveData.observe(
            this
        ) {
            if (it.code == 0) {
                // The loaded list replaces the old one. Data that is not a list returns before the
                // refresh is finished.
                mCommentList = it?.data as? ArrayList<UgcCommentMapData>
                    ?: return@observe
                finishRefresh(true)
                (binding.rvComments.adapter as PostsReplyAdapter).setNewInstance(mCommentList)
                (binding.rvEvaluate.adapter as PostsReplyAdapter).setNewInstance(mCommentList)
                // A null end flag takes the else branch, the same as reaching the end.
                if (viewModelCommentList.isCommentListEnd()?.value == false) {
                    notifyDataLoadMore(false)
                } else {
                    notifyDataLoadMore(true)
                    binding.refreshEvaluate.setNoMoreData(false)
                    binding.refreshEvaluate.resetNoMoreData()
                }
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModelCommentList.getMoreCommentListLiveData.observe(
            this
        ) {
            if (it.code == 0) {
                (it?.data as? ArrayList<UgcCommentMapData>)?.let { data ->
                    mCommentList.addAll(data)
                    (binding.rvComments.adapter as PostsReplyAdapter).addData(data)
                    (binding.rvEvaluate.adapter as PostsReplyAdapter).addData(data)
                    if (viewModelCommentList.isCommentListEnd()?.value == false) {
                        notifyDataLoadMore(false)
                    } else {
                        notifyDataLoadMore(true)
                    }
                }
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModelCommentList.getSubCommentListLiveData.observe(
            this
        ) {

            it?.data?.let { data ->
                addFragment(
                    SubCommentFragment(
                        data as? MutableList<UgcCommentMapData> ?: return@observe
                    ),
                    R.id.sub_comment, UgcCommentMapData.TAG
                )
                currCommentAdapter?.addSubCommentNum(pos)
            }
        }
        viewModelCommentList.getMoreSubCommentListLiveData.observe(
            this
        ) {
            (it?.data as? UgcCommentMapData)?.data?.let { data ->
                (findFragment(
                    UgcCommentMapData.TAG
                ) as? SubCommentFragment)?.addData(
                    data
                )
                currCommentAdapter?.addSubCommentNum(pos)
                // Here too a null end flag counts as the end, and loadMoreEnd is called.
                if (viewModelCommentList.isSubCommentListEnd()?.value == false) {
                    (findFragment(
                        UgcCommentMapData.TAG
                    ) as? SubCommentFragment)?.loadMoreComplete()
                } else {
                    (findFragment(
                        UgcCommentMapData.TAG
                    ) as? SubCommentFragment)?.loadMoreEnd()
                }
            }
        }
        viewModelCommentList.isSubCommentListEnd().observe(this) {
        }
        viewModelCommentList.requestSubCommentFailLiveData.observe(this) {
            (findFragment(UgcCommentMapData.TAG) as? SubCommentFragment)?.loadMoreFail()
            if (!it?.msg.isNullOrEmpty()) {
                BudToastUtils.showShort(it?.msg)
            }
        }
        viewModelCommentList.getVoteListLiveData.observe(
            this
        ) {
            if (it.code == 0) {
                binding.clReMark?.visibility = View.VISIBLE
                (it?.data as? ArrayList<UgcCommentMapData>)?.let { data ->
                    StringBuilder().apply {
                        data.forEach {
                            this.append(it.uname).append("/")
                        }
                    }.let {
                        binding.tvReMark?.text = it.substring(0, it.length - 1)
                    }

                }

            } else {
                binding.clReMark?.visibility = View.GONE
            }
        }
        viewModelCommentList.getMoreVoteListLiveData.observe(
            this
        ) {
            if (it.code == 0) {
                (it?.data as? ArrayList<UgcCommentMapData>)?.let { data ->
                    binding.clReMark?.visibility = View.VISIBLE

                    // The guard matters because an empty builder would make substring(0, -1)
                    // throw.
                    if (data.isNotEmpty())
                        StringBuilder().apply {
                            data.forEach {
                                this.append(it.uname).append("/")
                            }
                        }.let {
                            binding.tvReMark?.text = it.substring(0, it.length - 1)
                        }
                }

            } else {
                binding.clReMark?.visibility = View.GONE
            }
        }
        viewModelCommentList.getPlayListLiveData.observe(
            this
        ) {
            if (it.code == 0) {
                binding.clRePlay?.visibility = View.VISIBLE
                (it?.data as? ArrayList<UgcCommentMapData>)?.let { data ->
                    if (data.isNotEmpty()) {
                        data?.forEach {
                            // Entry i fills the i-th avatar child. Entries past the child count
                            // are skipped by the safe calls. Equal entries resolve to the first
                            // index and write the same child.
                            val simpleDraweeView =
                                bindingHeaderView.llPlayerAvatar.getChildAt(data.indexOf(it))?.findViewById<SimpleDraweeView>(
                                    R.id.simpleDraweeView
                                )
                            simpleDraweeView?.setImageURI(it.headImg)

                        }
                    }
                }

            }
        }
        viewModelCommentList.getMorePlayListLiveData.observe(
            this
        ) {
            (it?.data as? ArrayList<UgcCommentMapData>)?.let { data ->
                if (it.code == 0) {
                    binding.clRePlay?.visibility = View.VISIBLE
                    if (data.isNotEmpty()) {
                        binding.clRePlay?.visibility = View.VISIBLE

                        data?.forEach {
                            val simpleDraweeView =
                                bindingHeaderView.llPlayerAvatar.getChildAt(data.indexOf(it))?.findViewById<SimpleDraweeView>(
                                    R.id.simpleDraweeView
                                )
                            simpleDraweeView?.setImageURI(it.headImg)

                        }
                    }

                } else {
                    BudToastUtils.showShort(it?.msg)
                }
            }
        }
        viewModelCommentList.isTeamListEnd().observe(this) {
            // Load more on the team list stays on only while the list has not reached its end.
            if (it) {
                binding.teamRefresh.setEnableLoadMore(false)
            } else {
                binding.teamRefresh.setEnableLoadMore(true)
            }
        }

        viewModelCommentList.requestFailLiveData.observe(
            this
        ) {
            it.let { response ->
                finishRefresh(response?.isFirstLoad ?: return@observe)
                finishLoadMore()
                if (response.msg.length > 0 && !response.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(response.msg)
                }
            }
        }

        ugcManagerViewModel.getDeletePublishedGameMapLiveDataUgc.observe(
            this
        ) {
        }

        viewModel.getSetTopLiveData().observe(this) {
            // Only a true result reloads the top comment and the list. False is ignored.
            if (it) {
                BudToastUtils.showShort("置顶评论成功")
                getTopCommentAndList()
            }
        }
    }

}
