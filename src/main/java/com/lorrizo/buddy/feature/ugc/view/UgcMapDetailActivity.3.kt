package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.h5share.ShareMapUrlDialog
import com.lorrizo.buddy.feature.ugc.data.UgcGamePlayStaySinleton
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.Constant
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UgcMapDetailActivity : BaseActivity() {
    private lateinit var binding: UgcMapDetailActivityBinding

    private var isFromPublish = 0
    var isTop = 0
    var diyMapId: String = ""
    /**
     * Game-state callbacks pause the game only while this is true.
     */
    private var currentPageToGame = false
    var callSource = 0

    private var isPublicPage = false

    private var mUid: String? = null

    private var mNick: String? = null

    // 当前正在回复的评论ID
    private var currentReply = 0

    var mapInfoData: UgcMapInfoData? = null

    /**
     * The launcher is registered as a field so registration happens before the activity starts,
     * which registerForActivityResult requires. Results are ignored.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) {
    }


    private fun onManagerClick(activity: UgcMapDetailActivity, view: View) {
        // Map type 0 blocks the action. If mapInfoData is still null the comparison is false, so
        // the action proceeds before data loads.
        if (activity.mapInfoData?.mapType == 0) {
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }

        val intent = Intent(activity, UgcManagerActivity::class.java)
        intent.putExtra("fromPublishEditActivity", false)
        activity.startActivity(intent)
    }

    private fun openGameMode0Click(activity: UgcMapDetailActivity, view: View) {
        // openUgcGame runs only when isOpenGame() allows it; this handler passes mode 0, and the
        // next two pass 1 and 3.
        if (activity.isOpenGame()) {
            activity.openUgcGame(0)
        }
    }

    private fun openGameMode1Click(activity: UgcMapDetailActivity, view: View) {
        if (activity.isOpenGame()) {
            activity.openUgcGame(1)
        }
    }

    private fun openGameMode3Click(activity: UgcMapDetailActivity, view: View) {
        if (activity.isOpenGame()) {
            activity.openUgcGame(3)
        }
    }

    // 收藏按钮
    private fun onCollectClick(activity: UgcMapDetailActivity, view: View) {
        if (activity.mapInfoData?.mapType == 0) {
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }

        // A null isCollect counts as not collected, so the first tap always collects. The icon,
        // the local flag and the success toast change before the server call and regardless of its
        // result.
        if ((activity.mapInfoData?.isCollect ?: 0) == 0) {
            val ivMapDetailCollect = activity.binding.ivMapDetailCollect
            val loader = Coil.imageLoader(ivMapDetailCollect.context)
            loader.enqueue(
                ImageRequest.Builder(ivMapDetailCollect.context)
                    .data(R.mipmap.ic_experience_header_collection_s)
                    .target(ivMapDetailCollect)
                    .build()
            )
            // 收藏
            activity.mapInfoData?.isCollect = 1
            (activity.mapInfoData?.DIYMapId ?: "").let {
                if (it.isNotEmpty()) {
                    activity.getViewModel().voteMap(
                        it,
                        activity.mapInfoData?.aliRec,
                        activity.callSource,
                        VoteOrStepMapEnum.CollectMap.type
                    )
                }
            }
            BudToastUtils.showShort("收藏成功")
        } else {
            // 取消收藏
            val ivMapDetailCollect = activity.binding.ivMapDetailCollect
            val loader = Coil.imageLoader(ivMapDetailCollect.context)
            loader.enqueue(
                ImageRequest.Builder(ivMapDetailCollect.context)
                    .data(R.mipmap.ic_experience_header_collection)
                    .target(ivMapDetailCollect)
                    .build()
            )
            // Clearing the flag here keeps the next tap collecting again, mirroring the branch
            // above.
            activity.mapInfoData?.isCollect = 0
            (activity.mapInfoData?.DIYMapId ?: "").let {
                if (it.isNotEmpty()) {
                    activity.getViewModel().voteMap(
                        it,
                        activity.mapInfoData?.aliRec,
                        activity.callSource,
                        VoteOrStepMapEnum.CancelCollectMap.type
                    )
                }
            }
            BudToastUtils.showShort("取消收藏成功")
        }
    }

    // 分享按钮
    private fun onShareClick(activity: UgcMapDetailActivity, view: View) {
        if (activity.mapInfoData?.mapType == 0) {
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }

        // Sharing needs a non-empty diyMapId; otherwise only an error toast is shown.
        if (activity.diyMapId.isNotEmpty()) {
            // isDebug is 1 when Constant.DEBUG is set and 0 otherwise.
            val shareUrl =
                "https://share.example/h5-share/index.html?DIYMapId=${activity.diyMapId}&isDebug=${if (Constant.DEBUG) 1 else 0}&fromUid=${activity.mUid}"
            // Title and image fall back to fixed values when map data is missing.
            val shareTitle = activity.mapInfoData?.mapName ?: "BUD"
            val shareInfo = "${activity.mNick}在BUD发现一个超赞的地图"
            val imgUrl = activity.mapInfoData?.pngUrl ?: "https://cdn.example/logo.png"
            ShareMapUrlDialog.show(object : ShareMapUrlDialog.ShareUrlCallback {
                override fun linkIcon(): String {
                    return imgUrl
                }

                override fun linkUrl(): String {
                    return shareUrl
                }

                override fun linkTitle(): String {
                    return shareTitle
                }

                override fun linkInfo(): String {
                    return shareInfo
                }
            })

        } else {
            BudToastUtils.showShort("地图数据异常")
        }
    }

    // 收起键盘
    private fun onHideKeyboardClick(activity: UgcMapDetailActivity, view: View) {
        if (activity.mapInfoData?.mapType == 0) {
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }

        val windowToken = activity.binding.commmentEditText.windowToken
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    // @好友
    private fun onAtFriendClick(activity: UgcMapDetailActivity, view: View) {
        if (activity.mapInfoData?.mapType == 0) {
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }

        val intentFriend = Intent(activity, UgcMapDetailAtMyFriendActivity::class.java)
        intentFriend.putExtra("atImageClick", true)
        activity.myActivityLauncher.launch(intentFriend)
    }

    // 点赞
    private fun onVoteClick(activity: UgcMapDetailActivity, view: View) {
        if (activity.mapInfoData?.mapType == 0) {
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }

        activity.voteImageClick()
    }

    // 喜欢这张图的人 - 点击查看所有点赞人员
    private fun onLikePeopleClick(activity: UgcMapDetailActivity, view: View) {
        val intent = Intent(activity, LikePeopleActivity::class.java)
        intent.putExtra("diyMapId", activity.diyMapId)
        activity.startActivity(intent)
    }

    // 展开输入框并弹出键盘
    private fun onCommentFocusClick(activity: UgcMapDetailActivity, view: View) {
        // Focus and keyboard are requested 200 ms after the tap on the UI thread, not inside the
        // click itself.
        ThreadUtils.runOnUiThreadDelayed({
            focusCommentInput(activity)
        }, 200)
    }

    // 聚焦输入框并显示键盘
    private fun focusCommentInput(activity: UgcMapDetailActivity) {
        activity.binding.commmentEditText.requestFocus()
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks this as an implicit request, which the system may decline.
        imm.showSoftInput(activity.binding.commmentEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    // 跳转到游玩人数页面
    private fun onPlayPeopleClick(activity: UgcMapDetailActivity, view: View) {
        val intent = Intent(activity, PlayPeopleActivity::class.java)
        intent.putExtra("diyMapId", activity.diyMapId)
        activity.startActivity(intent)
    }

    // 跳转到游玩人数页面
    private fun onPlayPeopleCountClick(activity: UgcMapDetailActivity, view: View) {
        val intent = Intent(activity, PlayPeopleActivity::class.java)
        intent.putExtra("diyMapId", activity.diyMapId)
        activity.startActivity(intent)
    }

    // 返回键点击
    private fun onBackClick(activity: UgcMapDetailActivity, view: View) {
        super.onBackPressed()
    }

    // 更多点击
    private fun onMoreClick(activity: UgcMapDetailActivity, view: View) {
        val bottomData = UgcReportBottomDialog.ReportBottomData()
        // Ownership is decided by comparing the map's uid with mUid, and the result is passed as 1
        // or 0.
        val isMe = if (activity.mapInfoData?.uid == activity.mUid) 1 else 0
        bottomData.top = activity.isTop
        bottomData.fromPublish = activity.isFromPublish
        bottomData.me = isMe
        bottomData.negative = activity.mapInfoData?.isNegativeFeedback ?: 0
        bottomData.fromRecommand =
            if (activity.mapInfoData?.aliRec != null) 1 else 0
        // The join-collection entry is always offered from this page.
        bottomData.showJoinColection = 1
        bottomData.publicPage = activity.isPublicPage
        UgcReportBottomDialog.show(
            activity,
            bottomData
        ) {
        }
    }

    // 作者点击
    private fun onAuthorClick(activity: UgcMapDetailActivity, view: View) {
        val authorId = activity.mapInfoData?.uid ?: ""
        if (authorId.isNotEmpty()) {
            UserInfoManager.simplifyJumUserInfo(activity, authorId, MobUtils.ProfileRecordName.UGCMAPDETAIL)
            // Leaving for the author's profile clears the flag, so later game-state callbacks do
            // not pause the game.
            activity.currentPageToGame = false
        }
    }

    // 评论框回车事件
    private fun onCommentEditorAction(
        activity: UgcMapDetailActivity,
        view: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Returning true consumes the send action; other actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            activity.sendBtnClickListener()
            return true
        }
        return false
    }

    // 遮罩层显示/隐藏处理
    private fun onCoverVisibilityChanged(activity: UgcMapDetailActivity, visibility: Int) {
        // Any positive value shows the comment input, and zero or negative hides it. This is a
        // plain threshold, not a View visibility constant.
        if (visibility > 0) {
            // 显示评论输入框
            activity.binding.coverRoot.visibility = View.VISIBLE
            activity.binding.playLayout.visibility = View.GONE
            activity.binding.commentSendBtn.visibility = View.VISIBLE
            activity.sendBtnClick()
            // The send listener is set each time the cover shows, replacing any earlier one.
            activity.binding.commentSendBtn.setOnCustomClickListener { onCommentSendClick(activity, it) }
        } else {
            // 隐藏评论输入框
            activity.binding.coverRoot.visibility = View.GONE
            // The hint and reply target reset only when the box is empty, so a half-written reply
            // keeps its target after the cover hides.
            if (activity.binding.commmentEditText.text.toString() == "") {
                activity.binding.commmentEditText.hint = "评论…"
                activity.currentReply = 0
            }
            // The play layout reappears only for map type 0; every other type keeps it hidden.
            if (activity.mapInfoData?.mapType != 0) {
                activity.binding.playLayout.visibility = View.GONE
            } else {
                activity.binding.playLayout.visibility = View.VISIBLE
            }
            activity.binding.commentSendBtn.visibility = View.GONE
            activity.binding.ivSendBtnLoading.visibility = View.GONE
        }
    }

    // 评论发送按钮点击
    private fun onCommentSendClick(activity: UgcMapDetailActivity, view: View) {
        if (activity.mapInfoData?.mapType == 0) {
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }

        activity.sendBtnClickListener()
    }

    // 重新获取地图信息
    private fun onMapInfoRefresh(activity: UgcMapDetailActivity, refresh: Boolean?) {
        // A reload is requested only when diyMapId is non-empty, and the second argument is passed
        // as an empty string.
        if (activity.diyMapId.isNotEmpty()) {
            activity.getViewModel().getUgcMapInfoData(activity.diyMapId, "")
        }
    }

    // 游戏暂停回调
    private fun onGameStateChanged(activity: UgcMapDetailActivity, isPause: Boolean?) {
        ThreadUtils.runOnUiThread {
            pauseGameIfNeeded(activity)
        }
    }

    // 暂停游戏
    private fun pauseGameIfNeeded(activity: UgcMapDetailActivity) {
        // The pause runs on the UI thread, and only while the flag is set.
        if (activity.currentPageToGame) {
            UgcGamePlayStaySinleton.getInstance().gamePause()
        }
    }

}
