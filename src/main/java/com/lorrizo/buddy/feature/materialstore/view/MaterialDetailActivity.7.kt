package com.lorrizo.buddy.feature.materialstore.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.MaterialDetailActivityBinding
import com.lorrizo.buddy.databinding.MaterialDetailNewTopLayoutBinding
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcVoteMapResponse
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentMapStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcStateData
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MaterialDetailActivity : BaseActivity() {

    private lateinit var binding: MaterialDetailActivityBinding
    private lateinit var bindingHeaderView: MaterialDetailNewTopLayoutBinding
    /**
     * 0 means the input is not replying to a comment.
     */
    private var currentReply = 0
    private var localCommentListData: List<MultiItemEntity>? = null//本地保存的评论列表数据
    var mapInfoData: UgcMapInfoData? = null
    var currentType = InteractionTypeEnum.Comment.type
    /**
     * Holds the ids of comments sent from this screen, each id as both key and value.
     */
    private lateinit var localCommentDatas: MutableMap<String, String>
    private var commentId: String? = null

    private fun onBuyResult(activity: MaterialDetailActivity, data: UgcStateData) {
        if (data.code == 0) {
            activity.bindingHeaderView.playTextView.text = "已入库"

            // A missing map or play count counts as 0, so the first buy shows 1.
            var playCount = activity.mapInfoData?.publishInfo?.playingNum ?: 0
            playCount++
            activity.bindingHeaderView.tvMaterialBuyNum.text = playCount.toBudCommonNumString()

            activity.bindingHeaderView.vPlayTextViewBg.background =
                ContextCompat.getDrawable(activity, R.drawable.already_buy_bg)
            //防止多次点击
            activity.bindingHeaderView.vPlayTextViewBg.setOnClickListener(null)

            //修改当前地图数据的 bought = 1
            activity.mapInfoData?.bought = 1

            //通知更新数据
            LiveEventBus.get("updateBuyNum")
                .post(playCount.toBudCommonNumString())
            LiveEventBus.get("UPDATE_MATERIALLIST").broadcast(true, true, true)

        } else {
            // Failures are silent unless the server sent a message.
            val msg = data.msg
            if (msg.isNotEmpty()) {
                BudToastUtils.showShort(msg)
            }
        }

    }

    private fun onUpVoteResult(activity: MaterialDetailActivity, data: UgcStateData) {

        activity.binding.detailUpImageBottom.background =
            ContextCompat.getDrawable(activity, R.mipmap.ic_likes_s)
        val upNum = activity.binding.detailUpNumBottom.text.toString().trim()
        // An empty count label is left as it is; "7" becomes "8".
        if (!TextUtils.isEmpty(upNum)) {
            activity.binding.detailUpNumBottom.text = (upNum.toInt() + 1).toString()
        }

        // 1 marks the map as upvoted here, 2 is set by onFeedbackSet and 3 by cancelling.
        activity.mapInfoData?.userFeedBack = 1
        // The vote area is enabled again only once a vote result has been handled.
        activity.binding.bottomVoteLayout.isEnabled = true

    }

    private fun onFeedbackSet(activity: MaterialDetailActivity, data: UgcStateData) {
        activity.mapInfoData?.userFeedBack = 2

    }

    private fun onUpVoteCancelResult(activity: MaterialDetailActivity, data: UgcStateData) {
        activity.binding.detailUpImageBottom.background =
            ContextCompat.getDrawable(activity, R.mipmap.ic_likes_n)
        val upNum = activity.binding.detailUpNumBottom.text.toString().trim()
        if (!TextUtils.isEmpty(upNum)) {
            // Mirrors the upvote: "8" becomes "7" and the state goes to 3.
            activity.binding.detailUpNumBottom.text = (upNum.toInt() - 1).toString()
        }
        activity.mapInfoData?.userFeedBack = 3

        activity.binding.bottomVoteLayout.isEnabled = true
        activity.mapInfoData?.userFeedBack = 3
    }

    private fun onCommentLikeResult(
        activity: MaterialDetailActivity,
        data: UgcCommentVoteOrCancleStateData
    ) {

        val imageView = data.imageView
        val textView = data.textView
        val position = data.position
        val commentType = data.commentType
        if (data.code == 0) {
            // The icon's drawable state stands in for the like state: only when the unliked icon
            // is showing does a success flip it and raise the count, so a second success for the
            // same comment changes nothing.
            if (imageView.background.constantState == ContextCompat.getDrawable(
                    activity,
                    R.mipmap.ic_likes_n
                )?.constantState
            ) {
                imageView.background = ContextCompat.getDrawable(activity, R.mipmap.ic_likes_s)
                // The count is read back from the text view, so the view and the adapter item stay
                // equal; "12" becomes 13.
                var num = textView.text.toString().toInt()
                num++
                textView.text = num.toString()
                textView.setTextColor(Color.parseColor("#FF3450"))
                //保存本地评论数据
                when (commentType) {
                    // Type 0 is a top-level comment and 1 a reply; any other type updates only the
                    // views, not the adapter item.
                    0 -> {
                        val itemData =
                            activity.getUgcDetaliRecyclerviewAdapter().getItem(position) as UgcCommentListResponse.Interaction
                        itemData.setHasLike(1)
                        itemData.setLikeCount(num)
                        activity.localCommentListData =
                            activity.getUgcDetaliRecyclerviewAdapter().data
                    }
                    1 -> {
                        val itemData = activity.getUgcDetaliRecyclerviewAdapter().getItem(position)
                                as UgcCommentListResponse.SubInteraction
                        itemData.setHasLike(1)
                        itemData.setLikeCount(num)
                        activity.localCommentListData =
                            activity.getUgcDetaliRecyclerviewAdapter().data
                    }
                }

            }
        } else {
            val msg = data.msg
            if (msg.isNotEmpty()) {
                BudToastUtils.showShort(msg)
            }
        }

        // Re-enabled after both success and failure, so the button is usable again once any result
        // arrives.
        imageView.isEnabled = true
    }

    private fun onCommentUnlikeResult(
        activity: MaterialDetailActivity,
        data: UgcCommentVoteOrCancleStateData
    ) {

        val imageView = data.imageView
        val textView = data.textView
        val position = data.position
        val commentType = data.commentType
        if (data.code == 0) {
            if (imageView.background.constantState == ContextCompat.getDrawable(
                    activity,
                    R.mipmap.ic_likes_s
                )?.constantState
            ) {
                imageView.background =
                    ContextCompat.getDrawable(activity, R.mipmap.ic_likes_n)

                var num = textView.text.toString().toInt()
                // The count stops at zero; at 0 the text and colour stay and the item still gets
                // 0.
                if (num > 0) {
                    num -= 1;
                    textView.text = num.toString()
                    textView.setTextColor(Color.parseColor("#9E9E9E"))
                }
                when (commentType) {
                    0 -> {
                        //保存本地评论数据
                        val itemData =
                            activity.getUgcDetaliRecyclerviewAdapter().getItem(position) as UgcCommentListResponse.Interaction
                        itemData.setHasLike(0)
                        itemData.setLikeCount(num)
                        activity.localCommentListData =
                            activity.getUgcDetaliRecyclerviewAdapter().data
                    }
                    1 -> {
                        val itemData = activity.getUgcDetaliRecyclerviewAdapter().getItem(position)
                                as UgcCommentListResponse.SubInteraction
                        itemData.setHasLike(0)
                        itemData.setLikeCount(num)
                        activity.localCommentListData =
                            activity.getUgcDetaliRecyclerviewAdapter().data
                    }
                }

            }
        } else {
            val msg = data.msg
            if (msg.isNotEmpty()) {
                BudToastUtils.showShort(msg)
            }
        }
        imageView.isEnabled = true
    }

    private fun onCommentSendResult(
        activity: MaterialDetailActivity,
        data: UgcCommentMapStateData
    ) {

        //动画结束
        activity.binding.let {
            // The loading state ends before the result code is checked, so it also ends on
            // failure.
            it.ivSendBtnLoading.visibility = View.GONE
            it.commentSendBtn.text = "发送"
            it.ivSendBtnLoading.clearAnimation()
        }

        if (data.code == 0) {

            //保存评论id，标记已评论过
            val result = (data.data as UgcVoteMapResponse).commentId
            if (result.isNotEmpty()) {
                activity.localCommentDatas.put(result, result)
            }

            // A local item shows the new comment at once, with "刚刚" as time and no likes, using
            // the stored user or empty strings.
            var localData = UgcCommentListResponse.Interaction()
            var localUserInfo = UgcCommentListResponse.UserInfo()
            var userData = DatabaseManager.getPeopleImage()
            localUserInfo.headUrl = userData?.headUrl ?: ""
            localUserInfo.nickname = userData?.nick ?: ""
            localUserInfo.userId = userData?.userId ?: ""

            localData.userInfo = localUserInfo
            localData.atDatas = data.atDatas
            localData.content = data.currentComment
            localData.timeStamp = "刚刚"
            localData.commentId = result
            localData.setHasLike(0)
            localData.setLikeCount(0)
            // Inserted at the top only on the comment tab; other tabs don't list comments.
            if (activity.currentType == InteractionTypeEnum.Comment.type) {
                activity.getUgcDetaliRecyclerviewAdapter().addData(0, localData)
            }

            // Runs on the UI thread 200 ms later, and the count in the title changes only while
            // the comment tab is current.
            ThreadUtils.runOnUiThreadDelayed({
                updateCommentCountTitle(activity)
            }, 200)

            MobUtils.ugcComment(activity, "invention")
            activity.binding.commmentEditText.clearAtList()
            // Resets reply mode, text, hint and keyboard so the next send is a plain comment.
            activity.currentReply = 0 //清除reply标志位
            activity.binding.commmentEditText.setText("")
            activity.binding.commmentEditText.hint = "评论…"
            val imm = activity.binding.commmentEditText.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(
                activity.binding.commmentEditText.windowToken,
                0
            )
        } else {
            val msg = data.msg
            if (msg.isNotEmpty()) {
                BudToastUtils.showShort(msg)
            }
        }
    }

    private fun updateCommentCountTitle(activity: MaterialDetailActivity) {
        if (activity.currentType == InteractionTypeEnum.Comment.type) {
            // Assumes the title reads "评论 N", the same shape written below, so the part after the
            // first space is the count; "评论 5" becomes "评论 6".
            val text = (activity.bindingHeaderView
                .tvMaterialCommentTitle.text.toString().split(" ")[1].toInt() + 1)
                .toBudCommonNumString()
            activity.bindingHeaderView.tvMaterialCommentTitle.text = "评论 $text"
            activity.bindingHeaderView.tvMaterialCommentTitle.text = "评论 $text"
        }
    }

}
