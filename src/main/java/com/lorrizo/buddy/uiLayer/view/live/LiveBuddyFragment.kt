/*
 * Shows the user's live avatar scene, with the island, its collectable coins and a right-side
 * button bar. The presenter is asked for data in onActivityCreated and answers through the
 * LiveBuddyView callbacks: renderIsland draws the island, then getPlaceSourceSuccess adds coin
 * slots, and pickupReportSuccess or pickupReportFailed follow each coin tap. Avatar images flow
 * from renderLiveEmojiAutoItem through ExpressManager into the child CaptureFragment and come back
 * through onRenderSuccessCallback. Three guide flags are loaded from MMKV, written back when a
 * guide starts, and decide which guide runs and whether the buttons are enabled. The last avatar
 * bitmap feeds the share, capture and screenshot flows, each of which posts a sticky EventBus
 * event before starting its activity.
 */
package com.lorrizo.buddy.uiLayer.view.live

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.abangfadli.shotwatch.ShotWatch
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.datahelper.live.LiveDataHelper
import com.lorrizo.buddy.dataLayer.datahelper.live.bean.LiveCacheData
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.coin.PickupInnertask
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.logicLayer.bean.live.Emoji
import com.lorrizo.buddy.logicLayer.bean.live.LiveZipResponse
import com.lorrizo.buddy.logicLayer.bean.placesource.PlaceSource
import com.lorrizo.buddy.logicLayer.bean.rank.RankType
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.manager.live.livenewguide.LiveNewGuideManager
import com.lorrizo.buddy.logicLayer.manager.livediary.LiveDiaryManager
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.presenter.live.LiveBuddyPresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.live.LiveBuddyRightLayout
import com.lorrizo.buddy.uiLayer.core.layout.liveshare.LiveShareLayout
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.uiLayer.view.coin.BudCoinActivity
import com.lorrizo.buddy.uiLayer.view.live.items.LandLocalResource
import com.lorrizo.buddy.uiLayer.view.live.items.LandRemoteResource
import com.lorrizo.buddy.uiLayer.view.live.items.LiveContentItem
import com.lorrizo.buddy.uiLayer.view.live.views.LiveContentCallback
import com.lorrizo.buddy.uiLayer.view.live.views.LiveContentView
import com.lorrizo.buddy.uiLayer.view.livebook.LiveBookActivity
import com.lorrizo.buddy.uiLayer.view.livecapture.LiveCaptureActivity
import com.lorrizo.buddy.uiLayer.view.livediary.BudLiveDiaryActivity
import com.lorrizo.buddy.uiLayer.view.rankList.RankListActivity
import com.lorrizo.buddy.uiLayer.view.share.ScreenShotShareLiveBuddyActivity
import com.lorrizo.buddy.uiLayer.view.share.ShareLiveBuddyActivity
import com.lorrizo.buddy.uiLayer.view.share.bean.LiveBuddyBean
import com.tencent.mmkv.MMKV

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus

class LiveBuddyFragment : MvpFragment<LiveBuddyPresenter>(), LiveBuddyView {

    /**
     * Set by the host. When it is present, the close button also calls its onFinish after
     * navigating up.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    /**
     * Child CaptureFragment found in makeupRenderManager. It stays null if the layout holds no
     * such fragment, and render results are then dropped in renderLiveEmojiAutoItem.
     */
    private var liveRenderManager: CaptureFragment? = null

    /**
     * Is 0 until the first successful pickup during the coin guide shows guide step 2, then
     * becomes 1. Step 2 therefore appears at most once per fragment instance.
     */
    private var isPickOneAlready: Int = 0

    /**
     * Items currently drawn in the scene. getPlaceSourceSuccess replaces this list, and
     * pickupReportSuccess removes picked coins from it before redrawing.
     */
    private var liveBuddyContentItems = arrayListOf<LiveContentItem>()

    /**
     * Source ids whose pickup has been reported or is being reported. An id is added before the
     * report is sent, so a repeated tap cannot send a second report. pickupReportFailed takes the
     * id out so the coin can be tapped again.
     */
    private val pickupSourceIds = mutableListOf<String>()

    /**
     * Number of coins left. It is set to the number of place sources and lowered by one per
     * successful pickup. For example, 3 sources followed by two pickups leave 1.
     */
    private var totalCoinNum = 0

    /**
     * Comes from the "isPlaying" argument, 0 when absent. It is only forwarded to the presenter's
     * hardware check.
     */
    private var isPlaying = 0

    /**
     * Coin-guide flag: 0 until the coin guide step 3 starts, then 1, and persisted. It also
     * selects which branch onRenderSuccessCallback takes.
     */
    private var liveCoinTag = 0

    /**
     * Live-guide flag. It is loaded from MMKV in onActivityCreated, and nothing in this class
     * assigns it afterwards.
     */
    var liveLiveTag = 0

    /**
     * Book-guide flag. While it is 0, onResume disables every right-side button. It becomes 1, in
     * memory and in MMKV, when the book guide starts.
     */
    private var liveLiveBookTag = 0

    /**
     * Latest avatar bitmap. The share, capture and screenshot actions do nothing while it is null.
     */
    var liveBuddyBitmap: Bitmap? = null

    /**
     * Name of the avatar file that setcacheData loaded. A later render with the same name is not
     * loaded again.
     */
    private var nowBitmapName = ""

    /**
     * Screenshot observer. It is built in onCreate, registered in onResume and unregistered in
     * onPause, so screenshots are noticed only while the fragment is resumed.
     */
    private var shotWatch: ShotWatch? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    /**
     * makeupRenderManager must run before the data request so the render callback and
     * liveRenderManager are in place when emoji items arrive. The guide flags must also be loaded
     * first, because the coin flag is sent with the request.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        isPlaying = arguments?.getInt("isPlaying", 0) ?: 0

        // Each guide flag defaults to 0, so on a fresh install every guide counts as not yet done.
        liveCoinTag = MMKV.defaultMMKV().decodeInt(MMKVTag.LIVE_COIN_NEWBIE.name, 0)
        liveLiveTag = MMKV.defaultMMKV().decodeInt(MMKVTag.LIVE_LIVE_NEWBIE.name, 0)
        liveLiveBookTag = MMKV.defaultMMKV().decodeInt(MMKVTag.LIVE_LIVEBOOK_NEWBIE.name, 0)

        makeupRenderManager()
        // The coin-guide flag is passed to the presenter as the newbie value.
        requestLiveBuddyData(liveCoinTag)
        requireView().findViewById<ImageView>(R.id.iv_live_buddy_close)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Navigation up happens first, then the host is told, if one was set.
                    mContext?.let { NavigationUtils.navigationUp(it) }
                    if (fragmentConnectActivityCallback != null) {
                        (fragmentConnectActivityCallback as FragmentConnectActivityCallback).onFinish()
                    }
                }
            })
        requireView().findViewById<LiveBuddyRightLayout>(R.id.lbrl_live_buddy)
            .setLiveBuddyRightClickListener(object :
                LiveBuddyRightLayout.onLiveBuddyRightClickListener {
                override fun onCoinViewClick() {
                    mContext?.run {
                        startActivity(
                            Intent(mContext, BudCoinActivity::class.java))
                    }
                }

                override fun onLiveDiaryClick() {
                    // The book data is cached before LiveBookActivity opens.
                    presenter.saveLiveBookDataToCache()
                    mContext?.run {
                        startActivity(
                            Intent(mContext, LiveBookActivity::class.java))
                    }
                }

                override fun onBookClick() {

                }

                override fun onLiveBookClick() {
                    mContext?.run {
                        startActivity(
                            Intent(mContext, BudLiveDiaryActivity::class.java))
                    }
                }

                // The world and friend ranking types travel together in one Bundle under the
                // "bundle" extra.
                override fun onRankingClick() {
                    val nums = Bundle()
                    nums.putInt(
                        "rankingWorldType",
                        RankType.LIVE_EMOJI_WORLD.rankType
                    )
                    nums.putInt(
                        "rankingType",
                        RankType.LIVE_EMOJI_FRIEND.rankType
                    )
                    val rankIntent = Intent(mContext, RankListActivity::class.java)
                    rankIntent.putExtra("bundle", nums)
                    mContext?.run {
                        startActivity(rankIntent)
                    }

                }

                override fun onCaptureClick() {
                    // Draws the avatar into the hidden share layout and snapshots that layout as a
                    // bitmap. The composed and raw bitmaps are posted together as a sticky event,
                    // which EventBus keeps for subscribers that register later, such as the
                    // activity started next.
                    if (liveBuddyBitmap != null) {
                        val liveShareBean = LiveShareLayout.LiveShareBean()
                        liveShareBean.bitmap = liveBuddyBitmap
                        requireView().findViewById<LiveShareLayout>(R.id.lsl_live_share).setUpLiveShareBean(liveShareBean)
                        // This local shadows the field. The raw avatar is reached through
                        // this@LiveBuddyFragment on the following lines.
                        val liveBuddyBitmap = ImageUtils.view2Bitmap(requireView().findViewById<LiveShareLayout>(R.id.lsl_live_share))
                        val liveBuddyBean = LiveBuddyBean()
                        liveBuddyBean.liveBuddyBitmap = liveBuddyBitmap
                        liveBuddyBean.liveBuddyPeopleBitmap = this@LiveBuddyFragment.liveBuddyBitmap
                        EventBus.getDefault().postSticky(MessageEvent(null, EventbusUtils.LIVE_BUDDY_STICKY_EVENT, liveBuddyBean))
                        mContext?.run{
                            startActivity(Intent(mContext, LiveCaptureActivity::class.java))
                        }
                    }
                }
            })

        // The presenter's getters are called only for their effect; the values they return are
        // discarded.
        presenter.achievementRedpoint
        presenter.budCoin

        // The emoji count is asked for here, and again after a diary reveal succeeds.
        presenter.getLiveEmojiCount()

        requireView().findViewById<ImageView>(R.id.iv_live_people)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Does the same composition as the capture button, but opens
                    // ShareLiveBuddyActivity instead.
                    if (liveBuddyBitmap != null) {
                        val liveShareBean = LiveShareLayout.LiveShareBean()
                        liveShareBean.bitmap = liveBuddyBitmap
                        requireView().findViewById<LiveShareLayout>(R.id.lsl_live_share).setUpLiveShareBean(liveShareBean)
                        val liveBuddyBitmap = ImageUtils.view2Bitmap(requireView().findViewById<LiveShareLayout>(R.id.lsl_live_share))
                        val liveBuddyBean = LiveBuddyBean()
                        liveBuddyBean.liveBuddyBitmap = liveBuddyBitmap
                        liveBuddyBean.liveBuddyPeopleBitmap = this@LiveBuddyFragment.liveBuddyBitmap
                        EventBus.getDefault().postSticky(MessageEvent(null, EventbusUtils.LIVE_BUDDY_STICKY_EVENT, liveBuddyBean))
                        val shareIntent = Intent(mContext, ShareLiveBuddyActivity::class.java)
                        startActivity(shareIntent)
                    }
                }
            })

        mContext?.run{
            // A successful reveal refreshes the book count. A failed reveal shows the error
            // message as a toast.
            LiveDiaryManager.revealDiary(mContext,object : LiveDiaryManager.RevealDiaryCallback{
                override fun revealDiarySuccess() {
                    presenter.getLiveEmojiCount()
                }
                override fun revealDiaryFailed(errormessage: String) {
                    ToastUtils.showShort(errormessage)
                }
            })
        }

        // Chooses at most one guide. With live=1 and book=0 the book guide runs. With coin=1,
        // live=0 and book=0 live guide step 1 runs. Any other mix starts none here; the coin guide
        // is started from getPlaceSourceSuccess.
        if (liveLiveTag == 1 && liveLiveBookTag == 0) {
            setLiveBookNewbie1()
        }else if(liveCoinTag == 1 && liveLiveTag == 0 && liveLiveBookTag == 0){
            setLiveNewbie1()
        }
    }

    private fun setUpNewbieBoom() {
        // With an avatar available, the image is made visible and the boom drawable plays with
        // NewbieBoomListener. Without one, the flow goes straight to live guide step 1.
        if (liveBuddyBitmap != null) {
            mContext?.let { context ->
                val liveImage = requireView().findViewById<ImageView>(R.id.iv_live_people)
                liveImage.visibility = View.VISIBLE
                Glide.with(context).load(R.drawable.boom)
                    .listener(NewbieBoomListener(context,this))
                    .into(
                        requireView().findViewById<ImageView>(R.id.iv_live_people)
                    )
            }
        } else {
            setLiveNewbie1()
        }
    }

    internal fun setLiveNewbie1(){
        // Hands this fragment and a LiveNewbie1Callback to the guide manager.
        LiveNewGuideManager.setLiveNewbie1(this, LiveNewbie1Callback(this))
    }

    internal fun setLiveBookNewbie1() {
        // The guide is anchored to the diary icon in the right layout.
        LiveNewGuideManager.setLiveBookNewbie1(
            this, requireView().findViewById<LiveBuddyRightLayout>(R.id.lbrl_live_buddy).getLiveDiaryIcon(), object : LiveNewGuideManager.LiveBookNewBie1Callback{
                override fun liveBookNewBie1Start() {
                    // When the guide starts, only the livebook button is enabled and the book flag
                    // is stored as 1. Because the flag is now 1, the next onResume enables every
                    // button.
                    val realBean = LiveBuddyRightLayout.LiveBuddyRightBean()
                    realBean.liveBookBg = R.mipmap.icon_list

                    realBean.isCoinClick = 0
                    realBean.isLivebookClick = 1
                    realBean.isLivediaryClick = 0
                    realBean.isLiveRankClick = 0
                    realBean.isCaptureClick = 0
                    requireView().findViewById<LiveBuddyRightLayout>(R.id.lbrl_live_buddy).setLiveBuddyRightBean(realBean)
                    liveLiveBookTag = 1
                    MMKV.defaultMMKV().encode(MMKVTag.LIVE_LIVEBOOK_NEWBIE.name, 1)
                }

                // Tapping the highlighted icon does the same as onLiveDiaryClick: it caches the
                // book data and opens LiveBookActivity.
                override fun liveBookNewBie1HightLightClick() {
                    presenter.saveLiveBookDataToCache()
                    mContext?.run {
                        startActivity(
                            Intent(mContext, LiveBookActivity::class.java))
                    }
                }

            }
        )
    }

    /**
     * Called from the ShotWatch listener. It does the same composition as the share and capture
     * buttons, then opens ScreenShotShareLiveBuddyActivity. Nothing happens while no avatar bitmap
     * exists.
     */
    private fun screenshotAction() {
        if (liveBuddyBitmap != null) {
            val liveShareBean = LiveShareLayout.LiveShareBean()
            liveShareBean.bitmap = liveBuddyBitmap
            requireView().findViewById<LiveShareLayout>(R.id.lsl_live_share).setUpLiveShareBean(liveShareBean)
            val liveBuddyBitmap = ImageUtils.view2Bitmap(requireView().findViewById<LiveShareLayout>(R.id.lsl_live_share))
            val liveBuddyBean = LiveBuddyBean()
            liveBuddyBean.liveBuddyBitmap = liveBuddyBitmap
            liveBuddyBean.liveBuddyPeopleBitmap = this.liveBuddyBitmap
            EventBus.getDefault().postSticky(MessageEvent(null, EventbusUtils.LIVE_BUDDY_STICKY_EVENT, liveBuddyBean))
            val screenShotIntent = Intent(mContext, ScreenShotShareLiveBuddyActivity::class.java)
            startActivity(screenShotIntent)
        }
    }

    override fun checkDataFailed(localData: ArrayList<LandLocalResource>) {
        // When the hardware or data check fails, the local resources are converted to content
        // items and drawn instead.
        updateContentUIData(LiveContentItem.convertFromLandLocalArray(localData))
    }

    /**
     * Fills the share layout with the snapshot's frame, island and sea URLs, the nickname from the
     * last PeopleImage stored in Realm, and the current time. The Realm helper is closed once the
     * nickname has been read.
     */
    override fun setUpLiveShareView(snapShot: LiveZipResponse.SnapShot) {
        if (requireView().findViewById<LiveShareLayout>(R.id.lsl_live_share) != null) {
            val realmHelper = RealmHelper()
            val liveShareBean = LiveShareLayout.LiveShareBean()
            liveShareBean.frameUrl = snapShot.frameUrl
            liveShareBean.islandUrl = snapShot.islandUrl
            liveShareBean.seaUrl = snapShot.seaUrl
            val peopleImage: PeopleImage = realmHelper.getLastPeopleImage() as PeopleImage
            val last = peopleImage.nick
            liveShareBean.name = last
            realmHelper.close()
            val instance: Calendar = Calendar.getInstance()
            var ampm = ""
            // The pattern uses the 12-hour "hh" field, so the AM/PM marker is taken from Calendar
            // and added after the time. The result has the date on one line and the time plus
            // marker on the next.
            if (instance.get(Calendar.AM_PM) == Calendar.AM) {
                ampm = "AM"
            } else {
                ampm = "PM"
            }
            val order = SimpleDateFormat("yyyy.MM.dd \nhh:mm").format(Date()) + " " + ampm
            liveShareBean.time = order
            requireView().findViewById<LiveShareLayout>(R.id.lsl_live_share).setUpView(liveShareBean)
        }
    }

    override fun showBudLivebookRedPoints(isVisible: Boolean) {
        if (isVisible) {
            requireView().findViewById<LiveBuddyRightLayout>(R.id.lbrl_live_buddy)
                .getLiveDiaryRedpoint().visibility = View.VISIBLE
        } else {
            requireView().findViewById<LiveBuddyRightLayout>(R.id.lbrl_live_buddy)
                .getLiveDiaryRedpoint().visibility = View.GONE
        }
    }

    /**
     * Plays the boom drawable in the avatar view. BoomListener keeps the new bitmap for when the
     * animation finishes.
     */
    private fun setupBoom(resultBitmap: Bitmap){
        Glide.with(this).load(R.drawable.boom)
            .listener(BoomListener(this, resultBitmap))
            .into(requireView().findViewById<ImageView>(R.id.iv_live_people))
    }

    /**
     * Runs AfterBoomRunnable on the UI thread. The context has to be an AppCompatActivity for the
     * cast to succeed.
     */
    internal fun afterBoom(resultBitmap: Bitmap) {
        mContext?.run {
            val context = mContext as AppCompatActivity
            context.runOnUiThread(AfterBoomRunnable(this, this@LiveBuddyFragment, resultBitmap))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /**
     * The presenter is given this fragment's context and this fragment as its view.
     */
    override fun createPresenter(): LiveBuddyPresenter {
        return LiveBuddyPresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_live_buddy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screenshot data is ignored; any screenshot starts the screenshot share flow. If
        // mContext is null, shotWatch stays null and onResume and onPause skip it.
        val shotWatchListener: ShotWatch.Listener = ShotWatch.Listener { screenshotData ->
            screenshotAction()
        }
        mContext?.run {
            shotWatch = ShotWatch(mContext.getContentResolver(), shotWatchListener)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (shotWatch != null) {
            shotWatch!!.register()
        }
        // Until the book guide has started, every button on the right layout is disabled. After
        // that, all of them are enabled.
        if (liveLiveBookTag == 0) {
            val realBean = LiveBuddyRightLayout.LiveBuddyRightBean()
            realBean.isCoinClick = 0
            realBean.isCaptureClick = 0
            realBean.isLiveRankClick = 0
            realBean.isLivebookClick = 0
            realBean.isLivediaryClick = 0
            requireView().findViewById<LiveBuddyRightLayout>(R.id.lbrl_live_buddy)?.setLiveBuddyRightBean(realBean)
        }
        else {
            val realBean = LiveBuddyRightLayout.LiveBuddyRightBean()

            realBean.isCoinClick = 1
            realBean.isCaptureClick = 1
            realBean.isLiveRankClick = 1
            realBean.isLivebookClick = 1
            realBean.isLivediaryClick = 1
            requireView().findViewById<LiveBuddyRightLayout>(R.id.lbrl_live_buddy)?.setLiveBuddyRightBean(realBean)
        }
    }

    override fun onPause() {
        super.onPause()
        if (shotWatch != null) {
            shotWatch!!.unregister()
        }
    }

    private fun requestLiveBuddyData(isNewbie: Int) {
        // The safe call skips the request if the presenter is not set.
        presenter?.checkHardWareInfo(isPlaying, isNewbie)
    }

    private fun makeupRenderManager() {
        // Finds the embedded render fragment and gives it the frame prefix "liveBuddyFragment".
        // The render callback is registered here, so this must happen before any render item is
        // sent to it.
        liveRenderManager =
            childFragmentManager.findFragmentById(R.id.capture_novel_fragment) as CaptureFragment?
        liveRenderManager?.updateFramePrefix("liveBuddyFragment")
        liveRenderManager?.setCaptureSpineCallback(object : CaptureSpineCallback {
            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {

                // Only LiveBuddy results are handled, which is why renderLiveEmojiAutoItem sets
                // that type.
                if (captureItem.type === CaptureRenderType.LiveBuddy) {

                    // Coin guide not started: the new avatar is loaded but the view is kept
                    // INVISIBLE. setUpNewbieBoom later makes it visible and plays the boom, once
                    // coin guide step 3 has finished.
                    if (liveCoinTag == 0) {

                        val liveImage = requireView().findViewById<ImageView>(R.id.iv_live_people)
                        liveImage.visibility = View.INVISIBLE

                        val resultName = captureItem.resultName

                        // The new path goes into the presenter's cache data, which is saved to
                        // LiveDataHelper after the diary is written.
                        presenter.liveCacheData.peopleImagePath = resultName
                        val storeBitmap = ToolMethodManager.coverResultToBitmap(resultName)
                        liveBuddyBitmap = (storeBitmap)
                        mContext?.run {
                            Glide.with(mContext).load(storeBitmap).dontAnimate()
                                .into(
                                    requireView().findViewById<ImageView>(R.id.iv_live_people)
                                )
                        }
                        val peopleName = captureItem.id
                        presenter.saveDiary(peopleName, storeBitmap)
                        LiveDataHelper.saveLiveData(presenter.liveCacheData)
                    } else {
                        val resultName = captureItem.resultName

                        presenter.liveCacheData.peopleImagePath = resultName

                        val cachedImageName = LiveDataHelper.getLiveData().peopleImagePath

                        if (!StringUtils.isEmpty(cachedImageName)) {
                            if (StringUtils.equals(cachedImageName, resultName)) {
                                // The same file may already be on screen from setcacheData. It is
                                // only reloaded when its name differs from nowBitmapName.
                                if (!StringUtils.equals(resultName, nowBitmapName)) {
                                    val newBitmap =
                                        ToolMethodManager.coverResultToBitmap(resultName)
                                    mContext?.run {
                                        Glide.with(mContext).load(newBitmap).dontAnimate()
                                            .into(
                                                requireView().findViewById<ImageView>(R.id.iv_live_people)
                                            )
                                    }

                                }
                            } else {
                                val storeBitmap =
                                    ToolMethodManager.coverResultToBitmap(resultName)
                                val peopleName = captureItem.id
                                // When the new file cannot be decoded, the old cached image is
                                // shown and nothing is saved.
                                if (storeBitmap != null) {
                                    setupBoom(storeBitmap)
                                    presenter.saveDiary(peopleName, storeBitmap)
                                    LiveDataHelper.saveLiveData(presenter.liveCacheData)
                                }
                                else {
                                    //更新取缓存文件的Bitmap
                                    val newBitmap =
                                        ToolMethodManager.coverResultToBitmap(cachedImageName)
                                    mContext?.run {
                                        Glide.with(mContext).load(newBitmap).dontAnimate()
                                            .into(
                                                requireView().findViewById<ImageView>(R.id.iv_live_people)
                                            )
                                    }
                                }
                            }
                        } else {
                            //缓存没有文件
                            val storeBitmap =
                                ToolMethodManager.coverResultToBitmap(resultName)
                            val peopleName = captureItem.id
                            storeBitmap?.let { setupBoom(it) }
                            presenter.saveDiary(peopleName, storeBitmap)
                            LiveDataHelper.saveLiveData(presenter.liveCacheData)
                        }
                    }
                }
            }

            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {
                // The message is shown as a toast; the scene stays as it was.
                ToastUtils.showShort("渲染实况失败")
            }

        })
    }

    /**
     * Turns the Emoji into the older EmojiListBean and asks ExpressManager to build its atlas. The
     * id comes from RealmManager.getImageId as a string, and the result is fed to the render
     * fragment.
     */
    override fun renderLiveEmojiAutoItem(
        emoji: Emoji,
        expressdir: String
    ) {

        emoji?.let {
            val emojiListBean = com.lorrizo.buddy.old.logicLayer.bean.Emoji.EmojiListBean()
            emojiListBean.id = emoji.id
            emojiListBean.signSource = emoji.signSource
            emojiListBean.version = emoji.version
            emojiListBean.zipName = emoji.zipName
            val timestamp: String = "" + RealmManager.getImageId()
            ExpressManager.generateExpressAtlas(
                emojiListBean,
                timestamp,
                "",
                "",
                "",
                expressdir!!,
                0,
                object : ExpressGenerCallback {
                    override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean) {
                        // Results not marked right are dropped. The LiveBuddy type must be set so
                        // that onRenderSuccessCallback handles the item.
                        if (itemBean.isRight) {
                            itemBean.type = CaptureRenderType.LiveBuddy
                            if (liveRenderManager != null) {
                                liveRenderManager!!.updateCaptureItem(itemBean as SpineCaptureItem)
                            }
                        }
                    }
                })
        }
    }

    override fun renderIsland(landResArray: ArrayList<LandRemoteResource>, isCache: Boolean) {
        // The island is drawn straight away. The presenter then gets the same items, so
        // getPlaceSourceSuccess can add coin slots to them and redraw.
        val livecontentItem = LiveContentItem.convertFromLandRemoteArray(landResArray)
        updateContentUIData(livecontentItem)
        presenter?.getPlaceSource(landResArray, livecontentItem)
    }

    /**
     * Turns each collection slot of every land resource into a type 10000 item. Slot index o
     * receives place source o only while o is less than the source count, and the index starts at
     * 0 again for each land. Example: 2 sources and a land with 3 slots give sources to slots 0
     * and 1, while slot 2 keeps no source fields.
     */
    override fun getPlaceSourceSuccess(
        placeSources: MutableList<PlaceSource.PlaceSourceBean>,
        landRemoteResources: ArrayList<LandRemoteResource>,
        liveContentItems: ArrayList<LiveContentItem>
    ) {
        totalCoinNum = placeSources.size

        val currentCoinNum = totalCoinNum

        val newlandRemotArray = arrayListOf<LandRemoteResource>()

        for (i in landRemoteResources) {
            for (o in 0..i.collections.size - 1) {
                val newLandRemoteResource = LandRemoteResource()
                newLandRemoteResource.x = i.collections[o].x
                newLandRemoteResource.y = i.collections[o].y
                newLandRemoteResource.h = i.collections[o].h
                newLandRemoteResource.w = i.collections[o].w
                if (o <= currentCoinNum - 1) {
                    newLandRemoteResource.sourceId = placeSources[o].id
                    newLandRemoteResource.imageUrl = placeSources[o].placeSourceUrl
                    newLandRemoteResource.popUrl = placeSources[o].popUpUrl
                }
                // Type 10000 marks coin slots; onItemClick reports pickups only for this type.
                newLandRemoteResource.type = 10000
                newlandRemotArray.add(newLandRemoteResource)
            }
        }
        liveContentItems.addAll(LiveContentItem.convertFromLandRemoteArray(newlandRemotArray))
        // The list passed in is extended with the slots and kept as the current item list.
        liveBuddyContentItems = liveContentItems
        updateContentUIData(liveContentItems)

        // Coin guide not started: with no coins, step 3 runs, sets the coin flag when it starts
        // and calls setUpNewbieBoom when it ends. With coins present, step 1 runs instead.
        if (totalCoinNum <= 0 && liveCoinTag == 0) {
            LiveNewGuideManager.setCoinNewbie3(this, object : LiveNewGuideManager.CoinNewBie3Callback{
                override fun coinNewBie3Started() {
                    liveCoinTag = 1
                    MMKV.defaultMMKV().encode(MMKVTag.LIVE_COIN_NEWBIE.name, 1)
                }

                override fun coinNewBie3Finished() {
                    setUpNewbieBoom()
                }

            })
        }
        else if (totalCoinNum > 0 && liveCoinTag == 0) {
            LiveNewGuideManager.setCoinNewBie1(this)
        }
    }

    /**
     * An empty list does nothing. Each call replaces any LiveContentView already in the container
     * with a new full-size one.
     */
    private fun updateContentUIData(contentArray: ArrayList<LiveContentItem>) {
        // Skips the work when there is no context or the container cannot be found.
        if (contentArray.size > 0 && mContext != null && requireView().findViewById<FrameLayout>(R.id.liveBuddyContainer) != null) {
            mContext?.run {
                val contentView = LiveContentView(mContext)
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.gravity = Gravity.CENTER
                contentView.layoutParams = layoutParams
                contentView.updateUIData(contentArray, object : LiveContentCallback {

                    override fun updateNpcAddCoin(clickItemArray: ArrayList<LiveContentItem>) {

                    }

                    // Scales the item's rectangle into the view and applies it to the avatar as
                    // left and top margins plus a size. Example: x=100, y=50, w=80, h=120,
                    // widthScale 1.5, heightScale 2, offsetY 10 gives margins 150,110 and a size
                    // of 120×240; toInt drops the fractions. Any exception is swallowed, leaving
                    // the avatar where it was.
                    override fun updatePeopleRect(
                        item: LiveContentItem,
                        widthScale: Float,
                        heightScale: Float,
                        offsetY: Float
                    ) {
                        try {
                            val x = item.x * widthScale
                            val y = item.y * heightScale + offsetY
                            val w = item.w * widthScale
                            val h = item.h * heightScale
                            val peopleImage = requireView().findViewById<ImageView>(R.id.iv_live_people)
                            val lp = peopleImage.layoutParams
                            val mlp = ViewGroup.MarginLayoutParams(lp)
                            mlp.setMargins(x.toInt(), y.toInt(), 0, 0)
                            val mlp2 = RelativeLayout.LayoutParams(mlp)
                            mlp2.width = w.toInt()
                            mlp2.height = h.toInt()
                            requireView().findViewById<ImageView>(R.id.iv_live_people).layoutParams = mlp2
                            requireView().findViewById<ImageView>(R.id.iv_live_people).requestLayout()
                        } catch (e: Exception) {

                        }

                    }

                    override fun updateNpcRect(
                        item: LiveContentItem,
                        widthScale: Float,
                        heightScale: Float,
                        offsetY: Float
                    ) {
                    }

                    // Types 2 and 5 open the collection-card and paster-photograph screens. Type 3
                    // shows a dialog when the item's message is not empty, type 10000 handles a
                    // coin pickup, and the other listed types do nothing.
                    override fun onItemClick(clickItemArray: ArrayList<LiveContentItem>) {
                        for (liveBean in clickItemArray) {
                                        when (liveBean.type) {
                                            0 -> {

                                            }
                                            1 -> {

                                            }
                                            2 -> {
                                                mContext?.let { NavigationUtils.navigation(it, R.id.action_liveBuddyFragment_to_collectionCardFragment, null) }
                                            }
                                            3 -> {
                                                if (liveBean.msg.isNotEmpty() && mContext != null) {
                                                    (mContext as AppCompatActivity?)?.let {
                                                        MessageDialog.build(it)
                                                            .setTheme(DialogSettings.THEME.LIGHT)
                                                            .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                                            .setTitle("温馨提示")
                                                            .setMessage(liveBean.msg)
                                                            .setOkButton(
                                                                "确定",
                                                                OnDialogButtonClickListener { baseDialog, v -> false }
                                                            )
                                                            .show()
                                                    }
                                                }
                                            }
                                            4 -> {

                                            }
                                            5 -> {
                                                mContext?.let { NavigationUtils.navigation(it, R.id.action_liveBuddyFragment_to_pasterPhotographFragment, null) }
                                            }
                                            6 -> {

                                            }
                                            7 -> {

                                            }
                                            10000 -> {
                                                // The search runs over the whole click array, so the
                                                // first type 10000 item is reported, which may not
                                                // be liveBean. If two coins are in the array, the
                                                // second pass finds the same id again and the id
                                                // check stops the repeat.
                                                var curClickItem: LiveContentItem? = null
                                                for (i in clickItemArray) {
                                                    if (i.type == 10000) {
                                                        curClickItem = i

                                                        break
                                                    }
                                                }
                                                if (curClickItem != null) {
                                                    if (!StringUtils.isEmpty(curClickItem.sourceId)) {
                                                        // Items with no source id, such as the extra slots
                                                        // from getPlaceSourceSuccess, are ignored. Ids
                                                        // already in pickupSourceIds are skipped.
                                                        if (!pickupSourceIds.contains(
                                                                curClickItem.sourceId
                                                            )
                                                        ) {
                                                            val taskArray = PickupInnertask()
                                                            taskArray.operationType = 0
                                                            taskArray.sourceType = 0
                                                            val ids = mutableListOf<String>()
                                                            ids.add(curClickItem.sourceId)

                                                            taskArray.sourceIds = ids

                                                            // The id is recorded before the report is sent, so
                                                            // taps made while the request is pending are
                                                            // ignored.
                                                            pickupSourceIds.add(curClickItem.sourceId)

                                                            presenter.pickUpTaskReport(
                                                                curClickItem,
                                                                taskArray
                                                            )
                                                        }
                                                    }
                                                }


                                            }
                                        }
                                    }
                            }
                })
                val container = requireView().findViewById<FrameLayout>(R.id.liveBuddyContainer)
                // Children are walked from the end so that removing one does not shift the ones
                // not yet checked. The new view is added last, which places it on top.
                for (index in container.childCount - 1 downTo 0) {
                    if (container.getChildAt(index) is LiveContentView) {
                        container.removeViewAt(index)
                    }
                }
                container.addView(contentView)
            }
        }
    }

    /**
     * Handles a successful pickup: it refreshes the coin total, removes every item with the picked
     * id, pops and animates the coin image, lowers the count, may show a coin guide step and
     * redraws. Only the first id in the task is used.
     */
    override fun pickupReportSuccess(
        lci: LiveContentItem,
        pickupInnertask: PickupInnertask
    ) {
        presenter.budCoin
        val pickSourceId = pickupInnertask.sourceIds[0]
        if (liveBuddyContentItems != null) {
            val iter = liveBuddyContentItems.iterator()
            while (iter.hasNext()) {
                val liveItem = iter.next()
                // Every item with this id is removed, because the same source can fill a slot in
                // more than one land.
                if (StringUtils.equals(liveItem.sourceId, pickSourceId)) {
                    iter.remove()
                }
            }
            try {
                // The coin image is 44×20 dp, placed at the item's desLeft and 20 dp above its
                // desTop.
                val desWidth = ConvertUtils.dp2px(44f)
                val desHeight = ConvertUtils.dp2px(20f)
                val addCoinX = lci.desLeft
                val addCoinY = lci.desTop - ConvertUtils.dp2px(20f)
                val addCoinImage = requireView().findViewById<ImageView>(R.id.iv_place_add_coin)
                val addCoinLayoutParams: ViewGroup.LayoutParams = addCoinImage.getLayoutParams()
                val addCoinMarginLayoutParams: ViewGroup.MarginLayoutParams =
                    ViewGroup.MarginLayoutParams(addCoinLayoutParams)
                addCoinMarginLayoutParams.setMargins(
                    addCoinX.toInt(),
                    addCoinY.toInt(),
                    0,
                    0
                )
                val addCoinRelativeLayoutParams = RelativeLayout.LayoutParams(addCoinMarginLayoutParams)
                addCoinRelativeLayoutParams.width = desWidth
                addCoinRelativeLayoutParams.height = desHeight
                requireView().findViewById<ImageView>(R.id.iv_place_add_coin)
                    .setLayoutParams(addCoinRelativeLayoutParams)
                requireView().findViewById<ImageView>(R.id.iv_place_add_coin).requestLayout()

                val addCoinUrl = lci.popUrl


                if (!StringUtils.isEmpty(addCoinUrl)) {
                    mContext?.run {
                        Glide.with(mContext).load(addCoinUrl).into(
                            requireView().findViewById<ImageView>(R.id.iv_place_add_coin)
                        )
                    }
                }

                // The animation is posted so that it starts after the new layout params have been
                // applied.
                requireView().findViewById<ImageView>(R.id.iv_place_add_coin).post(object : Runnable{
                    override fun run() {
                        playAddCoinAnimation()
                    }
                })

                var totalNum = totalCoinNum
                totalNum -= 1
                totalCoinNum = totalNum
                val currentCoinNum = totalCoinNum
                // Example: with 3 coins the first pickup leaves 2 and shows step 2 once. If a
                // pickup leaves 0, step 3 runs, which also covers a single coin picked first. Any
                // exception above is swallowed, but the redraw below still runs.
                if (liveCoinTag == 0 && isPickOneAlready == 0 && currentCoinNum > 0) {
                    LiveNewGuideManager.setCoinNewbie2(this)
                    isPickOneAlready =1
                }
                else if (liveCoinTag == 0 && totalCoinNum <= 0) {
                    LiveNewGuideManager.setCoinNewbie3(this, object : LiveNewGuideManager.CoinNewBie3Callback{
                        override fun coinNewBie3Started() {
                            liveCoinTag = 1
                            MMKV.defaultMMKV().encode(MMKVTag.LIVE_COIN_NEWBIE.name, 1)
                        }

                        override fun coinNewBie3Finished() {
                            setUpNewbieBoom()
                        }

                    })
                }

            } catch (e: Exception) {

            }

            updateContentUIData(liveBuddyContentItems)

        }
    }

    override fun pickupReportFailed(
        liveContentItem: LiveContentItem?,
        pickupInnertask: PickupInnertask
    ) {
        // Releases the id so the coin can be picked again. A null item matches nothing only if no
        // stored id is null.
        val iter = pickupSourceIds.iterator()
        while (iter.hasNext()) {
            if (StringUtils.equals(iter.next(), liveContentItem?.sourceId)) {
                iter.remove()
            }
        }
    }

    override fun showBudCoin(total: Total) {
        // Shows the coin total on the right layout.
        if (requireView().findViewById<LiveBuddyRightLayout>(R.id.lbrl_live_buddy) != null) {
            requireView().findViewById<LiveBuddyRightLayout>(R.id.lbrl_live_buddy).setCoinNum(total.coinTotal)
        }
    }

    override fun showBudLiveEmojiCount(liveemojiCount: Int) {
        // Shows the live emoji count as the book number.
        if (requireView().findViewById<LiveBuddyRightLayout>(R.id.lbrl_live_buddy) != null) {
            requireView().findViewById<LiveBuddyRightLayout>(R.id.lbrl_live_buddy).setBookNum(liveemojiCount)
        }
    }


    /**
     * Moves the coin image up 20 dp over 200 ms, once. It is shown when the animation starts and
     * hidden when it ends. No fill-after is set, so the image returns to its laid-out spot when
     * the animation is over.
     */
    fun playAddCoinAnimation() {
        var translateAnimation = TranslateAnimation(
            0f,
            0f,
            0f,
            -ConvertUtils.dp2px(20f).toFloat()
        );
        translateAnimation.setDuration(200);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                requireView().findViewById<ImageView>(R.id.iv_place_add_coin)
                    .setVisibility(View.VISIBLE);
            }

            override fun onAnimationEnd(animation: Animation) {
                requireView().findViewById<ImageView>(R.id.iv_place_add_coin)
                    .setVisibility(View.INVISIBLE);
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        });
        requireView().findViewById<ImageView>(R.id.iv_place_add_coin)
            .setAnimation(translateAnimation);
        requireView().findViewById<ImageView>(R.id.iv_place_add_coin)
            .startAnimation(translateAnimation);

    }

    /**
     * Loads the cached avatar when a path exists. nowBitmapName is set even if decoding fails,
     * which stops onRenderSuccessCallback from reloading that name. liveBuddyBitmap is only set
     * when a context is available.
     */
    override fun setcacheData(liveCacheData: LiveCacheData) {
        if (!StringUtils.isEmpty(liveCacheData.peopleImagePath)) {
            val resultBitmap: Bitmap? = ToolMethodManager.coverResultToBitmap(liveCacheData.peopleImagePath)
            nowBitmapName = liveCacheData.peopleImagePath
            if (resultBitmap != null) {
                mContext?.run {
                    Glide.with(mContext).load(resultBitmap).dontAnimate()
                        .into(
                            requireView().findViewById<ImageView>(R.id.iv_live_people)
                        )
                    liveBuddyBitmap = resultBitmap
                }

            }
        }
    }
}
