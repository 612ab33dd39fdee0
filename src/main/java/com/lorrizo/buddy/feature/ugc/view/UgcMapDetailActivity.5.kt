package com.lorrizo.buddy.feature.ugc.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.UgcDetailHeaderNewLayoutBinding
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcAtFriendsReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcModifyBean
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.old.logicLayer.HyphenateHelper
import com.lorrizo.buddy.old.logicLayer.SharePreferenceHelper
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UgcMapDetailActivity : BaseActivity() {
    private lateinit var binding: UgcMapDetailActivityBinding
    lateinit var bindingHeaderView: UgcDetailHeaderNewLayoutBinding

    private var currentReply = 0
    private var currentCommentId: String? = null
    private var commentId:String?= null
    private var currentInteraction: MultiItemEntity? = null
    private var currentUserInfo: UgcCommentListResponse.UserInfo? = null

    var diyMapId: String = ""

    //地图数据源
    private var mapInfoData: UgcMapInfoData? = null

    //当前通过什么路径进入详情
    var callSource = 0
    private var hasGotoAtFriendActivity = false // 是否已经跳转至@好友页面

    private val myActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Reset only on RESULT_OK; a cancelled pick leaves the flag as it was.
                hasGotoAtFriendActivity = false
                val ugcAtFriendsReturnData =
                    GsonUtils.fromJson<UgcAtFriendsReturnData>(it.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                        UgcAtFriendsReturnData::class.java)
                val atImageClick = it.data?.getBooleanExtra("atImageClick", false)
                val atFriendList = ugcAtFriendsReturnData.friendList
                if (!atFriendList.isNullOrEmpty()) {
                    // Only an explicit false trims the text; if the result carries no data,
                    // atImageClick is null and nothing is removed.
                    if (atImageClick == false) {
                        //非新发布动态  添加@好友时  会舍去 @
                        /*留存editText选中位置*/
                        val selectionEnd: Int = binding.commmentEditText.selectionEnd
                        val spannableStringBuilder =
                            SpannableStringBuilder(binding.commmentEditText.text)
                        // Deletes the one character before the cursor, the "@" typed to open the
                        // friend picker, because addAtSpan inserts its own "@". For example, "hi
                        // @" with the cursor at 4 becomes "hi " with the cursor at 3.
                        spannableStringBuilder.replace(
                            selectionEnd - 1,
                            selectionEnd,
                            ""
                        )
                        // Setting the text moves the cursor, so it is put back explicitly on the
                        // next line.
                        binding.commmentEditText.text = spannableStringBuilder
                        Selection.setSelection(
                            binding.commmentEditText.text,
                            selectionEnd - 1
                        )
                    }
                    for (atRelevantFriend in atFriendList) {
                        if (null == atRelevantFriend) continue
                        // Friends are matched by uid against the mentions already in the box, so
                        // picking the same friend twice adds one mention.
                        var isExist = false
                        val list = binding.commmentEditText.atList
                        list.forEach { atRelationData ->
                            if (atRelationData.atUid == atRelevantFriend.uid) {
                                isExist = true
                            }
                        }
                        if (!isExist) {
                            val atRelationData = UgcCommentListResponse.AtData()
                            atRelationData.nick = atRelevantFriend.nick
                            atRelationData.atUid = atRelevantFriend.uid
                            // The mention is added to atList only when the span was actually
                            // inserted, which keeps the list in step with the visible spans.
                            if (binding.commmentEditText.addAtSpan(
                                    "@",
                                    atRelevantFriend.nick,
                                    atRelevantFriend.uid.toLong()
                                )
                            ) {
                                //添加到list
                                binding.commmentEditText.addAtList(atRelationData)
                            }
                        }
                    }
                }
                // The keyboard is reopened only when there is text to continue. The 200 ms delay
                // lets this activity get focus back after the picker closes before the field asks
                // for it.
                if (binding.commmentEditText.text.toString() != ""){
                    ThreadUtils.runOnUiThreadDelayed({
                        //从@好友页面返回  需要让输入框手动获取焦点
                        binding.commmentEditText.requestFocus()
                        val inputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // 1 is InputMethodManager.SHOW_IMPLICIT.
                        inputMethodManager.showSoftInput(binding.commmentEditText, 1)
                    },200)
                }
            }
        }

    /**
     * currentReply selects the target. 0 is a top-level comment on the map, 1 is a reply to an
     * Interaction, and any other value is a reply to a SubInteraction. For 1 and above,
     * currentInteraction must already be set to the matching type or the cast fails.
     */
    private fun sendBtnClickListener() {
        val msg = binding.commmentEditText.text.toString()
        if (msg.isNotEmpty()){
            binding.ivSendBtnLoading.visibility = View.VISIBLE
            // The label is cleared so the rotating loader shows in its place while the request
            // runs.
            binding.commentSendBtn.text = ""
            AnimationUtils.rotateLoading(binding.ivSendBtnLoading)
            // Each mention is copied with only nick and atUid, so the request never holds the edit
            // box's own list objects.
            var atList = ArrayList<UgcCommentListResponse.AtData>()
            val atDataList = binding.commmentEditText.atList
            if (!atDataList.isNullOrEmpty()) {
                atDataList.forEach {
                    UgcCommentListResponse.AtData().let { data ->
                        data.nick = it.nick
                        data.atUid = it.atUid
                        atList.add(data)
                    }
                }
            }
            if (currentReply == 0) {
                viewModel.commentMap(currentReply,diyMapId,VoteOrStepMapEnum.Comment.type,msg,callSource,mapInfoData?.aliRec,atList)
            } else if (currentReply == 1) {
                viewModel.subCommentMap(
                    currentInteraction!!,
                    null,
                    currentReply,
                    diyMapId,
                    msg,
                    currentCommentId,
                    callSource,
                    mapInfoData?.aliRec, atList,
                    (currentInteraction as UgcCommentListResponse.Interaction).commentId ?:""
                )
            } else {
                viewModel.subCommentMap(currentInteraction!!,
                    currentUserInfo,
                    currentReply,
                    diyMapId,
                    msg,
                    currentCommentId,
                    callSource,
                    mapInfoData?.aliRec, atList,
                    (currentInteraction as UgcCommentListResponse.SubInteraction).parent?.commentId ?:"")
            }
        }else{
            BudToastUtils.showShort("请输入评论")
        }
    }

   //显示评论框
    fun showEditText(toUser: String) {
        binding.commmentEditText.hint = "回复@$toUser"
        binding.commmentEditText.requestFocus()
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.commmentEditText, 1)
    }

    //评论按钮可用与不可用
    private fun sendBtnClick() {
        val input = binding.commmentEditText.text.toString()
        // Whitespace-only input shows the disabled style.
        if (!TextUtils.isEmpty(input.trim())) {
            binding.commentSendBtn.background = ContextCompat.getDrawable(this,R.drawable.ugc_detail_send_bg)
            binding.commentSendBtn.setTextColor(Color.parseColor("#3C3C3C"))
        } else {
            binding.commentSendBtn.background = ContextCompat.getDrawable(this,R.drawable.ugc_detail_send_bg_unenable)
            binding.commentSendBtn.setTextColor(Color.parseColor("#9E9E9E"))
        }
    }

    /**
     * 初始化评论列表
     */
    private fun initRecyclerView() {
        binding.ugcDetialRecyclerview.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        ugcDetaliRecyclerviewAdapter.apply {
            // Any item that is not an Interaction is treated as a SubInteraction when liked, so
            // the list must hold only these two types.
            setOnItemChildClickListener { adapter, view, position ->
                val entity = adapter.getItem(position) as MultiItemEntity
                when (view.id) {
                    R.id.reply_like_image -> {
                        if (entity is UgcCommentListResponse.Interaction) {
                            viewModel.likeComment(position,entity,null,"1",binding.ugcDetialRecyclerview)
                        } else {
                            viewModel.likeComment(position,null,(entity as UgcCommentListResponse.SubInteraction),"1",binding.ugcDetialRecyclerview)
                        }
                    }

                    R.id.ll_item_ugc_comment -> {
                        this@UgcMapDetailActivity.showInput(entity, null, false)
                    }

                    R.id.ll_reply_item_ugc_comment -> {
                        this@UgcMapDetailActivity.showInput(entity, null, false)
                    }

                    // Only "see more" passes the position, so that replies can be loaded at that
                    // row.
                    R.id.tv_see_more_reply_item_ugc_comment ->
                        this@UgcMapDetailActivity.showInput(entity, position, false)
                }
            }

            setOnItemChildLongClickListener { adapter, view, position ->
                val entity = adapter.getItem(position) as MultiItemEntity
                var isReplyComment = false//是否是回复评论的评论
                var isOwnComment = false//是否是自己通过回复评论发出去的评论
                var isOutCommentOwnDynamic = false//是不是自己动态评论下的评论
                var isOutCommentOwn = false//是不是自己评论下的回复评论的评论
                var isOwnDynamic = false//是自己动态
                mapInfoData?.createUser?.uid?.let {
                    if (!HyphenateHelper.instance
                            .isLogged() && SharePreferenceHelper.instance.getUserUid() == it
                    ) {
                        isOwnDynamic = true
                    }
                }
                // Ownership flags are worked out from the logged-in uid. Replies also check the
                // replied-to user and the parent comment's author.
                when (entity) {
                    is UgcCommentListResponse.Interaction -> {
                        isReplyComment = false
                        isOutCommentOwnDynamic = HyphenateHelper.instance
                            .isLogged() && SharePreferenceHelper.instance.getUserUid() == entity.user?.uid
                    }

                    is UgcCommentListResponse.SubInteraction -> {
                        isReplyComment = true
                        isOutCommentOwnDynamic = HyphenateHelper.instance
                            .isLogged() && SharePreferenceHelper.instance.getUserUid() == entity.user?.uid
                        isOwnComment = HyphenateHelper.instance
                            .isLogged() && SharePreferenceHelper.instance.getUserUid() == entity.subUser?.uid
                        isOutCommentOwn = HyphenateHelper.instance
                            .isLogged() && SharePreferenceHelper.instance.getUserUid() == entity.parent?.user?.uid
                    }
                }
                // Only a long press on the like icon opens the modify screen with the comment's id
                // and ownership flags. Any other view returns false, so the event is not consumed.
                when (view.id) {
                    R.id.reply_like_image -> {
                        if (entity is UgcCommentListResponse.Interaction) {
                            commentId = entity.commentId
                        } else {
                            // Replies are identified by subCommentId rather than commentId.
                            commentId = (entity as UgcCommentListResponse.SubInteraction).subCommentId
                        }
                        var data = UgcModifyBean(
                            commentId = commentId ?:"",
                            isOutCommentOwnDynamic = isOutCommentOwnDynamic,
                            isReplyComment = isReplyComment,
                            isOwnDynamic = isOwnDynamic,
                            isOwnComment = isOwnComment,
                            isOutCommentOwn = isOutCommentOwn,
                            moduleId = mapInfoData?.moduleId
                        )
                        val intent =Intent(this@UgcMapDetailActivity, UgcModifyCommentActivity::class.java)
                        intent.putExtra("modifyCommentData",GsonUtils.toJson(data))
                        startActivity(intent)
                        return@setOnItemChildLongClickListener true
                    }
                }
                return@setOnItemChildLongClickListener false
            }
            //把UGC地图基本信息的头部View加入  recyclerview的第一个位置
            removeAllHeaderView()
            addHeaderView(bindingHeaderView.root)
        }
        binding.ugcDetialRecyclerview.adapter = ugcDetaliRecyclerviewAdapter

        //禁止下刷
        binding.smartRefreshLayout.setEnableRefresh(false)
        //加载更多数据
        binding.smartRefreshLayout.setOnLoadMoreListener {
           viewModel.loadMoreInteraction()
        }
    }
}
