package com.lorrizo.buddy.feature.materialstore.view

import android.app.Activity
import android.content.Intent
import android.text.Selection
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.MaterialDetailActivityBinding
import com.lorrizo.buddy.databinding.MaterialDetailNewTopLayoutBinding
import com.lorrizo.buddy.feature.h5share.ShareMapUrlDialog
import com.lorrizo.buddy.feature.preview.view.UnityPreviewSplashActivity
import com.lorrizo.buddy.feature.ugc.data.UgcAtFriendsReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.UgcManagerActivity
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.Constant
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MaterialDetailActivity : BaseActivity() {

    private lateinit var binding: MaterialDetailActivityBinding
    private lateinit var bindingHeaderView: MaterialDetailNewTopLayoutBinding

    @JvmField
    var mapInfoData: UgcMapInfoData? = null
    private var from: String = ""
    private var currentReply = 0
    @JvmField
    var diyMapId: String = ""
    private var mNick: String? = ""
    private var mUid: String = ""
    @JvmField
    var isTop = 0
    private var currentPageToGame = false
    private var hasGotoAtFriendActivity = false
    /**
     * Registered as a field initializer so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAtFriendResult(it) }

    fun openUgcManager(view: View) {
        val intent = Intent(this, UgcManagerActivity::class.java)
        intent.putExtra("fromPublishEditActivity", false)
        startActivity(intent)
    }

    fun shareMap(view: View) {
        if (diyMapId.isNotEmpty()) {
            val linkLeaderboardSharedUrl =
                "https://share.example/h5-share/index.html?DIYMapId=" + diyMapId + "&isDebug=${if (Constant.DEBUG) 1 else 0}&fromUid=$mUid&mapType=1"
            val title = mapInfoData?.mapName ?: "BUD"
            val description = "$mNick" + "在BUD发现一个超赞的素材"
            val thumbUrl = mapInfoData?.pngUrl ?: "https://assets.example/logo.png"

            val callback = object : ShareMapUrlDialog.ShareUrlCallback {
                override fun onMessenger() {
                    MobUtils.shareWebToMessenger(this@MaterialDetailActivity, linkLeaderboardSharedUrl, thumbUrl, title, description)
                }

                override fun onWhatsApp() {
                    MobUtils.shareWebToWhatsApp(this@MaterialDetailActivity, linkLeaderboardSharedUrl, thumbUrl, title, description)
                }

                override fun onLink() {
                    MobUtils.shareWebToCopy(linkLeaderboardSharedUrl)
                }
            }
            ShareMapUrlDialog.show(callback)
        } else {
            BudToastUtils.showShort("地图数据异常")
        }
    }

    fun hideKeyboard(view: View) {
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.commmentEditText.windowToken, 0)
    }

    fun openAtFriend(view: View) {
        val intent = Intent(this, UgcMapDetailAtMyFriendActivity::class.java)
        // Marks this launch as coming from the @ button, so the result handler won't delete a
        // typed "@" before the cursor.
        intent.putExtra("atImageClick", true)
        myActivityLauncher.launch(intent)
    }


    private fun onVoteClick(view: View) {
        voteImageClick()
    }

    fun onBackClick(v: View) {
        super.onBackPressed()
    }

    private var isPublicPage: Boolean = false
    fun showReportDialog(view: View) {
        val bean = MaterialReportBottomDialog.MaterialReportBean()
        bean.top = isTop
        // 1 only when the map's uid equals mUid.
        bean.me = if (mapInfoData?.uid == mUid) 1 else 0
        bean.publicPage = isPublicPage

        MaterialReportBottomDialog.show(this, bean) { top: Int? ->
            //已经顶踩,或者不是顶踩页进来的，都是去举报
            val feedback = mapInfoData?.userFeedBack
            // userFeedBack 0 and 3 are the only values treated as having no standing downvote to
            // undo.
            if (feedback == 0 || feedback == 3 || isPublicPage) {
                gotoReportActivity(top!!)
            } else { //顶踩的话，要先取消踩
                voteImageClickCancelBad(top!!)
            }
        }

    }

    fun openUserProfile(view: View) {
        val userId = mapInfoData?.uid ?: ""
        if (userId.isNotEmpty()) {
            UserInfoManager.simplifyJumUserInfo(
                this,
                userId,
                MobUtils.ProfileRecordName.UGCMAPDETAIL
            )
            currentPageToGame = false
        }
    }

    /**
     * Returning true consumes the IME send action so the editor does not handle it again.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendBtnClickListener()
            return true
        }
        return false

    }

    /**
     * A positive value shows the cover and swaps the vote and play controls for the send button;
     * zero or less restores them.
     */
    private fun onCoverChanged(value: Int) {
        if (value > 0) {
            binding.coverRoot.visibility = View.VISIBLE
            bindingHeaderView.playLayout.visibility = View.GONE
            binding.bottomVoteLayout.visibility = View.GONE
            binding.commentSendBtn.visibility = View.VISIBLE
            sendBtnClick()
            binding.commentSendBtn.setOnCustomClickListener { onSendClick(it) }
        } else {
            binding.coverRoot.visibility = View.GONE
            val comment: String = binding.commmentEditText.getText().toString()
            // The hint and reply target are reset only when the box is empty, so a drafted reply
            // keeps its target after the cover hides.
            if (comment == "") {
                binding.commmentEditText.hint = "评论…"
                currentReply = 0
            }
            bindingHeaderView.playLayout.visibility = View.VISIBLE
            binding.bottomVoteLayout.visibility = View.VISIBLE
            binding.commentSendBtn.visibility = View.GONE
        }
    }

    private fun onSendClick(view: View) {
        sendBtnClickListener()
    }

    fun onVoteLayoutClick(view: View) {
        //2D地图已下线处理
        if (mapInfoData?.mapType==0){
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }
        val userFeedBack = mapInfoData?.userFeedBack
        // Voting is only offered when userFeedBack is 0 or 3 and the layout is enabled.
        if (userFeedBack == 0 || userFeedBack == 3) {
            if (binding.bottomVoteLayout.isEnabled) {
                voteImageClick()
            }
        }
    }

    fun onPlayClick(view: View) {
        // A preview is not started when this page was opened from UnityPlayerActivity.
        if (from != "UnityPlayerActivity") {
            val intent = Intent(this, UnityPreviewSplashActivity::class.java)
            intent.putExtra("jsonUrl", mapInfoData?.jsonUrl)
            intent.putExtra("entryType", 2)
            startActivity(intent)
        } else {
            ToastUtils.showShort("已有地图正在运行")
        }
    }

    private fun onAtFriendResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The flag is cleared only on RESULT_OK.
            hasGotoAtFriendActivity = false
            // 這邊一次新增所有人
            val data: UgcAtFriendsReturnData? =
                GsonUtils.fromJson(
                    result.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                    UgcAtFriendsReturnData::class.java
                )
            val isAtImageClick: Boolean? =
                result.data?.getBooleanExtra("atImageClick", false)
            data?.friendList?.let {
                if (it.isNotEmpty()) {
                    // When the picker was opened by typing "@", that "@" is removed first. With
                    // the cursor at 5, the character at 4 is deleted and the cursor moves to 4.
                    if (isAtImageClick == false) {
                        val index = binding.commmentEditText.selectionEnd
                        val contentStr = binding.commmentEditText.text
                        val ssb1 = SpannableStringBuilder(contentStr)
                        ssb1.replace(index - 1, index, "") // 前一个字符
                        binding.commmentEditText.setText(ssb1)
                        Selection.setSelection(binding.commmentEditText.text, index - 1)
                    }

                    for (imgData in data.friendList!!) {
                        if (imgData == null) {
                            continue
                        }
                        // A friend whose uid is already in atList is skipped, so picking the same
                        // person twice adds one mention.
                        var isNewAtFriends = true
                        binding.commmentEditText.atList.apply {
                            for (atData in this) {
                                if (atData.atUid.equals(imgData.uid)) {
                                    isNewAtFriends = false
                                }
                            }
                        }
                        if (!isNewAtFriends) {
                            continue
                        }

                        val atData = UgcCommentListResponse.AtData()
                        atData.nick = imgData.nick
                        atData.atUid = imgData.uid

                        // The entry joins atList only if its span was added, so the list matches
                        // the mentions in the text.
                        if (binding.commmentEditText.addAtSpan(
                                "@",
                                imgData.nick,
                                imgData.uid!!.toLong()
                            )
                        ) {
                            binding.commmentEditText.addAtList(atData)
                        }
                    }
                }
            }
            // Focus is requested only when there is text, after 200 ms on the UI thread.
            if (binding.commmentEditText.text.toString() != "") {
                ThreadUtils.runOnUiThreadDelayed({ focusCommentInput() }, 200)
            }
        }
    }

    private fun focusCommentInput() {
        binding.commmentEditText.requestFocus()
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
        imm.showSoftInput(binding.commmentEditText, 1)
    }


}
