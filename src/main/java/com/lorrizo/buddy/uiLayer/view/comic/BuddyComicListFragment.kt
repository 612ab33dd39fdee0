/*
 * Drives a home screen with a top profile card, a horizontal list of recently played entries and a
 * paged vertical list of model banners. The presenter fetches data and calls back through the view
 * methods such as showModelList, showPlayList and showNum. For each banner, the cover zip is
 * downloaded and turned into an atlas by ComicCaptureManager. The atlas is then handed to a child
 * CaptureFragment, whose render callback caches the result and refreshes the matching row. Taps go
 * through handleSkip to PushManager, gated by isGameLoading and isHandleSkipAlready until
 * stopGameLoading clears them.
 */
package com.lorrizo.buddy.uiLayer.view.comic

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.PlayList
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.bean.notification.NotificationWarningType
import com.lorrizo.buddy.logicLayer.manager.CoverCacheManager
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureBean
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureManager
import com.lorrizo.buddy.logicLayer.manager.comic.ComicGenerCallback
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.notification.NotificationManager
import com.lorrizo.buddy.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.logicLayer.presenter.budcomic.BuddyComicListPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.playlist.BudModelListAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.playlist.PlayListAdapter
import com.lorrizo.buddy.uiLayer.core.dialog.update.UpdateInfoDialog
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCarActionListener
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.core.utils.recyclerview.CustomRecyclerViewHorizontalMargin
import com.lorrizo.buddy.uiLayer.listener.notification.ONNotificationWarningCloseListener
import com.lorrizo.buddy.uiLayer.listener.notification.OnNotificationOpenClickedListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.addFriend.BuddyAddFriendActivity
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.uiLayer.view.gamegroup.GameGroupActivity
import com.lorrizo.buddy.uiLayer.view.idsearch.IdSearchActivity
import com.tencent.mmkv.MMKV

import java.util.Locale

import kotlinx.android.synthetic.main.fragment_buddy_comic_list.*

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

import org.apache.commons.lang3.RandomUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implements BuddyComicListView, so every override below is invoked by BuddyComicListPresenter
 * rather than by this class.
 */
class BuddyComicListFragment : MvpFragment<BuddyComicListPresenter>(), BuddyComicListView {
    
    /**
     * Holds the last people image id as text, or "0" when none is stored. It is a cache key for
     * CoverCacheManager and an input to atlas generation. onMessageEvent compares against it to
     * detect that the image changed.
     */
    private var selfImageId = ""
    
    private var modelListAdapter: BudModelListAdapter? = null
    
    /**
     * Set in makeupComicSpine and cleared in onDestroyView; atlas callbacks that arrive after that
     * find null and drop their result.
     */
    private var captureComicManager: CaptureFragment? = null
    
    private var playListAdapter: PlayListAdapter? = null
    
    /**
     * Set when a recent-list or comic-banner tap starts a launch; while true, further taps of
     * those two kinds are ignored until stopGameLoading.
     */
    private var isGameLoading: Boolean = false
    /**
     * True means handleSkip may proceed. npcHandleStart sets it false and stopGameLoading restores
     * it, so only one skip is handled at a time.
     */
    private var isHandleSkipAlready = true
    /**
     * Records whether the current launch used the full loading dialog, which tells stopGameLoading
     * whether to hide the dialog or clear the row highlight.
     */
    private var isShowLoading: Boolean = false
    /**
     * Adapter callback of the comic launch in progress, stored in npcHandleStart and told
     * onComicLoadFinish in stopGameLoading.
     */
    private var gameloadingCallback: BudModelListAdapter.ComicLoadingCallback? = null
    /**
     * Becomes true after the first successful top-comic render is saved for sharing and is never
     * reset in this class, so one fragment instance saves at most once.
     */
    private var isSaveFirstCover = false
    
    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_buddy_comic_list
    }
    
    override fun createPresenter(): BuddyComicListPresenter {
        return BuddyComicListPresenter(mContext,this)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Paired with the unregister in onDestroyView; each created view registers once and
        // unregisters once, since registering an already registered subscriber makes EventBus
        // throw.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    
    /**
     * The order matters here. selfImageId is read first because cover rendering and
     * renderSelfComicHeadUrl use it. The lists are built before the presenter requests so the
     * adapters exist when results arrive.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isHandleSkipAlready = true
        val realmHelper = RealmHelper()
        // A missing lastPeopleImage yields 0, so selfImageId becomes "0".
        selfImageId = (if (realmHelper.lastPeopleImage != null) realmHelper.lastPeopleImage.imageId else 0).toString() + ""
        realmHelper.close()
        // The CaptureFragment must be found before renderSelfComicHeadUrl runs below; otherwise
        // its atlas success callback sees a null manager and drops the item.
        makeupComicSpine()
        top_comic_card_layout  .setDefault()
        top_comic_card_layout.updateCardBGHiden(true)
        initNotificationWarning()
        initPlayList()
        initBottomComicList()
        presenter?.getFriendNum()
        // First page at page init. Load-more passes false/false and pull-to-refresh passes
        // true/false, so only this call and retryrenderCover mark page init.
        presenter?.getBannerList(isFirstRequestData = true,isPageInit = true)
        presenter?.getLatelyPlaylist(isFirstRequestData = true)
        refreshlayout_comic_list.setOnLoadMoreListener {
            presenter?.getBannerList(isFirstRequestData = false,isPageInit = false)
        }
        refreshlayout_comic_list.setOnRefreshListener {
            // Undoes setNoMoreData: brings back the refresh animation and hides the end-of-list
            // text before reloading the first page.
            bud_newrefreshLayout.visibility = View.VISIBLE
            bud_bottom_text.visibility = View.GONE
            presenter?.getBannerList(isFirstRequestData = true,isPageInit = false)
        }
        top_comic_card_layout.setActionListener(object : TopCarActionListener {
            override fun onChatClicked() {
            }
            
            override fun onSearchBarClicked() {
                mContext?.startActivity(Intent(mContext, IdSearchActivity::class.java))
                
            }
            
            override fun onFriendClicked() {
                mContext?.startActivity(Intent(mContext, BuddyAddFriendActivity::class.java))
                
            }
            
            override fun onGameGroupClicked() {
                // Missing values decode to an empty string, which is still passed to
                // GameGroupActivity as the extra.
                val gameGroupUrl =
                    MMKV.defaultMMKV().decodeString(MMKVTag.HOME_PAGE_GAMEURL.name, "")
                val intent = Intent(mContext, GameGroupActivity::class.java)
                intent.putExtra("gameGroupUrl", gameGroupUrl)
                startActivity(intent)
            }
            
            override fun onSelfClicked() {
                // Clears two of the three red-point flags after navigating. The dot stays after
                // the next onStart if SPECIAL_HEAD_NEW is still true.
                mContext?.let { NavigationUtils.navigation(it, R.id.profileFragment) }
                MMKV.defaultMMKV().encode(MMKVTag.COLLECTION3_MAINPAGE_REDPOINT.name,false)
                MMKV.defaultMMKV().encode(MMKVTag.POINTNUM_NEW.name,false)
                
            }
            
            override fun onReturnButtonClicked() {
            }
            
            override fun onPassportClicked() {
            }
            
            override fun onCoinClicked() {
            }
            
            override fun onSettingClicked() {
            }
        })
        mContext?.let { MobUtils.pageViewRecord(it,MobUtils.PageViewRecordType.PLAYGROUND) }
        renderSelfComicHeadUrl()
        // Bound to viewLifecycleOwner, so the observer is removed with the view. Each event
        // reloads the first page of the recent list on the UI thread.
        LiveEventBus.get("EXIT_CC_GAME",Boolean::class.java).observe(viewLifecycleOwner, Observer {
            ThreadUtils.runOnUiThread{
                LogUtils.d("test2 ---> 刷新最近在玩列表")
                presenter.getLatelyPlaylist(isFirstRequestData = true)
                
                
            }
        })
        initCCGameReadyListener()
    }
    
    override fun onStart() {
        super.onStart()
        updateHomeNew()
    }
    
    /**
     * Shows the profile red dot when any of the three flags is true. SPECIAL_HEAD_NEW defaults to
     * true, so with nothing stored (homeRed false, special unset, point false) the dot is visible.
     */
    private fun updateHomeNew() {
        
        val homeRed = MMKV.defaultMMKV()!!.decodeBool(MMKVTag.COLLECTION3_MAINPAGE_REDPOINT.name,false)
        
        val specialHeadRed = MMKV.defaultMMKV()!!.decodeBool(MMKVTag.SPECIAL_HEAD_NEW.name,true)
        
        val pointRed = MMKV.defaultMMKV()!!.decodeBool(MMKVTag.POINTNUM_NEW.name,false)
        when{
            homeRed || specialHeadRed || pointRed ->{
                top_comic_card_layout?.topSelfRedPoint()?.visibility = View.VISIBLE
            }else ->{
                top_comic_card_layout?.topSelfRedPoint()?.visibility = View.INVISIBLE
            }
        }
        
    }
    
    private fun openCocosCreatorGame(){
        var cs = """
{
        "appID":"game.creator.cccshooter",
        "orientation":1,
        "url":"http://192.168.100.70:8080/28ugc01CpkTest.cpk",
        "version":"${RandomUtils.nextInt()}"
    }
        """
        val creatorSource = GsonUtils.fromJson(cs,CaricatureInfo.CreatorSource::class.java)
        mContext?.let { ctx->
            showLoading()
            val gameInfo = PushManager.GameInfo()
            gameInfo.categoryId =28
            gameInfo.gameId = 754
            gameInfo.name ="外空大暴走"
            PushManager.openCCGame(ctx,creatorSource,gameInfo,openCCGameCallback = object : PushManager.OpenCCGameCallback {
                override fun onSuccess() {
                    hideLoading()
                }
                override fun onFailed(messsage: String) {
                    hideLoading()
                    ToastUtils.showShort(messsage)
                }
            })
            
            
            
        }
        
        
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    
    /**
     * The same layout gets three handlers: closing records a close time for this warning type, and
     * both the open button and a tap anywhere on the layout open the notification settings page.
     */
    private fun initNotificationWarning() {
        
        if (buddy_comic_list_notification_open_layout_warning != null) {
            buddy_comic_list_notification_open_layout_warning.setOnCloseListener(object : ONNotificationWarningCloseListener {
                override fun onCloseClicked() {
                    NotificationManager.recordCloseTime(NotificationWarningType.BUDDY_COMIC_LIST)
                    
                }
            })

            buddy_comic_list_notification_open_layout_warning.setOnOpenListener(object: OnNotificationOpenClickedListener {
                override fun onNotificationOpenClicked() {
                    mContext?.let { NotificationManager.openNotificationSettingpage(it) }
                }
            })

            buddy_comic_list_notification_open_layout_warning.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    mContext?.let { NotificationManager.openNotificationSettingpage(it) }
                }
            })
            
        }
        
        
    }
    
    /**
     * Marks the refresh layout as exhausted and swaps the bottom refresh animation for the
     * end-of-list text. The refresh listener reverses these visibilities.
     */
    override fun setNoMoreData() {
        bud_bottom_text?.text = "新板块装修中 敬请期待"
        bud_bottom_text?.visibility = View.VISIBLE
        bud_newrefreshLayout?.visibility = View.GONE
        refreshlayout_comic_list?.finishLoadMoreWithNoMoreData()
    }
    
    /**
     * Loads headUrl into the top card image only when both the context and the image view exist;
     * any exception is caught and ignored, leaving the previous image.
     */
    override fun setUpDefaultHeadUrlSuccess(headUrl: String) {
        try {
            if(mContext != null){
                val imageSelf = top_comic_card_layout?.topCardSelfImage()
                if (imageSelf != null) {
                    Glide.with(mContext!!).load(headUrl).into(imageSelf)
                }
            }
        }catch (e :Exception){}
        
    }
    
    override fun clearData() {
        modelListAdapter?.setNewData(ArrayList())
    }
    
    /**
     * A first-page request ends the pull-to-refresh indicator; a later page ends the load-more
     * indicator.
     */
    override fun resetSwipeRefreshStatus(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            refreshlayout_comic_list?.finishRefresh()
        } else {
            refreshlayout_comic_list?.finishLoadMore()
        }
    }
    
    /**
     * A first page replaces the adapter data and hides the empty view; later pages append. The
     * method then collects a cover bean for every detail that has both a banner URL and a zip
     * name. For example, three details where one lacks zipName yield two beans. An empty list
     * skips deletion and downloading.
     */
    override fun showModelList(isFirstRequestData: Boolean, modelList: List<ModelList.ModelShowInfo>) {
        if (isFirstRequestData) {
            iv_buddy_comic_list_empty?.visibility = View.INVISIBLE
            csl_buddy_comic_list_content?.visibility = View.VISIBLE
            modelListAdapter?.setNewData(modelList)
            refreshlayout_comic_list?.finishRefresh()
        } else {
            modelListAdapter?.addData(modelList)
            refreshlayout_comic_list?.finishLoadMore()
        }
        val comicDatas = ArrayList<Caricature.CaricatureListBean>()
        if (modelList.isNotEmpty()){
            modelList.forEach {
                val modelDetails = it.modelDetails
                modelDetails?.forEach {detial ->
                    if (!StringUtils.isEmpty(detial.banner) && !StringUtils.isEmpty(detial.zipName)){
                        val comicData = Caricature.CaricatureListBean()
                        comicData.comicId = detial.comicId
                        comicData.cover = detial.banner
                        comicData.coverZipName = detial.zipName
                        comicData.version = detial.version
                        comicDatas.add(comicData)
                    }
                }
            }
            // Receives only the beans of the page just delivered, including on load-more pages.
            ComicCaptureManager.deleteModelCoverOldFiles(comicDatas)
            // Type 3 is passed through unchanged to generateComicCoverExpressAtlas for every cover
            // of these pages.
            downloadComicCoverAllFiles(comicDatas,3)
        }
        
    }
    
    
    override fun displayEmptyView() {
        iv_buddy_comic_list_empty?.visibility = View.VISIBLE
        csl_buddy_comic_list_content?.visibility = View.INVISIBLE
    }
    
    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so returning from the settings page updates the warning
        // without a reload.
        if (!NotificationManager.showNotificationWarning(NotificationWarningType.BUDDY_COMIC_LIST)){
            buddy_comic_list_notification_open_layout_warning.visibility = View.GONE
        } else {
            buddy_comic_list_notification_open_layout_warning.visibility = View.VISIBLE
        }
    }
    
    /**
     * Stops only the pull-to-refresh indicator. The toast appears only when msg is neither null
     * nor empty.
     */
    override fun requestDataFailed(msg: String?) {
        refreshlayout_comic_list?.finishRefresh()
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg)
        }
    }
    
    /**
     * Delivered on the main thread, so view updates here need no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when(event.code){
            //更新小红点
            EventbusUtils.UPDATE_HOMEPAGE_NEW -> {
                updateHomeNew()
            }
            //更新好友数量
            EventbusUtils.UPDATE_FRIEND_NUM -> {
                presenter?.getFriendNum()
            }
            // After a game scene or game activity closes, the current image id is compared with
            // selfImageId. For example, "12" against a stored 12 only refreshes the recent list,
            // while a stored 15 schedules retryrenderCover so covers are regenerated with the new
            // image.
            EventbusUtils.COCOS_CLOSE_SCENE_ID, EventbusUtils.CLOSE_GAME_ACTIVITY -> {
                val realmHelper = RealmHelper()
                val id = (realmHelper.lastPeopleImage?.imageId ?: 0).toString()
                realmHelper.close()
                if (id == selfImageId) {
                    presenter?.getLatelyPlaylist(isFirstRequestData = true)
                } else {
                    // The no-argument Handler binds to the current thread's looper, which is the
                    // main thread because of ThreadMode.MAIN.
                    Handler().postDelayed({ retryrenderCover() }, 100)
                }
            }
            EventbusUtils.UPDATE_FRIEND_LIST -> {
                presenter?.getFriendNum()
            }
            EventbusUtils.SHOW_FRIEND_NUM ->{
                // The event result must be an Int, or the cast throws ClassCastException.
                val friendNum = event.result as Int
                showNum(friendNum)
            }
            EventbusUtils.SET_WORLD_STATUS_SUCCESS -> {
                presenter.getBannerList(isFirstRequestData = true,isPageInit = false)
            }
            EventbusUtils.SET_WORLD_STYLE_SUCCESS -> {
                presenter.getBannerList(isFirstRequestData = true,isPageInit = false)
            }
            EventbusUtils.SHOW_PROFILE_REDPOINT ->{
                top_comic_card_layout.topSelfRedPoint().visibility = View.VISIBLE
            }
            EventbusUtils.SET_HEADURL_SUCCESS -> {
                // The result is a relative path joined to a base from the buddy.headurl.base
                // system property, which falls back to a built-in default.
                val headUrlCover = event.result as String
                val headUrl = "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/" + headUrlCover
                val imageSelf = top_comic_card_layout?.topCardSelfImage()
                if (mContext != null && imageSelf != null) {
                    Glide.with(mContext!!).load(headUrl).into(imageSelf)
                }
                
            }
        }
    }
    
    /**
     * Updates selfImageId before re-requesting, so the new covers and their cache keys use the
     * current image id.
     */
    private fun retryrenderCover() {
        val realmHelper = RealmHelper()
        val id = realmHelper.lastPeopleImage?.imageId ?: 0
        realmHelper.close()
        selfImageId = id.toString() + ""
        presenter?.getBannerList(isFirstRequestData = true,isPageInit = true)
        presenter?.getLatelyPlaylist(isFirstRequestData = true)
    }
    
    /**
     * A positive count is shown and formatted with Locale.US so digits stay ASCII on any device
     * locale; zero or negative hides the badge.
     */
    override fun showNum(num: Int) {
        try {
            if (num>0){

                top_comic_card_layout?.topCardFriendNum()?.visibility = View.VISIBLE
                top_comic_card_layout?.topCardFriendNum()?.let { it.text =String.format(Locale.US, "%d", num) }
            }else {
                top_comic_card_layout?.topCardFriendNum()?.visibility = View.INVISIBLE
            }
        }catch (e :Exception){}
    }
    /**
     * A first page clears and then adds. A later page appends and reports load-more complete so
     * the adapter can request the next page.
     */
    override fun showPlayList(isFirstRequestData: Boolean, playList: List<PlayList.PlayListBean>) {
        if (isFirstRequestData) {
            playListAdapter?.setNewData(ArrayList())
            playListAdapter?.addData(playList)
        } else {
            playListAdapter?.addData(playList)
            playListAdapter?.loadMoreComplete()
        }
    }

    override fun setLoadMoreLatelyPlayListDataEnd() {
        playListAdapter?.loadMoreEnd()
    }
    
    override fun showEmptyPlayList(isShow: Boolean) {
        if (isShow) {
            bltel_empty_view?.visibility = View.VISIBLE
        } else {
            bltel_empty_view?.visibility = View.GONE
        }
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    
    /**
     * Nulling the adapters and capture manager turns late presenter or render callbacks into
     * no-ops, since they use safe calls. hideLoading closes any dialog left by an unfinished
     * launch.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        modelListAdapter = null
        playListAdapter = null
        bud_nrl_top_view.releaseMemory()
        bud_newrefreshLayout.releaseMemory()
        captureComicManager = null
        hideLoading()
    }
    
    override fun onDestroy() {
        super.onDestroy()
    }
    
    override fun onDetach() {
        super.onDetach()
    }
    
    /**
     * A horizontal list with 10dp and 20dp margins, horizontal overscroll and nested scrolling
     * off. Reaching the end requests the next page of recent entries.
     */
    private fun initPlayList() {
        rv_buddy_comic_list_lately.addItemDecoration(CustomRecyclerViewHorizontalMargin(
            ConvertUtils.dp2px(10f),
            ConvertUtils.dp2px(20f),
            true
        ))
        val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv_buddy_comic_list_lately.layoutManager = linearLayoutManager
        playListAdapter = PlayListAdapter(ArrayList())
        rv_buddy_comic_list_lately.adapter = playListAdapter
        OverScrollDecoratorHelper.setUpOverScroll(rv_buddy_comic_list_lately, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
        rv_buddy_comic_list_lately.isNestedScrollingEnabled = false
        playListAdapter?.setOnLoadMoreListener({ presenter?.getLatelyPlaylist(isFirstRequestData = false) }, rv_buddy_comic_list_lately)
        playListAdapter?.setOnItemClickListener { adapter, view, position ->
            val playListBean = adapter?.data?.get(position) as PlayList.PlayListBean
            val modelData = playListBean.modelData
            // Ignored when the entry has no modelData or a launch is already running. withLoading
            // is false, so progress shows on the tapped row instead of a dialog.
            if (modelData != null && !isGameLoading) {
                isGameLoading = true
                setPlayListloading(position)
                handleSkip(modelData, entryType = MobUtils.GameStartRecordEntryType.RECENT, withLoading = false)
            }
        }
    }
    
    /**
     * Highlights the row at position as loading; stopGameLoading passes -1 to clear every row.
     */
    private fun setPlayListloading(position: Int) {
        playListAdapter?.setPlayListLoadingIndex(position)
        playListAdapter?.notifyDataSetChanged()
    }
    
    /**
     * 初始化底部的游戏列表
     */
    private fun initBottomComicList() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        rv_buddy_comic_list.layoutManager = linearLayoutManager
        modelListAdapter = BudModelListAdapter(ArrayList())
        rv_buddy_comic_list.adapter = modelListAdapter
        rv_buddy_comic_list.isNestedScrollingEnabled = false
        // Each callback turns a tapped banner into a handleSkip call tagged with the BANNER entry
        // type.
        modelListAdapter?.setOnBudModelCallback(object : BudModelListAdapter.BudModelCallback {
            override fun onComicCallback(coverInfo: ModelList.ModelShowInfo.ModelDetail, comicData: List<ModelList.ModelShowInfo.ModelDetail>, comicAllInfo: ModelList.ModelShowInfo.ModelData?, callback: BudModelListAdapter.ComicLoadingCallback?) {
                // Builds the beans PushManager receives from every comic in the group, carrying
                // id, zip name and version but no cover URL.
                val comicDataList = mutableListOf<Caricature.CaricatureListBean>()
                comicData.forEach {
                    val caricatureListBean = Caricature.CaricatureListBean()
                    caricatureListBean.comicId = it.comicId
                    caricatureListBean.coverZipName = it.zipName
                    caricatureListBean.version = it.version
                    comicDataList.add(caricatureListBean)
                }
                val modelData = coverInfo.coverSkip
                // Only comic taps are gated by isGameLoading. They call onComicLoadStart so the
                // adapter shows its own progress, and they skip the dialog.
                if (modelData != null && !isGameLoading) {
                    isGameLoading = true
                    callback?.onComicLoadStart()
                    handleSkip(modelData, comicDataList,comicAllInfo,withLoading = false,entryType = MobUtils.GameStartRecordEntryType.BANNER, comicLoadingCallback = callback)
                }
            }
            
            // The place, tools and map taps do not check isGameLoading and keep withLoading true,
            // so these show the full loading dialog.
            override fun onPlaceCallback(coverInfo: ModelList.ModelShowInfo.ModelDetail) {
                val modelData = coverInfo.coverSkip
                if (modelData != null) {
                    handleSkip(modelData, entryType = MobUtils.GameStartRecordEntryType.BANNER)
                }
            }
            
            override fun onToolsCallback(coverInfo: ModelList.ModelShowInfo.ModelDetail) {
                val modelData = coverInfo.coverSkip
                if (modelData != null) {
                    handleSkip(modelData, entryType = MobUtils.GameStartRecordEntryType.BANNER)
                }
            }
            
            override fun onMapCallback(coverInfo: ModelList.ModelShowInfo.ModelDetail) {
                val modelData = coverInfo.coverSkip
                if (modelData != null) {
                    handleSkip(modelData, entryType = MobUtils.GameStartRecordEntryType.BANNER)
                }
            }
            
            // The check-all taps pass the group's ModelData itself instead of a single item's
            // coverSkip.
            override fun onComicCheckAllCallback(coverInfo: ModelList.ModelShowInfo.ModelData) {
                handleSkip(coverInfo, entryType = MobUtils.GameStartRecordEntryType.BANNER)
            }
            
            override fun onPlaceCheckAllCallback(coverInfo: ModelList.ModelShowInfo.ModelData) {
                handleSkip(coverInfo, entryType = MobUtils.GameStartRecordEntryType.BANNER)
            }
            
            override fun onToolsCheckAllCallback(coverInfo: ModelList.ModelShowInfo.ModelData) {
                handleSkip(coverInfo, entryType = MobUtils.GameStartRecordEntryType.BANNER)
            }
            
            override fun onBindBoxClick(userId: String) {
                // An empty user id opens nothing.
                if (userId.isNotEmpty()){

                    mContext?.let { UserInfoManager.simplifyJumUserInfo(it, userId,MobUtils.ProfileRecordName.BLINDBOX) }
                    
                }
            }
            
        })
    }
    
    /**
     * Returns at once while another skip is active. It copies skipType and skipData into a
     * ModelDataAllBean for PushManager.npcHandlePush, whose callback drives the busy state. Start
     * marks the skip busy and chooses the loading style, completion calls stopGameLoading, and the
     * last two outcomes show dialogs.
     */
    private fun handleSkip(modelData: ModelList.ModelShowInfo.ModelData, comicDataList: List<Caricature.CaricatureListBean> = ArrayList(),
                           comicAllInfo : ModelList.ModelShowInfo.ModelData? = null, withLoading : Boolean = true,entryType : MobUtils.GameStartRecordEntryType, comicLoadingCallback: BudModelListAdapter.ComicLoadingCallback? = null) {
        if (!isHandleSkipAlready) return
        mContext?.let {
            val modelDataBean = PushManager.ModelDataAllBean()
            modelDataBean.type = modelData.skipType
            modelDataBean.data = modelData.skipData
            PushManager.npcHandlePush(
                it,
                modelDataBean,
                comicDataList,
                comicAllInfo,
                object : PushManager.NPCHandleCallback {
                    // The busy flag is set only when PushManager reports the start, not when
                    // handleSkip is entered.
                    override fun npcHandleStart() {
                        isHandleSkipAlready = false
                        if (withLoading) showLoading()
                        isShowLoading = withLoading
                        gameloadingCallback = comicLoadingCallback
                    }
                    
                    override fun npcHandleCompleted() {
                        stopGameLoading()
                    }
                    
                    override fun npcNeedUpdate() {
                        showUpdateDialog()
                    }
                    
                    override fun npcNeedStayTuned() {
                        showStayTunedDialog()
                    }
                },entryType
            )
        }
    }
    
    /**
     * Ends a launch by resetting both gates and clearing whichever progress style npcHandleStart
     * chose. It is called on npcHandleCompleted and on the READY_CC_GAME event.
     */
    internal fun stopGameLoading() {
        //关闭启动游戏的加载动画
        isGameLoading = false
        isHandleSkipAlready = true
        if(isShowLoading){
            hideLoading()
        }else{
            setPlayListloading(-1)
            playListAdapter?.notifyDataSetChanged()
        }
        gameloadingCallback?.onComicLoadFinish()
    }
    
    private fun initCCGameReadyListener() {
        // Bound to viewLifecycleOwner. Each READY_CC_GAME event ends the launch state on the UI
        // thread.
        LiveEventBus.get("READY_CC_GAME",Boolean::class.java).observe(viewLifecycleOwner, Observer {
            ThreadUtils.runOnUiThread{
                stopGameLoading()
            }
        })
    }
    
    /**
     * Informational dialog whose buttons both do nothing. The cast requires the host context to be
     * an AppCompatActivity, or it throws ClassCastException.
     */
    fun showStayTunedDialog(){
        var update = UpdateInfoDialog.UpdateInfo()
        update.bigTitle = "上新持续进行中，敬请期待哦"
        update.smallTitle = "我知道了"
        mContext?.let {
            UpdateInfoDialog.show(it as AppCompatActivity,update,object : UpdateInfoDialog.UpdateInfoClickCallback{
                override fun confirmClick() {
                
                }
            
                override fun closeClick() {
                }
            
            })
        }
    
    }
    
    /**
     * Each bean is downloaded and unzipped independently into COMIC_COVER_RESOURCE under its zip
     * name. A success renders that one cover, and a failure toasts only when Constant.DEBUG is on.
     */
    private fun downloadComicCoverAllFiles(caricatureListBeans: List<Caricature.CaricatureListBean>, type : Int) {
        caricatureListBeans.forEach { caricatureListItemBean ->
            val filePath = caricatureListItemBean.coverZipName
            val targetDirectory = PathManager.COMIC_COVER_RESOURCE
            ToolMethodManager.downloadAndUnZipFile(mContext, caricatureListItemBean.cover, targetDirectory, filePath, object : DownloadUnzipCallback {
                override fun downloadSuccess() {
                    renderComicCoverItem(caricatureListItemBean, targetDirectory,type)
                }
                
                override fun downloadOrUnzipFailed(message: String) {
                    if (message.isNotEmpty() && Constant.DEBUG) {
                        ToastUtils.showShort(message)
                    }
                }
            })
        }
    }
    
    /**
     * 制作spineFragment
     */
    private fun makeupComicSpine() {
        // The nullable cast yields null when no fragment has that id, leaving every later capture
        // step a no-op.
        captureComicManager = childFragmentManager.findFragmentById(R.id.capture_comic_fragment) as CaptureFragment?
        captureComicManager?.updateFramePrefix("BuddyComicListFragment")
        captureComicManager?.setCaptureSpineCallback(object : CaptureSpineCallback {
            // Only results with isRight are used. A TopNewComic result goes to CoverCacheManager
            // keyed by item id and selfImageId, and only when cachecover returns false is the
            // adapter row refreshed and the first cover offered for sharing. A DEFAULT_HEADURL
            // result becomes a bitmap for the avatar upload.
            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                if (captureItem.isRight) {
                    if (captureItem.type == CaptureRenderType.TopNewComic){
                        val cachecover = CoverCacheManager.cachecover(
                            captureItem.resultName,
                            captureItem.id,
                            selfImageId
                        )
                        if (!cachecover){
                            modelListAdapter?.notifyPositionDataChanged(captureItem.id)
                            updateFirstCoverToShare(captureItem)
                        }
    
                    } else if (captureItem.type == CaptureRenderType.DEFAULT_HEADURL) {
                        val headUrlBitmap = ToolMethodManager.coverResultToBitmap(captureItem.resultName)
                        if (headUrlBitmap != null) {
                            setUpDefaultHeadUrlAction(headUrlBitmap)
                        }
    
                    }
                }
            }
            
            // Render failures are ignored, so the row keeps its current cover.
            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {
            
            }
            
        
        })
        
    }
    
    /**
     * Runs the crop and upload on the IO scheduler. The false result is discarded, and errors are
     * only printed.
     */
    private fun setUpDefaultHeadUrlAction(bitmap: Bitmap) {
        Observable.fromCallable {
            setUpDefaultHeadUrl(bitmap)
            return@fromCallable false
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError {
            it.printStackTrace()
        }.subscribe({
        
        }, {
            it.printStackTrace()
        })
    }
    
    /**
     * Uploads only when the cropped image exists and no head URL is stored. The stored URL is read
     * again here, so an avatar saved since renderSelfComicHeadUrl ran is not overwritten.
     */
    private fun setUpDefaultHeadUrl(bitmap: Bitmap) {
        val cropImage = ImageUtil.centerCropBitmap(bitmap)
        if (cropImage != null) {
            val realmHelper = RealmHelper()
            val headUrl = realmHelper.lastPeopleImage?.headUrl ?: ""
            realmHelper.close()
            if (headUrl.isEmpty()) {
                mContext?.let {
                    OSSUtils.uploadFileToOSS(it, cropImage, object : OSSUtils.OSSCallBack {
                        override fun onSuccess(fileName: String) {
                            // The same base property as in onMessageEvent, with the uploaded file
                            // name as the path.
                            val fullHeadUrl = "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/${fileName}"
                            LogUtils.d("fullHeadUrl -> $fullHeadUrl")
                            ProfileManager.updateHeadAndBodyUrl(fullHeadUrl)
                            if (fullHeadUrl.isNotEmpty()) {
                                presenter.setUserAvatarUrl("0", "", fullHeadUrl)
                            }
                        }
                        
                        // An upload failure only hides the loading dialog; no head URL is stored.
                        override fun onFailure(message: String) {
                            hideLoading()
                            
                        }
                    })
                }
            }
        }
    }
    
    /**
     * The atlas is named after the zip file without its extension, for example "a.zip" gives "a".
     * A successful atlas is tagged TopNewComic with the comic id so the render callback can find
     * the matching adapter row.
     */
    private fun renderComicCoverItem(caricatureListBean: Caricature.CaricatureListBean?, targetDirectory: String, type : Int) {
        if (caricatureListBean != null && targetDirectory.isNotEmpty()) {
            val filenameNoExtension = FileUtils.getFileNameNoExtension(caricatureListBean.coverZipName)
            ComicCaptureManager.generateComicCoverExpressAtlas(
                filenameNoExtension,
                caricatureListBean.version,
                selfImageId,
                "",
                "",
                targetDirectory,
                type,
                object : ComicGenerCallback {
                    override fun onGenerComicAtlasSuccess(itemBean: ComicCaptureBean) {
                        // The atlas is dropped when the capture manager is already gone or the
                        // atlas is not marked isRight.
                        if (captureComicManager != null) {
                            if (itemBean.isRight) {
                                itemBean.type = CaptureRenderType.TopNewComic
                                itemBean.id = caricatureListBean.comicId.toString()
                                captureComicManager?.updateCaptureItem(itemBean)
                            }
                        }
                        
                    }
                }
            )
        }
    }
    
    /**
     * Runs only when no head URL is stored. It renders a default avatar atlas named "headurl" with
     * version 0 and type 3 from DEFAULT_HEADURL under the fixed id "100001". The DEFAULT_HEADURL
     * branch of the render callback then uploads the result.
     */
    private fun renderSelfComicHeadUrl() {
        val realmHelper = RealmHelper()
        val headUrl = realmHelper.lastPeopleImage?.headUrl ?: ""
        realmHelper.close()
        if (headUrl.isEmpty()) {
            val headUrlPath = PathManager.DEFAULT_HEADURL
            ComicCaptureManager.generateComicCoverExpressAtlas(
                "headurl",
                0,
                selfImageId,
                "",
                "",
                headUrlPath,
                3,
                object : ComicGenerCallback {
                    override fun onGenerComicAtlasSuccess(itemBean: ComicCaptureBean) {
                        if (captureComicManager != null) {
                            if (itemBean.isRight) {
                                itemBean.type = CaptureRenderType.DEFAULT_HEADURL
                                itemBean.id = "100001"
                                captureComicManager?.updateCaptureItem(itemBean)
                            }
                        }
                        
                    }
                }
            )
        }
    }
    
    /**
     * Same dialog type as showStayTunedDialog, with the same AppCompatActivity cast; confirming
     * opens the store page and closing does nothing.
     */
    fun showUpdateDialog(){
        var update = UpdateInfoDialog.UpdateInfo()
        update.bigTitle = "更新至最新版本才能玩哦"
        update.smallTitle = "去更新"
        mContext?.let {
            UpdateInfoDialog.show(it as AppCompatActivity,update,object : UpdateInfoDialog.UpdateInfoClickCallback{
                override fun confirmClick() {
                    openAppStore()
                }
    
                override fun closeClick() {
                }
                
                
            })
        }
        
    }
    
    fun openAppStore(){
        try{
            // Opens this app's store page by package name; with no app to handle the intent, the
            // exception message is shown as a toast.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorrizo.buddy"))
            startActivity(intent)
            
        }catch (e: ActivityNotFoundException){
            ToastUtils.showShort(e.message)
            
        }
    }
    
    /**
     * Saves the render result only for the first successful item, because isSaveFirstCover then
     * stays true for this fragment instance.
     */
    private fun updateFirstCoverToShare(captureItem: SpineCaptureItem?) {
        if (!isSaveFirstCover && captureItem != null && captureItem.isRight) {
            ComicCaptureManager.saveFirstComicCover(captureItem.resultName)
            isSaveFirstCover = true
        }
    }
}
