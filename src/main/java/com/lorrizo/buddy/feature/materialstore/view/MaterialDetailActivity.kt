/*
 * Shows one material's detail page: a header with its image, price, buyer count, creator and a
 * description with clickable hashtags and @mentions, then a paged comment list, plus a bottom bar
 * for liking and writing comments. onCreate reads the intent extras and the stored login, attaches
 * every LiveData observer, draws the header once with no data (initView(true)), and requests the
 * map info. Each successful info reply is stored in mapInfoData, redraws the header with
 * initView(false) and asks UgcCommentListViewModel for the first comment page. Later results patch
 * the adapter's flat row list in place: each top-level Interaction row is followed by its expanded
 * SubInteraction rows, and localCommentListData is re-pointed at that list after each change. Row
 * clicks set the reply state (currentReply, currentInteraction, currentCommentId,
 * currentUserInfo), sendBtnClickListener reads it, and a successful send resets it to a new
 * top-level comment.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.MaterialDetailActivityBinding
import com.lorrizo.buddy.databinding.MaterialDetailNewTopLayoutBinding
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.UgcDetaliRecyclerviewAdapter
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcMapDetailViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.topic.view.HashTagClickText
import com.lorrizo.buddy.feature.ugc.view.atfriend.MsgEditText
import com.lorrizo.buddy.feature.ugc.view.atfriend.NoCopySpanEditableFactory
import com.lorrizo.buddy.feature.ugc.view.atfriend.SelectionSpanWatcher
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import android.app.Activity
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.feature.h5share.ShareMapUrlDialog
import com.lorrizo.buddy.feature.preview.view.UnityPreviewSplashActivity
import com.lorrizo.buddy.feature.ugc.data.UgcAtFriendsReturnData
import com.lorrizo.buddy.feature.ugc.view.UgcManagerActivity
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.Constant
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.AtData
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.Interaction
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.SubInteraction
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.UserInfo
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils
import com.lorrizo.buddy.feature.ugc.view.UgcCommentReportBottomDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import androidx.activity.viewModels
import com.facebook.drawee.view.SimpleDraweeView
import com.lorrizo.buddy.uiLayer.view.login.LoginNewActivity as AboutLoginActivity
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import android.content.Context
import com.lorrizo.buddy.feature.ugc.data.UgcVoteMapResponse
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentMapStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcStateData
import androidx.lifecycle.Observer
import com.lorrizo.buddy.base.getCommentScroll
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.view.MaterialBuyDialog

/**
 * Every network reply comes back through an observer attached in initViewModel and is then
 * rendered in this class. The adapter holds a header row in front of the data, so data index i is
 * drawn at adapter position i + 1; that is why many notifyItemChanged and getViewByPosition calls
 * below add one.
 */
class MaterialDetailActivity : BaseActivity() {
    private lateinit var binding: MaterialDetailActivityBinding
    private lateinit var bindingHeaderView: MaterialDetailNewTopLayoutBinding
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding

    /**
     * Read from the "callSource" extra (0 when absent) and passed unchanged into each follow,
     * vote, comment and reply request.
     */
    private var callSource = 0

    // 游戏 id
    internal var gameId = 761

    //DIY 地图id
    internal var diyMapId = ""

    //ugc的信息
    internal var mapInfoData: UgcMapInfoData? = null

    /**
     * Copied onto each freshly loaded UgcMapInfoData (data.aliRec = aliRec) before anything is
     * rendered, so every later request that passes mapInfoData?.aliRec sends this value.
     */
    private var aliRec: UgcMapInfoData.AliRecData? = null

    // uid和nick
    private var mUid = ""
    /**
     * Together with mUid above, filled from RealmHelper's last token in initData and left empty if
     * that read throws. mUid is compared with the map's uid to pick the own-material branches in
     * initView, renderBuyButton, handleFollowStatus and showReportDialog; mNick only goes into the
     * share description.
     */
    private var mNick = ""

    //点赞评论回复列表使用
    internal var currentType = InteractionTypeEnum.Comment.type
    /**
     * Read from the "isPublicPage" extra; only forwarded to the report dialog bean.
     */
    private var isPublicPage = false
    /**
     * Read from the "isTop" extra; only forwarded to the report dialog bean.
     */
    internal var isTop = 0
    /**
     * Id of the comment being replied to. The row click handlers set it, and sendBtnClickListener
     * passes it into subCommentMap.
     */
    private var currentCommentId = ""
    /**
     * 当前回复的评论类型
     * 1:评论 2:子评论
     */
    private var currentReply = 0 // 当前父评论索引
    /**
     * Must match currentReply: sendBtnClickListener casts it to Interaction when currentReply is 1
     * and to SubInteraction for any other non-zero value. If the two drift apart, that cast
     * throws.
     */
    private var currentInteraction: MultiItemEntity? = null // 被回复的评论
    /**
     * Only the sub-reply click paths set this. handleSendCommentResult attaches it to the locally
     * inserted reply as secRepliedUserInfo.
     */
    private var currentUserInfo: UgcCommentListResponse.UserInfo? = null // 被回复的用户信息
    private var currentPageToGame = false
    /**
     * Set when typing '@' launches the friend picker and cleared in onAtFriendResult. While it is
     * true, more '@' keystrokes do not open a second picker.
     */
    private var hasGotoAtFriendActivity = false
    /**
     * Re-pointed at the adapter's list after each insert, removal or like change, so it holds the
     * rows currently on screen.
     */
    private var localCommentListData: List<MultiItemEntity>? = null

    /**
     * Ids of top-level comments posted in this session, used as a set (key and value are the same
     * id). The list observers drop server items with these ids, because a local copy was already
     * inserted at the top when the send succeeded.
     */
    private val localCommentDatas: MutableMap<String, String> = mutableMapOf()
    /**
     * Same role as localCommentDatas for replies. closeSubComment removes the ids of the rows it
     * takes away, so when that thread is reopened the server copies are shown in their place.
     */
    private var localSubCommentDatas : MutableMap<String,String> = mutableMapOf()        // 缓存子评论数据
    /**
     * Coin total from the ugcBudTotalCoin observer; zero until that reply arrives.
     */
    private var totalCoin = 0L

    /**
     * Declared as a field initializer because registerForActivityResult must be called before the
     * activity reaches STARTED. The @ icon, a typed '@' and openAtFriend all share this one
     * launcher, and every result goes to onAtFriendResult.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAtFriendResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MaterialDetailActivityBinding.inflate(layoutInflater)
        // The header binding is not part of the content view: initRecyclerView adds its root as
        // the adapter's header row, so it scrolls with the comments.
        bindingHeaderView = MaterialDetailNewTopLayoutBinding.inflate(layoutInflater)
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)

        setContentView(binding.root)

        localSubCommentDatas = mutableMapOf()

        // initData has to run first because diyMapId, mUid and the deep-link comment ids it reads
        // are used by everything that follows. The observers are attached before any request is
        // fired. initView(true) then installs the one-time input listeners and draws a placeholder
        // header while mapInfoData is still null.
        initData()
        initViewModel()
        initView(true)
        initRecyclerView()

        // With no map id, no info request is made. The header then stays a placeholder and no
        // comment list is ever requested, because the comment request is only fired from the
        // map-info observer.
        if (diyMapId.isNotEmpty()) {
            viewModel.getUgcMapInfoData(diyMapId, "")
        }

        //获取领取的金币总数
        viewModel.getUgcBudTotalCoin()

        // The adapter keeps its own copy of the list type, so both are set together to the comment
        // list.
        currentType = InteractionTypeEnum.Comment.type
        ugcDetaliRecyclerviewAdapter.type = InteractionTypeEnum.Comment.type

        // Any post on this event refetches the map info. Through the observer in initViewModel,
        // that redraws the header and reloads the first comment page.
        LiveEventBus.get("updateMaterialInfo", Boolean::class.java).observe(this) {
            if (diyMapId.isNotEmpty()) {
                viewModel.getUgcMapInfoData(diyMapId, "")
            }
        }

        // A follow made elsewhere unlocks this creator's fans-only material (materialType 1) on
        // the spot when it is currently locked (isLimit 1). The button is restyled and enabled
        // locally instead of refetching; the followUser observer in initViewModel does the same
        // for a follow made here.
        LiveEventBus.get("followUser", String::class.java).observe(this) { userId ->
            if (mapInfoData?.uid == userId) {
                if (mapInfoData?.isLimit == 1) {
                    if (mapInfoData?.materialType == 1) {
                        mapInfoData?.isLimit = 0
                        bindingHeaderView.playTextView.setTextColor(Color.parseColor("#FFFFFF"))
                        bindingHeaderView.vPlayTextViewBg.background =
                            ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                        bindingHeaderView.vPlayTextViewBg.isEnabled = true
                    }
                }
            }
        }

        // Reverse of the follow handler: unfollowing this creator relocks fans-only material (sets
        // isLimit to 1), greys the buy button and disables it.
        LiveEventBus.get("unFollowUser", String::class.java).observe(this) { userId ->
            if (mapInfoData?.uid == userId) {
                if (mapInfoData?.isLimit == 0) {
                    if (mapInfoData?.materialType == 1) {
                        mapInfoData?.isLimit = 1
                        bindingHeaderView.playTextView.setTextColor(Color.parseColor("#9E9E9E"))
                        bindingHeaderView.vPlayTextViewBg.background =
                            ContextCompat.getDrawable(this, R.drawable.already_buy_bg)
                        bindingHeaderView.vPlayTextViewBg.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * When equal to "UnityPlayerActivity", initView hides the create entry and onPlayClick refuses
     * to start another preview.
     */
    private var from = ""

    /**
     * The view models are created lazily on first access, which is inside initViewModel during
     * onCreate.
     */
    private val viewModelCommentList: UgcCommentListViewModel by lazy {
        ViewModelProvider(this).get(UgcCommentListViewModel::class.java)
    }

    internal val viewModel: UgcMapDetailViewModel by lazy {
        ViewModelProvider(this).get(UgcMapDetailViewModel::class.java)
    }

    /**
     * Starts with an empty list; rows arrive through setNewData and addData in the list observers.
     */
    private val ugcDetaliRecyclerviewAdapter: UgcDetaliRecyclerviewAdapter by lazy {
        UgcDetaliRecyclerviewAdapter(mutableListOf())
    }

    private val ugcManagerViewModel: UgcManagerViewModel by lazy {
        ViewModelProvider(this).get(UgcManagerViewModel::class.java)
    }

    /**
     * commentId and secCommentId come from intent extras and drive deep linking. When commentId is
     * set, the first page is requested with it and item 0 is highlighted. When secCommentId is
     * also set, item 0's replies are loaded and the first reply is highlighted.
     */
    private var commentId = ""
    private var secCommentId = ""

    private fun initData() {
        // Any exception in this block is only printed. Fields already assigned keep their values,
        // and the rest keep their defaults, so the page still opens.
        try {
            callSource = intent.getIntExtra("callSource", 0)
            // The game id comes from MMKV under UGC_ID, falling back to 761 when nothing is
            // stored; buyMap and deleteMap send it.
            gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
            diyMapId = intent.getStringExtra("diyMapId") ?: ""
            isPublicPage = intent.getBooleanExtra("isPublicPage", false)
            isTop = intent.getIntExtra("isTop", 0)
            from = intent.getStringExtra("from") ?: ""
            // At this point mapInfoData has not been loaded yet, so an empty "diyMapId" extra
            // leaves diyMapId empty.
            if (diyMapId == "") {
                diyMapId =mapInfoData?.DIYMapId?:""
            }
            commentId = intent.getStringExtra("commentId") ?: ""
            secCommentId = intent.getStringExtra("secCommentId") ?: ""

            val realmHelper = RealmHelper()
            // The finally block closes the Realm helper even when reading the token throws; the
            // outer catch then swallows that exception.
            try {
                mUid = realmHelper.lastToken.userId
                mNick = realmHelper.lastToken.nickName
            } finally {
                realmHelper.close()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Runs twice per load: with isFirst = true from onCreate while mapInfoData is null, and with
     * false after each successful info reply. Listeners that must exist only once (TextWatcher,
     * keyboard listener) are guarded by isFirst. Parts that need loaded data (like count, limit
     * state, vote and image taps) are guarded by !isFirst. Each plain setter call replaces the
     * listener set on the previous pass.
     */
    private fun initView(isFirst: Boolean) {
        binding.wantToCreate.setOnCustomClickListener { openUgcManager(it) }
        binding.ivMapDetailShare.setOnCustomClickListener { shareMap(it) }
        binding.coverRoot.setOnCustomClickListener { hideKeyboard(it) }
        val costF = mapInfoData?.price
        // A null or non-zero price counts as paid. For example, the author viewing their own
        // material priced 50 sees "50" with the author-free suffix. The author's own material
        // priced 0 fails this test and falls through to the free label in the else branch.
        if (mUid == mapInfoData?.uid && (costF == null || costF != 0L)) {
            // 自己的地图
            bindingHeaderView.tvMaterialFree.visibility = View.INVISIBLE
            bindingHeaderView.tvMaterialCoinNum.visibility = View.VISIBLE
            bindingHeaderView.ivMaterialCoinIcon.visibility = View.VISIBLE
            bindingHeaderView.tvMaterialCoinNum.text = costF.toString() + " （作者免费）"
        } else {
            // For other users' material, a paid or unknown price shows the coin icon and the
            // price, and exactly 0 shows only the free label.
            if (costF == null || costF != 0L) {
                // 别人的地图、收费
                bindingHeaderView.tvMaterialFree.visibility = View.INVISIBLE
                bindingHeaderView.ivMaterialCoinIcon.visibility = View.VISIBLE
                bindingHeaderView.tvMaterialCoinNum.visibility = View.VISIBLE
                bindingHeaderView.tvMaterialCoinNum.text = mapInfoData?.price.toString()
            } else {
                // 别人的地图、免费地图
                bindingHeaderView.tvMaterialFree.visibility = View.VISIBLE
                bindingHeaderView.tvMaterialCoinNum.visibility = View.INVISIBLE
                bindingHeaderView.ivMaterialCoinIcon.visibility = View.INVISIBLE
            }
        }
        // Buyer count comes from publishInfo.playingNum; it is empty when either part is missing.
        bindingHeaderView.tvMaterialBuyNum.text = mapInfoData?.publishInfo?.playingNum?.toBudCommonNumString().orEmpty()
        // Visitors are sent to login instead. Others open the friend picker with atImageClick =
        // true, so onAtFriendResult does not delete a character before the cursor. The
        // description's text size is passed along as well.
        binding.atImage.setOnCustomClickListener {
            if (MMKVDelegate.isVistor) {
                startActivity(Intent(this, AboutLoginActivity::class.java))
            } else {
                val textSize = bindingHeaderView.tvMaterialDescContent.textSize
                val intent = Intent(this, UgcMapDetailAtMyFriendActivity::class.java)
                intent.putExtra("textSize", textSize)
                intent.putExtra("atImageClick", true)
                myActivityLauncher.launch(intent)
            }
        }

        // Runs on every initView call, so a map-info reload also drops the mentions collected so
        // far in the comment input.
        binding.commmentEditText.clearAtList()

        //自定义键盘 让Selection只出现在@处
        binding.commmentEditText.setEditableFactory(
            NoCopySpanEditableFactory(SelectionSpanWatcher(MsgEditText.MyTextSpan::class))
        )

        // setOnClickListener makes a view clickable even when the listener is null, so this
        // loading overlay consumes taps instead of passing them to the views under it.
        binding.ugcDetailLoadingLayout.setOnClickListener(null)
        setUploadingVisible(View.GONE)
        // Re-enabled on each pass, so a reload also frees a vote bar left disabled by a pending
        // request.
        binding.bottomVoteLayout.isEnabled =true
        Glide.with(this).load(mapInfoData?.pngUrl).into(bindingHeaderView.rivMaterialImage)
        bindingHeaderView.tvMaterialTitle.text = mapInfoData?.mapName
        Glide.with(this).load(mapInfoData?.headUrl).into(bindingHeaderView.civMaterialCreatorHead)
        bindingHeaderView.tvCreatorName.text = mapInfoData?.nick
        //描述
        val list = mapInfoData?.hashtags
        // Each hashtag gets a click span on every place it occurs in the description. Example:
        // description "nice #cat and #cat" with hashtagName "cat" searches for "#cat". The first
        // indexOf gives 5, so a span covers 5..9; the loop searches from 6, finds 14 and spans
        // 14..18; searching from 15 returns -1, which ends the loop.
        if (list?.isNotEmpty() == true) {
            val stringBuilder = mapInfoData?.description.orEmpty()
            val spannableString = SpannableString(stringBuilder)
            for (item in list) {
                item?.run {
                    val targetStr ="#$hashtagName"
                    // An empty description skips span work. targetStr always holds at least the
                    // '#' prefix.
                    if ((targetStr != "")&&(stringBuilder != "")) {
                        var start = stringBuilder.indexOf(targetStr)
                        if (start != -1) {
                            spannableString.setSpan(HashTagClickText(this@MaterialDetailActivity, hashtagId, 2), start, start + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        while (start != -1) {
                            start = stringBuilder.indexOf(targetStr, start + 1)
                            if (start != -1) {
                                spannableString.setSpan(HashTagClickText(this@MaterialDetailActivity, hashtagId, 2), start, start + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }
            }
            bindingHeaderView.tvMaterialDescContent.text = spannableString
            // LocalLinkMovementMethod routes taps to the ClickableSpans. The transparent highlight
            // stops the tapped range from being painted.
            bindingHeaderView.tvMaterialDescContent.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            bindingHeaderView.tvMaterialDescContent.highlightColor = Color.TRANSPARENT

        } else {
            bindingHeaderView.tvMaterialDescContent.text = mapInfoData?.description
        }
        val atlist = mapInfoData?.atDatas
        // Mention spans are layered on top of the hashtag spans. When the text view already holds
        // text, SpannableString copies it together with its spans. The offsets are still found in
        // the raw description, which lines up because the hashtag pass only adds spans and never
        // changes characters.
        if (atlist?.isNotEmpty() == true) {
            val stringBuilder = mapInfoData?.description.orEmpty()

            val spannableString = if(bindingHeaderView.tvMaterialDescContent.text.toString().length > 0){
                SpannableString(bindingHeaderView.tvMaterialDescContent.text)
            } else{
                SpannableString(stringBuilder)
            }
            for (item in atlist) {
                item?.run {
                    // Example: description "@Ann hi" with nick "Ann" gets an AllTagClickText for
                    // atUid over 0..4. Every later "@Ann" is spanned by the same search loop as
                    // the hashtags.
                    val targetStr ="@$nick"
                    if ((targetStr != "")&&(stringBuilder != "")) {
                        var start = stringBuilder.indexOf(targetStr)
                        if (start != -1) {
                            spannableString.setSpan(AllTagClickText(this@MaterialDetailActivity, "", atUid).apply { setType(2) }, start, start + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        while (start != -1) {
                            start = stringBuilder.indexOf(targetStr, start + 1)
                            if (start != -1) {
                                spannableString.setSpan(AllTagClickText(this@MaterialDetailActivity, "", atUid).apply { setType(2) }, start, start + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }
            }
            bindingHeaderView.tvMaterialDescContent.text = spannableString
            bindingHeaderView.tvMaterialDescContent.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            bindingHeaderView.tvMaterialDescContent.highlightColor = Color.TRANSPARENT

        }
        // With neither hashtags nor mentions, the description is shown as plain text.
        if (list.isNullOrEmpty() && atlist.isNullOrEmpty()) {
            bindingHeaderView.tvMaterialDescContent.text = mapInfoData?.description
        }
        //点赞
        val size = mapInfoData?.publishInfo?.upVoteNum ?: null
        // The bottom like count is only written once real data is loaded; on the first pass the
        // layout's own text stays.
        if (size != null&& !isFirst) {
            binding.detailUpNumBottom.text = (size.toBudCommonNumString())
        }
        bindingHeaderView.tvCreatorDesc.text = mapInfoData?.updateTime
        // The unliked icon is set first so that a reload after cancelling a like clears the old
        // icon; only userFeedBack 1 switches to the liked one.
        binding.detailUpImageBottom.background =
            ContextCompat.getDrawable(this, R.mipmap.ic_likes_n)
        if (mapInfoData?.userFeedBack == 1) {
            // 1:喜欢
            binding.detailUpImageBottom.background =
                ContextCompat.getDrawable(this, R.mipmap.ic_likes_s)
        } else {
            mapInfoData?.userFeedBack
        }
        // Runs only with loaded data. materialType picks the restriction label: 0 none, 1 fans
        // only, 2 designated users. isLimit 1 greys the buy button and disables it. In
        // initViewModel, renderBuyButton runs before this call, so this grey locked look replaces
        // the background it set.
        if (!isFirst) {
            //是否限量
            val isLimit = mapInfoData?.isLimit ?: 0
            val type = mapInfoData?.materialType ?: 0
            when (type) {
                0 -> {
                    bindingHeaderView.tvMaterialLimit.visibility = View.GONE
                }
                1 -> {
                    //粉丝福利
                    bindingHeaderView.tvMaterialLimit.visibility = View.VISIBLE
                    bindingHeaderView.tvMaterialLimit.text = "粉丝福利：仅作者粉丝可以购买该素材"
                }
                2 -> {
                    //限定素材
                    bindingHeaderView.tvMaterialLimit.visibility = View.VISIBLE
                    bindingHeaderView.tvMaterialLimit.text = "限定素材：仅作者指定的用户可以购买该素材"
                }
                else -> {}
            }
            when (isLimit) {
                0 -> {
                    bindingHeaderView.vPlayTextViewBg.isEnabled =  true
                }
                1 -> {
                    //点击置灰
                    bindingHeaderView.playTextView.setTextColor(Color.parseColor("#9E9E9E"))
                    bindingHeaderView.vPlayTextViewBg.background =
                        ContextCompat.getDrawable(this, R.drawable.already_buy_bg)
                    bindingHeaderView.vPlayTextViewBg.isEnabled = false
                }
                else -> {}
            }
        }

        if (!isFirst) {
            // The like handler is only installed once data exists. Before that, taps on the bar do
            // nothing.
            binding.bottomVoteLayout.setOnCustomClickListener {

                if (MMKVDelegate.isVistor) {
                    startActivity(Intent(this, AboutLoginActivity::class.java))
                } else {
                    onVoteLayoutClick(it)
                }
            }
        }

        binding.ugcMapdetailBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        binding.ugcMapdetailToprightSetting.setOnCustomClickListener {
            showReportDialog(it)
        }
        bindingHeaderView.civMaterialCreatorHead.setOnCustomClickListener {
            if (MMKVDelegate.isVistor) {
                startActivity(Intent(this, AboutLoginActivity::class.java))
            } else {
                openUserProfile(it)
            }
        }

        //设置可以多行输入
        binding.commmentEditText.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
        //设置键盘动作为SEND类型
        binding.commmentEditText.imeOptions = EditorInfo.IME_ACTION_SEND
        //设置输入框不单行、不横向滚动
        binding.commmentEditText.isSingleLine = false
        binding.commmentEditText.setHorizontallyScrolling(false)
        //监听切换行
        binding.commmentEditText.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                // The send goes through the same path as the send button, so it uses the current
                // reply state.
                sendBtnClickListener()
                //点键盘发送失焦
                binding.commmentEditText.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
            //返回false就是输入框中还是正常换行
            false
        }
        // Installed only on the first initView call, so its fields live for the whole page.
        // currentText holds the last accepted text of at most 100 characters and is used to roll
        // back over-long edits.
        if (isFirst) binding.commmentEditText.addTextChangedListener(object : TextWatcher {

            var currentText = SpannableStringBuilder("")



            var mPreviousLength = 0
            var mBackSpace = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // The length before each change is kept so afterTextChanged can tell a deletion
                // from an insertion.
                mPreviousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // mBackSpace is true when the text got shorter. The '@' check below only runs on
                // insertions, so deleting back to an existing '@' does not reopen the picker.
                mBackSpace = mPreviousLength > (s?.length ?: 0)

                //@的逻辑
                if (binding.commmentEditText.selectionEnd > 0 && !mBackSpace) {

                    // Looks at the character just before the cursor. Example: typing "hi @" leaves
                    // selectionEnd at 4, and index 3 is '@', so the picker opens. The return skips
                    // the send-button restyle and the length check for that edit.
                    if (binding.commmentEditText.text?.get(binding.commmentEditText.selectionEnd - 1) == '@') {
                        if (!hasGotoAtFriendActivity) {
                            //避免多次进入
                            val intent = Intent(
                                this@MaterialDetailActivity,
                                UgcMapDetailAtMyFriendActivity::class.java
                            )
                            myActivityLauncher.launch(intent)
                            hasGotoAtFriendActivity = true
                        }
                        return

                    }
                }


                // Only restyles the send button for the current text; sending is not blocked by
                // it.
                sendBtnClick()
                //限制评论字数为100
                if ((binding.commmentEditText.text?.length ?: 0) > 100) {

                    // Example: with 100 characters, pasting 5 more gives 105, so the text reverts
                    // to the saved 100-character copy and the cursor moves to its end. The setText
                    // call triggers this watcher again with the restored text, which passes the
                    // check and is saved again.
                    BudToastUtils.showShort("评论字数不能超过100")
                    binding.commmentEditText.setText(currentText)
                    Selection.setSelection(binding.commmentEditText.text, currentText.length)
                } else {

                    currentText = SpannableStringBuilder(binding.commmentEditText.text)
                }
            }

        })
        //注册键盘监听
        if (isFirst) KeyboardUtils.registerSoftInputChangedListener(this) { height ->

            if (height > 0) {
                //键盘打开
                binding.commmentEditText.isFocusable = true
                // The field is only focusable while the keyboard is open. Closing the keyboard
                // removes focusability, so focus leaves the input.
                binding.commmentEditText.isFocusableInTouchMode = true
                binding.commmentEditText.requestFocus()
            } else {
                //键盘关闭
                binding.commmentEditText.isFocusable = false
                binding.commmentEditText.isFocusableInTouchMode = false
            }
        }

        if (!isFirst) {
            // Registered only with loaded data. A double tap on the image likes the material
            // through the same gate as the vote bar, and a single tap starts the preview.
            bindingHeaderView.ugcMapdetailImageLayout.setOnDoubleClickListener {
                if (MMKVDelegate.isVistor) {
                    startActivity(Intent(this, AboutLoginActivity::class.java))
                } else {
                    onVoteLayoutClick(bindingHeaderView.ugcMapdetailImageLayout)
                }
            }
            bindingHeaderView.ugcMapdetailImageLayout.setOnSimpleClickListener {
                onPlayClick(bindingHeaderView.ugcMapdetailImageLayout)
            }
        }


        // When the page was opened from the Unity player, the create entry is hidden; onPlayClick
        // blocks starting a second preview for the same reason.
        if (from == "UnityPlayerActivity") {
            binding.wantToCreate.visibility = View.INVISIBLE
        }




    }

    /**
     * The view argument is unused. The manager is opened with fromPublishEditActivity = false.
     */
    fun openUgcManager(view: View) {
        val intent = Intent(this, UgcManagerActivity::class.java)
        intent.putExtra("fromPublishEditActivity", false)
        startActivity(intent)
    }

    /**
     * Only shares when a map id is known. The share link carries the map id, 1 or 0 from
     * Constant.DEBUG, the sharer's uid and mapType 1. The title falls back to "BUD" and the
     * thumbnail to a default logo when the map has none.
     */
    fun shareMap(view: View) {
        if (diyMapId.isNotEmpty()) {
            val linkLeaderboardSharedUrl =
                "https://share.example/h5-share/index.html?DIYMapId=" + diyMapId + "&isDebug=${if (Constant.DEBUG) 1 else 0}&fromUid=$mUid&mapType=1"
            val title = mapInfoData?.mapName ?: "BUD"
            val description = "$mNick" + "在BUD发现一个超赞的素材"
            val thumbUrl = mapInfoData?.pngUrl ?: "https://assets.example/logo.png"

            val callback = MaterialShareUrlCallback(this, linkLeaderboardSharedUrl, title, description, thumbUrl)
            ShareMapUrlDialog.show(callback)
        } else {
            BudToastUtils.showShort("地图数据异常")
        }
    }

    /**
     * Hides the keyboard by the comment input's window token; bound to taps on the cover overlay.
     */
    fun hideKeyboard(view: View) {
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.commmentEditText.windowToken, 0)
    }

    /**
     * Same picker launch as the @ icon, minus the text size extra.
     */
    fun openAtFriend(view: View) {
        val intent = Intent(this, UgcMapDetailAtMyFriendActivity::class.java)
        intent.putExtra("atImageClick", true)
        myActivityLauncher.launch(intent)
    }

    private fun onVoteClick(view: View) {
        voteImageClick()
    }

    fun onBackClick(v: View) {
        super.onBackPressed()
    }
    /**
     * isMe is 1 only when the material's uid equals the logged-in uid. Actions chosen in the
     * dialog go to MaterialReportActionHandler, which gets this activity.
     */
    fun showReportDialog(view: View) {
        val bean = MaterialReportBottomDialog.MaterialReportBean()
        bean.isTop = isTop
        bean.isMe = if (mapInfoData?.uid == mUid) 1 else 0
        bean.isPublicPage = isPublicPage

        MaterialReportBottomDialog.show(this, bean, MaterialReportActionHandler(this))

    }

    /**
     * Does nothing when the material has no creator uid.
     */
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
     * Consumes only the SEND action (returns true) and lets every other action through.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendBtnClickListener()
            return true
        }
        return false

    }

    /**
     * A positive value shows the cover overlay and the send button and hides the play and vote
     * areas. Zero or less hides the cover and restores them. When the box is empty at that point,
     * the reply hint and currentReply go back to a top-level comment, so an abandoned reply does
     * not stick.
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

    /**
     * Material with mapType 0 only gets a toast. Only userFeedBack 0 or 3 (not yet liked, or like
     * cancelled) leads to a vote, so a double tap on the image never cancels an existing like.
     */
    fun onVoteLayoutClick(view: View) {
        //2D地图已下线处理
        if (mapInfoData?.mapType==0){
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            return
        }
        val userFeedBack = mapInfoData?.userFeedBack
        if (userFeedBack == 0 || userFeedBack == 3) {
            // The bar is disabled while a vote request is in flight, so this check drops repeated
            // taps until a result handler re-enables it.
            if (binding.bottomVoteLayout.isEnabled) {
                voteImageClick()
            }
        }
    }

    /**
     * Starts the preview with the material's jsonUrl and entryType 2, unless the page was opened
     * from the Unity player.
     */
    fun onPlayClick(view: View) {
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
        // The flag is cleared for every result, including a cancelled picker.
        hasGotoAtFriendActivity = false
        // The picker returns friends as JSON under "ugcAtFriendsReturnDataStr". Any result code
        // other than RESULT_OK changes nothing beyond clearing the flag above.
        if (result.resultCode == Activity.RESULT_OK) {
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
                    // When the picker was opened by typing '@', that '@' is deleted because
                    // addAtSpan inserts its own. Example: "hi @" with the cursor at 4 removes
                    // index 3..4, leaving "hi " with the cursor at 3.
                    if (isAtImageClick == false) {
                        val index = binding.commmentEditText.selectionEnd
                        val contentStr = binding.commmentEditText.text
                        val ssb1 = SpannableStringBuilder(contentStr)
                        ssb1.replace(index - 1, index, "") // 前一个字符
                        binding.commmentEditText.setText(ssb1)
                        Selection.setSelection(binding.commmentEditText.text, index - 1)
                    }

                    // Friends already in atList, matched by uid, are skipped, so picking someone
                    // twice adds only one mention.
                    for (imgData in data.friendList!!) {
                        if (imgData == null) {
                            continue
                        }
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

                        // Precondition: uid must be non-null and parse as a Long, or this line
                        // throws. The mention is added to atList only when the span is inserted,
                        // which keeps atList in step with the spans in the text.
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
            // Focus and the keyboard come back 200 ms later, and only when the box has text; an
            // empty box stays unfocused.
            if (binding.commmentEditText.text.toString() != "") {
                ThreadUtils.runOnUiThreadDelayed({ focusCommentInput() }, 200)
            }
        }
    }

    private fun focusCommentInput() {
        binding.commmentEditText.requestFocus()
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a non-forced request to show the keyboard.
        imm.showSoftInput(binding.commmentEditText, 1)
    }

    //发送评论
    fun sendBtnClickListener() {
        // Sending a comment: the spinner replaces the button text until onCommentSendResult or
        // handleSendCommentResult restores it. An empty box only gets a toast.
        val value = binding.commmentEditText.text.toString()
        if (value.isNotEmpty()) {
            binding.ivSendBtnLoading.visibility = View.VISIBLE
            binding.commentSendBtn.text = ""
            val loadingView = binding.ivSendBtnLoading
            AnimationUtils.rotateLoading(loadingView)
            // Mentions are copied into new AtData objects that carry only nick and atUid, which is
            // what the request sends.
            val atDataList: MutableList<AtData> = ArrayList()
            val atList = binding.commmentEditText.atList
            if (!atList.isNullOrEmpty()) {
                for (takeData in atList) {
                    val atData = AtData()
                    atData.nick = takeData.nick
                    atData.atUid = takeData.atUid
                    atDataList.add(atData)
                }
            }
            // currentReply picks the request. 0 posts a top-level comment, whose result arrives at
            // onCommentSendResult. 1 replies to an Interaction, using that comment's id as the
            // thread root. Any other value replies to a SubInteraction, using its parent's id as
            // the root and currentUserInfo as the person replied to. Replies are handled by
            // handleSendCommentResult.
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
                // The Interaction is passed back into the result so handleSendCommentResult can
                // find the parent row to insert under.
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
                // The parent's commentId falls back to "" when the reply has no parent.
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

    /**
     * Used by every reply click path after it has set the reply state; the hint names the person
     * being replied to.
     */
    fun showEditText(toUser: String) {
        binding.commmentEditText.hint = "回复@$toUser"
        binding.commmentEditText.requestFocus()
        //获取系统的 InputMethodManager 服务 语法固定
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //显示输入法，并且指定了 EditText 控件接收输入法的文本
        imm.showSoftInput(binding.commmentEditText, 1)
    }

    /**
     * Only styles the button from the trimmed text: whitespace-only text looks disabled, anything
     * else enabled.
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

    /**
     * Pull-to-refresh is off and only load-more is used. The header is removed before being added,
     * so only one header row is kept.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.ugcDetialRecyclerview.layoutManager = layoutManager
        ugcDetaliRecyclerviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }
        ugcDetaliRecyclerviewAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            handleItemChildLongClick(adapter, view, position)
        }
        ugcDetaliRecyclerviewAdapter.removeAllHeaderView()
        ugcDetaliRecyclerviewAdapter.addHeaderView(bindingHeaderView.root)

        binding.ugcDetialRecyclerview.adapter = ugcDetaliRecyclerviewAdapter
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            Log.d("MaterialDetail", "setOnLoadMoreListener ")
            handleRefresh(it)
        }
    }

    /**
     * 评论列表子控件点击回调
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun handleItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position is a data index, so getItem(position) is the tapped row, while
        // getViewByPosition needs position + 1 to skip the header row. Each branch casts the row
        // to the type its view id belongs to.
        when (view.id) {
            R.id.commentHeadIcon -> {
                val userInfo =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                var id = userInfo.userInfo?.userId ?: ""

                // id不为空跳转uid详情页
                if (id.isNotEmpty()) {
                    UserInfoManager.simplifyJumUserInfo(
                        this@MaterialDetailActivity,
                        id,
                        MobUtils.ProfileRecordName.UGCMAPDETAIL
                    )
                    currentPageToGame = false
                }
            }

            // Tapping a top-level comment makes the next send a reply to it (currentReply 1). A
            // comment without a nickname is ignored.
            R.id.item_root -> {   // 点击评论时 弹出输入栏
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                item.userInfo?.let {
                    it.nickname?.let { nickname ->
                        currentReply = 1
                        currentCommentId = item.commentId
                        currentInteraction = item
                        showEditText(nickname)
                    }
                }
            }

            R.id.commentVoteImage -> {
                // 选择点赞or取消点赞
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                // commentType 0 marks a top-level comment; the like result handlers use it to know
                // which model type to update.
                commentVoteOrCancleImageClick(
                    view as ImageView,
                    ugcDetaliRecyclerviewAdapter.getViewByPosition(
                        binding.ugcDetialRecyclerview,
                        position + 1,
                        R.id.commentVoteNum,
                    ) as TextView,
                    item.commentId, position, 0,
                )
            }


            R.id.moreReplyLayout -> {     // 打开子回复
                // DoubleCLickUtils filters repeated taps. The label shows loading until the
                // sub-list observer expands the thread. The last argument true requests the first
                // page of replies.
                if (DoubleCLickUtils.isAdapterClickAllowed(view, position)) {
                    (view as ConstraintLayout).findViewById<TextView>(R.id.moreReply).text = "加载中..."

                    val item =
                        ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                    viewModelCommentList.getSubCommentList(
                        item, diyMapId, item.commentId, true
                    )
                }
            }

            R.id.reply -> {
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                item.userInfo?.let {
                    it.nickname?.let { nickname ->
                        currentReply = 1
                        currentCommentId = item.commentId
                        currentInteraction = item
                        showEditText(nickname)
                    }
                }
            }

            R.id.subMoreReplyLayout -> {  // 打开更多回复
                if (DoubleCLickUtils.isAdapterClickAllowed(view, position)) {
                    (view as ConstraintLayout).findViewById<TextView>(R.id.subMoreReply).text = "加载中..."
                    val item =
                        ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                    // Only the last reply row shown offers this action. When the server has said
                    // the thread is complete (isListLast), the tap collapses the thread and clears
                    // its paging state. Otherwise it fetches the next page with false, and
                    // onSubInteractionsLoadedObserverNoToast appends it.
                    if (item.isSubLast) {
                        if (item.isListLast) {
                            item.parent?.let {
                                it.commentId?.let { it1 ->
                                    viewModelCommentList.clearCommentCookie(it1)
                                }
                            }
                            closeSubComment(item)
                        } else {
                            item.parent?.let {
                                it.commentId?.let { it1 ->
                                    ugcDetaliRecyclerviewAdapter.data.indexOf(item.parent)
                                    item.parent?.let { parent ->
                                        viewModelCommentList.getSubCommentList(parent, diyMapId, it1, false)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Replying to a reply (currentReply 2) also records its author, who becomes
            // secRepliedUserInfo on the local copy after a successful send.
            R.id.subReply -> {    // 更多回复时 弹出输入栏
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                item.userInfo?.let {
                    it.nickname?.let { nickname ->
                        currentReply = 2
                        currentCommentId = item.commentId
                        currentUserInfo = item.userInfo
                        currentInteraction = item
                        showEditText(nickname)
                    }
                }
            }

            R.id.subCommentVoteImage -> {
                // 选择点赞or取消点赞
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                // commentType 1 marks a reply for the like result handlers.
                commentVoteOrCancleImageClick(
                    view as ImageView,
                    ugcDetaliRecyclerviewAdapter.getViewByPosition(
                        binding.ugcDetialRecyclerview,
                        position + 1,
                        R.id.subCommentVoteNum,
                    ) as TextView,
                    item.commentId, position, 1,
                )
            }

            R.id.subCommentHeadIcon -> {
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                var id = item.userInfo?.userId ?: ""
                // id不为空跳转uid详情页
                if (id.isNotEmpty()) {
                    UserInfoManager.simplifyJumUserInfo(
                        this@MaterialDetailActivity,
                        id,
                        MobUtils.ProfileRecordName.UGCMAPDETAIL
                    )
                    currentPageToGame = false
                }
            }

            R.id.subItem_root -> {
                val item =
                    ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                item.userInfo?.let {
                    it.nickname?.let { nickname ->
                        currentReply = 2
                        currentCommentId = item.commentId
                        currentUserInfo = item.userInfo
                        currentInteraction = item
                        showEditText(nickname)
                    }
                }
            }
        }
    }

    /**
     * 回复评论回调 长按弹出举报
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun handleItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Long presses only open the report dialog while the comment list is shown. isSelf is true
        // when the current user wrote the comment or owns the material. The dialog's callback does
        // nothing, and the press is always consumed.
        when (view.id) {
            R.id.item_root -> {
                if (currentType == InteractionTypeEnum.Comment.type) {
                    val item = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                    val userInfo = item.userInfo
                    val selfId = DatabaseManager.getPeopleImage()?.userId
                    var isSelf = false

                    if (userInfo != null && selfId != null) {
                        isSelf = (selfId == userInfo.userId || selfId == mapInfoData?.uid)
                    }
                    UgcCommentReportBottomDialog.show(this@MaterialDetailActivity, isSelf) { }
                }
            }

            R.id.subItem_root -> {
                if (currentType == InteractionTypeEnum.Comment.type) {
                    val item = ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                    val userInfo = item.userInfo
                    val selfId = DatabaseManager.getPeopleImage()?.userId
                    var isSelf = false

                    if (userInfo != null && selfId != null) {
                        isSelf = (selfId == userInfo.userId || selfId == mapInfoData?.uid)
                    }
                    UgcCommentReportBottomDialog.show(this@MaterialDetailActivity, isSelf) { }
                }
            }
        }
        return true
    }

    /**
     * 下拉加载回调
     *
     * @param it
     */
    private fun handleRefresh(it: RefreshLayout) {
        // Load-more (false means next page) for whichever list currentType names; the matching
        // "more" LiveData then appends the page.
        when (currentType) {
            InteractionTypeEnum.Comment.type -> {
                viewModelCommentList.getCommentList(InteractionTypeEnum.Comment.type, diyMapId, false)
            }
            InteractionTypeEnum.Vote.type -> {
                viewModelCommentList.getCommentList(InteractionTypeEnum.Vote.type, diyMapId, false)
            }
            InteractionTypeEnum.Play.type -> {
                viewModelCommentList.getCommentList(InteractionTypeEnum.Play.type, diyMapId, false)
            }
        }
    }

        /**
         * 打开子评论回调：展开二级回复
         * @param position Int 当前点击的行数
         * @param interactionInfo 当前点击的评论信息
         * @param interactionList 要展开的二级回复
         */
        private fun openSubComment(
            position: Int,
            interactionInfo: UgcCommentListResponse.Interaction,
            interactionList: List<UgcCommentListResponse.SubInteraction>
        ) {
            // offset is the adapter position just past the parent's last visible reply. Example:
            // parent at data index 3 with 2 replies shown gives 3 + 2 + 1 = 6, where the new rows
            // go. Adapter position 6 is also the old last reply (data index 5 plus the header),
            // which loses isSubLast and is redrawn. With no replies shown, the parent row itself
            // (position + 1) is redrawn.
            val offset: Int =
                if (interactionInfo.subItems != null) {
                    interactionInfo.subItems.size + position + 1
                } else {
                    position + 1
                }
            interactionInfo.let {
                // The parent is marked expanded before the redraw so its row binds in the expanded
                // state.
                it.isExpanded = true
                if (it.subItems.isNullOrEmpty()) {
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(position + 1)
                } else {
                    it.subItems[interactionInfo.subItems.size - 1].isSubLast = false
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(offset)
                }
                interactionList.forEach { subInteraction ->
                    it.addSubItem(subInteraction)
                }
                LogUtils.d("okhttp", it.subItems.size)
            }
            // The rows are inserted into the adapter and the parent's subItems keeps the same
            // replies, which later collapse and delete logic relies on.
            ugcDetaliRecyclerviewAdapter.addData(offset, interactionList)
            localCommentListData = ugcDetaliRecyclerviewAdapter.data
        }

        /**
         * 关闭子评论回调：收回二级回复
         *
         * @param interactionInfo 当前点击的子评论信息
         */
        private fun closeSubComment(interactionInfo: UgcCommentListResponse.SubInteraction?) {
            // Closing a thread: the rows after the parent must be exactly its subItems, because
            // each removal takes the row at index + 1 and casts it to SubInteraction. Example: a
            // parent at index 4 with 3 replies has index 5 removed three times. Each removed
            // reply's id is also dropped from localSubCommentDatas.
            interactionInfo?.let {
                it.parent?.let { it1 ->
                    it1.isExpanded = false
                }
                interactionInfo.parent?.let {
                    val subItems = it.subItems
                    if (!subItems.isNullOrEmpty()) {
                        val index = ugcDetaliRecyclerviewAdapter.data.indexOf(it)
                        val delSubItemSize = subItems!!.size
                        if (delSubItemSize > 0) {
                            var i = 0
                            while (i < delSubItemSize) {
                                val id = (ugcDetaliRecyclerviewAdapter.getItem(index + 1) as UgcCommentListResponse.SubInteraction).commentId
                                if (localSubCommentDatas.containsKey(id)) {
                                    localSubCommentDatas.remove(id)
                                }
                                ugcDetaliRecyclerviewAdapter.remove(index + 1)
                                i++
                            }
                        }
                        // index + 1 is the parent's adapter position; the redraw shows it
                        // collapsed.
                        ugcDetaliRecyclerviewAdapter.notifyItemChanged(index + 1)
                    }
                    // subItems is cleared so the next expand starts from an empty list and
                    // openSubComment computes offsets from zero.
                    it.subItems.clear()
                    localCommentListData = ugcDetaliRecyclerviewAdapter.data
                }
            }
        }

    /**
     * Runs after each successful map-info load. The own material shows the "me" label in grey. The
     * two not-following statuses (UnFollowed and Followed, as named) show an active follow button.
     * A tap sends followUser with 1 and switches to the followed look at once, without waiting for
     * the reply. Follow and EachFollowed show the followed look with no tap handler installed
     * here.
     */
    private fun handleFollowStatus() {
        val dataModel = mapInfoData ?: return
        bindingHeaderView.tvCreatorFollow.visibility = View.VISIBLE
        val followStatus = dataModel.isFollow
        val relaUid = dataModel.uid
        when {
            relaUid == mUid -> {
                bindingHeaderView.tvCreatorFollow.text = "我"
                bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
            }
            followStatus == FollowStatusEnum.UnFollowed.followStatus || followStatus == FollowStatusEnum.Followed.followStatus -> {
                bindingHeaderView.tvCreatorFollow.text = "关注"
                bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#FFFFFF"))
                bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.material_detail_follow_bg)
                bindingHeaderView.tvCreatorFollow.setOnCustomClickListener {
                    viewModel.followUser(
                        relaUid,
                        1,
                        callSource,
                        dataModel.DIYMapId
                    )
                    bindingHeaderView.tvCreatorFollow.text = "已关注"
                    bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                    bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
                }
            }
            followStatus == FollowStatusEnum.Follow.followStatus || followStatus == FollowStatusEnum.EachFollowed.followStatus -> {
                bindingHeaderView.tvCreatorFollow.text = "已关注"
                bindingHeaderView.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                bindingHeaderView.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
            }
        }
    }

    //点赞点击事件
    private fun voteImageClick() {
        // Disables the vote bar until onUpVoteResult or onUpVoteCancelResult turns it back on.
        // userFeedBack 0 or 3 sends a like and 1 sends a cancel. Nothing is sent without a
        // DIYMapId.
        val dIYMapId = mapInfoData?.DIYMapId ?: ""
        if (dIYMapId.length > 0) {
            binding.bottomVoteLayout.isEnabled = false
            if (mapInfoData?.userFeedBack == 0 || mapInfoData?.userFeedBack == 3) {
                viewModel.voteorStepMap(
                    dIYMapId,
                    VoteOrStepMapEnum.Vote.type, callSource, mapInfoData?.aliRec
                )
            } else if (mapInfoData?.userFeedBack == 1) {
                viewModel.voteorStepMap(
                    dIYMapId,
                    VoteOrStepMapEnum.CancleVote.type, callSource, mapInfoData?.aliRec
                )
            }
        }
    }

    private fun commentVoteOrCancleImageClick(
        imageView: ImageView,
        commentNum: TextView,
        commentId: String,
        position: Int,
        commentType: Int
    ) {
        val dIYMapId = mapInfoData?.DIYMapId ?: ""
        if (dIYMapId.length > 0) {
            // The icon stays disabled until the like or unlike result re-enables it. Liked state
            // is read from the drawn icon by comparing its constantState with the liked drawable,
            // not from the model. The views, position and commentType go with the request and come
            // back in UgcCommentVoteOrCancleStateData.
            imageView.isEnabled = false
            //与已赞图片对比
            if (imageView.background.constantState == ContextCompat.getDrawable(this, R.mipmap.ic_likes_s)?.constantState) {
                //如果已经点过赞了，继续点击 则取消赞
                viewModel.commentVoteorStepMap(
                    commentNum,
                    imageView,
                    dIYMapId,
                    VoteOrStepMapEnum.CancleCommentVote.type,
                    commentId,
                    callSource,
                    mapInfoData?.aliRec,
                    position,
                    commentType
                )
            } else {
                //未点赞点击进行点赞
                viewModel.commentVoteorStepMap(
                    commentNum,
                    imageView,
                    dIYMapId,
                    VoteOrStepMapEnum.CommentVote.type,
                    commentId,
                    callSource,
                    mapInfoData?.aliRec,
                    position,
                    commentType
                )
            }
        }
    }

    private fun initViewModel() {
        // On success, the data is stored and given aliRec. Then the buy button, follow button and
        // header are redrawn, and the first comment page is requested with commentId for deep
        // linking. renderBuyButton must come before initView(false) so the grey locked look for
        // limited material replaces its background.
        viewModel.getUgcMapInfoDataModelLiveDataUgc.observe(
            this
        ) {
            if (it.code == 0) {
                it.data?.let { data ->
                    mapInfoData = data
                    data.aliRec = aliRec
                    renderBuyButton(data)
                    handleFollowStatus()
                    initView(false)
                    viewModelCommentList.getCommentList(
                        InteractionTypeEnum.Comment.type,
                        diyMapId, true, commentId
                    )
                }
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        // Coin total reply; failures only toast a non-empty message.
        viewModel.ugcBudTotalCoinModelLiveDataUgc.observe(this) {
            if (it.code == 0) {
                it.data?.let { data ->
                    totalCoin = data.getCoinTotal()
                }
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        viewModel.followUserModelLiveDataUgc.observe(
            this
        ) {
            if (it.code == 0) {
                // A successful follow made on this page records Follow and unlocks fans-only
                // material the same way the followUser event does.
                mapInfoData?.isFollow = FollowStatusEnum.Follow.followStatus
                if (mapInfoData?.isLimit == 1 && mapInfoData?.materialType == 1) {
                    mapInfoData?.isLimit = 0
                    bindingHeaderView.playTextView.setTextColor(Color.parseColor("#FFFFFF"))
                    bindingHeaderView.vPlayTextViewBg.background =
                        ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                    bindingHeaderView.vPlayTextViewBg.isEnabled = true
                }
            } else {
                if (!it.msg.isNullOrEmpty() && it.msg?.length != 0)
                    BudToastUtils.showShort(it.msg)
            }
        }
        viewModel.unfollowUserModelLiveDataUgc.observe(
            this
        ) {
            // Unfollowing only updates the stored status here; the follow button is not redrawn.
            if (it.code == 0) {
                BudToastUtils.showShort("取消关注成功")
                mapInfoData?.isFollow = FollowStatusEnum.UnFollowed.followStatus
            } else {
                if (it.msg.length > 0 && !it.msg.isNullOrEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
        // Each result LiveData has its own handler so request and rendering stay separate; the
        // handlers receive this activity explicitly.
        viewModel.buyMapModelLiveDataUgc.observe(
            this
        ) {
            onBuyResult(this, it)
        }
        viewModel.voteMapModelLiveDataUgc.observe(
            this
        ) {
            onUpVoteResult(this, it)
        }
        viewModel.stepMapModelLiveDataUgc.observe(
            this
        ) {
            onFeedbackSet(this, it)
        }
        viewModel.voteCancleMapModelLiveDataUgc.observe(
            this
        ) {
            onUpVoteCancelResult(this, it)
        }
        viewModel.commentVoteMapModelLiveDataUgc.observe(
            this
        ) {
            onCommentLikeResult(this, it)
        }
        viewModel.commentVoteCancleMapModelLiveDataUgc.observe(
            this
        ) {
            onCommentUnlikeResult(this, it)
        }
        viewModel.commentModelLiveDataUgc.observe(
            this
        ) {
            onCommentSendResult(this, it)
        }
        viewModel.subCommentModelLiveDataUgc.observe(this) {
            handleSendCommentResult(this, it)
        }
        viewModel.deleteCommentModelLiveDataUgc.observe(this) {
            handleDeleteCommentResult(this, it)
        }
        // The first page replaces the list; the "more" page LiveData appends to it. The sub-list
        // LiveData expands threads, and a failed sub-list request collapses the parent again.
        viewModelCommentList.getCommentListLiveData.observe(
            this
        ) {
            onInteractionListLoadedObserver.onChanged(it)
        }
        viewModelCommentList.getMoreCommentListLiveData.observe(
            this
        ) {
            onMoreInteractionsLoadedObserver.onChanged(it)
        }
        viewModelCommentList.getSubCommentListLiveData.observe(
            this
        ) {
            onSubInteractionsLoadedObserver.onChanged(it)
        }
        viewModelCommentList.getMoreSubCommentListLiveData.observe(
            this
        ) {
            onSubInteractionsLoadedObserverNoToast.onChanged(it)
        }
        viewModelCommentList.isSubCommentListEnd.observe(this) {
        }
        viewModelCommentList.requestSubCommentFailLiveData.observe(this) {
            onCollapseLoadedObserver.onChanged(it)
        }
        // Vote and play lists use their own observers, with the same refresh and append pattern as
        // comments.
        viewModelCommentList.getVoteListLiveData.observe(
            this
        ) {
            onRefreshInteractions(this, it)
        }
        viewModelCommentList.getMoreVoteListLiveData.observe(
            this
        ) {
            onLoadMoreInteractions(this, it)
        }
        viewModelCommentList.getPlayListLiveData.observe(
            this
        ) {
            onCommentListRefreshedObserver.onChanged(it)
        }
        viewModelCommentList.getMorePlayListLiveData.observe(
            this
        ) {
            onRetryLoadMoreInteractions(this, it)
        }
        // A true end flag switches the footer to the no-more-data text.
        viewModelCommentList.isTeamListEnd.observe(this) {
            onTeamListEnd(this, it)
        }

        // Failed list requests toast the message and stop both spinners, so the refresh layout
        // does not stay in a loading state.
        viewModelCommentList.requestFailLiveData.observe(
            this
        ) {
            onErrorMessage(this, it)
        }

        ugcManagerViewModel.getDeletePublishedGameMapLiveDataUgc.observe(
            this
        ) {
            // Deleting the material closes this page after telling the user list to reload;
            // failures only toast.
            if (it.code == 0) {
                onMapDeleted(this, it)
            } else if (it.msg.isNotEmpty()) {
                BudToastUtils.showShort(it.msg)
            }
        }

        viewModel.setTopLiveData.observe(this) {
            // After a successful pin, the user's material list is told to reload.
            if (it) {
                BudToastUtils.showShort("置顶评论成功")
                onMapChanged(it)
            }
        }
    }

    private fun onBuyResult(activity: MaterialDetailActivity, data: UgcStateData<*>) {
        if (data.code == 0) {
            activity.bindingHeaderView.playTextView.text = "已入库"

            // The shown buyer count is the loaded playingNum plus one; for example 41 becomes 42.
            // The stored playingNum itself is not changed.
            var playCount = activity.mapInfoData?.publishInfo?.playingNum ?: 0
            playCount++
            activity.bindingHeaderView.tvMaterialBuyNum.text = playCount.toBudCommonNumString()

            activity.bindingHeaderView.vPlayTextViewBg.background =
                ContextCompat.getDrawable(activity, R.drawable.already_buy_bg)
            //防止多次点击
            activity.bindingHeaderView.vPlayTextViewBg.setOnClickListener(null)

            //修改当前地图数据的 bought = 1
            activity.mapInfoData?.isBought = 1

            //通知更新数据
            LiveEventBus.get<Any>("updateBuyNum")
                .post(playCount.toBudCommonNumString())
            // Other screens are told about the purchase: updateBuyNum gets the formatted count,
            // and UPDATE_MATERIALLIST is broadcast.
            LiveEventBus.get<Any>("UPDATE_MATERIALLIST").broadcast(true, true, true)

        } else {
            val msg = data.msg
            if (msg.isNotEmpty()) {
                BudToastUtils.showShort(msg)
            }
        }

    }

    private fun onUpVoteResult(activity: MaterialDetailActivity, data: UgcStateData<*>) {
        if (data.code == 0) {
        activity.binding.detailUpImageBottom.background =
            ContextCompat.getDrawable(activity, R.mipmap.ic_likes_s)
        // The count is read back from the label; a non-empty label must parse as an Int. Example:
        // "12" becomes "13", and userFeedBack becomes 1 (liked).
        val upNum = activity.binding.detailUpNumBottom.text.toString().trim()
        if (!TextUtils.isEmpty(upNum)) {
            activity.binding.detailUpNumBottom.text = (upNum.toInt() + 1).toString()
        }

        activity.mapInfoData?.userFeedBack = 1
        } else if (data.msg.isNotEmpty()) {
            BudToastUtils.showShort(data.msg)
        }
        // Re-enabled on both success and failure, which frees the bar that voteImageClick
        // disabled.
        activity.binding.bottomVoteLayout.isEnabled = true

    }

    private fun onFeedbackSet(activity: MaterialDetailActivity, data: UgcStateData<*>) {
        // A successful step request records userFeedBack 2, which neither like path acts on.
        if (data.code == 0) activity.mapInfoData?.userFeedBack = 2

    }

    private fun onUpVoteCancelResult(activity: MaterialDetailActivity, data: UgcStateData<*>) {
        if (data.code == 0) {
        activity.binding.detailUpImageBottom.background =
            ContextCompat.getDrawable(activity, R.mipmap.ic_likes_n)
        // Example: "13" becomes "12", and userFeedBack becomes 3, which onVoteLayoutClick and
        // voteImageClick treat as likeable again.
        val upNum = activity.binding.detailUpNumBottom.text.toString().trim()
        if (!TextUtils.isEmpty(upNum)) {
            activity.binding.detailUpNumBottom.text = (upNum.toInt() - 1).toString()
        }
        activity.mapInfoData?.userFeedBack = 3
        } else if (data.msg.isNotEmpty()) {
            BudToastUtils.showShort(data.msg)
        }

        activity.binding.bottomVoteLayout.isEnabled = true
    }

    private fun onCommentLikeResult(
        activity: MaterialDetailActivity,
        data: UgcCommentVoteOrCancleStateData<*>
    ) {

        val imageView = data.imageView
        val textView = data.textView
        val position = data.position
        val commentType = data.commentType
        if (data.code == 0) {
            // The icon is checked again first, so a result arriving for an icon that already shows
            // liked changes nothing.
            if (imageView.background.constantState == ContextCompat.getDrawable(
                    activity,
                    R.mipmap.ic_likes_n
                )?.constantState
            ) {
                imageView.background = ContextCompat.getDrawable(activity, R.mipmap.ic_likes_s)
                // The count label must parse as an Int. Example: "4" becomes 5 and the text turns
                // highlighted.
                var num = textView.text.toString().toInt()
                num++
                textView.text = num.toString()
                textView.setTextColor(Color.parseColor("#FF3450"))
                //保存本地评论数据
                when (commentType) {
                    0 -> {
                        val itemData =
                            activity.ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                        itemData.hasLike = 1
                        itemData.likeCount = num
                        activity.localCommentListData =
                            activity.ugcDetaliRecyclerviewAdapter.data
                    }
                    1 -> {
                        val itemData = activity.ugcDetaliRecyclerviewAdapter.getItem(position)
                                as UgcCommentListResponse.SubInteraction
                        itemData.hasLike = 1
                        itemData.likeCount = num
                        activity.localCommentListData =
                            activity.ugcDetaliRecyclerviewAdapter.data
                    }
                }

            }
        } else {
            val msg = data.msg
            if (msg.isNotEmpty()) {
                BudToastUtils.showShort(msg)
            }
        }

        // Re-enabled on every path, matching the disable in commentVoteOrCancleImageClick.
        imageView.isEnabled = true
    }

    private fun onCommentUnlikeResult(
        activity: MaterialDetailActivity,
        data: UgcCommentVoteOrCancleStateData<*>
    ) {

        val imageView = data.imageView
        val textView = data.textView
        val position = data.position
        val commentType = data.commentType
        if (data.code == 0) {
            if (imageView.background.constantState == ContextCompat.getDrawable(
                    activity,
                    R.mipmap.ic_likes_s
                )?.constantState
            ) {
                imageView.background =
                    ContextCompat.getDrawable(activity, R.mipmap.ic_likes_n)

                var num = textView.text.toString().toInt()
                // The count never drops below zero. Example: "0" stays 0, but the icon and the
                // model's hasLike still switch to unliked.
                if (num > 0) {
                    num -= 1;
                    textView.text = num.toString()
                    textView.setTextColor(Color.parseColor("#9E9E9E"))
                }
                when (commentType) {
                    0 -> {
                        //保存本地评论数据
                        val itemData =
                            activity.ugcDetaliRecyclerviewAdapter.getItem(position) as UgcCommentListResponse.Interaction
                        itemData.hasLike = 0
                        itemData.likeCount = num
                        activity.localCommentListData =
                            activity.ugcDetaliRecyclerviewAdapter.data
                    }
                    1 -> {
                        val itemData = activity.ugcDetaliRecyclerviewAdapter.getItem(position)
                                as UgcCommentListResponse.SubInteraction
                        itemData.hasLike = 0
                        itemData.likeCount = num
                        activity.localCommentListData =
                            activity.ugcDetaliRecyclerviewAdapter.data
                    }
                }

            }
        } else {
            val msg = data.msg
            if (msg.isNotEmpty()) {
                BudToastUtils.showShort(msg)
            }
        }
        imageView.isEnabled = true
    }

    private fun onCommentSendResult(
        activity: MaterialDetailActivity,
        data: UgcCommentMapStateData<*>
    ) {

        //动画结束
        activity.binding.let {
            // The spinner is stopped before the result code is checked, so a failed send also
            // restores the button text.
            it.ivSendBtnLoading.visibility = View.GONE
            it.commentSendBtn.text = "发送"
            it.ivSendBtnLoading.clearAnimation()
        }

        if (data.code == 0) {

            //保存评论id，标记已评论过
            val result = (data.data as UgcVoteMapResponse).commentId
            // An empty id is not recorded, so a server copy of that comment would not be filtered
            // from later pages.
            if (result.isNotEmpty()) {
                activity.localCommentDatas.put(result, result)
            }

            // The local copy uses the stored profile, the mentions and the text carried back in
            // the result, a fixed "just now" time and zero likes. It is only inserted at the top
            // while the comment list is shown.
            var localData = UgcCommentListResponse.Interaction()
            var localUserInfo = UgcCommentListResponse.UserInfo()
            var userData = DatabaseManager.getPeopleImage()
            localUserInfo.headUrl = userData?.headUrl ?: ""
            localUserInfo.nickname = userData?.nick ?: ""
            localUserInfo.userId = userData?.userId ?: ""

            localData.userInfo = localUserInfo
            localData.atDatas = data.atDatas
            localData.content = data.currentComment
            localData.timeStamp = "刚刚"
            localData.commentId = result
            localData.hasLike = 0
            localData.likeCount = 0
            if (activity.currentType == InteractionTypeEnum.Comment.type) {
                activity.ugcDetaliRecyclerviewAdapter.addData(0, localData)
            }

            // The title is bumped 200 ms later through updateCommentCountTitle.
            ThreadUtils.runOnUiThreadDelayed({
                updateCommentCountTitle(activity)
            }, 200)

            MobUtils.ugcComment(activity, "invention")
            // After a successful send, mentions and text are cleared, the hint reset and
            // currentReply set back to 0, so the next send is a top-level comment.
            activity.binding.commmentEditText.clearAtList()
            activity.currentReply = 0 //清除reply标志位
            activity.binding.commmentEditText.setText("")
            activity.binding.commmentEditText.hint = "评论…"
            val imm = activity.binding.commmentEditText.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(
                activity.binding.commmentEditText.windowToken,
                0
            )
        } else {
            val msg = data.msg
            if (msg.isNotEmpty()) {
                BudToastUtils.showShort(msg)
            }
        }
    }

    /**
     * The title is the label, a space, then the count. Example: "评论 12" splits to "12" and becomes
     * "评论 13". Nothing changes unless the comment list is shown.
     */
    private fun updateCommentCountTitle(activity: MaterialDetailActivity) {
        if (activity.currentType == InteractionTypeEnum.Comment.type) {
            val text = (activity.bindingHeaderView
                .tvMaterialCommentTitle.text.toString().split(" ")[1].toInt() + 1)
                .toBudCommonNumString()
            activity.bindingHeaderView.tvMaterialCommentTitle.text = "评论 $text"
            activity.bindingHeaderView.tvMaterialCommentTitle.text = "评论 $text"
        }
    }

    /**
     * Result helpers kept in the companion; they take the activity as a parameter and reach its
     * private members through it.
     */
    companion object {
        private fun handleSendCommentResult(
            activity: MaterialDetailActivity,
            data: UgcCommentMapStateData<*>
        ) {
            // The spinner is stopped before the result code is checked, just as in
            // onCommentSendResult.
            activity.binding.ivSendBtnLoading.visibility = View.GONE
            activity.binding.commentSendBtn.text = "发送"
            activity.binding.ivSendBtnLoading.clearAnimation()
            if (data.code == 0) {
                val commentId = (data.data as UgcVoteMapResponse).commentId
                if (commentId.isNotEmpty()) {
                    activity.localSubCommentDatas[commentId] = commentId
                }
                // Reply to a top-level comment. The new reply is always inserted right under its
                // parent (index + 1) and first in subItems.
                if (data.currentReply == 1) {//评论
                    val interaction = SubInteraction().apply {
                        userInfo = UserInfo().apply {
                            val peopleImage = DatabaseManager.getPeopleImage()
                            headUrl = peopleImage?.headUrl ?: ""
                            nickname = peopleImage?.nick ?: ""
                            userId = peopleImage?.userId ?: ""
                        }
                        atDatas = data.atDatas
                        content = data.currentComment
                        timeStamp = "刚刚"
                        type = 1
                        hasLike = 0
                        likeCount = 0
                        this.commentId = commentId
                    }
                    (data.currentInteraction as Interaction).let {
                        interaction.parent = it
                        val index =
                            activity.ugcDetaliRecyclerviewAdapter.data.indexOf(interaction.parent)
                        if (activity.currentType == InteractionTypeEnum.Comment.type) {
                            // When the thread was collapsed, the new reply is the only visible
                            // one, so it is marked last. isListLast is true when the parent had no
                            // replies before (secCommentNum <= 0), so no load-more action is
                            // offered. Example: a collapsed parent with secCommentNum 3 gives
                            // isListLast false, so the row still offers loading the other 3. The
                            // parent row is redrawn and marked expanded.
                            if (it.isExpanded == false) {
                                interaction.isSubLast = true
                                interaction.isListLast = it.secCommentNum <= 0
                                activity.ugcDetaliRecyclerviewAdapter.notifyItemChanged(index + 1)
                                it.isExpanded = true
                            } else {
                                interaction.isSubLast = false
                                interaction.isListLast = false
                            }

                            it.secCommentNum += 1
                            it.addSubItem(0, interaction)
                            activity.ugcDetaliRecyclerviewAdapter
                                .addData(index + 1, interaction)
                            // The title count goes up by one right away here, unlike the 200 ms
                            // delay in the other send paths.
                            val commentNum =
                                activity.bindingHeaderView.tvMaterialCommentTitle.text.toString()
                                    .split(" ")[1].toInt() + 1
                            activity.bindingHeaderView.tvMaterialCommentTitle.text = "评论 ${
                                commentNum.toBudCommonNumString()}"
                            activity.localCommentListData = activity.ugcDetaliRecyclerviewAdapter.data
                        }
                    }
                } else if (data.currentReply == 2) {//评论的回复
                    val interaction = SubInteraction().apply {
                        userInfo = UserInfo().apply {
                            val peopleImage = DatabaseManager.getPeopleImage()
                            headUrl = peopleImage?.headUrl ?: ""
                            nickname = peopleImage?.nick ?: ""
                            userId = peopleImage?.userId ?: ""
                        }
                        atDatas = data.atDatas
                        content = data.currentComment
                        timeStamp = "刚刚"
                        type = 1
                        hasLike = 0
                        likeCount = 0
                        this.commentId = commentId
                    }
                    // Reply to a reply: the person replied to is stored on the new row, and its
                    // parent is the replied-to row's parent.
                    if (data.currentUserInfo != null) {
                        interaction.secRepliedUserInfo = data.currentUserInfo
                    }

                    data.currentInteraction.let { inte ->
                        interaction.parent = (inte as SubInteraction).parent
                        val parent = interaction.parent
                        if (parent != null) {
                            val index =
                                activity.ugcDetaliRecyclerviewAdapter.data.indexOf(interaction.parent)
                            if (activity.currentType == InteractionTypeEnum.Comment.type) {
                                // A reply inserted on top of existing replies is not the last one,
                                // since the old last reply keeps that role.
                                if (!parent.subItems.isNullOrEmpty()) {
                                    interaction.isSubLast = false
                                }
                                //添加评论后自增1
                                parent.secCommentNum += 1
                                parent.addSubItem(0, interaction)
                                activity.ugcDetaliRecyclerviewAdapter.addData(index + 1, interaction)
                                activity.localCommentListData = activity.ugcDetaliRecyclerviewAdapter.data
                                ThreadUtils.runOnUiThreadDelayed({
                                    if (activity.currentType == InteractionTypeEnum.Comment.type) {
                                        val commentNum =
                                            activity.bindingHeaderView.tvMaterialCommentTitle.text.toString()
                                                .split(" ")[1].toInt() + 1
                                        activity.bindingHeaderView.tvMaterialCommentTitle.text = "评论 ${
                                            commentNum.toBudCommonNumString()}"
                                    }
                                }, 200)
                            }
                        }
                    }
                }
                // After a successful reply, the mention list, text, hint and currentReply are
                // reset, and the keyboard is hidden.
                MobUtils.ugcComment(activity, "invention")
                activity.binding.commmentEditText.clearAtList()
                activity.currentReply = 0
                activity.binding.commmentEditText.setText("")
                activity.binding.commmentEditText.setHint("评论…")
                val inputManager =
                    activity.binding.commmentEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    activity.binding.commmentEditText.windowToken,
                    0
                )
            } else {
                if (data.msg.isNotEmpty()) {
                    if (!data.msg.isNullOrEmpty()) {
                        BudToastUtils.showShort(data.msg)
                    }
                }
            }
        }

        private fun handleDeleteCommentResult(
            activity: MaterialDetailActivity,
            data: UgcCommentMapStateData<*>
        ) {
            if (data.code == 0) {
                if (data.currentType == InteractionTypeEnum.Comment.type) {
                    // Deleting a top-level comment removes its visible reply rows first, then the
                    // comment. The title drops by 1 + that many replies. Example: title 10 and a
                    // comment with 2 visible replies removes 3 rows and leaves 7. Only replies in
                    // subItems are counted.
                    if (data.commentType == 0) {// 评论
                        (data.currentInteraction as Interaction).let {
                            val index =
                                activity.ugcDetaliRecyclerviewAdapter.data.indexOf(it)
                            val number = it.subItems?.takeIf { it.isNotEmpty() }?.let {
                                for (i in 0..<it.size) {
                                    activity.ugcDetaliRecyclerviewAdapter.remove(index + 1)
                                }
                                it.size
                            } ?: 0
                            activity.ugcDetaliRecyclerviewAdapter.remove(index)
                            ThreadUtils.runOnUiThreadDelayed({
                                val commentNum =
                                    activity.bindingHeaderView.tvMaterialCommentTitle.text.toString()
                                        .split(" ")[1].toInt()
                                if (commentNum > 0) {
                                    activity.bindingHeaderView.tvMaterialCommentTitle.text =
                                        "评论 ${(commentNum - (number + 1)).toBudCommonNumString()}"
                                }
                            }, 200)
                        }
                    } else if (data.commentType == 1) {//评论的回复
                        (data.currentInteraction as SubInteraction).let { sub ->
                            val parent = sub.parent
                            // Deleting a reply. If it was the last visible reply and siblings
                            // remain, the row above it (data index - 1, a sibling) takes over
                            // isSubLast, and isListLast too when the deleted row had it. index + 1
                            // - 1 is that sibling's adapter position.
                            val index =
                                activity.ugcDetaliRecyclerviewAdapter.data.indexOf(sub)
                            val indexParent =
                                activity.ugcDetaliRecyclerviewAdapter.data.indexOf(parent)
                            parent?.let { p ->
                                p.subItems?.takeIf { it.isNotEmpty() }?.let {//如果只有一个回复,删除一级后，更新下一级数据（隐藏旁边的长方块）
                                    if (it.size > 1) {//至少两个回复
                                        if (sub.isSubLast) {//是最后一个 需要更新上一级属性
                                            sub.let { subLast ->
                                                val item =
                                                    activity.ugcDetaliRecyclerviewAdapter.getItem(
                                                        index - 1
                                                    ) as SubInteraction
                                                item.isSubLast = true
                                                if (subLast.isListLast) {
                                                    item.isListLast = true
                                                }
                                                activity.ugcDetaliRecyclerviewAdapter.notifyItemChanged(
                                                    index + 1 - 1
                                                )
                                            }
                                        }
                                        activity.ugcDetaliRecyclerviewAdapter.remove(index)
                                        p.subItems.remove(sub)
                                        p.secCommentNum -= 1
                                    } else {
                                        // When the deleted reply was the only one, the parent is
                                        // collapsed and its row (indexParent + 1) redrawn.
                                        activity.ugcDetaliRecyclerviewAdapter.remove(index)
                                        p.subItems.remove(sub)
                                        p.secCommentNum -= 1
                                        p.isExpanded = false
                                        activity.ugcDetaliRecyclerviewAdapter.notifyItemChanged(
                                            indexParent + 1
                                        )
                                    }
                                }

                                // The title drops by one after 200 ms, but only while it shows a
                                // positive count.
                                ThreadUtils.runOnUiThreadDelayed({
                                    val commentNum =
                                        activity.bindingHeaderView.tvMaterialCommentTitle.text.toString()
                                            .split(" ")[1].toInt()
                                    if (commentNum > 0) {
                                        activity.bindingHeaderView.tvMaterialCommentTitle.text =
                                            "评论 ${(commentNum - 1).toBudCommonNumString()}"
                                    }
                                }, 200)
                            }
                        }
                    }
                }
            } else {
                if (data.msg.isNotEmpty()) {
                    if (!data.msg.isNullOrEmpty()) {
                        BudToastUtils.showShort(data.msg)
                    }
                }
            }
        }
    }

    private val onTeamListEndChangedObserver = Observer<Boolean> { isTeamListEnd ->
        isTeamListEnd
    }

    /**
     * Resets the footer to the loading state, then either replaces the rows or, on an empty page,
     * clears them, hides both footer widgets and turns load-more off. A null reply only gets the
     * reset.
     */
    private val onCommentListRefreshedObserver = Observer<UgcCommentListResponse?> { data ->
        binding.smartRefreshLayout.setEnableLoadMore(true)
        ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.setVisibility(View.GONE)
        binding.loadMore.budNewrefreshLayout.setVisibility(View.VISIBLE)

        if (data != null) {
            val interactionList = data.interactionList

            if (interactionList != null && interactionList.isNotEmpty()) {
                ugcDetaliRecyclerviewAdapter.setNewData(interactionList)
                binding.smartRefreshLayout.finishRefresh()
            } else {
                ugcDetaliRecyclerviewAdapter.setNewData(null)
                binding.smartRefreshLayout.finishRefresh()
                val viewById =
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<TextView>(
                        R.id.bud_bottom_text
                    )
                viewById.visibility = View.GONE

                val newrefreshLayout =
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                        .findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)
                newrefreshLayout.visibility = View.GONE

                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }
    private val onMoreInteractionsLoadedObserver = Observer<UgcCommentListResponse?> { data ->
        if (data != null){
            // Locally posted comments are filtered out. Subtracting builds a new list each time,
            // while the loop keeps iterating the list it started with, so removing entries during
            // the loop is allowed. The page is appended and the load-more spinner stopped only
            // when the page is non-empty.
            var interactionList: List<Interaction>? = data.interactionList
            if (interactionList != null && interactionList.isNotEmpty()){

                //过滤本地新增的
                for (interaction in interactionList) {
                    if (localCommentDatas.containsKey(interaction.commentId)){
                        interactionList = interactionList!! - interaction
                    }
                }
                ugcDetaliRecyclerviewAdapter.addData(interactionList)
                localCommentListData = ugcDetaliRecyclerviewAdapter.data
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }
    private val onCollapseLoadedObserver = Observer<UgcCommentListResponse?> { data ->
        if (data == null) return@Observer
        // Runs when a sub-list request fails: the parent is collapsed again and redrawn, undoing
        // the loading label.
        val interactionInfo = data.interactionInfo
        if (interactionInfo != null) {
            interactionInfo.setExpanded(false)
            val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(interactionInfo)
            ugcDetaliRecyclerviewAdapter.notifyItemChanged(indexOf + 1)//因为前面还有一个item所以要刷新当前item需要在加1，相当于博客的主页
        }
        if (data.msg.isNotEmpty()) {
            BudToastUtils.showShort(data.msg)
        }
    }

    private val onInteractionListLoadedObserver = Observer<UgcCommentListResponse?> { data ->
        binding.smartRefreshLayout.setEnableLoadMore(true)
        ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.setVisibility(View.GONE)
        binding.loadMore.budNewrefreshLayout.setVisibility(View.VISIBLE)
        if (data != null){
            var interactionList: List<Interaction>? = data.interactionList
            // The title is set from the server total, then locally posted comments are filtered
            // out before the rows are replaced.
            val commentCountStr = data.total.toInt().toBudCommonNumString()
            bindingHeaderView.tvMaterialCommentTitle.text = "评论 $commentCountStr"
            if (data.errorToast.isNotEmpty()) {
                ToastUtils.showShort(data.errorToast)
            }

            if (interactionList != null && interactionList.isNotEmpty()){

                //过滤本地新增的
                for (interaction in interactionList) {
                    if (localCommentDatas.containsKey(interaction.commentId)){
                        interactionList = interactionList!! - interaction
                    }
                }
                ugcDetaliRecyclerviewAdapter.setNewData(interactionList)
                localCommentListData = ugcDetaliRecyclerviewAdapter.data
                binding.smartRefreshLayout.finishRefresh()
                // When the reply carries an error toast, deep-link highlighting is skipped.
                if (data.errorToast.isNotEmpty()) {
                    return@Observer
                }
                // Posted so the header is measured first. A height of 0 means layout has not
                // happened yet, and the scroll is skipped.
                binding.ugcDetialRecyclerview.post(Runnable {
                    val measuredHeight: Int = bindingHeaderView.root.getHeight()
                    if (measuredHeight <= 0) {
                        return@Runnable
                    }
                    // A commentId alone highlights item 0 of the page requested with that id,
                    // scrolls by getCommentScroll of the header height, and removes the highlight
                    // after 2000 ms. With secCommentId as well, item 0's replies are loaded
                    // instead, and onSubInteractionsLoadedObserver highlights the reply.
                    if (commentId.isNotEmpty() && secCommentId.isEmpty()) {
                        val interaction = ugcDetaliRecyclerviewAdapter.getItem(0) as Interaction
                        interaction.isHighLight = true
                        ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
                        binding.ugcDetialRecyclerview.smoothScrollBy(
                            0, getCommentScroll(
                                measuredHeight
                            )
                        )
                        ThreadUtils.runOnUiThreadDelayed({
                            val interaction: Interaction =
                                ugcDetaliRecyclerviewAdapter.getItem(0) as Interaction
                            interaction.isHighLight = false
                            ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
                        }, 2000)
                    } else if (commentId.isNotEmpty() && secCommentId.isNotEmpty()) {
                        val interaction = ugcDetaliRecyclerviewAdapter.getItem(0) as Interaction
                        viewModelCommentList.getSubCommentList(
                            interaction, diyMapId,
                            interaction.commentId, true, secCommentId
                        )
                    }
                })
            }else{
                ugcDetaliRecyclerviewAdapter.setNewData(null)
                binding.smartRefreshLayout.finishRefresh()
                val viewById =
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<TextView>(
                        R.id.bud_bottom_text
                    )
                viewById.visibility = View.GONE

                val newrefreshLayout =
                    binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                        .findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)
                newrefreshLayout.visibility = View.GONE

                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Expands a thread with the first page of replies. Each reply is linked to its parent and
     * given type 1. The last one is marked isSubLast, and isListLast too when isEnd is 1. Example:
     * 3 replies with isEnd 0 leaves the third row offering the next page. Replies posted locally
     * are filtered out before openSubComment inserts the rest.
     */
    private val onSubInteractionsLoadedObserver = Observer<UgcCommentListResponse?> { data ->

        if (data != null){
            val subInteractionList = data.subInteractionList
            if (data.errorToast.isNotEmpty()){
                ToastUtils.showShort(data.errorToast)
            }
            if (subInteractionList != null && subInteractionList.isNotEmpty()){
                var i = 0
                for (subInteraction in subInteractionList){
                    subInteraction!!.parent = data.interactionInfo
                    subInteraction.type = 1
                    if (i == subInteractionList.size - 1) {
                        subInteraction.isSubLast = true
                        if (data.isEnd == 1) {
                            subInteraction.isListLast = true
                        }
                    }
                    i++
                }
                val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(data.interactionInfo)
                //过滤本地新增的
                var subList: List<SubInteraction> = subInteractionList
                for (interaction in subList) {
                    if (localSubCommentDatas.containsKey(interaction!!.commentId)){
                        subList = subList - interaction
                    }
                }
                openSubComment(indexOf,data.interactionInfo,subList)

                if (data.errorToast.isNotEmpty()) {
                    return@Observer
                }
                // Deep-link step two: when both ids are set, the first reply under the parent is
                // highlighted and scrolled to. Its position is found again after 2000 ms because
                // rows may have moved in the meantime.
                binding.ugcDetialRecyclerview.post(Runnable {
                    //在页卡中 定位二级评论 滑动至二级评论 并定位
                    val measuredHeight: Int = bindingHeaderView.root.getHeight()
                    if (measuredHeight <= 0 || commentId.isEmpty() || secCommentId.isEmpty()) {
                        return@Runnable
                    }
                    val replyPosition = ugcDetaliRecyclerviewAdapter.data.indexOf(data.interactionInfo) + 1
                    val item =
                        ugcDetaliRecyclerviewAdapter.getItem(replyPosition) as SubInteraction
                    item.isHighLight = true
                    ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()

                    binding.ugcDetialRecyclerview.smoothScrollBy(
                        0, getCommentScroll(
                            measuredHeight
                        )
                    )
                    ThreadUtils.runOnUiThreadDelayed({
                        val recomputedPosition =
                            ugcDetaliRecyclerviewAdapter.data.indexOf(data.interactionInfo) + 1
                        val reply =
                            ugcDetaliRecyclerviewAdapter.getItem(recomputedPosition) as SubInteraction
                        reply.isHighLight = false
                        ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
                    }, 2000)
                })
            }else{
                //展开 有可能是0 需要手动处理一下
                val interactionInfo = data.interactionInfo
                // An empty reply page still marks the parent expanded and redraws it, so its
                // loading label is replaced.
                if (interactionInfo != null) {
                    interactionInfo.setExpanded(true)
                    val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(data.interactionInfo)
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(indexOf + 1)//因为前面还有一个item所以要刷新当前item需要在加1，相当于博客的主页
                }
            }
        }
    }

    /**
     * Same as onSubInteractionsLoadedObserver but for later pages: no error toast and no deep-link
     * highlighting.
     */
    private val onSubInteractionsLoadedObserverNoToast =
        Observer<UgcCommentListResponse?> { data ->

        if (data != null){
            val subInteractionList = data.subInteractionList
            if (subInteractionList != null && subInteractionList.isNotEmpty()){
                var i = 0
                for (subInteraction in subInteractionList){
                    subInteraction!!.parent = data.interactionInfo
                    subInteraction.type = 1
                    if ( i== subInteractionList.size - 1){
                        subInteraction.isSubLast = true
                        if (data.isEnd == 1){
                            subInteraction.isListLast = true
                        }
                    }
                    i++
                }
                val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(data.interactionInfo)
                //过滤本地新增的
                var subList: List<SubInteraction> = subInteractionList
                for (interaction in subList) {
                    if (localSubCommentDatas.containsKey(interaction!!.commentId)){
                        subList = subList - interaction
                    }
                }
                openSubComment(indexOf,data.interactionInfo,subList)
            }else{
                //展开 有可能是0 需要手动处理一下
                val interactionInfo = data.interactionInfo
                if (interactionInfo != null) {
                    interactionInfo.setExpanded(true)
                    val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(data.interactionInfo)
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(indexOf + 1)//因为前面还有一个item所以要刷新当前item需要在加1，相当于博客的主页
                }
            }
        }

    }

    /**
     * Appends a non-empty vote page and stops the load-more spinner; an empty page changes
     * nothing.
     */
    private fun onLoadMoreInteractions(activity: MaterialDetailActivity, response: UgcCommentListResponse?) {
        response?.interactionList?.let {
            if (it.isNotEmpty()) {
                activity.ugcDetaliRecyclerviewAdapter.addData(it)
                activity.binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    private fun onRefreshInteractions(
        activity: MaterialDetailActivity,
        response: UgcCommentListResponse?
    ) {
        // The vote-list counterpart of onCommentListRefreshedObserver: reset the footer, then
        // replace the rows or, on an empty page, clear them and disable load-more.
        activity.binding.smartRefreshLayout.setEnableLoadMore(true)
        activity.ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        activity.binding.smartRefreshLayout.resetNoMoreData()
        activity.binding.loadMore.budBottomText.visibility = View.GONE
        activity.binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE

        response?.let {
            it.total.toInt()
            if (it.interactionList?.isNotEmpty() == true) {
                activity.ugcDetaliRecyclerviewAdapter.setNewData(it.interactionList)
                activity.binding.smartRefreshLayout.finishRefresh()
            } else {
                activity.ugcDetaliRecyclerviewAdapter.setNewData(null)
                activity.binding.smartRefreshLayout.finishRefresh()

                val loadMoreView = activity.binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                loadMoreView.findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                loadMoreView.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.GONE
                activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                activity.binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Appends a non-empty page of the play list and stops the load-more spinner.
     */
    private fun onRetryLoadMoreInteractions(
        activity: MaterialDetailActivity,
        response: UgcCommentListResponse?
    ) {
        response?.interactionList?.let {
            if (it.isNotEmpty()) {
                activity.ugcDetaliRecyclerviewAdapter.addData(it)
                activity.binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    private fun onTeamListEnd(activity: MaterialDetailActivity, end: Boolean) {
        if (end) {
            activity.setNoMoreData()
        }
    }

    /**
     * The spinners are stopped and the footer reset even when the message is empty.
     */
    private fun onErrorMessage(activity: MaterialDetailActivity, msg: String) {
        if (msg.isNotEmpty()) {
            BudToastUtils.showShort(msg)
        }
        activity.binding.smartRefreshLayout.resetNoMoreData()
        activity.binding.loadMore.budBottomText.visibility = View.GONE
        activity.binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        activity.binding.smartRefreshLayout.finishRefresh()
        activity.binding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * After deletion, the user's material list is told to reload and this page closes.
     */
    private fun onMapDeleted(activity: MaterialDetailActivity, mapData: UgcStateData<*>) {
        ToastUtils.showShort("删除成功")
        LiveEventBus.get<Any>("reloadUserInfoMaterial").post(true)
        activity.finish()
    }

    private fun onMapChanged(success: Boolean) {
        LiveEventBus.get<Any>("reloadUserInfoMaterial").post(true)
    }

    /**
     * Shows the end-of-list text instead of the spinner and tells the refresh layout that no more
     * pages exist.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = "没有更多数据了"
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    // 统一的购买按钮渲染方法
    private fun renderBuyButton(mapData: UgcMapInfoData) {
        // Own material that is not yet bought (isBought 0) always gets the free-get action,
        // whatever its price. Other users' material: price > 0 and not bought opens the buy
        // dialog, price 0 and not bought gets free-get, and bought shows "in library" with no
        // action. Example: price 30, isBought 0, another creator gives "购买", and a tap opens the
        // dialog priced 30. Combinations no branch matches leave the button unchanged.
        val price = mapData.price
        val isBought = mapData.isBought
        val isCurrentUserMap = mapData.uid == mUid

        if (isCurrentUserMap) {
            // Current user's own map
            if (isBought==0) {
                // 免费获取
                bindingHeaderView.playTextView.text = "免费获取"
                bindingHeaderView.vPlayTextViewBg.background = ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                bindingHeaderView.vPlayTextViewBg.setOnCustomClickListener {
                    val mapId = mapInfoData?.DIYMapId ?: ""
                    // Free-get sends buyMap with the page's gameId and 0; the reply arrives at
                    // onBuyResult.
                    if (mapId.isNotEmpty()) viewModel.buyMap(mapId, gameId, 0)
                }
            } else {
                // 已入库，不可点击
                bindingHeaderView.playTextView.text = "已入库"
                bindingHeaderView.vPlayTextViewBg.background = ContextCompat.getDrawable(this, R.drawable.already_buy_bg)
                bindingHeaderView.vPlayTextViewBg.setOnClickListener(null)
            }
        } else {
            // 其他用户地图
            when {
                price > 0 && isBought==0 -> {
                    // 需付费
                    bindingHeaderView.playTextView.text = "购买"
                    bindingHeaderView.vPlayTextViewBg.background = ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                    bindingHeaderView.vPlayTextViewBg.setOnCustomClickListener {
                        buyMap(price)
                    }
                }
                price == 0L && isBought==0 -> {
                    // 免费获取
                    bindingHeaderView.playTextView.text = "免费获取"
                    bindingHeaderView.vPlayTextViewBg.background = ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                    bindingHeaderView.vPlayTextViewBg.setOnCustomClickListener {
                        val mapId = mapInfoData?.DIYMapId ?: ""
                        if (mapId.isNotEmpty()) viewModel.buyMap(mapId, gameId, 0)
                    }
                }
                (price > 0 && isBought==1) || (price == 0L && isBought==1) -> {
                    // 已购买
                    bindingHeaderView.playTextView.text = "已入库"
                    bindingHeaderView.vPlayTextViewBg.background = ContextCompat.getDrawable(this, R.drawable.already_buy_bg)
                    bindingHeaderView.vPlayTextViewBg.setOnClickListener(null)
                }
            }
        }
    }

    private fun buyMap(coinNum: Long) {
        // Purchases always go through the confirmation dialog.
        showBuyView(coinNum)
    }

    // 删除地图
    internal fun deleteMap(diyMapId: String) {
        // Sends a delete operation with this one id as the publish key. The reply arrives at the
        // delete observer in initViewModel, which closes the page on success.
        if (diyMapId.length > 0) {
            val ugcPostDeleteMap = UgcPostSetGameMap()
            ugcPostDeleteMap.oper = UgcsetGameMapEnum.Delete.type
            ugcPostDeleteMap.delPublishKeys = arrayListOf(diyMapId)
            ugcPostDeleteMap.gameId = gameId
            ugcManagerViewModel.deletePublishedGameMap(ugcPostDeleteMap)
        }
    }

    /**
     * 显示购买视图
     */
    private fun showBuyView(coinNum: Long) {
        // Confirming sends the same buyMap request as the free path, so the purchase is finished
        // in onBuyResult. Cancelling does nothing.
        val bean = MaterialBuyDialog.MaterialBuyBean().apply {
            this.price = coinNum
        }
        MaterialBuyDialog.show(this, bean, object : MaterialBuyDialog.MaterialBuyCallback {
            override fun onConfirm() {
                if (diyMapId.isNotEmpty()) viewModel.buyMap(diyMapId, gameId, 0)
            }
            override fun onCancel() {}
        })
    }
}
