/*
 * Shows one followed user's moment: its picture, text, tagged-user and map stickers, and like and
 * comment counts. It also lets the viewer step backward or forward through a list of moments
 * passed in as JSON. onCreate reads the intent, wires clicks, registers LiveData observers and
 * then requests the moment and its at-list. Each momentInfo result redraws the screen, clears the
 * loading state and creates or reloads the comment fragment. Step taps move
 * statusPlayData.position and call loadMomentByMomentId, or fetch another page when the cached
 * list runs out; stopClick and waitVote block repeat taps until the matching response arrives.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.ReceiveFollowStatusActivityBinding
import com.lorrizo.buddy.feature.budneighborhood.ReceiveFollowEnum
import com.lorrizo.buddy.feature.budneighborhood.ReceiveFollowStatusCommentFragment
import com.lorrizo.buddy.feature.budneighborhood.ReceiveStatusBottomDialog
import com.lorrizo.buddy.feature.budneighborhood.ReceiveStatusFollowListLayout
import com.lorrizo.buddy.feature.budneighborhood.ReceiveStatusViewModel
import com.lorrizo.buddy.feature.budneighborhood.ReceiveUgcMapDetailViewModel
import com.lorrizo.buddy.feature.budneighborhood.data.MomentInfoAtData
import com.lorrizo.buddy.feature.budneighborhood.data.StatusPlayData
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.old.logicLayer.bean.status.PersonalStatus
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import java.util.ArrayList

class ReceiveFollowStatusActivity : BaseActivity() {
    /**
     * Uid of the moment's author. It is compared with the signed-in user to choose between delete
     * and report, and loadMomentByMomentId replaces it when stepping to another moment.
     */
    var toUid = ""
    /**
     * Current moment id. It is overwritten when stepping and by each momentInfo response, so
     * delete, vote and comment actions use the moment on screen.
     */
    var momentId = ""
    /**
     * Playlist state decoded from the intent. It stays null when the extra is absent or fails to
     * parse, which turns both step areas into no-ops.
     */
    private var statusPlayData: StatusPlayData? = null
    private val binding by lazy {
        ReceiveFollowStatusActivityBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(ReceiveStatusViewModel::class.java)
    }
    private val receiveUgcMapDetailViewModel by lazy {
        ViewModelProvider(this).get(ReceiveUgcMapDetailViewModel::class.java)
    }
    private var momentUrl: String = ""
    private var mUid: String = ""
    private var myNick: String = ""
    private var receiveFollowStatusCommentFragment: ReceiveFollowStatusCommentFragment? = null
    /**
     * Set once the comment fragment has been added, so later moments reload that fragment instead
     * of adding another.
     */
    private var isFragmentInit = false
    /**
     * True while the comment panel is open or a moment is loading. Both step handlers ignore taps
     * while it is set; a momentInfo result or closing the panel clears it.
     */
    private var stopClick = false
    /**
     * 1 when the viewer has liked the current moment, 0 otherwise. Each momentInfo sets it and the
     * vote observers flip it; the next like tap uses it to choose vote or cancel.
     */
    private var voteStatus: Int = 0
    /**
     * Never reassigned in this class, so every vote request passes 0.
     */
    private var callSource: Int = 0
    /**
     * Set when a vote or cancel request is sent. Only the matching success observer clears it, so
     * like taps are dropped until then.
     */
    private var waitVote: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run first because the click handlers and the two requests below read
        // toUid, momentId and statusPlayData.
        initData()
        initView()
        initViewModel()
        // Requests the moment details and a refreshing first page of its at-list; the observers
        // set in initViewModel handle both results.
        viewModel.momentInfo(toUid, 1, momentId)
        viewModel.momentAtList(toUid, momentId, 1, true)
        MobUtils.statusViewed(this)
        var userInfo = DatabaseManager.getToken()
        if (userInfo != null) {
            myNick = userInfo.nickName
        }
    }

    /**
     * Called from the momentInfo observer after the like count text is written, so the fragment
     * gets the current moment id and count. The first call builds the fragment, passes both values
     * as arguments, hooks callbacks that copy comment and like counts back into this screen's
     * labels, and replaces the container with it. Later calls pass the new values to reloadData on
     * the same instance.
     */
    private fun initReceiveFollowStatusComment() {
        if (!isFragmentInit) {
            isFragmentInit = true
            receiveFollowStatusCommentFragment = ReceiveFollowStatusCommentFragment()
            var bundle = Bundle()
            bundle.putString("momentId", momentId)
            bundle.putString("voteNum", binding.tvReceiveFollowLikeNum.text.toString())
            receiveFollowStatusCommentFragment?.arguments = bundle
            receiveFollowStatusCommentFragment?.setReceiveFollowStatusCommentCallback(object :
                ReceiveFollowStatusCommentFragment.ReceiveFollowStatusCommentCallback {
                override fun onCommentUpdate(commentNum: String) {
                    binding.tvReceiveFollowCommentNum.text = commentNum
                }

                override fun onLikeUpdate(likeNum: String) {
                    binding.tvReceiveFollowLikeNum.text = likeNum
                }
            })
            receiveFollowStatusCommentFragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fcvReceiveFollowStatusComment, it, "").commit()
            }
        } else {
            receiveFollowStatusCommentFragment?.reloadData(
                momentId,
                binding.tvReceiveFollowLikeNum.text.toString()
            )
        }
    }


    private fun initData() {
        // Absent extras fall back to empty strings rather than null.
        toUid = intent?.getStringExtra("toUid") ?: ""
        momentId = intent?.getStringExtra("momentId") ?: ""
        val statusPlayDataJson = intent?.getStringExtra("statusPlayDataJson") ?: ""
        // A JSON parse error is swallowed and statusPlayData stays null. The single moment still
        // loads, but stepping does nothing.
        try {
            if (statusPlayDataJson.isNotEmpty()) {
                statusPlayData = GsonUtils.fromJson(statusPlayDataJson, StatusPlayData::class.java)
            }
        } catch (e: Exception) {

        }
        var userInfo = DatabaseManager.getToken()
        if (userInfo != null) {
            mUid = userInfo.userId
        }
    }

    private fun initView() {
        // The dialog's label and action depend on whether the signed-in user wrote the moment. The
        // author gets delete, which sends a PersonalStatus with isDelete 1. Anyone else opens
        // ReportActivity with the uid, moment id and report type inside a nested bundle.
        binding.ivReceiveMore.setOnClickListener {
            var userInfo = DatabaseManager.getToken()
            var myId = userInfo?.userId ?: ""
            var reportText = "举报"
            if (myId == toUid) {
                reportText = "删除"
            }
            ReceiveStatusBottomDialog.show(
                this@ReceiveFollowStatusActivity, reportText
            ) { buttonClickType ->
                when (buttonClickType) {
                    ReceiveStatusBottomDialog.ButtonClickType.Report -> {
                        if (myId == toUid) {
                            //删除
                            var personalStatus = PersonalStatus()
                            personalStatus.isDelete = 1
                            personalStatus.momentId = momentId
                            personalStatus.pattern = 1
                            // The result arrives on setMomentStatusLiveData, which shows a toast
                            // and closes the screen only on true.
                            viewModel.setMomentStatus(personalStatus)
                        } else {
                            var bundle = Bundle()
                            bundle.putString("uid", toUid)
                            bundle.putString("reportId", momentId)
                            bundle.putInt("reportType", ReportUserTypeEnum.BudNeighbor.type)
                            val intent = Intent(this@ReceiveFollowStatusActivity, ReportActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        binding.ivReceiveClose.setOnCustomClickListener {
            finish()
        }
        binding.ivReceiveAt.setOnCustomClickListener {
            // Reveals the at-list panel; its clickOutSide callback hides it again with INVISIBLE.
            binding.rsllReceiveStatus.visibility = View.VISIBLE
        }
        binding.civReceiveStatusHead.setOnCustomClickListener {
            if (toUid.isNotEmpty()) {
                UserInfoManager.simplifyJumUserInfo(
                    this,
                    toUid,
                    MobUtils.ProfileRecordName.FAN
                )
            }
        }
        binding.rsllReceiveStatus.initRecyclerView(ArrayList<MomentInfoAtData>(),
            object : ReceiveStatusFollowListLayout.ReceiveStatusCallback {
                override fun clickItem(momentInfoAtData: MomentInfoAtData) {
                    // The item type picks the action: 0 follows the tagged user, 1 opens the UGC
                    // map detail, 2 opens the material detail. Both detail screens get the id
                    // under the same "diyMapId" key. Other types, or an empty atId, do nothing.
                    when (momentInfoAtData.type) {
                        0 -> {
                            //关注用户
                            var atId = momentInfoAtData.atId
                            if (atId.isNotEmpty()) {
                                viewModel?.follow(atId)
                            }
                        }
                        1 -> {
                            //点击跳转地图描述
                            var atId = momentInfoAtData.atId
                            if (atId.isNotEmpty()) {
                                //跳转ugc地图
                                val intent =
                                    Intent(this@ReceiveFollowStatusActivity, UgcMapDetailActivity::class.java)
                                intent.putExtra("diyMapId", atId)
                                startActivity(intent)
                            }
                        }
                        2 -> {
                            //跳转素材地图
                            var atId = momentInfoAtData.atId
                            if (atId.isNotEmpty()) {
                                val intent =
                                    Intent(this@ReceiveFollowStatusActivity, MaterialDetailActivity::class.java)
                                intent.putExtra("diyMapId", atId)
                                startActivity(intent)
                            }
                        }
                    }
                }

                override fun clickOutSide() {
                    binding.rsllReceiveStatus.visibility = View.INVISIBLE
                }

                override fun toUserPage(toUid: String) {
                    UserInfoManager.simplifyJumUserInfo(
                        this@ReceiveFollowStatusActivity,
                        toUid,
                        MobUtils.ProfileRecordName.STATUS
                    )
                }

                // refresh passes true and loadmore passes false; the view model answers on
                // momentAtListLiveData or momentMoreAtListLiveData.
                override fun refresh() {
                    viewModel.momentAtList(toUid, momentId, 1, true)
                }

                override fun loadmore() {
                    viewModel.momentAtList(toUid, momentId, 1, false)
                }
            })
        // Opens the comment panel and its keyboard. The comment icon and count below open the same
        // panel without calling showKeyboard. stopClick keeps the step areas inactive while the
        // panel is open.
        binding.cslReceiveFollow.setOnCustomClickListener {
            stopClick = true
            binding.fcvReceiveFollowStatusComment.visibility = View.VISIBLE
            binding.vReceiveFollowStatusBg.visibility = View.VISIBLE
            receiveFollowStatusCommentFragment?.showKeyboard()
        }
        // Tapping the dimmed background closes the panel, hides the soft keyboard and re-enables
        // stepping.
        binding.vReceiveFollowStatusBg.setOnCustomClickListener {
            stopClick = false
            binding.fcvReceiveFollowStatusComment.visibility = View.GONE
            binding.vReceiveFollowStatusBg.visibility = View.GONE
            KeyboardUtils.hideSoftInput(this)
        }
        binding.ivReceiveFollowLikeIcon.setOnCustomClickListener { //查询是否点过赞，点过赞则取消，反之则点赞
            // Only one vote request may be in flight. waitVote stays true until
            // voteMapModelLiveDataUgc or voteCancleMapModelLiveDataUgc fires.
            if (!waitVote) {
                if (voteStatus == 0) {
                    receiveUgcMapDetailViewModel.voteorStepMap(
                        momentId,
                        ReceiveFollowEnum.Vote.type,
                        callSource
                    )
                    waitVote = true
                } else {
                    receiveUgcMapDetailViewModel.voteorStepMap(
                        momentId,
                        ReceiveFollowEnum.CancleVote.type,
                        callSource
                    )
                    waitVote = true
                }
            }
        }

        binding.ivReceiveFollowCommentIcon.setOnClickListener {
            stopClick = true
            binding.fcvReceiveFollowStatusComment.visibility = View.VISIBLE
            binding.vReceiveFollowStatusBg.visibility = View.VISIBLE
        }
        binding.tvReceiveFollowCommentNum.setOnClickListener {
            stopClick = true
            binding.fcvReceiveFollowStatusComment.visibility = View.VISIBLE
            binding.vReceiveFollowStatusBg.visibility = View.VISIBLE
        }
        //向前滑动
        binding.vReceiveLeftSpace.setOnClickListener {
            // Stepping works only with playlist data whose isSeen is 0. The position is
            // decremented before the check: from 2 it becomes 1 and index 1 loads. From 0 it
            // becomes -1 and is reset to 0 with nothing loaded.
            if (!stopClick && statusPlayData != null && (statusPlayData?.isSeen
                        ?: 0) == 0
            ) {
                statusPlayData?.position = (statusPlayData?.position ?: 0) - 1
                //向前滑动无需loadmore
                if ((statusPlayData?.position ?: 0) >= 0) {
                    var momentIdNext = statusPlayData?.friendMomentList?.get(statusPlayData?.position ?: 0)?.momentId ?: ""
                    var toUidNext = statusPlayData?.friendMomentList?.get(statusPlayData?.position ?: 0)?.uid ?: ""
                    // An empty momentId at the target index leaves the position moved but loads
                    // nothing, and stopClick stays clear.
                    if (momentIdNext.isNotEmpty()) {
                        // stopClick and the loading overlay remain until momentInfoLiveData
                        // delivers the new moment.
                        stopClick = true
                        showMomentLoading(true)
                        loadMomentByMomentId(toUidNext, momentIdNext)
                    }
                } else {
                    // 已是第一个，位置不再前移
                    statusPlayData?.position = 0
                }
            }
        }
        //向后滑动
        binding.vReceiveRightSpace.setOnCustomClickListener {
            if (!stopClick && statusPlayData != null && (statusPlayData?.isSeen
                        ?: 0) == 0
            ) {
                // The position is incremented before the bounds check. With five cached moments
                // and position 3, it becomes 4 and index 4 loads. At position 4 it becomes 5, past
                // the end. If hasMore is 1, the next page is requested with the saved cookie;
                // otherwise the position is pinned back to 4 and the screen closes.
                statusPlayData?.position = (statusPlayData?.position ?: 0) + 1
                if (statusPlayData?.friendMomentList != null) {
                    if ((statusPlayData?.position ?: 0) <= (statusPlayData?.friendMomentList?.size
                            ?: 0) - 1
                    ) {//正常向后滑动
                        var momentIdNext = statusPlayData?.friendMomentList?.get(statusPlayData?.position ?: 0)?.momentId ?: ""
                        var toUidNext = statusPlayData?.friendMomentList?.get(statusPlayData?.position ?: 0)?.uid ?: ""
                        if (momentIdNext.isNotEmpty()) {
                            stopClick = true
                            showMomentLoading(true)
                            loadMomentByMomentId(toUidNext, momentIdNext)
                        }
                    } else {//需要loadmore
                        if ((statusPlayData?.hasMore ?: 0) == 1) {//有更多数据
                            stopClick = true
                            showMomentLoading(true)
                            // The position is left one past the old end. The momentList observer
                            // appends the new page and loads that index, which is then the first
                            // new moment.
                            viewModel.momentList(1, statusPlayData?.cookie ?: "")
                        } else {//滑到底了
                            statusPlayData?.position = (statusPlayData?.friendMomentList?.size
                                ?: 0) - 1
                            finish()
                        }
                    }
                }
            }
        }

    }

    private fun initViewModel() {
        // Empty error strings produce no toast.
        viewModel.errorLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
        // Every moment shown, initial or stepped to, passes through here. It clears the tap lock
        // and loading overlay and adopts the response's momentId. It then fills the header, text,
        // picture, stickers and counts, and finally refreshes the comment fragment.
        viewModel.momentInfoLiveData.observe(this) {
            stopClick = false
            showMomentLoading(false)
            val headUrl = it.headUrl
            val nick = it.nick
            val postTime = it.postTime
            momentId = it.momentId
            binding.civReceiveStatusHead.load(headUrl)
            binding.tvReceiveName.text = nick
            binding.tvReceiveTime.text = postTime

            // The text bubble and arrow are hidden with INVISIBLE, so they keep their layout
            // space.
            if (it.message.isNotEmpty()) {//包含动态消息体
                binding.slReceiveStatus.visibility = View.VISIBLE
                binding.ivReceiveStatusBottomArrow.visibility = View.VISIBLE
                binding.tvReceiveStatusText.text = it.message
            } else {
                binding.slReceiveStatus.visibility = View.INVISIBLE
                binding.ivReceiveStatusBottomArrow.visibility = View.INVISIBLE
            }
            momentUrl = it.momentUrl
            // An empty momentUrl skips the load, so the image view keeps whatever it last showed.
            if (momentUrl.isNotEmpty()) {
                binding.ivReceiveStatus.load(momentUrl)
            }
            // Stickers from the previous moment are removed before the new ones are added.
            binding.cslReceiveStatus.removeAllViews()
            // The y position of rlReceiveStatus inside its parent; it is added to each scaled
            // sticker y coordinate.
            var blankHeight = binding.rlReceiveStatus.y
            if (!it.atDatas.isNullOrEmpty()) {
                // Sticker coordinates are given against frameWidth, so scaling by screen width
                // over frameWidth maps them to screen pixels. Example: a 1080 screen and
                // frameWidth 360 give 3, so x 100 and y 50 become 300 and 150 plus blankHeight.
                var scale = ScreenUtils.getAppScreenWidth()
                    .toFloat() / it.frameWidth// 坐标缩放比例
                it.atDatas?.forEach { atData ->
                    when (atData.type) {
                        // Types 1 and 2 get a map layout that also carries url and description.
                        // Type 0 gets the at layout with only the name. Other types are skipped.
                        1, 2 -> {
                            var atX = atData.x * scale
                            var atY = atData.y * scale + blankHeight
                            // This local shadows the screen ratio only after atX and atY are
                            // computed; the layout receives the sticker's own scale.
                            var scale = atData.scale
                            var name = atData.atName
                            var rotate = atData.rotate
                            var url = atData.atUrl
                            var desc = atData.atDesc
                            binding.cslReceiveStatus.addView(
                                ReceiveStatusMapLayout(
                                    this@ReceiveFollowStatusActivity,
                                    atX,
                                    atY,
                                    scale,
                                    rotate,
                                    name,
                                    url,
                                    desc
                                )
                            )
                        }

                        0 -> {
                            var atX = atData.x * scale
                            var atY = atData.y * scale + blankHeight
                            var scale = atData.scale
                            var name = atData.atName
                            var rotate = atData.rotate
                            binding.cslReceiveStatus.addView(
                                ReceiveStatusAtLayout(
                                    this@ReceiveFollowStatusActivity,
                                    atX,
                                    atY,
                                    scale,
                                    rotate,
                                    name
                                )
                            )
                        }
                    }
                }
            }
            binding.tvReceiveFollowCommentNum.text = it.commentNum.toString()
            binding.tvReceiveFollowLikeNum.text = it.upVoteNum.toString()
            // The like icon and voteStatus both come from the response, so the button starts in
            // the server's state.
            voteStatus = it.voteStatus
            if (voteStatus == 1) {
                binding.ivReceiveFollowLikeIcon.setImageResource(R.mipmap.ugc_details_has_up)
            } else {
                binding.ivReceiveFollowLikeIcon.setImageResource(R.mipmap.live_icon_like)
            }
            // Runs last so the fragment reads the like count written just above.
            initReceiveFollowStatusComment()
        }
        viewModel.momentAtListLiveData.observe(this) {
            // viewModel.isEnd tells the layout whether more pages exist. The at button is shown
            // whenever a first page arrives, and momentAtListEmpty hides it again.
            binding.rsllReceiveStatus.loadData(it, true, viewModel.isEnd)
            binding.ivReceiveAt.visibility = View.VISIBLE
        }
        viewModel.momentMoreAtListLiveData.observe(this) {
            binding.rsllReceiveStatus.loadData(it, false, viewModel.isEnd)
        }
        viewModel.momentIsEndLiveData.observe(this) {
            binding.rsllReceiveStatus.isEnd()
        }
        viewModel.sendConnectResultLiveData.observe(this) {
        }
        viewModel.setMomentStatusLiveData.observe(this) {
            if (it) {
                BudToastUtils.showShort("删除成功")
                finish()
            }
        }
        viewModel.momentAtListEmpty.observe(this) {
            binding.ivReceiveAt.visibility = View.INVISIBLE
        }
        //点赞
        receiveUgcMapDetailViewModel.voteMapModelLiveDataUgc.observe(this) {
            // A successful vote adds one to the number shown instead of reloading it, e.g. "12"
            // becomes "13". It then sets voteStatus to 1, unlocks the button and tells the
            // fragment.
            binding.ivReceiveFollowLikeIcon.setImageResource(R.mipmap.ugc_details_has_up)
            var count = binding.tvReceiveFollowLikeNum.text.toString().toInt()
            count += 1
            binding.tvReceiveFollowLikeNum.text = count.toString()
            voteStatus = 1
            waitVote = false
            receiveFollowStatusCommentFragment?.updateLikeData(true)
        }
        //取消点赞
        receiveUgcMapDetailViewModel.voteCancleMapModelLiveDataUgc.observe(this) {
            // A cancel subtracts one from the shown count, e.g. "13" becomes "12", then sets
            // voteStatus to 0 and unlocks the button.
            binding.ivReceiveFollowLikeIcon.setImageResource(R.mipmap.live_icon_like)
            var count = binding.tvReceiveFollowLikeNum.text.toString().toInt()
            count -= 1
            binding.tvReceiveFollowLikeNum.text = count.toString()
            voteStatus = 0
            waitVote = false

            receiveFollowStatusCommentFragment?.updateLikeData(false)
        }
        //点踩
        receiveUgcMapDetailViewModel.stepMapModelLiveDataUgc.observe(this) {
        }
        //取消点踩
        receiveUgcMapDetailViewModel.stepCancleMapModelLiveDataUgc.observe(this) {
        }
        // Handles the page request from the right step area. A null or empty moment list closes
        // the screen. Otherwise the page is appended along with its cookie and hasMore, and the
        // moment at the already advanced position is loaded. Example: five cached moments,
        // position 5 and a page of three give eight entries, and index 5 loads.
        viewModel.momentListLiveData.observe(this) {
            it?.apply {
                val newMomentList = momentList
                if (newMomentList.isNullOrEmpty()) {//直接退出
                    finish()
                } else {
                    statusPlayData?.friendMomentList?.addAll(newMomentList)
                    statusPlayData?.cookie = cookie
                    statusPlayData?.hasMore = hasMore

                    statusPlayData?.apply {//加载更多后向后滑
                        val playList = friendMomentList
                        if (playList != null && position <= playList.size - 1) {
                            var momentIdNext = playList.get(position).momentId
                            var uIdNext = playList.get(position).uid
                            if (momentIdNext.isNotEmpty()) {
                                loadMomentByMomentId(uIdNext, momentIdNext)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles the overlay and the rotating loading icon. Hiding also clears the animation that
     * rotateLoading started.
     */
    private fun showMomentLoading(isShow: Boolean) {
        if (isShow) {
            binding.ivRecieveBg.visibility = View.VISIBLE
            binding.ivReceiveLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivReceiveLoading)
        } else {
            binding.ivRecieveBg.visibility = View.INVISIBLE
            binding.ivReceiveLoading.visibility = View.INVISIBLE
            binding.ivReceiveLoading.clearAnimation()

        }
    }

    /**
     * Switches to another moment. It stores the ids so later actions target it, then requests its
     * details and a refreshed first at-list page, the same two calls onCreate makes. The screen
     * changes only when momentInfoLiveData answers.
     */
    private fun loadMomentByMomentId(toUid: String, momentId: String) {
        this.toUid = toUid
        this.momentId = momentId
        viewModel.momentInfo(toUid, 1, momentId)
        viewModel.momentAtList(toUid, momentId, 1, true)
    }
}
