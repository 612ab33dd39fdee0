/*
 * Shows one moment's comments and likes in a two-tab list, and lets the user post top-level
 * comments, replies and replies to replies, with @-mentions picked in a separate activity. The
 * entry points onActivityCreated, reloadData and the tab listener ask viewModelCommentList for a
 * page. The LiveData observers registered in initViewModel then fill ugcDetaliRecyclerviewAdapter
 * with a flat list: each Interaction row is followed directly by its loaded SubInteraction rows.
 * Posting goes through viewModel, whose success observers insert a locally built row and record
 * its id, so later server pages skip that comment. Item clicks set the reply state (currentReply,
 * currentCommentId, currentUserInfo, currentInteraction), sendBtnClickListener reads it, and the
 * post observers reset it.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.ReceiveUgcMapDetailActivityBinding
import com.lorrizo.buddy.databinding.UgcDetailNoCommentBinding
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcAtFriendsReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcVoteMapResponse
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils
import com.lorrizo.buddy.feature.ugc.view.UgcCommentReportBottomDialog
import com.lorrizo.buddy.feature.ugc.view.atfriend.MsgEditText
import com.lorrizo.buddy.feature.ugc.view.atfriend.NoCopySpanEditableFactory
import com.lorrizo.buddy.feature.ugc.view.atfriend.SelectionSpanWatcher
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * Adapter positions are one more than data indices because initRecyclerView adds a single header
 * view. That is why the code adds 1 to a data index, for example from data.indexOf, before calling
 * notifyItemChanged or getViewByPosition. Tab labels hold a word, a space and a count, and the
 * code parses and rewrites that count in place. onActivityCreated must run before reloadData,
 * showKeyboard or setNoMoreData, because it inflates bindingFooterView and registers the
 * observers.
 */
class ReceiveFollowStatusCommentFragment : BaseVBFragment<ReceiveUgcMapDetailActivityBinding>() {

    /**
     * Loads comment, like and sub-comment pages. Each request type answers on its own LiveData:
     * first page, more pages, the end flag or failure. The instance is scoped to this fragment.
     */
    private val viewModelCommentList: ReceiveUgcCommentListViewModel by lazy {
        ViewModelProvider(this).get(ReceiveUgcCommentListViewModel::class.java)
    }
    private lateinit var bindingNoComment: UgcDetailNoCommentBinding
    /**
     * Never reassigned here, so every post, reply and vote request sends 0.
     */
    private var callSource = 0
    /**
     * Reply level for the next send: 0 is a top-level comment, 1 a reply to an Interaction row, 2
     * a reply to a SubInteraction row. Row clicks set it. The post observers reset it to 0, and so
     * does hiding the keyboard while the field is empty.
     */
    private var currentReply = 0
    /**
     * Id of the row being replied to, passed to subCommentMap. A null value is sent as an empty
     * string.
     */
    private var currentCommentId: String? = ""
    /**
     * Author of the SubInteraction being replied to. Only level-2 reply clicks set it, and it
     * becomes secRepliedUserInfo on the locally inserted reply.
     */
    private var currentUserInfo: UgcCommentListResponse.UserInfo? = null
    /**
     * The row being replied to. sendBtnClickListener casts it to Interaction when currentReply is
     * 1 and to SubInteraction when it is 2, so every click handler that sets currentReply must set
     * a row of the matching type.
     */
    private var currentInteraction: MultiItemEntity? = null
    /**
     * Runs posting, replying, voting and deleting. Its results come back through the observers in
     * initViewModel, which also handle the dialog results from ReceiveFollowCommentClickHandler
     * and ReceiveFollowSubCommentClickHandler, both of which receive this fragment.
     */
    internal val viewModel: ReceiveUgcMapDetailViewModel by lazy {
        ViewModelProvider(this).get(ReceiveUgcMapDetailViewModel::class.java)
    }
    /**
     * Footer shown below the list when a list ends. setNoMoreData adds it, and every first-page
     * observer removes it again with removeAllFooterView.
     */
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding
    private val ugcDetaliRecyclerviewAdapter: ReceiveUgcDetaliRecyclerviewAdapter by lazy {
        ReceiveUgcDetaliRecyclerviewAdapter()
    }
    /**
     * Ids of top-level comments posted while this moment is shown, used as a set (key equals
     * value). The list observers drop server rows with these ids, so a comment inserted locally is
     * not shown twice. reloadData and onActivityCreated clear it.
     */
    private val localCommentDatas: MutableMap<String?, String?> = mutableMapOf()
    /**
     * Same as localCommentDatas, but for replies. closeSubComment removes the entries of the rows
     * it collapses, so those replies can show again from the server on the next expansion.
     */
    private val localSubCommentDatas: MutableMap<String?, String?> = mutableMapOf()
    /**
     * The comment tab's adapter list, saved after every change. While the like tab is shown,
     * setNewData gives the adapter a different list, and this reference keeps the comment rows so
     * tabSelectComment can restore them without a request. It is null until the first comment page
     * or edit.
     */
    private var localCommentListData: MutableList<MultiItemEntity>? = null
    private var currentPageToGame = false
    /**
     * Moment whose comments are shown. It comes from the fragment arguments or from reloadData.
     * While it is empty, comment like clicks do nothing.
     */
    internal var momentId: String = ""
    /**
     * Like count text shown on the like tab until a like page arrives with the real total.
     */
    private var voteNum: String=""
    private var mUid = ""

    /**
     * Tab whose rows the adapter holds. Load-more, long-press, the post observers and
     * setNoMoreData all branch on it.
     */
    internal var currentType= ReceiveInteractionTypeEnum.Comment.type
    /**
     * Receives formatted counts when a post or reply raises the comment count and when a first
     * like page arrives.
     */
    private var receiveFollowStatusCommentCallback: ReceiveFollowStatusCommentCallback? = null
    override fun initBinding(inflater: LayoutInflater): ReceiveUgcMapDetailActivityBinding {
        return ReceiveUgcMapDetailActivityBinding.inflate(inflater)
    }

    /**
     * Only one callback is kept. A later call replaces the earlier one.
     */
    fun setReceiveFollowStatusCommentCallback(receiveFollowStatusCommentCallback: ReceiveFollowStatusCommentCallback){
        this.receiveFollowStatusCommentCallback = receiveFollowStatusCommentCallback
    }

    /**
     * Adds or removes one like on the like tab label without a request. The method splits the
     * label on spaces and parses the second part as an integer. For example, "赞 12" with isAdd
     * true becomes 13 and is written back through toBudCommonNumString. If the tab is missing or
     * the part is not a plain integer, the exception is swallowed and the label stays as it is.
     */
    fun updateLikeData(isAdd: Boolean){
        try {
            if (isAdd){
                // Element [1] is the count after the first space; if there is no space, the index
                // fails and the catch below takes over.
                val likeDataText = binding.receiveHeaderView.xtlUgcComment.getTabAt(InteractionTypeEnum.Vote.type)?.text.toString().split(" ")[1]
                val new = (Integer.valueOf(likeDataText)+1).toString()
                binding.receiveHeaderView.xtlUgcComment.getTabAt(InteractionTypeEnum.Vote.type)?.text = "赞 ${toBudCommonNumString(new.toInt())}"
            }else{
                val likeDataText = binding.receiveHeaderView.xtlUgcComment.getTabAt(InteractionTypeEnum.Vote.type)?.text.toString().split(" ")[1]
                val new = (Integer.valueOf(likeDataText)-1).toString()
                binding.receiveHeaderView.xtlUgcComment.getTabAt(InteractionTypeEnum.Vote.type)?.text = "赞 ${toBudCommonNumString(new.toInt())}"
            }
        }catch (e: Exception){
        }

    }

    /**
     * Order matters. initData must read momentId before any request. initViewModel registers the
     * observers before the first load. initView creates the two tabs that the last line labels.
     * initRecyclerView attaches the adapter before data can arrive.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindingNoComment = UgcDetailNoCommentBinding.inflate(layoutInflater)
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        // Ids recorded for an earlier view of this fragment would otherwise hide matching server
        // rows.
        localCommentDatas.clear()
        localSubCommentDatas.clear()
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // Always opens on the comment tab, so the adapter type and currentType match the first
        // request below.
        currentType = ReceiveInteractionTypeEnum.Comment.type
        ugcDetaliRecyclerviewAdapter.type = ReceiveInteractionTypeEnum.Comment.type
        // The third argument is true for a first page. The load-more listener passes false to ask
        // for the next page.
        viewModelCommentList.getCommentList(ReceiveInteractionTypeEnum.Comment.type, momentId,true)

        //赋值点赞数据
        binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Vote.type)?.text = "赞 $voteNum"
    }

    /**
     * Missing arguments become empty strings. If the Realm lookup throws, the stack trace is
     * printed and mUid stays empty. The helper is closed in finally whether or not the lookup
     * succeeded.
     */
    private fun initData(){
        momentId = this.arguments?.getString("momentId","") ?: ""
        voteNum = this.arguments?.getString("voteNum","") ?: ""
        var realmHelper: RealmHelper? = null
        try {
            realmHelper = RealmHelper()
            mUid = realmHelper.lastToken.userId
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            realmHelper?.close()
        }
    }

    /**
     * Switches the fragment to another moment while it stays attached, so the view must already
     * exist. The posted-id sets belong to the previous moment and are cleared before the first
     * comment page is requested. currentType is left as it is.
     */
    fun reloadData(momentId: String, voteNum: String){
        this.momentId = momentId
        this.voteNum = voteNum
        localCommentDatas.clear()
        localSubCommentDatas.clear()
        viewModelCommentList.getCommentList(ReceiveInteractionTypeEnum.Comment.type, momentId,true)

        //赋值点赞数据
        binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Vote.type)?.text = "赞 $voteNum"
    }

    /**
     * Focuses the comment field and opens the soft keyboard. The reply state stays as it is, so
     * the next send uses whatever level is set.
     */
    fun showKeyboard(){
        binding.commmentEditText.requestFocus()
        KeyboardUtils.showSoftInput(mContext as AppCompatActivity)
    }

    /**
     * Removes the soft-input listener that initView registered on the activity window. That
     * listener touches binding, so it must go before the view is destroyed.
     */
    override fun onDestroyView() {
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    /**
     * Sets up the mention button, the two tabs, the input field's send action, the text watcher
     * and the keyboard listener. onActivityCreated calls it once for each view.
     */
    private fun initView(){
        // Opens the friend picker with atImageClick set to true. The picker returns that flag, and
        // the result handler then does not delete a typed '@'.
        binding.atImage.setOnCustomClickListener{
            val intent = Intent(mContext!!, UgcMapDetailAtMyFriendActivity::class.java)
            intent.putExtra("atImageClick", true)
            myActivityLauncher.launch(intent)
        }
        binding.commmentEditText.clearAtList()
        // Every Editable this field creates comes from this factory, which attaches a
        // SelectionSpanWatcher for MsgEditText.MyTextSpan spans.
        binding.commmentEditText.setEditableFactory(NoCopySpanEditableFactory(SelectionSpanWatcher(MsgEditText.MyTextSpan::class)))
        // Tabs are added only once. Tab positions are later compared directly with
        // ReceiveInteractionTypeEnum types, so the comment tab must be first and the like tab
        // second, matching those type values.
        if (binding.receiveHeaderView.xtlUgcComment.tabCount==0){
            binding.receiveHeaderView.xtlUgcComment.addTab(binding.receiveHeaderView.xtlUgcComment.newTab().setText("评论 0"))
            binding.receiveHeaderView.xtlUgcComment.addTab(binding.receiveHeaderView.xtlUgcComment.newTab().setText("赞 0"))
        }

        // The comment tab restores the cached list through tabSelectComment without a request. The
        // like tab always asks for a fresh first page. A null tab is treated as position 0.
        binding.receiveHeaderView.xtlUgcComment.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                val type: Int = tab?.position ?: 0
                if (type == ReceiveInteractionTypeEnum.Comment.type){
                    currentType= ReceiveInteractionTypeEnum.Comment.type
                    ugcDetaliRecyclerviewAdapter.type = ReceiveInteractionTypeEnum.Comment.type
                    tabSelectComment()
                } else if (type == ReceiveInteractionTypeEnum.Vote.type){
                    currentType= ReceiveInteractionTypeEnum.Vote.type
                    ugcDetaliRecyclerviewAdapter.type = ReceiveInteractionTypeEnum.Vote.type
                    viewModelCommentList.getCommentList(ReceiveInteractionTypeEnum.Vote.type, momentId,true)
                }
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {}

            override fun onTabUnselected(tab: XTabLayout.Tab?) {}

        })

        // The field allows several lines, but the IME shows a send action, and that action is
        // handled by the listener below.
        binding.commmentEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        binding.commmentEditText.imeOptions = EditorInfo.IME_ACTION_SEND
        binding.commmentEditText.isSingleLine = false
        binding.commmentEditText.setHorizontallyScrolling(false)

        // The send action posts at the current reply level and returns true to consume the event.
        // Other actions return false so the default handling runs.
        binding.commmentEditText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    //点击操作
                    sendBtnClickListener()
                    true
                }
                else -> false
            }
        }

        // Watches edits for three things: detecting deletion, opening the friend picker on a typed
        // '@', and keeping the text at 100 characters or fewer.
        binding.commmentEditText.addTextChangedListener(object : TextWatcher {
            // Length before the current change, set in beforeTextChanged.
            var mPreviousLength = 0
            var mBackSpace = false
            // Last text of at most 100 characters, restored when an edit goes over the limit.
            var currentText: SpannableStringBuilder = SpannableStringBuilder("")
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                mPreviousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // The change counts as a deletion when the text got shorter. For example, deleting
                // x from "hi@x" leaves the cursor just after '@'. Because mBackSpace is true, the
                // picker is not opened again.
                mBackSpace = mPreviousLength > s?.length?:0

                val selectionEnd = binding.commmentEditText.selectionEnd
                //如果当前用户是往回删除状态，不检查
                if (selectionEnd > 0 && !mBackSpace
                ) {
                    // An '@' typed right before the cursor opens the friend picker.
                    // hasGotoAtFriendActivity blocks a second launch until the picker returns.
                    // The early return skips the send button and length checks for this change.
                    if ( binding.commmentEditText.text?.get(selectionEnd - 1) == '@') {
                        if (!hasGotoAtFriendActivity){
                            val intent = Intent(mContext!!, UgcMapDetailAtMyFriendActivity::class.java)
                            myActivityLauncher.launch(intent)
                            hasGotoAtFriendActivity = true
                        }

                        return
                    }
                }

                // Updates the send button style for every change that did not open the picker.
                sendBtnClick()

                // Text over 100 characters is replaced by currentText, the snapshot taken whenever
                // the length is at most 100. Calling setText here runs this watcher again, but with
                // at most 100 characters, so it does not loop.
                if (binding.commmentEditText.text?.length?:0 > 100) {
                    BudToastUtils.showShort("评论字数不能超过100")
                    binding.commmentEditText.setText(currentText)
                    Selection.setSelection(binding.commmentEditText.text, currentText.length)
                } else {
                    currentText = SpannableStringBuilder(binding.commmentEditText.text)
                }

            }
        })

        // While the keyboard is shown, the send button is visible and its click is bound again on
        // each show. When the keyboard hides with an empty field, the hint returns to the default
        // and currentReply goes back to 0. A reply target is dropped only if nothing was typed.
        KeyboardUtils.registerSoftInputChangedListener(mContext as AppCompatActivity) { height ->
            // 判断键盘显示或隐藏
            if (height > 0) {
                binding.commentSendBtn.visibility = View.VISIBLE
                sendBtnClick()
                binding.commentSendBtn.setOnCustomClickListener{
                    sendBtnClickListener()
                }
            } else {
                if (binding.commmentEditText.text.toString() == ""){
                    binding.commmentEditText.hint = "评论…"
                    currentReply = 0
                }
                binding.commentSendBtn.visibility = View.GONE
            }
        }

    }

    /**
     * Shows the comment tab from the cached list and sends no request. It first resets the
     * load-more state, which the like tab may have ended. With no cached rows, the empty state
     * follows: the list is cleared, both loading indicators are hidden and load-more is turned
     * off.
     */
    private fun tabSelectComment() {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        // localCommentListData is null before the first comment page, so that case falls into the
        // empty branch.
        localCommentListData.let {
            if (!it.isNullOrEmpty()) {
                ugcDetaliRecyclerviewAdapter.setNewData(it)
                binding.smartRefreshLayout.finishRefresh()
            } else {
                ugcDetaliRecyclerviewAdapter.setNewData(null)
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<TextView>(R.id.bud_bottom_text).visibility =
                    View.GONE
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                    .findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility =
                    View.GONE
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Posts the field's text at the level in currentReply. The text is cleared before the request.
     * The mention list is read after that clear, and the post observers empty it with clearAtList
     * once the result arrives.
     */
    fun sendBtnClickListener(){
        val content = binding.commmentEditText.text.toString()

        if (content.trim().isNotEmpty()) {
            binding.commmentEditText.setText("")


            // Copies each mention's nick and atUid into a new AtData for the request. With no
            // mentions, an empty list is sent.
            val atList = mutableListOf<UgcCommentListResponse.AtData>()
            if (!binding.commmentEditText.atList.isNullOrEmpty()) {
                binding.commmentEditText.atList.forEach {
                    val atdata = UgcCommentListResponse.AtData()
                    atdata.nick = it.nick
                    atdata.atUid = it.atUid
                    atList.add(atdata)
                }
            }

            if (currentReply == 0){
                viewModel.commentMap(
                    currentReply,
                    momentId,
                    ReceiveFollowEnum.Comment.type,
                    content,
                    callSource,
                    atList
                )
            } else if (currentReply == 1){
                // Level 1: the parent id sent is the replied comment's own commentId.
                val info = currentInteraction as UgcCommentListResponse.Interaction
                viewModel.subCommentMap(
                    info,
                    null,
                    currentReply,
                    momentId,
                    content,
                    currentCommentId ?: "",
                    callSource,
                    atList,
                    info.commentId?:""
                )
            } else {
                // Level 2: the parent id is the top-level comment that owns the replied row, and
                // the replied row's author goes along as currentUserInfo.
                val info = currentInteraction as UgcCommentListResponse.SubInteraction
                viewModel.subCommentMap(
                    info,
                    currentUserInfo,
                    currentReply,
                    momentId,
                    content,
                    currentCommentId ?: "",
                    callSource,
                    atList,
                    info.parent?.commentId?:""
                )
            }
        } else {
            // Empty or whitespace-only text only shows a toast. The field and the reply state stay
            // as they are.
            BudToastUtils.showShort("请输入评论")
        }
    }

    /**
     * Callers set the reply state first. This method only changes the hint to name the target and
     * asks for the keyboard.
     */
    fun showEditText(toUser: String){
        binding.commmentEditText.hint = "回复@$toUser"
        binding.commmentEditText.requestFocus()
        val imm = (mContext as AppCompatActivity).getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.commmentEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Registered in a field initializer, because the Activity Result API requires registration
     * before the fragment is created. The guard is reset for every result, including a cancel, so
     * the next typed '@' can open the picker again. Only RESULT_OK inserts mentions.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            hasGotoAtFriendActivity = false
            if (result.resultCode == RESULT_OK) {
                val ugcAtFriendsReturnData = GsonUtils.fromJson(
                    result.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                    UgcAtFriendsReturnData::class.java
                )

                // Null when the result has no intent. Null does not equal false, so in that case
                // the typed '@' is kept.
                val atImageClick = result.data?.getBooleanExtra("atImageClick", false)

                if (!ugcAtFriendsReturnData.friendList.isNullOrEmpty()) {
                    // The picker was opened by typing '@', so that character is removed first,
                    // which assumes the cursor still sits right after it. For example, "hi @" with
                    // the cursor at 4 has index 3 removed and becomes "hi ", with the cursor moved
                    // to 3.
                    if (atImageClick == false) {
                        //先删除@
                        val selectionEnd = binding.commmentEditText.selectionEnd
                        val text = SpannableStringBuilder(binding.commmentEditText.text)
                        text.replace(selectionEnd - 1, selectionEnd, "")
                        binding.commmentEditText.setText(text)
                        Selection.setSelection(binding.commmentEditText.text, selectionEnd - 1)
                    }

                    // Null entries are skipped. A friend whose uid already has a mention is not
                    // added twice.
                    ugcAtFriendsReturnData.friendList?.forEach {
                        it ?: return@forEach
                        //是否已添加该好友
                        var hasAdded = false
                        binding.commmentEditText.atList?.forEach { it1 ->
                            if (it1.atUid == it.uid) {
                                hasAdded = true
                            }
                        }

                        if (!hasAdded) {
                            //不存在的添加进来
                            val atData = UgcCommentListResponse.AtData()
                            atData.nick = it.nick
                            atData.atUid = it.uid
                            // The mention is added to atList only when the span was inserted, so
                            // the spans and the list sent with the post stay in step.
                            if (binding.commmentEditText.addAtSpan("@", it.nick, it.uid.toLong())) {
                                binding.commmentEditText.addAtList(atData)
                            }
                        }
                    }
                }

                //获取焦点并展示键盘
                if (binding.commmentEditText.text.toString() != "") {
                    // Runs 200 ms later on the UI thread, and only when the field is not empty. It
                    // focuses the field and asks for the keyboard again after the picker closes.
                    ThreadUtils.runOnUiThreadDelayed({
                        binding.commmentEditText.requestFocus()
                        val imm = (mContext as AppCompatActivity).getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.commmentEditText, InputMethodManager.SHOW_IMPLICIT)
                    }, 200)
                }
            }
        }

    /**
     * True while the picker opened by a typed '@' is showing. It stops further '@' changes from
     * launching it again.
     */
    private var hasGotoAtFriendActivity = false
    /**
     * Only sets the send button's look: active when the trimmed text is not empty, disabled
     * otherwise. The button stays clickable, and sendBtnClickListener checks the text again.
     */
    private fun sendBtnClick(){
        val content = binding.commmentEditText.text.toString()

        if (!TextUtils.isEmpty(content.trim())) {
            binding.commentSendBtn.background = ContextCompat.getDrawable(mContext!!,R.drawable.ugc_detail_send_bg)
            binding.commentSendBtn.setTextColor(Color.parseColor("#3C3C3C"))
        } else {
            binding.commentSendBtn.background = ContextCompat.getDrawable(mContext!!,R.drawable.ugc_detail_send_bg_unenable)
            binding.commentSendBtn.setTextColor(Color.parseColor("#9E9E9E"))
        }
    }

    /**
     * Sets up the vertical list, the click and long-press routing, the single header view, and
     * load-more. Pull-to-refresh is turned off.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(mContext!!)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.ugcDetialRecyclerview.layoutManager = layoutManager
        // The tapped child's view id decides what happens. It also decides whether getItem is cast
        // to Interaction or SubInteraction, so each id must exist only in rows of the matching
        // type.
        ugcDetaliRecyclerviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.commentHeadIcon){
                // The profile opens only when the row has a non-empty userId.
                val userId = (ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction).userInfo?.userId ?: ""
                if (userId.isNotEmpty()) {
                        UserInfoManager.simplifyJumUserInfo(mContext!!, userId, MobUtils.ProfileRecordName.UGCMAPDETAIL)
                        currentPageToGame = false
                }
            } else if (view.id == R.id.item_root) {
                //评论
                val info = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                val toUser = info.userInfo?.nickname
                if (toUser != null) {
                    // Tapping a comment row starts a level-1 reply. A row without a nickname does
                    // nothing.
                    currentReply = 1
                    currentCommentId = info.commentId
                    currentInteraction = info
                    showEditText(toUser)
                }
            } else if (view.id == R.id.moreReplyLayout){
                //更多回复按钮
                if (DoubleCLickUtils.isAdapterClickAllowed(view, position)) {
                    view as ConstraintLayout
                    view.findViewById<TextView>(R.id.moreReply).text = "加载中..."
                    val info = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                    viewModelCommentList.getSubCommentList(info, momentId, info.commentId,true)
                }
            } else if (view.id == R.id.subMoreReplyLayout){
                // Only the last loaded reply's control acts. When the server has no more replies
                // (isListLast), the server cursor is cleared and the replies are collapsed, so the
                // next expansion starts from the first page. Otherwise the next page is requested,
                // with false.
                if (DoubleCLickUtils.isAdapterClickAllowed(view, position)) {
                    view as ConstraintLayout
                    view.findViewById<TextView>(R.id.subMoreReply).text = "加载中..."
                    val info = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                    if (info.isSubLast){
                        if (info.isListLast){
                            info.parent?.commentId?.let { it1 ->
                                viewModelCommentList.clearCommentCookie(it1)
                            }
                            closeSubComment(info)
                        }else{
                            info.parent?.commentId?.let { it1 ->
                                info.parent?.let { it2 -> viewModelCommentList.getSubCommentList(it2, momentId, it1,false) }
                            }
                        }
                    }
                }
            } else if (view.id == R.id.reply){
                //评论回复
                val info = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                val toUser = info.userInfo?.nickname
                if (toUser != null) {
                    currentReply = 1
                    currentCommentId = info.commentId
                    currentInteraction=info
                    showEditText(toUser)
                }
            } else if (view.id == R.id.subReply){
                //二级回复评论
                val info = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                val toUser = info.userInfo?.nickname
                if (toUser != null) {
                    // Replying to a reply is level 2. currentUserInfo keeps the replied author for
                    // the request and for the row inserted locally.
                    currentReply = 2
                    currentCommentId = info.commentId
                    currentUserInfo = info.userInfo
                    currentInteraction=info
                    showEditText(toUser)
                }
            } else if (view.id == R.id.commentVoteImage){
                //评论点赞or取消点赞
                val info = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                // position + 1 turns the data index into the adapter position, to find the count
                // TextView in the same row. commentType 0 tells the vote observers to cast the row
                // to Interaction.
                val commentNum = ugcDetaliRecyclerviewAdapter.getViewByPosition(binding.ugcDetialRecyclerview,position+1,R.id.commentVoteNum) as TextView
                commentVoteOrCancleImageClick(view as ImageView,commentNum,info.commentId,position,0)
            }  else if (view.id == R.id.subCommentVoteImage){
                //子评论点赞or取消点赞
                val info = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                // Same as a comment vote, but commentType 1 makes the observers treat the row as a
                // SubInteraction.
                val commentNum = ugcDetaliRecyclerviewAdapter.getViewByPosition(binding.ugcDetialRecyclerview,position+1,R.id.subCommentVoteNum) as TextView
                commentVoteOrCancleImageClick(view as ImageView,commentNum,info.commentId,position,1)
            } else if (view.id == R.id.subCommentHeadIcon){
                //二级评论点击头像
                val userId = (ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction).userInfo?.userId ?: ""
                if (userId.isNotEmpty()) {
                        UserInfoManager.simplifyJumUserInfo(mContext!!, userId, MobUtils.ProfileRecordName.UGCMAPDETAIL)
                        currentPageToGame = false
                }

            } else if (view.id == R.id.subItem_root){
                val info = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                val toUser = info.userInfo?.nickname
                if (toUser != null) {
                    currentReply = 2
                    currentCommentId = info.commentId
                    currentUserInfo = info.userInfo
                    currentInteraction=info
                    showEditText(toUser)
                }
            }

        }
        // Long-press opens the report/delete sheet, and only on the comment tab. The sheet's self
        // flag is true only when both user ids are known and equal. Every long-press is consumed,
        // even when no sheet is shown.
        ugcDetaliRecyclerviewAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            if (view.id == R.id.subItem_root){
                if (currentType== ReceiveInteractionTypeEnum.Comment.type){
                    val data = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                    val selfUserId = DatabaseManager.getPeopleImage()?.userId
                    UgcCommentReportBottomDialog.show(mContext as AppCompatActivity, (data.userInfo!=null&&selfUserId!=null&&selfUserId==data.userInfo?.userId), ReceiveFollowSubCommentClickHandler(data,this))
                }
            } else if (view.id == R.id.item_root){
                if (currentType==ReceiveInteractionTypeEnum.Comment.type) {
                    val data =
                        ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                    val selfUserId = DatabaseManager.getPeopleImage()?.userId
                    UgcCommentReportBottomDialog.show(
                        mContext as AppCompatActivity,
                        data.userInfo != null && selfUserId != null && selfUserId == data.userInfo?.userId,
                        ReceiveFollowCommentClickHandler(data, this)
                    )
                }
            }
            return@setOnItemChildLongClickListener true
        }
        ugcDetaliRecyclerviewAdapter.removeAllHeaderView()

        // The only header view. It is the reason adapter positions run one ahead of data indices
        // throughout this file.
        val headerView2 = ConstraintLayout(mContext!!)
        ugcDetaliRecyclerviewAdapter.addHeaderView(headerView2)
        binding.ugcDetialRecyclerview.adapter = ugcDetaliRecyclerviewAdapter
        binding.smartRefreshLayout.setEnableRefresh(false)
        // Asks for the next page of whichever tab is showing. The rows are appended by the "more"
        // observers.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            if (currentType== ReceiveInteractionTypeEnum.Comment.type){
                viewModelCommentList.getCommentList(ReceiveInteractionTypeEnum.Comment.type, momentId,false)
            } else if (currentType==ReceiveInteractionTypeEnum.Vote.type){
                viewModelCommentList.getCommentList(ReceiveInteractionTypeEnum.Vote.type, momentId,false)
            }
        }
    }

    /**
     * Appends the fetched replies after the ones already loaded under a comment. For example, a
     * parent at data index 4 with 2 loaded replies (indices 5 and 6) gives localPosition 7, and
     * the new rows go in from 7. Adapter position 7 is data index 6, the old last reply. Its
     * isSubLast was just cleared, so that row is redrawn without its "more" control.
     */
    private fun openSubComment(
        position: Int,
        interactionInfo: UgcCommentListResponse.Interaction,
        interactionList: List<UgcCommentListResponse.SubInteraction>
    ) {
        val subInteractionList = interactionInfo.subItems
        // With no loaded replies, the insert point is the slot right after the parent.
        val localPosition = if (subInteractionList != null) position+subInteractionList.size+1 else position+1
        if (interactionInfo!=null){
            interactionInfo.isExpanded = true
            if (subInteractionList.isNullOrEmpty()){
                // With no earlier replies, position + 1 is the parent row's own adapter position.
                // It is redrawn to show the expanded state.
                ugcDetaliRecyclerviewAdapter.notifyItemChanged(position+1)
            }else{
                subInteractionList[subInteractionList.size-1].isSubLast = false
                ugcDetaliRecyclerviewAdapter.notifyItemChanged(localPosition)
            }


            // The parent's subItems must match the reply rows in the adapter. closeSubComment and
            // the delete observer count rows from subItems.size.
            interactionList.forEach{
                interactionInfo.addSubItem(it)
            }

            LogUtils.d("okhttp",interactionInfo.subItems!!.size)
        }

        // Inserts at a data index. The saved comment list is refreshed so tab switches keep the
        // new rows.
        ugcDetaliRecyclerviewAdapter.addData(localPosition,interactionList)
        localCommentListData = ugcDetaliRecyclerviewAdapter.data
    }

    /**
     * Collapses a comment by removing all of its reply rows. It assumes they directly follow the
     * parent and that their number equals subItems.size. For example, a parent at index 4 with 3
     * replies has index 5 removed three times. The replies' local ids are dropped too, so the
     * server copies can show when the comment is expanded again.
     */
    private fun closeSubComment(interactionInfo: UgcCommentListResponse.SubInteraction?) {
        if (interactionInfo!=null){
            interactionInfo.parent?.isExpanded = false
            interactionInfo.parent?.let {
                if (it.subItems!=null&&!it.subItems.isNullOrEmpty()){
                    val position = ugcDetaliRecyclerviewAdapter.data.indexOf(it)
                    for (i in 0 until it.subItems!!.size){
                        if (localSubCommentDatas.containsKey((ugcDetaliRecyclerviewAdapter.getItem(position+1) as UgcCommentListResponse.SubInteraction).commentId)){
                            localSubCommentDatas.remove((ugcDetaliRecyclerviewAdapter.getItem(position+1) as UgcCommentListResponse.SubInteraction).commentId)
                        }
                        ugcDetaliRecyclerviewAdapter.remove(position+1)
                    }
                    // position + 1 is the parent's adapter position. It is redrawn to show it
                    // collapsed.
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(position+1)
                }
                it.subItems!!.clear()
                localCommentListData = ugcDetaliRecyclerviewAdapter.data
            }
        }
    }

    /**
     * Like or unlike is decided from the current icon: if the background matches the liked
     * drawable, the like is cancelled, otherwise a like is sent. The icon is disabled until an
     * observer re-enables it on any result. With an empty momentId nothing happens, and the icon
     * stays enabled.
     */
    private fun commentVoteOrCancleImageClick(imageView: ImageView,commentNum: TextView,commentId: String?,position: Int,commentType: Int){
        if (momentId.isNotEmpty()) {
            imageView.isEnabled = false
            if (imageView.background.constantState == ContextCompat.getDrawable(mContext!!,R.mipmap.ic_likes_s)?.constantState){
                viewModel.commentVoteorStepMap(commentNum,imageView,momentId,ReceiveFollowEnum.CancleCommentVote.type,commentId ?: "",callSource,position,commentType)
            } else {
                viewModel.commentVoteorStepMap(commentNum,imageView,momentId,ReceiveFollowEnum.CommentVote.type,commentId ?: "",callSource,position,commentType)
            }
        }
    }

    /**
     * Registers every result observer with the view lifecycle, so each one stops when the view is
     * destroyed.
     */
    private fun initViewModel() {

        // Applies a confirmed like only if the icon still shows the unliked drawable. The count is
        // parsed from the row's TextView, for example "5" becomes 6. It is also written into the
        // row model, so later binds show the same state. The icon is re-enabled on success and on
        // failure.
        viewModel.commentVoteMapModelLiveDataUgc.observe(viewLifecycleOwner, Observer {
            if (it.code == 0) {

                if (it.imageView.background.constantState == ContextCompat.getDrawable(mContext!!,R.mipmap.ic_likes_n)?.constantState){
                    it.imageView.background = ContextCompat.getDrawable(mContext!!,R.mipmap.ic_likes_s)
                    //更新赞的人数
                    var commentNum = Integer.valueOf(it.textView.text.toString())+1
                    it.textView.text = commentNum.toString()
                    it.textView.setTextColor(Color.parseColor("#FF3450"))
                    when(it.commentType){
                        0->{
                            val interaction = ugcDetaliRecyclerviewAdapter.getItem(it.position) as UgcCommentListResponse.Interaction
                            interaction.hasLike = 1
                            interaction.likeCount = commentNum
                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }
                        1->{
                            val interaction = ugcDetaliRecyclerviewAdapter.getItem(it.position) as UgcCommentListResponse.SubInteraction
                            interaction.hasLike= 1
                            interaction.likeCount= commentNum
                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }
                    }
                }
            }else{
                if (!it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
            it.imageView.isEnabled = true
        })

        // Applies a confirmed unlike if the icon shows the liked drawable. The count goes down but
        // never below zero: "3" becomes 2, while "0" stays 0, its color unchanged, and the model
        // gets 0.
        viewModel.commentVoteCancleMapModelLiveDataUgc.observe(viewLifecycleOwner, Observer {
            if (it.code == 0) {
                if (it.imageView.background.constantState == ContextCompat.getDrawable(mContext!!,R.mipmap.ic_likes_s)?.constantState){
                    it.imageView.background = ContextCompat.getDrawable(mContext!!,R.mipmap.ic_likes_n)
                    //更新赞的人数
                    var commentNum = Integer.valueOf(it.textView.text.toString())
                    if (commentNum>0) {
                        commentNum -= 1
                        it.textView.text = commentNum.toString()
                        it.textView.setTextColor(Color.parseColor("#9E9E9E"))
                    }
                    when(it.commentType){
                        0->{
                            val interaction = ugcDetaliRecyclerviewAdapter.getItem(it.position) as UgcCommentListResponse.Interaction
                            interaction.hasLike = 0
                            interaction.likeCount = commentNum
                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }
                        1->{
                            val interaction = ugcDetaliRecyclerviewAdapter.getItem(it.position) as UgcCommentListResponse.SubInteraction
                            interaction.hasLike= 0
                            interaction.likeCount= commentNum
                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }
                    }


                }
            }else{
                if (!it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
            it.imageView.isEnabled = true
        })

        // Handles the result of a top-level post. On success, the returned id is recorded, the
        // comment tab is shown, and a row built from the stored profile goes at data index 0.
        // After 200 ms, the comment count label goes up and the list scrolls. Success or failure,
        // the mentions and the reply level are reset and the keyboard is hidden.
        viewModel.commentModelLiveDataUgc.observe(viewLifecycleOwner, Observer {

            if (it.code == 0) {
                val commentId = (it.data as UgcVoteMapResponse).commentId
                // An empty id is not recorded, so server rows are never filtered against an empty
                // key.
                if (commentId.isNotEmpty()){
                    localCommentDatas[commentId] = commentId
                }
                // Selecting the tab runs onTabSelected, which sets currentType to the comment type
                // and restores the cached list before the new row is inserted.
                if (currentType!=ReceiveInteractionTypeEnum.Comment.type) {
                    val tab = binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Comment.type)
                    tab?.select()
                }


                var interaction = UgcCommentListResponse.Interaction()

                val headIcon = DatabaseManager.getPeopleImage()?.headUrl
                val nick = DatabaseManager.getPeopleImage()?.nick
                val userId = DatabaseManager.getPeopleImage()?.userId

                var userInfo = UgcCommentListResponse.UserInfo()
                userInfo.headUrl = headIcon ?: ""
                userInfo.nickname = nick ?: ""
                userInfo.userId = userId ?: ""

                interaction.userInfo = userInfo
                interaction.atDatas = it.atDatas
                interaction.content = it.currentComment
                // Uses a fixed display string instead of a server time. The real time appears only
                // once the list is loaded again.
                interaction.timeStamp = "刚刚"
                interaction.commentId =  commentId
                interaction.hasLike = 0
                interaction.likeCount = 0
                if (currentType== ReceiveInteractionTypeEnum.Comment.type){
                    ugcDetaliRecyclerviewAdapter.addData(0, interaction)
                    localCommentListData = ugcDetaliRecyclerviewAdapter.data
                }
                // Example: the label "评论 8" becomes 9, and the callback receives the formatted 9.
                // Adapter position 0 is the header and 1 is the new comment, so scrolling to 2
                // brings the row below it into view.
                ThreadUtils.runOnUiThreadDelayed({
                    if (currentType== ReceiveInteractionTypeEnum.Comment.type){
                        val likeDataText = binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Comment.type)?.text.toString().split(" ")[1]
                        val new = (Integer.valueOf(likeDataText)+1).toString()
                        binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Comment.type)?.text = "评论 ${toBudCommonNumString(new.toInt())}"

                        receiveFollowStatusCommentCallback?.onCommentUpdate(toBudCommonNumString(new.toInt()))

                        binding.ugcDetialRecyclerview.layoutManager?.startSmoothScroll(
                            TopSmoothScroller(mContext!!).apply {
                                targetPosition = 2
                            })

                    }
                },200L)

                MobUtils.ugcComment(mContext!!, "map")
            }else{
                if (!it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
            binding.commmentEditText.clearAtList()
            currentReply = 0
            binding.commmentEditText.hint = "评论…"

            val imm: InputMethodManager = binding.commmentEditText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.commmentEditText.windowToken, 0)
        })

        // Handles the result of a reply post at the level the result carries. On success, a local
        // SubInteraction is inserted as the parent's first reply row and the comment count goes
        // up. Success or failure, the mentions, the reply level and the keyboard are reset as for
        // top-level posts.
        viewModel.subCommentModelLiveDataUgc.observe(viewLifecycleOwner, Observer {
            if (it.code == 0) {
                val commentId = (it.data as UgcVoteMapResponse).commentId
                if (commentId.isNotEmpty()){
                    localSubCommentDatas[commentId] = commentId
                }
                // Level 1: the parent is the replied comment itself.
                if (it.currentReply == 1) {
                    val interactionInfo =
                        UgcCommentListResponse.SubInteraction()
                    var userInfo = UgcCommentListResponse.UserInfo()
                    val headIcon = DatabaseManager.getPeopleImage()?.headUrl
                    val nick = DatabaseManager.getPeopleImage()?.nick
                    val userId = DatabaseManager.getPeopleImage()?.userId
                    userInfo.headUrl = headIcon ?: ""
                    userInfo.nickname = nick ?: ""
                    userInfo.userId = userId ?: ""
                    interactionInfo.userInfo = userInfo
                    interactionInfo.atDatas = it.atDatas
                    interactionInfo.content = it.currentComment
                    interactionInfo.timeStamp = "刚刚"
                    interactionInfo.type = 1
                    interactionInfo.hasLike = 0
                    interactionInfo.likeCount = 0
                    interactionInfo.commentId = commentId
                    interactionInfo.parent = it.currentInteraction as UgcCommentListResponse.Interaction
                    val position =
                        ugcDetaliRecyclerviewAdapter.data.indexOf(interactionInfo.parent)
                    if (currentType== ReceiveInteractionTypeEnum.Comment.type){
                        // When the parent was collapsed, the new row becomes the only shown reply.
                        // It is marked last, and marked list-last when secCommentNum is at most 0:
                        // a count of 0 hides the "more" control, while 3 keeps it. The parent is
                        // then marked expanded, and its row (position + 1) is redrawn.
                        if (!(it.currentInteraction as UgcCommentListResponse.Interaction).isExpanded) {
                            interactionInfo.isSubLast=true
                            interactionInfo.isListLast = (it.currentInteraction as UgcCommentListResponse.Interaction).secCommentNum <=0
                            ugcDetaliRecyclerviewAdapter.notifyItemChanged(position + 1)
                            (it.currentInteraction as UgcCommentListResponse.Interaction).isExpanded =
                                true
                        } else {
                            interactionInfo.isSubLast=false
                            interactionInfo.isListLast=false
                        }
                        (it.currentInteraction as UgcCommentListResponse.Interaction).let{ interanction->
                            interanction.secCommentNum=interanction.secCommentNum+1
                            // Index 0 keeps subItems in the same order as the adapter, where the
                            // new reply sits right after the parent.
                            interanction.addSubItem(0,interactionInfo)
                        }

                        ugcDetaliRecyclerviewAdapter.addData(
                            position + 1,
                            interactionInfo
                        )

                        // This count update runs at once, while the level-2 branch waits 200 ms.
                        val likeDataText = binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Comment.type)?.text.toString().split(" ")[1]
                        val new = (Integer.valueOf(likeDataText)+1).toString()
                        binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Comment.type)?.text = "评论 ${toBudCommonNumString(new.toInt())}"

                        receiveFollowStatusCommentCallback?.onCommentUpdate(toBudCommonNumString(new.toInt()))

                        localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    }

                } else if (it.currentReply == 2) {
                    val interactionInfo =
                        UgcCommentListResponse.SubInteraction()
                    var userInfo = UgcCommentListResponse.UserInfo()
                    val headIcon = DatabaseManager.getPeopleImage()?.headUrl
                    val nick = DatabaseManager.getPeopleImage()?.nick
                    val userId = DatabaseManager.getPeopleImage()?.userId
                    userInfo.headUrl = headIcon ?: ""
                    userInfo.nickname = nick ?: ""
                    userInfo.userId = userId ?: ""
                    interactionInfo.userInfo = userInfo
                    interactionInfo.atDatas = it.atDatas
                    interactionInfo.content = it.currentComment
                    interactionInfo.timeStamp = "刚刚"
                    interactionInfo.type = 1
                    interactionInfo.hasLike = 0
                    interactionInfo.likeCount = 0
                    interactionInfo.commentId = commentId
                    if (it.currentUserInfo != null) {
                        interactionInfo.secRepliedUserInfo = it.currentUserInfo
                    }
                    interactionInfo.parent =
                        (it.currentInteraction as UgcCommentListResponse.SubInteraction).parent
                    val position =
                        ugcDetaliRecyclerviewAdapter.data.indexOf(interactionInfo.parent)

                    interactionInfo.parent?.let {
                        if (currentType== ReceiveInteractionTypeEnum.Comment.type){
                            // If the parent already has replies, the new first row is not marked
                            // last.
                            if (!it.subItems.isNullOrEmpty()){
                                interactionInfo.isSubLast=false
                            }
                            it.run {
                                secCommentNum=secCommentNum+1
                                addSubItem(0,interactionInfo)
                            }

                            ugcDetaliRecyclerviewAdapter.addData(
                                position + 1,
                                interactionInfo
                            )

                            ThreadUtils.runOnUiThreadDelayed({
                                if (currentType== ReceiveInteractionTypeEnum.Comment.type){
                                    val likeDataText = binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Comment.type)?.text.toString().split(" ")[1]
                                    val new = (Integer.valueOf(likeDataText)+1).toString()
                                    binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Comment.type)?.text = "评论 ${toBudCommonNumString(new.toInt())}"
                                    receiveFollowStatusCommentCallback?.onCommentUpdate(toBudCommonNumString(new.toInt()))
                                    binding.ugcDetialRecyclerview.layoutManager?.startSmoothScroll(
                                        TopSmoothScroller(mContext!!).apply {
                                            // position is the parent's data index, so adapter
                                            // position position + 2 is the new reply, and the
                                            // scroll targets the row after it.
                                            targetPosition = position + 3
                                        })

                                }
                            },200L)

                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }

                    }
                }
                MobUtils.ugcComment(mContext!!, "map")
            } else {
                if (!it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }


            binding.commmentEditText.clearAtList()
            currentReply = 0
            binding.commmentEditText.hint = "评论…"

            val imm: InputMethodManager = binding.commmentEditText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.commmentEditText.windowToken, 0)
        })

        // Applies a confirmed delete only when the result was for the comment tab. Type 0 removes
        // a comment and its loaded replies. Type 1 removes one reply and passes the last-row
        // markers on to its neighbor.
        viewModel.deleteCommentModelLiveDataUgc.observe(viewLifecycleOwner, Observer {
            if (it.code == 0) {
                if (it.currentType == ReceiveInteractionTypeEnum.Comment.type){
                    when(it.commentType){
                        0->{
                            val info = it.currentInteraction as UgcCommentListResponse.Interaction
                            // The loaded replies follow the parent, so index position + 1 is
                            // removed once for each of them, and then the parent row itself.
                            val position = ugcDetaliRecyclerviewAdapter.data.indexOf(info)
                            var localSubListSize = 0
                            if (info.subItems!=null&&!info.subItems.isNullOrEmpty()){
                                localSubListSize = info.subItems!!.size
                                for (i in 1..localSubListSize){
                                    ugcDetaliRecyclerviewAdapter.remove(position+1)
                                }
                            }
                            ugcDetaliRecyclerviewAdapter.remove(position)
                            ThreadUtils.runOnUiThreadDelayed({
                                val likeDataText = binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Comment.type)?.text.toString().split(" ")[1]
                                if (Integer.valueOf(likeDataText)>0){
                                    // Takes away the comment plus its loaded replies. For example,
                                    // "评论 10" with 3 loaded replies becomes 10 - 4 = 6. The label
                                    // changes only while the count is above 0.
                                    val new = (Integer.valueOf(likeDataText)-localSubListSize.inc()).toString()
                                    binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Comment.type)?.text = "评论 ${toBudCommonNumString(new.toInt())}"
                                }
                            },200L)

                        }
                        1->{
                            val info = it.currentInteraction as UgcCommentListResponse.SubInteraction
                            val parentInfo = info.parent
                            val position = ugcDetaliRecyclerviewAdapter.data.indexOf(info)
                            val parentPosition = ugcDetaliRecyclerviewAdapter.data.indexOf(parentInfo)
                            if (parentInfo!=null) {
                                if (parentInfo.subItems!=null&&parentInfo.subItems!!.isNotEmpty()) {

                                    if ((parentInfo.subItems!!.size>1)) {
                                        // The deleted reply was the last one shown. The reply
                                        // before it, which is a sibling because there were at
                                        // least two, takes over isSubLast and isListLast so the
                                        // "more" control moves up.
                                        if (info.isSubLast){
                                            val lastData = ugcDetaliRecyclerviewAdapter.getItem(position-1) as UgcCommentListResponse.SubInteraction
                                            lastData.run {
                                                isSubLast=true
                                                if (info.isListLast){
                                                    isListLast = true
                                                }
                                            }
                                            // position - 1 + 1 is the previous reply's adapter
                                            // position.
                                            ugcDetaliRecyclerviewAdapter.notifyItemChanged(position-1+1)
                                        }
                                        ugcDetaliRecyclerviewAdapter.remove(position)
                                        parentInfo.subItems!!.remove(info)
                                        parentInfo.secCommentNum-=1
                                    }else{
                                        // With only one reply left, deleting it also collapses the
                                        // parent. parentPosition + 1 is the parent's adapter
                                        // position.
                                        ugcDetaliRecyclerviewAdapter.remove(position)
                                        parentInfo.subItems!!.remove(info)
                                        parentInfo.secCommentNum-=1
                                        parentInfo.isExpanded = false
                                        ugcDetaliRecyclerviewAdapter.notifyItemChanged(parentPosition+1)
                                    }

                                }

                                ThreadUtils.runOnUiThreadDelayed({
                                    val likeDataText = binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Comment.type)?.text.toString().split(" ")[1]
                                    if (Integer.valueOf(likeDataText)>0){
                                        val new = (Integer.valueOf(likeDataText)-1).toString()
                                        binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Comment.type)?.text = "评论 ${toBudCommonNumString(new.toInt())}"
                                    }
                                },200L)
                            }
                        }
                    }

                }
            } else {
                if (!it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        })

        // First comment page. Load-more and its indicators are reset before the null check, so a
        // null result still leaves load-more enabled. The comment label takes the server total.
        // Rows posted locally are dropped, and an empty page shows the empty state with load-more
        // off.
        viewModelCommentList.getCommentListLiveData
            .observe(viewLifecycleOwner, Observer {
                binding.smartRefreshLayout.setEnableLoadMore(true)
                ugcDetaliRecyclerviewAdapter.removeAllFooterView()
                binding.smartRefreshLayout.resetNoMoreData()
                binding.loadMore.budBottomText.visibility = View.GONE
                binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE

                if (it==null){
                    return@Observer
                }

                val interactionList = it.interactionList
                var total = it.total.toInt()
                val new = toBudCommonNumString(total)
                binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Comment.type)?.text = "评论 $new"
                if(!interactionList.isNullOrEmpty()){
                    // 去掉本地刚发出的评论，避免重复显示
                    var filteredList: List<UgcCommentListResponse.Interaction> = interactionList
                    interactionList.forEach{ interaction ->
                        if (localCommentDatas.containsKey(interaction.commentId)){
                            // minus removes the first equal element and returns a new list, so the
                            // response list is never changed.
                            filteredList = filteredList.minus(interaction)
                        }
                    }
                    ugcDetaliRecyclerviewAdapter.setNewData(filteredList)
                    localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    binding.smartRefreshLayout.finishRefresh()
                }else{
                    ugcDetaliRecyclerviewAdapter.setNewData(null)
                    localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                        .findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                        .findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.GONE
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                }


            })

        // Appends the next comment page after filtering out rows posted locally. A null or empty
        // page changes nothing here, and the load-more spinner is left as it is.
        viewModelCommentList.getMoreCommentListLiveData
            .observe(viewLifecycleOwner, Observer {
                if (it==null){
                    return@Observer
                }
                val interactionList = it.interactionList
                if(!interactionList.isNullOrEmpty()){
                    var filteredList: List<UgcCommentListResponse.Interaction> = interactionList
                    interactionList.forEach{ interaction ->
                        if (localCommentDatas.containsKey(interaction.commentId)){
                            filteredList = filteredList.minus(interaction)
                        }
                    }
                    ugcDetaliRecyclerviewAdapter.addData(filteredList)
                    localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    binding.smartRefreshLayout.finishLoadMore()


                }
            })

        // First page of a comment's replies. Each row is linked to its parent and given type 1.
        // The last row is marked last, and list-last when isEnd is 1. Rows posted locally are then
        // dropped, and openSubComment inserts the rest.
        viewModelCommentList.getSubCommentListLiveData
            .observe(viewLifecycleOwner, Observer {
                if (it==null){
                    return@Observer
                }
                val subInteractionList = it.subInteractionList
                if(!subInteractionList.isNullOrEmpty()){

                    subInteractionList.forEachIndexed { index, subInteraction ->
                        subInteraction.parent = it.interactionInfo
                        subInteraction.type = 1
                        if (index==subInteractionList.size-1){
                           subInteraction.isSubLast = true
                            if (it.isEnd==1){
                                subInteraction.isListLast = true
                            }
                        }
                    }

                    val position =
                        ugcDetaliRecyclerviewAdapter.data.indexOf(it.interactionInfo)

                    if (!subInteractionList.isNullOrEmpty()){
                        var filteredList: List<UgcCommentListResponse.SubInteraction> = subInteractionList
                        subInteractionList.forEach{ subInteraction ->
                            if (localSubCommentDatas.containsKey(subInteraction.commentId)){
                                filteredList = filteredList.minus(subInteraction)
                            }
                        }

                        openSubComment(position, it.interactionInfo!!, filteredList)
                    }
                }else{
                    // No replies came back: the parent is still marked expanded, and its row
                    // (position + 1) is redrawn.
                    if (it.interactionInfo != null){
                        it.interactionInfo!!.isExpanded = true
                        val position =
                            ugcDetaliRecyclerviewAdapter.data.indexOf(it.interactionInfo)
                        ugcDetaliRecyclerviewAdapter.notifyItemChanged(position+1)
                    }
                }

            })

        // Next page of replies, handled like the first page. openSubComment inserts them after the
        // replies already loaded.
        viewModelCommentList.getMoreSubCommentListLiveData
            .observe(viewLifecycleOwner, Observer {
                if (it==null){
                    return@Observer

                }
                val subInteractionList = it.subInteractionList
                if(!subInteractionList.isNullOrEmpty()){

                    subInteractionList.forEachIndexed { index, subInteraction ->
                        subInteraction.parent = it.interactionInfo
                        subInteraction.type = 1
                        if (index==subInteractionList.size-1){
                            subInteraction.isSubLast = true
                            if (it.isEnd==1){
                                subInteraction.isListLast = true
                            }
                        }
                    }

                    val position =
                        ugcDetaliRecyclerviewAdapter.data.indexOf(it.interactionInfo)

                    if (!subInteractionList.isNullOrEmpty()){
                        var filteredList: List<UgcCommentListResponse.SubInteraction> = subInteractionList
                        subInteractionList.forEach{ subInteraction ->
                            if (localSubCommentDatas.containsKey(subInteraction.commentId)){
                                filteredList = filteredList.minus(subInteraction)
                            }
                        }

                        openSubComment(position, it.interactionInfo!!, filteredList)
                    }
                }else{
                    if (it.interactionInfo != null){
                        it.interactionInfo!!.isExpanded = true
                        val position =
                            ugcDetaliRecyclerviewAdapter.data.indexOf(it.interactionInfo)
                        ugcDetaliRecyclerviewAdapter.notifyItemChanged(position+1)
                    }
                }


            })

        viewModelCommentList.isSubCommentListEnd.observe(viewLifecycleOwner, Observer {
            if (it){

            }
        })

        // Loading replies failed. The parent is marked collapsed again, its row (position + 1) is
        // redrawn, and any message is shown.
        viewModelCommentList.requestSubCommentFailLiveData.observe(viewLifecycleOwner, Observer {
            if (it == null){
                return@Observer
            }
            it.interactionInfo?.apply {
                isExpanded = false
                val position =
                    ugcDetaliRecyclerviewAdapter.data.indexOf(it.interactionInfo)
                ugcDetaliRecyclerviewAdapter.notifyItemChanged(position+1)
            }
            if (it.msg.isNotEmpty()){
                BudToastUtils.showShort(it.msg)
            }
        })

        // First like page. It resets load-more like the comment observer, sets the like label and
        // reports the total through onLikeUpdate. localCommentListData is not touched, so the
        // comment rows survive for tabSelectComment. An empty page shows the empty state with
        // load-more off.
        viewModelCommentList.getVoteListLiveData
            .observe(viewLifecycleOwner, Observer {
                binding.smartRefreshLayout.setEnableLoadMore(true)
                ugcDetaliRecyclerviewAdapter.removeAllFooterView()
                binding.smartRefreshLayout.resetNoMoreData()
                binding.loadMore.budBottomText.visibility = View.GONE
                binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE

                if (it==null){
                    return@Observer
                }
                // likeDataText holds the row list and likeDataText2 the total.
                val likeDataText = it.interactionList
                val likeDataText2 = it.total.toInt()
                val new = toBudCommonNumString(likeDataText2)
                binding.receiveHeaderView.xtlUgcComment.getTabAt(ReceiveInteractionTypeEnum.Vote.type)?.text = "赞 $new"

                receiveFollowStatusCommentCallback?.onLikeUpdate(toBudCommonNumString(likeDataText2))

                if(!likeDataText.isNullOrEmpty()){
                    ugcDetaliRecyclerviewAdapter.setNewData(it.interactionList)
                    binding.smartRefreshLayout.finishRefresh()
                }else{
                    ugcDetaliRecyclerviewAdapter.setNewData(null)
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                        .findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                        .findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.GONE
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                }


            })

        // Appends the next like page. A null or empty page changes nothing here.
        viewModelCommentList.getMoreVoteListLiveData
            .observe(viewLifecycleOwner, Observer {
                if (it==null){
                    return@Observer
                }
                val interactionList = it.interactionList

                if(!interactionList.isNullOrEmpty()){

                    ugcDetaliRecyclerviewAdapter.addData(interactionList)
                    binding.smartRefreshLayout.finishLoadMore()

                }
            })

        // Fires when either list has no more pages and switches to the "no more data" state.
        viewModelCommentList.isTeamListEnd.observe(viewLifecycleOwner, Observer {
            if (it){
                setNoMoreData()
            }


        })

        // Shows any message, clears the no-more state and stops both the refresh and load-more
        // spinners, so the user can try again.
        viewModelCommentList.requestFailLiveData.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()){
                BudToastUtils.showShort(it)
            }
            binding.smartRefreshLayout.resetNoMoreData()
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    /**
     * Ends paging in two places. The refresh layout's own load-more view shows a fixed end text,
     * and the adapter gets a footer whose text depends on currentType. Load-more is turned off
     * until the next first page turns it back on and removes the footer.
     */
    private fun setNoMoreData(){
        binding.loadMore.budBottomText.text="没有更多数据了"
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()

        if (currentType== ReceiveInteractionTypeEnum.Comment.type) {
            bindingFooterView.budBottomText.text = "没有更多评论了"
        } else {
            bindingFooterView.budBottomText.text = "没有更多数据了"
        }
        bindingFooterView.budBottomText.visibility = View.VISIBLE
        bindingFooterView.budNewrefreshLayout.visibility = View.GONE

        binding.smartRefreshLayout.setEnableLoadMore(false)
        ugcDetaliRecyclerviewAdapter.addFooterView(bindingFooterView.root)

    }

    /**
     * Smooth scroller that, when it has to scroll, aligns the target view's end edge with the
     * list's end edge on both axes (SNAP_TO_END).
     */
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_END
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_END
        }
    }

    /**
     * Gets counts already formatted by toBudCommonNumString. onCommentUpdate runs after a post or
     * reply raises the comment count. onLikeUpdate runs when a first like page arrives. Neither
     * runs on delete or in updateLikeData.
     */
    interface ReceiveFollowStatusCommentCallback{
        fun onLikeUpdate(likeNum: String)
        fun onCommentUpdate(commentNum: String)
    }

}
