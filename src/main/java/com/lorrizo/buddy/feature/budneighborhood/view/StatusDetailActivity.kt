/*
 * Shows one status post with its comment thread and lets the user like the post, like comments,
 * write comments or replies, and @-mention friends. onCreate reads the momentId or userId extra
 * and registers LiveData observers. It then asks StatusListViewModel for the post and
 * ReceiveUgcCommentListViewModel for the first comment page, and each request's outcome is applied
 * only in those observers. The adapter holds a flat list: top-level Interaction rows, each
 * followed by its expanded SubInteraction rows, under one header view that shows the post. Row
 * taps set the reply-target fields, sendBtnClickListener reads them, and a successful send resets
 * them.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.NoCopySpan
import android.text.Selection
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.StatusDetailActivityBinding
import com.lorrizo.buddy.databinding.StatusDetailTopViewBinding
import com.lorrizo.buddy.databinding.UgcDetailNoCommentBinding
import com.lorrizo.buddy.feature.budneighborhood.ReceiveFollowEnum
import com.lorrizo.buddy.feature.budneighborhood.ReceiveInteractionTypeEnum
import com.lorrizo.buddy.feature.budneighborhood.ReceiveUgcCommentListViewModel
import com.lorrizo.buddy.feature.budneighborhood.ReceiveUgcDetaliRecyclerviewAdapter
import com.lorrizo.buddy.feature.budneighborhood.ReceiveUgcMapDetailViewModel
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusDataBean
import com.lorrizo.buddy.feature.budneighborhood.data.StatusItemDetailBean
import com.lorrizo.buddy.feature.budneighborhood.data.UpdateMomentListData
import com.lorrizo.buddy.feature.budneighborhood.viewmodel.PublishStatusViewModel
import com.lorrizo.buddy.feature.budneighborhood.viewmodel.StatusListViewModel
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.ugc.data.UgcAtFriendsReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcVoteMapResponse
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils
import com.lorrizo.buddy.feature.ugc.view.UgcCommentReportBottomDialog
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.feature.ugc.view.atfriend.MsgEditText
import com.lorrizo.buddy.feature.ugc.view.atfriend.NoCopySpanEditableFactory
import com.lorrizo.buddy.feature.ugc.view.atfriend.SelectionSpanWatcher
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentMapStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * Network calls made here return nothing to the caller. Each one's result arrives on a LiveData
 * observed in initViewModel, and that observer owns the list edits, counter changes and toasts for
 * it.
 */
class StatusDetailActivity:BaseActivity() {
    private val binding by lazy { StatusDetailActivityBinding.inflate(layoutInflater) }
    /**
     * The three nullable bindings are inflated in onCreate before initView runs, and the many !!
     * dereferences below depend on that order.
     */
    private var bindingNoComment:UgcDetailNoCommentBinding?=null
    private var bindingFooterView: BudNewRefreshLayoutBottomBinding?=null
    private var bindingHeaderView:StatusDetailTopViewBinding?=null
    private val viewModelCommentList by lazy { ViewModelProvider(this).get(ReceiveUgcCommentListViewModel::class.java) }
    internal val viewModel by lazy { ViewModelProvider(this).get(ReceiveUgcMapDetailViewModel::class.java) }
    internal val publishStatusViewModel by lazy { ViewModelProvider(this).get(PublishStatusViewModel::class.java) }
    private val statusListViewModel by lazy { ViewModelProvider(this).get(StatusListViewModel::class.java) }
    /**
     * This asks the same ViewModelProvider for the same class as viewModel, so both names refer to
     * one instance. The split only groups which LiveData is observed through which name.
     */
    private val receiveUgcMapDetailViewModel by lazy { ViewModelProvider(this).get(ReceiveUgcMapDetailViewModel::class.java) }
    private val ugcDetaliRecyclerviewAdapter: ReceiveUgcDetaliRecyclerviewAdapter by lazy { ReceiveUgcDetaliRecyclerviewAdapter() }
    private var currentPageToGame = false
    /**
     * It is never reassigned in this class, so 0 is what every vote and comment request sends as
     * its source.
     */
    private var callSource = 0
    /**
     * It starts empty when the screen is opened with only a userId, and the
     * getMomentInfoWithUserIdLiveData observer fills it in. The comment vote handler checks that
     * it is not empty before sending.
     */
    var momentId:String = ""
    private var userId: String = ""
    var currentType = ReceiveInteractionTypeEnum.Comment.type
    private var currentReply = 0 //1 回复评论  2回复二级评论
    /**
     * This is the row the pending reply targets: an Interaction when currentReply is 1 and a
     * SubInteraction when it is 2. sendBtnClickListener casts it on that basis, so the two fields
     * must be set together.
     */
    private var currentInteraction: MultiItemEntity? = null
    /**
     * This is the author of the second-level comment being replied to. It is read only when
     * currentReply is 2, where it becomes secRepliedUserInfo of the new row.
     */
    private var currentUserInfo: UgcCommentListResponse.UserInfo?=null
    /**
     * This is the commentId of the tapped row, sent as the id being replied to. For a reply to a
     * first-level comment it equals the parent id sent alongside it.
     */
    private var currentCommentId: String? = ""
    private var localCommentListData :List<MultiItemEntity>? = null
    /**
     * These are the ids of first-level comments posted from this screen, used as a set (key equals
     * value). Loaded pages are filtered against it so that a comment already inserted locally at
     * the top is not shown twice.
     */
    private val localCommentDatas = mutableMapOf<String,String>()
    /**
     * This plays the same role for second-level replies posted here. closeSubComment drops an id
     * once its row is removed, so a later reply load can show that reply again.
     */
    private val localSubCommentDatas = mutableMapOf<String,String>()
    /**
     * These are the post's like and comment totals as shown in the header. setupInfoData seeds
     * them, each successful like, unlike or comment changes them by one, and
     * updateLikeAndCommentNum broadcasts them.
     */
    private var likeNum:Int = 0
    private var commentNum:Int = 0
    private var voteStatus:Int = 0 //动态是否已经点过赞 0未点赞  1已点赞
    /**
     * This lets setupInfoData skip the LiveEventBus broadcast on the first load of the post and
     * send it on every later load, such as the one after a comment deletion.
     */
    private var isFirstRequestInfo: Boolean = true
    /**
     * This is the uid of the signed-in user. It is compared with the post author's uid to tell the
     * more-menu dialog whether the post is the user's own.
     */
    private var mUid: String = ""
    /**
     * This stops the friend picker from opening twice: typing '@' sets it when it launches the
     * picker, and the result callback clears it.
     */
    private var hasGotoAtFriendActivity = false

    /**
     * It is registered as a field initializer because the Activity Result API requires
     * registration before the activity is started. Both the typed '@' path and the @ button launch
     * the friend picker through it. The callback turns the returned friends into mention spans in
     * the comment box.
     */
    private val myActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // Cleared on any result so that a later '@' can open the picker again.
            hasGotoAtFriendActivity = false
            // A cancelled picker leaves the text untouched, including a typed '@'.
            if (result.resultCode == Activity.RESULT_OK) {
                // The picker returns its selection as a JSON string extra, which is parsed back
                // into UgcAtFriendsReturnData.
                val ugcAtFriendsReturnData = GsonUtils.fromJson(
                    result.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                    UgcAtFriendsReturnData::class.java
                )
                // This is true when the picker was opened from the @ button, which adds the extra.
                // The typed-'@' launch sends no such extra, so the default false identifies it.
                val atImageClick = result.data?.getBooleanExtra("atImageClick",false)
                val friendList = ugcAtFriendsReturnData.friendList
                if(!friendList.isNullOrEmpty()) {
                    //输入@跳转时删除输入框中已输入的@
                    if (atImageClick == false) {
                        // This deletes the character just before the cursor, which is the '@' that
                        // opened the picker, then moves the cursor back one place. Example: text
                        // "hi @" with the cursor at 4 becomes "hi " with the cursor at 3.
                        val selectionIndex: Int = binding.commmentEditText.selectionEnd
                        val editable = SpannableStringBuilder(binding.commmentEditText.text)
                        editable.replace(selectionIndex - 1, selectionIndex, "")
                        binding.commmentEditText.setText(editable)
                        Selection.setSelection(
                            binding.commmentEditText.getText(),
                            selectionIndex - 1
                        )
                    }
                }
                // Each friend is added at most once, since a uid already in atList is skipped. The
                // uid is recorded in atList only when addAtSpan reports the span was inserted,
                // which keeps atList in step with the spans in the text.
                if(!friendList.isNullOrEmpty()) {
                    for (user in friendList) {
                        if (user != null) {
                            var isRepeat = false
                            for (data in binding.commmentEditText.atList) {
                                if (data.atUid == user.uid) {
                                    isRepeat = true
                                }
                            }
                            if (!isRepeat) {
                                val data = UgcCommentListResponse.AtData()
                                data.nick = user.nick
                                data.atUid = user.uid
                                if (binding.commmentEditText.addAtSpan(
                                        "@",
                                        user.nick,
                                        user.uid.toLong()
                                    )) {
                                    binding.commmentEditText.addAtList(data)
                                }
                            }
                        }
                    }
                }
                //输入框有内容时重新弹出键盘
                if(binding.commmentEditText.text.toString()!=""){
                    // The keyboard is reopened 200 ms later on the UI thread, and only when the
                    // box holds text.
                    ThreadUtils.runOnUiThreadDelayed({
                        binding.commmentEditText.requestFocus() //获取焦点 光标出现
                        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(binding.commmentEditText, InputMethodManager.SHOW_IMPLICIT)},200  )
                }
            }
        }

    /**
     * Order matters here. The bindings are inflated before initView dereferences them, initData
     * fills momentId and userId before the requests below use them, and observers are registered
     * before the first requests are sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindingNoComment= UgcDetailNoCommentBinding.inflate(layoutInflater)
        bindingFooterView= BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        bindingHeaderView= StatusDetailTopViewBinding.inflate(layoutInflater)
        // Starting with no locally posted ids means no loaded comment is filtered out of the first
        // page.
        localCommentDatas.clear()
        localSubCommentDatas.clear()
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // Comment mode is set on both the activity and the adapter before the first page is
        // requested.
        currentType = ReceiveInteractionTypeEnum.Comment.type
        ugcDetaliRecyclerviewAdapter.type = currentType
        // There are two entry modes. With a momentId, the comments and the post are requested at
        // once. With only a userId, the post is looked up first, and its observer supplies
        // momentId and starts the comment request.
        if(momentId.isNotEmpty()){
            viewModelCommentList.getCommentList(
                ReceiveInteractionTypeEnum.Comment.type,
                momentId,
                true
            )
            statusListViewModel.newMomentInfo("",momentId)
        }else{
            statusListViewModel.newMomentInfo(userId,"")
        }
    }

    /**
     * Missing extras become empty strings, which onCreate uses to pick the entry mode.
     */
    private fun initData() {
        momentId = intent?.getStringExtra("momentId")?:""
        userId = intent?.getStringExtra("userId")?:""
        mUid = DataManager.getUid()
    }

    fun showKeyboard() {
        binding.commmentEditText.requestFocus() //获取焦点 光标出现
        KeyboardUtils.showSoftInput(this)
    }

    /**
     * This wires the header's comment icon, the title bar and the @ button. It also sets up the
     * comment box: its Send action, its text watcher for '@' detection and the 100-character
     * limit, and the keyboard listener that shows the send button.
     */
    private fun initView(){
        with(bindingHeaderView!!){
            this.ivStatusListComment.setOnClickListener{
                KeyboardUtils.showSoftInput(binding.commmentEditText)
            }
        }
        binding.tblStatusDetail.setOnClickListener{
            finish()
        }
        // The @ button marks its launch with atImageClick, so the result callback knows there is
        // no typed '@' to remove.
        binding.atImage.setOnCustomClickListener {
            val intent = Intent(this, UgcMapDetailAtMyFriendActivity::class.java)
            intent.putExtra("atImageClick",true)
            myActivityLauncher.launch(intent)
        }
        binding.commmentEditText.clearAtList()
        // Every Editable the box creates gets a SelectionSpanWatcher for MsgEditText.MyTextSpan
        // mention spans. Because the watcher is a NoCopySpan, it is not carried over when the text
        // is copied into a new SpannableStringBuilder such as currentText below; the factory
        // attaches one to each new Editable built by setText.
        binding.commmentEditText.setEditableFactory(NoCopySpanEditableFactory(SelectionSpanWatcher(
            MsgEditText.MyTextSpan::class
        ) as NoCopySpan)) //监听@标签的选择
        // Text wraps over several lines, while the keyboard's action key is set to Send and is
        // routed to sendBtnClickListener below.
        binding.commmentEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.commmentEditText.imeOptions = EditorInfo.IME_ACTION_SEND //设置键盘回车键状态
        binding.commmentEditText.isSingleLine = false
        binding.commmentEditText.setHorizontallyScrolling(false)
        binding.commmentEditText.setOnEditorActionListener { v, actionId, event ->
            //点击了键盘右下角按钮
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendBtnClickListener()
                true
            } else {
                //其他键盘操作
                false
            }
        }
        // The watcher checks each edit for a freshly typed '@' and for the 100-character limit. It
        // compares mPreviousLength, taken in beforeTextChanged, with the new length to tell
        // deletions from insertions.
        binding.commmentEditText.addTextChangedListener(object : TextWatcher{
            private var mPreviousLength = 0 //输入改变之前内容长度
            private var mBackSpace = false //是否删除操作
            private var currentText: SpannableStringBuilder = SpannableStringBuilder("")
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                mPreviousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A shorter text means a deletion. Deletions never open the picker, so backspacing
                // over an '@' does not relaunch it.
                mBackSpace = mPreviousLength > (s?.length ?: 0)
                val selection = binding.commmentEditText.selectionEnd
                //软键盘编辑内容改变
                //按下@键，跳转页面选择@人
                if (selection > 0 && !mBackSpace) {
                    // Only an insertion that leaves the cursor right after an '@' opens the
                    // picker. In that branch the send button style and the length check are not
                    // updated for this edit.
                    if (binding.commmentEditText.text?.get(selection - 1) == '@') {
                        if (!hasGotoAtFriendActivity) {
                            val intent =
                                Intent(this@StatusDetailActivity, UgcMapDetailAtMyFriendActivity::class.java)
                            myActivityLauncher.launch(intent)
                            hasGotoAtFriendActivity = true
                        }
                    } else {
                        //更新发送按钮状态
                        sendBtnClick()
                        //评论最多100字
                        val strNow = binding.commmentEditText.getText().toString()
                        // Limit of 100 characters. An over-long edit is rolled back to
                        // currentText, which is updated whenever the text is at most 100
                        // characters long.
                        if (strNow.length > 100) {
                            BudToastUtils.showShort("评论字数不能超过100")
                            // setText runs this watcher again with the restored text. That pass is
                            // a shortening of at most 100 characters, so it only stores
                            // currentText again. Example: typing into a 100-character text gives
                            // 101, which rolls back to the stored 100-character copy.
                            binding.commmentEditText.setText(currentText)
                            Selection.setSelection(binding.commmentEditText.text, currentText.length)
                        } else {
                            currentText = SpannableStringBuilder(binding.commmentEditText.text)
                        }
                    }
                } else {
                    //更新发送按钮状态
                    sendBtnClick()
                    //评论最多100字
                    val strNow = binding.commmentEditText.getText().toString()
                    // This branch is reached for deletions and when the cursor is at position 0.
                    // It applies the same send-button update and 100-character rollback as the
                    // branch above.
                    if (strNow.length > 100) {
                        BudToastUtils.showShort("评论字数不能超过100")
                        binding.commmentEditText.setText(currentText)
                        Selection.setSelection(binding.commmentEditText.text, currentText.length)
                    } else {
                        currentText = SpannableStringBuilder(binding.commmentEditText.text)
                    }
                }
            }
        })
        //发送评论Button 键盘弹起
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                // The send button is visible only while the keyboard is up. Each time the keyboard
                // shows, the button's click listener is set again and its look is refreshed for
                // the current text.
                binding.commentSendBtn.visibility = View.VISIBLE
                sendBtnClick()
                binding.commentSendBtn.setOnCustomClickListener {
                    sendBtnClickListener()
                }
            } else {
                // Closing the keyboard with an empty box drops any pending reply target, so the
                // next send becomes a first-level comment. With text in the box, the reply target
                // is kept.
                if (binding.commmentEditText.text.toString() == ""){
                    binding.commmentEditText.setHint("评论…")
                    currentReply = 0
                }
                binding.commentSendBtn.visibility = View.GONE
            }
        }
    }

    /**
     * This sets up the comment list: child click handlers, long-press menus, the post header and
     * load-more paging. Positions given to these listeners index the adapter's data list.
     * notifyItemChanged and getViewByPosition take adapter positions, which include the one
     * header, hence the +1 offsets.
     */
    private fun initRecyclerView(){
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.ugcDetialRecyclerview.layoutManager=layoutManager
        ugcDetaliRecyclerviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.commentHeadIcon->{
                    // This opens the author's profile; a row without a userId does nothing.
                    val userId = (adapter.getItem(position) as UgcCommentListResponse.Interaction).userInfo?.userId?:""
                    if (userId.isNotEmpty()) {
                        UserInfoManager.simplifyJumUserInfo(this, userId, MobUtils.ProfileRecordName.UGCMAPDETAIL)
                        currentPageToGame = false
                    }
                }
                // Tapping a first-level row or its reply button sets reply mode 1 with this
                // comment as the target and puts "回复@nick" in the hint. A row without a nickname
                // is ignored.
                R.id.item_root-> {
                    val data = adapter.getItem(position) as UgcCommentListResponse.Interaction
                    val nick = data.userInfo?.nickname
                    if (nick != null) {
                        currentReply = 1
                        currentCommentId = data.commentId
                        currentInteraction = data
                        showEditText(nick)
                    }
                }
                // This requests the first batch of replies for this comment, passing true, while
                // continuing an expanded list below passes false. DoubleCLickUtils drops repeated
                // taps on the row, and the label reads "加载中..." until an observer redraws it.
                R.id.moreReplyLayout->{
                    if (DoubleCLickUtils.isAdapterClickAllowed(view, position)) {
                        val moreLoadingBudTextView = view.findViewById<TextView>(R.id.moreReply)
                        moreLoadingBudTextView.text = "加载中..."
                        viewModelCommentList.getSubCommentList((adapter.getItem(position) as UgcCommentListResponse.Interaction),momentId,(adapter.getItem(position) as UgcCommentListResponse.Interaction).commentId,true)
                    }
                }
                // This acts only on the last shown reply row. If isListLast is set,
                // clearCommentCookie is called for the parent's id and the replies are collapsed.
                // Otherwise the next batch is requested for the parent.
                R.id.subMoreReplyLayout->{
                    if (DoubleCLickUtils.isAdapterClickAllowed(view, position)) {
                        val moreLoadingBudTextView = view.findViewById<TextView>(R.id.subMoreReply)
                        moreLoadingBudTextView.text = "加载中..."
                        // 收起或继续加载二级评论
                        if ((adapter.getItem(position) as UgcCommentListResponse.SubInteraction).isSubLast) {
                            if ((adapter.getItem(position) as UgcCommentListResponse.SubInteraction).isListLast) {
                                val commentID =
                                    (adapter.getItem(position) as UgcCommentListResponse.SubInteraction).parent?.commentId
                                if (commentID != null) {
                                    viewModelCommentList.clearCommentCookie(commentID)
                                }
                                this.closeSubComment(adapter.getItem(position) as UgcCommentListResponse.SubInteraction?)
                            } else {
                                ((adapter.getItem(position) as UgcCommentListResponse.SubInteraction).parent?.commentId?.let {
                                    (adapter.getItem(position) as UgcCommentListResponse.SubInteraction).parent?.let { it1 ->
                                        viewModelCommentList.getSubCommentList(it1,momentId,
                                            it,false)
                                    }
                                })
                            }
                        }
                    }
                }
                R.id.reply->{
                    val data = adapter.getItem(position) as UgcCommentListResponse.Interaction
                    val nick = data.userInfo?.nickname
                    if (nick != null) {
                        currentReply = 1
                        currentCommentId = data.commentId
                        currentInteraction = data
                        showEditText(nick)
                    }
                }
                // Replying to a second-level comment sets mode 2 and also keeps the reply's
                // author, so the new row can show whom it answers.
                R.id.subReply->{
                    val data = adapter.getItem(position) as UgcCommentListResponse.SubInteraction
                    val nick = data.userInfo?.nickname
                    if (nick != null) {
                        currentReply = 2
                        currentCommentId = data.commentId
                        currentUserInfo = data.userInfo
                        currentInteraction = data
                        showEditText(nick)
                    }
                }
                //点赞或取消点赞
                R.id.commentVoteImage->{
                    //放大缩小动画
                    val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.5f, 1.0f)
                    val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.5f, 1.0f)
                    // This is a pop animation: the view scales from 0.8 to 1.5 and back to 1.0
                    // over one second, shaped by SpringScaleInterpolator(0.4f).
                    val animSet = AnimatorSet()
                    animSet.duration = 1000
                    animSet.interpolator = SpringScaleInterpolator(0.4f)
                    animSet.playTogether(scaleX, scaleY)
                    animSet.start()
                    val data = adapter.getItem(position) as UgcCommentListResponse.Interaction
                    val img = view as ImageView
                    // The like-count TextView is looked up at position+1, which is this data row's
                    // adapter position after the header. commentType 0 marks a first-level
                    // comment.
                    val num = ugcDetaliRecyclerviewAdapter.getViewByPosition(binding.ugcDetialRecyclerview,position+1,R.id.commentVoteNum) as TextView
                    val commentId = data.commentId
                    commentVoteOrCancleImageClick(img,num,commentId,position,0)
                }
                //二级评论点赞或取消点赞
                R.id.subCommentVoteImage->{
                    //放大缩小动画
                    val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.5f, 1.0f)
                    val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.5f, 1.0f)
                    val animSet = AnimatorSet()
                    animSet.duration = 1000
                    animSet.interpolator = SpringScaleInterpolator(0.4f)
                    animSet.playTogether(scaleX, scaleY)
                    animSet.start()
                    val data = adapter.getItem(position) as UgcCommentListResponse.SubInteraction //来自二级评论列表数据
                    val img = view as ImageView
                    // This works the same as above for second-level rows. It sends commentType 1
                    // so the result observer casts the row to SubInteraction.
                    val num = ugcDetaliRecyclerviewAdapter.getViewByPosition(binding.ugcDetialRecyclerview,position+1,R.id.subCommentVoteNum) as TextView
                    val commentId = data.commentId
                    commentVoteOrCancleImageClick(img,num,commentId,position,1)
                }
                R.id.subCommentHeadIcon->{
                    val userId = (adapter.getItem(position) as UgcCommentListResponse.SubInteraction).userInfo?.userId?:""
                    if (userId.isNotEmpty()) {
                        UserInfoManager.simplifyJumUserInfo(this, userId, MobUtils.ProfileRecordName.UGCMAPDETAIL)
                        currentPageToGame = false
                    }
                }
                R.id.subItem_root->{
                    val data = adapter.getItem(position) as UgcCommentListResponse.SubInteraction
                    val nick = data.userInfo?.nickname
                    if (nick != null) {
                        currentReply = 2
                        currentCommentId = data.commentId
                        currentUserInfo = data.userInfo
                        currentInteraction = data
                        showEditText(nick)
                    }
                }
            }
        }
        // A long press opens the report/delete sheet only in comment mode. isMyself is true only
        // when both the row's user and the locally stored profile have user ids and those ids
        // match.
        ugcDetaliRecyclerviewAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            when(view.id){
                R.id.subItem_root->{
                    if(currentType==ReceiveInteractionTypeEnum.Comment.type){
                        val data = adapter.getItem(position) as UgcCommentListResponse.SubInteraction //来自二级评论列表数据
                        val userInfo=data.userInfo
                        val selfData = DatabaseManager.getPeopleImage()
                        val isMyself = userInfo!=null && selfData?.userId!=null && selfData.userId==userInfo.userId
                        UgcCommentReportBottomDialog.show(this@StatusDetailActivity, isMyself, SubInteractionMenuAction(data, this@StatusDetailActivity))
                    }
                }
                R.id.item_root->{
                    if(currentType==ReceiveInteractionTypeEnum.Comment.type){
                        val data = adapter.getItem(position) as UgcCommentListResponse.Interaction
                        val userInfo=data.userInfo
                        val selfData = DatabaseManager.getPeopleImage()
                        val isMyself = userInfo!=null && selfData?.userId!=null && selfData.userId==userInfo.userId

                        UgcCommentReportBottomDialog.show(this@StatusDetailActivity, isMyself, InteractionMenuAction(data, this@StatusDetailActivity))
                    }
                }
            }
            // Returning true consumes the long press.
            true //消费长按事件
        }
        // Exactly one header, the post view, is kept in the list. The +1 offsets used with
        // notifyItemChanged and getViewByPosition rely on it.
        ugcDetaliRecyclerviewAdapter.removeAllHeaderView()
        ugcDetaliRecyclerviewAdapter.addHeaderView(bindingHeaderView!!.root)
        binding.ugcDetialRecyclerview.adapter=ugcDetaliRecyclerviewAdapter
        //不支持下拉刷新
        binding.smartRefreshLayout.setEnableRefresh(false);
        // Load-more requests the next page, passing false, of the list that matches currentType.
        binding.smartRefreshLayout.setOnLoadMoreListener{
            when(currentType){
                ReceiveInteractionTypeEnum.Comment.type->{
                    viewModelCommentList.getCommentList(
                        ReceiveInteractionTypeEnum.Comment.type,
                        momentId,
                        false
                    )
                }
                ReceiveInteractionTypeEnum.Vote.type->{
                    viewModelCommentList.getCommentList(
                        ReceiveInteractionTypeEnum.Vote.type,
                        momentId,
                        false
                    )
                }
            }
        }
    }

    /**
     * This appends a batch of replies below a comment. startPosition is the data index just after
     * the parent's shown replies, computed before the new ones are added. Example: a parent at
     * index 4 with 2 replies gives 4 + 2 + 1 = 7. The old last reply loses isSubLast and is
     * redrawn at adapter position 7, which after the header is data index 6, that reply. With no
     * earlier replies, the parent row at position + 1 is redrawn instead.
     */
    private fun openSubComment(position: Int, interactionInfo: UgcCommentListResponse.Interaction, interactionList: List<UgcCommentListResponse.SubInteraction>) {
        var startPosition: Int = if (interactionInfo.subItems != null) {
            interactionInfo.subItems.size + position + 1
        } else {
            position + 1
        }
        interactionInfo.setExpanded(true)

        if (!interactionInfo.subItems.isNullOrEmpty()) {
            interactionInfo.subItems[interactionInfo.subItems.size - 1].isSubLast = false
            ugcDetaliRecyclerviewAdapter.notifyItemChanged(startPosition)
        } else {
            ugcDetaliRecyclerviewAdapter.notifyItemChanged(position + 1)
        }
        for (subInteraction in interactionList) {
            interactionInfo.addSubItem(subInteraction)
        }
        LogUtils.d("okhttp", interactionInfo.subItems.size)
        ugcDetaliRecyclerviewAdapter.addData(startPosition, interactionList)
        localCommentListData = ugcDetaliRecyclerviewAdapter.data
    }

    /**
     * This collapses a comment's replies. It marks the parent as not expanded, removes as many
     * rows directly below it as it has subItems, and then empties subItems.
     */
    private fun closeSubComment(interactionInfo: UgcCommentListResponse.SubInteraction?) {
        // 二级评论折叠
        interactionInfo?.parent?.setExpanded(false)
        val interactionParent = interactionInfo?.parent
        if (interactionParent != null) {
            if (!interactionParent.subItems.isNullOrEmpty()) {
                val position = ugcDetaliRecyclerviewAdapter.data.indexOf(interactionParent)
                var count: Int = interactionParent.subItems.size
                if (count > 0) {
                    // Removing at position + 1 each time lets the next reply slide into that slot.
                    // Example: with the parent at 4 and 3 replies, index 5 is removed three times.
                    // Any removed reply that was posted locally is dropped from
                    // localSubCommentDatas.
                    do {
                        val removePosition = position + 1
                        if (localSubCommentDatas.containsKey((ugcDetaliRecyclerviewAdapter.getItem(removePosition) as UgcCommentListResponse.SubInteraction).commentId)){
                            localSubCommentDatas.remove((ugcDetaliRecyclerviewAdapter.getItem(removePosition) as UgcCommentListResponse.SubInteraction).commentId)
                        }
                        ugcDetaliRecyclerviewAdapter.remove(removePosition)
                    } while (--count>0)
                }
                // The parent row is redrawn at adapter position position + 1, now with isExpanded
                // false.
                ugcDetaliRecyclerviewAdapter.notifyItemChanged(position + 1)
            }
            interactionParent.subItems.clear()
            localCommentListData = ugcDetaliRecyclerviewAdapter.data
        }
    }

    /**
     * This picks like or unlike by comparing the button's background with the liked drawable's
     * ConstantState, then sends the request. The button stays disabled until a result observer
     * enables it again, so taps during a pending request are ignored. Nothing is sent while
     * momentId is empty.
     */
    private fun commentVoteOrCancleImageClick(imageView: ImageView, commentNum:TextView,commentId:String?,position:Int,commentType:Int){
        if(momentId.isNotEmpty()){
            imageView.setEnabled(false)
            val colorDrawable1 = imageView.getBackground().constantState
            val colorDrawable2 = ContextCompat.getDrawable(this, R.mipmap.ic_likes_s)?.constantState
            if(colorDrawable1==colorDrawable2){
                viewModel.commentVoteorStepMap(
                    commentNum,
                    imageView,
                    momentId,
                    ReceiveFollowEnum.CancleCommentVote.type,
                    commentId ?: "",
                    callSource,
                    position,
                    commentType
                )

            }else{
                viewModel.commentVoteorStepMap(
                    commentNum,
                    imageView,
                    momentId,
                    ReceiveFollowEnum.CommentVote.type,
                    commentId ?: "",
                    callSource,
                    position,
                    commentType
                )

            }
        }
    }

    /**
     * This registers the observers; each one applies one request's result to the views and to the
     * adapter's data.
     */
    private fun initViewModel(){
        // Any emission is taken as a finished deletion of the post. It shows a toast, posts a
        // deleteStatus event carrying the value, and closes the screen.
        publishStatusViewModel.setNewMomentLiveData.observe(this) {
            ToastUtils.showShort("删除成功")
            LiveEventBus.get<Any>("deleteStatus").post(it)
            finish()
        }
        // A successful post like switches the header to the liked icon and color, raises the count
        // by one, and broadcasts the new totals.
        receiveUgcMapDetailViewModel.voteMapModelLiveDataUgc.observe(this) { resultBean ->
            //更新动态点赞状态
            bindingHeaderView!!.ivStatusListLike.setImageResource(R.mipmap.ic_likes_s)
            bindingHeaderView!!.tvStatusListLikeNum.setTextColor(Color.parseColor("#FF3450"))
            likeNum += 1
            this.voteStatus = 1
            updateLikeAndCommentNum()
        }

        // A successful unlike switches back to the unliked look, lowers the count by one, and
        // broadcasts the totals.
        receiveUgcMapDetailViewModel.voteCancleMapModelLiveDataUgc.observe(this) { resultBean ->
            //更新动态取消点赞状态
            bindingHeaderView!!.ivStatusListLike.setImageResource(R.mipmap.ic_likes_n)
            bindingHeaderView!!.tvStatusListLikeNum.setTextColor(Color.parseColor("#9E9E9E"))
            likeNum -= 1
            this.voteStatus = 0
            updateLikeAndCommentNum()
        }

        // This is the result of liking a comment. The row changes only while its background still
        // shows the unliked drawable, so a repeated result cannot count twice. The number is
        // parsed from the TextView, raised by one, and stored in the adapter item so that
        // rebinding keeps it. On failure, any message is shown, and either way the button is
        // enabled again.
        viewModel.commentVoteMapModelLiveDataUgc.observe(this) { data: UgcCommentVoteOrCancleStateData<*> ->
            val imageView = data.imageView
            val textView = data.textView
            val position = data.position //点赞的位置
            val commentType = data.commentType
            if (data.code == 0) {
                val colorDrawable1 = imageView.getBackground().constantState
                val colorDrawable2 = ContextCompat.getDrawable(this, R.mipmap.ic_likes_n)?.constantState
                if(colorDrawable1==colorDrawable2){
                    imageView.setBackground(ContextCompat.getDrawable(this, R.mipmap.ic_likes_s))
                    var num = Integer.parseInt(textView.text.toString())
                    num++
                    textView.text = num.toString()
                    textView.setTextColor(Color.parseColor("#FF3450"))
                    // commentType selects the item class: 0 means Interaction and 1 means
                    // SubInteraction, as sent by the click handlers.
                    when(commentType){
                        0->{
                            (ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction).hasLike = 1
                            (ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction).likeCount = num
                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }
                        1->{
                            (ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction).hasLike = 1
                            (ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction).likeCount = num
                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(data.msg)) {
                    BudToastUtils.showShort(data.msg)
                }
            }
            imageView.setEnabled(true)
        }

        // This mirrors the like result for unliking. The count is lowered only when it is above
        // zero, so it never goes negative, and the item stores the resulting number.
        viewModel.commentVoteCancleMapModelLiveDataUgc.observe(this) { data: UgcCommentVoteOrCancleStateData<*> ->
            val imageView = data.imageView
            val textView = data.textView
            val position = data.position //点赞的位置
            val commentType = data.commentType
            if (data.code == 0) {
                val colorDrawable1 = imageView.getBackground().constantState
                val colorDrawable2 = ContextCompat.getDrawable(this, R.mipmap.ic_likes_s)?.constantState
                if(colorDrawable1==colorDrawable2){
                    imageView.setBackground(ContextCompat.getDrawable(this, R.mipmap.ic_likes_n))
                    var num = Integer.parseInt(textView.text.toString())
                    if (num > 0) {
                        num--
                        textView.text = num.toString()
                        textView.setTextColor(Color.parseColor("#9E9E9E"))
                    }
                    when(commentType){
                        0->{
                            (ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction).hasLike = 0
                            (ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction).likeCount = num
                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }
                        1->{
                            (ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction).hasLike = 0
                            (ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction).likeCount = num
                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }
                    }
                }
            }else {
                if (!TextUtils.isEmpty(data.msg)) {
                    BudToastUtils.showShort(data.msg)
                }
            }
            imageView.setEnabled(true)
        }

        // This is the result of posting a first-level comment, and the send spinner stops whatever
        // the outcome. On success, the new id is remembered so later pages skip it, and a row
        // built from the locally stored profile is put at the top; missing profile fields become
        // empty strings. The counter and footer text are updated, then the editor is reset to
        // comment mode and the keyboard is closed.
        viewModel.commentModelLiveDataUgc.observe(this) { data: UgcCommentMapStateData<*> ->
            binding.ivSendBtnLoading.setVisibility(View.GONE)
            binding.commentSendBtn.setText("发送")
            binding.ivSendBtnLoading.clearAnimation()
            if(data.code==0){
                val commentId = (data.data as UgcVoteMapResponse).commentId
                if(commentId.isNotEmpty()) {
                    localCommentDatas.put(commentId, commentId)
                }
                val interaction = UgcCommentListResponse.Interaction()
                val userInfo= UgcCommentListResponse.UserInfo()
                val mPeopleImage = DatabaseManager.getPeopleImage()
                var headUrlTemp: String? = mPeopleImage?.headUrl
                var nickTemp: String? = mPeopleImage?.nick
                var userIdTemp: String? = mPeopleImage?.userId
                userInfo.headUrl=if(headUrlTemp==null) "" else headUrlTemp.toString()
                userInfo.nickname=if(nickTemp==null) "" else nickTemp.toString()
                userInfo.userId= if(userIdTemp==null) "" else userIdTemp.toString()
                interaction.userInfo = userInfo
                interaction.atDatas= data.atDatas
                interaction.content = data.currentComment
                interaction.timeStamp = "刚刚"
                interaction.commentId = commentId
                interaction.hasLike = 0
                interaction.likeCount = 0 //点赞的总数
                // The row is inserted only in comment mode, while the count rises either way.
                if(currentType==ReceiveInteractionTypeEnum.Comment.type) {
                    ugcDetaliRecyclerviewAdapter.addData(0, interaction)
                }
                commentNum++
                updateLikeAndCommentNum()
                bindingFooterView!!.budBottomText.text = "没有更多评论了"
                //MOB
                MobUtils.ugcComment(this, "map")
                //发送完成清除@列表并且回复状态恢复
                binding.commmentEditText.clearAtList()
                currentReply = 0
                //清空评论文本、隐藏键盘
                binding.commmentEditText.setText("")
                binding.commmentEditText.setHint("评论…")
                val imm = binding.commmentEditText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.commmentEditText.getWindowToken(), 0)
            }else{
                if (!TextUtils.isEmpty(data.msg)) {
                    BudToastUtils.showShort(data.msg)
                }
            }
        }

        // This is the result of posting a reply, and data.currentReply says whether it answered a
        // first-level comment (1) or a reply (2). On success, a SubInteraction built like the
        // top-level row is placed at data index parent + 1 and as the first of the parent's
        // subItems. The parent's secCommentNum then grows by one.
        viewModel.subCommentModelLiveDataUgc.observe(this) { data: UgcCommentMapStateData<*> ->
            binding.ivSendBtnLoading.setVisibility(View.GONE)
            binding.commentSendBtn.setText("发送")
            binding.ivSendBtnLoading.clearAnimation()
            if(data.code==0){
                val commentId = (data.data as UgcVoteMapResponse).commentId
                if(commentId.isNotEmpty()) {
                    localSubCommentDatas.put(commentId, commentId)
                }
                if(data.currentReply==1){
                    val interaction = UgcCommentListResponse.SubInteraction()
                    val userInfo= UgcCommentListResponse.UserInfo()
                    val mPeopleImage = DatabaseManager.getPeopleImage()
                    var headUrlTemp: String? = mPeopleImage?.headUrl
                    var nickTemp: String? = mPeopleImage?.nick
                    var userIdTemp: String? = mPeopleImage?.userId
                    userInfo.headUrl=if(headUrlTemp==null) "" else headUrlTemp.toString()
                    userInfo.nickname=if(nickTemp==null) "" else nickTemp.toString()
                    userInfo.userId= if(userIdTemp==null) "" else userIdTemp.toString()
                    interaction.userInfo = userInfo
                    interaction.atDatas= data.atDatas
                    interaction.content = data.currentComment
                    interaction.timeStamp = "刚刚"
                    interaction.type = 1 //二级评论回复item类型
                    interaction.hasLike = 0
                    interaction.likeCount = 0 //点赞的总数
                    interaction.commentId = commentId
                    val parent = (data.currentInteraction as UgcCommentListResponse.Interaction)
                    interaction.parent=parent
                    val position = ugcDetaliRecyclerviewAdapter.data.indexOf(interaction.parent)
                    if(currentType==ReceiveInteractionTypeEnum.Comment.type) {
                        // If the parent was collapsed, the new reply becomes its only shown reply
                        // and so carries isSubLast. It also gets isListLast when secCommentNum is
                        // 0 or less. The parent row is then redrawn and marked expanded.
                        if (!parent.isExpanded) {
                            interaction.isSubLast  = true
                            interaction.isListLast  = if(parent.secCommentNum <=0) true else false
                            ugcDetaliRecyclerviewAdapter.notifyItemChanged(position+1)
                            parent.setExpanded(true)
                        } else {
                            // In an already expanded list, the new reply sits above the existing
                            // last row, so it carries neither end marker.
                            interaction.isSubLast  = false
                            interaction.isListLast  = false
                        }
                        parent.secCommentNum = parent.secCommentNum + 1
                        parent.addSubItem(0,interaction)
                        ugcDetaliRecyclerviewAdapter.addData(position + 1,interaction)
                        localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    }
                }else if(data.currentReply==2){
                    val interaction = UgcCommentListResponse.SubInteraction()
                    val userInfo= UgcCommentListResponse.UserInfo()
                    val mPeopleImage = DatabaseManager.getPeopleImage()
                    var headUrlTemp: String? = mPeopleImage?.headUrl
                    var nickTemp: String? = mPeopleImage?.nick
                    var userIdTemp: String? = mPeopleImage?.userId
                    userInfo.headUrl=if(headUrlTemp==null) "" else headUrlTemp.toString()
                    userInfo.nickname=if(nickTemp==null) "" else nickTemp.toString()
                    userInfo.userId= if(userIdTemp==null) "" else userIdTemp.toString()
                    interaction.userInfo = userInfo
                    interaction.atDatas= data.atDatas
                    interaction.content = data.currentComment
                    interaction.timeStamp = "刚刚"
                    interaction.type = 1 //二级评论回复item类型
                    interaction.hasLike = 0
                    interaction.likeCount = 0 //点赞的总数
                    interaction.commentId = commentId
                    // This records whom the reply answered. The row's parent is the first-level
                    // comment above the replied reply, not that reply itself.
                    if(data.currentUserInfo!=null) {
                        interaction.secRepliedUserInfo = data.currentUserInfo
                    }
                    val parent = (data.currentInteraction as UgcCommentListResponse.SubInteraction).parent
                    interaction.parent=parent
                    val position = ugcDetaliRecyclerviewAdapter.data.indexOf(interaction.parent)
                    // The row is added only when the replied reply has a parent and comment mode
                    // is on. A new top reply in a non-empty list is not the last one.
                    if(parent!=null && currentType==ReceiveInteractionTypeEnum.Comment.type) {
                        if(parent.subItems!=null && parent.subItems.isNotEmpty()) {
                            interaction.isSubLast  = false
                        }
                        parent.secCommentNum = parent.secCommentNum + 1
                        parent.addSubItem(0,interaction)
                        ugcDetaliRecyclerviewAdapter.addData(position + 1,interaction)
                        localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    }
                }
                commentNum++
                updateLikeAndCommentNum()
                //MOB
                MobUtils.ugcComment(this, "map")

                //发送完成清除@列表并且回复状态恢复
                binding.commmentEditText.clearAtList()
                currentReply = 0
                //清空评论文本、隐藏键盘
                binding.commmentEditText.setText("")
                binding.commmentEditText.setHint("评论…")
                val imm = binding.commmentEditText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.commmentEditText.getWindowToken(), 0)
            }else {
                if (!TextUtils.isEmpty(data?.msg)) {
                    BudToastUtils.showShort(data.msg)
                }
            }
        }

        // This is the result of deleting a comment. On success in comment mode, the affected rows
        // are removed and the post is fetched again to refresh the header; on failure, the message
        // is shown.
        viewModel.deleteCommentModelLiveDataUgc.observe(this) { data: UgcCommentMapStateData<*> ->
            if(data.code==0){
                if(data.currentType==ReceiveInteractionTypeEnum.Comment.type){
                    // A first-level comment takes its shown replies with it: as many rows as it
                    // has subItems are removed just below it, then the comment row itself.
                    if(data.commentType==0){//删除一级评论
                        val interaction = data.currentInteraction as UgcCommentListResponse.Interaction
                        val position = ugcDetaliRecyclerviewAdapter.data.indexOf(interaction)
                        val subItems = interaction.subItems
                        if(subItems!=null && subItems!!.isNotEmpty()){
                            var count: Int = subItems.size
                            if (count > 0) {
                                do {
                                    ugcDetaliRecyclerviewAdapter.remove(position+1)
                                } while (--count>0)
                            }
                        }
                        ugcDetaliRecyclerviewAdapter.remove(position)
                    }else if(data.commentType==1){//删除二级评论
                                val subInteraction = data.currentInteraction as UgcCommentListResponse.SubInteraction
                                val parent = subInteraction.parent
                                val position = ugcDetaliRecyclerviewAdapter.data.indexOf(subInteraction)
                                val parentPosition = ugcDetaliRecyclerviewAdapter.data.indexOf(parent)
                                if(parent!=null && parent!!.subItems!=null && parent!!.subItems.isNotEmpty()) {
                                    // When other replies remain and the deleted one was the last
                                    // shown, the row above inherits isSubLast and, when set,
                                    // isListLast. That row is redrawn at adapter position
                                    // lastPosition + 1.
                                    if(parent!!.subItems.size>1) {//二级评论多于一条
                                        if(subInteraction.isSubLast) {//当前删除的是该二级评论表的最后一条时
                                            val lastPosition  = position-1
                                            var interaction = (ugcDetaliRecyclerviewAdapter.getItem(lastPosition) as UgcCommentListResponse.SubInteraction)
                                            interaction.isSubLast = true
                                            if(subInteraction.isListLast)
                                                interaction.isListLast = true
                                            ugcDetaliRecyclerviewAdapter.notifyItemChanged(lastPosition+1)
                                        }
                                        ugcDetaliRecyclerviewAdapter.remove(position)
                                        parent.subItems.remove(subInteraction)
                                        parent.secCommentNum = parent.secCommentNum - 1
                                    }else{
                                        ugcDetaliRecyclerviewAdapter.remove(position)
                                        parent.subItems.remove(subInteraction)
                                        parent.secCommentNum = parent.secCommentNum - 1
                                        parent.setExpanded(false)
                                        ugcDetaliRecyclerviewAdapter.notifyItemChanged(parentPosition+1)
                                    }
                                }
                            }
                }
                // The post is requested again. With isFirstRequestInfo now false, setupInfoData
                // broadcasts the refreshed counts.
                statusListViewModel.newMomentInfo(userId,momentId)
            }else {
                if (!TextUtils.isEmpty(data?.msg)) {
                    BudToastUtils.showShort(data.msg)
                }
            }
        }

        // This handles the first page of comments. It re-enables and resets load-more, removes the
        // footer, filters out locally posted comments, and replaces the list data. An empty page
        // also turns load-more off and hides the loading views.
        viewModelCommentList.getCommentListLiveData.observe(this){
            binding.smartRefreshLayout.setEnableLoadMore(true);
            ugcDetaliRecyclerviewAdapter.removeAllFooterView()
            binding.smartRefreshLayout.resetNoMoreData()
            binding.loadMore.budBottomText.visibility=View.GONE
            binding.loadMore.budNewrefreshLayout.visibility=View.VISIBLE
            if (it != null) {
                val interactionList: List<UgcCommentListResponse.Interaction>? = it.interactionList
                val total = it.total
                if(interactionList != null && interactionList.isNotEmpty()) {
                    var interactionListTmp = interactionList
                    // minus removes the first equal element from the copy, so each locally posted
                    // id drops one matching row. Example: a page [a, b, c] with b posted here
                    // gives [a, c].
                    for (interaction in interactionList){
                        if (localCommentDatas.containsKey(interaction.commentId)){
                            interactionListTmp = interactionListTmp!!.minus(interaction)
                        }
                    }
                    ugcDetaliRecyclerviewAdapter.setNewData(interactionListTmp)
                    localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    binding.smartRefreshLayout.finishRefresh()
                } else {
                    ugcDetaliRecyclerviewAdapter.setNewData(null)
                    binding.smartRefreshLayout.finishRefresh()
                    //关闭加载更多
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<TextView>(R.id.bud_bottom_text).visibility=View.GONE
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility=View.GONE
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                }
            }
        }

        // Later pages are filtered the same way and appended. An empty page changes nothing here,
        // leaving the end state to isTeamListEnd.
        viewModelCommentList.getMoreCommentListLiveData.observe(this){
            if (it != null) {
                val interactionList: List<UgcCommentListResponse.Interaction>? = it.interactionList
                if(interactionList != null && interactionList.isNotEmpty()) {
                    var interactionListTmp = interactionList
                    for (interaction in interactionList){
                        if (localCommentDatas.containsKey(interaction.commentId)){
                            interactionListTmp = interactionListTmp!!.minus(interaction)
                        }
                    }
                    ugcDetaliRecyclerviewAdapter.addData(interactionListTmp)
                    localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
        }

        //  评论回复
        viewModelCommentList.getSubCommentListLiveData.observe(this){
            // These are the replies loaded for a comment. Each is linked to its parent and given
            // type 1, the last of the batch gets isSubLast, and it also gets isListLast when isEnd
            // is 1. The batch is filtered against localSubCommentDatas and inserted by
            // openSubComment. An empty batch only marks the parent expanded and redraws it.
            if (it != null) {
                val subInteractionList: List<UgcCommentListResponse.SubInteraction>? = it.subInteractionList
                if(subInteractionList!=null && subInteractionList.isNotEmpty()){
                    var count = 0
                    for (subInteraction in subInteractionList){
                        subInteraction.parent = it.interactionInfo
                        subInteraction.type = 1
                        if(count==subInteractionList.size-1){
                            subInteraction.isSubLast = true
                            if(it.isEnd==1){
                                subInteraction.isListLast = true
                            }
                        }
                        count++
                    }
                    val position = ugcDetaliRecyclerviewAdapter.data.indexOf(it!!.interactionInfo)
                    if(subInteractionList!=null && subInteractionList.isNotEmpty()) {
                        var subInteractionListTmp = subInteractionList
                        for (subInteraction in subInteractionList) {
                            if (localSubCommentDatas.containsKey(subInteraction.commentId)) {
                                subInteractionListTmp = subInteractionListTmp!!.minus(subInteraction)
                            }
                        }
                        openSubComment(position, it!!.interactionInfo!!, subInteractionListTmp!!)
                    }
                }else{
                    it.interactionInfo?.setExpanded(true)
                    val position = ugcDetaliRecyclerviewAdapter.data.indexOf(it!!.interactionInfo)
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(position+1)
                }
            }
        }

        // Further reply batches get the same handling, and openSubComment appends them after the
        // replies already shown.
        viewModelCommentList.getMoreSubCommentListLiveData.observe(this){
            if (it != null) {
                val subInteractionList: List<UgcCommentListResponse.SubInteraction>? = it.subInteractionList
                if(subInteractionList!=null && subInteractionList.isNotEmpty()){
                    var count = 0
                    for (subInteraction in subInteractionList){
                        subInteraction.parent = it.interactionInfo
                        subInteraction.type = 1
                        if(count==subInteractionList.size-1){
                            subInteraction.isSubLast = true
                            if(it.isEnd==1){
                                subInteraction.isListLast = true
                            }
                        }
                        count++
                    }
                    val position = ugcDetaliRecyclerviewAdapter.data.indexOf(it!!.interactionInfo)
                    if(subInteractionList!=null && subInteractionList.isNotEmpty()) {
                        var subInteractionListTmp = subInteractionList
                        for (subInteraction in subInteractionList) {
                            if (localSubCommentDatas.containsKey(subInteraction.commentId)) {
                                subInteractionListTmp = subInteractionListTmp!!.minus(subInteraction)
                            }
                        }
                        openSubComment(position, it!!.interactionInfo!!, subInteractionListTmp!!)
                    }
                }else{
                    it.interactionInfo?.setExpanded(true)
                    val position = ugcDetaliRecyclerviewAdapter.data.indexOf(it!!.interactionInfo)
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(position+1)
                }
            }
        }

        //二级评论list是否结束
        viewModelCommentList.isSubCommentListEnd.observe(this) {

        }

        //二级评论request请求失败
        viewModelCommentList.requestSubCommentFailLiveData.observe(this) {
            // A failed reply request marks the parent collapsed again, redraws it, and shows the
            // message when there is one.
            if (it != null) {
                val interactionInfo = it.interactionInfo
                if (interactionInfo != null) {
                    interactionInfo.setExpanded(false)
                    val position = ugcDetaliRecyclerviewAdapter.data.indexOf(interactionInfo)
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(position + 1)
                }
                if (it.msg.isNotEmpty()) BudToastUtils.showShort(it.msg)
            }
        }

        // Vote list pages are handled like comment pages, but without the local-id filter.
        viewModelCommentList.getVoteListLiveData.observe(this){
            binding.smartRefreshLayout.setEnableLoadMore(true);
            ugcDetaliRecyclerviewAdapter.removeAllFooterView()
            binding.smartRefreshLayout.resetNoMoreData()
            binding.loadMore.budBottomText.visibility=View.GONE
            binding.loadMore.budNewrefreshLayout.visibility=View.VISIBLE
            if (it != null) {
                val interactionList: List<UgcCommentListResponse.Interaction>? = it.interactionList
                val total: Int = it.total.toInt()
                if(interactionList!=null && interactionList.isNotEmpty()) {
                    ugcDetaliRecyclerviewAdapter.setNewData(interactionList)
                    binding.smartRefreshLayout.finishRefresh()
                } else {
                    ugcDetaliRecyclerviewAdapter.setNewData(null)
                    binding.smartRefreshLayout.finishRefresh()
                    //关闭加载更多
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<TextView>(R.id.bud_bottom_text).visibility=View.GONE
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility=View.GONE
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                }
            }
        }

        viewModelCommentList.getMoreVoteListLiveData.observe(this){
            if (it != null) {
                val interactionList: List<UgcCommentListResponse.Interaction>? = it.interactionList
                if(interactionList != null && interactionList.isNotEmpty()) {
                    ugcDetaliRecyclerviewAdapter.addData(interactionList)
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
        }

        // When the list view model reports the end of data, the footer switches to its no-more
        // state.
        viewModelCommentList.isTeamListEnd.observe(this) {
            if (it) {
                //没有更多数据了
                setNoMoreData()
            }
        }

        // A failed list request stops any refresh or load-more spinner and shows the loading view
        // again, so paging stays available.
        viewModelCommentList.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) BudToastUtils.showShort(it)
            binding.smartRefreshLayout.resetNoMoreData()
            binding.loadMore.budBottomText.visibility=View.GONE
            binding.loadMore.budNewrefreshLayout.visibility=View.VISIBLE
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }

        // In entry by userId, the found post supplies momentId, which the first comment request
        // and later sends depend on.
        statusListViewModel.getMomentInfoWithUserIdLiveData.observe(this) {
            momentId = it!!.momentId
            viewModelCommentList.getCommentList(ReceiveInteractionTypeEnum.Comment.type, momentId, true)

            setupInfoData(it)
            isFirstRequestInfo = false
        }

        // A null value is ignored.
        statusListViewModel.getMomentInfoLiveData.observe(this) {
            setupInfoData(it ?: return@observe)
            isFirstRequestInfo = false
        }

        statusListViewModel.requestDataFailLiveData.observe(this) {
            BudToastUtils.showShort(it)
        }
    }

    /**
     * This redraws the header counters from likeNum and commentNum. A counter whose formatted text
     * is "0" is hidden but keeps its space (INVISIBLE). The totals, momentId and voteStatus are
     * then posted on ReloadStatusListSingleData.
     */
    private fun updateLikeAndCommentNum() {
        val likeStr = likeNum.toBudCommonNumString()
        if (likeStr == "0") {
            bindingHeaderView!!.tvStatusListLikeNum.visibility = View.INVISIBLE
        } else {
            bindingHeaderView!!.tvStatusListLikeNum.visibility = View.VISIBLE
        }
        bindingHeaderView!!.tvStatusListLikeNum.text = likeStr
        val commentNumStr = commentNum.toBudCommonNumString()
        if (commentNumStr == "0") {
            bindingHeaderView!!.tvStatusListCommentNum.visibility = View.INVISIBLE
        } else {
            bindingHeaderView!!.tvStatusListCommentNum.visibility = View.VISIBLE
        }
        bindingHeaderView!!.tvStatusListCommentNum.text = commentNumStr

        //把对应动态list条目中的点赞和评论数目更新
        val data = UpdateMomentListData()
        data.commentNum = commentNum
        data.likeNum = likeNum
        data.momentId = momentId
        data.voteStatus = voteStatus
        LiveEventBus.get<Any>("ReloadStatusListSingleData").post(data)
    }
    /**
     * At the end of data, the load-more view shows its end text and further loading is turned off.
     * A footer is added whose text depends on the mode and, in comment mode, on whether the list
     * has any item.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = "没有更多数据了"
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        if (currentType == ReceiveInteractionTypeEnum.Comment.type) {
            if (ugcDetaliRecyclerviewAdapter.getData().size == 0){
                bindingFooterView!!.budBottomText.text = "快来发表你的评论吧…"
            }else{
                bindingFooterView!!.budBottomText.text = "没有更多评论了"
            }
        } else {
            bindingFooterView!!.budBottomText.text = "没有更多数据了"
        }
        bindingFooterView!!.budBottomText.visibility = View.VISIBLE
        bindingFooterView!!.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.setEnableLoadMore(false)
        ugcDetaliRecyclerviewAdapter.addFooterView(bindingFooterView!!.root)
    }

    /**
     * This fills the header from the post and attaches its click handlers. It runs on every post
     * load, so the handlers are replaced each time and likeNum and commentNum are reset to the
     * loaded values.
     */
    private fun setupInfoData(moment: StatusItemDetailBean) {
        Glide.with(this).load(moment.headUrl)?.into(bindingHeaderView!!.civStatusListAvatar as ImageView)
        if (moment.officialInfo != null) {
            val officialUrl: String? = moment.officialInfo!!.headIconUrl
            if (officialUrl != null && officialUrl.isNotEmpty()) {
                bindingHeaderView!!.ivStatusListAvatarOfficial!!.visibility = View.VISIBLE
                Glide.with(this).load(officialUrl).into(bindingHeaderView!!.ivStatusListAvatarOfficial)
            } else {
                bindingHeaderView!!.ivStatusListAvatarOfficial!!.visibility = View.INVISIBLE
            }
        } else {
            bindingHeaderView!!.ivStatusListAvatarOfficial!!.visibility = View.INVISIBLE
        }

        bindingHeaderView!!.tvStatusListTitle.setText(moment.nick)

        bindingHeaderView!!.tvStatusListTime.setText(moment.postTime)

        // Mentions in the message become tappable: each '@nick' occurrence gets an AllTagClickText
        // span carrying the mentioned uid. Example: in "@Amy hi @Amy" with nick Amy, the first
        // match is at 0 and searching from 1 finds 8. Searching from 9 then finds nothing, giving
        // spans 0–4 and 8–12.
        val atDatas = moment.atDatas
        if (atDatas != null && atDatas.isNotEmpty()) {
            var text = ""
            if (moment.message != null) {
                text = moment.message?:""
            }
            val textSpan = SpannableString(text)
            for (atData in atDatas) {
                atData?.let {
                    val textAt = "@" + atData.nick
                    if (textAt == "" || text == "") {
                        //ignore
                    } else {
                        var indexAt = text.indexOf(textAt, 0)
                        //给textAt 加入点击Span
                        if (indexAt != -1) {
                            val allTagClickText = AllTagClickText(this, "",atData.atUid)
                            allTagClickText.setType(2)
                            textSpan.setSpan(allTagClickText, indexAt, indexAt + textAt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        while (indexAt != -1) {
                            indexAt = text.indexOf(textAt, indexAt + 1)
                            if (indexAt != -1) {
                                val allTagClickText = AllTagClickText(this, "",atData.atUid)
                                allTagClickText.setType(2)
                                textSpan.setSpan(allTagClickText,indexAt,indexAt + textAt.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }
            }
            bindingHeaderView!!.tvStatusListContent?.setText(textSpan)
            // LocalLinkMovementMethod routes taps to the spans, and the transparent highlight
            // hides the pressed background.
            bindingHeaderView!!.tvStatusListContent?.setMovementMethod(
                TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance())
            //去除点击时的高亮背景
            bindingHeaderView!!.tvStatusListContent?.setHighlightColor(Color.TRANSPARENT)
        } else {
            bindingHeaderView!!.tvStatusListContent?.text = moment.message
        }

        val ugcMapInfo = moment.ugcMapInfo
        // Only the first attached map is shown: mapType 1 uses the map card and 2 uses the
        // material card. Any other type leaves both cards as they were.
        if (ugcMapInfo != null && ugcMapInfo.isNotEmpty()) {
            val mapInfo = ugcMapInfo[0]
            val mapInfoBean = PublishStatusDataBean()
            mapInfoBean.desc = mapInfo.mapDesc
            mapInfoBean.title = mapInfo.mapName
            mapInfoBean.pngUrl =  mapInfo.mapUrl
            when(mapInfo.mapType!!){
                1->{
                    bindingHeaderView!!.slmStatusListMap.setVisibility(View.VISIBLE)
                    bindingHeaderView!!.slmlStatusListMaterial.setVisibility(View.GONE)
                    bindingHeaderView!!.slmStatusListMap.setPublishStatusData(mapInfoBean)
                }
                2->{
                    bindingHeaderView!!.slmStatusListMap.setVisibility(View.GONE)
                    bindingHeaderView!!.slmlStatusListMaterial.setVisibility(View.VISIBLE)
                    bindingHeaderView!!.slmlStatusListMaterial.setPublishStatusData(mapInfoBean)
                }
            }
        }

        val screenshotInfo = moment.screenshotInfo
        // Only the first screenshot is shown; with none, the photo view keeps its layout
        // visibility.
        if (screenshotInfo != null && screenshotInfo.isNotEmpty()) {
            bindingHeaderView!!.sdplStatusListPhoto.setVisibility(View.VISIBLE)
            val photoBean = screenshotInfo[0]
            val photoInfoBean = PublishStatusDataBean()
            photoInfoBean.pngUrl =  photoBean.screenshotUrl
            bindingHeaderView!!.sdplStatusListPhoto.setPublishStatusData(photoInfoBean)
        }

        // voteStatus 0 shows the unliked look and 1 shows the liked look; other values leave the
        // icon unchanged.
        this.voteStatus = moment.voteStatus!!
        if (this.voteStatus == 0) {
            bindingHeaderView!!.ivStatusListLike.setImageResource(R.mipmap.ic_likes_n)
            bindingHeaderView!!.tvStatusListLikeNum.setTextColor(Color.parseColor("#9E9E9E"))
        } else if (this.voteStatus == 1) {
            bindingHeaderView!!.ivStatusListLike.setImageResource(R.mipmap.ic_likes_s)
            bindingHeaderView!!.tvStatusListLikeNum.setTextColor(Color.parseColor("#FF3450"))
        }
        likeNum = moment.upVoteNum!!
        val likeStr = moment.upVoteNum!!.toBudCommonNumString()
        if (likeStr == "0") {
            bindingHeaderView!!.tvStatusListLikeNum.visibility = View.INVISIBLE
        } else {
            bindingHeaderView!!.tvStatusListLikeNum.visibility = View.VISIBLE
        }
        bindingHeaderView!!.tvStatusListLikeNum.text = likeStr

        commentNum = moment.commentNum!!
        val commentNumStr = moment.commentNum!!.toBudCommonNumString()
        if (commentNumStr == "0") {
            bindingHeaderView!!.tvStatusListCommentNum.visibility = View.INVISIBLE
        } else {
            bindingHeaderView!!.tvStatusListCommentNum.visibility = View.VISIBLE
        }
        bindingHeaderView!!.tvStatusListCommentNum.text = commentNumStr

        // The broadcast is sent only after the first load.
        if (!isFirstRequestInfo) {
            //把对应动态list条目中的点赞和评论数目更新
            val data = UpdateMomentListData()
            data.commentNum = moment.commentNum
            data.likeNum = moment.upVoteNum
            data.momentId = momentId
            data.voteStatus = this.voteStatus
            LiveEventBus.get<Any>("ReloadStatusListSingleData").post(data)
        }

        // The like button toggles on voteStatus. The header changes only when the like or unlike
        // result observers fire.
        bindingHeaderView!!.ivStatusListLike.setOnClickListener { v ->
            //放大缩小动画
            val scaleX = ObjectAnimator.ofFloat(v, "scaleX", 0.8f, 1.5f, 1.0f)
            val scaleY = ObjectAnimator.ofFloat(v, "scaleY", 0.8f, 1.5f, 1.0f)
            val animSet = AnimatorSet()
            animSet.duration = 1000
            animSet.interpolator = SpringScaleInterpolator(0.4f)
            animSet.playTogether(scaleX, scaleY)
            animSet.start()
            val diyMapId = moment.momentId
            if (voteStatus == 0) {
                //点赞
                receiveUgcMapDetailViewModel.voteorStepMap(
                    diyMapId,
                    ReceiveFollowEnum.Vote.type,
                    0
                )
            } else {
                //取消点赞
                receiveUgcMapDetailViewModel.voteorStepMap(
                    diyMapId,
                    ReceiveFollowEnum.CancleVote.type,
                    0
                )
            }
        }

        // The more dialog is told whether the current user wrote the post, and MomentMoreCallback
        // receives the post and this activity.
        bindingHeaderView!!.ivStatusListMore.setOnClickListener { it ->
            StatusMoreDialog.show(mUid.equals(moment.uid), MomentMoreCallback(moment, this@StatusDetailActivity))
        }

        bindingHeaderView!!.civStatusListAvatar.setOnClickListener { it ->
            val jumpUid = moment.uid
            UserInfoManager.simplifyJumUserInfo(this, jumpUid, MobUtils.ProfileRecordName.STATUS)
        }

        // Tapping a card opens the first map's detail page, and the map card passes
        // UgcCallSource.Status. A missing map id means no action.
        bindingHeaderView!!.slmStatusListMap.setOnClickListener { v ->
            val ugcMapInfo = moment.ugcMapInfo
            if (ugcMapInfo != null && !ugcMapInfo.isEmpty()) {
                val mapId = ugcMapInfo[0].mapId
                val diyMapId = mapId ?: ""
                if (diyMapId.isNotEmpty()) {
                    val intent = Intent(this, UgcMapDetailActivity::class.java)
                    intent.putExtra("callSource", UgcCallSource.Status.type)
                    intent.putExtra("diyMapId", diyMapId)
                    startActivity(intent)
                }
            }
        }

        bindingHeaderView!!.slmlStatusListMaterial.setOnClickListener { v ->
            val ugcMapInfo = moment.ugcMapInfo
            if (ugcMapInfo != null && !ugcMapInfo.isEmpty()) {
                val mapId = ugcMapInfo[0].mapId
                val diyMapId = mapId ?: ""
                if (diyMapId.isNotEmpty()) {
                    val intent = Intent(this, MaterialDetailActivity::class.java)
                    intent.putExtra("diyMapId", diyMapId)
                    startActivity(intent)
                }
            }
        }
    }

    //发送评论
    fun sendBtnClickListener(){
        // This sends the box's text as a comment or reply according to currentReply, along with a
        // copy of the mentioned users from atList. Mode 0 posts a first-level comment. Mode 1
        // replies to currentInteraction, whose own id serves as both the replied id and the parent
        // id. Mode 2 replies to a reply, sending its author and its parent's id.
        val commentContent = binding.commmentEditText.getText().toString()
        // An empty or whitespace-only string is rejected here.
        if (commentContent.trim().isNotEmpty()) {
            // The button label is swapped for a spinning loader, and the result observers restore
            // "发送" and hide the loader, whether or not the send succeeded.
            binding.ivSendBtnLoading.setVisibility(View.VISIBLE)
            binding.commentSendBtn.setText("")
            AnimationUtils.rotateLoading(binding.ivSendBtnLoading)
            //生成当前评论中的需要@的user信息列表
            val atDataSourse = mutableListOf<UgcCommentListResponse.AtData>()
            val atListTmp = binding.commmentEditText.atList
            if (!atListTmp.isNullOrEmpty()) {
                for (data in atListTmp) {
                    val atData = UgcCommentListResponse.AtData()
                    atData.nick = data.nick
                    atData.atUid = data.atUid
                    atDataSourse.add(atData)
                }
            }
            if (currentReply == 0) {
                //发表一级评论
                viewModel.commentMap(
                    currentReply,
                    momentId,
                    ReceiveFollowEnum.Comment.type,
                    commentContent,
                    callSource,
                    atDataSourse
                )
            } else if (currentReply == 1) {
                //回复一级评论
                viewModel.subCommentMap(
                    currentInteraction,
                    null,
                    currentReply,
                    momentId,
                    commentContent,
                    currentCommentId ?: "",
                    callSource,
                    atDataSourse,
                    (currentInteraction as UgcCommentListResponse.Interaction).commentId ?: ""
                )
            } else {
                //回复二级评论(@特定用户)
                viewModel.subCommentMap(
                    currentInteraction,
                    currentUserInfo,
                    currentReply,
                    momentId,
                    commentContent,
                    currentCommentId ?: "",
                    callSource,
                    atDataSourse,
                    (currentInteraction as UgcCommentListResponse.SubInteraction?)!!.parent?.commentId?:""
                )
            }
        } else {
            BudToastUtils.showShort("请输入评论")
        }
    }

    /**
     * This prepares a reply: the hint names the target and the keyboard is requested for the
     * focused box. The caller sets the reply state itself.
     */
    fun showEditText(toUser:String) {
        binding.commmentEditText.setHint("回复@$toUser")
        binding.commmentEditText.requestFocus() //获取焦点 光标出现
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(binding.commmentEditText,
            InputMethodManager.SHOW_IMPLICIT) //显示键盘
    }

    /**
     * This only restyles the send button for empty versus non-empty trimmed text. It does not
     * enable or disable the button, since sendBtnClickListener does its own empty check.
     */
    private fun sendBtnClick() {
        val criticContent = binding.commmentEditText.getText().toString()
        if (!TextUtils.isEmpty(criticContent.trim())) {
            binding.commentSendBtn.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ugc_detail_send_bg
                )
            )
            binding.commentSendBtn.setTextColor(Color.parseColor("#3C3C3C"))
        } else {
            binding.commentSendBtn.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ugc_detail_send_bg_unenable
                )
            )
            binding.commentSendBtn.setTextColor(Color.parseColor("#9E9E9E"))
        }
    }

}
