package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcDetailHeaderNewLayoutBinding
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcStateData
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

// Callbacks that update the map detail screen after loading, following, buying,
// liking and commenting.
class UgcMapDetailActivity : BaseActivity() {

    private lateinit var binding: UgcMapDetailActivityBinding

    private lateinit var bindingHeaderView: UgcDetailHeaderNewLayoutBinding

    private var diyMapId: String? = null
    private var mUid: String? = null
    private var mapInfoData: UgcMapInfoData? = null
    private var localCommentListData: List<MultiItemEntity>? = null
    private var totalCoin: Long = 0

    private var isFollowDone = false

    private var commentId: String? = null
     var aliRec: UgcMapInfoData.AliRecData? = null

    /**
     * Acts only when it1 is true. The footer text is emptied but kept visible, its spinner is
     * hidden, and further load-more is switched off.
     */
    private fun onLoadListEnd(it: UgcMapDetailActivity, it1: Boolean) {
        if (it1) {
            // 已经全部加载完毕
            it.bindingHeaderView.loadMore.budBottomText.text = ""
            it.bindingHeaderView.loadMore.budBottomText.visibility = View.VISIBLE
            it.bindingHeaderView.loadMore.budNewrefreshLayout.visibility = View.GONE
            it.bindingHeaderView.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Runs on any quote error: a blank message skips the toast, but the quote list is still hidden
     * and both refresh and load-more spinners are stopped.
     */
    private fun onMapQuoteError(it: UgcMapDetailActivity, it1: String) {
        if (it1.isNotEmpty()) {
            BudToastUtils.showShort(it1)
        }
        it.bindingHeaderView.mapQuoteListLayout.visibility = View.GONE
        it.bindingHeaderView.smartRefreshLayout.finishRefresh()
        it.bindingHeaderView.smartRefreshLayout.finishLoadMore()
    }

    private fun onSetTopSuccess(it: Boolean) {
        LiveEventBus.get<Any>("setTopMapSuccesss").post(true)
        LiveEventBus.get<Any>("reloadUserInfoProject").post(true)
    }

    /**
     * Stores the loaded data for any map type, but the buy button, follow state, view and first
     * comment page are set up only when mapType is 1.
     */
    private fun onMapInfoLoaded(it: UgcMapDetailActivity, it1: UgcStateData) {
        if (it1.code == 0) {
            val data = it1.data as UgcMapInfoData?
            data?.let { mapInfoData ->
                it.mapInfoData = mapInfoData
                // Carries the held aliRec onto the newly loaded data, so it is not lost when
                // mapInfoData is replaced.
                this.mapInfoData?.aliRec = it.aliRec
                if (mapInfoData.mapType == 1) {
                    it.renderBuyButton(mapInfoData)
                    it.handleFollowStatus()
                    it.initView(false)
                    it.getViewModelCommentList()
                        .getCommentList(InteractionTypeEnum.Comment.type,
                            it.diyMapId,
                            true,
                            it.commentId)
                }
            }
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
    }

    private fun onTotalCoinLoaded(it: UgcMapDetailActivity, it1: UgcStateData) {
        if (it1.code == 0) {
            val data = it1.data as Total?
            data?.let {
                totalCoin = it.coinTotal
            }
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
    }

    private fun onFollowResult(it: UgcMapDetailActivity, it1: UgcStateData) {
        // Set before checking the code, so a failed follow also counts as done.
        isFollowDone = true
        if (it1.code == 0) {
            mapInfoData?.follow = FollowStatusEnum.Follow.followStatus
            bindingHeaderView.tvCreatorFollow.text = "已关注"
            bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
            bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
    }

    private fun onUnfollowResult(it: UgcMapDetailActivity, it1: UgcStateData) {
        // Set before checking the code, so a failed unfollow also counts as done.
        isFollowDone = true
        if (it1.code == 0) {
            BudToastUtils.showShort("取消关注成功")
            mapInfoData?.follow = FollowStatusEnum.UnFollowed.followStatus
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
    }

    private fun onBoughtState(it: UgcMapDetailActivity, it1: UgcStateData) {
        if (it1.code == 0) {
            val price = mapInfoData?.price ?: 0L
            val creatorUid = mapInfoData?.uid ?: ""
            // The "bought" label appears only for a paid map (price above 0) seen by someone other
            // than its creator. Free or own maps keep their current button.
            if (price > 0 && creatorUid != mUid) {
                binding.playTextView.text = "已购买"
                binding.ivPlayTextViewRightIcon.visibility = View.VISIBLE
                binding.ivUgcCoinIcon.visibility = View.INVISIBLE
                binding.tvUgcCoinNum.visibility = View.INVISIBLE
            }
            // Marked bought even when the label above is skipped.
            mapInfoData?.bought = 1
            mapInfoData?.isplayed
            // Replaces any earlier click handler, so the play button now opens the game directly.
            binding.vPlayTextViewBg.setOnCustomClickListener {
                if (isOpenGame()) {
                    openUgcGame(0)
                }
            }
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
    }

    private fun onLikeResult(it: UgcMapDetailActivity, it1: UgcStateData) {
        if (it1.code == 0) {
            // The shown count must be a plain integer. A blank text skips the update, e.g. "12"
            // becomes "13".
            val likesNumBottom = it.bindingHeaderView.detailUpNumBottom.text.toString().trim()
            it.bindingHeaderView.detailUpImageBottom.background =
                ContextCompat.getDrawable(this, R.mipmap.ic_likes_s)
            if (!TextUtils.isEmpty(likesNumBottom)) {
                val likes = (likesNumBottom.toInt() + 1).toString()
                it.bindingHeaderView.detailUpNumBottom.text = likes
            }
            // userFeedBack: 1 after a like, 2 after negative feedback, 3 after a cancelled like or
            // a dislike.
            mapInfoData?.userFeedBack = 1
            LiveEventBus.get<Boolean>("UGC_REFRESH_PAGE").post(true)
            MobUtils.ugcLikeMap(this,"map")
        }
        // Re-enabled whatever the result, so the user can tap again after a failure.
        bindingHeaderView.bottomVoteLayout.isEnabled = true
    }

    private fun onNegativeFeedback(it: UgcMapDetailActivity, it1: UgcStateData) {
        mapInfoData?.userFeedBack = 2
    }

    private fun onLikeCancelled(it: UgcMapDetailActivity, it1: UgcStateData) {
        if (it1.code == 0) {
            val likesNumBottom = it.bindingHeaderView.detailUpNumBottom.text.toString().trim()
            it.bindingHeaderView.detailUpImageBottom.background =
                ContextCompat.getDrawable(this, R.mipmap.ic_likes_n0)
            if (!TextUtils.isEmpty(likesNumBottom)) {
                val likes = (likesNumBottom.toInt() - 1).toString()
                it.bindingHeaderView.detailUpNumBottom.text = likes
            }
            mapInfoData?.userFeedBack = 3
            LiveEventBus.get<Boolean>("UGC_REFRESH_PAGE").post(true)
        }
        // Re-enabled whatever the result, so the user can tap again after a failure.
        bindingHeaderView.bottomVoteLayout.isEnabled = true
    }

    private fun onDislikeResult(it: UgcMapDetailActivity, it1: UgcStateData) {
        if (it1.code == 0) {
            mapInfoData?.userFeedBack = 3
            LiveEventBus.get<Boolean>("UGC_REFRESH_PAGE").post(true)
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
    }

    private fun onCommentVoteResult(
        it: UgcMapDetailActivity,
        it1: UgcCommentVoteOrCancleStateData
    ) {
        val imageView: ImageView = it1.imageView
        val textView: TextView = it1.textView
        val position: Int = it1.position
        val type: Int = it1.commentType // 0：一级评论 1：二级评论
        if (it1.code == 0) {
            // Drawable instances differ on each load, so their constantState is compared instead.
            // Only a comment still showing the unliked icon is switched to liked.
            if (imageView.background.constantState == ContextCompat.getDrawable(
                    this@UgcMapDetailActivity,
                    R.mipmap.ic_likes_n
                )?.constantState
            ) {
                imageView.background =
                    ContextCompat.getDrawable(this@UgcMapDetailActivity, R.mipmap.ic_likes_s)
                val count = textView.text.toString().toInt() + 1
                textView.text = count.toString()
                textView.setTextColor(Color.parseColor("#F54369"))
                // Any commentType other than 0 or 1 leaves the adapter item unchanged, though the
                // icon and count above are already updated.
                when (type) {
                    0 -> {
                        // position must index the adapter item of the class that matches the type,
                        // or the cast throws.
                        val entity =
                            it.getUgcDetaliRecyclerviewAdapter().getItem(position) as UgcCommentListResponse.Interaction
                        entity.hasLike = 1
                        entity.likeCount = count
                        localCommentListData = it.getUgcDetaliRecyclerviewAdapter().data
                    }
                    1 -> {
                        val entity =
                            it.getUgcDetaliRecyclerviewAdapter().getItem(position) as UgcCommentListResponse.SubInteraction
                        entity.hasLike = 1
                        entity.likeCount = count
                        localCommentListData = it.getUgcDetaliRecyclerviewAdapter().data
                    }
                }
            }
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
        // Re-enabled on success and failure alike.
        imageView.isEnabled = true
    }

}
