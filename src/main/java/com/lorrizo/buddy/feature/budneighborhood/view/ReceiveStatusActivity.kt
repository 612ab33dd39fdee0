package com.lorrizo.buddy.feature.budneighborhood.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.ReceiveStatusActivityBinding
import com.lorrizo.buddy.feature.budneighborhood.ReceiveStatusBottomDialog
import com.lorrizo.buddy.feature.budneighborhood.ReceiveStatusConnectLayout
import com.lorrizo.buddy.feature.budneighborhood.ReceiveStatusListLayout
import com.lorrizo.buddy.feature.budneighborhood.ReceiveStatusViewModel
import com.lorrizo.buddy.feature.budneighborhood.data.MomentInfoAtData
import com.lorrizo.buddy.feature.budneighborhood.data.StatusChatPush
import com.lorrizo.buddy.feature.budneighborhood.data.StatusDetailChat
import com.lorrizo.buddy.feature.budneighborhood.data.StatusPlayData
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.sharefriend.ShareFriendViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMessageBean
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.old.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.BannerList
import com.lorrizo.buddy.old.logicLayer.bean.status.PersonalStatus
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import android.animation.ObjectAnimator

class ReceiveStatusActivity : BaseActivity() {

    /**
     * Paging context parsed from the launching intent. It holds the friend moment list, the
     * current position, and the cookie and hasMore flag used to fetch more, plus isSeen. While it
     * is null, the left and right tap zones do nothing.
     */
    private var statusPlayData: StatusPlayData? = null
    /**
     * Set while a moment is loading or the soft keyboard is open, and both tap zones return early
     * while it is true. It is cleared when momentInfoLiveData delivers a moment or when the
     * keyboard closes.
     */
    private var stopClick =
        false //请求详情期间禁止左右切换
    /**
     * Uid of the author whose moment is on screen. loadMomentByMomentId reassigns it when paging,
     * so comparing it with mUid decides which owner-only controls appear.
     */
    var toUid = ""
    /**
     * Starts from the intent and is overwritten with the momentId of each moment the view model
     * delivers. Delete, report and reply therefore use the moment currently displayed.
     */
    var momentId = ""
    /**
     * Image url of the displayed moment. It is set from momentInfoLiveData and reused as pngUrl in
     * the reply payload.
     */
    var momentUrl = ""
    /**
     * Uid of the signed-in user, read from the stored token. It stays empty when no token exists.
     */
    private var mUid = ""
    /**
     * Filled in onCreate after the first requests are issued, and sent as nick on every outgoing
     * reply.
     */
    var myNick = ""

    private val binding: ReceiveStatusActivityBinding by lazy {
        ReceiveStatusActivityBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity, and built on first access because of the lazy delegate.
     */
    private val viewModel: ReceiveStatusViewModel by lazy {
        ViewModelProvider(this).get(ReceiveStatusViewModel::class.java)
    }
    private val viewSendModel: ShareFriendViewModel by lazy {
        ViewModelProvider(this).get(ShareFriendViewModel::class.java)
    }


    /**
     * initData must run first: initView compares mUid with toUid, and the two requests below use
     * toUid and momentId from the intent. Observers are attached in initViewModel before those
     * requests are issued.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initData()
        initView()
        initViewModel()

        viewModel.momentInfo(toUid, 0, momentId)
        viewModel.momentAtList(toUid, momentId, 0, true)

        MobUtils.statusViewed(this)

        DatabaseManager.getToken()?.let { myNick = it.nickName }
    }

    private fun initData() {
        // Missing extras fall back to empty strings rather than null.
        toUid = intent?.getStringExtra("toUid") ?: ""
        momentId = intent?.getStringExtra("momentId") ?: ""
        val statusPlayDataJson = intent?.getStringExtra("statusPlayDataJson") ?: ""
        // A malformed JSON extra is swallowed. statusPlayData then stays null, which disables
        // paging instead of crashing the screen.
        try {
            if (statusPlayDataJson.isNotEmpty()) {
                statusPlayData = GsonUtils.fromJson(statusPlayDataJson, StatusPlayData::class.java)
            }
        } catch (e: Exception) {
        }

        DatabaseManager.getToken()?.let { mUid = it.userId }
    }

    private fun initView() {


        // The owner of the moment gets no reply entry.
        if (mUid == toUid) {
            binding.tvReceiveSend.visibility = View.INVISIBLE
        }

        binding.ivReceiveMore.setOnClickListener {

            // Re-read from the token on every tap instead of using mUid.
            val myuid = DatabaseManager.getToken()?.userId ?: ""

            // The label depends on ownership, but both cases come back as the Report button type.
            // They are split again below by the same uid comparison.
            val bottomText = if (myuid == toUid) {
                "删除"
            } else {
                "举报"
            }

            ReceiveStatusBottomDialog.show(this, bottomText) {
                when (it) {
                    ReceiveStatusBottomDialog.ButtonClickType.Report -> {

                        if (myuid == toUid) {
                            // Deletion is requested with a PersonalStatus whose isDelete is 1.
                            // setMomentStatusLiveData shows a toast and finishes the activity when
                            // it reports true.
                            val ps = PersonalStatus()
                            ps.isDelete = 1
                            ps.momentId = momentId
                            viewModel.setMomentStatus(ps)
                        } else {
                            // The report screen receives uid, reportId and reportType wrapped in a
                            // Bundle under the "bundle" extra.
                            val bundle = Bundle()
                            bundle.putString("uid", toUid)
                            bundle.putString("reportId", momentId)
                            bundle.putInt(
                                "reportType",
                                ReportUserTypeEnum.BudNeighbor.type
                            )
                            val intent = Intent(this, ReportActivity::class.java)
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

        binding.tvReceiveSend.setOnCustomClickListener {
            KeyboardUtils.showSoftInput()
        }

        binding.ivReceiveAt.setOnCustomClickListener {
            // Opens the @ list overlay, which hides again through clickOutSide.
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

        //上一个
        binding.vReceiveLeftSpace.setOnCustomClickListener {

            if (stopClick) return@setOnCustomClickListener

            // Paging only runs when isSeen is 0. Example: position 2 becomes 1 and the moment at
            // index 1 loads; position 0 becomes -1, is clamped back to 0, and nothing loads.
            statusPlayData?.let {
                if (it.isSeen == 0) {
                    it.position -= 1
                    if (it.position < 0) {
                        it.position = 0
                    } else {
                        val momentId = it.friendMomentList?.get(it.position)?.momentId ?: ""
                        val touid = it.friendMomentList?.get(it.position)?.uid ?: ""
                        if (momentId.isNotEmpty()) {
                            // Locks paging and shows the spinner until momentInfoLiveData arrives.
                            stopClick = true
                            showMomentLoading(true)
                            loadMomentByMomentId(touid, momentId)
                        }
                    }
                }
            }
        }
        //下一个
        binding.vReceiveRightSpace.setOnCustomClickListener {

            if (stopClick) return@setOnCustomClickListener

            statusPlayData?.let {
                if (it.isSeen == 0) {

                    // Example with three moments: position 2 becomes 3, past the last index 2. If
                    // hasMore is 1, the next page is requested with the stored cookie and
                    // momentListLiveData continues the step. Otherwise position returns to 2 and
                    // the screen closes.
                    it.position += 1

                    val datas = it.friendMomentList

                    if (datas != null) {
                        if (it.position > datas.size - 1) {
                            if (it.hasMore == 1) {
                                stopClick = true
                                showMomentLoading(true)
                                // position is left past the end here. Once the new page is
                                // appended, that same index points at the first new moment.
                                viewModel.momentList(0, it.cookie)
                            } else {
                                it.position = datas.size - 1
                                finish()
                            }
                        } else {
                            val momentId = datas[it.position].momentId
                            val touid = datas[it.position].uid

                            if (momentId.isNotEmpty()) {
                                stopClick = true
                                showMomentLoading(true)
                                loadMomentByMomentId(touid, momentId)
                            }
                        }
                    }
                }
            }
        }

        // The @ list starts empty and is filled by the momentAtList observers.
        binding.rsllReceiveStatus.initRecyclerView(mutableListOf(),
            object : ReceiveStatusListLayout.ReceiveStatusCallback {
                override fun clickOutSide() {
                    binding.rsllReceiveStatus.visibility = View.INVISIBLE
                }

                override fun clickItem(momentInfoAtData: MomentInfoAtData) {

                    // Type 0 entries trigger a friend request for atId. Types 1 and 2 open a
                    // detail screen, both passing atId under the "diyMapId" extra. Any other type
                    // is ignored, as is an empty atId.
                    if (momentInfoAtData.type == 0) {
                        if (momentInfoAtData.atId.isNotEmpty()) {
                            viewModel.addFriend(momentInfoAtData.atId)
                        }
                    } else if (momentInfoAtData.type == 1 || momentInfoAtData.type == 2) {

                        if (momentInfoAtData.atId.isNotEmpty()) {
                            if (momentInfoAtData.type == 1) {
                                val intent =
                                    Intent(
                                        this@ReceiveStatusActivity,
                                        UgcMapDetailActivity::class.java
                                    )
                                intent.putExtra("diyMapId", momentInfoAtData.atId)
                                startActivity(intent)
                            } else if (momentInfoAtData.type == 2) {
                                val intent =
                                    Intent(
                                        this@ReceiveStatusActivity,
                                        MaterialDetailActivity::class.java
                                    )
                                intent.putExtra("diyMapId", momentInfoAtData.atId)
                                startActivity(intent)
                            }
                        }
                    }
                }

                override fun toUserPage(toUid: String) {
                    UserInfoManager.simplifyJumUserInfo(
                        this@ReceiveStatusActivity,
                        toUid,
                        MobUtils.ProfileRecordName.STATUS
                    )
                }

                override fun refresh() {
                    // The last argument is true for refresh and false for loadmore below. Results
                    // arrive on momentAtListLiveData and momentMoreAtListLiveData respectively.
                    viewModel.momentAtList(toUid, momentId, 0, true)
                }

                override fun loadmore() {
                    viewModel.momentAtList(toUid, momentId, 0, false)
                }
            })

        // The callback receives the keyboard height in pixels, and a positive value means the
        // keyboard is shown.
        KeyboardUtils.registerSoftInputChangedListener(this as Activity) {
            if (it > 0) {
                // Paging is locked while typing, so taps in the tap zones do not switch moments.
                stopClick = true
                binding.rsclReceivStatus.visibility = View.VISIBLE
                val lp = binding.rsclReceivStatus.layoutParams
                lp?.apply {
                    val params = this as ConstraintLayout.LayoutParams
                    // A bottom margin equal to the keyboard height lifts the reply bar just above
                    // the keyboard.
                    params.setMargins(0, 0, 0, it)
                    binding.rsclReceivStatus.requestLayout()
                }

                // Posted so the focus request runs after the relayout triggered above.
                binding.rsclReceivStatus.post {
                    binding.rsclReceivStatus.getEditText().requestFocus()
                }
            } else {
                stopClick = false
                binding.rsclReceivStatus.visibility = View.INVISIBLE
                val lp = binding.rsclReceivStatus.layoutParams
                lp?.apply {
                    val params = this as ConstraintLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    binding.rsclReceivStatus.requestLayout()
                }
            }
        }

        binding.rsclReceivStatus.setOnReceiveStatusConnectCallback(object :
            ReceiveStatusConnectLayout.ReceiveStatusConnectCallback {
            override fun onSend(text: String) {
                // Empty text is not checked or sent, but the analytics calls below still fire.
                if (text.isNotEmpty()) {
                    // The view model checks the text first. Only onSuccess builds and sends the
                    // message, while onFailed shows the returned error as a toast.
                    viewModel.textCheck(text, object : ReceiveStatusViewModel.TextCheckCallback {
                        override fun onSuccess(text: String) {
                            //模拟发送cobuddy消息
                            val userlists = mutableListOf<String>()
                            userlists.add(toUid)

                            val cobuddy = UgcNewShareMessageBean()
                            cobuddy.comicId = 1000005//写死，传1000005
                            cobuddy.shareType = 4//写死，传个4

                            cobuddy.sendVersion = AppUtils.getAppVersionName()//当前版本号
                            // The payload nests JSON in layers. push, holding toUid and momentId,
                            // is serialized into ModelData.skipData. That ModelData is serialized
                            // into chat.skip, chat becomes shareContent, and the whole bean is
                            // serialized again as the createCobuddy payload.
                            val chat = StatusDetailChat()
                            chat.pngUrl = momentUrl
                            chat.msg = text
                            val m = BannerList.ModelShowInfo.ModelData()
                            m.skipType = 24
                            val push = StatusChatPush()
                            push.toUid = toUid
                            push.momentId = momentId
                            val skip = GsonUtils.toJson(push)
                            m.skipData = skip
                            chat.skip = GsonUtils.toJson(m)
                            cobuddy.shareContent = GsonUtils.toJson(chat)
                            cobuddy.pushContent = "[分享]"
                            cobuddy.pushData = "BUD"
                            cobuddy.nick = myNick
                            // The outcome arrives on createCobuddyLiveData, which updates the tip
                            // text and hides the keyboard.
                            viewSendModel.createCobuddy(
                                userlists,
                                "",
                                1000005,
                                GsonUtils.toJson(cobuddy),
                                "BUD",
                                "[分享]",
                                1
                            )




                            // The progress banner is shown and slides 76 dp down over 300 ms. Its
                            // later text changes come from the createCobuddyLiveData observer.
                            binding.feedbackLoading.setTipText("传送中…")
                            binding.feedbackLoading.visibility = View.VISIBLE

                            val animator = ObjectAnimator.ofFloat(
                                binding.feedbackLoading,
                                "translationY", ConvertUtils.dp2px(76f).toFloat()
                            )
                            animator.duration = 300L
                            animator.start()
                        }

                        override fun onFailed(errormessage: String) {
                            BudToastUtils.showShort(errormessage)
                        }
                    })
                }

                // These run on every onSend, whether the text is empty, fails the check, or is
                // sent.
                MobUtils.statusFeedback(this@ReceiveStatusActivity)
                MobUtils.chatSendRecord(this@ReceiveStatusActivity,MobUtils.ChatSentName.status)

            }
        })


        // Only the owner gets the seen-list button. loadMomentByMomentId repeats this decision for
        // each paged moment.
        if (toUid == mUid) {

            binding.ivReceiveSeen.visibility = View.VISIBLE
            binding.ivReceiveSeen.setOnCustomClickListener {
                val intent = Intent(this, StatusSeenActivity::class.java)
                intent.putExtra("momentId", momentId)
                startActivity(intent)
            }
        }

    }

    private fun initViewModel() {

        viewModel.errorLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }

        // Each delivered moment releases the paging lock and spinner, then rebuilds the header,
        // caption, image and tag overlays.
        viewModel.momentInfoLiveData.observe(this) {

            stopClick = false

            showMomentLoading(false)

            val headUrl = it.headUrl
            val nick = it.nick
            val time = it.postTime
            momentId = it.momentId

            binding.civReceiveStatusHead.load(headUrl)
            binding.tvReceiveName.text = nick
            binding.tvReceiveTime.text = time

            val sltext = it.message
            // An empty message hides the caption bubble and arrow with INVISIBLE, so their space
            // is kept.
            if (sltext.isNotEmpty()) {
                binding.slReceiveStatus.visibility = View.VISIBLE
                binding.ivReceiveStatusBottomArrow.visibility = View.VISIBLE
                binding.tvReceiveStatusText.text = sltext
            } else {
                binding.slReceiveStatus.visibility = View.INVISIBLE
                binding.ivReceiveStatusBottomArrow.visibility = View.INVISIBLE
            }

            //build layout
            momentUrl = it.momentUrl
            if (momentUrl.isNotEmpty()) {
                binding.ivReceiveStatus.load(momentUrl)
            }

            // Overlays from the previous moment are removed before the new ones are added.
            binding.cslReceiveStatus.removeAllViews()

            // 由于布局是从y0开始计算，需要加上screenY
            val screenY = binding.rlReceiveStatus.y

            val atDatas = it.atDatas
            // Tags are laid out only when the moment has at least one.
            if (!atDatas.isNullOrEmpty()) {

                //按屏幕宽度与状态图宽度的比例换算@信息的位置
                val scale = ScreenUtils.getAppScreenWidth().toFloat() / it.frameWidth
                for (atData in atDatas) {
                    // Type 0 draws a user tag, and types 1 and 2 draw a map-style card with url
                    // and description. Other types add nothing.
                    if (atData.type == 0) {
                        val l = ReceiveStatusAtLayout(
                            this,
                            atData.x * scale,
                            atData.y * scale + screenY,
                            atData.scale,
                            atData.rotate,
                            atData.atName
                        )
                        binding.cslReceiveStatus.addView(l)
                    } else if (atData.type == 1 || atData.type == 2) {
                        val l = ReceiveStatusMapLayout(
                            this,
                            atData.x * scale,
                            atData.y * scale + screenY,
                            atData.scale,
                            atData.rotate,
                            atData.atName,
                            atData.atUrl,
                            atData.atDesc
                        )
                        binding.cslReceiveStatus.addView(l)
                    }
                }


            }


            // The send entry is only ever shown here, never hidden. loadMomentByMomentId hides it
            // before each new moment loads.
            if (it.isFriend == IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType) {
                binding.tvReceiveSend.visibility = View.VISIBLE
            }

            if (it.uid.isNotEmpty()) {
            }
        }

        viewModel.momentAtListLiveData.observe(this) {
            // A first page is passed with true, together with the view model's end flag, and
            // reveals the @ button.
            binding.rsllReceiveStatus.loadData(it.toMutableList(), true, viewModel.isEnd)
            binding.ivReceiveAt.visibility = View.VISIBLE
        }

        viewModel.momentMoreAtListLiveData.observe(this) {
            // Follow-up pages are passed with false so the layout treats them as more items.
            binding.rsllReceiveStatus.loadData(it.toMutableList(), false, viewModel.isEnd)
        }

        viewModel.momentIsEndLiveData.observe(this) {
            if (it) {
                // Only true is handled; it marks the @ list as having no more items.
                binding.rsllReceiveStatus.isEnd()
            } else {

            }
        }

        // Both outcomes set the tip, hide the banner after 3000 ms and close the keyboard. Only
        // the text differs.
        viewSendModel.createCobuddyLiveData.observe(this) {
            if (it) {
                binding.feedbackLoading.setTipText("传送成功")
                binding.feedbackLoading.postDelayed({
                    binding.feedbackLoading.visibility = View.INVISIBLE
                }, 3000)

                KeyboardUtils.hideSoftInput(this)
            } else {
                binding.feedbackLoading.setTipText("传送失败")
                binding.feedbackLoading.postDelayed({
                    binding.feedbackLoading.visibility = View.INVISIBLE
                }, 3000)

                KeyboardUtils.hideSoftInput(this)
            }
        }


        viewModel.sendConnectResultLiveData.observe(this) {

        }
        // Only a true result is acted on: a toast, then the screen closes.
        viewModel.setMomentStatusLiveData.observe(this) {
            if (it) {
                BudToastUtils.showShort("删除成功")
                finish()
            }
        }

        // Completes the next-page request made by the right tap zone.
        viewModel.momentListLiveData.observe(this) {
            it?.let {
                val hasMore = it.hasMore
                val cookie = it.cookie
                val dta = it.momentList
                if (!dta.isNullOrEmpty()) {
                    // New moments are appended to the existing list, and the cookie and hasMore
                    // flag are kept for the following request.
                    statusPlayData?.friendMomentList?.addAll(dta)

                    statusPlayData?.cookie = cookie
                    statusPlayData?.hasMore = hasMore

                    statusPlayData?.let {
                        val data = it.friendMomentList
                        data?.let { list ->
                            if (it.position <= list.size - 1) {
                                val momentId = list[it.position].momentId
                                val touid = list[it.position].uid
                                if (momentId.isNotEmpty()) {
                                    loadMomentByMomentId(touid, momentId)
                                }
                            }
                        }
                    }

                } else {
                    // An empty page ends paging by closing the screen.
                    finish()
                }
            }
        }

        viewModel.momentAtListEmpty.observe(this) {
            // GONE also frees the button's space, unlike the INVISIBLE used elsewhere.
            binding.ivReceiveAt.visibility = View.GONE
        }
    }


    /**
     * Covers the content with a background and a rotating spinner. Hiding it also clears the
     * rotation animation.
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

    private fun loadMomentByMomentId(touid: String, momentId: String) {
        // toUid is updated before the requests so ownership checks refer to the new author. The
        // momentId field is updated later, by momentInfoLiveData.
        this@ReceiveStatusActivity.toUid = touid
        viewModel.momentInfo(touid, 0, momentId)
        viewModel.momentAtList(touid, momentId, 0, true)


        // Send and seen are swapped per moment: the seen list appears only for your own moment,
        // and the send box only once the moment info reports a friend.
        if (this@ReceiveStatusActivity.toUid == mUid) {
            binding.tvReceiveSend.visibility = View.INVISIBLE
            binding.ivReceiveSeen.visibility = View.VISIBLE
            // The listener captures the momentId parameter, the moment being loaded, rather than
            // the field.
            binding.ivReceiveSeen.setOnCustomClickListener {
                val intent = Intent(this, StatusSeenActivity::class.java)
                intent.putExtra("momentId", momentId)
                startActivity(intent)
            }
        } else {
            binding.tvReceiveSend.visibility = View.INVISIBLE
            binding.ivReceiveSeen.visibility = View.INVISIBLE
        }
    }

}
