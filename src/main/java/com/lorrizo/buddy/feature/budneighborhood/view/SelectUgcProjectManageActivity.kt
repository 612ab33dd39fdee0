/*
 * Lets the user pick a user-made map from four tabbed lists and hands the choice back to whichever
 * screen asked for it. onCreate reads the launch extras, then builds four list fragments that
 * share one argument bundle and are wired to one click callback. The fragments go into a ViewPager
 * whose pages stay in step with a tab strip. When a map is clicked, selectMapDataResponse uses
 * selectType to decide how to deliver it: as an activity result or as a JSON broadcast on an event
 * bus. It then finishes. setUploadingVisible separately drives a full-screen loading overlay.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.SelectUgcProjectmanageActivityBinding
import com.lorrizo.buddy.feature.cocosinteractive.data.SkipCode
import com.lorrizo.buddy.feature.cocosinteractive.data.SkipResponse
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.ugc.data.UgcLoadingTipsData
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UnityMapData
import com.lorrizo.buddy.feature.ugc.data.UnityMessage
import com.lorrizo.buddy.feature.ugc.view.TabEntity
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter

@SuppressLint("SetTextI18n")
class SelectUgcProjectManageActivity : BaseActivity() {
    private lateinit var binding: SelectUgcProjectmanageActivityBinding

    /**
     * Only onNewIntent sets this to true; when true, the pager opens on page 1 instead of page 0.
     */
    private var fromPublishEditActivity = false
    /**
     * Read from the "pageType" extra and passed unchanged to every fragment under the same key.
     */
    private var pageType=0

    //0是正常选择 1是选择地图回游戏 2是选择地图回引擎创建房间
    private var selectType=0
    /**
     * The four fragment fields are created once in initView and nulled in onDestroy.
     */
    private var ugcMyMapFragment: SelectMyMapFragment? = null
    private var ugcCollectMapFragment: SelectUgcCollectMapFragment? = null
    private var ugcLikeMapFragment: SelectUgcLikeMapFragment ?= null
    private var ugcPlayedFragment: SelectUgcPlayedFragment ?= null

    /**
     * Page order for the adapter; index i must match mTitles[i] and tab i.
     */
    private var fragments: MutableList<Fragment?> = ArrayList()
    /**
     * Passed to every fragment as the "gameId" argument.
     */
    private var gameId=761
    /**
     * Read from the "from" extra; only checked when selectType is 2, to choose between returning a
     * result and broadcasting.
     */
    private var from=""

    /**
     * The tab labels, in the same order as the fragments added in initView.
     */
    private val mTitles: Array<String> = arrayOf(
        "我的",
        "喜欢",
        "体验",
        "收藏"
    )
    /**
     * Filled from mTitles in initView and never cleared, so initView must run only once per
     * instance.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectUgcProjectmanageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run first because initView reads selectType and pageType when it builds
        // the shared bundle.
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        // Missing intent or missing extra both give 0, the plain activity-result mode.
        selectType=intent?.getIntExtra("selectType", 0)?:0
        // Always false on a fresh create, so the first launch always opens page 0.
        fromPublishEditActivity=false
        from=getIntent()?.getStringExtra("from")?:""
        pageType=getIntent()?.getIntExtra("pageType", 0)?:0
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // A single Bundle instance is given to all four fragments, so they all see the same keys.
        val bundle= Bundle()
        bundle.putInt("gameId", gameId)
        // The "subtype" key is only present in selectType 2; the other modes leave it out.
        if(selectType==2)bundle.putInt("subtype",2)
        bundle.putInt("pageType", pageType)
        if (ugcMyMapFragment == null) {
            ugcMyMapFragment = SelectMyMapFragment().apply {
                arguments = bundle
            }
            // All four fragments route a click to selectMapDataResponse, so how a map is delivered
            // depends only on selectType and never on which tab it came from.
            ugcMyMapFragment?.setSelectUgcInterface(object : SelectUgcInterface {
                override fun click(ugcMapInfoData:UgcMapInfoData){
                    selectMapDataResponse(ugcMapInfoData)
                }
            })
        }
        if (ugcLikeMapFragment == null) {
            ugcLikeMapFragment = SelectUgcLikeMapFragment().apply {
                arguments = bundle
            }
            ugcLikeMapFragment?.setSelectUgcInterface(object : SelectUgcInterface {
                override fun click(ugcMapInfoData:UgcMapInfoData){
                    selectMapDataResponse(ugcMapInfoData)
                }
            })
        }
        if (ugcPlayedFragment == null) {
            ugcPlayedFragment = SelectUgcPlayedFragment().apply {
                arguments = bundle
            }
            ugcPlayedFragment?.setSelectUgcInterface(object : SelectUgcInterface {
                override fun click(ugcMapInfoData:UgcMapInfoData){
                    selectMapDataResponse(ugcMapInfoData)
                }
            })
        }
        if (ugcCollectMapFragment == null) {
            ugcCollectMapFragment = SelectUgcCollectMapFragment().apply {
                arguments = bundle
            }
            ugcCollectMapFragment?.setSelectUgcInterface(object : SelectUgcInterface {
                override fun click(ugcMapInfoData:UgcMapInfoData){
                    selectMapDataResponse(ugcMapInfoData)
                }
            })
        }

        // Cleared before adding so the list holds exactly the four pages in tab order.
        fragments.clear()
        fragments.add(ugcMyMapFragment)
        fragments.add(ugcLikeMapFragment)
        fragments.add(ugcPlayedFragment)
        fragments.add(ugcCollectMapFragment)
        with(binding) {
            //新适配器
            val mFragmentAdapter = FragAdapter(supportFragmentManager, mTitles, fragments)
            //viewpager加载adapter
            ugcNeighborVp.adapter = mFragmentAdapter
            // With four pages, a limit of 3 keeps every page alive once created, so switching tabs
            // does not rebuild fragments.
            ugcNeighborVp.offscreenPageLimit = 3
            for (i in mTitles.indices) {
                mTabEntities.add(TabEntity(mTitles[i], 0, 0))
            }
            // 绑定TabLayout和ViewPager
            tl6.setTabData(mTabEntities)
            // Tab to pager direction of the two-way sync; onPageSelected below covers pager to
            // tab.
            tl6.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    ugcNeighborVp.currentItem = position
                }

                override fun onTabReselect(position: Int) {
                }
            })
            //TabLayout页面滑动监听
            ugcNeighborVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    tl6.currentTab = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            if (fromPublishEditActivity) {
                ugcNeighborVp.currentItem = 1
            } else {
                ugcNeighborVp.currentItem = 0
            }
            ugcLoadingLayout.apply {
                // Setting any click listener, even null, makes the view clickable, so the overlay
                // swallows touches instead of letting them reach the lists underneath.
                setOnClickListener(null)
            }
            back.setOnCustomClickListener {
                super.onBackPressed()
            }
        }
    }

    /**
     * Every handled branch finishes the activity; a selectType other than 0, 1 or 2 matches no
     * branch, so a click does nothing and the screen stays open.
     */
    private fun selectMapDataResponse(ugcMapInfoData:UgcMapInfoData) {
        //如果是选择地图回编辑的，就直接把是否渲染的，地图渲染的链接等数据传回游戏即可
        when (selectType) {
            0 -> {
                val data = Intent()
                // The whole map object travels as a JSON string under "ugcMapInfoData"; the caller
                // must parse it back.
                data.putExtra("ugcMapInfoData", GsonUtils.toJson(ugcMapInfoData))
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            1 -> {
                val skipResponse= SkipResponse()
                skipResponse.apply {
                    this.skipType= SkipCode.SelectMap.code
                    // Only the DIYMapId is sent, wrapped in a one-element list, for example [42]
                    // for map 42.
                    this.selectList= arrayListOf(ugcMapInfoData.DIYMapId)
                }
                val json=GsonUtils.toJson(skipResponse)
                LiveEventBus.get<Any>("selectMyMaps").broadcast(json,true,true)
                finish()
            }
            2 -> {
                // This matches the exact string "CreateEventActivity"; that caller gets the same
                // result intent as mode 0 rather than a broadcast.
                if(from=="CreateEventActivity"){
                    val data = Intent()
                    data.putExtra("ugcMapInfoData", GsonUtils.toJson(ugcMapInfoData))
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }else{
                    val unityMessage = UnityMessage()
                    unityMessage.funcName = "skipNative"
                    // Copies six fields of the clicked map; no other field of UgcMapInfoData
                    // reaches the receiver.
                    val unityMapData = UnityMapData()
                    unityMapData.apply {
                        this.DIYMapId = ugcMapInfoData.DIYMapId
                        this.mapName = ugcMapInfoData.mapName
                        this.pngUrl = ugcMapInfoData.pngUrl
                        this.isRendering = ugcMapInfoData.isRendering
                        this.renderList = ugcMapInfoData.renderList
                        this.mapRenderUrl = ugcMapInfoData.mapRenderUrl
                    }
                    // The map JSON is stored as a string inside the message, so the outer JSON
                    // holds escaped JSON and the receiver must decode it twice.
                    val data = GsonUtils.toJson(unityMapData)
                    unityMessage.data = data
                    //成功1
                    unityMessage.isSuccess=1
                    val json=GsonUtils.toJson(unityMessage)
                    // Both broadcast modes send the same kind of payload, a JSON string, but on
                    // different channel names: "selectMyMaps" for mode 1 and "select3DMaps" here.
                    LiveEventBus.get<Any>("select3DMaps").broadcast(json,true,true)
                    finish()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Only the flag is refreshed; selectType, from and pageType keep the values from the
            // first launch.
            fromPublishEditActivity =
                intent.getBooleanExtra("fromPublishEditActivity", false)
        }
        // Repeats initView's choice because the pager already exists and has to be moved to the
        // page the new intent asks for.
        if (fromPublishEditActivity) {
            binding.ugcNeighborVp.currentItem = 1
        } else {
            binding.ugcNeighborVp.currentItem = 0
        }
    }

    /**
     * 显示全局的loading
     * 是否显示加载动画；VISIBLE-> 显示，GONE ->不显示
     */
    override fun setUploadingVisible(isVisible: Int,name:String,pngUrl:String) {
        // The caller's int goes straight to visibility, so INVISIBLE also hides the overlay;
        // however, only VISIBLE enters full-screen mode, and any other value takes the else branch
        // and restores the bars.
        binding.ugcLoadingLayout.visibility = isVisible
        if(isVisible==View.VISIBLE){
            hideSystemUI()
            binding.ugcMapNameText.text=name
            // The author line keeps its previous text when there is no stored profile or nick.
            DatabaseManager.getPeopleImage()?.nick?.let { binding.ugcMapAuthorText.text = "@$it" }
            // With an empty URL, neither the placeholder colour nor the image is set, so the last
            // image shown stays.
            if(pngUrl!=""){
                binding.loadingImage.setBackgroundColor(Color.parseColor(ComicCoverManager.getRandomColorPlaceHolder()))
                Glide.with(this)
                    .load(pngUrl)
                    .into(binding.loadingImage)
            }
            val localUgcloadingTips=MapStyleLocalManager.getCustomLocalUgcLoadingTips()
            // When the stored tips text is empty, or the parsed list is missing or empty, the
            // bottom tip texts keep their earlier values.
            if(localUgcloadingTips!=""){
               val ugcLoadingTipsData=GsonUtils.fromJson(localUgcloadingTips,UgcLoadingTipsData::class.java)
                ugcLoadingTipsData?.ugcLoadingtips?.let {
                    if(it.isNotEmpty()){
                        // A random pick per call, so each time the overlay opens it can show a
                        // different tip; a null entry leaves the texts unchanged.
                        val loadingTips=it.random()
                        loadingTips?.let {tips->
                            binding.loadingBottomTitle.text=tips.tipTitle
                            binding.loadingBottomContent.text=tips.tipContent
                        }
                    }
                }
            }
        }else{
            showSystemUI()
        }
    }

    //隐藏状态栏
    private fun hideSystemUI() {
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // IMMERSIVE_STICKY lets a swipe show the bars for a moment; they hide again on their own
        // without changing these flags.
        window.decorView.systemUiVisibility = uiOptions
    }

    //显示状态栏
    private fun showSystemUI() {
        // Undoes hideSystemUI by rebuilding the bar style, with dark status icons on a white
        // navigation bar and full-screen turned off.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the fragment references so the destroyed activity no longer holds them; a later
        // create builds new ones because initView checks for null.
        fragments.clear()
        ugcMyMapFragment=null
        ugcCollectMapFragment=null
        ugcLikeMapFragment=null
        ugcPlayedFragment=null
    }

    private fun initViewModel() {
    }


}
