package com.lorrizo.buddy.feature.ugc.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import coil.load
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.UgcDetailHeaderNewLayoutBinding
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.topic.view.HashTagClickText
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.utils.MarginUtils
import com.lorrizo.buddy.feature.ugc.view.atfriend.MsgEditText
import com.lorrizo.buddy.feature.ugc.view.atfriend.NoCopySpanEditableFactory
import com.lorrizo.buddy.feature.ugc.view.atfriend.SelectionSpanWatcher
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import kotlin.math.max

class UgcMapDetailActivity : BaseActivity() {
    private val viewModelMapInfo : UgcGetMapInfoViewModel by viewModels()
    private val viewModelMapComment : UgcGetMapCommentViewModel by viewModels()
    private val viewModelMapQuoteList : UgcGetMapQuoteListViewModel by viewModels()
    private val viewModelAddVote : UgcAddVoteViewModel by viewModels()
    private val viewModelCollect : UgcAddCollectionViewModel by viewModels()
    private val viewModelAddMapComment: UgcMapAddCommentViewModel by viewModels()
    private lateinit var binding: UgcMapDetailActivityBinding

    lateinit var bindingHeaderView: UgcDetailHeaderNewLayoutBinding

    private var lastScreenLocation: Array<IntArray>? = null
    private var lastClickView: View? = null
    private var keyboardCanShow = true
    var mapInfoData: UgcMapInfoData? = null
    var diyMapId: String? = null
    private var closeUgcOnLine = 0
    private var hasGotoAtFriendActivity = false
    private var smallUrl = ""
    /**
     * Registered as a property initializer because result launchers must exist before the activity
     * is started. The callback clears the flag so a later '@' can open the friend picker again.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            hasGotoAtFriendActivity = false
        }

    /**
     * Runs in two passes. With isFirst true it stores the cover URL and registers the event-bus
     * observers. With isFirst false it loads the full cover, shows counts, wires the vote, play
     * and double-tap handlers, and requests the quote list.
     */
    private fun initView(isFirst: Boolean) {
        // Only mapType 0 shows the play layout. The 151dp right margin keeps the comment box clear
        // of it; other types use 15dp on both sides.
        if (mapInfoData?.mapType==0){
            binding.playLayout.visibility = View.VISIBLE
            MarginUtils.setMargins(binding.commmentEditTextLayout,ConvertUtils.dp2px(15f),ConvertUtils.dp2px(10f),ConvertUtils.dp2px(151f),ConvertUtils.dp2px(10f))
        }else{
            binding.playLayout.visibility = View.GONE
            MarginUtils.setMargins(binding.commmentEditTextLayout,ConvertUtils.dp2px(15f),ConvertUtils.dp2px(10f),ConvertUtils.dp2px(15f),ConvertUtils.dp2px(10f))
        }
        binding.wantToCreate.setOnCustomClickListener {
            val account = UserManager.getLoginData()?.account
            if (account.isNullOrEmpty()){
                showPhoneLoginDialog()
            }else{
                val isCollect = mapInfoData?.isCollect ?: 0
                val isNegativeFeedback = mapInfoData?.isNegativeFeedback ?: 0
                if (mapInfoData!=null){
                    // Marked as a trial creation before setMapDetailData reads this object.
                    mapInfoData!!.isTrialCreation = 1
                }
                val showType=if (isCollect==0){
                    if (isNegativeFeedback==0){
                        5
                    }else{
                        5
                    }
                }else{
                    if (isNegativeFeedback==0){
                        5
                    }else{
                        5
                    }
                }

                setMapDetailData(showType,1)
                finish()
            }
        }
        mapInfoData?.let { info ->
            if (info.isCollect==0){
                binding.ivMapDetailCollect.load(R.mipmap.ic_experience_header_collection)
            }else{
                binding.ivMapDetailCollect.load(R.mipmap.ic_experience_header_collection_s)
            }
            if (info.isNegativeFeedback==0){
                bindingHeaderView.vMapDetailNegative.visibility = View.INVISIBLE
                bindingHeaderView.ivMapDetailNegative.visibility = View.INVISIBLE
            }else{
                bindingHeaderView.vMapDetailNegative.visibility = View.VISIBLE
                bindingHeaderView.ivMapDetailNegative.visibility = View.VISIBLE
            }
            if (info.mapType==1){
                if (closeUgcOnLine==0){
                    bindingHeaderView.gotoUnityGameLayout.visibility = View.VISIBLE
                    bindingHeaderView.closeOnlinePlay.visibility = View.GONE
                    //进入连机大厅
                    bindingHeaderView.publicRoomLayout.setOnCustomClickListener {
                        // Login and token are checked before entering the public room; either
                        // failure leaves the tap without effect.
                        if (UserLoginChecker.isNotLogin(this) || !isTokenValid(this))return@setOnCustomClickListener
                        diyMapId?.let {ugcMapId->
                            gotoUnity(mapInfoData?.mapType,ugcMapId = ugcMapId,position = 2)
                            UgcAnalyticsManager.analyticsMap(
                                id = ugcMapId,
                                localPage = UgcAnalyticsManager.UGC4023,
                                actionType= ActionType.CLICK,
                                operation = Operation.CLICK_PLAY,
                                content = "1"
                            )
                        }
                    }
                    //私人房间
                    bindingHeaderView.privateRoomLayout.setOnCustomClickListener {
                        if (UserLoginChecker.isNotLogin(this) || !isTokenValid(this))return@setOnCustomClickListener
                        val roomInfo = UgcLinkRoomInfo().apply {
                            ugcId = diyMapId?:""
                            ugcName = mapInfoData?.mapName?:""
                            ugcCover= mapInfoData?.pngUrl?:""
                            ugcHeadUrl = mapInfoData?.headUrl?:""
                            ugcNickName = mapInfoData?.nick?:""
                            // When cvType is missing, 2 is used.
                            ugcCV = mapInfoData?.cvType?:2
                        }
                        gotoUnity(mapInfoData?.mapType,ugcMapId = roomInfo.ugcId,position=2, linkRoomInfo = roomInfo)
                        UgcAnalyticsManager.analyticsMap(
                            id = roomInfo.ugcId,
                            localPage = UgcAnalyticsManager.UGC4023,
                            actionType= ActionType.CLICK,
                            operation = Operation.CLICK_PLAY,
                            content = "2"
                        )
                    }
                }else{
                    bindingHeaderView.gotoUnityGameLayout.visibility = View.INVISIBLE
                    bindingHeaderView.closeOnlinePlay.visibility = View.VISIBLE
                    //点击弹窗
                    bindingHeaderView.closeOnlinePlay.setOnCustomClickListener {
                        val dialogCustomView =
                            layoutInflater.inflate(R.layout.dialog_one_btn_view, null)
                        dialogCustomView.findViewById<TextView>(R.id.dialogTitle).text = "上线倒计时"
                        dialogCustomView.findViewById<TextView>(R.id.dialogContent).text =
                            "敬请期待"
                        dialogCustomView.findViewById<LinearLayout>(R.id.okBtn).setOnCustomClickListener {

                        }
                        CustomDialogManager.showCollectionCustomDialog(this, dialogCustomView)
                    }
                }
            }else{
                bindingHeaderView.gotoUnityGameLayout.visibility = View.INVISIBLE
            }
        }

        ///收藏
        binding.ivMapDetailCollect.setOnCustomClickListener {
            if (UserLoginChecker.isNotLogin(this) || !isTokenValid(this))return@setOnCustomClickListener
            viewModelCollect.collectUgcMap(diyMapId?:"")
        }
        ///分享
        binding.ivMapDetailShare.setOnCustomClickListener {
            if (UserLoginChecker.isNotLogin(this) || !isTokenValid(this))return@setOnCustomClickListener
            UCenterInterface.getInstance().shareByZlActivity(this,diyMapId?:"","我的地图",shareMode = SHARE_MODE_UGC)
            // The stored share URL is emptied after the share screen is launched.
            SharePreferenceUtil.put( ConstantUtils.SP_map_share_url,"")
            UgcAnalyticsManager.analyticsMap(
                id = diyMapId?:"",
                localPage = UgcAnalyticsManager.UGC4023,
                actionType= ActionType.CLICK,
                operation = Operation.CLICK_SHARE,
                content = ""
            )
        }

        //点赞
        binding.coverRoot.setOnCustomClickListener {
            // Toggles the vote: userFeedBack 1 sends 0, and any other value sends 1.
            val voteData=AddCommentVoteParam("","",diyMapId?:"",0,if (mapInfoData?.userFeedBack==1)0 else 1)
            viewModelAddVote.mapAddVoteToServer(voteData,true,-1,bindingHeaderView)

        }
        //@好友
        binding.atImage.setOnCustomClickListener {
            if (UserLoginChecker.isNotLogin(this) || !isTokenValid(this))return@setOnCustomClickListener
            val friendListResponse = ChatManager.getFriendList()
            if (friendListResponse!=null && friendListResponse.successful=="notauth" ){
                toast(R.string.notauth)
                startActivity(Intent(this, LoginMainActivity::class.java))
                return@setOnCustomClickListener
            }
            if (friendListResponse!=null){
                if (friendListResponse.data==null || friendListResponse.data!!.friends==null || friendListResponse.data!!.friends!!.isEmpty()){
                    val addFriendDialog =Dialog(this, R.style.MyDialog)
                    addFriendDialog.setBackgroundDrawable(ContextCompat.getDrawable(this,R.color.transparent))
                    val addFriendDialogContentView = this.layoutInflater.inflate(
                        R.layout.dialog_addfriend, null
                    )
                    addFriendDialogContentView.findViewById<TextView>(R.id.tvFinish).onClick {
                        addFriendDialog.dismiss()
                    }
                    addFriendDialogContentView.findViewById<TextView>(R.id.tvGoToActivity).onClick {
                        addFriendDialog.dismiss()
                    }
                    addFriendDialog.setCancelable(false)
                    addFriendDialog.setContentView(addFriendDialogContentView)
                    addFriendDialog.show()
                    return@setOnCustomClickListener
                }
            }
            // Stays false while the friend sheet is open and returns to true in its dismiss
            // listener.
            keyboardCanShow = false
            val position = IntArray(2)
            binding.atImage.getLocationOnScreen(position)
            val location3 = IntArray(2)
            binding.ugcCommentContentLayout.getLocationInWindow(location3)
            val location4 = IntArray(2)
            binding.ugcCommentContentLayout.getLocationOnScreen(location4)
            // 计算其相对于偏移量
            location4[0] -= location3[0]
            location4[1] -= location3[1]
            lastScreenLocation = arrayOf(position, location4)
            lastClickView = binding.atImage
            AtFriendsDialogBottomSheetFragment.newInstance {
                // The trailing space keeps the next typed text outside the mention.
                val content = "$it "
                // selectionStart is -1 when the field has no cursor, so it is clamped to 0 and the
                // insert lands at the start.
                val startPos = max(binding.commmentEditText.selectionStart, 0)
                val text = binding.commmentEditText.getText()
                text!!.insert(startPos, content)

                // If no friend has this uid, find returns null and the span is built with null.
                val myTextSpan = MsgEditText.MyTextSpan((friendListResponse?.data)?.friends?.find { item->item.uid==it })
                binding.commmentEditText.addMyTextSpan(myTextSpan, startPos, content)
            }.apply {
                binding.commmentEditText.requestFocus()
                (this@UgcMapDetailActivity as? FragmentActivity)?.supportFragmentManager?.let {
                    this.show(it, "atFriends")
                }
                this.dialog?.setOnDismissListener {
                    keyboardCanShow = true
                    lastScreenLocation = null
                    lastClickView = null
                }
            }
        }
        binding.commmentEditText.clearAtList()
        // Edits in this field go through the factory, which watches MyTextSpan ranges with
        // SelectionSpanWatcher.
        binding.commmentEditText.editableFactory =
            NoCopySpanEditableFactory(SelectionSpanWatcher(MsgEditText.MyTextSpan::class))
        // Setting even a null click listener makes the view clickable, so the loading layer takes
        // taps that would otherwise reach the views under it.
        binding.ugcLoadingLayout.setOnClickListener(null)
        setUploadingVisible(View.GONE)
        bindingHeaderView.bottomVoteLayout.isEnabled = true
        if (isFirst){
            smallUrl = mapInfoData?.pngUrl?: ""
        }else{
            // The URL saved on the first pass serves as the thumbnail while the full cover loads
            // into the same view.
            Glide.with(this).load(mapInfoData?.pngUrl).thumbnail(Glide.with(this).load(smallUrl)).into(bindingHeaderView.rivProjectImage)
        }

        bindingHeaderView.tvProjectTitle.text = mapInfoData?.mapName
        Glide.with(this).load(mapInfoData?.headUrl).into(bindingHeaderView.civProjectCreatorHead)
        bindingHeaderView.tvCreatorName.text = mapInfoData?.nick
        val hashList = mapInfoData?.hashtags
        if (!hashList.isNullOrEmpty()) {
            val content = mapInfoData?.description ?: ""
            val ss = SpannableString(content)
            hashList.forEach {
                if (it!=null){
                    val itemContent = "#${it.hashtagName}"
                    if (itemContent != "" && content != ""){
                        // The first match is spanned here. The loop below searches again from
                        // index + 1, so every occurrence gets its own span. For example, "#a x #a"
                        // gives spans at 0..2 and 5..7.
                        var index = content.indexOf(itemContent)
                        if (index != -1) {
                            ss.setSpan(
                                HashTagClickText(
                                    this,
                                    it.hashtagId,
                                    1
                                ), index, index + itemContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        while (index != -1) {
                            index = content.indexOf(itemContent, index + 1)
                            if (index != -1) {
                                ss.setSpan(
                                    HashTagClickText(
                                        this,
                                        it.hashtagId,
                                        1
                                    ), index, index + itemContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
            }
            bindingHeaderView.tvProjectDesc.text = ss
            bindingHeaderView.tvProjectDesc.movementMethod =
                TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            // ARGB color with alpha 0x66, about 40% opacity, used while a tag is pressed.
            bindingHeaderView.tvProjectDesc.highlightColor = Color.parseColor("#669C77FF")
        }else{
            bindingHeaderView.tvProjectDesc.text = mapInfoData?.description
        }

        // 处理描述中的@
        val userList = mapInfoData?.atDatas
        if (!userList.isNullOrEmpty()) {
            val content = mapInfoData?.description ?: ""
            // Starts from the text already shown, so the hashtag spans set above are kept. Indices
            // come from the raw description, which is that same text.
            val ss = if (bindingHeaderView.tvProjectDesc.text.toString().isNotEmpty()){
                SpannableString(bindingHeaderView.tvProjectDesc.text)
            }else{
                SpannableString(content)
            }
            userList.forEach {
                if (it!=null){
                    val itemContent1 = "@${it.nick}"
                    if (itemContent1 != "" && content != ""){
                        var index = content.indexOf(itemContent1)
                        if (index != -1) {
                            val atTag = AllTagClickText(
                                this,
                                "",
                                it.atUid
                            )
                            atTag.type=2
                            ss.setSpan(atTag, index, index + itemContent1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        while (index != -1) {
                            index = content.indexOf(itemContent1, index + 1)
                            if (index != -1) {
                                val atTag = AllTagClickText(
                                    this,
                                    "",
                                    it.atUid
                                )
                                atTag.type=2
                                ss.setSpan(atTag, index, index + itemContent1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }
            }
            bindingHeaderView.tvProjectDesc.text = ss
            bindingHeaderView.tvProjectDesc.movementMethod =
                TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            bindingHeaderView.tvProjectDesc.highlightColor = Color.parseColor("#669C77FF")
        }

        // With no hashtags and no mentions, the plain description is shown without spans.
        if (hashList.isNullOrEmpty() && userList.isNullOrEmpty()){
            bindingHeaderView.tvProjectDesc.text = mapInfoData?.description
        }

        val upCount = mapInfoData?.publishInfo?.upVoteNum
        // The up-vote count is written only on the later pass.
        if (upCount!=null && !isFirst){
            bindingHeaderView.detailUpNumBottom.text = upCount.toBudCommonNumString()
        }
        val downCount = mapInfoData?.publishInfo?.downVoteNum
        bindingHeaderView.tvCreatorDesc.text = mapInfoData?.updateTime
        // Shows the not-liked icon first and switches to the liked one only when userFeedBack is
        // 1.
        bindingHeaderView.detailUpImageBottom.background = ContextCompat.getDrawable(this,R.mipmap.ic_likes_n0)
        if (mapInfoData?.userFeedBack==1){
            bindingHeaderView.detailUpImageBottom.background = ContextCompat.getDrawable(this,R.mipmap.ic_likes_s)
        }
        if (!isFirst){
            mapInfoData?.publishInfo?.upVoteNum?.toBudCommonNumString()
            mapInfoData?.publishInfo?.playingNum?.let {
                bindingHeaderView.tvProjectPlayNum.text = it.toBudCommonNumString()
            }
        }
        if (!isFirst){
            bindingHeaderView.detailUpImageBottom.setOnCustomClickListener {
                if (UserLoginChecker.isNotLogin(this) || !isTokenValid(this))return@setOnCustomClickListener
                val voteData=AddCommentVoteParam("","",diyMapId?:"",0,if (mapInfoData?.userFeedBack==1)0 else 1)
                viewModelAddVote.mapAddVoteToServer(voteData,true,-1,bindingHeaderView)

            }
            bindingHeaderView.detailUpNumBottom.setOnClickListener{
                if (UserLoginChecker.isNotLogin(this) || !isTokenValid(this))return@setOnClickListener
                val voteData=AddCommentVoteParam("","",diyMapId?:"",0,if (mapInfoData?.userFeedBack==1)0 else 1)
                viewModelAddVote.mapAddVoteToServer(voteData,true,-1,bindingHeaderView)

            }
            bindingHeaderView.ivProjectComment.setOnClickListener {
                showKRKB(bindingHeaderView.commentLayout)
                KeyboardUtils.showSoftInput(binding.commmentEditText)
            }
            bindingHeaderView.ivProjectPlay.setOnClickListener {
                val account = UserManager.getLoginData()?.account
                if (account.isNullOrEmpty()){
                    showPhoneLoginDialog()
                    return@setOnClickListener
                }
                gotoUnity(mapInfoData?.mapType,ugcMapId = mapInfoData?.dIYMapId?: "",mapData = mapInfoData)
            }
            bindingHeaderView.tvProjectPlayNum.setOnClickListener {
                val account = UserManager.getLoginData()?.account
                if (account.isNullOrEmpty()){
                    showPhoneLoginDialog()
                    return@setOnClickListener
                }
                gotoUnity(mapInfoData?.mapType,ugcMapId = mapInfoData?.dIYMapId?: "",mapData = mapInfoData)
            }
        }
        binding.ugcMapdetailBack.setOnClickListener {
            finish()
        }
        binding.ugcMapdetailToprightSetting.setOnCustomClickListener {
            if (UserLoginChecker.isNotLogin(this) || !isTokenValid(this))return@setOnCustomClickListener
            var creatorUid = mapInfoData?.uid
            IntentUtils.zoneIntent(this,uid = creatorUid?:"" ,roleId = "0", serverId = "", entrance = UgcAnalyticsManager.UGC4023,1)
        }
        bindingHeaderView.civProjectCreatorHead.setOnCustomClickListener {
            var creatorUid = mapInfoData?.uid
            IntentUtils.zoneIntent(this,uid = creatorUid?:"" ,roleId = "0", serverId = "", entrance = UgcAnalyticsManager.UGC4023,1)
        }

        // A multi-line field that still shows a send action. That combination lets IME_ACTION_SEND
        // reach the editor listener below.
        binding.commmentEditText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.commmentEditText.imeOptions = EditorInfo.IME_ACTION_SEND
        binding.commmentEditText.setSingleLine(false)
        binding.commmentEditText.setHorizontallyScrolling(false)
        binding.commmentEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val data = binding.commmentEditText.text.toString()
                // Content that is only whitespace is rejected. Returning false leaves the
                // keyboard's default handling in place.
                if (data.trim().isNullOrEmpty()) {
                    toast("更多精彩的内容正在磨拳擦掌准备就绪")
                    return@setOnEditorActionListener false
                }
                // No comment is sent while the label view is visible.
                if (binding.commmentEditTextLabel.isVisible) {
                    return@setOnEditorActionListener false
                }
                val param = AddCommentParam().apply {
                    content = data
                    targetType = 4
                    targetId = diyMapId
                    comicDIYId = ""
                }
                // When logicSendAt returns text, that text replaces the raw field content.
                val spStr = logicSendAt()
                if (spStr != null)
                    param.content = spStr
                val dialog = displayMyProgressDialog()
                // After the comment is added, the keyboard and panel are hidden. The comment list
                // then reloads from the start, and the progress dialog closes on either outcome.
                viewModelAddMapComment.mapAddCommentToFirst(param, dialog,{
                    val commentInfo = UserManager.getUserInfoData()
                    KeyboardUtils.hideSoftInput(this)
                    hideKRKB(bindingHeaderView.commentLayout)
                    agreeService(commentInfo?.uid ?: "",{
                        viewModelMapComment.getMapComment(diyMapId?:"",true,{closeLoadingDialog(dialog)},{closeLoadingDialog(dialog)},"mapAddCommentBtn")
                    })
                })
                // Returning true consumes the send action.
                true
            }
            false
        }
        binding.commmentEditText.addTextChangedListener(object : TextWatcher {
            var mPreviousLength = 0
            var mBackSpace = false
            var currentText =
                SpannableStringBuilder("")

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // The length before the edit is recorded so afterTextChanged can tell whether
                // characters were removed.
                mPreviousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Deleting back to an '@' counts as backspace, so it does not reopen the friend
                // picker.
                mBackSpace = mPreviousLength > (s?.length ?: 0)
                val selectionEnd = binding.commmentEditText.selectionEnd
                if (selectionEnd > 0 && !mBackSpace) {
                    val startChar: Char? = binding.commmentEditText.text?.get(selectionEnd - 1)
                    if (startChar == '@') {
                        // The flag blocks a second launch until the launcher callback clears it.
                        if (!hasGotoAtFriendActivity){
                            val intent = Intent(this@UgcMapDetailActivity, UgcMapDetailAtMyFriendActivity::class.java)
                            myActivityLauncher.launch(intent)
                            hasGotoAtFriendActivity = true
                        }
                        // Returning here skips sendBtnClick and the length check for this edit.
                        return
                    }
                }
                sendBtnClick()
                val editable = binding.commmentEditText.text
                val len: Int = editable?.length ?: 0
                // Over 100 characters, the field reverts to the last snapshot. setText runs this
                // watcher again, but the restored text is at most 100 characters, so it does not
                // loop.
                if (len > 100) {
                    BudToastUtils.showShort("评论字数不能超过100")
                    binding.commmentEditText.setText(currentText)
                    Selection.setSelection(binding.commmentEditText.text as Spannable, currentText.length)
                }else if (len>40){
                    currentText = SpannableStringBuilder(binding.commmentEditText.text)

                }
            }
        })

        // A height above 0 means the soft keyboard is open. The input bar is lifted by that height
        // so it sits just above the keyboard.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0 && binding.emotionLayout.isVisible) {
                binding.emotionVoice.setImageResource(R.drawable.biaoqing)
            }
            if (height > 0) {
                binding.ugcSoftinputLayout.setMargin(bottom = height)
                binding.ugcSoftinputLayout.show()
                binding.commmentEditTextLayout.show()
                binding.commmentEditText.setBackgroundResource(R.mipmap.logo_editback)
            } else {
                binding.ugcSoftinputLayout.hide()
            }
            if (height > 0 && binding.emotionLayout.isInvisible) {
                binding.ugcSoftinputLayout.setMargin(bottom = height)
            }
        }

        // The observers are tied to this activity's lifecycle. Registering them only on the first
        // pass keeps a later initView call from adding duplicates.
        if (isFirst){
            LiveEventBus.get("UGC_DETAIL_TO_USERINFO_STATE_CHANGE", Boolean::class.java).observe(this, Observer {
                if (it){
                    LogUtils.e("UGC_DETAIL_TO_USERINFO_STATE_CHANGE_finish")
                    finish()
                }
            }
            )
            // Pause and resume both copy the posted value into the same two flags.
            LiveEventBus.get("GAME_PAUSE", Boolean::class.java).observe(this) {
                isGamePause = it
                isGamePauseEventBus = it
            }
            LiveEventBus.get("GAME_RESUME", Boolean::class.java).observe(this) {
                isGamePause = it
                isGamePauseEventBus = it
            }
            LiveEventBus.get("READY_CC_GAME", Boolean::class.java).observe(this) {
                isGameReady = it
            }
            LiveEventBus.get("UPDATE_UNITY_STATE", String::class.java).observe(this) {
                // The launch view is hidden before the game task refreshes for the current map.
                binding.ivCcgameLaunch.hide()
                mapInfoData?.let{data->
                    updateCCGameTask(data.dIYMapId ?: "")
                }
            }
            LiveEventBus.get("EXIT_CC_GAME", String::class.java).observe(this) {
                updateGameGridViewLeave()
            }
            LiveEventBus.get("openNewCCGame", String::class.java).observe(this) { dIYMapId ->
                updateGameGridViewLeave()
                // Play is disabled while a non-zero map type launches and re-enabled 2000 ms
                // later, which blocks repeated taps. The mapType 0 path does not re-enable it
                // here.
                binding.ivPlayCcGame.isEnabled = false
                val mapModel = viewModelMapInfo.getMapInfoFromName(dIYMapId)
                assert(mapModel != null)
                if (mapModel.mapType != 0) {
                    UnityPlayerActivity.start(
                        this,
                        false,
                        dIYMapId,
                        mapModel.mapType,
                        position = 2
                    )
                    DSAnalytics.gameOnClick(
                        gameUuid = dIYMapId,
                        gameName = mapModel.mapName ?: "",
                        from = "And_Floating_frame"
                    )
                    binding.root.postDelayed({
                        binding.ivPlayCcGame.isEnabled = true
                    }, 2000)
                }else {
                    UnityGameActivity.start(
                        this@UgcMapDetailActivity,
                        mapModel
                    )
                }
            }
            LiveEventBus.get("updateMapInfo", Boolean::class.java).observe(this) {
                // Any post on this channel, true or false, triggers a reload.
                updateMapInfoFunc()
            }
        }else{
            initMapQuoteRecyclerView()
            // No quote list is requested when the map id is empty.
            val mapId = mapInfoData?.dIYMapId ?: ""
            if (mapId!=""){
                viewModelMapQuoteList.getMapQuoteList(mapId,true)
            }
        }

        if (!isFirst){
            bindingHeaderView.ugcMapdetailImageLayout.setOnDoubleClickListener {
                if (UserLoginChecker.isNotLogin(this) || !isTokenValid(this))return@setOnDoubleClickListener
                // A double tap with userFeedBack 0 offers editing. Any other value shows the liked
                // toast and sends a vote of type 1.
                if (mapInfoData?.userFeedBack == 0) {
                    val content = "<b>想编辑\n </b><b>[</b><b>${mapInfoData?.mapName}</b><b>]</b><b>?</b>"
                    val message = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)

                    showDoubleButtonStyleDialog(
                        context = this@UgcMapDetailActivity,
                        title = "",
                        message = message,
                        oneButtonText = "取消",
                        twoButtonText = "去编辑",
                        cancelable = true,
                        onOneButtonCallback = {},
                        onTwoButtonCallback = {
                            val data = viewModelMapInfo.getMapInfoFromNameNosuspend(diyMapId?:"")
                            setMapDetailData(if (data?.isDefaultContent==1||data?.isEditHistory==1)5 else 2, showType = 2)
                            finish()
                        }
                    )
                    UgcAnalyticsManager.analyticsClick(
                        localPage = UgcAnalyticsManager.UGC4023,
                        actionType = ActionType.CLICK,
                        operation = Operation.CLICK_FLOWERS,
                        content = ""
                    )
                } else {
                    val content = "已点赞"
                    show(this, content, object :
                        IToastStateCallback {
                        override fun onShow() {

                        }

                        override fun onHide() {

                        }

                    }, 3)
                    val vote = AddCommentVoteParam()
                    vote.diyMapId = diyMapId
                    vote.type = 1
                    viewModelAddVote.mapAddVoteToServer(vote, true, 1, null)

                }
            }
        }
    }
}
