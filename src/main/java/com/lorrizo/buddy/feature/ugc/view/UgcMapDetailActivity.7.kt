package com.lorrizo.buddy.feature.ugc.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcDetailHeaderNewLayoutBinding
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.uiLayer.BaseActivity

@SuppressLint("SetTextI18n")
class UgcMapDetailActivity : BaseActivity() {

    private lateinit var binding: UgcMapDetailActivityBinding

    lateinit var bindingHeaderView: UgcDetailHeaderNewLayoutBinding

    private var mUid: String? = null

    var callSource: Int = 0

    private var aliRec: UgcMapInfoData.AliRecData? = null

    var mapInfoData: UgcMapInfoData? = null

    var diyMapId: String? = null

    /**
     * Gates follow requests: it is false while a request is pending and set true when a follow or
     * unfollow result arrives.
     */
    private var isFollowDone = false

    /**
     * After a sub-comment change this points at the adapter's own data list rather than a copy.
     */
    private var localCommentListData: List<MultiItemEntity>? = null

    /**
     * Keys are the ids of parent comments whose sub comments are expanded. A key missing here
     * means late sub-comment pages are ignored.
     */
    private var localSubCommentDatas: MutableMap<String, String> = mutableMapOf()

    private fun closeSubComment(subInteration: UgcCommentListResponse.SubInteraction?) {
        subInteration?.let {
            val level1Interaction = it.parent
            level1Interaction?.isExpanded = false
            level1Interaction?.let {
                val subItems = level1Interaction.subItems
                if (!subItems.isNullOrEmpty()) {
                    val position = ugcDetaliRecyclerviewAdapter.data.indexOf(level1Interaction)
                    // The sub comments follow their parent, so each pass removes the row right after it
                    repeat(subItems.size) {
                        val subInteration1 = ugcDetaliRecyclerviewAdapter.getItem(position + 1) as UgcCommentListResponse.SubInteraction
                        // Dropping the key means a sub-comment page that is still in flight for
                        // this parent is ignored when it arrives.
                        if (localSubCommentDatas.containsKey(subInteration1.commentId)) {
                            localSubCommentDatas.remove(subInteration1.commentId)
                        }
                        ugcDetaliRecyclerviewAdapter.remove(position + 1)
                    }
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(position + 1)
                }
                // subItems is cleared after the rows are removed, because the loop count above
                // depends on its size.
                it.subItems.clear()
                // localCommentListData now refers to the adapter's own list, so later writes to
                // either one are seen by both.
                localCommentListData = ugcDetaliRecyclerviewAdapter.data
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleFollowStatus() {
        mapInfoData?.let {
            bindingHeaderView.tvCreatorFollow.visibility = View.VISIBLE
            val followStatus = it.isFollow
            val userId = it.uid
            // 我
            if (userId == mUid) {
                bindingHeaderView.tvCreatorFollow.text = "我"
                bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
            } else if (followStatus == FollowStatusEnum.UnFollowed.followStatus || followStatus == FollowStatusEnum.Followed.followStatus) {
                // 未关注或已关注
                bindingHeaderView.tvCreatorFollow.text = "关注"
                bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#FFFFFF"))
                bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.material_detail_follow_bg)
                bindingHeaderView.tvCreatorFollow.setOnCustomClickListener { _ ->
                    // Map type 0 is a 2D map, which is no longer available
                    if (mapInfoData?.mapType != 0) {
                        // The status is read again at click time, because the follow observers
                        // change mapInfoData.isFollow after this listener was attached.
                        val followStatusLocal: Int? = mapInfoData?.isFollow
                        if (followStatusLocal != null) {
                            if (followStatusLocal == FollowStatusEnum.UnFollowed.followStatus ||
                                followStatusLocal == FollowStatusEnum.Followed.followStatus) {
                                // A request is sent only while isFollowDone is true. It is reset
                                // before sending, so repeated taps send nothing until a follow or
                                // unfollow result sets it back to true.
                                if (isFollowDone) {
                                    isFollowDone = false
                                    viewModel.followUserPost(userId, callSource, it.DIYMapId, aliRec)
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                    }
                }
            } else if (followStatus == FollowStatusEnum.Follow.followStatus || followStatus == FollowStatusEnum.EachFollowed.followStatus) {
                // 仅关注，互关
                bindingHeaderView.tvCreatorFollow.text = "已关注"
                bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
            }
        }
    }

    /**
     * 投票或取消投票
     */
    private fun voteImageClick() {
        val diyMapId: String = mapInfoData?.DIYMapId ?: ""
        if (diyMapId.isEmpty().not()) {
            // The layout stays disabled until one of the vote or step result observers turns it
            // back on. This blocks a second request while one is pending.
            bindingHeaderView.bottomVoteLayout.isEnabled = false
            // userFeedBack 0 or 3 sends a vote and 1 sends a cancel. Any other value sends
            // nothing.
            if (mapInfoData?.userFeedBack == 0 ||
                (mapInfoData?.userFeedBack == 3)) {
                viewModel.voteorStepMap(
                    diyMapId,
                    VoteOrStepMapEnum.Vote.type,
                    callSource,
                    mapInfoData?.aliRec,
                )
            } else if (mapInfoData?.userFeedBack == 1) {
                viewModel.voteorStepMap(
                    diyMapId,
                    VoteOrStepMapEnum.CancleVote.type,
                    callSource,
                    mapInfoData?.aliRec,
                )
            }
        }
    }

    /**
     * 点赞，取消点赞
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun commentVoteOrCancleImageClick(commentImageView: ImageView, textView: TextView,
                                              commentId: String, position: Int, commentType: Int) {
        val diyMapId: String = mapInfoData?.DIYMapId ?: ""
        if (diyMapId.isEmpty().not()) {
            // The icon stays disabled while the request is pending, which blocks a second toggle.
            commentImageView.isEnabled = false
            // The liked state is read from the icon currently drawn. Matching the ic_likes_s
            // drawable's constant state means the comment is already liked, so a tap cancels.
            val imageState = commentImageView.background.constantState
            val imageNotState = ContextCompat.getDrawable(this, R.mipmap.ic_likes_s)?.constantState
            if (imageState == imageNotState) {
                viewModel.commentVoteorStepMap(textView, commentImageView, diyMapId, VoteOrStepMapEnum.CancleCommentVote.type,
                    commentId, callSource, mapInfoData?.aliRec, position, commentType)
            } else {
                viewModel.commentVoteorStepMap(textView, commentImageView, diyMapId, VoteOrStepMapEnum.CommentVote.type,
                    commentId, callSource, mapInfoData?.aliRec, position, commentType)
            }
        }
    }

    /**
     * 初始化ViewModel相关数据监听
     */
    private fun initViewModel() {
        // 地图合集列表数据获取
        viewModelMapQuoteList.getMapQuoteListLiveData.observe(this) {
            val mapInfo = it.ugcMapInfo
            if (mapInfo.isNullOrEmpty().not()) {
                bindingHeaderView.mapQuoteListLayout.visibility = View.VISIBLE
                ugcMapQuoteListRecyclerviewAdapter.setNewData(mapInfo)
            } else {
                // An empty or missing list hides the whole section rather than showing an empty
                // list.
                bindingHeaderView.mapQuoteListLayout.visibility = View.GONE
            }
            // The refresh spinner stops whether or not the list came back empty.
            bindingHeaderView.smartRefreshLayout.finishRefresh()
        }

        // 地图合集更多列表数据获取
        viewModelMapQuoteList.getMoreMapQuoteListLiveData.observe(this) {
            val mapInfo = it.ugcMapInfo
            if (mapInfo.isNullOrEmpty().not()) {
                ugcMapQuoteListRecyclerviewAdapter.addData(mapInfo)
            }
            bindingHeaderView.smartRefreshLayout.finishLoadMore()
        }

        // 地图合集判断加载结束、失败
        viewModelMapQuoteList.isMapQuoteListEnd().observe(this) {
            if (it) {
                // Load more stays off once the server reports the last page and comes back on
                // otherwise.
                bindingHeaderView.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                bindingHeaderView.smartRefreshLayout.setEnableLoadMore(true)
            }
        }

        viewModelMapQuoteList.requestFailLiveData.observe(this) {
            // Both spinners are stopped on failure, since either a refresh or a load-more may be
            // pending.
            bindingHeaderView.smartRefreshLayout.finishRefresh()
            bindingHeaderView.smartRefreshLayout.finishLoadMore()
        }

        viewModel.setTopLiveData.observe(this) {
        }

        // 地图详情数据
        viewModel.getUgcMapInfoDataModelLiveDataUgc.observe(this) {
            if (it == null) {
                finish()
            }
            binding.multipleLayout.visibility = View.VISIBLE
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            mapInfoData = it
            // The activity's callSource is copied onto the loaded data before anything reads it.
            mapInfoData?.callSource = callSource
            aliRec = it?.aliRec
            if (it != null) {
                // A map that was checked off or taken offline shows only the error layout. The
                // detail sections stay hidden.
                if (it.status == UgcGameMapStatusEnum.CheckedOff.status ||
                    it.status == UgcGameMapStatusEnum.ActiveOff.getStatus()
                ) {
                    binding.noData.onlyShowErrorLayout(errorMessage = "该地图已被下架", showTipText = false)
                } else {
                    // 初始化配置地图详情数据
                    bindingHeaderView.viewModel = it
                    initDetailInfoData(it)
                    binding.llRight.visibility = View.VISIBLE
                    binding.llBottom.visibility = View.VISIBLE

                    //观战按钮的显示，如果是云游戏，且审核通过才显示, 游戏状态不做要求
                    if (1 == it.playType && CheckedStatusEnum.CheckedPass.status == it.checkedStatus
                            && (System.currentTimeMillis() < it.validEndTime)) {
                        binding.tvAudience!!.visibility = View.VISIBLE
                    } else {
                        binding.tvAudience!!.visibility = View.GONE
                    }
                }
            }
        }

        // 打赏
        viewModel.ugcBudTotalCoinModelLiveDataUgc.observe(this) {
            if (it?.coinTotal != null) {
                showBudSuccessDialog(
                    String.format("%.2f", it.coinTotal?.div(100f))
                )
            }
            // The map info is fetched again after a reward, whether or not a total came back.
            viewModel.ugcMapInfoDataPost(mapId, intent.getStringExtra("localCommentId"))
        }

        // 关注用户
        viewModel.followUserModelLiveDataUgc.observe(this) {
            ToastUtils.showShort("成功关注用户")
            // Re-arms the follow button, then redraws it from the new local status. The map is not
            // fetched again.
            isFollowDone = true
            mapInfoData?.isFollow = FollowStatusEnum.Follow.followStatus
            handleFollowStatus()
        }

        // 取消关注用户
        viewModel.unfollowUserModelLiveDataUgc.observe(this) {
            isFollowDone = true
            ToastUtils.showShort("成功取消关注用户")
            mapInfoData?.isFollow = FollowStatusEnum.UnFollowed.followStatus
            handleFollowStatus()
        }

        // 购买
        viewModel.buyMapModelLiveDataUgc.observe(this) {
            ToastUtils.showShort("购买成功")
            mapInfoData?.let {
                it.isBuyed = 1
                it.buyType = 1
                 // levelOwner is 0 when the opened map is its own parent and 1 otherwise.
                 if (mapId == it.mapParentId) { // 授权资源
                    it.levelOwner = 0
                 } else { // 同享资源
                    it.levelOwner = 1
                 }
                // 设置可重玩
                mapInfoData!!.validEndTime= (ConfigProperties.getLong(PropKeysBuddy.CLOUDGAME_MAX_PLAY_TIME, 30L * 24 * 60 * 60 * 1000))+System.currentTimeMillis()

                binding.llRight.visibility = View.GONE
                binding.llBottom.visibility = View.GONE
                initDetailInfoData(it)
            }
            if (mapInfoData?.playType == 1) {
                ToastUtils.showShort("游戏券已领取")
            } else {
                ToastUtils.showShort("产品券已领取")
            }
        }

        // 从地图投票
        viewModel.voteMapModelLiveDataUgc.observe(this) {
            bindingHeaderView.bottomVoteLayout.isEnabled = true
            mapInfoData?.let {
                it.followed = UgcFeedType.DISFEED_BACK.type
                val oldVoteCount = it.recommendCount
                // The count is updated locally by one to match the server action, instead of
                // reloading the map.
                it.recommendCount = oldVoteCount + 1
                bindingHeaderView.tvVoteCount.text = (it.recommendCount).toString()
                it.userFeedBack = VoteOrStepMapEnum.Vote.type
                bindingHeaderView.tvRecommend.text = "已推荐"
                bindingHeaderView.tvRecommend.setTextColor(Color.parseColor("#4285F4"))
            }
        }

        // 从地图踩
        viewModel.stepMapModelLiveDataUgc.observe(this) {
            bindingHeaderView.bottomVoteLayout.isEnabled = true
            mapInfoData?.let {
                it.followed = UgcFeedType.DISFEED_BACK.type
                val oldStepCount = it.stepCount
                it.stepCount = oldStepCount + 1
                bindingHeaderView.tvStepCount.text = (it.stepCount).toString()
                it.userFeedBack = VoteOrStepMapEnum.Step.type
            }
        }

        // 从地图投票取消
        viewModel.voteCancleMapModelLiveDataUgc.observe(this) {
            bindingHeaderView.bottomVoteLayout.isEnabled = true
            mapInfoData?.let {
                it.followed = UgcFeedType.DIS_UNFEED_BACK.type
                val oldVoteCount = it.recommendCount
                // The decrement only happens above zero, so the shown count never goes below 0.
                if (oldVoteCount > 0) {
                    it.recommendCount = oldVoteCount - 1
                }
                bindingHeaderView.tvVoteCount.text = (it.recommendCount).toString()
                it.userFeedBack = VoteOrStepMapEnum.NoFeedBack.type
                bindingHeaderView.tvRecommend.text = "智能推荐"
                bindingHeaderView.tvRecommend.setTextColor(Color.parseColor("#000000"))
            }
        }

        // 从地图踩取消
        viewModel.stepCancleMapModelLiveDataUgc.observe(this) {
            bindingHeaderView.bottomVoteLayout.isEnabled = true
            mapInfoData?.let {
                it.followed = UgcFeedType.DIS_UNFEED_BACK.type
                val oldStepCount = it.stepCount
                // The decrement only happens above zero, so the shown count never goes below 0.
                if (oldStepCount > 0) {
                    it.stepCount = oldStepCount - 1
                }
                bindingHeaderView.tvStepCount.text = (it.stepCount).toString()
                it.userFeedBack = VoteOrStepMapEnum.NoFeedBack.type
            }
        }

        // 评论点赞
        viewModel.commentVoteMapModelLiveDataUgc.observe(this) {
            ToastUtils.showShort(R.string.vote_success)
        }

        // 评论取消点赞
        viewModel.commentVoteCancleMapModelLiveDataUgc.observe(this) {
            ToastUtils.showShort(R.string.vote_cancle_success)
        }

        // 发表一级评论
        viewModel.commentModelLiveDataUgc.observe(this) { it ->
            binding.llCommentInput.isEnabled = true
            if (localCommentListData == null) {
                localCommentListData = mutableListOf()
            }
            it.commentInfo?.let { data ->
                data.commentType = ChildCommentEnum.firstChildComment.type
                (localCommentListData as MutableList<MultiItemEntity>).add(0, data)
            }
            UgcDetailCommentCount = UgcDetailCommentCount + 1
            bindingHeaderView.tvCommentNum.text = "共${UgcDetailCommentCount}条评论"
            ugcDetaliRecyclerviewAdapter.setNewData((localCommentListData as MutableList<MultiItemEntity>?))
        }

        // 发表二级评论
        viewModel.subCommentModelLiveDataUgc.observe(this) {
            binding.llCommentInput.isEnabled = true
            val position = ugcDetaliRecyclerviewAdapter.data.indexOfFirst { data ->
                if (data is UgcCommentListResponse.Level1Interaction) {
                    data.commentId == it.commentId
                } else {
                    false
                }
            }
            if (position > -1) {
                val level1Interaction = (ugcDetaliRecyclerviewAdapter.data[position]) as UgcCommentListResponse.Level1Interaction
                it.subCommentInfo?.let { data ->
                    if (!level1Interaction.isExpanded) {
                        level1Interaction.isExpanded = true
                        // totalCount is built before subCommentCount is incremented below, so it
                        // already includes this reply.
                        val subInteractionData = UgcCommentListResponse.SubInteraction(mutableListOf<UgcCommentListResponse.SubInteraction>(data), totalCount = level1Interaction.subCommentCount+1, parent = level1Interaction)
                        level1Interaction.subItems.add(subInteractionData)
                        localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    } else {
                        data.also {
                            it->
                            it.playReview = it.playReview?.trim()?.replace("\n", "")
                            it.playDate = it.playDate?.trim()?.replace("\n", "")
                        }
                        val subInteractionData = UgcCommentListResponse.SubInteraction(mutableListOf<UgcCommentListResponse.SubInteraction>(data), totalCount = level1Interaction.subCommentCount+1, parent = level1Interaction)
                        level1Interaction.subItems.add(0, subInteractionData)
                    }
                    level1Interaction.subCommentCount++
                    ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
                }
            }
        }

        // 删除评论
        viewModel.deleteCommentModelLiveDataUgc.observe(this) {
            ToastUtils.showShort("评论删除成功")
            ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
        }

        // 评论列表获取
        viewModelCommentList.getCommentListLiveData.observe(this) {
            val commentRecords = it.commentRecords
            localCommentListData = mutableListOf()
            // 评论列表赋值
            if (commentRecords.isNullOrEmpty().not()) {
                bindingHeaderView.rvListData.visibility = View.VISIBLE
                if (commentRecords != null) {
                    (localCommentListData as MutableList<MultiItemEntity>).addAll(
                        commentRecords
                    )
                }
                ugcDetaliRecyclerviewAdapter.setNewData((localCommentListData as MutableList<MultiItemEntity>?))
                bindingHeaderView.rvListData.scrollToPosition(0)
            }
            bindingHeaderView.smartRefreshLayout.finishRefresh()

            // After a fresh load, the count is the number of records on the first page.
            UgcDetailCommentCount = commentRecords?.size ?: 0
            bindingHeaderView.tvCommentNum.text = "共${UgcDetailCommentCount}条评论"
        }

        // 获取更多评论列表
        viewModelCommentList.getMoreCommentListLiveData.observe(this) {
            val commentRecords = it.commentRecords
            if (commentRecords.isNullOrEmpty().not()) {
                if (commentRecords != null) {
                    ugcDetaliRecyclerviewAdapter.addData(commentRecords)
                    if (localCommentListData == null) {
                        localCommentListData = mutableListOf()
                    }
                    (localCommentListData as MutableList<MultiItemEntity>).addAll(
                        commentRecords
                    )
                    // After loading more, the count is the total number of rows held locally.
                    UgcDetailCommentCount = (localCommentListData as MutableList<MultiItemEntity>)?.size
                        ?: 0
                }
            }
            bindingHeaderView.tvCommentNum.text = "共${UgcDetailCommentCount}条评论"
            bindingHeaderView.smartRefreshLayout.finishLoadMore()
        }

        // 更新子评论数据
        viewModelCommentList.getSubCommentListLiveData.observe(this) {
            // 如果列表收起了，不再去设置
            val commentRecords = it.subCommentRecords
            // A collapsed parent has its key removed from localSubCommentDatas, so a page that
            // arrives after collapsing is dropped here instead of re-expanding the list.
            if (localSubCommentDatas.containsKey(it.commentId).not()) {
                return@observe
            }
            commentRecords?.forEach {
                curData ->
                curData.also {
                    it->
                    it.playReview = it.playReview?.trim()?.replace("\n", "")
                }
            }
            if (commentRecords.isNullOrEmpty().not()) {
                val level1Interaction = localSubCommentDatas[it.commentId]
                val docs = commentRecords?.size
                val cursor = it.pageVo?.cursor ?: ""
                // The cursor must be a numeric string. An empty or missing cursor makes toInt
                // throw.
                val cursorInt = cursor.toInt()
                // The parent's subCommentCount becomes cursor plus the page size. For example,
                // cursor "10" with 5 records gives 15.
                val totalPageInt = cursorInt + docs!!
                val hasNext = it.pageVo?.hasNext
                val subInteractionList = mutableListOf<UgcCommentListResponse.SubInteraction>()
                commentRecords?.forEach {
                    val subInteraction = UgcCommentListResponse.SubInteraction(it, 0, parent = UgcCommentListResponse.Level1Interaction(level1Interaction))
                    subInteractionList.add(subInteraction)
                }
                // hasNext must be present, because the !! throws on null. The rebuilt parent
                // replaces the adapter row at position, marked as expanded.
                val currentLevel1Interaction = UgcCommentListResponse.Level1Interaction(level1Interaction, isExpand = true, subCommentCount = totalPageInt, subCommentCursor = cursor, isSubCommentListEnd = !hasNext!!, subItems = subInteractionList)
                val position = ugcDetaliRecyclerviewAdapter.data.indexOfFirst { data ->
                    if (data is UgcCommentListResponse.Level1Interaction) {
                        data.commentId == it.commentId
                    } else {
                        false
                    }
                }
                if (position > -1) {
                    ugcDetaliRecyclerviewAdapter.setData(position, currentLevel1Interaction)
                    // Every insert goes directly after the parent at position + 1. With records A,
                    // B, C the rows end up C, B, A under the parent.
                    subInteractionList.forEach{
                        ugcDetaliRecyclerviewAdapter.addData(position + 1, it)
                    }
                    localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    // From here on, the displayed count is the full adapter size, sub-comment rows
                    // included.
                    UgcDetailCommentCount = localCommentListData!!.size
                }
            }
            bindingHeaderView.tvCommentNum.text = "共${UgcDetailCommentCount}条评论"
        }

        // 更新子评论数据
        viewModelCommentList.getMoreSubCommentListLiveData.observe(this) {
            val commentRecords = it.subCommentRecords
            if (commentRecords.isNullOrEmpty().not()) {
                val level1Interaction = localSubCommentDatas[it.commentId]
                val docs = commentRecords?.size
                val cursor = it.pageVo?.cursor ?: ""
                val cursorInt = cursor.toInt()
                val totalPageInt = cursorInt + docs!!
                val hasNext = it.pageVo?.hasNext
                val subInteractionList = mutableListOf<UgcCommentListResponse.SubInteraction>()
                commentRecords?.forEach {
                    val subInteraction = UgcCommentListResponse.SubInteraction(it, 0, parent = UgcCommentListResponse.Level1Interaction(level1Interaction))
                    subInteractionList.add(subInteraction)
                }
                val currentLevel1Interaction = UgcCommentListResponse.Level1Interaction(level1Interaction, isExpand = true, subCommentCount = totalPageInt, subCommentCursor = cursor, isSubCommentListEnd = !hasNext!!, subItems = subInteractionList)

                val position = ugcDetaliRecyclerviewAdapter.data.indexOfFirst { data ->
                    if (data is UgcCommentListResponse.Level1Interaction) {
                        data.commentId == it.commentId
                    } else {
                        false
                    }
                }
                if (position > -1) {
                    ugcDetaliRecyclerviewAdapter.setData(position, currentLevel1Interaction)
                    subInteractionList.forEach {
                        ugcDetaliRecyclerviewAdapter.addData(position + 1, it)
                    }
                    localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    UgcDetailCommentCount = localCommentListData!!.size
                }
            }
            bindingHeaderView.tvCommentNum.text = "共${UgcDetailCommentCount}条评论"
        }

        viewModelCommentList.isSubCommentListEnd().observe(this) {
        }

        // 子评论获取失败，
        viewModelCommentList.requestSubCommentFailLiveData.observe(this) {
            val position = ugcDetaliRecyclerviewAdapter.data.indexOfFirst { data ->
                if (data is UgcCommentListResponse.Level1Interaction) {
                    data.commentId == it.commentId
                } else {
                    false
                }
            }
            if (position > -1) {
                val level1Interaction = (ugcDetaliRecyclerviewAdapter.data[position]) as UgcCommentListResponse.Level1Interaction
                // A failed sub-comment request leaves the parent collapsed, so tapping it can
                // fetch again.
                level1Interaction.isExpanded = false
                ugcDetaliRecyclerviewAdapter.setData(position, level1Interaction)
            }
        }

        // 玩法列表获取
        viewModelCommentList.getVoteListLiveData.observe(this) {
            it!!.commentRecords?.forEach {
                    curData ->
                curData.also {
                    it->
                    it.selectUrl = it.selectUrl?.trim()
                    it.playReview = it.playReview?.trim()
                }
            }
            // The vote list replaces slot 2 only when the adapter already has that slot. Otherwise
            // the result is dropped.
            if (ugcMapDetaliInfoRecyclerviewAdapter.data.size >2){
                ugcMapDetaliInfoRecyclerviewAdapter.data[2] = it
            }
        }

        // 地图玩法更多列表数据获取
        viewModelCommentList.getMoreVoteListLiveData.observe(this) {
            val commentRecords = it.commentRecords
            if (commentRecords.isNullOrEmpty().not()) {
                ugcMapDetaliInfoRecyclerviewAdapter.addData(commentRecords)
            }
        }

        // 攻略列表获取
        viewModelCommentList.getPlayListLiveData.observe(this) {
            it!!.commentRecords?.forEach {
                    curData ->
                curData.also {
                    it->
                    it.selectUrl = it.selectUrl?.trim()
                    it.playReview = it.playReview?.trim()
                }
            }
            // The play list replaces slot 1 only when the adapter already has that slot. Otherwise
            // the result is dropped.
            if (ugcMapDetaliInfoRecyclerviewAdapter.data.size > 1){
                ugcMapDetaliInfoRecyclerviewAdapter.data[1] = it
            }
        }

        // 攻略更多列表数据获取
        viewModelCommentList.getMorePlayListLiveData.observe(this) {
            val commentRecords = it.commentRecords
            if (commentRecords.isNullOrEmpty().not()) {
                ugcMapDetaliInfoRecyclerviewAdapter.addData(commentRecords)
            }
        }

        // 判断加载结束
        viewModelCommentList.isTeamListEnd().observe(this) {
            if (it) {
                bindingHeaderView.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                bindingHeaderView.smartRefreshLayout.setEnableLoadMore(true)
            }
        }

        // 列表加载失败
        viewModelCommentList.requestFailLiveData.observe(this) {
            bindingHeaderView.smartRefreshLayout.finishRefresh()
            bindingHeaderView.smartRefreshLayout.finishLoadMore()
        }

        // 删除游戏地图成功返回结果
        ugcManagerViewModel.getDeletePublishedGameMapLiveDataUgc.observe(this) {
            it?.run {
                if (isSuccess) {
                    ToastUtils.showShort("删除成功!")
                    mapInfoData?.run {
                        // The cached copy of this map is removed before the page data is refreshed
                        // and the activity closes.
                        ugcManagerViewModel.removeLocalCacheMapById(mapId)
                    }
                    // mapInfoData must be non-null here, because the !! throws otherwise.
                    refreshPageData(callSource, mapInfoData!!, ugcManagerViewModel.isDeleteGameCard)
                    finish()
                }
            }
        }
    }
}
