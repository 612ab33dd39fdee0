package com.lorrizo.buddy.feature.materialstore.view

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.MaterialDetailActivityBinding
import com.lorrizo.buddy.databinding.MaterialDetailNewTopLayoutBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.AtData
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.Interaction
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.SubInteraction
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.UserInfo
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MaterialDetailActivity : BaseActivity() {
    private var callSource = 0
    private var currentInteraction: MultiItemEntity? = null
    private var currentReply = 0
    private var currentUserInfo: UserInfo? = null
    @JvmField
    var mapInfoData: UgcMapInfoData? = null
    @JvmField
    var diyMapId: String? = null
    private var currentCommentId: String? = null
    private var commentId: String? = null
    private lateinit var bindingHeaderView: MaterialDetailNewTopLayoutBinding
    private lateinit var binding: MaterialDetailActivityBinding

    //发送评论
    fun sendBtnClickListener() {
        val value = binding.commmentEditText.text.toString()
        if (value.isNotEmpty()) {
            binding.ivSendBtnLoading.visibility = View.VISIBLE
            // The button text is cleared so the rotating loading view shows in its place.
            binding.commentSendBtn.text = ""
            val loadingView = binding.ivSendBtnLoading
            AnimationUtils.rotateLoading(loadingView)
            val atDataList: MutableList<AtData> = ArrayList()
            // Mentions are copied into AtData by nick and atUid. A null or empty atList sends an
            // empty list, never null.
            val atList = binding.commmentEditText.atList
            if (!atList.isNullOrEmpty()) {
                for (takeData in atList) {
                    val atData = AtData()
                    atData.nick = takeData.nick
                    atData.atUid = takeData.atUid
                    atDataList.add(atData)
                }
            }
            // currentReply picks the target. 0 posts a main comment, 1 replies to an Interaction
            // and 2 replies to a SubInteraction. These match the reply values passed to
            // showBottomPop in initRecyclerView. Every branch sends null aliRec when mapInfoData
            // is null.
            if (currentReply == 0) {
                //发表主评论
                viewModel.commentMap(
                    currentReply,
                    diyMapId,
                    VoteOrStepMapEnum.Comment.type,
                    value,
                    callSource,
                    if (mapInfoData != null) mapInfoData!!.aliRec else null,
                    atDataList
                )
            } else if (currentReply == 1) {
                //回复主评论
                val takeInteraction = currentInteraction as Interaction
                viewModel.subCommentMap(
                    takeInteraction,
                    null,
                    currentReply,
                    diyMapId,
                    value,
                    currentCommentId,
                    callSource,
                    if (mapInfoData != null) mapInfoData!!.aliRec else null,
                    atDataList,
                    takeInteraction.commentId ?: ""
                )
            } else {
                //回复子评论
                val takeSubInteraction = currentInteraction as SubInteraction
                // Replying to a sub-comment posts under its parent's id, so the reply joins the
                // top-level thread. A missing parent sends an empty string.
                viewModel.subCommentMap(
                    takeSubInteraction,
                    currentUserInfo,
                    currentReply,
                    diyMapId,
                    value,
                    currentCommentId,
                    callSource,
                    if (mapInfoData != null) mapInfoData!!.aliRec else null,
                    atDataList,
                    takeSubInteraction.parent?.commentId ?: ""
                )
            }
        } else {
            BudToastUtils.showShort("请输入评论")
        }
    }

    fun showEditText(toUser: String) {
        binding.commmentEditText.hint = "回复@$toUser"
        // The EditText takes focus first so the soft keyboard has a target to deliver text to.
        binding.commmentEditText.requestFocus()
        //获取系统的 InputMethodManager 服务 语法固定
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //显示输入法，并且指定了 EditText 控件接收输入法的文本
        imm.showSoftInput(binding.commmentEditText, 1)
    }

    /**
     * Only the button's look changes here, based on the trimmed text. Sending is decided
     * separately in sendBtnClickListener.
     */
    private fun sendBtnClick() {
        binding.commmentEditText.text.toString().run {
            if (TextUtils.isEmpty(trim())) {
                binding.commentSendBtn.background =
                    ContextCompat.getDrawable(this@MaterialDetailActivity, R.drawable.ugc_detail_send_bg_unenable)
                binding.commentSendBtn.setTextColor(Color.parseColor("#9E9E9E"))
            } else {
                binding.commentSendBtn.background = ContextCompat.getDrawable(this@MaterialDetailActivity,R.drawable.ugc_detail_send_bg)
                binding.commentSendBtn.setTextColor(Color.parseColor("#3C3C3C"))
            }
        }

    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.ugcDetialRecyclerview.layoutManager = layoutManager
        // Tapping a comment body opens the bottom pop. Copy and delete show only for the viewer's
        // own comments. A missing uid is checked as an empty string.
        ugcDetaliRecyclerviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.rlCommentContent -> {
                    if (item is Interaction) {
                        true.showBottomPop(
                            this,
                            currentInteraction = item,
                            reply = 1,
                            showCopyBtn = AccountDataManager.isSelf(
                                item.userInfo?.uid ?: ""
                            ),
                            showDeleteBtn = AccountDataManager.isSelf(
                                item.userInfo?.uid ?: ""
                            ),
                        )
                    } else if (item is SubInteraction) {
                        // For a sub-comment the parent's userInfo is passed along with reply 2.
                        true.showBottomPop(
                            this,
                            currentInteraction = item,
                            userInfo = item.parent?.userInfo,
                            reply = 2,
                            showCopyBtn = AccountDataManager.isSelf(
                                item.userInfo?.uid ?: ""
                            ),
                            showDeleteBtn = AccountDataManager.isSelf(
                                item.userInfo?.uid ?: ""
                            ),
                        )
                    }
                }
                R.id.ivLike -> {
                    if (item is Interaction) {
                        // Logged-out users go to login instead of liking.
                        if (!AccountDataManager.getLoginStatus()) {
                            router(RouterPath.ROUTER_LOGIN_PATH)
                        } else {
                            // Comparing with false skips the call when interactionInfo or me is
                            // null, and when the comment is already liked.
                            if (item.interactionInfo?.me?.like == false) {
                                viewModel.likeComment(
                                    adapter.getItem(position),
                                    position,
                                    VoteOrStepMapEnum.Comment.type
                                )
                            }
                        }
                    } else if (item is SubInteraction) {
                        if (!AccountDataManager.getLoginStatus()) {
                            router(RouterPath.ROUTER_LOGIN_PATH)
                        } else {
                            if (item.interactionInfo?.me?.like == false) {
                                viewModel.likeComment(
                                    adapter.getItem(position),
                                    position,
                                    VoteOrStepMapEnum.Comment.type
                                )
                            }
                        }
                    }
                    //评论点赞
                }
                R.id.ivStep -> {
                    if (item is Interaction) {
                        if (!AccountDataManager.getLoginStatus()) {
                            router(RouterPath.ROUTER_LOGIN_PATH)
                        } else {
                            // Same rule as like: dislike is sent only when dislike is known to be
                            // false.
                            if (item.interactionInfo?.me?.dislike == false) {
                                viewModel.dislikeComment(
                                    adapter.getItem(position),
                                    position,
                                    VoteOrStepMapEnum.Comment.type
                                )
                            }
                        }
                    } else if (item is SubInteraction) {
                        if (!AccountDataManager.getLoginStatus()) {
                            router(RouterPath.ROUTER_LOGIN_PATH)
                        } else {
                            if (item.interactionInfo?.me?.dislike == false) {
                                viewModel.dislikeComment(
                                    adapter.getItem(position),
                                    position,
                                    VoteOrStepMapEnum.Comment.type
                                )
                            }
                        }
                    }
                    //评论dislike
                }
                // Only top-level comments load more sub-comments.
                R.id.tvCheckMore -> {
                    if (item is Interaction) {
                        viewModel.subCommentList(item)
                    }
                    //查看更多子评论
                }
            }
        }
        ugcDetaliRecyclerviewAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.rlCommentContent -> {
                    if (item is Interaction) {
                        true.showBottomPop(
                            this,
                            currentInteraction = item,
                            reply = 1,
                            showCopyBtn = AccountDataManager.isSelf(
                                item.userInfo?.uid ?: ""
                            ),
                            showDeleteBtn = AccountDataManager.isSelf(
                                item.userInfo?.uid ?: ""
                            ),
                        )
                    } else if (item is SubInteraction) {
                        true.showBottomPop(
                            this,
                            currentInteraction = item,
                            userInfo = item.parent?.userInfo,
                            reply = 2,
                            showCopyBtn = AccountDataManager.isSelf(
                                item.userInfo?.uid ?: ""
                            ),
                            showDeleteBtn = AccountDataManager.isSelf(
                                item.userInfo?.uid ?: ""
                            )
                        )
                    }
                }
            }
            // Returning true consumes the long press.
            true
        }
        // Existing headers are removed first so running this again does not stack a second header.
        ugcDetaliRecyclerviewAdapter.removeAllHeaderView()
        ugcDetaliRecyclerviewAdapter.addHeaderView(bindingHeaderView.root)

        binding.ugcDetialRecyclerview.adapter = ugcDetaliRecyclerviewAdapter
        // Pull-to-refresh is off; the list only grows by load-more paging.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            Log.d("MaterialDetail", "setOnLoadMoreListener ")
            // A null commentId is sent as an empty string.
            viewModel.loadCommentList(commentId ?: "", diyMapId, isCurrentAliRec())
        }
    }

}
