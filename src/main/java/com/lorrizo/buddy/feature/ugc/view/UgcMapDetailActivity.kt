package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.UgcDetailHeaderNewLayoutBinding
import com.lorrizo.buddy.databinding.UgcDetailNoCommentBinding
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.viewmodel.PeopleImageViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetMapQuoteListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcMapDetailViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV
import android.app.Dialog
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
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.topic.view.HashTagClickText
import com.lorrizo.buddy.feature.ugc.utils.MarginUtils
import com.lorrizo.buddy.feature.ugc.view.atfriend.MsgEditText
import com.lorrizo.buddy.feature.ugc.view.atfriend.NoCopySpanEditableFactory
import com.lorrizo.buddy.feature.ugc.view.atfriend.SelectionSpanWatcher
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import kotlin.math.max
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.feature.h5share.ShareMapUrlDialog
import com.lorrizo.buddy.feature.ugc.data.UgcGamePlayStaySinleton
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.Constant
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.buddy.base.toBudCollectionToast
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.ugc.data.UgcCocosIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcCustomUnityImage
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.data.UnityConstant
import com.lorrizo.buddy.feature.ugc.data.UpdateUnityStateBean
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import android.content.Context
import android.text.TextUtils
import com.lorrizo.buddy.feature.ugc.data.UgcAtFriendsReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcModifyBean
import com.lorrizo.buddy.old.logicLayer.HyphenateHelper
import com.lorrizo.buddy.old.logicLayer.SharePreferenceHelper
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import android.annotation.SuppressLint
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcStateData
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total
import androidx.recyclerview.widget.LinearSmoothScroller
import com.lorrizo.buddy.feature.ugc.data.UgcVoteMapResponse
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentMapStateData
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddy.base.getCommentScroll
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.Interaction
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.SubInteraction
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.feature.newcoin.view.NewCoinActivity
import com.lorrizo.buddy.feature.ugc.data.UgcLoadingTipsData
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnBackGroundClickListener
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCancelClick
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCoinCosumeClick

/**
 * SetTextI18n is suppressed for the whole class because several labels are built from string
 * templates or fixed text, such as the reply hint, the author label and the price label.
 */
@SuppressLint("SetTextI18n")
class UgcMapDetailActivity : BaseActivity() {
    /**
     * Read from MapStyleLocalManager in initData; for mapType 1 maps, 0 shows the public and
     * private room buttons (room modes 0 and 1), and any other value shows closeOnlinePlay
     * instead, whose tap opens the game with room mode 3.
     */
    private var closeUgcOnLine = 0
    //当前通过什么路径进入详情
    var callSource = 0

    //地图数据源
    var mapInfoData: UgcMapInfoData? = null
    /**
     * Parsed from the "aliRec" extra only when that extra is non-empty; onMapInfoLoaded copies it
     * onto every loaded mapInfoData, and it is forwarded as JSON to the game screen and passed to
     * follow requests.
     */
    private var aliRec: UgcMapInfoData.AliRecData? = null

    /**
     * All four bindings are inflated at the top of onCreate before any init method runs, so each
     * of those methods may use them; being lateinit, any access before onCreate throws.
     */
    private lateinit var binding: UgcMapDetailActivityBinding
    /**
     * Its root is added as the comment adapter's header view in initRecyclerView, so it is layout
     * row 0 and data item i sits at layout position i + 1; that offset is why position + 1 appears
     * with getViewByPosition and notifyItemChanged throughout this class.
     */
    lateinit var bindingHeaderView: UgcDetailHeaderNewLayoutBinding
    private lateinit var bindingNoComment: UgcDetailNoCommentBinding
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding


    /**
     * ViewModelProvider keys a view model by its class, so these lazy getters and the viewModels()
     * delegates further down that name the same class all return one shared instance per activity.
     */
    private val viewModelCommentList by lazy {
        ViewModelProvider(this)[UgcCommentListViewModel::class.java]
    }
    /**
     * Public; carries the map info, like, collect, comment, follow, buy and coin requests used
     * across this page.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[UgcMapDetailViewModel::class.java]
    }
    private val viewModelMapQuoteList by lazy {
        ViewModelProvider(this)[UgcGetMapQuoteListViewModel::class.java]
    }


    private val viewModelPeopleImage by lazy {
        ViewModelProvider(this)[PeopleImageViewModel::class.java]
    }


    /**
     * Built on first access by the given initializers. The detail adapter holds one flat list in
     * display order: each top-level Interaction followed directly by its shown SubInteraction
     * replies, and every method that inserts or removes replies depends on that order.
     */
    private val ugcDetaliRecyclerviewAdapter: UgcDetaliRecyclerviewAdapter by lazy(DetailAdapterInitializer)
    private val ugcMapQuoteListRecyclerviewAdapter: UgcMapQuoteListRecyclerviewAdapter by lazy(QuoteListAdapterInitializer)

    /**
     * Filled from the last stored Realm token in initData. mUid is compared with the map owner's
     * uid to pick the own-map play button, the self follow label and the isMe flag of the more
     * menu; both values also go into the share link and share text.
     */
    private var mUid: String = ""
    private var mNick: String = ""


    


    /**
     * Overwritten in initData from MMKV key UGC_ID with the same fallback, so it keeps this value
     * when nothing is stored or initData fails before that read; it is sent with delete, purchase
     * and play-record requests.
     */
    var gameId = 761
    /**
     * Taken from the "diyMapId" extra; the fallback in initData reads mapInfoData, which is only
     * set once map info has loaded, so on a fresh page the id comes from the intent alone. An
     * empty id makes onCreate skip the map info request.
     */
    var diyMapId = ""

    /**
     * Passed unchanged to the more-menu dialog data in onMoreClick.
     */
    var isTop = 0

    // 当前互动类型
    var currentType = InteractionTypeEnum.Comment.type


    // 当前评论ID
    private var currentCommentId = ""

    // 当前正在回复的评论ID
    // 回复和评论计数器
    private var currentReply: Int = 0

    /* 当前颗粒 */
    private var currentInteraction: MultiItemEntity? = null

    /* 本地增加的评论数据 */
    // 本地评论缓存识别
    private var localCommentListData: List<MultiItemEntity>? = null
    /**
     * Keys are ids of top-level comments sent from this page (commentSent); values repeat the key
     * and are never read. Map.contains checks keys, so the refresh and load-more handlers drop
     * server items with these ids, since the sent comment already sits at the top of the list.
     * Cleared in onCreate and before a full reload after a game closes.
     */
    private var localCommentDatas = mutableMapOf<String, String>()
    /**
     * Same role for replies sent from this page (replySent), checked whenever a reply page
     * arrives; closeSubComment removes the entries of rows it takes away, so a collapsed reply
     * comes back from the server on the next expand instead of being filtered out.
     */
    private var localSubCommentDatas = mutableMapOf<String, String>()
    /**
     * Game-state callbacks pause the game only while this is true.
     */
    // 本页是否已跳转进入游戏
    private var currentPageToGame = false
    /**
     * Passed to the more-menu dialog data alongside isTop.
     */
    private var isFromPublish = 0

    //需要跳转到好友列表
    private var hasGotoAtFriendActivity = false
    /**
     * Lets the game-destroy handlers report stay time and refresh only once per game:
     * UNITY_IS_LOADED resets it to false while currentPageToGame holds, and the first
     * UNITY_DESTROY or COCOS_DESTROY that reports sets it to true, so a second destroy event does
     * nothing.
     */
    private var hasReportStayTime = false
    /**
     * Blocks repeated follow requests: the follow button clears it before calling followUserPost
     * and the follow and unfollow observers set it back, so taps in between are ignored.
     */
    private var isFollowDone = true
    /**
     * Saved from pngUrl on the first initView pass and used on the second pass as the Glide
     * thumbnail request while the full image loads.
     */
    private var smallUrl = ""
    /**
     * The userInfo of the reply being answered when currentReply is 2; it is sent with
     * subCommentMap so replySent can store it as secRepliedUserInfo on the new row.
     */
    private var currentUserInfo: UgcCommentListResponse.UserInfo? = null
    /**
     * From the "isPublicPage" extra; only forwarded to the more-menu dialog.
     */
    private var isPublicPage = false
    /**
     * Coin balance set in onTotalCoinLoaded; buyMap compares the price with it. Until the balance
     * arrives it is 0, so any positive price opens the panel in its not-enough state.
     */
    private var totalCoin = 0L
    /**
     * commentId and secCommentId come from the intent and name a comment to highlight. commentId
     * is sent with the first comment-list request; once that list arrives, commentId alone
     * highlights data item 0 for two seconds, and both together load that item's replies so
     * onSubCommentListLoaded can highlight the reply whose id equals secCommentId.
     */
    private var commentId = ""
    private var secCommentId = ""

    /**
     * Used only by deleteMap; its delete result is observed in initViewModel and handled by
     * onDeleteSuccess, which closes the page.
     */
    private val ugcManagerViewModel: UgcManagerViewModel by lazy {
        ViewModelProvider(this).get(UgcManagerViewModel::class.java)
    }

    /**
     * Registered while the activity is constructed, as the Activity Result API requires
     * registration before the activity starts; a RESULT_OK result only shows the collection toast.
     */
    val myGoToCollectionActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                "已加入合集".toBudCollectionToast()
            }
        }

    /**
     * Receives the friend picker result, whether the picker was opened by typing '@' or by tapping
     * atImage. The picked friends arrive as JSON under "ugcAtFriendsReturnDataStr" and become
     * mention spans in the comment box.
     */
    private val myActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Reset on any result, so a cancelled pick lets '@' open the picker again.
            hasGotoAtFriendActivity = false
            // Only a RESULT_OK result touches the text; a cancelled pick leaves the typed '@' in
            // place as plain text.
            if (it.resultCode == Activity.RESULT_OK) {
                val ugcAtFriendsReturnData =
                    GsonUtils.fromJson<UgcAtFriendsReturnData>(it.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                        UgcAtFriendsReturnData::class.java)
                // Null when the result carries no data intent; the deletion below runs only for an
                // explicit false, not for null.
                val atImageClick = it.data?.getBooleanExtra("atImageClick", false)
                val atFriendList = ugcAtFriendsReturnData.friendList
                if (!atFriendList.isNullOrEmpty()) {
                    // When the result reports false, the '@' just typed before the cursor is
                    // deleted because addAtSpan inserts its own '@' prefix. For example "hi @"
                    // with the cursor at 4 becomes "hi " with the cursor at 3, and the mention
                    // span is then added there.
                    if (atImageClick == false) {
                        //非新发布动态  添加@好友时  会舍去 @
                        /*留存editText选中位置*/
                        val selectionEnd: Int = binding.commmentEditText.selectionEnd
                        val spannableStringBuilder =
                            SpannableStringBuilder(binding.commmentEditText.text)
                        spannableStringBuilder.replace(
                            selectionEnd - 1,
                            selectionEnd,
                            ""
                        )
                        binding.commmentEditText.text = spannableStringBuilder
                        Selection.setSelection(
                            binding.commmentEditText.text,
                            selectionEnd - 1
                        )
                    }
                    // Null entries are skipped and a friend whose uid is already in atList is not
                    // added again, so picking someone already mentioned changes nothing.
                    for (atRelevantFriend in atFriendList) {
                        if (null == atRelevantFriend) continue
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
                            // The entry joins atList only when addAtSpan reports success, so
                            // atList holds exactly the mentions that have spans;
                            // sendBtnClickListener sends atList with the comment.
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
                // Focus is requested only when the box holds text, and only after 200 ms; the flag
                // 1 passed to showSoftInput equals InputMethodManager.SHOW_IMPLICIT.
                if (binding.commmentEditText.text.toString() != ""){
                    ThreadUtils.runOnUiThreadDelayed({
                        //从@好友页面返回  需要让输入框手动获取焦点
                        binding.commmentEditText.requestFocus()
                        val inputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(binding.commmentEditText, 1)
                    },200)
                }
            }
        }

    /**
     * Order matters: bindings first since every init step uses them, initData before initView
     * because the views read closeUgcOnLine and the extras, observers (initViewModel) registered
     * before any request is made, and the header attached in initRecyclerView before the first
     * list arrives. Only then are map info, coin balance and own profile requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcMapDetailActivityBinding.inflate(layoutInflater)
        bindingHeaderView = UgcDetailHeaderNewLayoutBinding.inflate(layoutInflater)
        bindingNoComment = UgcDetailNoCommentBinding.inflate(layoutInflater)
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        localCommentDatas.clear()
        localSubCommentDatas.clear()
        // The fields it sets, such as closeUgcOnLine, diyMapId and commentId, are read by every
        // later step of onCreate.
        initData()
        initViewModel()
        // First pass: mapInfoData is still null here, so it wires the comment box, the text
        // watcher and the event-bus observers and lays out the empty state; onMapInfoLoaded
        // repeats it with false once data exists.
        initView(true)
        // The no-argument overload is a separate method; it registers the game event observers and
        // the bottom vote listener.
        initView()
        initRecyclerView()
        // Without a map id no map info is requested, so the header stays in its first-pass state
        // and no comment list is ever loaded.
        if (diyMapId.isNotEmpty()) {
            viewModel.getUgcMapInfoData(diyMapId, "")
        }
        viewModel.getUgcBudTotalCoin()

        viewModelPeopleImage.getMyImage()

        // Both the page and the adapter start on the comment tab; onRefreshList and the send
        // handlers branch on currentType.
        currentType = InteractionTypeEnum.Comment.type
        ugcDetaliRecyclerviewAdapter.type = InteractionTypeEnum.Comment.type

        // A "publishMap" event from anywhere in the app closes this page.
        LiveEventBus.get<Any>("publishMap").observe(this) {
            finish()
        }
    }


    /**
     * Every step runs in one try block, so an exception, for example from the Realm helper, is
     * printed and every field after the failing step keeps its default.
     */
    private fun initData() {
        try {
            closeUgcOnLine = MapStyleLocalManager.getCustomLocalCloseUgcOnline()
            callSource = intent.getIntExtra("callSource", 0)
            val aliRecStr = intent.getStringExtra("aliRec") ?: ""
            if(aliRecStr != "") {
                aliRec = GsonUtils.fromJson(aliRecStr, UgcMapInfoData.AliRecData::class.java)
            }
            // MMKV read with 761 as the default, matching the field's initial value.
            gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
            diyMapId = intent.getStringExtra("diyMapId") ?: ""
            isTop = intent.getIntExtra("isTop", 0)
            isFromPublish = intent.getIntExtra("isFromPublish", 0)
            isPublicPage =
                intent.getBooleanExtra("isPublicPage", false)
            // mapInfoData has not been loaded when onCreate calls this, so this fallback only
            // yields an id if the field was set earlier.
            if (diyMapId == "") {
                diyMapId = mapInfoData?.DIYMapId ?: ""
            }
            commentId = intent.getStringExtra("commentId") ?: ""
            secCommentId = intent.getStringExtra("secCommentId") ?: ""
            // The helper is closed right after reading userId and nickName from lastToken.
            val realm: RealmHelper = RealmHelper()
            mUid = realm.lastToken.userId
            mNick = realm.lastToken.nickName
            realm.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These delegates share the default key with the lazy getters above, so viewModelMapInfo,
     * viewModelAddVote, viewModelAddMapComment and viewModel are one UgcMapDetailViewModel
     * instance, and viewModelMapComment is the same object as viewModelCommentList.
     */
    private val viewModelMapInfo : UgcMapDetailViewModel by viewModels()
    private val viewModelMapComment : UgcCommentListViewModel by viewModels()
    private val viewModelAddVote : UgcMapDetailViewModel by viewModels()
    private val viewModelCollect : com.lorrizo.buddy.feature.ugc.viewmodel.CollectionSetMapViewModel by viewModels()
    private val viewModelAddMapComment: UgcMapDetailViewModel by viewModels()

    private var lastScreenLocation: Array<IntArray>? = null
    private var lastClickView: View? = null
    private var keyboardCanShow = true

    /**
     * Runs twice: with isFirst true from onCreate while mapInfoData is null, and with false from
     * onMapInfoLoaded once data exists. Plain click listeners replace earlier ones, so setting
     * them again is harmless, but the TextWatcher and event-bus observers would pile up, which is
     * why they are added only when isFirst is true; the vote, count and double-tap listeners and
     * the quote list wait for the second pass.
     */
    private fun initView(isFirst: Boolean) {
        // With mapInfoData null (first pass) this takes the else branch: play layout hidden and
        // the input gets 15/10/15/10 dp margins; for mapType 0 the third margin becomes 151 dp,
        // leaving room for the visible play layout.
        if (mapInfoData?.mapType==0){
            binding.playLayout.visibility = View.VISIBLE
            MarginUtils.setMargins(binding.commmentEditTextLayout,ConvertUtils.dp2px(15f),ConvertUtils.dp2px(10f),ConvertUtils.dp2px(151f),ConvertUtils.dp2px(10f))
        }else{
            binding.playLayout.visibility = View.GONE
            MarginUtils.setMargins(binding.commmentEditTextLayout,ConvertUtils.dp2px(15f),ConvertUtils.dp2px(10f),ConvertUtils.dp2px(15f),ConvertUtils.dp2px(10f))
        }
        binding.wantToCreate.setOnCustomClickListener {
            onManagerClick(this, it)
        }
        // Skipped on the first pass; on the second it sets the collect icon from isCollect, the
        // negative-feedback marker from isNegativeFeedback, and the game room controls.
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
            // For mapType 1, closeUgcOnLine 0 shows the public room (mode 0) and private room
            // (mode 1) buttons; any other value hides them and shows closeOnlinePlay, which opens
            // mode 3. Other map types hide the room layout.
            if (info.mapType==1){
                if (closeUgcOnLine==0){
                    bindingHeaderView.gotoUnityGameLayout.visibility = View.VISIBLE
                    bindingHeaderView.closeOnlinePlay.visibility = View.GONE
                    //进入连机大厅
                    bindingHeaderView.publicRoomLayout.setOnCustomClickListener {
                        openGameMode0Click(this, it)
                    }
                    //私人房间
                    bindingHeaderView.privateRoomLayout.setOnCustomClickListener {
                        openGameMode1Click(this, it)
                    }
                }else{
                    bindingHeaderView.gotoUnityGameLayout.visibility = View.INVISIBLE
                    bindingHeaderView.closeOnlinePlay.visibility = View.VISIBLE
                    //点击弹窗
                    bindingHeaderView.closeOnlinePlay.setOnCustomClickListener {
                        openGameMode3Click(this, it)
                    }
                }
            }else{
                bindingHeaderView.gotoUnityGameLayout.visibility = View.INVISIBLE
            }
        }

        ///收藏
        binding.ivMapDetailCollect.setOnCustomClickListener {
            onCollectClick(this, it)
        }
        ///分享
        binding.ivMapDetailShare.setOnCustomClickListener {
            onShareClick(this, it)
        }

        //点赞
        binding.coverRoot.setOnCustomClickListener {
            onHideKeyboardClick(this, it)
        }
        //@好友
        binding.atImage.setOnCustomClickListener {
            onAtFriendClick(this, it)
        }
        // Drops mentions left from an earlier pass, then installs an editable factory so any text
        // placed in the box later, setText included, is wrapped with the span watcher for
        // MsgEditText.MyTextSpan mentions.
        binding.commmentEditText.clearAtList()
        binding.commmentEditText.setEditableFactory(
            NoCopySpanEditableFactory(SelectionSpanWatcher(MsgEditText.MyTextSpan::class)))
        // Setting even a null click listener makes the view clickable, so the loading overlay
        // takes taps instead of passing them to the views under it.
        binding.ugcLoadingLayout.setOnClickListener(null)
        setUploadingVisible(View.GONE)
        // The vote layout is enabled again on every pass, since voteImageClick disables it until a
        // result arrives.
        bindingHeaderView.bottomVoteLayout.isEnabled = true
        // The first pass only stores the small image url; the second loads the full pngUrl with
        // the stored url as a thumbnail request.
        if (isFirst){
            smallUrl = mapInfoData?.pngUrl?: ""
        }else{
            Glide.with(this).load(mapInfoData?.pngUrl).thumbnail(Glide.with(this).load(smallUrl)).into(bindingHeaderView.rivProjectImage)
        }

        bindingHeaderView.tvProjectTitle.text = mapInfoData?.mapName
        Glide.with(this).load(mapInfoData?.headUrl).into(bindingHeaderView.civProjectCreatorHead)
        bindingHeaderView.tvCreatorName.text = mapInfoData?.nick
        // Every occurrence of "#name" in the description gets a HashTagClickText span for that
        // hashtag id. Example: description "#a x #a" with hashtag "a" finds index 0, then a search
        // from 1 finds 5, then a search from 6 finds -1 and the loop stops.
        val hashList = mapInfoData?.hashtags
        if (!hashList.isNullOrEmpty()) {
            val content = mapInfoData?.description ?: ""
            val ss = SpannableString(content)
            hashList.forEach {
                if (it!=null){
                    val itemContent = "#${it.hashtagName}"
                    if (itemContent != "" && content != ""){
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
            // Clickable spans only receive taps through a link movement method; highlightColor
            // tints a span while it is pressed.
            bindingHeaderView.tvProjectDesc.text = ss
            bindingHeaderView.tvProjectDesc.movementMethod =
                TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            bindingHeaderView.tvProjectDesc.highlightColor = Color.parseColor("#669C77FF")
        }else{
            bindingHeaderView.tvProjectDesc.text = mapInfoData?.description
        }

        // 处理描述中的@
        val userList = mapInfoData?.atDatas
        // Mentions are layered onto the text already shown, and a SpannableString copy of it keeps
        // the hashtag spans; the offsets come from the raw description and match the shown text
        // because that text was built from the same string.
        if (!userList.isNullOrEmpty()) {
            val content = mapInfoData?.description ?: ""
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

        // With neither hashtags nor mentions the description is shown as plain text.
        if (hashList.isNullOrEmpty() && userList.isNullOrEmpty()){
            bindingHeaderView.tvProjectDesc.text = mapInfoData?.description
        }

        // The like count label is written only on the second pass, once data exists.
        val upCount = mapInfoData?.publishInfo?.upVoteNum
        if (upCount!=null && !isFirst){
            bindingHeaderView.detailUpNumBottom.text = upCount.toBudCommonNumString()
        }
        val downCount = mapInfoData?.publishInfo?.downVoteNum
        bindingHeaderView.tvCreatorDesc.text = mapInfoData?.updateTime
        // The like icon is reset to unliked and switched to liked only when userFeedBack is 1.
        // Across the observers, userFeedBack 1 is set by a like, 2 by a negative-feedback result
        // and 3 by a cancel, and liking is offered from 0 or 3.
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
        // These taps are wired only on the second pass, so before map info arrives the like,
        // like-count, comment and play controls do nothing.
        if (!isFirst){
            bindingHeaderView.detailUpImageBottom.setOnCustomClickListener {
                onVoteClick(this, it)
            }
            bindingHeaderView.detailUpNumBottom.setOnClickListener{
                onLikePeopleClick(this, it)
            }
            bindingHeaderView.ivProjectComment.setOnClickListener {
                onCommentFocusClick(this, it)
            }
            bindingHeaderView.ivProjectPlay.setOnClickListener {
                onPlayPeopleClick(this, it)
            }
            bindingHeaderView.tvProjectPlayNum.setOnClickListener {
                onPlayPeopleCountClick(this, it)
            }
        }
        binding.ugcMapdetailBack.setOnClickListener {
            onBackClick(this, it)
        }
        binding.ugcMapdetailToprightSetting.setOnCustomClickListener {
            onMoreClick(this, it)
        }
        bindingHeaderView.civProjectCreatorHead.setOnCustomClickListener {
            onAuthorClick(this, it)
        }

        // Multi-line input with the Send IME action; pressing Send is handled in
        // onCommentEditorAction.
        binding.commmentEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.commmentEditText.imeOptions = EditorInfo.IME_ACTION_SEND
        binding.commmentEditText.setSingleLine(false)
        binding.commmentEditText.setHorizontallyScrolling(false)
        binding.commmentEditText.setOnEditorActionListener { v, actionId, event ->
            onCommentEditorAction(this, v, actionId, event)
        }
        // One watcher for the page's lifetime. It compares lengths to tell deletions from
        // insertions, opens the friend picker when an insertion leaves '@' just before the cursor,
        // restyles the send button, and keeps the text at 100 characters or fewer.
        if (isFirst) binding.commmentEditText.addTextChangedListener(object : TextWatcher {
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
                // The length before the edit, read in afterTextChanged to tell a deletion (text
                // got shorter) from an insertion.
                mPreviousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBackSpace = mPreviousLength > (s?.length ?: 0)
                val selectionEnd = binding.commmentEditText.selectionEnd
                // Only an insertion with the cursor right after an '@' launches the picker;
                // hasGotoAtFriendActivity keeps further '@' edits from launching it again until
                // the launcher callback clears the flag. Returning here skips the length check for
                // that edit.
                if (selectionEnd > 0 && !mBackSpace) {
                    val startChar: Char? = binding.commmentEditText.text?.get(selectionEnd - 1)
                    if (startChar == '@') {
                        if (!hasGotoAtFriendActivity){
                            val intent = Intent(this@UgcMapDetailActivity, UgcMapDetailAtMyFriendActivity::class.java)
                            myActivityLauncher.launch(intent)
                            hasGotoAtFriendActivity = true
                        }
                        return
                    }
                }
                // Restyles the send button for the current text.
                sendBtnClick()
                val editable = binding.commmentEditText.text
                val len: Int = editable?.length ?: 0
                // Over 100 characters the last accepted text is restored with the cursor at its
                // end. Example: 100 characters plus a 5-character paste gives 105, the toast shows
                // and setText brings back the 100; that setText runs this watcher again, which
                // sees a shorter text and stores those 100 as currentText.
                if (len > 100) {
                    BudToastUtils.showShort("评论字数不能超过100")
                    binding.commmentEditText.setText(currentText)
                    Selection.setSelection(binding.commmentEditText.text as Spannable, currentText.length)
                }else{
                    currentText = SpannableStringBuilder(binding.commmentEditText.text)

                }
            }
        })

        // The callback receives the soft keyboard height, which onCoverVisibilityChanged treats as
        // shown when positive.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            onCoverVisibilityChanged(this, height)
        }

        // Registered on the first pass only, bound to this activity's lifecycle.
        if (isFirst){
            LiveEventBus.get("UGC_DETAIL_TO_USERINFO_STATE_CHANGE", Boolean::class.java).observe(this, Observer {
                if (it){
                    LogUtils.e("UGC_DETAIL_TO_USERINFO_STATE_CHANGE_finish")
                    finish()
                }
            }
            )
            LiveEventBus.get("GAME_PAUSE", Boolean::class.java).observe(this) {
                onGameStateChanged(this, it)
            }
            LiveEventBus.get("updateMapInfo", Boolean::class.java).observe(this) {
                onMapInfoRefresh(this, it)
            }
        }else{
            // Second pass: sets up the horizontal quote list and asks for its first page when the
            // map id is known.
            initMapQuoteRecyclerView()
            val mapId = mapInfoData?.DIYMapId ?: ""
            if (mapId!=""){
                viewModelMapQuoteList.getMapQuoteList(mapId,true)
            }
        }

        // Double-tapping the header image takes the same path as the like button.
        if (!isFirst){
            bindingHeaderView.ugcMapdetailImageLayout.setOnDoubleClickListener {
                onVoteClick(this, bindingHeaderView.ugcMapdetailImageLayout)
            }
        }
    }

    /**
     * Opens UgcManagerActivity from wantToCreate unless mapType is 0. Like the other click helpers
     * below, it takes the activity explicitly and ignores the view; every caller passes this.
     */
    private fun onManagerClick(activity: UgcMapDetailActivity, view: View) {
        if (activity.mapInfoData?.mapType == 0) {
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }

        val intent = Intent(activity, UgcManagerActivity::class.java)
        intent.putExtra("fromPublishEditActivity", false)
        activity.startActivity(intent)
    }

    /**
     * Room mode 0, from the public room button; openUgcGame runs only when isOpenGame allows it.
     */
    private fun openGameMode0Click(activity: UgcMapDetailActivity, view: View) {
        if (activity.isOpenGame()) {
            activity.openUgcGame(0)
        }
    }

    /**
     * Room mode 1, from the private room button.
     */
    private fun openGameMode1Click(activity: UgcMapDetailActivity, view: View) {
        if (activity.isOpenGame()) {
            activity.openUgcGame(1)
        }
    }

    /**
     * Room mode 3, from closeOnlinePlay, shown when closeUgcOnLine is not 0.
     */
    private fun openGameMode3Click(activity: UgcMapDetailActivity, view: View) {
        if (activity.isOpenGame()) {
            activity.openUgcGame(3)
        }
    }

    // 收藏按钮
    private fun onCollectClick(activity: UgcMapDetailActivity, view: View) {
        // Toggles collection optimistically: the icon, the isCollect flag and the toast change at
        // once, before voteMap is answered, and the request itself is sent only when the map id is
        // known. A null isCollect counts as 0, so the first tap collects.
        if (activity.mapInfoData?.mapType == 0) {
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }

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
                    activity.viewModel.voteMap(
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
            activity.mapInfoData?.isCollect = 0
            (activity.mapInfoData?.DIYMapId ?: "").let {
                if (it.isNotEmpty()) {
                    activity.viewModel.voteMap(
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
        // Builds a share link from diyMapId, a 1 or 0 debug flag and the viewer's uid, with the
        // map name as title (a fixed fallback when null), the viewer's nickname in the share text
        // and the map image (a fallback logo when null); without a map id it only shows an error
        // toast.
        if (activity.mapInfoData?.mapType == 0) {
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }

        if (activity.diyMapId.isNotEmpty()) {
            val shareUrl =
                "https://share.example/h5-share/index.html?DIYMapId=${activity.diyMapId}&isDebug=${if (Constant.DEBUG) 1 else 0}&fromUid=${activity.mUid}"
            val shareTitle = activity.mapInfoData?.mapName ?: "BUD"
            val shareInfo = "${activity.mNick}在BUD发现一个超赞的地图"
            val imgUrl = activity.mapInfoData?.pngUrl ?: "https://cdn.example/logo.png"
            ShareMapUrlDialog.show(ShareMapCallback(activity, shareUrl, shareTitle, shareInfo, imgUrl))

        } else {
            BudToastUtils.showShort("地图数据异常")
        }
    }

    // 收起键盘
    private fun onHideKeyboardClick(activity: UgcMapDetailActivity, view: View) {
        // Taps on coverRoot, which is shown while the keyboard is up, hide the keyboard.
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
        // Opens the friend picker with atImageClick true; the launcher callback deletes a typed
        // '@' only when the result says false, so no character is removed for this path.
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
        // Blocks mapType 0, then runs voteImageClick, which likes or unlikes depending on
        // userFeedBack.
        if (activity.mapInfoData?.mapType == 0) {
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }

        activity.voteImageClick()
    }

    // 喜欢这张图的人 - 点击查看所有点赞人员
    private fun onLikePeopleClick(activity: UgcMapDetailActivity, view: View) {
        // Opens the list of people who liked this map, keyed by diyMapId.
        val intent = Intent(activity, LikePeopleActivity::class.java)
        intent.putExtra("diyMapId", activity.diyMapId)
        activity.startActivity(intent)
    }

    // 展开输入框并弹出键盘
    private fun onCommentFocusClick(activity: UgcMapDetailActivity, view: View) {
        // Runs focusCommentInput 200 ms after the tap instead of inside the click handler.
        ThreadUtils.runOnUiThreadDelayed({
            focusCommentInput(activity)
        }, 200)
    }

    // 聚焦输入框并显示键盘
    private fun focusCommentInput(activity: UgcMapDetailActivity) {
        // Takes focus first, then asks for the keyboard with SHOW_IMPLICIT.
        activity.binding.commmentEditText.requestFocus()
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(activity.binding.commmentEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    // 跳转到游玩人数页面
    private fun onPlayPeopleClick(activity: UgcMapDetailActivity, view: View) {
        // Opens the player list for this map; onPlayPeopleCountClick below does the same from the
        // count label.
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
        // Calls the base class back handling directly.
        super.onBackPressed()
    }

    // 更多点击
    private fun onMoreClick(activity: UgcMapDetailActivity, view: View) {
        // Fills the more-menu data: isMe when the owner's uid equals mUid, isNegative from
        // isNegativeFeedback (0 when unknown), isFromRecommand when mapInfoData carries an aliRec,
        // and isShowJoinColection always 1; the chosen actions go to MapActionClickListener.
        val bottomData = UgcReportBottomDialog.ReportBottomData()
        val isMe = if (activity.mapInfoData?.uid == activity.mUid) 1 else 0
        bottomData.isTop = activity.isTop
        bottomData.isFromPublish = activity.isFromPublish
        bottomData.isMe = isMe
        bottomData.isNegative = activity.mapInfoData?.isNegativeFeedback ?: 0
        bottomData.isFromRecommand =
            if (activity.mapInfoData?.aliRec != null) 1 else 0
        bottomData.isShowJoinColection = 1
        bottomData.isPublicPage = activity.isPublicPage
        UgcReportBottomDialog.show(
            activity,
            bottomData,
            MapActionClickListener(activity)
        )
    }

    // 作者点击
    private fun onAuthorClick(activity: UgcMapDetailActivity, view: View) {
        // Opens the author's profile and clears currentPageToGame, so game events arriving
        // afterwards no longer pause, resume or report for this page.
        val authorId = activity.mapInfoData?.uid ?: ""
        if (authorId.isNotEmpty()) {
            UserInfoManager.simplifyJumUserInfo(activity, authorId, MobUtils.ProfileRecordName.UGCMAPDETAIL)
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
        // The Send action sends the comment and returns true to consume it; other actions return
        // false and get default handling. Unlike the send button, this path has no mapType check.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            activity.sendBtnClickListener()
            return true
        }
        return false
    }

    // 遮罩层显示/隐藏处理
    private fun onCoverVisibilityChanged(activity: UgcMapDetailActivity, visibility: Int) {
        // The argument is the keyboard height from KeyboardUtils. Keyboard up: show the
        // tap-to-close cover and the send button, hide the play layout and rebind the send click.
        // Keyboard down: if the box is empty the hint and currentReply return to a top-level
        // comment, otherwise the reply target is kept; the play layout is then visible only for
        // mapType 0.
        if (visibility > 0) {
            // 显示评论输入框
            activity.binding.coverRoot.visibility = View.VISIBLE
            activity.binding.playLayout.visibility = View.GONE
            activity.binding.commentSendBtn.visibility = View.VISIBLE
            activity.sendBtnClick()
            activity.binding.commentSendBtn.setOnCustomClickListener { onCommentSendClick(activity, it) }
        } else {
            // 隐藏评论输入框
            activity.binding.coverRoot.visibility = View.GONE
            if (activity.binding.commmentEditText.text.toString() == "") {
                activity.binding.commmentEditText.hint = "评论…"
                activity.currentReply = 0
            }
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
        // Sends through sendBtnClickListener unless mapType is 0.
        if (activity.mapInfoData?.mapType == 0) {
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }

        activity.sendBtnClickListener()
    }

    // 重新获取地图信息
    private fun onMapInfoRefresh(activity: UgcMapDetailActivity, refresh: Boolean?) {
        // Reloads map info on "updateMapInfo"; the result arrives in onMapInfoLoaded, which
        // renders the page again.
        if (activity.diyMapId.isNotEmpty()) {
            activity.viewModel.getUgcMapInfoData(activity.diyMapId, "")
        }
    }

    // 游戏暂停回调
    private fun onGameStateChanged(activity: UgcMapDetailActivity, isPause: Boolean?) {
        // The event value is ignored: any GAME_PAUSE event pauses UgcGamePlayStaySinleton on the
        // UI thread when currentPageToGame holds.
        ThreadUtils.runOnUiThread {
            pauseGameIfNeeded(activity)
        }
    }

    // 暂停游戏
    private fun pauseGameIfNeeded(activity: UgcMapDetailActivity) {
        // Only pauses when the last navigation from this page went into a game.
        if (activity.currentPageToGame) {
            UgcGamePlayStaySinleton.getInstance().gamePause()
        }
    }

    /**
     * Registers the game lifecycle event observers and the bottom vote listener; called once from
     * onCreate. Each handler posts its view work to the UI thread.
     */
    private fun initView() {
        // A running event resumes UgcGamePlayStaySinleton only when this page launched the game.
        LiveEventBus.get(UnityConstant.UNITY_IS_RUNNING, Boolean::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                if (currentPageToGame) {
                    UgcGamePlayStaySinleton.getInstance().gameResume()
                }
            }
        }
        // When the game has loaded: hide the loading text, reset hasReportStayTime and start stay
        // tracking with the current map info if this page launched it, then hide the loading
        // overlay one second later.
        LiveEventBus.get(UnityConstant.UNITY_IS_LOADED, Boolean::class.java).observe(this) {
            // unity 加载完毕
            ThreadUtils.runOnUiThread {
                binding.loadingTextLayout.visibility = View.GONE
                if (currentPageToGame) {
                    hasReportStayTime = false
                    mapInfoData?.let { data ->
                        UgcGamePlayStaySinleton.getInstance().gameStart(data)
                    }
                }
            }
            ThreadUtils.runOnUiThreadDelayed({
                setUploadingVisible(
                    View.GONE
                )
            }, 1000)
        }
        LiveEventBus.get(UnityConstant.UNITY_DESTROY, String::class.java).observe(this) {
            // The JSON payload is parsed on the observer's thread before posting; freshState 1
            // asks for the map info and the first comment page to be reloaded.
            val freshState = GsonUtils.fromJson(
                it, UpdateUnityStateBean::class.java
            ).freshState
            // Clears the running flag, overlay and focus for any destroy event, but the keyboard
            // hide, stay-time report and reload run only for a game this page launched, and only
            // once per game through hasReportStayTime.
            ThreadUtils.runOnUiThread {
                binding.loadingTextLayout.visibility = View.GONE
                UgcUnityIsRunningSingleton.isRunning = false
                setUploadingVisible(View.GONE)
                binding.commmentEditText.clearFocus()
                if (currentPageToGame) {
                    val imm =
                        binding.commmentEditText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.commmentEditText.windowToken, 0)
                    if (!hasReportStayTime) {
                        UgcGamePlayStaySinleton.getInstance().gameEnd()
                        UgcGamePlayStaySinleton.getInstance().reportGameStayTime(this)
                        // Both local caches are cleared before the comment reload, because
                        // setNewData replaces the whole list and the server page now holds the
                        // comments sent earlier from this page.
                        if (freshState == 1) {
                            if (diyMapId.isNotEmpty()) {
                                viewModel.getUgcMapInfoData(diyMapId, "")
                            }
                            localCommentDatas.clear()
                            localSubCommentDatas.clear()
                            viewModelCommentList.getCommentList(
                                InteractionTypeEnum.Comment.type, diyMapId, true
                            )
                        }
                        hasReportStayTime = true
                    }
                }
            }
        }
        // Same as UNITY_DESTROY, except the map info and comment list are always reloaded, with no
        // freshState check.
        LiveEventBus.get(UnityConstant.COCOS_DESTROY, String::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                binding.loadingTextLayout.visibility = View.GONE
                UgcCocosIsRunningSingleton.isRunning = false
                setUploadingVisible(View.GONE)
                binding.commmentEditText.clearFocus()
                if (currentPageToGame) {
                    val imm =
                        binding.commmentEditText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.commmentEditText.windowToken, 0)
                    if (!hasReportStayTime) {
                        UgcGamePlayStaySinleton.getInstance().gameEnd()
                        UgcGamePlayStaySinleton.getInstance().reportGameStayTime(this)
                        if (diyMapId.isNotEmpty()) {
                            viewModel.getUgcMapInfoData(diyMapId, "")
                        }
                        localCommentDatas.clear()
                        localSubCommentDatas.clear()
                        viewModelCommentList.getCommentList(
                            InteractionTypeEnum.Comment.type, diyMapId, true
                        )

                        hasReportStayTime = true
                    }
                }
            }
        }

        // Carries a UgcMapInfoData JSON from the running game for a new game to start; handled on
        // the UI thread by openNewCCGameFromCocos.
        LiveEventBus.get(UnityConstant.EVENT_KEY_COCOS_MAP_INFO_DATA, String::class.java).observe(this) { ugcMapInfoDataJson ->
            // unity调用cocos时回调
            ThreadUtils.runOnUiThread {
                openNewCCGameFromCocos(ugcMapInfoDataJson)
            }
        }

        // Reloads map info for this page's diyMapId whenever that event fires.
        LiveEventBus.get(UnityConstant.EVENT_START_NEW_CC_GAME, Boolean::class.java).observe(this) {
            if (diyMapId.isNotEmpty()) {
                viewModel.getUgcMapInfoData(diyMapId, "")
            }
        }

        // 赞赏或取消赞赏地图
        bindingHeaderView.bottomVoteLayout.setOnClickListener {
            // Blocks mapType 0 before anything else.
            if (mapInfoData?.mapType == 0) {
                ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                return@setOnClickListener
            }

            // This layout only likes: it returns unless userFeedBack is 0 or 3, and also when
            // mapInfoData is null since null equals neither. The isEnabled check drops taps while
            // a vote request is outstanding.
            if (mapInfoData?.userFeedBack != 0 && mapInfoData?.userFeedBack != 3) {
                return@setOnClickListener
            }
            if (bindingHeaderView.bottomVoteLayout.isEnabled) {
                voteImageClick()
            }
        }

    }

    /**
     * Public; builds a delete request for one published map with gameId and hands it to
     * ugcManagerViewModel. An empty id sends nothing.
     */
    fun deleteMap(diyMapId: String) {
        if (diyMapId.isNotEmpty()) {
            val map = UgcPostSetGameMap()
            map.oper = UgcsetGameMapEnum.Delete.type
            map.delPublishKeys = arrayListOf(diyMapId)
            map.gameId = gameId
            ugcManagerViewModel.deletePublishedGameMap(map)
        }
    }

    /**
     * Parses the game's map JSON and sets currentPageToGame even for mapType 0, which only shows
     * the toast. For mapType 1 it launches UgcUnityMusicWebView with the new map's name, images,
     * author, full JSON and onlineVersion, but this page's aliRec and callSource. recordPlayTime
     * then runs for this page's mapInfoData whatever the type.
     */
    private fun openNewCCGameFromCocos(ugcMapInfoDataJson: String) {
        if (ugcMapInfoDataJson.isNotEmpty()) {
            val cocosMapInfoData = GsonUtils.fromJson(
                ugcMapInfoDataJson, UgcMapInfoData::class.java
            )
            // cocos 返回的数据对象
            cocosMapInfoData?.run {
                currentPageToGame = true
                when (mapType) {
                    0 -> { // 2D
                        ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                    }

                    1 -> { // 3D
                        val enter = Intent(this@UgcMapDetailActivity, UgcUnityMusicWebView::class.java)
                        enter.putExtra("mapName", cocosMapInfoData?.mapName)
                        enter.putExtra("from", "UgcMapDetailActivity")
                        enter.putExtra(
                            "pngUrl",
                            cocosMapInfoData?.pngUrl
                        )
                        enter.putExtra("author", cocosMapInfoData?.nick)
                        enter.putExtra(
                            "landPngUrl",
                            cocosMapInfoData?.landPngUrl
                        )

                        MobUtils.playUnityMap(this@UgcMapDetailActivity)
                        MobUtils.play2Dor3DMap(this@UgcMapDetailActivity, "3D")
                        enter.putExtra(
                            "mapInfoData",
                            GsonUtils.toJson(cocosMapInfoData)
                        )
                        enter.putExtra(
                            "unityImageStr",
                            UgcCustomUnityImage.unityImageStr
                        )

                        if(aliRec != null){
                            enter.putExtra("aliRec", GsonUtils.toJson(aliRec))
                        }
                        enter.putExtra("callSource", callSource)

                        enter.putExtra("onlineVersion", cocosMapInfoData?.onlineVersion)

                        // Marked running before the screen starts; openUgcGame checks this flag to
                        // refuse a second launch.
                        UgcUnityIsRunningSingleton.isRunning = true

                        startActivity(enter)
                    }
                }
                recordPlayTime()
            }
        }
    }

    /**
     * Runs on each second-pass initView. The item decoration is added only when none exists,
     * because addItemDecoration stacks another spacing on every call; the layout manager and
     * adapter are simply replaced. Pull-to-refresh is off, and load-more requests the next page
     * with false where the first request passed true.
     */
    private fun initMapQuoteRecyclerView() {
        bindingHeaderView.smartRefreshLayout.setEnableRefresh(false)
        val itemDecorator = RecyclerViewHorizontalMargin(
            0, ConvertUtils.dp2px(8f)
        )
        if (bindingHeaderView.mapQuoteListRecyclerview.itemDecorationCount == 0) {
            bindingHeaderView.mapQuoteListRecyclerview.addItemDecoration(itemDecorator)
        }
        bindingHeaderView.mapQuoteListRecyclerview.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // A tap on a quote item opens MaterialDetailActivity for that item's map id, unless this
        // map is mapType 0 or the item has no id.
        ugcMapQuoteListRecyclerviewAdapter.setOnItemChildClickListener { _, _, position ->
            if (mapInfoData?.mapType == 0) {
                ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                return@setOnItemChildClickListener
            }
            val data = ugcMapQuoteListRecyclerviewAdapter.getItem(position)
            val diyMapId = data?.DIYMapId ?: ""
            if (diyMapId != "") {
                val enter = Intent(this@UgcMapDetailActivity, MaterialDetailActivity::class.java)
                enter.putExtra("diyMapId", diyMapId)
                startActivity(enter)
            }
        }
        bindingHeaderView.mapQuoteListRecyclerview.adapter =
            ugcMapQuoteListRecyclerviewAdapter

        bindingHeaderView.smartRefreshLayout.setOnLoadMoreListener {
            viewModelMapQuoteList.getMapQuoteList(diyMapId, false)
        }
    }

    /**
     * Sends the text in the box; empty text only shows a toast. It starts the spinner, copies
     * atList into new AtData objects and routes by currentReply: 0 posts a top-level comment, 1 a
     * reply to the Interaction in currentInteraction, 2 a reply to a reply, sending
     * currentUserInfo. The last argument is the root comment id: the Interaction's own id for 1,
     * its parent's id for 2.
     */
    private fun sendBtnClickListener() {
        val msg = binding.commmentEditText.text.toString()
        if (msg.isNotEmpty()){
            binding.ivSendBtnLoading.visibility = View.VISIBLE
            binding.commentSendBtn.text = ""
            AnimationUtils.rotateLoading(binding.ivSendBtnLoading)
            // The copies carry only nick and atUid from the box's mentions.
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
            // currentReply is set by row taps (1 for a top-level comment, 2 for a reply) and reset
            // to 0 by the send observers and by hiding the keyboard over an empty box.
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
        // Public. The hint names the user being answered; callers set currentReply and the target
        // before calling it.
        binding.commmentEditText.hint = "回复@$toUser"
        binding.commmentEditText.requestFocus()
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.commmentEditText, 1)
    }

    //评论按钮可用与不可用
    private fun sendBtnClick() {
        // Only restyles the button: text that is not blank after trimming gets the active
        // background and dark text, otherwise the inactive style; the button stays clickable
        // either way.
        val input = binding.commmentEditText.text.toString()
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
        // The header is removed before being added, so a second call would not add it twice.
        // Load-more requests the next page of whichever tab currentType names; pull-to-refresh is
        // off.
        binding.ugcDetialRecyclerview.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        ugcDetaliRecyclerviewAdapter.apply {
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }

            setOnItemChildLongClickListener { adapter, view, position ->
                onItemChildLongClick(adapter, view, position)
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
           onRefreshList(it)
        }
    }

    /**
     * BaseQuickAdapter passes the data index here, without the header; the rows' layout positions
     * are one higher, hence position + 1 with getViewByPosition below.
     */
    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The return inside apply leaves onItemChildClick itself, so every row action is blocked
        // for mapType 0.
        mapInfoData?.apply {
            if (mapType == 0) {
                ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                return
            }
        }
        when (view.id) {
            // Avatar taps open that user's profile and clear currentPageToGame, as onAuthorClick
            // does.
            R.id.commentHeadIcon -> {
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                val uid = interaction.userInfo?.userId ?: ""
                if (uid.isNotEmpty()) {
                    UserInfoManager.simplifyJumUserInfo(
                        this,
                        uid,
                        MobUtils.ProfileRecordName.UGCMAPDETAIL
                    )
                    currentPageToGame = false
                }
            }

            // Tapping a top-level row, or its reply button below, sets reply mode 1 with that
            // comment as target; a row without a nickname is ignored.
            R.id.item_root -> {
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                val toUser = interaction.userInfo?.nickname
                if (toUser != null) {
                    currentReply = 1
                    currentCommentId = interaction.commentId
                    currentInteraction = interaction
                    showEditText(toUser)
                }
            }

            // DoubleCLickUtils filters quick repeat taps; the label shows a loading text until the
            // first page of replies arrives in onSubCommentListLoaded.
            R.id.moreReplyLayout -> {
                if (!DoubleCLickUtils.isAdapterClickAllowed(view, position)) return
                val moreReplyLayout = view as ConstraintLayout
                val findViewById = moreReplyLayout.findViewById<TextView>(R.id.moreReply)
                findViewById.text = "加载中..."
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                viewModelCommentList.getSubCommentList(
                    interactionInfo = interaction,
                    mapId = diyMapId,
                    commentId = interaction.commentId,
                    isFirstRequestData = true
                )
            }

            // Only the last shown reply of a comment carries the more/collapse footer (isSubLast).
            // When isListLast says all replies are shown, the tap clears that comment's paging
            // state through clearCommentCookie and collapses them; otherwise it loads the next
            // page for the parent.
            R.id.subMoreReplyLayout -> {
                if (!DoubleCLickUtils.isAdapterClickAllowed(view, position)) return
                val subMoreReply = view as ConstraintLayout
                val findViewById = subMoreReply.findViewById<TextView>(R.id.subMoreReply)
                findViewById.text = "加载中..."
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                if (!interaction.isSubLast) {
                    return
                }
                //收起评论
                if (interaction.isListLast) {
                    interaction.parent?.commentId?.let {
                        viewModelCommentList.clearCommentCookie(it)
                    }
                    closeSubComment(interaction)
                } else {
                    interaction.parent?.commentId?.let { commentId ->
                        val index = ugcDetaliRecyclerviewAdapter.data.indexOf(interaction.parent)
                        val parent = interaction.parent
                        if (parent != null) {
                            viewModelCommentList.getSubCommentList(
                                interactionInfo = parent,
                                mapId = diyMapId,
                                commentId = commentId,
                                isFirstRequestData = false
                            )
                        }
                    }
                }

            }

            R.id.reply -> {
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                val toUser = interaction.userInfo?.nickname
                if (toUser != null) {
                    currentReply = 1
                    currentCommentId = interaction.commentId
                    currentInteraction = interaction
                    showEditText(toUser)
                }
            }

            // Replying to a reply uses mode 2 and keeps the replied user's info for
            // secRepliedUserInfo.
            R.id.subReply -> {
                val subInteraction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                val toUser = subInteraction.userInfo?.nickname
                if (toUser != null) {
                    currentReply = 2
                    currentCommentId = subInteraction.commentId
                    currentUserInfo = subInteraction.userInfo
                    currentInteraction = subInteraction
                    showEditText(toUser)
                }
            }

            // position + 1 converts the data index to the layout position getViewByPosition needs;
            // the trailing 0 marks a top-level comment for the result handlers.
            R.id.commentVoteImage -> {
                //点赞，取消点赞
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                val commentVoteNum = ugcDetaliRecyclerviewAdapter.getViewByPosition(
                    binding.ugcDetialRecyclerview,
                    position + 1,
                    R.id.commentVoteNum
                ) as TextView

                commentVoteOrCancleImageClick(
                    view as ImageView,
                    commentVoteNum,
                    interaction.commentId,
                    position,
                    0
                )
            }

            // Same for replies, with 1 as the comment type.
            R.id.subCommentVoteImage -> {
                //二级点赞，取消点赞
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                val commentVoteNum = ugcDetaliRecyclerviewAdapter.getViewByPosition(
                    binding.ugcDetialRecyclerview,
                    position + 1,
                    R.id.subCommentVoteNum
                ) as TextView
                commentVoteOrCancleImageClick(
                    view as ImageView,
                    commentVoteNum,
                    interaction.commentId,
                    position,
                    1
                )
            }

            R.id.subCommentHeadIcon -> {
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                val uid = interaction.userInfo?.userId ?: ""
                if (uid.isNotEmpty()) {
                    UserInfoManager.simplifyJumUserInfo(
                        this,
                        uid,
                        MobUtils.ProfileRecordName.UGCMAPDETAIL
                    )
                    currentPageToGame = false
                }
            }

            R.id.subItem_root -> {
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                val toUser = interaction.userInfo?.nickname
                if (toUser != null) {
                    currentReply = 2
                    currentCommentId = interaction.commentId
                    currentUserInfo = interaction.userInfo
                    currentInteraction = interaction
                    showEditText(toUser)
                }
            }
        }
    }

    /**
     * Always returns true, consuming the long press. Only the comment tab opens the menu;
     * isMyComment is true when the viewer wrote the comment or owns the map, and the chosen action
     * goes to CommentMenuClickListener or SubCommentMenuClickListener.
     */
    private fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        mapInfoData?.apply {
            if (mapType == 0) {
                ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                return true
            }
        }
        when (view.id) {
            R.id.item_root -> {
                if (currentType != InteractionTypeEnum.Comment.type) {
                    return true
                }
                val interaction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                val commentUserInfo = interaction.userInfo//评论区用户信息

                // The viewer's id comes from the stored own profile; with no profile, or no
                // userInfo on the row, isMyComment stays false.
                val userId = DatabaseManager.getPeopleImage()?.userId

                var isMyComment = false
                if (commentUserInfo != null && userId != null) {
                    isMyComment = userId == commentUserInfo.userId || userId == mapInfoData?.uid
                }

                UgcCommentReportBottomDialog.show(
                    this,
                    isMyComment,
                    CommentMenuClickListener(this, interaction)
                )
            }

            R.id.subItem_root -> {
                if (currentType != InteractionTypeEnum.Comment.type) {
                    return true
                }
                val subInteraction =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                val commentUserInfo = subInteraction.userInfo
                val userId = DatabaseManager.getPeopleImage()?.userId

                var isMyComment = false
                if (commentUserInfo != null && userId != null) {
                    isMyComment = userId == commentUserInfo.userId || userId == mapInfoData?.uid
                }

                UgcCommentReportBottomDialog.show(
                    this,
                    isMyComment,
                    SubCommentMenuClickListener(this, subInteraction)
                )
            }
        }
        return true
    }

    /**
     * Each tab requests its next page with isFirstRequestData false; a currentType outside the
     * three tabs requests nothing.
     */
    private fun onRefreshList(refreshLayout: RefreshLayout) {
        when (currentType) {
            InteractionTypeEnum.Comment.type -> {
                viewModelCommentList.getCommentList(
                    type = InteractionTypeEnum.Comment.type,
                    mapId = diyMapId,
                    isFirstRequestData = false
                )
            }

            InteractionTypeEnum.Vote.type -> {
                viewModelCommentList.getCommentList(
                    type = InteractionTypeEnum.Vote.type,
                    mapId = diyMapId,
                    isFirstRequestData = false
                )
            }

            InteractionTypeEnum.Play.type -> {
                viewModelCommentList.getCommentList(
                    type = InteractionTypeEnum.Play.type,
                    mapId = diyMapId,
                    isFirstRequestData = false
                )
            }
        }
    }

    //打开二级评论列表
    private fun openSubComment(
        position: Int,
        interactionInfo: UgcCommentListResponse.Interaction,
        interactionList: MutableList<UgcCommentListResponse.SubInteraction>
    ) {
        // Inserts a page of replies under a top-level comment. position is the parent's data
        // index, so the new rows go after the parent and its shown replies: a parent at 4 with 2
        // shown replies gives index 7.
        val index = if (interactionInfo.subItems != null) {
            position + interactionInfo.subItems!!.size + 1
        } else {
            position + 1
        }

        interactionInfo?.let {
            it.isExpanded = true

            // notifyItemChanged takes layout positions. With no shown replies, position + 1 is the
            // parent row, redrawn for its expanded state; otherwise the old last reply loses
            // isSubLast, and its layout position equals index because its data index is index - 1.
            if (it.subItems.isNullOrEmpty()) {
                ugcDetaliRecyclerviewAdapter.notifyItemChanged(position + 1)
            } else {
                it.subItems!![it.subItems!!.size - 1].isSubLast = false
                ugcDetaliRecyclerviewAdapter.notifyItemChanged(index)
            }

            interactionList.forEach { interaction ->
                interactionInfo.addSubItem(interaction)
            }

            LogUtils.d("okhttp", interactionInfo.subItems!!.size)
        }
        // The rows are inserted after being added to the parent's subItems, so subItems and the
        // shown replies stay the same length; localCommentListData then mirrors the adapter list.
        ugcDetaliRecyclerviewAdapter.addData(index, interactionList)
        localCommentListData = ugcDetaliRecyclerviewAdapter.data
    }

    /**
     * Collapses a comment's replies from any of its reply rows: removes as many rows after the
     * parent as subItems holds, redraws the parent row, then empties subItems.
     */
    private fun closeSubComment(subInteration: UgcCommentListResponse.SubInteraction?) {
        subInteration?.let {
            val level1Interaction = it.parent
            level1Interaction?.isExpanded = false
            level1Interaction?.let {
                val subItems = level1Interaction.subItems
                if (!subItems.isNullOrEmpty()) {
                    val position = ugcDetaliRecyclerviewAdapter.data.indexOf(level1Interaction)
                    // The sub comments follow their parent, so each pass removes the row right after it
                    repeat(subItems.size) {
                        val subInteraction = ugcDetaliRecyclerviewAdapter.getItem(position + 1) as UgcCommentListResponse.SubInteraction
                        // Dropping the local id lets this reply show again when the server page is
                        // loaded on the next expand.
                        if (localSubCommentDatas.containsKey(subInteraction.commentId)) {
                            localSubCommentDatas.remove(subInteraction.commentId)
                        }
                        ugcDetaliRecyclerviewAdapter.remove(position + 1)
                    }
                    // position + 1 is the parent's layout position.
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(position + 1)
                }
                it.subItems.clear()
                localCommentListData = ugcDetaliRecyclerviewAdapter.data
            }
        }
    }

    /**
     * Sets the follow label from mapInfoData: the owner's own map shows a grey self label;
     * UnFollowed or Followed shows the follow button; Follow or EachFollowed shows the grey
     * followed label. Other status values leave the label's text and listener as they were.
     */
    @SuppressLint("SetTextI18n")
    private fun handleFollowStatus() {
        mapInfoData?.let {
            bindingHeaderView.tvCreatorFollow.visibility = View.VISIBLE
            val followStatus = it.isFollow
            val userId = it.uid
            // 我
            if (userId == mUid) {
                bindingHeaderView.tvCreatorFollow.text = "我"
                bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
            } else if (followStatus == FollowStatusEnum.UnFollowed.followStatus || followStatus == FollowStatusEnum.Followed.followStatus) {
                // 未关注或已关注
                bindingHeaderView.tvCreatorFollow.text = "关注"
                bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#FFFFFF"))
                bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.material_detail_follow_bg)
                // The click reads isFollow again at tap time and sends only from UnFollowed or
                // Followed while isFollowDone holds. The followed branch sets no listener, so this
                // one stays attached after a follow, and its status check then keeps it from
                // sending again.
                bindingHeaderView.tvCreatorFollow.setOnCustomClickListener { _ ->
                    // Map type 0 is a 2D map, which is no longer available
                    if (mapInfoData?.mapType != 0) {
                        val followStatusLocal: Int? = mapInfoData?.isFollow
                        if (followStatusLocal != null) {
                            if (followStatusLocal == FollowStatusEnum.UnFollowed.followStatus ||
                                followStatusLocal == FollowStatusEnum.Followed.followStatus) {
                                if (isFollowDone) {
                                    isFollowDone = false
                                    viewModel.followUserPost(userId, callSource, it.DIYMapId, aliRec)
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                    }
                }
            } else if (followStatus == FollowStatusEnum.Follow.followStatus || followStatus == FollowStatusEnum.EachFollowed.followStatus) {
                // 仅关注，互关
                bindingHeaderView.tvCreatorFollow.text = "已关注"
                bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
            }
        }
    }

    /**
     * 投票或取消投票
     */
    private fun voteImageClick() {
        // Disables the vote layout until onLikeResult or onLikeCancelled enables it again.
        // userFeedBack 0 or 3 sends a like, 1 sends a cancel, and any other value sends nothing.
        val diyMapId: String = mapInfoData?.DIYMapId ?: ""
        if (diyMapId.isEmpty().not()) {
            bindingHeaderView.bottomVoteLayout.isEnabled = false
            if (mapInfoData?.userFeedBack == 0 ||
                (mapInfoData?.userFeedBack == 3)) {
                viewModel.voteorStepMap(
                    diyMapId,
                    VoteOrStepMapEnum.Vote.type,
                    callSource,
                    mapInfoData?.aliRec,
                )
            } else if (mapInfoData?.userFeedBack == 1) {
                viewModel.voteorStepMap(
                    diyMapId,
                    VoteOrStepMapEnum.CancleVote.type,
                    callSource,
                    mapInfoData?.aliRec,
                )
            }
        }
    }

    /**
     * 点赞，取消点赞
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun commentVoteOrCancleImageClick(commentImageView: ImageView, textView: TextView,
                                              commentId: String, position: Int, commentType: Int) {
        // Decides from the icon rather than hasLike: drawables from one resource share a constant
        // state, so a match with ic_likes_s means liked and a cancel is sent, otherwise a like.
        // The icon stays disabled until the result handler enables it.
        val diyMapId: String = mapInfoData?.DIYMapId ?: ""
        if (diyMapId.isEmpty().not()) {
            commentImageView.isEnabled = false
            val imageState = commentImageView.background.constantState
            val imageNotState = ContextCompat.getDrawable(this, R.mipmap.ic_likes_s)?.constantState
            if (imageState == imageNotState) {
                viewModel.commentVoteorStepMap(textView, commentImageView, diyMapId, VoteOrStepMapEnum.CancleCommentVote.type,
                    commentId, callSource, mapInfoData?.aliRec, position, commentType)
            } else {
                viewModel.commentVoteorStepMap(textView, commentImageView, diyMapId, VoteOrStepMapEnum.CommentVote.type,
                    commentId, callSource, mapInfoData?.aliRec, position, commentType)
            }
        }
    }

    /**
     * 初始化ViewModel相关数据监听
     */
    private fun initViewModel() {
        // 地图合集列表数据获取
        viewModelMapQuoteList.getMapQuoteListLiveData.observe(this) {
            // Quote list first page: the layout shows only for a non-empty list.
            val mapInfo = it.ugcMapInfo
            if (mapInfo.isNullOrEmpty().not()) {
                bindingHeaderView.mapQuoteListLayout.visibility = View.VISIBLE
                ugcMapQuoteListRecyclerviewAdapter.setNewData(mapInfo)
            } else {
                bindingHeaderView.mapQuoteListLayout.visibility = View.GONE
            }
            bindingHeaderView.smartRefreshLayout.finishRefresh()
        }

        // 地图合集更多列表数据获取
        viewModelMapQuoteList.getMoreMapQuoteListLiveData.observe(this) {
            // Later pages are appended only when non-empty; finishLoadMore runs either way.
            val mapInfo = it.ugcMapInfo
            if (mapInfo.isNullOrEmpty().not()) {
                ugcMapQuoteListRecyclerviewAdapter.addData(mapInfo)
            }
            bindingHeaderView.smartRefreshLayout.finishLoadMore()
        }

        // 地图合集判断加载结束、失败
        viewModelMapQuoteList.isMapQuoteListEnd.observe(this) {
            // The end flag turns the quote list's load-more off, otherwise on.
            if (it) {
                bindingHeaderView.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                bindingHeaderView.smartRefreshLayout.setEnableLoadMore(true)
            }
        }

        viewModelMapQuoteList.requestFailLiveData.observe(this) {
            bindingHeaderView.smartRefreshLayout.finishRefresh()
            bindingHeaderView.smartRefreshLayout.finishLoadMore()
        }

        viewModel.setTopLiveData.observe(this) {
        }

        // 地图详情数据
        viewModel.getUgcMapInfoDataModelLiveDataUgc.observe(this) {
            // Map info results are rendered by onMapInfoLoaded.
            onMapInfoLoaded(this, it)
        }

        // 打赏
        viewModel.ugcBudTotalCoinModelLiveDataUgc.observe(this) {
            onTotalCoinLoaded(this, it)
        }

        // 关注用户
        viewModel.followUserModelLiveDataUgc.observe(this) {
            // The follow observer shows the toast, sets isFollow to Follow and redraws the label
            // through handleFollowStatus.
            ToastUtils.showShort("成功关注用户")
            isFollowDone = true
            mapInfoData?.isFollow = FollowStatusEnum.Follow.followStatus
            handleFollowStatus()
        }

        // 取消关注用户
        viewModel.unfollowUserModelLiveDataUgc.observe(this) {
            isFollowDone = true
            ToastUtils.showShort("成功取消关注用户")
            mapInfoData?.isFollow = FollowStatusEnum.UnFollowed.followStatus
            handleFollowStatus()
        }

        // 购买
        viewModel.buyMapModelLiveDataUgc.observe(this) {
            // Every result on this stream goes to onBoughtState.
            onBoughtState(this, it)
        }

        // 从地图投票
        viewModel.voteMapModelLiveDataUgc.observe(this) {
            onLikeResult(this, it)
        }

        // 从地图踩
        viewModel.stepMapModelLiveDataUgc.observe(this) {
            onNegativeFeedback(this, it)
        }

        // 从地图投票取消
        viewModel.voteCancleMapModelLiveDataUgc.observe(this) {
            onLikeCancelled(this, it)
        }

        // 从地图踩取消
        viewModel.stepCancleMapModelLiveDataUgc.observe(this) {
            onDislikeResult(this, it)
        }

        // 评论点赞
        viewModel.commentVoteMapModelLiveDataUgc.observe(this) {
            // The toast is shown first; onCommentVoteResult then updates the row when the code is
            // 0.
            ToastUtils.showShort(R.string.vote_success)
            onCommentVoteResult(this, it)
        }

        // 评论取消点赞
        viewModel.commentVoteCancleMapModelLiveDataUgc.observe(this) {
            ToastUtils.showShort(R.string.vote_cancle_success)
            voteResult(it)
        }

        // 发表一级评论
        viewModel.commentModelLiveDataUgc.observe(this) {
            commentSent(it)
        }

        // 发表二级评论
        viewModel.subCommentModelLiveDataUgc.observe(this) {
            replySent(it)
        }

        // 删除评论
        viewModel.deleteCommentModelLiveDataUgc.observe(this) {
            // onCommentDeleted removes rows one by one, then the whole list is redrawn.
            ToastUtils.showShort("评论删除成功")
            onCommentDeleted(it)
            ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
        }

        // 评论列表获取
        viewModelCommentList.getCommentListLiveData.observe(this) {
            // Comment-tab first page; the vote and play tabs have their own streams below.
            onCommentListRefreshed(it)
        }

        // 获取更多评论列表
        viewModelCommentList.getMoreCommentListLiveData.observe(this) {
            onCommentListLoadedMore(it)
        }

        // 更新子评论数据
        viewModelCommentList.getSubCommentListLiveData.observe(this) {
            // First page of replies, after a more-replies tap or a reply deep link.
            onSubCommentListLoaded(it)
        }

        // 更新子评论数据
        viewModelCommentList.getMoreSubCommentListLiveData.observe(this) {
            // Later reply pages.
            onSubInteractionListExpanded(it)
        }

        viewModelCommentList.isSubCommentListEnd.observe(this) {
        }

        // 子评论获取失败，
        viewModelCommentList.requestSubCommentFailLiveData.observe(this) {
            // A failed reply page resets the parent's expanded state.
            onSubInteractionListCollapsed(it)
        }

        // 玩法列表获取
        viewModelCommentList.getVoteListLiveData.observe(this) {
            onInteractionListRefreshed(it)
        }

        // 地图玩法更多列表数据获取
        viewModelCommentList.getMoreVoteListLiveData.observe(this) {
            onMoreInteractionAppended(it)
        }

        // 攻略列表获取
        viewModelCommentList.getPlayListLiveData.observe(this) {
            onInteractionListRefreshedAgain(it)
        }

        // 攻略更多列表数据获取
        viewModelCommentList.getMorePlayListLiveData.observe(this) {
            onMoreInteractionAppendedAgain(it)
        }

        // 判断加载结束
        viewModelCommentList.isTeamListEnd.observe(this) {
            // One end flag drives load-more for the main list on every tab.
            if (it) {
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true)
            }
        }

        // 列表加载失败
        viewModelCommentList.requestFailLiveData.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }

        // 删除游戏地图成功返回结果
        ugcManagerViewModel.getDeletePublishedGameMapLiveDataUgc.observe(this) {
            // A delete result closes the page.
            onDeleteSuccess(it)
        }
    }

    // Callbacks that update the map detail screen after loading, following, buying,
    // liking and commenting.
    private fun onLoadListEnd(it: UgcMapDetailActivity, it1: Boolean) {
        // Marks the quote list finished: the footer text is cleared and shown, the spinner hidden
        // and load-more stopped with no more data.
        if (it1) {
            // 已经全部加载完毕
            it.bindingHeaderView.loadMore.budBottomText.text = ""
            it.bindingHeaderView.loadMore.budBottomText.visibility = View.VISIBLE
            it.bindingHeaderView.loadMore.budNewrefreshLayout.visibility = View.GONE
            it.bindingHeaderView.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Shows a non-empty error, hides the quote list and stops both refresh and load-more.
     */
    private fun onMapQuoteError(it: UgcMapDetailActivity, it1: String) {
        if (it1.isNotEmpty()) {
            BudToastUtils.showShort(it1)
        }
        it.bindingHeaderView.mapQuoteListLayout.visibility = View.GONE
        it.bindingHeaderView.smartRefreshLayout.finishRefresh()
        it.bindingHeaderView.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Posts true on the setTopMapSuccesss and reloadUserInfoProject events.
     */
    private fun onSetTopSuccess(it: Boolean) {
        LiveEventBus.get<Any>("setTopMapSuccesss").post(true)
        LiveEventBus.get<Any>("reloadUserInfoProject").post(true)
    }

    /**
     * On code 0 the data replaces mapInfoData and the intent's aliRec is copied onto it, null
     * included, replacing whatever the server sent. Only mapType 1 renders: buy button, follow
     * label, the second initView pass and the first comment page, sent with the deep-link
     * commentId; other types are stored but not drawn.
     */
    private fun onMapInfoLoaded(it: UgcMapDetailActivity, it1: UgcStateData<*>) {
        if (it1.code == 0) {
            val data = it1.data as UgcMapInfoData?
            data?.let { mapInfoData ->
                it.mapInfoData = mapInfoData
                // Inside this lambda the parameter shadows the property name; this.mapInfoData is
                // the activity field just assigned.
                this.mapInfoData?.aliRec = it.aliRec
                if (mapInfoData.mapType == 1) {
                    it.renderBuyButton(mapInfoData)
                    it.handleFollowStatus()
                    it.initView(false)
                    it.viewModelCommentList
                        .getCommentList(InteractionTypeEnum.Comment.type,
                            it.diyMapId,
                            true,
                            it.commentId)
                }
            }
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
    }

    /**
     * Inside data?.let, it is the Total, not the activity parameter.
     */
    private fun onTotalCoinLoaded(it: UgcMapDetailActivity, it1: UgcStateData<*>) {
        if (it1.code == 0) {
            val data = it1.data as Total?
            data?.let {
                totalCoin = it.coinTotal
            }
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
    }

    /**
     * Clears the follow guard, then on success marks isFollow as Follow and draws the followed
     * label; failures show the message.
     */
    private fun onFollowResult(it: UgcMapDetailActivity, it1: UgcStateData<*>) {
        isFollowDone = true
        if (it1.code == 0) {
            mapInfoData?.isFollow = FollowStatusEnum.Follow.followStatus
            bindingHeaderView.tvCreatorFollow.text = "已关注"
            bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
            bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
    }

    /**
     * Clears the follow guard and marks UnFollowed on success, leaving the label as it is.
     */
    private fun onUnfollowResult(it: UgcMapDetailActivity, it1: UgcStateData<*>) {
        isFollowDone = true
        if (it1.code == 0) {
            BudToastUtils.showShort("取消关注成功")
            mapInfoData?.isFollow = FollowStatusEnum.UnFollowed.followStatus
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
    }

    /**
     * On success a paid map not owned by the viewer shows the bought label and hides the price;
     * isBought becomes 1 and the play button now opens the game in mode 0 through isOpenGame.
     */
    private fun onBoughtState(it: UgcMapDetailActivity, it1: UgcStateData<*>) {
        if (it1.code == 0) {
            val price = mapInfoData?.price ?: 0L
            val creatorUid = mapInfoData?.uid ?: ""
            if (price > 0 && creatorUid != mUid) {
                binding.playTextView.text = "已购买"
                binding.ivPlayTextViewRightIcon.visibility = View.VISIBLE
                binding.ivUgcCoinIcon.visibility = View.INVISIBLE
                binding.tvUgcCoinNum.visibility = View.INVISIBLE
            }
            mapInfoData?.isBought = 1
            mapInfoData?.isplayed
            binding.vPlayTextViewBg.setOnCustomClickListener {
                if (isOpenGame()) {
                    openUgcGame(0)
                }
            }
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
    }

    /**
     * On success the like icon turns on, a non-empty count label is parsed and raised by 1 ("12"
     * becomes "13"), userFeedBack becomes 1 and UGC_REFRESH_PAGE is posted. The layout is enabled
     * again whatever the result, ending the lock set by voteImageClick.
     */
    private fun onLikeResult(it: UgcMapDetailActivity, it1: UgcStateData<*>) {
        if (it1.code == 0) {
            val likesNumBottom = it.bindingHeaderView.detailUpNumBottom.text.toString().trim()
            it.bindingHeaderView.detailUpImageBottom.background =
                ContextCompat.getDrawable(this, R.mipmap.ic_likes_s)
            if (!TextUtils.isEmpty(likesNumBottom)) {
                val likes = (likesNumBottom.toInt() + 1).toString()
                it.bindingHeaderView.detailUpNumBottom.text = likes
            }
            mapInfoData?.userFeedBack = 1
            LiveEventBus.get<Boolean>("UGC_REFRESH_PAGE").post(true)
            MobUtils.ugcLikeMap(this,"map")
        }
        bindingHeaderView.bottomVoteLayout.isEnabled = true
    }

    /**
     * Sets userFeedBack to 2 for any result.
     */
    private fun onNegativeFeedback(it: UgcMapDetailActivity, it1: UgcStateData<*>) {
        mapInfoData?.userFeedBack = 2
    }

    /**
     * Mirror of onLikeResult: icon off, count lowered by 1, userFeedBack 3, and the layout enabled
     * again whatever the result.
     */
    private fun onLikeCancelled(it: UgcMapDetailActivity, it1: UgcStateData<*>) {
        if (it1.code == 0) {
            val likesNumBottom = it.bindingHeaderView.detailUpNumBottom.text.toString().trim()
            it.bindingHeaderView.detailUpImageBottom.background =
                ContextCompat.getDrawable(this, R.mipmap.ic_likes_n0)
            if (!TextUtils.isEmpty(likesNumBottom)) {
                val likes = (likesNumBottom.toInt() - 1).toString()
                it.bindingHeaderView.detailUpNumBottom.text = likes
            }
            mapInfoData?.userFeedBack = 3
            LiveEventBus.get<Boolean>("UGC_REFRESH_PAGE").post(true)
        }
        bindingHeaderView.bottomVoteLayout.isEnabled = true
    }

    /**
     * On success userFeedBack becomes 3 and UGC_REFRESH_PAGE is posted; failures show the message.
     */
    private fun onDislikeResult(it: UgcMapDetailActivity, it1: UgcStateData<*>) {
        if (it1.code == 0) {
            mapInfoData?.userFeedBack = 3
            LiveEventBus.get<Boolean>("UGC_REFRESH_PAGE").post(true)
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
    }

    /**
     * On success, and only if the icon still shows unliked, it switches to liked, adds 1 to the
     * count and sets hasLike and likeCount on the row entity, so a rebind after scrolling keeps
     * the state. type 0 reads the row as Interaction, 1 as SubInteraction. The icon is enabled
     * again in every case.
     */
    private fun onCommentVoteResult(
        it: UgcMapDetailActivity,
        it1: UgcCommentVoteOrCancleStateData<*>
    ) {
        val imageView: ImageView = it1.imageView
        val textView: TextView = it1.textView
        val position: Int = it1.position
        val type: Int = it1.commentType // 0：一级评论 1：二级评论
        if (it1.code == 0) {
            if (imageView.background.constantState == ContextCompat.getDrawable(
                    this@UgcMapDetailActivity,
                    R.mipmap.ic_likes_n
                )?.constantState
            ) {
                imageView.background =
                    ContextCompat.getDrawable(this@UgcMapDetailActivity, R.mipmap.ic_likes_s)
                val count = textView.text.toString().toInt() + 1
                textView.text = count.toString()
                textView.setTextColor(Color.parseColor("#F54369"))
                when (type) {
                    0 -> {
                        val entity =
                            it.ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                        entity.hasLike = 1
                        entity.likeCount = count
                        localCommentListData = it.ugcDetaliRecyclerviewAdapter.data
                    }
                    1 -> {
                        val entity =
                            it.ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                        entity.hasLike = 1
                        entity.likeCount = count
                        localCommentListData = it.ugcDetaliRecyclerviewAdapter.data
                    }
                }
            }
        } else if (it1.msg.isNullOrEmpty().not()) {
            BudToastUtils.showShort(it1.msg)
        }
        imageView.isEnabled = true
    }

    /**
     * Mirror for unliking: acts only when the icon shows liked; the count drops by 1 but never
     * below 0, and the entity gets hasLike 0 and the resulting count.
     */
    private fun voteResult(it: UgcCommentVoteOrCancleStateData<*>) {
        val imageView = it.imageView
        val textView = it.textView
        val position = it.position
        val commentType = it.commentType

        when (it.code) {
            0 -> {
                if (imageView.background.constantState == ContextCompat.getDrawable(this, R.mipmap.ic_likes_s)?.constantState) {
                    imageView.background = ContextCompat.getDrawable(this, R.mipmap.ic_likes_n)
                    var currentNum = textView.text.toString().toInt()
                    if (currentNum > 0) {
                        currentNum--
                        textView.text = "${currentNum}"
                        val unLikesColor = "#9E9E9E"
                        textView.setTextColor(Color.parseColor(unLikesColor))
                    }

                    when (commentType) {
                        0 -> {
                            val interaction =
                                ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                            interaction.hasLike = 0
                            interaction.likeCount = currentNum
                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }

                        1 -> {
                            val subInteraction =
                                ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                            subInteraction.hasLike = 0
                            subInteraction.likeCount = currentNum
                            localCommentListData = ugcDetaliRecyclerviewAdapter.data
                        }
                    }

                }
            }

            else -> {
                if (!it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        imageView.isEnabled = true
    }

    /**
     * The spinner stops for any result. On success the comment id is recorded in
     * localCommentDatas, a local Interaction is built from the stored own profile (empty strings
     * for missing fields) plus the sent text and mentions, and it is inserted as data item 0 when
     * the comment tab is open.
     */
    private fun commentSent(it: UgcCommentMapStateData<*>) {
        binding.ivSendBtnLoading.visibility = View.GONE
        binding.commentSendBtn.text = "发送"
        binding.ivSendBtnLoading.clearAnimation()
        when (it.code) {
            0 -> {
                val voteData = it.data as UgcVoteMapResponse
                val commentId = voteData.commentId
                // Only a non-empty id is recorded, since filtering matches on that id.
                if(commentId.isNotEmpty()){
                    localCommentDatas[commentId] = commentId
                }
                val sendComment = UgcCommentListResponse.Interaction()
                val userInfo = UgcCommentListResponse.UserInfo()
                val peopleImage = DatabaseManager.peopleImage
                val headUrl = peopleImage?.headUrl
                val nickName = peopleImage?.nick
                val userId = peopleImage?.userId
                userInfo.headUrl = if (headUrl.isNullOrEmpty()) "" else headUrl
                userInfo.nickname = if (nickName.isNullOrEmpty()) "" else nickName
                userInfo.userId = if (userId.isNullOrEmpty()) "" else userId
                sendComment.userInfo = userInfo
                sendComment.atDatas = it.atDatas
                val contentStr = it.currentComment
                sendComment.content = contentStr
                sendComment.timeStamp = "刚刚"
                sendComment.commentId = commentId

                sendComment.hasLike = 0
                sendComment.likeCount = 0

                if (currentType == InteractionTypeEnum.Comment.type) {
                    ugcDetaliRecyclerviewAdapter.addData(0, sendComment)
                }

                // 200 ms later the header count rises by 1 and the list scrolls until layout
                // position 2, the row under the new comment, is in view.
                ThreadUtils.runOnUiThreadDelayed({
                    if (currentType == InteractionTypeEnum.Comment.type) {
                        /*评论自增*/
                        val currentComment =
                            bindingHeaderView.tvProjectCommentNum.text.toString().toInt()
                        bindingHeaderView.tvProjectCommentNum.text =
                            ((currentComment + 1).toBudCommonNumString())
                        // 增加滚动效果
                        val smoothScroller =
                            TopSmoothScroller(this@UgcMapDetailActivity)
                        smoothScroller.targetPosition = 2
                        binding.ugcDetialRecyclerview.layoutManager?.startSmoothScroll(
                            smoothScroller
                        )
                    }
                }, 200)
                MobUtils.ugcComment(this, "map")
                // 需要清理前面解析保存的@列表
                binding.commmentEditText.clearAtList()
                // Resetting the reply state and clearing the box returns the input to top-level
                // mode; setText("") also runs the text watcher, which restyles the send button.
                currentReply = 0
                binding.commmentEditText.setText("")
                binding.commmentEditText.hint = "评论…"
                // 隐藏键盘
                val imm =
                    binding.commmentEditText.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.commmentEditText.windowToken, 0)
            }

            else -> {
                if (!it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }

    }

    /**
     * Handles a sent reply. The reply mode, target and replied user are read from the result data,
     * not from the activity fields. Both modes build a local SubInteraction from the own profile
     * and place it directly under the top-level comment.
     */
    private fun replySent(it: UgcCommentMapStateData<*>) {
        binding.ivSendBtnLoading.visibility = View.GONE
        binding.commentSendBtn.text = "发送"
        binding.ivSendBtnLoading.clearAnimation()
        when (it.code) {
            0 -> {

                val voteData = it.data as UgcVoteMapResponse
                val commentId = voteData.commentId
                if(commentId.isNotEmpty()){
                    localSubCommentDatas[commentId] = commentId
                }
                if (it.currentReply == 1) {
                    val sendReply = UgcCommentListResponse.SubInteraction()
                    val userInfo = UgcCommentListResponse.UserInfo()
                    val peopleImage = DatabaseManager.peopleImage
                    val headUrl = peopleImage?.headUrl
                    val nickName = peopleImage?.nick
                    val userId = peopleImage?.userId
                    userInfo.headUrl = if (headUrl.isNullOrEmpty()) "" else headUrl
                    userInfo.nickname = if (nickName.isNullOrEmpty()) "" else nickName
                    userInfo.userId = if (userId.isNullOrEmpty()) "" else userId
                    sendReply.userInfo = userInfo
                    sendReply.atDatas = it.atDatas
                    val contentStr = it.currentComment
                    sendReply.content = contentStr
                    sendReply.timeStamp = "刚刚"
                    sendReply.type = 1

                    sendReply.hasLike = 0
                    sendReply.likeCount = 0
                    sendReply.commentId = commentId

                    val itemEntity =
                        it.currentInteraction as UgcCommentListResponse.Interaction
                    sendReply.parent = itemEntity
                    // 获取父评论在列表中的 index

                    val itemIndex = ugcDetaliRecyclerviewAdapter.data.indexOf(sendReply.parent)
                    // If the parent was collapsed the new reply is its only shown row, so it
                    // carries isSubLast, plus isListLast when secCommentNum is 0 or less; the
                    // parent row at layout position itemIndex + 1 is redrawn. If already expanded,
                    // the new row goes above the existing ones and is not last.
                    if (currentType == InteractionTypeEnum.Comment.type) {
                        if (!itemEntity.isExpanded) {
                            sendReply.isSubLast = true
                            sendReply.isListLast = itemEntity.secCommentNum <= 0
                            ugcDetaliRecyclerviewAdapter.notifyItemChanged(itemIndex + 1)
                            itemEntity.isExpanded = true
                        } else {
                            sendReply.isSubLast = false
                            sendReply.isListLast = false
                        }

                        // sendReply and notify
                        itemEntity.secCommentNum += 1
                        itemEntity.addSubItem(0, sendReply)
                        // itemIndex is the parent's data index, so itemIndex + 1 puts the reply
                        // directly under it; subItems gets it at 0 to keep the same order.
                        ugcDetaliRecyclerviewAdapter.addData(itemIndex + 1, sendReply)

                        /*评论自增*/
                        val currentComment =
                            bindingHeaderView.tvProjectCommentNum.text.toString().toInt()
                        // Unlike the top-level case, the header count rises at once and the list
                        // does not scroll.
                        bindingHeaderView.tvProjectCommentNum.text =
                            ((currentComment + 1).toBudCommonNumString())

                        localCommentListData = ugcDetaliRecyclerviewAdapter.data
                    }
                } else if (it.currentReply == 2) {
                    // A reply to a reply is filed under the root comment (the replied reply's
                    // parent) and shown at the top of that comment's replies, not next to the
                    // reply it answers.
                    val sendReply = UgcCommentListResponse.SubInteraction()
                    val userInfo = UgcCommentListResponse.UserInfo()
                    val peopleImage = DatabaseManager.peopleImage
                    val headUrl = peopleImage?.headUrl
                    val nickName = peopleImage?.nick
                    val userId = peopleImage?.userId
                    userInfo.headUrl = if (headUrl.isNullOrEmpty()) "" else headUrl
                    userInfo.nickname = if (nickName.isNullOrEmpty()) "" else nickName
                    userInfo.userId = if (userId.isNullOrEmpty()) "" else userId
                    sendReply.userInfo = userInfo
                    sendReply.atDatas = it.atDatas
                    val contentStr = it.currentComment
                    sendReply.content = contentStr
                    sendReply.timeStamp = "刚刚"
                    sendReply.type = 1
                    sendReply.hasLike = 0
                    sendReply.likeCount = 0
                    sendReply.commentId = commentId
                    if (it.currentUserInfo != null) {
                        sendReply.secRepliedUserInfo = it.currentUserInfo
                    }
                    val secondInteraction =
                    it.currentInteraction as UgcCommentListResponse.SubInteraction
                    sendReply.parent = secondInteraction.parent
                    // 获取被回复的index
                    val itemIndex = ugcDetaliRecyclerviewAdapter.data.indexOf(sendReply.parent)
                    secondInteraction.parent?.let { itemEntity ->
                        if (currentType == InteractionTypeEnum.Comment.type) {
                            // isSubLast is set to false only when the root already has replies; in
                            // both cases the root is not marked expanded here.
                            if (!(itemEntity.subItems.isNullOrEmpty())) {
                                sendReply.isSubLast = false
                            }
                            // sendReply and notify
                            itemEntity.secCommentNum += 1
                            itemEntity.addSubItem(0, sendReply)
                            ugcDetaliRecyclerviewAdapter.addData(itemIndex + 1, sendReply)

                            localCommentListData = ugcDetaliRecyclerviewAdapter.data

                            // The count update and scroll run 200 ms later through onCommentAdded
                            // with the root's data index.
                            ThreadUtils.runOnUiThreadDelayed({
                                onCommentAdded(itemIndex)
                            }, 200)

                        }
                    }
                }

                MobUtils.ugcComment(this, "map")
                // 需要清理前面解析保存的@列表
                binding.commmentEditText.clearAtList()
                currentReply = 0
                binding.commmentEditText.setText("")
                binding.commmentEditText.hint = "评论…"
                // 隐藏键盘
                val imm =
                    binding.commmentEditText.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.commmentEditText.windowToken, 0)
            }

            else -> {
                if (!it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
    }

    /**
     * Used for post-send scrolling: SNAP_TO_END lines the target row's bottom (or right) edge up
     * with the list's end, so the row ends fully visible at the bottom.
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
     * Raises the header comment count by 1 and scrolls to layout position position + 3, where
     * position is the parent's data index: +1 for the header, +1 past the parent, +1 past the new
     * reply, which is the row under the new reply.
     */
    private fun onCommentAdded(position: Int) {
        if (currentType == InteractionTypeEnum.Comment.type) {
            val num =
                bindingHeaderView.tvProjectCommentNum.text.toString()
                    .toInt() + 1
            val numStr = num.toBudCommonNumString()
            bindingHeaderView.tvProjectCommentNum.text = numStr
            val topSmoothScroller = TopSmoothScroller(this)
            topSmoothScroller.targetPosition = position + 3
            val tempLayoutManager: RecyclerView.LayoutManager? = binding.ugcDetialRecyclerview.layoutManager
            tempLayoutManager?.startSmoothScroll(topSmoothScroller)
        }
    }

    /**
     * Only the comment tab is handled. commentType 0 removes a comment and its shown replies;
     * commentType 1 removes one reply while keeping the footer flags and parent state right.
     * Failures only show the message.
     */
    private fun onCommentDeleted(data: UgcCommentMapStateData<*>) {
        if (data.code == 0) {
            when (data.currentType) {
                InteractionTypeEnum.Comment.type -> {
                    when (data.commentType) {
                        0 -> {
                            val currentInteraction =
                                (data.currentInteraction as Interaction)
                            val indexOf =
                                ugcDetaliRecyclerviewAdapter.data.indexOf(currentInteraction)
                            // childrenNum counts shown replies only; each remove at indexOf + 1
                            // takes the next reply as rows shift up, then the comment itself goes.
                            // 200 ms later the header count drops by 1 + childrenNum (3 shown
                            // replies: minus 4), only while it is above 0.
                            val subItems: List<SubInteraction>? = currentInteraction.subItems
                            var childrenNum = 0
                            if (!subItems.isNullOrEmpty()) {
                                val subNum = subItems!!.size
                                childrenNum = subNum
                                if (subNum > 0) {
                                    for (i in 0 until subNum) {
                                        ugcDetaliRecyclerviewAdapter.remove(indexOf + 1);
                                    }
                                }
                            }
                            ugcDetaliRecyclerviewAdapter.remove(indexOf);
                            ThreadUtils.runOnUiThreadDelayed({
                                val num =
                                    bindingHeaderView.tvProjectCommentNum.text.toString()
                                        .toInt()
                                if (num > 0) {
                                    bindingHeaderView.tvProjectCommentNum.text =
                                        (num - (1 + childrenNum)).toBudCommonNumString()
                                }
                            }, 200)
                        }

                        1 -> {
                            val currentInteraction =
                                (data.currentInteraction as SubInteraction)
                            val interaction = currentInteraction.parent
                            val currentIndex =
                                ugcDetaliRecyclerviewAdapter.data.indexOf(currentInteraction)
                            val parentIndex = ugcDetaliRecyclerviewAdapter.data.indexOf(interaction)
                            if (interaction != null) {
                                val subItems = interaction.subItems
                                if (!subItems.isNullOrEmpty()) {
                                    if (subItems.size > 1) {
                                        // If the deleted reply carried the footer, the row above
                                        // it, a reply since the parent has more than one, takes
                                        // over isSubLast and, when set, isListLast. currentIndex
                                        // used as a layout position is that row above, because of
                                        // the header offset.
                                        if (currentInteraction.isSubLast) {
                                            val preInteraction =
                                                ugcDetaliRecyclerviewAdapter.getItem(currentIndex - 1) as SubInteraction
                                            preInteraction.isSubLast = true
                                            if (currentInteraction.isListLast) {
                                                preInteraction.isListLast = true
                                            }
                                            ugcDetaliRecyclerviewAdapter.notifyItemChanged(currentIndex);
                                        }
                                        ugcDetaliRecyclerviewAdapter.remove(currentIndex);
                                        subItems.remove(currentInteraction)
                                        interaction.secCommentNum = interaction.secCommentNum - 1
                                    } else {
                                        // Removing the only reply collapses the parent and redraws
                                        // its row at layout position parentIndex + 1.
                                        ugcDetaliRecyclerviewAdapter.remove(currentIndex);
                                        subItems.remove(currentInteraction)
                                        interaction.secCommentNum = interaction.secCommentNum - 1
                                        //置空一级
                                        interaction.isExpanded = false
                                        ugcDetaliRecyclerviewAdapter.notifyItemChanged(parentIndex + 1);
                                    }
                                }
                                //评论数量
                                ThreadUtils.runOnUiThreadDelayed({
                                    // Each reply deletion lowers the header count by 1, 200 ms
                                    // later and only while it is above 0.
                                    val num =
                                        bindingHeaderView.tvProjectCommentNum.text.toString()
                                            .toInt()
                                    if (num > 0) {
                                        bindingHeaderView.tvProjectCommentNum.text =
                                            (num - 1).toBudCommonNumString()
                                    }
                                }, 200)
                            }
                        }
                    }
                }
            }
        } else {
            if (!data.msg.isNullOrEmpty()) {
                BudToastUtils.showShort(data.msg)
            }
        }
    }

    /**
     * Comment-tab first page. Resets load-more and the footer, sets the header count from total,
     * shows any errorToast, drops comments already inserted locally and replaces the list; an
     * empty page clears the list, hides the footer views and ends paging.
     */
    private fun onCommentListRefreshed(response: UgcCommentListResponse?) {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        if (response != null) {
            var interactionList = response.interactionList
            bindingHeaderView.tvProjectCommentNum.text =
                response.total.toInt().toBudCommonNumString()
            if (response.errorToast.isNotEmpty()) ToastUtils.showShort(response.errorToast)
            if (!interactionList.isNullOrEmpty()) {
                interactionList.forEach {
                    if (localCommentDatas.contains(it.commentId)) {// 表示列表中有数据需要去重
                        // forEach walks the list it started with, so reassigning interactionList
                        // does not disturb the loop; minus removes the first equal element.
                        interactionList = interactionList!!.minus(it)
                    }
                }
                ugcDetaliRecyclerviewAdapter.setNewData(interactionList)
                localCommentListData = ugcDetaliRecyclerviewAdapter.data
                binding.smartRefreshLayout.finishRefresh()
                // With an errorToast no highlighting is attempted.
                if (response.errorToast.isNotEmpty()) return
                //判断高亮
                binding.ugcDetialRecyclerview.post {
                    // After layout, and only once the header has a height, a deep link is served:
                    // commentId alone treats data item 0 as the target, highlights it for 2 s and
                    // scrolls by getCommentScroll of the header height; with secCommentId too,
                    // item 0's replies are loaded with secCommentId so onSubCommentListLoaded can
                    // highlight that reply.
                    val headerHeight: Int = bindingHeaderView.root.height
                    if (headerHeight > 0) {
                        if (commentId.isNotEmpty() && secCommentId.isEmpty()) {
                            //commentId不为空secCommentId为空,仅仅滚动到高亮的一级评论
                            val interactionItem =
                                ugcDetaliRecyclerviewAdapter.getItem(0) as Interaction
                            interactionItem.isHighLight = true
                            ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
                            binding.ugcDetialRecyclerview.smoothScrollBy(
                                0, headerHeight.getCommentScroll()
                            )
                            ThreadUtils.runOnUiThreadDelayed({
                                (ugcDetaliRecyclerviewAdapter.getItem(0) as Interaction).isHighLight = false
                                ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()

                            }, 2000)
                            return@post
                        } else if (commentId.isNotEmpty() && secCommentId.isNotEmpty()) {
                            //commentId不为空secCommentId不为空,仅仅滚动到高亮的二级评论,这里需要展开子评论然后滚动
                            val interactionItem =
                                ugcDetaliRecyclerviewAdapter.getItem(0) as Interaction
                            viewModelCommentList.getSubCommentList(
                                interactionItem,
                                diyMapId,
                                interactionItem.commentId,
                                true,
                                secCommentId
                            )
                            return@post
                        }
                    }
                }
            } else {
                ugcDetaliRecyclerviewAdapter.setNewData(null)
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                    .findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                    .findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility =
                    View.GONE
                //list为空，设置没有更多数据
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Appends the next comment page, dropping ids sent locally; finishLoadMore runs even for empty
     * or null pages.
     */
    private fun onCommentListLoadedMore(response: UgcCommentListResponse?) {
        if (response != null) {
            var interactionList = response.interactionList
            if (!interactionList.isNullOrEmpty()) {
                interactionList.forEach {
                    if (localCommentDatas.contains(it.commentId)) {// 表示列表中有数据需要去重
                        interactionList = interactionList!!.minus(it)
                    }
                }
                ugcDetaliRecyclerviewAdapter.addData(interactionList)
                localCommentListData = ugcDetaliRecyclerviewAdapter.data
            }
        }
        binding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * First reply page for a comment; an errorToast stops here. Each reply is linked to its parent
     * and typed 1; the last one carries the footer (isSubLast) and, when isEnd is 1, isListLast,
     * so its footer collapses instead of loading more.
     */
    private fun onSubCommentListLoaded(response: UgcCommentListResponse?) {
        if (response != null) {
            if (response.errorToast.isNotEmpty()) {
                ToastUtils.showShort(response.errorToast)
                return
            } else {
                var subInteractionList = response.subInteractionList
                if (!subInteractionList.isNullOrEmpty()) {
                    subInteractionList.forEachIndexed { index, sub ->
                        sub.parent = response.interactionInfo
                        sub.type = 1
                        if (index == subInteractionList.size - 1) {
                            sub.isSubLast = true
                            if (response.isEnd == 1) {//需要分页就不指定，已经获取完整数据需要最后添加记录
                                sub.isListLast = true
                            }
                        }
                    }
                    // Locally sent replies are filtered after the flags are set, then
                    // openSubComment inserts the rest after the parent's shown replies.
                    val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(response.interactionInfo)

                    subInteractionList.forEach {
                        if (localSubCommentDatas.contains(it.commentId)) {// 表示列表中有数据需要去重
                            subInteractionList = subInteractionList!!.minus(it)
                        }
                    }

                    openSubComment(
                        indexOf,
                        response.interactionInfo,
                        subInteractionList!!.toMutableList())
                    // For a deep link, after layout the reply whose id equals secCommentId is
                    // highlighted and scrolled to the top; its layout position is its data index
                    // plus headerLayoutCount.
                    if (response.topCommandId.isNotEmpty()) {
                        binding.ugcDetialRecyclerview.post {
                            //滚动到高亮的二级评论
                            val linearLayoutManager =
                                binding.ugcDetialRecyclerview.layoutManager as? LinearLayoutManager
                                    ?: return@post
                            val subList = response.subInteractionList ?: return@post
                            for (sub in subList) {
                                if (sub.commentId == secCommentId) {
                                    sub.isHighLight = true
                                    val position = ugcDetaliRecyclerviewAdapter.data.indexOf(sub) +
                                            ugcDetaliRecyclerviewAdapter.headerLayoutCount
                                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(position)
                                    linearLayoutManager.scrollToPositionWithOffset(position, 0)
                                    break
                                }
                            }
                        }
                    }
                } else {
                    // An empty page still marks the parent expanded and redraws its row at layout
                    // position index + 1.
                    val interactionItem = response.interactionInfo
                    if (interactionItem != null) {
                        interactionItem.isExpanded = true
                        val index = ugcDetaliRecyclerviewAdapter.data.indexOf(
                            response.interactionInfo
                        )
                        ugcDetaliRecyclerviewAdapter.notifyItemChanged(index + 1)
                    }
                }
            }
        }
    }

    /**
     * Ends paging of the main list with the no-more text shown and the spinner hidden.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = "没有更多数据了"
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * currentPageToGame is set first, for every map type. For mapType 1 it refuses while another
     * game is running; otherwise it shows the loading text, calls the MobUtils play hooks and
     * starts UgcUnityMusicWebView with the map's name, images, author, full JSON, aliRec when set,
     * callSource, roomMode and onlineVersion, marking the game as running. recordPlayTime runs
     * afterwards unless the launch was refused.
     */
    private fun openUgcGame(roomMode: Int){
        currentPageToGame = true
        if(mapInfoData?.mapType == 0) {
            //2D地图
        }else if(mapInfoData?.mapType == 1) {
            //3D地图
            if (UgcUnityIsRunningSingleton.isRunning) {
                BudToastUtils.showShort("已有地图正在运行")
                return
            } else {
                binding.loadingTextLayout.visibility = View.VISIBLE
                MobUtils.playUnityMap(this)
                MobUtils.play2Dor3DMap(this, "3D")
                val intent = Intent(this, UgcUnityMusicWebView::class.java)
                intent.putExtra("mapName", mapInfoData?.mapName)
                intent.putExtra("from", "UgcMapDetailActivity")
                intent.putExtra("pngUrl", mapInfoData?.pngUrl)
                intent.putExtra("author", mapInfoData?.nick)
                intent.putExtra("landPngUrl", mapInfoData?.landPngUrl)
                intent.putExtra("mapInfoData", GsonUtils.toJson(mapInfoData))
                aliRec?.let {
                    intent.putExtra("aliRec", GsonUtils.toJson(aliRec!!))
                }
                intent.putExtra("callSource", callSource)
                intent.putExtra("roomMode", roomMode)
                intent.putExtra("unityImageStr",UgcCustomUnityImage.unityImageStr)
                intent.putExtra("onlineVersion",mapInfoData?.onlineVersion)
                UgcUnityIsRunningSingleton.isRunning = true
                startActivity(intent)
            }
        }
        recordPlayTime()
    }

    // Observer callbacks for the comment list and page state streams
    private fun onLoadFailed(errormsg: String) {
        // Shows a non-empty message and resets the main list's footer, refresh and load-more
        // states.
        if (errormsg.isNotEmpty()) {
            BudToastUtils.showShort(errormsg)
        }
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * First page for the vote tab, with the same footer handling as the comment tab but no local
     * filtering or highlighting.
     */
    private fun onInteractionListRefreshed(datas: UgcCommentListResponse?) {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        datas?.let {
            val interactionList = it.interactionList
            val total = it.total.toInt()
            if (interactionList != null && interactionList.isNotEmpty()) {
                ugcDetaliRecyclerviewAdapter.setNewData(interactionList)
                binding.smartRefreshLayout.finishRefresh()
            } else {
                ugcDetaliRecyclerviewAdapter.setNewData(null)
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.GONE
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Same for the play tab.
     */
    private fun onInteractionListRefreshedAgain(datas: UgcCommentListResponse?) {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        datas?.let {
            val interactionList = it.interactionList
            val total = it.total
            if (interactionList != null && interactionList.isNotEmpty()) {
                ugcDetaliRecyclerviewAdapter.setNewData(interactionList)
                binding.smartRefreshLayout.finishRefresh()
            } else {
                ugcDetaliRecyclerviewAdapter.setNewData(null)
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.GONE
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Appends a vote-tab page; finishLoadMore is called only when the page has items.
     */
    private fun onMoreInteractionAppended(moreInteractionList: UgcCommentListResponse?) {
        moreInteractionList?.let {
            val interactionList = it.interactionList
            if (interactionList != null && interactionList.isNotEmpty()) {
                ugcDetaliRecyclerviewAdapter.addData(interactionList)
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Same for the play tab.
     */
    private fun onMoreInteractionAppendedAgain(moreInteractionList: UgcCommentListResponse?) {
        moreInteractionList?.let {
            val interactionList = it.interactionList
            if (interactionList != null && interactionList.isNotEmpty()) {
                ugcDetaliRecyclerviewAdapter.addData(interactionList)
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Shows the success toast, posts reloadUserInfoProject and closes this page.
     */
    private fun onDeleteSuccess(data: UgcStateData<*>) {
        ToastUtils.showShort("删除成功")
        LiveEventBus.get<Any>("reloadUserInfoProject").post(true)
        finish()
    }

    /**
     * A true end flag switches the footer to the no-more state.
     */
    private fun onTeamListEndChanged(isTeamListEnd: Boolean) {
        if (isTeamListEnd) {
            setNoMoreData()
        }
    }

    private fun onTeamListEndValue(isTeamListEnd: Boolean) {
        val isListEnd = isTeamListEnd
    }

    /**
     * A failed reply page marks the parent collapsed, redraws its row at layout position indexOf +
     * 1, then shows any message.
     */
    private fun onSubInteractionListCollapsed(datas: UgcCommentListResponse?) {
        datas?.let {
            val interactionInfo = it.interactionInfo
            interactionInfo?.let {
                interactionInfo.isExpanded = false
                val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(interactionInfo)
                ugcDetaliRecyclerviewAdapter.notifyItemChanged(indexOf+1)// 子评论刷新
            }

            if (it.msg.isNotEmpty()) {
                BudToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * Later reply pages: an empty page keeps the parent expanded and redraws it. Otherwise each
     * reply gets its parent and type, the last one the footer flags as in onSubCommentListLoaded,
     * locally sent replies are left out, and openSubComment appends the rest after the shown ones,
     * moving the footer down.
     */
    private fun onSubInteractionListExpanded(datas: UgcCommentListResponse?) {
        datas?.let {
            val subInteractionList = it.subInteractionList
            if(subInteractionList.isNullOrEmpty()){
                val interactionInfo = it.interactionInfo
                interactionInfo?.let {//主评论
                    interactionInfo.isExpanded = true
                    val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(interactionInfo)
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(indexOf+1)// 子评论刷新
                }
                return@let
            }
            for (i in subInteractionList.indices) {
                subInteractionList[i].parent = datas.interactionInfo
                subInteractionList[i].type = 1

                if (i == subInteractionList.size - 1) {
                    subInteractionList[i].isSubLast = true
                    if (datas.isEnd == 1) {
                        subInteractionList[i].isListLast = true
                    }
                }
            }

            val index = ugcDetaliRecyclerviewAdapter.data.indexOf(datas.interactionInfo)
            // Sub-comments already added locally are left out
            var datListNew: List<UgcCommentListResponse.SubInteraction> = subInteractionList
            for (subInteraction in subInteractionList) {
                if(localSubCommentDatas.containsKey(subInteraction.commentId)){
                    datListNew = datListNew.minus(subInteraction)
                }
            }
            openSubComment(index, datas.interactionInfo, datListNew.toMutableList())

        }
    }

    /**
     * Highlights the first reply under the parent for 2 s when a reply deep link is active and the
     * header has been measured. The index is looked up again after the delay, since rows may have
     * moved in between.
     */
    private fun onCommentHighlight(datas: UgcCommentListResponse) {
        val height = bindingHeaderView.root.height
        if (height > 0 && commentId.isNotEmpty() && secCommentId.isNotEmpty()) {//设置子评论高亮标记
            val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(datas.interactionInfo)
            val subComment = ugcDetaliRecyclerviewAdapter.getItem(indexOf+1)
            (subComment as UgcCommentListResponse.SubInteraction).isHighLight = true;
            ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()

            binding.ugcDetialRecyclerview.smoothScrollBy(0, getCommentScroll(height))
            ThreadUtils.runOnUiThreadDelayed({
                val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(datas.interactionInfo)
                val subComment = ugcDetaliRecyclerviewAdapter.getItem(indexOf+1)
                (subComment as UgcCommentListResponse.SubInteraction).isHighLight = false;
                ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
            }, 2000)
        }
    }

    /**
     * Calls buyMap for this page's map with 1 and false as the last arguments, where the purchase
     * in showBuyView passes 0; it runs after each game launch attempt.
     */
    private fun recordPlayTime(){
        val diyMapId = mapInfoData?.DIYMapId ?: ""
        viewModel.buyMap(diyMapId, gameId, 1, false)
    }

    private fun hideSystemUI() {
        // Hides the status and navigation bars with sticky immersive mode while the loading
        // overlay is shown.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_VISIBLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    /**
     * Restores the bars through ImmersionBar: light status bar text, dark navigation icons on a
     * white navigation bar, not full screen.
     */
    private fun showSystemUI() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
    }

    /**
     * Picks the play button state, checked in this order: own map plays in mode 0 whatever the
     * price; a paid, unbought map shows its price and opens the purchase panel; a free map plays;
     * a paid, bought map shows the bought label and plays. A negative price or another isBought
     * value matches none, leaving text and listener as before. Every tap goes through isOpenGame.
     */
    private fun renderBuyButton(ugcMapInfoData: UgcMapInfoData) {
        binding.playLayout.visibility = View.VISIBLE
        val price = ugcMapInfoData.price
        val isBought = ugcMapInfoData.isBought
        val isplayed = ugcMapInfoData.isplayed
        // Example: the viewer's own map with price 50 and isBought 0 lands here and plays without
        // buying.
        if(ugcMapInfoData.uid == mUid){
            binding.playTextView.text = "开玩"
            binding.ivPlayTextViewRightIcon.visibility = View.INVISIBLE
            binding.ivUgcCoinIcon.visibility = View.INVISIBLE
            binding.tvUgcCoinNum.visibility = View.INVISIBLE
            binding.vPlayTextViewBg.background = ContextCompat.getDrawable(this,R.drawable.material_detail_buy_bg)
            binding.vPlayTextViewBg.setOnCustomClickListener {
                if (isOpenGame()){
                    openUgcGame(0)
                }
            }

        }else if(price > 0 && isBought==0){
            binding.playTextView.text = ""
            binding.ivPlayTextViewRightIcon.visibility = View.INVISIBLE
            binding.ivUgcCoinIcon.visibility = View.VISIBLE
            binding.tvUgcCoinNum.visibility = View.VISIBLE
            binding.tvUgcCoinNum.text = "$price"
            binding.vPlayTextViewBg.background = ContextCompat.getDrawable(this,R.drawable.material_detail_buy_bg)
            binding.vPlayTextViewBg.setOnCustomClickListener {
                if (isOpenGame()){
                    buyMap(price)
                }
            }
        }else if(price == 0L){
            binding.playTextView.text = "开玩"
            binding.ivPlayTextViewRightIcon.visibility = View.INVISIBLE
            binding.ivUgcCoinIcon.visibility = View.INVISIBLE
            binding.tvUgcCoinNum.visibility = View.INVISIBLE
            binding.vPlayTextViewBg.background = ContextCompat.getDrawable(this,R.drawable.material_detail_buy_bg)
            binding.vPlayTextViewBg.setOnCustomClickListener {
                if (isOpenGame()){
                    openUgcGame(0)
                }
            }

        }else if(price > 0 && isBought==1){
            binding.playTextView.text = "已购买"
            binding.ivPlayTextViewRightIcon.visibility = View.VISIBLE
            binding.ivUgcCoinIcon.visibility = View.INVISIBLE
            binding.tvUgcCoinNum.visibility = View.INVISIBLE
            binding.vPlayTextViewBg.background = ContextCompat.getDrawable(this,R.drawable.material_detail_buy_bg)
            binding.vPlayTextViewBg.setOnCustomClickListener {
                if (isOpenGame()){
                    openUgcGame(0)
                }
            }

        }
    }

    /**
     * Shows the purchase panel, in the enough state when coinNum does not exceed totalCoin: price
     * 30 with 20 coins shows the not-enough state.
     */
    private fun buyMap(coinNum: Long) {
        binding.cclBuyMap.visibility = View.VISIBLE
        if (coinNum <= totalCoin) {
            binding.cclBuyMap.setCoinEnough(coinNum)
        } else {
            binding.cclBuyMap.setCoinNotenough(coinNum)
        }
        showBuyView()
    }

    /**
     * Listeners are set again each time the panel opens. Confirming with enough coins sends the
     * purchase, answered in onBoughtState; otherwise NewCoinActivity opens. Background and cancel
     * taps only hide the panel.
     */
    private fun showBuyView() {
        binding.cclBuyMap.setOnGetClickedListener(object: OnCoinCosumeClick {
            override fun onCoinCosumeClick(isMoneyEnough: Boolean) {
                if (isMoneyEnough){
                    if (diyMapId.isNotEmpty()){
                        viewModel.buyMap(diyMapId,gameId,0)
                    }
                }else{
                    val intent = Intent(this@UgcMapDetailActivity, NewCoinActivity::class.java)
                    startActivity(intent)
                }

            }

        })

        binding.cclBuyMap.setOnBackGroundListener(object : OnBackGroundClickListener {
            override fun onBackgroundClicked() {
                binding.cclBuyMap.visibility = View.GONE
            }
        })
        binding.cclBuyMap.setOncancelClickedListener(object : OnCancelClick {
            override fun onCancelClick() {
                binding.cclBuyMap.visibility = View.GONE
            }
        })
    }

    override fun setUploadingVisible(isVisible: Int, name:String, pngUrl: String) {
        binding.ugcLoadingLayout.setVisibility(isVisible)
        if (isVisible == View.VISIBLE) {
            hideSystemUI()
            binding.ugcMapNameText.text = mapInfoData?.mapName
            var realName = mapInfoData?.nick
            if(name.isNotEmpty()){
                realName = name
            }
            binding.ugcMapAuthorText.text = "@$realName"
            var ugcPngUrl: String? = pngUrl

            if (ugcPngUrl.isNullOrEmpty()){
                ugcPngUrl = mapInfoData?.pngUrl
            }

            if(ugcPngUrl != ""){
                val randomColorPlaceHolder = ComicCoverManager.getRandomColorPlaceHolder()
                binding.loadingImage.setBackgroundColor(Color.parseColor(randomColorPlaceHolder))
                Glide.with(this)
                    .load(ugcPngUrl)
                    .into(binding.loadingImage)
            }


            val localUgcLoadingTips = MapStyleLocalManager.getCustomLocalUgcLoadingTips()
            if(localUgcLoadingTips != ""){
                val ugcLoadingTipsData = GsonUtils.fromJson<UgcLoadingTipsData>(localUgcLoadingTips,UgcLoadingTipsData::class.java)
                ugcLoadingTipsData?.ugcLoadingtips?.let {
                    // randomOrNull gives null for an empty list, which leaves the tip texts
                    // unchanged.
                    val randomTips = it.randomOrNull()
                    randomTips?.let {
                        binding.loadingBottomTitle?.text = it.tipTitle
                        binding.loadingBottomContent?.text = it.tipContent
                    }
                }
            }
        }else{
            showSystemUI()
        }
    }

    /**
     * Returns false and shows a dialog when the map has isStay 1: isShowIcon 0 shows the update
     * dialog, 1 the stay-tuned dialog. Missing values count as 0, so a map without these fields
     * plays, and isStay 1 with isShowIcon 2 also returns true.
     */
    private fun isOpenGame () : Boolean{
        val isStay = mapInfoData?.isStay ?: 0
        val isShowIcon = mapInfoData?.isShowIcon ?: 0
        if (isStay == 1 && isShowIcon == 0){
            UpdateDialogManager.showUpdateDialog(this)
            return false
        }else if (isStay == 1 && isShowIcon == 1){
            UpdateDialogManager.showStayTunedDialog(this)
            return false
        }else{
            return true
        }

    }
}
