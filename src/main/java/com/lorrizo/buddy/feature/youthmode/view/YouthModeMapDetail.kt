/*
 * Shows a user-made map's detail page in youth mode. It reads the map id and caller context from
 * the launching intent, asks the view models for the map, the coin total and the user's avatar,
 * and redraws the header each time 3D map data arrives. Collect, share, settings, the author
 * avatar, tags and quote-list items only show a toast that the feature is unsupported in youth
 * mode. For 3D maps it can start UgcUnityMusicWebView, then reacts to LiveEventBus game events to
 * drive the loading overlay, the youth-mode timer and stay-time reporting. currentPageToGame and
 * hasReportStayTime are shared by the launch paths and those observers, so stay time is reported
 * at most once per session that this page started.
 */
package com.lorrizo.buddy.feature.youthmode.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils.fromJson
import com.blankj.utilcode.util.GsonUtils.toJson
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCollectionToast
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.UgcDetailNoCommentBinding
import com.lorrizo.buddy.databinding.YouthModeMapDetailActivityBinding
import com.lorrizo.buddy.databinding.YouthModeMapDetailHeaderBinding
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.topic.view.HashTagClickText
import com.lorrizo.buddy.feature.ugc.data.ExitResponseBean
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCocosIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcCustomUnityImage
import com.lorrizo.buddy.feature.ugc.data.UgcGamePlayStaySinleton
import com.lorrizo.buddy.feature.ugc.data.UgcLoadingTipsData
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.data.UpdateUnityStateBean
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.feature.ugc.view.UgcDetaliRecyclerviewAdapter
import com.lorrizo.buddy.feature.ugc.view.UgcMapQuoteListRecyclerviewAdapter
import com.lorrizo.buddy.feature.ugc.view.UgcUnityMusicWebView
import com.lorrizo.buddy.feature.ugc.view.UpdateDialogManager
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume.LocalLinkMovementMethod
import com.lorrizo.buddy.feature.ugc.viewmodel.PeopleImageViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetMapQuoteListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcMapDetailViewModel
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

/**
 * Activity whose screen is a vertical comment list with bindingHeaderView attached as its header,
 * plus a top cover view whose alpha follows scrolling and a full-screen loading overlay shown
 * around game launches.
 */
class YouthModeMapDetail : BaseActivity() {
    private lateinit var binding: YouthModeMapDetailActivityBinding
    /**
     * Header content (cover, description, tags, quote list, vote and room buttons) lives in this
     * binding; initRecyclerView adds its root as the comment adapter's header, so it scrolls with
     * the list.
     */
    private lateinit var bindingHeaderView: YouthModeMapDetailHeaderBinding
    private lateinit var bindingNoComment: UgcDetailNoCommentBinding
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding

    /**
     * Stays null until a successful getUgcMapInfoData response. The first initView(true) call runs
     * while it is still null, which is why every read in initView is null-safe.
     */
    private var mapInfoData: UgcMapInfoData? = null
    /**
     * Read from the intent and forwarded unchanged into vote requests and game-launch intents.
     */
    private var callSource = 0
    /**
     * Parsed from the intent's "aliRec" JSON. It is copied onto each newly loaded mapInfoData and
     * added to game intents only when non-null.
     */
    private var aliRec: UgcMapInfoData.AliRecData? = null
    /**
     * Written only by the coin-total observer in initViewModel when the response code is 0 and
     * data is present.
     */
    private var totalCoin: Long = 0// 用户账户总金币数量
    private var isTop = 0
    private var isFromPublish = 0
    /**
     * Set to true by openUgcGame and openNewCCGameFromCocos. The GAME_PAUSE, GAME_RESUME,
     * READY_CC_GAME, UPDATE_UNITY_STATE and EXIT_CC_GAME observers act on the session only while
     * it is true.
     */
    private var currentPageToGame = false // 标记是跳转游戏界面
    /**
     * 关闭线上版本标识
     */
    private var closeUgcOnLine = 0

    /**
     * Reset to false when READY_CC_GAME arrives for a game started here, and set to true after the
     * first end-of-game report. This keeps UPDATE_UNITY_STATE and EXIT_CC_GAME from both reporting
     * the same session.
     */
    private var hasReportStayTime = false

    /**
     * Each view model is fetched lazily through ViewModelProvider(this), so it is scoped to this
     * activity and survives configuration changes.
     */
    private val viewModelCommentList: UgcCommentListViewModel by lazy { ViewModelProvider(this).get( UgcCommentListViewModel::class.java) }
    private val viewModel: UgcMapDetailViewModel by lazy { ViewModelProvider(this).get(UgcMapDetailViewModel::class.java) }
    private val viewModelMapQuoteList: UgcGetMapQuoteListViewModel by lazy { ViewModelProvider(this).get( UgcGetMapQuoteListViewModel::class.java) }
    private val viewModelPeopleImage: PeopleImageViewModel by lazy { ViewModelProvider(this).get(PeopleImageViewModel::class.java)}
    /**
     * Both adapters start with empty mutable lists. The quote adapter is filled by the quote-list
     * observers, and the comment adapter carries the header view.
     */
    private val ugcDetaliRecyclerviewAdapter: UgcDetaliRecyclerviewAdapter by lazy { UgcDetaliRecyclerviewAdapter(mutableListOf())}
    private val ugcMapQuoteListRecyclerviewAdapter: UgcMapQuoteListRecyclerviewAdapter by lazy(){
        UgcMapQuoteListRecyclerviewAdapter(mutableListOf())
    }
    private var mUid = "" //用户uid
    private var mNick = ""
    /**
     * Defaults to 761 and is then replaced by the MMKV UGC_ID value (same default). It is passed
     * to buyMap in recordPlayTime.
     */
    private var gameId = 761

    private var diyMapId = ""  // 由UgcMapInfoData获取 也能重新赋值，所以不用lazy

    private var currentType = InteractionTypeEnum.Comment.type

    private var localCommentDatas: MutableMap<String, String> = LinkedHashMap()
    private var localSubCommentDatas: MutableMap<String, String> = LinkedHashMap()
    /**
     * Set only on the first render, from mapInfoData.pngUrl or "" when no data is loaded yet.
     * Later renders use it as Glide's thumbnail request while the full cover loads.
     */
    private var smallUrl: String = ""
    /**
     * Replaced in initData by the MMKV COCOS_EDIT_VERSION value, with the same default. It is sent
     * with every getUgcMapInfoData request.
     */
    private var editorVersion = "1.1.3"

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED. Only RESULT_OK produces the collection toast; other results are
     * ignored.
     */
    private val myGoToCollectionActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                "已加入合集".toBudCollectionToast()
            }
        }

    /**
     * Order matters here. initData must run first so diyMapId, editorVersion and aliRec are set
     * before the map request. initView(true) registers the event-bus observers once.
     * initRecyclerView attaches the header before data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YouthModeMapDetailActivityBinding.inflate(layoutInflater)
        bindingHeaderView = YouthModeMapDetailHeaderBinding.inflate(layoutInflater)
        bindingNoComment = UgcDetailNoCommentBinding.inflate(layoutInflater)
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both local comment maps start empty for each new activity instance.
        localCommentDatas.clear()
        localSubCommentDatas.clear()
        initData()
        initViewModel()
        initView(true)
        initRecyclerView()
        viewModel.getUgcBudTotalCoin()
        // With no map id from the intent, no map request is made and the header stays in its empty
        // first-render state.
        if ((diyMapId.isNotEmpty())) {
            viewModel.getUgcMapInfoData(diyMapId, editorVersion)
        }
        viewModelPeopleImage.getMyImage()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun initData() {
        // The whole body is in one try. An exception at any step, such as malformed aliRec JSON,
        // skips the remaining steps and leaves those fields at their defaults. The error is only
        // printed.
        try {
            closeUgcOnLine = 1
            editorVersion = MMKV.defaultMMKV().decodeString(MMKVTag.COCOS_EDIT_VERSION.name, "1.1.3")
            callSource = intent.getIntExtra("callSource", 0)
            // A missing extra becomes "", and an empty string means no aliRec is parsed.
            val aliRecJson = intent.getStringExtra("aliRec") ?: ""
            if (aliRecJson != ""){
                aliRec = fromJson(aliRecJson, UgcMapInfoData.AliRecData::class.java)
            }
            gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name,761)
            diyMapId = intent.getStringExtra("diyMapId") ?: ""
            isTop = intent.getIntExtra("isTop", 0)
            isFromPublish = intent.getIntExtra("isFromPublish", 0)
            // Falls back to the id on mapInfoData when the intent carries none. An empty result
            // stops onCreate from requesting the map.
            if (diyMapId == "") {
                diyMapId = mapInfoData?.DIYMapId ?: ""
            }
            // Reads the most recent stored login token for the user id and nickname, then closes
            // the helper.
            val realmHelper = RealmHelper()
            val lastToken = realmHelper.getLastToken()
            mUid = lastToken.userId
            mNick = lastToken.nickName
            realmHelper.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**** ================================================== 初始化界面 ================================================== ****/
    @SuppressLint("SetTextI18n", "CheckResult")
    private fun initView(isFirst: Boolean) {
        // apply on a null mapInfoData skips the collect icon, negative-feedback markers and room
        // buttons entirely.
        mapInfoData?.apply {
            if (isCollect == 0) {
                binding.ivMapDetailCollect.load(R.mipmap.ic_experience_header_collection)
            } else {
                binding.ivMapDetailCollect.load(R.mipmap.ic_experience_header_collection_s)
            }
            // Negative-feedback markers use INVISIBLE rather than GONE, so they keep their space
            // in the layout.
            if (isNegativeFeedback == 0) {
                bindingHeaderView.vMapDetailNegative.visibility = View.INVISIBLE
                bindingHeaderView.ivMapDetailNegative.visibility = View.INVISIBLE
            } else {
                bindingHeaderView.vMapDetailNegative.visibility = View.VISIBLE
                bindingHeaderView.ivMapDetailNegative.visibility = View.VISIBLE
            }

            // Only mapType 1 (3D) shows play controls. Each play button first passes isOpenGame,
            // which may show a dialog instead of launching.
            if (mapType == 1) {
                if (closeUgcOnLine == 0) {
                    bindingHeaderView.gotoUnityGameLayout.visibility = View.VISIBLE
                    bindingHeaderView.closeOnlinePlay.visibility = View.GONE
                    bindingHeaderView.publicRoomLayout.setOnCustomClickListener {
                        if (isOpenGame()){
                            openUgcGame(0)
                        }

                    }
                    bindingHeaderView.privateRoomLayout.setOnCustomClickListener {
                        if (isOpenGame()){
                            openUgcGame(1)
                        }
                    }
                } else {
                    bindingHeaderView.gotoUnityGameLayout.visibility = View.GONE
                    bindingHeaderView.closeOnlinePlay.visibility = View.VISIBLE
                    bindingHeaderView.closeOnlinePlay.setOnCustomClickListener {
                        if (isOpenGame()){
                            openUgcGame(3)
                        }
                    }
                }
            } else bindingHeaderView.gotoUnityGameLayout.visibility = View.GONE
        }

        binding.ivMapDetailCollect.setOnCustomClickListener {
            ToastUtils.showShort("青少年模式下不支持该功能")
        }
        binding.ivMapDetailShare.setOnCustomClickListener {
            ToastUtils.showShort("青少年模式下不支持该功能")

        }
        // Setting a null click listener still makes the overlay clickable, so it consumes touches
        // while shown instead of passing them to views beneath.
        binding.ugcLoadingLayout.setOnClickListener(null)
        setUploadingVisible(View.GONE)
        val placeHolderColor = ComicCoverManager.getRandomColorPlaceHolder()
        // Re-enables both vote images on every render. voteImageClick disables detailUpImage until
        // the next data load redraws the header.
        bindingHeaderView.detailStepImage.isEnabled = true
        bindingHeaderView.detailUpImage.isEnabled = true
        if (isFirst)
        {
            bindingHeaderView.ugcMapdetailImage.setBackgroundColor(Color.parseColor(placeHolderColor))
            smallUrl = mapInfoData?.pngUrl ?: ""
        }
        else
        {
            // The thumbnail request uses the URL captured on the first render, so the earlier
            // image shows while the full pngUrl loads.
            val thumbnailRequest = Glide.with(this).load(smallUrl)   //封面图
            Glide.with(this).load(mapInfoData?.pngUrl).thumbnail(thumbnailRequest).into(
                bindingHeaderView.ugcMapdetailImage
            )
            val landUrl = mapInfoData?.landPngUrl ?: ""
            // The landscape cover is loaded only when a non-empty landPngUrl exists; otherwise
            // that view keeps whatever it showed before.
            if (landUrl != "") Glide.with(this).load(landUrl).into(bindingHeaderView.ugcMapdetailLandImage)
        }

        bindingHeaderView.titileMiddle.text = mapInfoData?.mapName
        binding.ugcMapdetailTitle.text = mapInfoData?.mapName
        Glide.with(this).load(mapInfoData?.headUrl).into(bindingHeaderView.headImage)
        bindingHeaderView.headName.text = mapInfoData?.nick
        //地图介绍中的话题标签
        val dataList = mapInfoData?.hashtags
        if (!dataList.isNullOrEmpty()) {
            val stringContent = mapInfoData?.description ?: ""
            val msp: Spannable = SpannableString(stringContent)
            for (data in dataList) {
                data?.let {
                    var mPattern = "#" + data.hashtagName
                    if (mPattern != "" && stringContent != "") {
                        var start = stringContent.indexOf(mPattern)
                        val hashTagClickText = HashTagClickText(this, data.hashtagId, 1)
                        hashTagClickText.setCanClick(false)
                        if (start != -1)
                            msp.setSpan(hashTagClickText, start, start + mPattern.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        while (start != -1) {
                            start = stringContent.indexOf(mPattern, start + 1)
                            if (start != -1)
                                msp.setSpan(HashTagClickText(this, data.hashtagId, 1).apply { setCanClick(false) }, start, start + mPattern.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
            bindingHeaderView.introduceContent.text = msp
            // A movement method is needed for the spans to receive touch handling. The transparent
            // highlight hides the press color on them.
            bindingHeaderView.introduceContent.setMovementMethod(LocalLinkMovementMethod.getInstance())
            bindingHeaderView.introduceContent.highlightColor = Color.TRANSPARENT
        } else {
            bindingHeaderView.introduceContent.text = mapInfoData?.description
        }
        // When the text already has content, the at-mention pass copies the current text, hashtag
        // spans included, and adds spans for each "@nick" occurrence using the same search loop.
        val atDataList = mapInfoData?.atDatas
        if (!atDataList.isNullOrEmpty()) {
            val stringContent = mapInfoData?.description ?: ""
            val msp: Spannable = if (bindingHeaderView.introduceContent.getText().toString().isNotEmpty())
                SpannableString(bindingHeaderView.introduceContent.text)
            else
                SpannableString(stringContent)
            for (data in atDataList) {
                data?.let {
                    var mPattern = "@" + data.nick
                    if (mPattern != "" && stringContent != "") {
                        var start = stringContent.indexOf(mPattern)
                        if (start != -1) {
                            val allTagClickText = AllTagClickText(this, "", it.atUid)
                            allTagClickText.type = 1
                            allTagClickText.setCanClick(false)
                            msp.setSpan(allTagClickText, start, start + mPattern.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        while (start != -1) {
                            start = stringContent.indexOf(mPattern, start + 1)
                            if (start != -1) {
                                val allTagClickText = AllTagClickText(this, "", it.atUid)
                                allTagClickText.type = 1
                                allTagClickText.setCanClick(false)
                                msp.setSpan(allTagClickText, start, start + mPattern.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }
            }
            bindingHeaderView.introduceContent.text = msp
            bindingHeaderView.introduceContent.setMovementMethod(LocalLinkMovementMethod.getInstance())
            bindingHeaderView.introduceContent.highlightColor = Color.TRANSPARENT
        }

        // With neither hashtags nor mentions, the description is shown as plain text.
        if (dataList.isNullOrEmpty() && atDataList.isNullOrEmpty()) {
            bindingHeaderView.introduceContent.text = mapInfoData?.description
        }

        bindingHeaderView.updateTime.text = mapInfoData?.updateTime
        binding.ugcMapdetailBack.setOnCustomClickListener { super.onBackPressed() }  //后退按键
        binding.ugcMapdetailToprightSetting.setOnCustomClickListener { ToastUtils.showShort("青少年模式下不支持该功能") }
        // Fades the top cover view in as the header scrolls away. Example: cover height 300 gives
        // top=200 and bottom=300; an offset of 250 gives alpha 255*50/100 = 127, about 0.5.
        // Offsets of 200 or less give 0, and 300 or more give 1.
        binding.ugcDetialRecyclerview.addOnScrollListener(object: RecyclerView.OnScrollListener(){ //监听滑动
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val top = bindingHeaderView.coverScrollView.height*2/3
                val bottom = bindingHeaderView.coverScrollView.height
                if (binding.ugcDetialRecyclerview.computeVerticalScrollOffset()>=bindingHeaderView.coverScrollView.height){
                    binding.coverTopView.alpha = 1f
                }else if (binding.coverTopView.alpha == 1f){
                    binding.coverTopView.alpha =1f
                    val location = IntArray(2)
                    bindingHeaderView.coverScrollView.getLocationOnScreen(location)// 获取view在屏幕中的位置
                    if (location[0] == 0 && location[1] == 0) {
                        // 列表顶部
                        binding.coverTopView.alpha =1f
                    } else {
                        binding.coverTopView.alpha =0f
                    }
                }else{
                    var alpha = 0
                    if (binding.ugcDetialRecyclerview.computeVerticalScrollOffset() > top){
                        alpha = if(binding.ugcDetialRecyclerview.computeVerticalScrollOffset() > bottom)
                            255
                        else
                            (255 * (binding.ugcDetialRecyclerview.computeVerticalScrollOffset() - top)) / (bottom - top)
                    }
                    binding.coverTopView.alpha =alpha/255f
                }
            }
        })
        //用户相关
        bindingHeaderView.headImage.setOnCustomClickListener {
            ToastUtils.showShort("青少年模式下不支持该功能")
        }

        // At most the first three tag names are shown. Each tag view appears only if its name is
        // non-empty, and a missing or empty name hides that view.
        if (mapInfoData?.mapTags.isNullOrEmpty()) {
            bindingHeaderView.ugcDetailTagIcon.visibility = View.GONE
            bindingHeaderView.tag1.visibility = View.GONE
            bindingHeaderView.tag2.visibility = View.GONE
            bindingHeaderView.tag3.visibility = View.GONE
        } else {
            val tagNameList: MutableList<String?> = ArrayList()
            // The !! follows the null-or-empty check above.
            for (tagData in mapInfoData?.mapTags!!) {
                tagNameList.add(tagData.tagName)
            }
            if (tagNameList.isNotEmpty()) {
                bindingHeaderView.ugcDetailTagIcon.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(tagNameList[0])) {
                    bindingHeaderView.tag1.visibility = View.VISIBLE
                    bindingHeaderView.tag1.setOnCustomClickListener {
                        ToastUtils.showShort("青少年模式下不支持该功能")
                    }
                    bindingHeaderView.tag1.text = tagNameList[0]
                } else {
                    bindingHeaderView.tag1.visibility = View.GONE
                }
                if (tagNameList.size > 1) {
                    if (!TextUtils.isEmpty(tagNameList[1])) {
                        bindingHeaderView.tag2.visibility = View.VISIBLE
                        bindingHeaderView.tag2.setOnCustomClickListener {
                            ToastUtils.showShort("青少年模式下不支持该功能")
                        }
                        bindingHeaderView.tag2.text = tagNameList[1]
                    } else  bindingHeaderView.tag2.visibility = View.GONE
                } else  bindingHeaderView.tag2.visibility = View.GONE

                if(tagNameList.size > 2){
                    if (!TextUtils.isEmpty(tagNameList[2])) {
                        bindingHeaderView.tag3.visibility = View.VISIBLE
                        bindingHeaderView.tag3.setOnCustomClickListener {
                            ToastUtils.showShort("青少年模式下不支持该功能")
                        }
                        bindingHeaderView.tag3.text = tagNameList[2]
                    } else  bindingHeaderView.tag3.visibility = View.GONE
                } else bindingHeaderView.tag3.visibility = View.GONE

            }
        }

        // Every observer here is tied to this activity's lifecycle and registered only on the
        // first call, so later re-renders do not add duplicates.
        if (isFirst){
            // Any user-info state change reloads the map, which re-renders the header through the
            // map-info observer.
            LiveEventBus.get("UGC_DETAIL_TO_USERINFO_STATE_CHANGE", Boolean::class.java).observe(this) {
                if (diyMapId.isNotEmpty()) {
                    viewModel.getUgcMapInfoData(diyMapId,editorVersion)
                }
            }

            // Pause and resume are forwarded to the stay-time tracker only for a game this page
            // launched.
            LiveEventBus.get("GAME_PAUSE", Boolean::class.java).observe(this) {
                ThreadUtils.runOnUiThread {
                    if (currentPageToGame) {
                        UgcGamePlayStaySinleton.getInstance().gamePause()
                    }
                }
            }

            LiveEventBus.get("GAME_RESUME", Boolean::class.java).observe(this) {
                ThreadUtils.runOnUiThread {
                    if (currentPageToGame) {
                        UgcGamePlayStaySinleton.getInstance().gameResume()
                    }
                }
            }

            // Marks the start of a session: it hides the loading text, resets the report flag and
            // starts stay-time tracking with the current map. The overlay is hidden one second
            // later, whether or not the game was started here.
            LiveEventBus.get("READY_CC_GAME", Boolean::class.java).observe(this) {
                ThreadUtils.runOnUiThread {
                    binding.loadingTextLayout.visibility = View.GONE
                    if (currentPageToGame) {
                        hasReportStayTime = false
                        mapInfoData?.let { UgcGamePlayStaySinleton.getInstance().gameStart(it) }
                    }
                }
                //延迟1秒隐藏加载界面
                ThreadUtils.runOnUiThreadDelayed({
                    setUploadingVisible(View.GONE)
                }, 1000)
            }

            // Unity-side state update. The youth-mode timer is restarted with a callback bound to
            // this activity, and the Unity running flag is cleared so another map can be opened. A
            // session started here is ended and reported once, and the map is reloaded only when
            // freshState is 1.
            LiveEventBus.get("UPDATE_UNITY_STATE", String::class.java).observe(this) {
                val bean = fromJson(it, UpdateUnityStateBean::class.java)
                ThreadUtils.runOnUiThread {
                    YouthModeTimeTaskManager.stopTimerTask()
                    YouthModeTimeTaskManager.startTimerTask(YouthModeMapDetailTimeCallback(this))
                    binding.loadingTextLayout.visibility = View.GONE
                    UgcUnityIsRunningSingleton.isRunning = false
                    setUploadingVisible(View.GONE)
                    if (currentPageToGame && !hasReportStayTime) {
                        //记录时长
                        UgcGamePlayStaySinleton.getInstance().gameEnd()
                        UgcGamePlayStaySinleton.getInstance().reportGameStayTime(this)
                        if (bean.freshState == 1
                            && diyMapId.isNotEmpty()
                        ) {
                            //刷新界面
                            viewModel.getUgcMapInfoData(diyMapId,editorVersion)
                        }
                        hasReportStayTime = true
                    }
                }
            }

            //退出游戏返回地图详情页面
            LiveEventBus.get("EXIT_CC_GAME", String::class.java).observe(this) {
                fromJson(it, ExitResponseBean::class.java).freshLike
                ThreadUtils.runOnUiThread {
                    binding.loadingTextLayout.visibility = View.GONE
                    UgcCocosIsRunningSingleton.isRunning = false

                    setUploadingVisible(View.GONE)
                    if (currentPageToGame && !hasReportStayTime) {
                        //记录时长
                        UgcGamePlayStaySinleton.getInstance().gameEnd()
                        UgcGamePlayStaySinleton.getInstance().reportGameStayTime(this)
                        if (diyMapId.isNotEmpty()) {
                            //刷新界面
                            viewModel.getUgcMapInfoData(diyMapId,editorVersion)
                        }
                        hasReportStayTime = true
                    }
                }
            }

            //打开新的地图
            LiveEventBus.get("openNewCCGame", String::class.java)
                .observe(this) {
                    ThreadUtils.runOnUiThread {
                        openNewCCGameFromCocos(it)
                    }
                }
        }else{
            // On re-renders the quote list is set up again and its first page is requested with
            // the id from the newly loaded mapInfoData. That id is a local value that shadows the
            // field.
            initMapQuoteRecyclerView()
            val diyMapId = mapInfoData?.DIYMapId ?: ""
            if (diyMapId != "") viewModelMapQuoteList.getMapQuoteList(diyMapId, true)
        }
    }

    /**
     * Runs on every re-render. The itemDecorationCount check keeps the horizontal margin from
     * being added more than once, while the layout manager, adapter and load-more listener are
     * simply set again. Pull-to-refresh is off, and load-more requests the next page for the field
     * diyMapId.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initMapQuoteRecyclerView() {
        bindingHeaderView.smartRefreshLayout.setEnableRefresh(false)
        val recyclerViewMargin = RecyclerViewHorizontalMargin(0, ConvertUtils.dp2px(10f))
        if (bindingHeaderView.mapQuoteListRecyclerview.itemDecorationCount == 0)
            bindingHeaderView.mapQuoteListRecyclerview.addItemDecoration(recyclerViewMargin)
        val layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        bindingHeaderView.mapQuoteListRecyclerview.layoutManager = layoutManager
        ugcMapQuoteListRecyclerviewAdapter.setOnItemChildClickListener { _, _, _ ->  ToastUtils.showShort("青少年模式下不支持该功能")}
        bindingHeaderView.mapQuoteListRecyclerview.adapter = ugcMapQuoteListRecyclerviewAdapter
        bindingHeaderView.smartRefreshLayout.setOnLoadMoreListener {
            viewModelMapQuoteList.getMapQuoteList(diyMapId, false)
        }
    }

    //根据传入的地图数据打开新的地图
    private fun openNewCCGameFromCocos(ugcMapInfoDataJson: String) {
        YouthModeTimeTaskManager.stopTimerTask()
        if (ugcMapInfoDataJson.isNotEmpty()) {
            val ugcMapInfoData = fromJson(ugcMapInfoDataJson, UgcMapInfoData::class.java)
            ugcMapInfoData?.let {
                currentPageToGame = true
                if (it.mapType == 0){
                    ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                }else if (it.mapType == 1) {
                    MobUtils.playUnityMap(this)
                    MobUtils.play2Dor3DMap(this, "3D")
                    val intentUgcMapDetail = Intent(this, UgcUnityMusicWebView::class.java)
                    intentUgcMapDetail.putExtra("mapName", ugcMapInfoData.mapName)
                    intentUgcMapDetail.putExtra("from", "UgcMapDetailActivity")
                    intentUgcMapDetail.putExtra("pngUrl", ugcMapInfoData.pngUrl)
                    intentUgcMapDetail.putExtra("author", ugcMapInfoData.nick)
                    intentUgcMapDetail.putExtra("landPngUrl", ugcMapInfoData.landPngUrl)
                    intentUgcMapDetail.putExtra("mapInfoData", toJson(ugcMapInfoData))
                    intentUgcMapDetail.putExtra("unityImageStr",UgcCustomUnityImage.unityImageStr)
                    if (aliRec!=null)intentUgcMapDetail.putExtra("aliRec", toJson(aliRec))
                    intentUgcMapDetail.putExtra("callSource", callSource)
                    intentUgcMapDetail.putExtra("onlineVersion", ugcMapInfoData.onlineVersion)
                    UgcUnityIsRunningSingleton.isRunning = true
                    startActivity(intentUgcMapDetail)
                }
                recordPlayTime()
            }
        }
    }

    /**
     * Comment-list setup. Child clicks do nothing, and long clicks return true, so they count as
     * handled. removeAllHeaderView before addHeaderView keeps exactly one header. Refresh and
     * load-more are both turned off on the outer layout.
     */
    private fun initRecyclerView() {
        //评论列表
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.ugcDetialRecyclerview.layoutManager = layoutManager
        ugcDetaliRecyclerviewAdapter.setOnItemChildClickListener {_, _, _ ->}
        ugcDetaliRecyclerviewAdapter.setOnItemChildLongClickListener {  _, _, _ ->
            true
        }
        ugcDetaliRecyclerviewAdapter.removeAllHeaderView()
        ugcDetaliRecyclerviewAdapter.addHeaderView(bindingHeaderView.root)
        binding.ugcDetialRecyclerview.adapter = ugcDetaliRecyclerviewAdapter
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * Sends a vote when userFeedBack is 0 or 3, and a vote cancel when it is 1; other values send
     * nothing. Without a DIY map id nothing happens. detailUpImage stays disabled until initView
     * runs again.
     */
    private fun voteImageClick() {
        var DIYId = mapInfoData?.DIYMapId ?: ""
        if (DIYId.isNotEmpty()) {
            bindingHeaderView.detailUpImage.isEnabled = false
            if (mapInfoData?.userFeedBack == 0 || mapInfoData?.userFeedBack == 3) {
                viewModel.voteorStepMap(DIYId, VoteOrStepMapEnum.Vote.type,callSource,mapInfoData?.aliRec)
            } else if (mapInfoData?.userFeedBack == 1) {
                viewModel.voteorStepMap(DIYId, VoteOrStepMapEnum.CancleVote.type,callSource,mapInfoData?.aliRec)
            }
        }
    }

    /**** ================================================== ViewModel相关 ================================================== ****/

    @SuppressLint("SetTextI18n")
    private fun initViewModel() {
        // Only a code of 0 with non-null data updates totalCoin. Failures toast the server message
        // when one exists.
        viewModel.ugcBudTotalCoinModelLiveDataUgc.observe(this) { dataPair ->
            if (dataPair.code == 0) {
                val total = dataPair.data
                if (total != null) {
                    totalCoin = total.coinTotal
                }
            } else {
                if (!dataPair.msg.isNullOrEmpty()) BudToastUtils.showShort(dataPair.msg)
            }
        }

        // A first page with items shows the quote section and replaces the adapter's data. An
        // empty or null page hides the whole section.
        viewModelMapQuoteList.getMapQuoteListLiveData.observe(this) {
            val data = it.ugcMapInfo
            if (!data.isNullOrEmpty()) {
                bindingHeaderView.mapQuoteListLayout.visibility = View.VISIBLE
                ugcMapQuoteListRecyclerviewAdapter.setNewData(data)
            } else {
                bindingHeaderView.mapQuoteListLayout.visibility = View.GONE
            }
            bindingHeaderView.smartRefreshLayout.finishRefresh()
        }

        // Later pages are appended. An empty page leaves the list as it is and still ends the
        // load-more state.
        viewModelMapQuoteList.getMoreMapQuoteListLiveData.observe(this) {
            val data = it.ugcMapInfo
            if (!data.isNullOrEmpty()) {
                ugcMapQuoteListRecyclerviewAdapter.addData(data)
            }
            bindingHeaderView.smartRefreshLayout.finishLoadMore()
        }

        // At the end of the list, the load spinner is hidden, the bottom text is set to "" and
        // shown, and further load-more is turned off.
        viewModelMapQuoteList.isMapQuoteListEnd.observe(this) {
            if (it){
                bindingHeaderView.loadMore.budBottomText.text = ""
                bindingHeaderView.loadMore.budBottomText.visibility = View.VISIBLE
                bindingHeaderView.loadMore.budNewrefreshLayout.visibility = View.GONE
                bindingHeaderView.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Any request failure hides the quote section and ends both the refresh and load-more
        // states, so neither spinner is left running.
        viewModelMapQuoteList.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()){
                BudToastUtils.showShort(it)
            }
            bindingHeaderView.mapQuoteListLayout.visibility = View.GONE
            bindingHeaderView.smartRefreshLayout.finishRefresh()
            bindingHeaderView.smartRefreshLayout.finishLoadMore()
        }

        // On success the new data replaces mapInfoData, and the intent's aliRec is copied onto it
        // so vote and game calls carry it. Only mapType 1 triggers renderBuyButton and a full
        // initView(false) redraw; other types are stored without redrawing.
        viewModel.getUgcMapInfoDataModelLiveDataUgc.observe(this) { dataPair ->
            if (dataPair.code== 0) {
                val opUgcMapInfoData = dataPair.data
                if (opUgcMapInfoData != null) {
                    mapInfoData = opUgcMapInfoData
                    mapInfoData?.aliRec = aliRec
                    when(opUgcMapInfoData.mapType){
                        1->{
                            renderBuyButton(opUgcMapInfoData)
                            initView(false)
                        }
                    }
                }
            } else {
                if (!dataPair.msg.isNullOrEmpty()) BudToastUtils.showShort(dataPair.msg)
            }
        }

        // Result of buyMap, which recordPlayTime calls. On success the local copy is marked as
        // bought; on failure the server message is toasted when present.
        viewModel.buyMapModelLiveDataUgc.observe(this) { dataPair ->
            if (dataPair.code== 0) {
                val thisMapPrice = mapInfoData?.price ?: 0L
                val aUuid = mapInfoData?.uid ?: ""
                if (thisMapPrice > 0 && aUuid != mUid) {
                }
                mapInfoData?.isBought = 1
            } else {
                if (!dataPair.msg.isNullOrEmpty()) BudToastUtils.showShort(dataPair.msg)
            }
        }

    }

    /**
     * currentPageToGame is set even when the running guard below returns early. In that case
     * recordPlayTime is not reached.
     */
    private fun openUgcGame(type: Int) {
        // type becomes the intent's roomMode: 0 from the public room button, 1 from the private
        // one, 3 from closeOnlinePlay. The youth-mode timer is stopped and the running flag set
        // just before the activity starts. recordPlayTime also runs for mapType 0 or a null map.
        currentPageToGame = true
        if(mapInfoData?.mapType == 0){
            ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
        }else if(mapInfoData?.mapType == 1) {
            if (UgcUnityIsRunningSingleton.isRunning) {
                BudToastUtils.showShort("已有地图正在运行")
                return
            }
            binding.loadingTextLayout.visibility = View.VISIBLE
            MobUtils.playUnityMap(this)
            MobUtils.play2Dor3DMap(this, "3D")
            val intentUgcMapDetail = Intent(this, UgcUnityMusicWebView::class.java)
            intentUgcMapDetail.putExtra("mapName", mapInfoData?.mapName)
            intentUgcMapDetail.putExtra("from", "UgcMapDetailActivity")
            intentUgcMapDetail.putExtra("pngUrl", mapInfoData?.pngUrl)
            intentUgcMapDetail.putExtra("author", mapInfoData?.nick)
            intentUgcMapDetail.putExtra("landPngUrl", mapInfoData?.landPngUrl)
            intentUgcMapDetail.putExtra("mapInfoData", toJson(mapInfoData))
            if (aliRec!=null)intentUgcMapDetail.putExtra("aliRec", toJson(aliRec))
            intentUgcMapDetail.putExtra("callSource", callSource)
            intentUgcMapDetail.putExtra("roomMode", type)  //房间模式
            intentUgcMapDetail.putExtra("unityImageStr",UgcCustomUnityImage.unityImageStr)
            intentUgcMapDetail.putExtra("onlineVersion", mapInfoData?.onlineVersion)
            YouthModeTimeTaskManager.stopTimerTask()
            UgcUnityIsRunningSingleton.isRunning = true
            startActivity(intentUgcMapDetail)
        }
        recordPlayTime()
    }

    /**
     * A null map sends an empty id. The response is handled by the buyMapModelLiveDataUgc
     * observer.
     */
    private fun recordPlayTime(){
        viewModel.buyMap(mapInfoData?.DIYMapId ?: "", gameId, 1,false)
    }

    @SuppressLint("SetTextI18n")
    private fun renderBuyButton(ugcMapInfoData: UgcMapInfoData) {
    }

    /**
     * 隐藏虚拟按键和状态栏
     */
    private fun hideSystemUI() {
        // Immersive sticky mode hides the status and navigation bars while the loading overlay
        // covers the screen. A swipe brings them back only temporarily.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * 显示虚拟按键和状态栏
     */
    private fun showSystemUI() {
        // Restores the bars with dark icons and a white navigation bar. It runs whenever the
        // overlay is set to anything other than VISIBLE.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false).init()
    }

    /**
     * The name and pngUrl arguments override the author and cover from mapInfoData only when
     * non-empty. The visibility value is applied to the overlay before the branch, so INVISIBLE
     * and GONE both restore the system bars.
     */
    override fun setUploadingVisible(isVisible: Int,name:String, pngUrl:String) {
        binding.ugcLoadingLayout.visibility = isVisible
        if (isVisible == View.VISIBLE) {
            hideSystemUI()
            binding.ugcMapNameText.text = mapInfoData?.mapName
            val author = if (name.isNotEmpty()) name else mapInfoData?.nick
            binding.ugcMapAuthorText.text = "@$author"
            val url = if (pngUrl.isNotEmpty()) pngUrl else mapInfoData?.pngUrl
            if (url != "") {
                val placeHolderColor = ComicCoverManager.getRandomColorPlaceHolder()
                binding.loadingImage.setBackgroundColor(Color.parseColor(placeHolderColor))
                Glide.with(this).load(url).into(binding.loadingImage)
            }
            val localLoadingTipsConfig = MapStyleLocalManager.getCustomLocalUgcLoadingTips()
            // Loading tips come from a locally stored JSON config. One entry is chosen at random
            // for each showing, and a missing config or empty list leaves the previous tip text in
            // place.
            if (localLoadingTipsConfig != "") {
                //拿到本地配置数据 解析 随机显示
                val bean = fromJson(localLoadingTipsConfig, UgcLoadingTipsData::class.java)
                bean?.apply {
                    ugcLoadingtips?.apply {
                        if (this.isNotEmpty()) {
                            val randomTipData = this.random()
                            randomTipData?.let {
                                binding.loadingBottomTitle?.text = it.tipTitle
                                binding.loadingBottomContent?.text = it.tipContent
                            }
                        }
                    }
                }
            }
        }else{
            showSystemUI()
        }
    }

    /**
     * Returns true only when neither dialog is shown. isStay 1 with isShowIcon 0 shows the update
     * dialog, and isStay 1 with isShowIcon 1 shows the stay-tuned dialog. A null map counts as 0
     * and 0, so it returns true.
     */
    private fun isOpenGame():Boolean{
        val isStay = mapInfoData?.isStay ?: 0
        val isShowIcon = mapInfoData?.isShowIcon ?: 0
        var res = false
        if (isStay ==1 && isShowIcon ==0){
            UpdateDialogManager.showUpdateDialog(this)
        } else if (isStay == 1 && isShowIcon == 1) {
            UpdateDialogManager.showStayTunedDialog(this)
        }else{
            res = true
        }
        return res
    }
}
