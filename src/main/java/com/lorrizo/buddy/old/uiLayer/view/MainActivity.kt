/*
 * Hosts the app's main screen. Four tab fragments are added once into one container, and the
 * bottom bar switches between them by showing one and hiding the other three. onCreate also starts
 * IM setup, reads and writes MMKV flags, loads face data through a view model, and registers
 * LiveEventBus observers that pop IM notifications and ask the presenter to refresh the message
 * badge; those observers are registered only while
 * InitRongyunNotification.isInitRongyunLiveeventbus is false. The presenter reports back through
 * the MainView methods, which set the badge count and red points. Timers and the EventBus
 * registration are started in onCreate/onResume and stopped in onDestroy/onPause.
 */
package com.lorrizo.buddy.old.uiLayer.view

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.budneighborhood.BudNeighborParentFragment
import com.lorrizo.buddy.feature.homepage.HomePagePlayParentFragment
import com.lorrizo.buddy.feature.homepage.view.HomeBottomLayout
import com.lorrizo.buddy.feature.im.ImMessageBean
import com.lorrizo.buddy.feature.im.InitRongyunNotification
import com.lorrizo.buddy.feature.im.NewCustomMessage
import com.lorrizo.buddy.feature.im.RongyunManager
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.materialstore.view.MaterialStoreFragment
import com.lorrizo.buddy.feature.ugc.data.UgcCustomUnityImage
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.view.UgcManagerActivity
import com.lorrizo.buddy.feature.ugc.viewmodel.GetUnityImageViewModel
import com.lorrizo.buddy.feature.youthmode.utils.GetYouthModeType
import com.lorrizo.buddy.feature.youthmode.view.YouthModeMainActivity
import com.lorrizo.buddy.feature.youthmode.view.YouthModeMainDialog
import com.lorrizo.buddy.feature.youthmode.view.YouthModeOpenOrCloseActivity
import com.lorrizo.buddy.old.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.WXStatus
import com.lorrizo.buddy.old.logicLayer.bean.message.CobuddyType
import com.lorrizo.buddy.old.logicLayer.manager.unionid.MissingUidManager
import com.lorrizo.buddy.old.logicLayer.presenter.MainPresenter
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.AndroidApplication
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.view.cobuddy.CobuddyFragment
import com.lorrizo.buddy.old.uiLayer.view.message.MessageActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV
import com.umeng.airec.RecAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Presenter is built by createPresenter and used from lifecycle methods; view callbacks below
 * update the bottom bar's badges.
 */
class MainActivity : MvpActivity<MainPresenter>(), MainView {

    /**
     * Created in onCreate with this activity as its owner.
     */
    private var rxPermissions: RxPermissions? = null

    /**
     * Gates badge updates in showCobuddyPointnumber: when false, positive counts leave the badge
     * untouched, while zero or negative counts still hide it.
     */
    private var showCobuddyredPoint = true

    /**
     * Lazy so the same instance is used when it is added in onCreate and in every later show/hide
     * transaction; the transactions depend on referring to these exact objects.
     */
    private val homePagePlayParentFragment: HomePagePlayParentFragment by lazy {
        HomePagePlayParentFragment()
    }

    private val materialStoreFragment: MaterialStoreFragment by lazy {
        MaterialStoreFragment()
    }

    private val budNeighborParentFragment: BudNeighborParentFragment by lazy {
        BudNeighborParentFragment()
    }

    private val cobuddyFragment: CobuddyFragment by lazy {
        CobuddyFragment()
    }

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
     * changes.
     */
    private val viewModel:GetUnityImageViewModel by lazy {
        ViewModelProvider(this).get(GetUnityImageViewModel::class.java)
    }

    /**
     * Called from onCreate right before viewModel.getUnityImage() asks for the data these
     * observers receive.
     */
    fun initViewModel() {
        //获取捏脸相关的数据
        viewModel.getGetUnityImageLiveData.observe(this){
            // Null emissions are ignored.
            it ?: return@observe
            // If either nick or headUrl from the response is empty, all three of gender, headUrl
            // and nick are taken from the local peopleImage when one exists. For example, nick
            // "Amy" with an empty headUrl still gets nick replaced by the local value.
            DatabaseManager.peopleImage?.let {peopleImage->
                if(it.nick == "" || it.headUrl == ""){
                    it.gender = peopleImage.gender
                    it.headUrl = peopleImage.headUrl
                    it.nick = peopleImage.nick
                }
            }

            // Stores the merged result as a JSON string in UgcCustomUnityImage.unityImageStr.
            UgcCustomUnityImage.unityImageStr = GsonUtils.toJson(it)
        }
        viewModel.requestFailLiveData.observe(this){
            // Empty failure messages produce no toast.
            if(it.isNotEmpty()){
                ToastUtils.showShort(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("test2 ---> MainActivity onCreate")

        // Must run before any findViewById below. All four fragments are then added to the same
        // homePage container and all but the home fragment are hidden in one commit, so tab
        // switches only toggle visibility and each fragment keeps its state.
        setContentView(R.layout.activity_main)
        //首页初始化
        supportFragmentManager.beginTransaction()
            .add(R.id.homePage, homePagePlayParentFragment, "")
            .add(R.id.homePage, materialStoreFragment, "")
            .add(R.id.homePage, budNeighborParentFragment, "")
            .add(R.id.homePage, cobuddyFragment, "")
            .hide(materialStoreFragment)
            .hide(budNeighborParentFragment)
            .hide(cobuddyFragment)
            .commit()

        // Each tab callback shows exactly one fragment and hides the other three; add() opens
        // UgcManagerActivity instead of switching tabs.
        findViewById<HomeBottomLayout>(R.id.bottomLayout)?.homeBottomCallback = object : HomeBottomLayout.HomeBottomCallback {
            override fun home() {
                supportFragmentManager.beginTransaction()
                    .show(homePagePlayParentFragment)
                    .hide(materialStoreFragment)
                    .hide(budNeighborParentFragment)
                    .hide(cobuddyFragment).commit()
            }

            override fun materialStore() {
                supportFragmentManager.beginTransaction()
                    .show(materialStoreFragment)
                    .hide(homePagePlayParentFragment)
                    .hide(budNeighborParentFragment)
                    .hide(cobuddyFragment).commit()
            }

            override fun add() {
                // Clearing this flag means later onCreate calls hide the create-map overlay and
                // take the youth-mode branch instead.
                MMKV.defaultMMKV().encode("MAIN_CREATE_MAP_TOP_VIEW",false)
                val intent = Intent(this@MainActivity, UgcManagerActivity::class.java)
                startActivity(intent)
            }

            override fun status() {
                supportFragmentManager.beginTransaction()
                    .show(budNeighborParentFragment)
                    .hide(materialStoreFragment)
                    .hide(homePagePlayParentFragment)
                    .hide(cobuddyFragment).commit()

                // The status list reload is posted only when the status red point was showing, and
                // the point is hidden afterwards, so each new red point triggers at most one
                // reload.
                if(findViewById<HomeBottomLayout>(R.id.bottomLayout)?.statusPoint?.visibility == View.VISIBLE){
                    LiveEventBus.get<Any>("ReloadStatusList").post(true)
                }
                findViewById<HomeBottomLayout>(R.id.bottomLayout)?.statusPoint?.visibility = View.INVISIBLE
            }

            override fun message() {
                supportFragmentManager.beginTransaction()
                    .show(cobuddyFragment)
                    .hide(materialStoreFragment)
                    .hide(homePagePlayParentFragment)
                    .hide(budNeighborParentFragment).commit()
            }
        }


        // Records in MMKV that MainActivity has been reached.
        MMKV.defaultMMKV().encode(MMKVTag.IS_IN_MAINACTIVITY.name, true)
        //初始化友盟
        if (!MMKV.defaultMMKV().decodeBool(MMKVTag.INIT_UMENG.name, false)) {
            // Written before initialising, and persisted, so Umeng initialisation runs only on the
            // first onCreate that finds the flag false.
            MMKV.defaultMMKV().encode(MMKVTag.INIT_UMENG.name, true)
            (application as AndroidApplication).umengInitialization()
        }

        // On successful IM setup the badge is fetched in non-increase mode and a RELOAD_COBUDDY
        // event is posted; errors are ignored.
        RongyunManager.initRongYun(initRongYunCallback = object : RongyunManager.InitRongYunCallback {
            override fun onSuccess() {
                presenter.getCobuddyRedPoints(false)
                EventBus.getDefault().post(MessageEvent<Any>(null, EventbusUtils.RELOAD_COBUDDY, null))
            }

            override fun onError(errorMessage: String) {
            }
        })

        rxPermissions = RxPermissions(this)
        // Registration enables onMessageEvent and must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)


        presenter.recordPushToken()
        //获取自定义地图样式
        MapStyleLocalManager.getCustomRemoteMapStyle()

        initViewModel()
        //请求捏脸数据
        viewModel.getUnityImage()

        findViewById<TextView>(R.id.ugcCreateMapTopView)?.setOnCustomClickListener {
            findViewById<TextView>(R.id.ugcCreateMapTopView)?.visibility = View.GONE
            findViewById<View>(R.id.vUgcCreateMapTopViewBg)?.visibility = View.GONE
            MMKV.defaultMMKV().encode("MAIN_CREATE_MAP_TOP_VIEW",false)
            startActivity(Intent(this@MainActivity,UgcManagerActivity::class.java))
        }
        findViewById<View>(R.id.vUgcCreateMapTopViewBg)?.setOnCustomClickListener {
            findViewById<TextView>(R.id.ugcCreateMapTopView)?.visibility = View.GONE
            findViewById<View>(R.id.vUgcCreateMapTopViewBg)?.visibility = View.GONE
            MMKV.defaultMMKV().encode("MAIN_CREATE_MAP_TOP_VIEW",false)
        }

        // With no token the user id is passed as an empty string. The presenter's report timer is
        // started after login is set.
        RecAgent.setUserId(DatabaseManager.token?.userId?: "")
        RecAgent.setLogin(true)
        //计时任务
        presenter.startTimeTaskReportTimer()

        //融云消息通知届面可响应
        if (!InitRongyunNotification.isInitRongyunLiveeventbus) {
            // The flag is set before registering, so these five observers are added only by the
            // onCreate that sees it false; each observer is bound to this activity's lifecycle
            // through observe(this).
            InitRongyunNotification.isInitRongyunLiveeventbus = true
            //接收融云消息
            LiveEventBus.get("IM_MESSAGE", ImMessageBean::class.java)
                .observe(this) { bean ->
                    try {
                        // Notifications are suppressed while MessageActivity is on top. Exceptions
                        // are swallowed, and the badge refresh below sits outside the try, so it
                        // runs either way.
                        if (ActivityUtils.getTopActivity() !is MessageActivity) {
                            RongyunManager.showRongyunNotification(this, bean.nick, bean.data)
                        }
                    } catch (e: Exception) {
                    }

                    // true selects increase mode in showCobuddyPointnumber, where a lower count
                    // than the one displayed is ignored.
                    presenter.getCobuddyRedPoints(true)
                }
            //接收图片消息
            LiveEventBus.get("IMAGE_MESSAGE", CobuddyRecordDetail.CobuddyListBean::class.java)
                .observe(this) { bean ->
                    try {
                        if (ActivityUtils.getTopActivity() !is MessageActivity) {
                            // Only the two image types get a notification, each with its own
                            // label; other types only refresh the badge.
                            if (bean.cobuddyType == CobuddyType.IMAGE_DATA.typeNum) {
                                RongyunManager.showRongyunNotification(this, bean.nick, "[表情消息]")
                            } else if (bean.cobuddyType == CobuddyType.GUANMA_IMAGE_DATA.typeNum) {
                                RongyunManager.showRongyunNotification(this, bean.nick, "[图片消息]")
                            }
                        }
                    } catch (e: Exception) {
                    }
                    presenter.getCobuddyRedPoints(true)
                }
            // 分享（状态、实时、游记）
            LiveEventBus.get("NEW_SHARE_MESSAGE", CobuddyRecordDetail.CobuddyListBean::class.java)
                .observe(this) { bean ->
                    try {
                        if (ActivityUtils.getTopActivity() !is MessageActivity) {
                            bean.ugcNewShareMessageBean?.let {
                                val fromUid = bean.fromUid
                                val token = DatabaseManager.token
                                val uid: String = if (token != null) token.userId else ""
                                // Shares sent by the logged-in user themselves raise no
                                // notification.
                                if (uid != fromUid) {
                                    RongyunManager.showRongyunNotification(this, it.pushData, it.pushContent)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    presenter.getCobuddyRedPoints(true)
                }
            //Ugc评论、喜欢（状态、实时、游记）
            LiveEventBus.get("CUSTOM_MESSAGE", NewCustomMessage::class.java)
                .observe(this) {
                    // Custom comment or like messages only refresh the badge, without a
                    // notification.
                    presenter.getCobuddyRedPoints(true)
                }
            //刷新角标
            LiveEventBus.get("refreshCobuddyRedPoint", Boolean::class.java)
                .observe(this) {
                    // Non-increase mode, so the badge is set to whatever count the presenter
                    // reports.
                    presenter.getCobuddyRedPoints(false)
                }
        }

        // The flag defaults to true, so the overlay shows until it is dismissed or add() is
        // tapped. After that, later onCreate calls hide it and run the youth-mode checks instead.
        if(!MMKV.defaultMMKV().decodeBool("MAIN_CREATE_MAP_TOP_VIEW",true)){
            findViewById<TextView>(R.id.ugcCreateMapTopView)?.visibility = View.GONE
            findViewById<View>(R.id.vUgcCreateMapTopViewBg)?.visibility = View.GONE

            // The dialog appears only while hasYouthModeDailogShowed is 0, and the value is set to
            // 1 right after, so it is not shown again while that value stays 1. Only
            // EnterYouthMode opens YouthModeOpenOrCloseActivity.
            if(GetYouthModeType.hasYouthModeDailogShowed == 0){
                YouthModeMainDialog.show(this){
                    when(it){
                        YouthModeMainDialog.ButtonClickType.EnterYouthMode -> {
                            val intent = Intent(this@MainActivity,YouthModeOpenOrCloseActivity::class.java)
                            startActivity(intent)
                        }
                        else -> {}
                    }
                }
            }
            GetYouthModeType.hasYouthModeDailogShowed = 1

            //如果开启了青少年模式，则跳转到青少年模式页面
            if(GetYouthModeType.youthModeType == 1){
                // A youthModeType of 1 sends the user straight to the youth-mode screen.
                val youthModeIntent = Intent(this,YouthModeMainActivity::class.java)
                startActivity(youthModeIntent)
            }
        }else{
            findViewById<TextView>(R.id.ugcCreateMapTopView)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vUgcCreateMapTopViewBg)?.visibility = View.VISIBLE
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.d("test2 ---> MainActivity onNewIntent")
        // The open_cobuddy_page flag set here is cleared again in onStop.
        if (intent?.getBooleanExtra("isOpenCobuddyPage", false) == true) {
            MMKV.defaultMMKV().encode("open_cobuddy_page", true)
        }
        //如果开启了青少年模式，则跳转到青少年模式页面
        if (GetYouthModeType.youthModeType == 1) {
            // Same youth-mode redirect as in onCreate, so re-entering an existing MainActivity is
            // also covered.
            val youthModeIntent = Intent(this, YouthModeMainActivity::class.java)
            startActivity(youthModeIntent)
        }
    }

    override fun showCobuddyRedpoint() {
        // Hides the message badge, the same as hideCobuddyNumberPoint.
        findViewById<HomeBottomLayout>(R.id.bottomLayout).messagePoint?.visibility = View.INVISIBLE
    }

    /**
     * A count of zero or less hides the badge, and counts above 99 show "99+". In increase mode
     * the badge changes only if its current text parses as a number no larger than the new count:
     * showing "5", a count of 3 leaves "5", while non-increase mode sets "3". If "99+" is showing,
     * the parse throws, the exception is caught and the badge stays as it is.
     */
    override fun showCobuddyPointnumber(pointNumber: Int, isInCrease: Boolean) {
        if (pointNumber > 0) {
            if (showCobuddyredPoint) {
                if (isInCrease) {
                    var oldNumber =
                        findViewById<HomeBottomLayout>(R.id.bottomLayout).messagePoint?.text.toString()
                    try {
                        if (oldNumber.toInt() <= pointNumber) {
                            if (pointNumber > 99) {
                                findViewById<HomeBottomLayout>(R.id.bottomLayout).messagePoint?.text =
                                    "99+"
                                findViewById<HomeBottomLayout>(R.id.bottomLayout).messagePoint?.visibility =
                                    View.VISIBLE
                            } else {
                                findViewById<HomeBottomLayout>(R.id.bottomLayout).messagePoint?.text =
                                    pointNumber.toString()
                                findViewById<HomeBottomLayout>(R.id.bottomLayout).messagePoint?.visibility =
                                    View.VISIBLE
                            }
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    if (pointNumber > 99) {
                        findViewById<HomeBottomLayout>(R.id.bottomLayout).messagePoint?.text = "99+"
                        findViewById<HomeBottomLayout>(R.id.bottomLayout).messagePoint?.visibility =
                            View.VISIBLE
                    } else {
                        findViewById<HomeBottomLayout>(R.id.bottomLayout).messagePoint?.text =
                            pointNumber.toString()
                        findViewById<HomeBottomLayout>(R.id.bottomLayout).messagePoint?.visibility =
                            View.VISIBLE
                    }
                }
            }
        } else {
            findViewById<HomeBottomLayout>(R.id.bottomLayout).messagePoint?.visibility = View.INVISIBLE
        }
    }

    override fun onDestroy() {
        // Undoes the EventBus registration and stops the report timer started in onCreate.
        super.onDestroy()
        LogUtils.d("test2 ---> MainActivity onDestroy")
        EventBus.getDefault().unregister(this)
        //计时任务
        presenter.stopTimeTaskReportTimer()

    }

    override fun onStart() {
        super.onStart()
        LogUtils.d("test2 ---> MainActivity onStart")
    }

    override fun onResume() {
        super.onResume()

        // Cleared on every resume. The timer started here is stopped in onPause.
        UgcUnityIsRunningSingleton.isRunning = false
        presenter.startTimerTask()
        //检测本地是否存在缺失uid
        MissingUidManager.detectMissingUid()

    }

    override fun requestDataFailed(msg: String?) {}

    /**
     * Forwards the new-friend count to EventBus subscribers under SHOW_FRIEND_NUM.
     */
    override fun showNewFriendsNum(newFriendNum: Int) {
        val event = MessageEvent<Int>(
            null,
            EventbusUtils.SHOW_FRIEND_NUM,
            newFriendNum
        )
        EventBus.getDefault().post(event)
    }


    /**
     * Forwards the ring count under SHOW_RING_NUM in the same way.
     */
    override fun showRingNum(ringNum: Int) {
        val event = MessageEvent<Int>(
            null,
            EventbusUtils.SHOW_RING_NUM,
            ringNum
        )
        EventBus.getDefault().post(event)
    }

    /**
     * 渲染信息页小红点
     */
    override fun renderNeiborRedpoint(visible: Int, isFeed: Boolean, isStatus: Boolean) {
        // Only visible == 1 shows the status red point; any other value hides it. Nothing happens
        // if the bottom bar is not found.
        var redPoint: View? = null

        //广场
        findViewById<HomeBottomLayout>(R.id.bottomLayout)?.let {
            redPoint = it.statusPoint
        }

        redPoint?.visibility = if(visible == 1) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Delivered on the main thread. HIDE_BOTTOM_BAR and LOAD_FIRST are received but do nothing
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            EventbusUtils.HIDE_BOTTOM_BAR -> {}
            EventbusUtils.LOAD_FIRST -> {}
            EventbusUtils.ADD_EMOJI_COIN -> {
                val shareId = WXStatus.getShareId()
                val emojiType = WXStatus.getEmojiType()
                // A shareId of -1 skips the task report.
                if (shareId != -1) {
                    presenter.reportTask(shareId, emojiType)
                }
            }
        }
    }

    override fun createPresenter(): MainPresenter = MainPresenter(this, this)

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = super.onKeyDown(keyCode, event)

    override fun onBackPressed() {
        // Sends the task to the background instead of finishing, so this activity and its
        // fragments stay alive. With false, this works only when this activity is the root of its
        // task.
        moveTaskToBack(false)
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("test2 ---> MainActivity onPause")
        //上传浏览页面的时间
        presenter.recordOutScreenTime()
        presenter.stopTimerTask()
    }

    override fun onStop() {
        super.onStop()
        // Resets the flag that onNewIntent may have set.
        MMKV.defaultMMKV().encode("open_cobuddy_page", false)
        LogUtils.d("test2 ---> MainActivity onStop")
    }

    override fun hideCobuddyNumberPoint() {
        // Also called by the presenter; it only hides the badge and leaves its text as it was.
        findViewById<HomeBottomLayout>(R.id.bottomLayout).messagePoint?.visibility = View.INVISIBLE
    }

}
