/*
 * Runs one interactive comic page, drawn by a libGDX NewComicSpine embedded in comic_page_view,
 * and reacts to what the reader does. Fragment arguments are unpacked into newComicBean. Actions
 * for the current page are loaded into pageEventMap, keyed by EventType code. Each input is looked
 * up in that map and its actions go to handleEffect: left and right taps, shakes, volume keys and
 * sound requests arriving over EventBus, Bluetooth and Wi-Fi broadcasts, and mission results. The
 * lifecycle runs in a set order: onCreate registers listeners, onViewCreated builds the spine
 * view, onActivityCreated wires clicks, and the LOAD_NEW_COMIC_FINISHED event starts
 * initFirstPage. Later pages go through nextPage and initNextPage, which reload pageEventMap on an
 * IO thread before applying role mappings or page resources. The presenter keeps the friend and
 * cobuddy state maps that getFriendTotalMap merges, and it handles task reports, coins and cobuddy
 * sending.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.RectF
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.datahelper.cobuddy.CobuddyContentDataHelper
import com.lorrizo.buddy.feature.sellcard.BlindBoxMarketActivity
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.NewComicMetadata
import com.lorrizo.buddy.logicLayer.bean.NewComicMetadata.ContentBean.ActionBean
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyChangeStateCacheBean
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRandomCacheBean
import com.lorrizo.buddy.logicLayer.bean.newcomic.ReportTaskParams
import com.lorrizo.buddy.logicLayer.manager.ComicManager
import com.lorrizo.buddy.logicLayer.manager.collectcard.CollectCardManager
import com.lorrizo.buddy.logicLayer.manager.collectcard.CollectCardManager.CardInfo
import com.lorrizo.buddy.logicLayer.manager.comic.NewComicManager
import com.lorrizo.buddy.logicLayer.presenter.NewComicPagePresenter
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.uiLayer.core.utils.VirateUtil
import com.lorrizo.buddy.uiLayer.core.utils.comic.EventType
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.newcomic.MissionFinishCallback
import com.lorrizo.buddy.uiLayer.spine.NewComicSpine
import com.lorrizo.buddy.uiLayer.view.MvpGdxFragment
import com.lorrizo.buddy.uiLayer.view.comic.NextPageActivity
import com.lorrizo.buddy.uiLayer.view.dialog.AddCoinDialog
import com.lorrizo.buddy.uiLayer.view.dialog.GetRawMaterialDialog
import com.lorrizo.buddy.uiLayer.view.dialog.bean.GetRawMaterialBean
import com.lorrizo.buddy.uiLayer.view.newComic.bean.CurrentPagePackage
import com.lorrizo.buddy.uiLayer.view.newComic.bean.NewComicBean
import com.lorrizo.buddy.uiLayer.view.newComic.callback.CollectCardCallback
import com.lorrizo.buddy.uiLayer.view.newComic.callback.InitThisPageComicDataCallback
import com.lorrizo.buddy.uiLayer.view.share.ShareActivity
import com.lorrizo.buddy.uiLayer.view.share.ShareComicActivity
import com.lorrizo.buddy.uiLayer.view.share.bean.ShareComicBean
import com.squareup.seismic.ShakeDetector

import java.util.Arrays

import kotlinx.android.synthetic.main.fragment_new_comic_page.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class NewComicPageFragment : MvpGdxFragment<NewComicPagePresenter>(), NewComicPageView,
    ShakeDetector.Listener {
    /**
     * Created and started in onCreate and stopped in onDestroy; it calls hearShake when the device
     * is shaken.
     */
    private var shakeDetector: ShakeDetector? = null
    override fun requestDataFailed(msg: String?) {

    }

    /**
     * Built in initComicSpineView and set to null in onDestroyView. Its isPlaying flag blocks taps
     * and shakes while an animation runs.
     */
    var comicSpine: NewComicSpine? = null

    /**
     * Supplied by the host through setNewComicPageCallback. onBackClick is called whenever this
     * page is left: back, next comic, or after a cobuddy is created or sent.
     */
    private var newComicPageCallback: NewComicPageCallback? = null
    /**
     * Actions of the current page keyed by EventType code. It is replaced on an IO thread at every
     * page load and is null until the first load, so every lookup goes through a safe call.
     */
    var pageEventMap: Map<Int, List<ActionBean>>? = null
    /**
     * Read from the "isGuideComic" argument. When true, the download button is hidden, the guide
     * overlay is shown, and the back button opens the comic list instead of navigating up.
     */
    var isGuideComicTag: Boolean = false
    /**
     * True when the loaded page has actions under key 11; it is reset on every page load in
     * initThisPageComicData.
     */
    var isAB = false

    /**
     * Makes setSendtoNewbie build its guide at most once per fragment instance.
     */
    private var showSendCobuddyNewbie: Boolean = false

    /**
     * Implemented by the host so it can react when this page is left.
     */
    interface NewComicPageCallback {
        fun onBackClick()
    }

    fun setNewComicPageCallback(newComicPageCallback: NewComicPageCallback) {
        this.newComicPageCallback = newComicPageCallback
    }

    // 漫画列表
    private var comicList: List<Caricature.CaricatureListBean>? = null

    // ab选项
    var abActionNames: MutableList<String>? = null
    var lastClickTime: Long = 0L

    // 朋友用户头像数据
    private val userDataBeans: MutableList<PeopleImage> = mutableListOf()

    // 当前漫画数据
    var newComicBean: NewComicBean = NewComicBean()

    //页面名称
    var pageName: String? = ""

    // 正在播放的音效
    private val mediaPlayers: MutableList<MediaPlayer> = mutableListOf()

    /**
     * Holds, per input type, the index of the next one-shot (eventLoop 0) action to run. nextPage
     * clears it so a new page starts again from its first action.
     */
    private val currentPagePackage: CurrentPagePackage = CurrentPagePackage()


    // 角色映射
    private var roleMap: MutableMap<String, String>? = null
    /**
     * Raw JSON of the role mapping from the arguments; it is parsed into roleMap only for
     * new-logic comics.
     */
    var roleMapString: String? = ""

    /**
     * Navigates up, then notifies the host. It is used by the back button outside guide mode and
     * by the presenter through navigateUp.
     */
    private fun backForward() {
        mContext?.let {
            NavigationUtils.navigationUp(it)
        }
        newComicPageCallback?.onBackClick()
    }


    companion object {
        private const val FAST_CLICK_DELAY_TIME = 200
    }


    /**
     * Only inflates the layout; the synthetic view references used later are valid only after this
     * returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_comic_page, container, false)
    }

    /**
     * Uses the synthetic view fields, so it must run after the view exists; onActivityCreated
     * calls it after onViewCreated.
     */
    private fun setUpClickListener() {
        v_left_side.setOnClickListener {
            onVLeftSideClicked()
        }

        v_right_side.setOnClickListener {
            onVRightSideClicked()
        }

        iv_send_to.setOnClickListener {
            sendTo()
        }

        iv_finish.setOnClickListener {
            cobuddyFinish()
        }

        iv_download.setOnClickListener {
            download()
        }

        // In guide mode back leads to the comic list, so the guide flow is not left through
        // navigateUp.
        iv_back_forward.setOnClickListener {
            if (isGuideComicTag) {
                jumpToComicPage()
            } else {
                backForward()
            }
        }
    }


    /**
     * Order matters here. The arguments and the role and cobuddy maps are filled first, because
     * getFriendTotalMap reads them when the spine's initial map is built below. The spine's view
     * is added to the layout last.
     */
    private fun initComicSpineView() {
        arguments?.let { it ->
            // 获取当前正在看的漫画的数据
            newComicBean.apply {
                name = it.getString("comic_name", "")
                comicId = it.getInt("comic_id", 0)
                // Stores the comic name in shared preferences under default_comic_name each time a
                // page fragment is opened.
                SPStaticUtils.put("default_comic_name", name)
                // IJson是用户选择数据
                iJson = it.getString("imageJson", "")
                isHot = it.getInt("isHot", 0)
                isCobuddy = it.getInt("isCobuddy", 0)
                cobuddyJson = it.getString("cobuddy_json", "")
                edition = it.getInt("edition", 0)
                fromUid = it.getString("fromUid", "")
                cobuddyId = it.getString("cobuddyId", "")
                isFinish = it.getInt("isFinish", 0)
                coverFilePath = it.getString("cover_filepath", "")
                coverUrl = it.getString("coverUrl", "")
                isNewLogic = it.getBoolean("newLogic", false)
                title = it.getString("title", "")
                subTitle = it.getString("subTitle", "")
                userID = it.getString("userID", "")
                nickName = it.getString("nickName", "")
                headUrl = it.getString("headUrl", "")
                fragmentTag = it.getInt("fromWhichFragment", 0)
                subtype = it.getInt("subtype", 0)
                fromCollectCardFragment = it.getBoolean("fromCollectCardFragment", false)
                type = it.getInt("type", 0)
                isFromPushLogic = it.getInt("isFromPushLogic", 0)
                checkAllData = it.getString("checkAllData","")
            }
            // The raw string is kept in comicListString so navigateToNextComic can pass it on
            // unchanged. An empty string makes Gson return null, which navigateToNextComic treats
            // as having no list.
            val jsonString = it.getString("comicList", "")
            newComicBean.comicListString = it.getString("comicList", "")
            comicList = GsonUtils.fromJson(
                jsonString,
                object : TypeToken<List<Caricature.CaricatureListBean>>() {}.type
            )

            isGuideComicTag = it.getBoolean("isGuideComic", false)

            // roleMap exists only for new-logic comics and stays null otherwise. It is later
            // passed to MetaDataUtils.getComicActionMapWithTag.
            if (newComicBean.isNewLogic) {
                roleMapString = it.getString("roleMapString")
                roleMap = mutableMapOf()
                if (!StringUtils.isEmpty(roleMapString)) {
                    val map: Map<String, String>? = GsonUtils.fromJson(
                        roleMapString!!,
                        object : TypeToken<Map<String, String>>() {}.type
                    )
                    if (map != null && roleMap != null) {
                        roleMap?.putAll(map)
                    }
                }

            }

            // 是否是Cobuddy漫画
            if (newComicBean.isCobuddy == 1 && !StringUtils.isEmpty(newComicBean.cobuddyJson)) {
                val cobuddyMap: Map<String, String> = GsonUtils.fromJson(
                    newComicBean.cobuddyJson,
                    object : TypeToken<Map<String, String>>() {}.type
                )
                presenter.addToCobuddyFinalMap(cobuddyMap)
            }

        }
        presenter?.parseComicMetadata(newComicBean.name)

        // Requests 8 bits for each RGBA channel and keeps the system bars visible.
        val cfg = AndroidApplicationConfiguration()
        cfg.a = 8
        cfg.b = 8
        cfg.g = 8
        cfg.r = 8
        cfg.useImmersiveMode = false

        comicSpine = NewComicSpine()
        comicSpine?.let {
            it.setNewLogic(newComicBean.isNewLogic)
        }
        comicSpine?.let {
            it.setFriendMap(newComicBean.iJson)
        }


        // The first page name seeds the spine; initFirstPage looks it up again to pick where
        // reading starts.
        val firstPageName = NewComicManager.getFirstPageName(newComicBean.name)

        comicSpine?.let {
            it.setFirstPageName(firstPageName)
        }


        // Computed on the main thread at this point. While userDataBeans is empty, the old-logic
        // path passes an empty string instead of iJson to getComicMap.
        comicSpine?.let {
            it.setTotalMap(getFriendTotalMap(firstPageName))
        }


        // initializeForView comes from the Gdx fragment base and wraps the spine in an Android
        // view. That view is centred and fills comic_page_view.
        val view = initializeForView(comicSpine, cfg)
        val param = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        param.gravity = Gravity.CENTER
        view.layoutParams = param
        comic_page_view?.addView(view)

    }

    /**
     * Touch handling for both side areas lives in separate listener classes that receive this
     * fragment; the click listeners are set as well in setUpClickListener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpLeftAndRightListener() {
        v_right_side.setOnTouchListener(RightSideTouchListener(this))
        v_left_side.setOnTouchListener(LeftSideTouchListener(this))

    }


    /**
     * Runs after onViewCreated, so newComicBean is already filled when the caricature info is
     * requested with its id, isHot and edition.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpLeftAndRightListener()
        setUpClickListener()
        presenter.getCaricatureInfo(newComicBean.comicId, newComicBean.isHot, newComicBean.edition)

        if (!presenter.isMultiPerson) {
            tv_outro_text.text = "叫朋友来看你主演的漫画！"
        }

        val type = newComicBean.subtype

        // Only subtype 3 shows the market entry. INVISIBLE keeps its layout space, unlike GONE.
        tv_new_comic_market?.run {
            visibility = if (type == 3) View.VISIBLE else View.INVISIBLE
            setOnClickListener {
                this@NewComicPageFragment.mContext?.run {
                    startActivity(Intent(this, BlindBoxMarketActivity::class.java))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComicSpineView()
        checkGuideComicUI()
    }

    /**
     * Registers three input sources: EventBus, a receiver for Bluetooth state changes and Wi-Fi
     * supplicant connection changes, and the shake detector. onDestroy undoes each of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        val connectFilter =
            IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
        connectFilter.addAction("android.net.wifi.supplicant.CONNECTION_CHANGE")


        mContext.registerReceiver(eventDetectReceiver, connectFilter)


        val sensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shakeDetector = ShakeDetector(this)
        shakeDetector?.start(sensorManager)
    }

    /**
     * Also releases any sound players still held, so audio does not outlive the page.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mContext.unregisterReceiver(eventDetectReceiver)
        releaseAllMusicPlayer()
        shakeDetector?.stop()
    }

    /**
     * Removes the GL view and drops the spine reference. pageEventMap and currentPagePackage keep
     * their contents until the fragment itself is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        comic_page_view?.removeAllViews()
        comicSpine = null
        hideLoading()
    }


    override fun createPresenter(): NewComicPagePresenter {
        return NewComicPagePresenter(mContext, this)
    }


    /**
     * Cancels any running vibration before moving on to the next comic.
     */
    internal fun showOutroPage() {
        VirateUtil.virateCancle(mContext)
        navigateToNextComic()
    }

    /**
     * Finds the current comic by comicId in comicList and opens the entry after it. Example: with
     * ids [5, 8, 9], current 8 gives index 1, so comic 9 opens. Current 9 gives newIndex 3, which
     * is past the last index 2, so noMorePage runs. If the current id is not in the list, nothing
     * happens.
     */
    private fun navigateToNextComic() {
        if (!CollectionUtils.isEmpty(comicList)) {
            for ((index, value) in comicList!!.withIndex()) {
                if (value.comicId == newComicBean.comicId) {
                    //防止越界,并进行的下一步跳转
                    val newIndex = index + 1
                    if (newIndex > comicList!!.size - 1) {
                        noMorePage()
                        return
                    }

                    val nextComicBean = comicList!![newIndex]

                    val bundle = Bundle()
                    bundle.putInt("comic_id", nextComicBean.comicId)
                    bundle.putInt("comic_version", nextComicBean.version)
                    bundle.putInt("current_comic_id", newComicBean.comicId)
                    bundle.putString("comicList", newComicBean.comicListString)
                    bundle.putString("coverZipName", nextComicBean.coverZipName)
                    bundle.putInt("isFromPushLogic", newComicBean.isFromPushLogic);
                    bundle.putString("checkAllData", newComicBean.checkAllData)
                    hideLoading()

                    mContext?.let {
                        val intent = Intent(it, NextPageActivity::class.java)
                        intent.putExtra("bundle", bundle)
                        it.startActivity(intent)
                        // Lets the host close this page once NextPageActivity has been started.
                        newComicPageCallback?.onBackClick()
                    }
                }
            }
        } else {
            noMorePage()
        }


    }

    /**
     * On an IO thread, picks the starting page. That is the first page name, unless the
     * change-state cache holds an entry for this cobuddyId; then the saved page is resumed and its
     * saved state is merged into cobuddyFinalMap. The page's action map is also loaded and the
     * presenter is asked for the friend image JSON. On the main thread, the page is set up as a
     * first page, except for a cobuddy comic that already has a cache entry, which is set up as a
     * later page.
     */
    private fun initFirstPage() {
        Observable.fromCallable {
            val cobuddyCacheMap = CobuddyContentDataHelper.getChangeStateCache()
            pageName = NewComicManager.getFirstPageName(newComicBean.name)
            if (!MapUtils.isEmpty(cobuddyCacheMap) && cobuddyCacheMap.containsKey(newComicBean.cobuddyId)) {
                pageName = cobuddyCacheMap[newComicBean.cobuddyId]!!.pageName
                // 将每页的修改加入到最终Map
                presenter.addToCobuddyFinalMap(cobuddyCacheMap[newComicBean.cobuddyId]!!.cobuddyState)
            }

            pageEventMap = NewComicManager.getArrangeMap(newComicBean.name, pageName, 0)
            presenter.getFriendImageJson(newComicBean.iJson)
            true
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(initFirstPageErrorAction())
            .subscribe(
                object : Action1<Boolean> {
                    override fun call(t: Boolean) {
                        if (newComicBean.isCobuddy == 1) {
                            // 如果漫画已经制作完成
                            if (getComicFinish(newComicBean.isCobuddy, newComicBean.cobuddyId)) {
                                initNextPage(false, pageName)
                            } else {
                                initNextPage(true, pageName)
                            }
                        } else {
                            initNextPage(true, pageName)
                        }
                    }
                },
                initFirstPageFailAction()
            )

    }

    /**
     * Runs before the subscriber's error action, so a failure here is printed once by this action
     * and again by initFirstPageFailAction.
     */
    private fun initFirstPageErrorAction() =
        Action1<Throwable> {
            it?.printStackTrace()
        }

    private fun initFirstPageFailAction() =
        object : Action1<Throwable> {
            override fun call(t: Throwable?) {
                ToastUtils.showShort("创建好友映射关系失败")
                t?.printStackTrace()
            }

        }

    /**
     * Delivered on the main thread. Volume keys become VOLUME_REDUCTION and VOLUME_INCREASE
     * inputs. The save-success events hide the loading indicator and open a share screen.
     * PLAY_SOUND expects event.result to be the audio path as a String; any other type fails the
     * cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            EventbusUtils.VOLUME_DOWN -> {
                handEffectWithEventType(EventType.VOLUME_REDUCTION)
            }
            EventbusUtils.VOLUME_UP -> {
                handEffectWithEventType(EventType.VOLUME_INCREASE)
            }
            EventbusUtils.CREATE_COBUDDY_SUCCESS -> {
                newComicPageCallback?.onBackClick()
            }

            EventbusUtils.SAVE_COMIC_SUCCESS -> {
                hideLoading()
                val intent = Intent(mContext, ShareActivity::class.java)
                intent.putExtra("path", Constant.COMIC_BITMAP)
                intent.putExtra("shouldDownload", true)
                startActivity(intent)
            }

            EventbusUtils.LOAD_NEW_COMIC_FINISHED -> {
                initFirstPage()
            }
            EventbusUtils.SAVE_WHOlE_COMIC_SUCCESS -> {
                hideLoading()
                gotoShareComicActivity(Constant.CURRENT_COMIC_PAGE)

            }

            EventbusUtils.PLAY_SOUND -> {
                playAudio(newComicBean.name, event.result as String)
            }

        }
    }

    /**
     * Resolves the file through ComicManager.getMp3Path and shows a toast when the file is
     * missing. The player is prepared synchronously and is released straight away if setDataSource
     * or prepare throws. Started players are kept in mediaPlayers so releaseAllMusicPlayer can
     * free them on page change and on destroy.
     */
    private fun playAudio(
        comicName: String,
        audioPath: String
    ) {
        if (StringUtils.isEmpty(comicName) || StringUtils.isEmpty(audioPath)) {
            return
        }

        val mp3Path = ComicManager.getMp3Path(comicName, audioPath)


        if (StringUtils.isEmpty(mp3Path)) {
            return
        }

        if (!FileUtils.isFileExists(mp3Path)) {
            ToastUtils.showShort("音频文件不存在 $audioPath")
        } else {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setOnCompletionListener(AudioCompletionListener)
            try {
                mediaPlayer.setDataSource(mp3Path)
                mediaPlayer.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
                mediaPlayer.release()
                return
            }
            mediaPlayer.start()
            mediaPlayers.add(mediaPlayer)
        }
    }

    /**
     * Called from setFriendImage inside its IO-thread callable, so the mapping reaches the spine
     * off the main thread.
     */
    override fun changeRole(roleHashMap: Map<String, String>) {
        comicSpine?.changRole(roleHashMap)
    }


    override fun navigateUp() {
        backForward()
    }

    /**
     * Ignored while the spine is playing. Unlike the right side, every TAP_LEFT_AREA action runs
     * on each tap and no index is kept.
     */
    fun onVLeftSideClicked() {
        if (comicSpine?.isPlaying == true) return
        //上一页
        val tempList = pageEventMap?.get(EventType.TAP_LEFT_AREA)
        if (CollectionUtils.isEmpty(tempList)) {
            return
        }
        tempList?.forEach {
            handleEffect(it)
        }
    }

    /**
     * The right side steps through one-shot actions one at a time via handEffectWithEventType.
     */
    fun onVRightSideClicked() {
        if (comicSpine?.isPlaying == true) return
        handEffectWithEventType(EventType.TAP_RIGHT_AREA)
    }

    /**
     * An empty name only shows a toast. Otherwise vibration is cancelled and the per-input indexes
     * are reset before the page loads as a later page, so its resources are set up rather than its
     * first-page role mapping.
     */
    internal fun nextPage(page: String) {

        if (StringUtils.isEmpty(page)) {
            ToastUtils.showShort("页面名称为空")
            return
        }
        VirateUtil.virateCancle(mContext)

        currentPagePackage.clearAll()

        initNextPage(false, page)
    }


    /**
     * Posted to the UI thread. For each call, every looping action (eventLoop 1) runs, then the
     * next one-shot action (eventLoop 0) runs and its stored index moves up by one; other
     * eventLoop values are skipped. Example: actions [A loop, B once, C once]. The first call runs
     * A and B (index 0 becomes 1), the second runs A and C (index becomes 2), and later calls run
     * only A.
     */
    private fun handEffectWithEventType(eventType: Int) {

        if (mContext == null) return

        (mContext as AppCompatActivity).runOnUiThread {
            val index: Int = when (eventType) {
                EventType.TAP_RIGHT_AREA -> {
                    currentPagePackage.rightAreaActionIndex
                }
                EventType.MOTION_SHAKE -> {
                    currentPagePackage.shakeIndex
                }
                EventType.VOLUME_INCREASE -> {
                    currentPagePackage.volumeAddIndex
                }

                EventType.VOLUME_REDUCTION -> {
                    currentPagePackage.volumeSubtractIndex
                }

                else -> {
                    // Leaves only the posted lambda, so event types without a stored index, such
                    // as TAP_LEFT_AREA, do nothing here.
                    return@runOnUiThread
                }
            }

            val effectList = pageEventMap?.get(eventType)
            val temList = mutableListOf<NewComicMetadata.ContentBean.ActionBean>()

            if (!CollectionUtils.isEmpty(effectList)) {
                effectList?.forEach {
                    if (it.eventLoop == 1) {
                        handleEffect(it)
                    } else if (it.eventLoop == 0) {
                        temList.add(it)
                    }
                }

                // Checked after the looping actions have run, so running out of one-shot actions
                // does not stop the looping ones.
                if (index >= temList.size) {
                    return@runOnUiThread
                }

                val effectBean = temList[index]

                val newIndex = index + 1

                when (eventType) {
                    EventType.TAP_RIGHT_AREA -> {
                        currentPagePackage.rightAreaActionIndex = newIndex
                    }
                    EventType.VOLUME_INCREASE -> {
                        currentPagePackage.volumeAddIndex = newIndex
                    }
                    EventType.VOLUME_REDUCTION -> {
                        currentPagePackage.volumeSubtractIndex = newIndex
                    }
                    EventType.MOTION_SHAKE -> {
                        currentPagePackage.shakeIndex = newIndex
                    }
                }

                handleEffect(effectBean)

            }
        }


    }

    /**
     * Every action runs through HandleEffectRunnable on the UI thread. The action is dropped if
     * the fragment has no context.
     */
    internal fun handleEffect(effectBean: NewComicMetadata.ContentBean.ActionBean) {
        if (mContext == null) return
        (mContext as AppCompatActivity).runOnUiThread(
            HandleEffectRunnable(this, effectBean)
        )

    }


    internal fun jumpToComicPage() {
        NavigationUtils.navigation(mContext, R.id.action_newComicPageFragment_to_buddyComicListFragment)
    }


    /**
     * Adds or replaces the entry for cobuddyId in the change-state cache, storing the last page
     * and the state map; a null state is stored as an empty map. initFirstPage resumes from this
     * entry, and getComicFinish reports true while it exists. An empty id or page name saves
     * nothing.
     */
    internal fun saveFinalCobuddyStateToDisk(
        cobuddyId: String,
        lastPagename: String?,
        cobuddyState: MutableMap<String, String>?
    ) {
        if (StringUtils.isEmpty(cobuddyId) || StringUtils.isEmpty(lastPagename)) {
            return
        }
        val map = CobuddyContentDataHelper.getChangeStateCache().toMutableMap()
        map[cobuddyId] = CobuddyChangeStateCacheBean(lastPagename!!, cobuddyState ?: mapOf())
        CobuddyContentDataHelper.saveChangeStateCache(map)
    }



    /**
     * Picks randomList[randomNum]; the caller must keep randomNum inside the list bounds. Without
     * a cobuddyId, the pick is returned as is. With a cobuddyId and type 1, the random cache fixes
     * the choice for each cobuddy. If its entry has the current pageName as curPageName, the
     * cached nextPageName is returned. If there is no entry, the current page and the pick are
     * saved. If the entry belongs to another page, the pick is returned and nothing is saved. Type
     * 0 returns the pick, and any other type returns "".
     */
    internal fun getNextPageName(type: Int, randomList: List<String>, randomNum: Int): String {

        if (CollectionUtils.isEmpty(randomList)) return ""
        if (StringUtils.isEmpty(newComicBean.cobuddyId)) {
            val nextPageName = randomList[randomNum]
            return if (!StringUtils.isEmpty(nextPageName)) nextPageName else ""
        }

        if (randomList[randomNum] != null) {
            if (type == 1) {

                val nextPageRandomCache = CobuddyContentDataHelper.getNextPageRandomCache()
                val nextPageName: String

                if (!MapUtils.isEmpty(nextPageRandomCache)) {
                    nextPageName = randomList[randomNum]
                    if (nextPageRandomCache.containsKey(newComicBean.cobuddyId)) {
                        if (StringUtils.equals(
                                pageName,
                                nextPageRandomCache[newComicBean.cobuddyId]!!.curPageName
                            )
                        ) {
                            return nextPageRandomCache[newComicBean.cobuddyId]!!.nextPageName
                        }
                    } else {
                        val randomPageCache = CobuddyContentDataHelper.getNextPageRandomCache().toMutableMap()
                        val randomPageBean = CobuddyRandomCacheBean(pageName!!, nextPageName)
                        randomPageCache[newComicBean.cobuddyId] = randomPageBean
                        CobuddyContentDataHelper.saveNextPageRandomCache(randomPageCache)
                    }
                } else {
                    nextPageName = randomList[randomNum]
                    val randomPageCache = CobuddyContentDataHelper.getNextPageRandomCache().toMutableMap()
                    val randomPageBean = CobuddyRandomCacheBean(pageName!!, nextPageName)
                    randomPageCache[newComicBean.cobuddyId] = randomPageBean
                    CobuddyContentDataHelper.saveNextPageRandomCache(randomPageCache)
                }
                return nextPageName
            } else if (type == 0) {
                return randomList[randomNum]
            }
        }
        return ""

    }
    /**
     * Returns true for a cobuddy comic when the change-state cache has any entry for its id,
     * whatever page that entry holds.
     */
    private fun getComicFinish(isCobuddy: Int, cobuddyId: String): Boolean {
        if (isCobuddy == 1 && !StringUtils.isEmpty(cobuddyId)) {
            val cobuddyCacheMap = CobuddyContentDataHelper.getChangeStateCache()
            if (!MapUtils.isEmpty(cobuddyCacheMap) && cobuddyCacheMap[cobuddyId] != null) {
                return true
            }
        }
        return false
    }


    /**
     * Reports the task through the presenter. On success, the coin balance is refreshed and the
     * MISSION_SUCCESS actions whose eventName equals the mission name run. On failure, the
     * matching MISSION_FAILED actions run. Several actions with the same name all run, in list
     * order.
     */
    internal fun missionCompleted(missionName: String?) {
        if (StringUtils.isEmpty(missionName)) {
            ToastUtils.showShort("任务名称为空")
            return
        }
        val reportTaskParams =
            ReportTaskParams(
                newComicBean.comicId,
                missionName!!,
                newComicBean.isCobuddy,
                newComicBean.cobuddyId
            )
        presenter?.reportTask(reportTaskParams, false, object : MissionFinishCallback {
            override fun onMissionSuccess(missionName: String) {
                presenter?.updateBudCoin()
                val effectList = pageEventMap?.get(EventType.MISSION_SUCCESS)

                if (!CollectionUtils.isEmpty(effectList)) {
                    for (i in effectList!!.indices) {
                        if (StringUtils.equals(missionName, effectList[i].eventName)) {
                            handleEffect(effectList[i])
                        }
                    }
                }
            }

            override fun onMissionFailed(missionName: String) {
                val effectList = pageEventMap?.get(EventType.MISSION_FAILED)
                if (!CollectionUtils.isEmpty(effectList)) {
                    for (i in effectList!!.indices) {
                        if (StringUtils.equals(missionName, effectList[i].eventName)) {
                            handleEffect(effectList[i])
                        }
                    }
                }
            }

        })

    }

    /**
     * Unlike handleEffect, this casts mContext directly to AppCompatActivity without a null check
     * before posting CostCoinRunnable.
     */
    internal fun costCoin(missionName: String?) {
        if (StringUtils.isEmpty(missionName)) {
            ToastUtils.showShort("任务名称为空,任务名称:$missionName")
            return
        }

        (mContext as AppCompatActivity).runOnUiThread (
            CostCoinRunnable(this, missionName!!)
        )

    }


    /**
     * One timestamp, in seconds, is shared by the file name, the card record and the upload, so
     * they stay matched. Example: comic 12, card 3 gives
     * ".../unUpLoad/comicId_12-cardId_3-<seconds>.png". The card record is created before the
     * upload starts; the upload result goes to CollectCardOssCallback together with the caller's
     * callback.
     */
    internal fun collectCard(cardId: Int, bitmap: Bitmap, collectCardCallback: CollectCardCallback) {

        val timeStamp = System.currentTimeMillis() / 1000
        val comicId = newComicBean.comicId
        val unUploadPath =
            PathUtils.getInternalAppCachePath() + "/screenshots/cardCollect/unUpLoad/" + "comicId_$comicId" + "-cardId_$cardId" + "-$timeStamp" + ".png"

        BitmapUtil.saveBitmapToFile(
            bitmap,
            unUploadPath,
            60,
            Bitmap.CompressFormat.JPEG
        )
        val cardInfo = CardInfo().apply {
            this.cardId = cardId
            this.comicId = comicId
            createTime = timeStamp
            cardLocalUrl = unUploadPath
        }
        CollectCardManager.createCardInfo(cardInfo)
        mContext?.let {
            OSSUtils.uploadFileToOSSWithTime(it, unUploadPath,
                "buddyCollectPic", timeStamp, CollectCardOssCallback(this@NewComicPageFragment,
                    unUploadPath,
                    timeStamp,
                    cardId,
                    comicId,
                    collectCardCallback
                )
            )
        }
    }


    /**
     * Runs every SCREEN_SHOT_DONE action of the page, in list order.
     */
    internal fun screenshotSuccess() {
        val effectList = pageEventMap?.get(EventType.SCREEN_SHOT_DONE)
        if (!CollectionUtils.isEmpty(effectList)) {
            effectList?.forEach {
                handleEffect(it)

            }
        }
    }
    /**
     * For count above 1, builds count × 2 entries of 50 ms; count 3 gives six entries. Count 1
     * uses a fixed four-entry pattern, the same length as count 2. Count -1 passes repeat index 0,
     * while the others pass -1. Count 0 and values below -1 do nothing. onPause cancels whatever
     * is running.
     */
    internal fun shake(count: Int) {

        if (count > 1) {
            val countDownArray = LongArray(count * 2)
            Arrays.fill(countDownArray, 50L)
            VirateUtil.vibrate(mContext, countDownArray, -1)

        } else if (count == 1) {
            VirateUtil.vibrate(mContext, longArrayOf(50, 50, 50, 50), -1)

        } else if (count == -1) {
            VirateUtil.vibrate(mContext, longArrayOf(50, 50, 50, 50), 0)
        }
    }

    /**
     * Runs after role mapping on a first page, via setFriendImage.
     */
    internal fun pageStartEvent() {
        val effectList = pageEventMap?.get(EventType.PAGE_START)
        if (!CollectionUtils.isEmpty(effectList)) {
            effectList?.forEach {
                handleEffect(it)
            }
        }
    }


    /**
     * Releases the previous page's sounds and stores pageName before initThisPageComicData runs,
     * because that method reads the field. A first page then has its roles applied by
     * setFriendImage. A later page has its resources set up by initNextPageResources, and its
     * failure callback is empty, while the first-page one shows a toast.
     */
    private fun initNextPage(isFirstPage: Boolean, pageName: String?) {
        if (!StringUtils.isEmpty(pageName)) {
            LogUtils.i(pageName)
        }

        releaseAllMusicPlayer()

        this.pageName = pageName

        if (!isFirstPage) {
            initThisPageComicData(object : InitThisPageComicDataCallback {
                override fun initThispageComicDataSuccess() {
                    initNextPageResources(pageName)
                }

                override fun initThispageComicDataFail(errormessage: String) {

                }

            }, false)

        } else {
            initThisPageComicData(object : InitThisPageComicDataCallback {
                override fun initThispageComicDataSuccess() {
                    setFriendImage(pageName)
                }

                override fun initThispageComicDataFail(errormessage: String) {
                    ToastUtils.showShort(errormessage)
                }
            }, true)
        }
    }

    /**
     * On an IO thread, reloads pageEventMap for the stored pageName and recomputes isAB and
     * abActionNames from the actions under key 11. Only in DEBUG and on a first page are those
     * names handed to the spine. The result goes to the action objects built from the given
     * callback.
     */
    private fun initThisPageComicData(initThisPageComicDataCallback: InitThisPageComicDataCallback, isFirstPage: Boolean) {

        Observable.fromCallable {
            pageEventMap = NewComicManager.getArrangeMap(newComicBean.name, pageName, 0)
            if (!CollectionUtils.isEmpty(
                    pageEventMap?.get(
                        11
                    )
                )
            ) {
                isAB = true
                val effectList = pageEventMap?.get(
                    11
                )
                if (!CollectionUtils.isEmpty(effectList)) {
                    abActionNames = NewComicManager.getAbActionNames(effectList)

                    if (Constant.DEBUG && isFirstPage) {
                        if (!CollectionUtils.isEmpty(effectList)) {
                            comicSpine?.setBonesname(abActionNames)
                        }
                    }
                }

            } else {
                isAB = false
            }

            false
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(ThisPageComicDataErrorAction)
            .subscribe(
                ThisPageComicDataSuccessAction(initThisPageComicDataCallback),
                ThisPageComicDataFailAction(initThisPageComicDataCallback)
            )
    }


    /**
     * Expects a non-null page name. The JSON path and the ImageJson are resolved on the main
     * thread. The merged role map is built on an IO thread, and then NextPageResourcesAction
     * receives this fragment, the page, the image map and the path.
     */
    private fun initNextPageResources(pageName: String?) {

        val name = newComicBean.name
        val path = ComicManager.getComicJsonPath(name, pageName!!)
        val imageMap = GsonUtils.fromJson(newComicBean.iJson, ImageJson::class.java)
        // 通过传入的Ijson得到好友的信息
        Observable.fromCallable {
            getFriendTotalMap(pageName)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(InitNextPageResourcesErrorAction)
            .subscribe(
                NextPageResourcesAction(this, pageName, imageMap, path),
                NextPageResourcesErrorAction

            )
    }

    /**
     * 获取好友角色映射，并合并Cobuddy最终停留Map
     */
    private fun getFriendTotalMap(pageName: String?): MutableMap<String, String> {
        // Later putAll calls win on duplicate keys. In the old logic, the friend map (or the
        // blackman map when friendsMap is empty) comes first and the page's comic map overrides
        // it. In the new logic, only the tagged action map is used. cobuddyFinalMap is applied
        // last in both cases. An empty page name or any exception yields an empty map.
        var map: MutableMap<String, String> = mutableMapOf()
        try {
            if (StringUtils.isEmpty(pageName)) {
                return map
            }

            if (!newComicBean.isNewLogic) {
                if (MapUtils.isEmpty(presenter.friendsMap)) {
                    map.putAll(presenter.getBlackmanMap())
                } else {
                    map.putAll(presenter.friendsMap)
                }

                val comicMap = MetaDataUtils.getComicMap(
                    newComicBean.name,
                    pageName,
                    if (userDataBeans.isEmpty()) "" else newComicBean.iJson
                )

                if (!MapUtils.isEmpty(comicMap)) {
                    map.putAll(comicMap)
                }

            } else {
                val actionsMap = MetaDataUtils.getComicActionMapWithTag(
                    newComicBean.name,
                    pageName,
                    roleMap
                )
                if (!MapUtils.isEmpty(actionsMap)) {
                    map.putAll(actionsMap)
                }

            }
            if (!MapUtils.isEmpty(presenter.cobuddyFinalMap)) {
                map.putAll(presenter.cobuddyFinalMap)
            }
        } catch (e: Exception) {
            map = mutableMapOf()
        }

        return map
    }

    /**
     * Builds the role map and applies it off the main thread. Then, on the main thread, the
     * page-start actions run and delayCheck sets up any delayed Bluetooth and Wi-Fi actions.
     */
    private fun setFriendImage(pageName: String?) {
        Observable.fromCallable {
            val totalMap = getFriendTotalMap(pageName)
            changeRole(totalMap)
            false
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(FriendImageErrorAction)
            .subscribe(
                object : Action1<Boolean> {
                    override fun call(t: Boolean) {
                        pageStartEvent()
                        delayCheck()
                    }
                },
                FriendImageRetryErrorAction
            )

    }




    /**
     * Handles BLUETOOTH_ON, BLUETOOTH_OFF, WIFI_ON and WIFI_OFF in turn and looks only at the
     * first action of each list. A non-zero eventDelay is multiplied by 1000 (3 becomes 3000) and
     * passed to a runnable posted on the UI thread, with a different runnable class for each type.
     */
    internal fun delayCheck() {
        if (pageEventMap == null) {
            return
        }
        var list: List<ActionBean>
        if (!CollectionUtils.isEmpty(pageEventMap?.get(EventType.BLUETOOTH_ON))) {
            list = pageEventMap?.get(EventType.BLUETOOTH_ON)!!

            if (CollectionUtils.isEmpty(list)) {
                return
            }

            val playMusicBean = list[0]

            LogUtils.d(playMusicBean.eventDelay)

            if (playMusicBean.eventDelay != 0) {
                val countDown = playMusicBean.eventDelay * 1000
                LogUtils.d("countdown $countDown")
                (mContext as AppCompatActivity).runOnUiThread (
                    BluetoothDelayRunnable(this, countDown)
                )
            }
        }


        if (!CollectionUtils.isEmpty(pageEventMap?.get(EventType.BLUETOOTH_OFF))) {
            list = pageEventMap?.get(EventType.BLUETOOTH_OFF)!!

            if (CollectionUtils.isEmpty(list)) {
                return
            }

            val closeMusicBean = list[0]

            LogUtils.d(closeMusicBean.eventDelay)

            if (closeMusicBean.eventDelay != 0) {
                val countDown = closeMusicBean.eventDelay * 1000
                (mContext as AppCompatActivity).runOnUiThread (
                    SecondBluetoothDelayRunnable(this, countDown)
                )
            }
        }


        if (!CollectionUtils.isEmpty(pageEventMap?.get(EventType.WIFI_ON))) {
            list = pageEventMap?.get(EventType.WIFI_ON)!!

            if (CollectionUtils.isEmpty(list)) {
                return
            }

            val findBlueToothBean = list[0]

            LogUtils.d(findBlueToothBean.eventDelay)

            if (findBlueToothBean.eventDelay != 0) {
                val countDown = findBlueToothBean.eventDelay * 1000

                (mContext as AppCompatActivity).runOnUiThread (
                    WifiDelayRunnable(this, countDown)
                )

            }
        }


        if (!CollectionUtils.isEmpty(pageEventMap?.get(EventType.WIFI_OFF))) {
            list = pageEventMap?.get(EventType.WIFI_OFF)!!

            if (CollectionUtils.isEmpty(list)) {
                return
            }

            val lostBlueToothBean = list[0]

            LogUtils.d(lostBlueToothBean.eventDelay)

            if (lostBlueToothBean.eventDelay != 0) {
                val countDown = lostBlueToothBean.eventDelay * 1000
                (mContext as AppCompatActivity).runOnUiThread (
                    DelayCheckRunnable(this, countDown)
                )
            }
        }
    }



    /**
     * Registered in onCreate with the Bluetooth state and supplicant connection actions. The
     * return statements inside leave onReceive, so an empty action list just ends handling.
     */
    private val eventDetectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // Only STATE_ON and STATE_OFF run page actions; the turning states are only
                // logged.
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    when (intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR
                    )) {
                        BluetoothAdapter.STATE_ON -> {
                            LogUtils.d("蓝牙开启")
                            val list = pageEventMap?.get(EventType.BLUETOOTH_ON)
                            if (CollectionUtils.isEmpty(
                                    list
                                )
                            ) {
                                return
                            }

                            list?.forEach {
                                handleEffect(it)
                            }

                        }
                        BluetoothAdapter.STATE_TURNING_ON -> LogUtils.d("正在开启蓝牙")

                        BluetoothAdapter.STATE_OFF -> {
                            LogUtils.d("蓝牙关闭")
                            val list = pageEventMap?.get(EventType.BLUETOOTH_OFF)
                            if (CollectionUtils.isEmpty(
                                    list
                                )
                            ) {
                                return
                            }

                            list?.forEach {
                                handleEffect(it)
                            }
                        }

                        BluetoothAdapter.STATE_TURNING_OFF -> LogUtils.d("正在关闭蓝牙")
                    }
                }

                "android.net.wifi.supplicant.CONNECTION_CHANGE" -> {
                    // A connected flag of true runs all WIFI_ON actions; false or missing runs all
                    // WIFI_OFF actions.
                    if (intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false)) {
                        val list = pageEventMap?.get(EventType.WIFI_ON)

                        if (CollectionUtils.isEmpty(list)) {
                            return
                        }
                        list?.forEach {
                            handleEffect(it)
                        }
                    } else {
                        val list = pageEventMap?.get(EventType.WIFI_OFF)

                        if (CollectionUtils.isEmpty(list)) {
                            return
                        }
                        list?.forEach {
                            handleEffect(it)
                        }
                    }

                }
            }

        }

    }

    /**
     * Runs every TAP_BONE action whose eventName equals the tapped bone name, so duplicate names
     * all fire in list order.
     */
    internal fun selectAb(tabBoneName: String) {
        val effectList = pageEventMap?.get(EventType.TAP_BONE)
        if (!CollectionUtils.isEmpty(effectList)) {
            effectList?.let {
               it.forEachIndexed { index, _ ->
                   if(StringUtils.equals(tabBoneName,effectList[index].eventName)) {
                       handleEffect(effectList[index])
                   }
               }
            }

        }
    }


    /**
     * Passes isFromPushLogic and checkAllData along, the same values that navigateToNextComic
     * forwards.
     */
    override fun noMorePage() {
        mContext?.let {
            val bundle = Bundle()
            bundle.putInt("isFromPushLogic", newComicBean.isFromPushLogic);
            bundle.putString("checkAllData", newComicBean.checkAllData)

            NavigationUtils.navigation(
                it,
                R.id.action_newComicPageFragment_to_nomorePageFragment,
                bundle
            )
        }
    }

    /**
     * Shows loading and asks the renderer for one frame with saveWholeComicFrame set. The
     * SAVE_WHOlE_COMIC_SUCCESS branch of onMessageEvent hides the loading and opens the share
     * screen.
     */
    fun shareCover() {
        showLoading()
        graphics.saveWholeComicFrame = true
        graphics.requestRendering()
    }

    /**
     * 去分享页面
     *
     * @param path
     */
    private fun gotoShareComicActivity(path: String) {
        // The share data travels as a JSON string under "shareComicBeanString". isMultiPerson
        // falls back to false when there is no presenter.
        val intent = Intent(activity, ShareComicActivity::class.java)
        val shareComicBean = ShareComicBean()
        shareComicBean.path = path
        shareComicBean.currentComicId = newComicBean.comicId
        shareComicBean.isMultiPerson = presenter?.isMultiPerson ?: false
        shareComicBean.apply {
            coverUrl = newComicBean.coverUrl
            title = newComicBean.title
            subTitle = newComicBean.subTitle
            userID = newComicBean.userID
            nickName = newComicBean.nickName
            headUrl = newComicBean.headUrl
            fromWhichFragment = newComicBean.fragmentTag
            subtype = newComicBean.subtype
            type = newComicBean.type
        }
        intent.putExtra("shareComicBeanString", GsonUtils.toJson(shareComicBean))
        startActivity(intent)
    }

    /**
     * Capturing the current frame is handed to DownloadCaptureCallback, which receives this
     * fragment.
     */
    fun download() {
        graphics.captureLibgdxFrame(DownloadCaptureCallback(this))
    }

    /**
     * A cobuddy with a non-zero edition and a sender id is sent back to that sender through
     * goSendCobuddyAction. Otherwise, a non-empty fromUid creates a new cobuddy from
     * cobuddyFinalMap addressed to that uid. An empty or null fromUid does nothing.
     */
    fun sendTo() {
        if (newComicBean.isCobuddy == 1 && newComicBean.edition != 0 && !StringUtils.isEmpty(newComicBean.fromUid)) {
            goSendCobuddyAction()
        } else {
            // Elvis binds tighter than >, so this reads as (length ?: 0) > 0.
            if (newComicBean.fromUid?.length ?: 0 > 0) {
                val crateCobuddy = CrateCobuddy().apply {
                    cobuddyJson = GsonUtils.toJson(presenter.cobuddyFinalMap)
                    comicId = newComicBean.comicId
                    toUids = ArrayList<String>().apply {
                        add(newComicBean.fromUid!!)
                    }
                }
                presenter.createCobuddy(crateCobuddy)

            }

        }
    }



    /**
     * Sends the current final state as JSON with last argument 0; cobuddyFinish makes the same
     * call with 1.
     */
    private fun goSendCobuddyAction() {
        hideLoading()
        presenter?.sendCobuddyToFriend(
            newComicBean.cobuddyId,
            newComicBean.fromUid,
            GsonUtils.toJson(presenter?.cobuddyFinalMap),
            0
        )

    }

    fun cobuddyFinish() {
        presenter?.sendCobuddyToFriend(
            newComicBean.cobuddyId,
            newComicBean.fromUid,
            GsonUtils.toJson(presenter?.cobuddyFinalMap),
            1
        )
    }


    /**
     * The flag is set before the view check, so if iv_send_to is already gone the guide is never
     * tried again. The send button gets a rounded highlight with radius 50 dp, and tapping it
     * calls sendTo. A 1-pixel rectangle 190 dp above the bottom of the display anchors the
     * cobuddy_send_to layout. Any exception is swallowed.
     */
    internal fun setSendtoNewbie() {
        if (!showSendCobuddyNewbie) {
            showSendCobuddyNewbie = true
            iv_send_to ?: return
            try {
                val options1 = HighlightOptions.Builder()
                    .setOnClickListener() {
                        sendTo()
                    }
                    .build()
                val guidePage = GuidePage.newInstance().addHighLightWithOptions(
                    iv_send_to,
                    HighLight.Shape.ROUND_RECTANGLE, ConvertUtils.dp2px(50f), 0, options1
                )
                val displayMetrics = Resources.getSystem().displayMetrics
                val y = displayMetrics.heightPixels - ConvertUtils.dp2px(190f)
                val r = RectF(0f, y.toFloat(), 1f, y.toFloat() + 1)
                val relativeGuide = RelativeGuide(R.layout.cobuddy_send_to, Gravity.BOTTOM, 0)
                NewbieGuide.with(this).setLabel("cobuddy_send_to_newbie")
                    .addGuidePage(guidePage.addHighLight(r, relativeGuide))
                    .alwaysShow(false).show()

            } catch (e: Exception) {
            }

        }
    }

    /**
     * Same layout as the send-to guide, but its anchor is 170 dp above the bottom. In guide mode
     * the download button is hidden first, and exceptions only print.
     */
    private fun checkGuideComicUI() {
        if (isGuideComicTag) {
            iv_download.visibility = View.INVISIBLE
            try {
                val displayMetrics = Resources.getSystem().displayMetrics
                val y = displayMetrics.heightPixels - ConvertUtils.dp2px(170f)
                val r = RectF(0f, y.toFloat(), 1f, y.toFloat() + 1)
                NewbieGuide.with(this).setLabel("newComicPageFragmentVideoGuide")
                    .addGuidePage(
                        GuidePage.newInstance()
                            .addHighLight(r, RelativeGuide(R.layout.guide_newcomic_page, Gravity.BOTTOM, 0))
                    ).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Skipped while the spine plays. Otherwise it steps through the page's shake actions;
     * handEffectWithEventType posts to the UI thread itself, whatever thread calls it.
     */
    override fun hearShake() {
        if (comicSpine?.isPlaying == true) return
        handEffectWithEventType(EventType.MOTION_SHAKE)
    }

    /**
     * Stops vibration on pause, including the repeating pattern started by shake(-1).
     */
    override fun onPause() {
        super.onPause()
        VirateUtil.virateCancle(mContext)
    }

    override fun addCoinSuccess(coinNum: Int) {
        AddCoinDialog.getAddCoinDialog(
            mContext as AppCompatActivity,
            "银行动账消息",
            "你有一笔新的收入", coinNum, AddCoinSuccessCallback()
        )
    }

    /**
     * Posts RELOAD_MESSAGE, then leaves the page the same way createCobuddySuccess does.
     */
    override fun sendtoCobuddySuccess(reportFinish: Int) {
        EventBus.getDefault().post(MessageEvent<Any>(null, EventbusUtils.RELOAD_MESSAGE, null))
        hideLoading()
        NavigationUtils.navigationUp(mContext)
        newComicPageCallback?.onBackClick()
    }

    /**
     * The dialog is shown on mContext, cast to AppCompatActivity, with MaterialsDialogCallback.
     */
    override fun showMaterialsDialog(getRawMaterialBean: GetRawMaterialBean) {
        GetRawMaterialDialog.showRawMaterialDialog(
            mContext as AppCompatActivity,
            getRawMaterialBean,
            MaterialsDialogCallback()
        )
    }

    override fun showCoinCosumeLoading() {
        ccl_consume_coin.setCosumeLoading()
    }

    override fun createCobuddySuccess() {
        EventBus.getDefault().post(MessageEvent<Any>(null, EventbusUtils.RELOAD_MESSAGE, null))
        hideLoading()
        NavigationUtils.navigationUp(mContext)
        newComicPageCallback?.onBackClick()
    }

    /**
     * Releases each tracked player; any exception while releasing is swallowed.
     */
    private fun releaseAllMusicPlayer() {
        if (CollectionUtils.isEmpty(
                mediaPlayers
            )
        ) {
            return
        }
        try {
            mediaPlayers.forEach { player ->
                player?.release()
            }
        } catch (e: Exception) {
        }
    }


}
