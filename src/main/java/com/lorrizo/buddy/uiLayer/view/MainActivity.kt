/*
 * Runs the app's main screen: a navigation host whose start page comes from a stored flag, a
 * bottom bar with red-point badges, and a friend card that slides up from the bottom.
 * MainPresenter does the loading and sharing and reports back through the MainView overrides.
 * Other screens reach this activity through EventBus messages handled in onMessageEvent. The
 * friend card's state is held in isShow, isAnimationOn, type and the adapter's selected position,
 * and blockClicked reads all of these when the card is dismissed. onCreate registers with EventBus
 * and onDestroy unregisters. onResume starts the presenter timer and consumes one-shot navigation
 * flags, and onPause stops the timer and uploads any collected Spine render errors.
 */
package com.lorrizo.buddy.uiLayer.view

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.datahelper.wardrobe.WardrobeDataHelper
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.websocket.WebSocketServerManager
import com.lorrizo.buddy.logicLayer.bean.EmojiShare
import com.lorrizo.buddy.logicLayer.bean.ExceptionReportBean
import com.lorrizo.buddy.logicLayer.bean.Follow
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.WXStatus
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.error.ErrorType
import com.lorrizo.buddy.logicLayer.manager.AddCoinManager
import com.lorrizo.buddy.logicLayer.manager.BottomViewManager
import com.lorrizo.buddy.logicLayer.manager.ExceptionReportManager
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.logicLayer.manager.TabManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.notification.NotificationNavigationManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.logicLayer.manager.report.SpineErrorCollectionManager
import com.lorrizo.buddy.logicLayer.manager.unionid.MissingUidManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.FriendDiyManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.callback.HandleFriendDiyMapCallback
import com.lorrizo.buddy.logicLayer.presenter.MainPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.SelectFriendsListAdapter
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.LiveDiaryDialog
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.ShareEmoijiDialog
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.ShareSelfieDialog
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.bean.ShareEmojiType
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.callback.ShareEmojiCallback
import com.lorrizo.buddy.uiLayer.core.utils.BottomNavigationViewHelper
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.EmojiInviteFriendDialog
import com.lorrizo.buddy.uiLayer.core.utils.EndlessRecyclerOnScrollListener
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.uiLayer.core.utils.cast.CastUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.emojisearch.EmojiSearchFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_main.*

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Besides the presenter's view callbacks, it takes the invite dialog's QQ and WeChat actions
 * (onQQActionClick, onWechatActionClick). onMessageEvent also reuses those actions for
 * ADD_SHARE_FRIEND.
 */
class MainActivity : MvpActivity<MainPresenter>(), MainView,
    GdxFragmentApplication.Callbacks,
    EmojiInviteFriendDialog.Callback {


    /**
     * Set to true when the friend card is opened with OPEN_FRIEND_VIEW, on LOAD_FIRST and when a
     * friend is confirmed in blockClicked. Nothing in this class sets it back to false.
     */
    var isEmojiMultiPersion: Boolean = false
    /**
     * True while the friend card counts as up. The toggle events in onMessageEvent read it to
     * choose between show and hide, and onKeyDown reads it to decide whether back should close the
     * card.
     */
    private var isShow: Boolean = false
    private var isShowNow: Boolean = false
    /**
     * Created in onCreate. Each storage-permission share path checks it for null before
     * requesting.
     */
    private var rxPermissions: RxPermissions? = null
    /**
     * Index 0 always holds the blank PeopleImage seeded in initFriendList, and showFollower keeps
     * it on a forced refresh. The adapter's position field is the selected row, and 0 means no
     * friend is chosen.
     */
    private var adapter: SelectFriendsListAdapter? = null
    /**
     * True from the start to the end of either card animation. blockClicked returns early while it
     * is set, so taps on the overlay during a slide are ignored.
     */
    private var isAnimationOn: Boolean = false
    /**
     * Progress dialog created for each emoji share dialog and shown when a share target is tapped.
     * onResume dismisses it, so it closes when the user comes back from the share target.
     */
    var shareDialog: CustomDialog? = null
    /**
     * 0 for OPEN_FRIEND_VIEW and 2 for IK_OPEN_FRIEND_VIEW. blockClicked branches on it, and the
     * value 1 does nothing there.
     */
    private var type: Int = 0
    /**
     * Stays null if setUpNavigation finds no host fragment.
     */
    var navController: NavController? = null
    /**
     * Gates the cobuddy number badge. setBottomVisible clears it when the bar is hidden, so a
     * count that arrives meanwhile is not drawn over a missing bar.
     */
    private var showCobuddyredPoint: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setUpNavigation, because that method looks up
        // host_fragment and the synthetic views.
        setContentView(R.layout.activity_main)
        setUpNavigation()
        rxPermissions = RxPermissions(this)
        EventBus.getDefault().register(this)
        // A zero duration moves the card 168dp down at once, so it starts hidden. Its end handler
        // then sets the bottom bar for the start destination.
        hideBudFriendList(0)
        // The adapter has to exist before presenter results reach showFollower or
        // showFriendsEmpty. The second one dereferences it with !!.
        initFriendList()
        // The property is read only for the side effect of its getter, and the value is discarded.
        presenter.follow
        presenter.recordPushToken()

        // Runs after setUpNavigation, because the check does nothing while navController is null.
        checkModelingRedPoint()
        // Taps on the overlay behind the friend card go to blockClicked.
        v_block.setOnClickListener { blockClicked() }
        MapStyleLocalManager.getCustomRemoteMapStyle()

        presenter.humanResources()

        // The global websocket service starts only when the installed version code is at least the
        // threshold here.
        if (AppUtils.getAppVersionCode() >= 3330000) {
            WebSocketServerManager.startGlobalWebsocketService(this)
        }
    }

    /**
     * Shows a one-page newbie guide that circles the guide view and places the main_guide layout
     * above it.
     */
    private fun setNewer() {

        // The synthetic view can be null, and in that case no guide is shown.
        guide ?: return

        try {
            GuidePage.newInstance()
                .addHighLight(
                    guide,
                    HighLight.Shape.CIRCLE,
                    0,
                    RelativeGuide(R.layout.main_guide, Gravity.TOP, 0)
                )
                .let { page ->

                    NewbieGuide.with(this)
                        .setLabel("diy_guide")
                        .addGuidePage(page)
                        .alwaysShow(false)
                        .show()
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Slides csl_share_card up from 168dp below its resting place to 0 over 500ms, and reloads
     * followers through the presenter's follow getter. At start it hides the bottom bar. At the
     * end it shows the v_block overlay and marks the card as shown.
     */
    private fun showBudFriendList() {
        presenter.follow
        // dp2px turns 168dp into pixels for the device. At 3x density that is 504px, so the card
        // travels from 504px down to its resting place.
        val animator = ObjectAnimator.ofFloat(
            csl_share_card, "translationY", ConvertUtils.dp2px(168f).toFloat(),
            0F
        )
        animator.duration = 500
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                isAnimationOn = false

                v_block.visibility = View.VISIBLE
                isShow = true

                // The guide appears only when index 1, the first row after the blank seed, carries
                // the same fixed nick that showFriendsEmpty adds. So it is shown when the user has
                // no followers.
                adapter?.let { adapter ->
                    if (adapter.data.size > 1) {
                        val peopleImage = adapter.data[1]
                        if (StringUtils.equals(peopleImage.nick, "\u5c0f\u9ed1")) {
                            setNewer()
                        }
                    }
                }

            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
                isAnimationOn = true
                setBottomVisible(View.GONE)

            }
        })

        animator.start()
    }

    /**
     * Slides the card from 0 back down 168dp over the given duration: 0 for an instant hide, 500
     * for the taps and events in this class. At the end it hides the overlay and sets the bottom
     * bar from the current destination.
     */
    fun hideBudFriendList(duration: Int) {
        val animator = ObjectAnimator.ofFloat(
            csl_share_card, "translationY",
            0f, ConvertUtils.dp2px(168f).toFloat()
        )
        animator.duration = duration.toLong()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                isAnimationOn = false
                v_block?.visibility = View.INVISIBLE
                // The card is marked hidden only inside this block. When navController is null,
                // the bar is left alone and isShow keeps its value.
                navController?.let {
                    var currentPageId: Int? = it.currentDestination?.id


                    // The bar comes back only for the comic list and cobuddy pages. The two
                    // sexual-select pages force it hidden, and every other destination keeps
                    // whatever visibility it had.
                    if (currentPageId == R.id.buddyComicListFragment) {
                        setBottomVisible(View.VISIBLE)
                    } else if (currentPageId == R.id.cobuddyFragment) {
                        setBottomVisible(View.VISIBLE)
                    }


                    if (navController?.currentDestination?.id
                        == R.id.sexualSelectFragment
                    ) {
                        setBottomVisible(View.GONE)
                    } else if (navController?.currentDestination?.id
                        == R.id.budFigureSexualSelectFragment
                    ) {
                        setBottomVisible(View.GONE)
                    }


                    isShow = false

                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
                isAnimationOn = true
            }
        })

        animator.start()
    }


    /**
     * Paints miniprogram_repeat_layout with a random background colour from the presenter. If
     * headUrl is not empty, it downloads that image and sets it on the layout when the callback
     * fires. The colour string is returned at once, before the download ends, so the caller can
     * reuse the same colour.
     */
    fun loadUrlToRepeatLayout(headUrl: String?): String {
        val randomPresentationBackgroundColor =
            presenter.getRandomBackgroundColor()
        // Color.parseColor throws IllegalArgumentException if the presenter returns a string it
        // cannot parse.
        val color: Int = Color.parseColor(randomPresentationBackgroundColor)

        miniprogram_repeat_layout.setBackgroundColorInt(color)

        if (!StringUtils.isEmpty(headUrl)) {
            BitmapDownloadUtils.getBitmapFromUrl(
                this,
                headUrl!!,
                object : GetBitmapCallback {
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        miniprogram_repeat_layout.setImageBitmap(this@MainActivity, bitmap)
                    }
                }
            )
        }
        return randomPresentationBackgroundColor
    }

    /**
     * Sets up the horizontal friend list with a margin decoration and overscroll. Scrolling near
     * the end calls presenter.loadMore, which pages in more followers through showFollower.
     */
    private fun initFriendList() {
        val margin =
            RecyclerViewHorizontalMargin(ConvertUtils.dp2px(0f), ConvertUtils.dp2px(17f))

        rv_friends.addItemDecoration(margin)

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_friends.layoutManager = linearLayoutManager
        OverScrollDecoratorHelper.setUpOverScroll(
            rv_friends, 1
        )
        val peopleImages: MutableList<PeopleImage> = ArrayList()
        // The blank first item is the "no friend" entry at position 0. Later code keeps it at
        // index 0.
        peopleImages.add(PeopleImage())
        adapter =
            SelectFriendsListAdapter(peopleImages)
        rv_friends.adapter = adapter
        rv_friends.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                presenter.loadMore()
            }
        })
        // Row taps only change the selection. The choice is applied later in blockClicked or on
        // LOAD_FIRST.
        adapter?.setOnItemClickListener(FriendListItemClickListener(this))
    }

    /**
     * With isForceUpdate set, the list is rebuilt as the kept blank item followed by the new
     * users. Otherwise the users are appended. For example, a forced update with three users gives
     * [blank, u1, u2, u3] with position 1 selected.
     */
    override fun showFollower(isForceUpdate: Boolean, follow: Follow) {
        adapter?.run {
            if (isForceUpdate) {
                val image = this.data[0]
                adapter?.setNewData(ArrayList())
                adapter?.addData(image)
                adapter?.addData(follow!!.userData)
            } else {
                adapter?.addData(follow!!.userData)
            }
            // The selection moves to index 1, the first friend, only when this batch has users. So
            // an empty page leaves the current selection as it is.
            if (follow?.userData != null && follow.userData.isNotEmpty()) {
                adapter?.position = 1
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Appends one PeopleImage carrying the fixed nick literal and selects it, unless a row with
     * that nick is already in the list. For example, [blank] becomes [blank, fixed] with position
     * 1, and a second call changes nothing.
     */
    override fun showFriendsEmpty() {
        val peopleImages: MutableList<PeopleImage> = ArrayList()
        val image = PeopleImage()
        image.nick = "\u5c0f\u9ed1"

        var isContain = false
        adapter!!.data.forEach {
            if (StringUtils.equals("\u5c0f\u9ed1", it.nick)) {
                isContain = true
            }
        }
        if (!isContain) {
            peopleImages.add(image)
            adapter?.addData(peopleImages)
            adapter?.position = 1
        }
    }

    /**
     * After the presenter reports a share task, the emoji coin status is refreshed through
     * AddCoinManager.
     */
    override fun reportTaskSuccess(report: Report) {
        AddCoinManager.getStatus(AddCoinManager.SHOW_EMOJI)
    }

    /**
     * The cobuddy badge is shown only when the user is not already on the cobuddy page and
     * TabManager reports the tab bar as shown.
     */
    override fun showCobuddyRedpoint() {
        navController?.apply {
            if(currentDestination!=null){
                if (currentDestination!!.id != R.id.cobuddyFragment) {
                    if (TabManager.isTabShown(navController!!)) {
                        tv_cobuddy_point_number.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun hideCobuddyNumberPoint() {
        tv_cobuddy_point_number.visibility = View.INVISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun showCobuddyPointnumber(pointNumber: Int) {
        if (TabManager.isTabShown(navController!!)) {
            if (tv_cobuddy_point_number == null) return
            if (pointNumber > 0 && showCobuddyredPoint) {
                tv_cobuddy_point_number.visibility = View.VISIBLE


                if (pointNumber > 99) {
                    tv_cobuddy_point_number.text = "99+"
                } else {
                    tv_cobuddy_point_number.text = pointNumber.toString()
                }
            }
        }
    }

    /**
     * Returns early, leaving navController null, if the host fragment is missing. The start
     * destination is chosen before the graph is assigned, because it has to be set on the graph
     * before navController uses it.
     */
    private fun setUpNavigation() {
        val host =
            (supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment?)
                ?: return
        navController = host.navController
        val navInflater = navController!!.navInflater
        val graph = navInflater.inflate(R.xml.navigation_graph)

        // "has_image" defaults to 1. The value 0 starts on customFaceFragment and 1 starts on the
        // comic list, and any other value keeps the graph's own start.
        val hasImage = SPStaticUtils.getInt("has_image", 1)

        when (hasImage) {
            0 -> {
                graph.setStartDestination(R.id.customFaceFragment)
            }
            1 -> {
                graph.setStartDestination(R.id.buddyComicListFragment)
            }
        }
        navController?.graph = graph
        // Links bar item taps to navigation. The listener below keeps the bar's selected item and
        // badges in step when navigation happens some other way.
        NavigationUI.setupWithNavController(
            bttm_nav,
            navController!!
        )

        navController?.addOnDestinationChangedListener { _: NavController?, destination: NavDestination, _: Bundle? ->
            // Select the bottom tab item matching the destination
            when (destination.id) {
                R.id.BudNeighborParentFragment -> {
                    try {
                        BottomViewManager.selectItem(this, bttm_nav, 3)
                    } catch (e: Exception) {
                    }

                    v_bud_neibor_red_point.visibility = View.INVISIBLE
                    setBottomVisible(View.VISIBLE)
                }
                R.id.MapBoxFragment -> {
                    try {
                        BottomViewManager.selectItem(this, bttm_nav, 0)
                    } catch (e: Exception) {
                    }
                    setBottomVisible(View.VISIBLE)
                }
                R.id.buddyComicListFragment -> {
                    try {
                        BottomViewManager.selectItem(this, bttm_nav, 2)
                    } catch (e: Exception) {
                    }
                    setBottomVisible(View.VISIBLE)
                }
                R.id.cobuddyFragment -> {
                    try {
                        BottomViewManager.selectItem(this, bttm_nav, 4)
                    } catch (e: Exception) {
                    }
                    setBottomVisible(View.VISIBLE)

                }
                R.id.modelingFragment -> {
                    try {
                        BottomViewManager.selectItem(this, bttm_nav, 1)
                    } catch (e: Exception) {
                    }

                    // Opening the modeling tab clears the stored red-point flag and then re-checks
                    // it, so the dot disappears.
                    WardrobeDataHelper.updateModelingTabRedpoint(false)
                    checkModelingRedPoint()
                    setBottomVisible(View.VISIBLE)
                }
                R.id.profileFragment -> {
                    // The stored profile red-point flag is cleared only when it is set.
                    if (MMKV.defaultMMKV().decodeBool("profile_need_red_point", false)) {
                        MMKV.defaultMMKV().encode("profile_need_red_point", false)
                    }

                    v_modeling_tab_red_point.visibility = View.INVISIBLE
                    v_bud_neibor_red_point.visibility = View.INVISIBLE
                    tv_cobuddy_point_number.visibility = View.INVISIBLE
                    setBottomVisible(View.GONE)

                }
                else -> {
                    v_modeling_tab_red_point.visibility = View.INVISIBLE
                    tv_cobuddy_point_number.visibility = View.INVISIBLE
                    v_bud_neibor_red_point.visibility = View.INVISIBLE
                    setBottomVisible(View.GONE)
                }
            }
            // When the tab bar counts as shown, badge counts are reloaded for the new page through
            // the redPointNums getter. Otherwise all three badges are hidden.
            if (TabManager.isTabShown(navController!!)) {
                presenter.redPointNums
            } else {
                v_modeling_tab_red_point.visibility = View.INVISIBLE
                tv_cobuddy_point_number.visibility = View.INVISIBLE
                v_bud_neibor_red_point.visibility = View.INVISIBLE
            }
        }

        // A null tint list makes the bar draw its icons in their own colours instead of a tint.
        bttm_nav.itemIconTintList = null
        BottomNavigationViewHelper.disableShiftingMode(bttm_nav)
        BottomNavigationViewHelper.disableItemScale(bttm_nav)
        BottomNavigationViewHelper.setImageSize(
            bttm_nav,
            ConvertUtils.dp2px(30f),
            ConvertUtils.dp2px(30f)
        )

    }

    /**
     * GONE also hides all three badges and blocks the cobuddy number. VISIBLE only allows the
     * number again. The badges come back only when the presenter or checkModelingRedPoint next
     * sets them, and other values just set the bar.
     */
    fun setBottomVisible(visible: Int) {
        if (visible == View.GONE) {
            v_modeling_tab_red_point.visibility = View.INVISIBLE
            tv_cobuddy_point_number.visibility = View.INVISIBLE
            v_bud_neibor_red_point.visibility = View.INVISIBLE
            showCobuddyredPoint = false
        } else if (visible == View.VISIBLE) {
            showCobuddyredPoint = true
        }
        bttm_nav.visibility = visible
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Starts the timer that onPause stops.
        presenter.startTimerTask()
        if (navController?.currentDestination != null) {
            val id = navController?.currentDestination?.id

            // Resource updates are checked only for destinations outside this list. The current
            // destination id is passed, and 0 is used if it is null.
            if (
                id != R.id.customFaceFragment
                && id != R.id.newComicPageFragment
                && id != R.id.comicPageFragment
                && id != R.id.liveBuddyFragment
                && id != R.id.modelingFragment
                && id != R.id.IslandersWorksFragment
                && id != R.id.NPCReceiptFragment
                && id != R.id.selfieFragment
                && id != R.id.profileFragment
                && id != R.id.budCardFragment
                && id != R.id.rankListFragment
                && id != R.id.allBuddyTvComicFragment
                && id != R.id.MapBoxFragment
            ) {
                presenter.checkResourceUpdate(navController?.currentDestination?.id ?: 0)
            }
        }
        presenter.checkIsNeedUpdateWardrobeData()
        presenter.checkUploadCardInfos()
        NotificationNavigationManager.handleNotificationNavigation(bttm_nav, navController!!)

        // Each pending-navigation flag is read and then reset at once, so its navigation happens
        // on a single resume only.
        if (SPStaticUtils.getBoolean("open_search_bud_fragment", false)) {
            NavigationUtils.navigation(navController!!, R.id.searchBudFragment)
            SPStaticUtils.put("open_search_bud_fragment", false)
        }

        if (MMKV.defaultMMKV().decodeBool("open_comic_page", false)) {
            headToComicPage(MMKV.defaultMMKV().decodeInt("comic_id"))
            MMKV.defaultMMKV().encode("open_comic_page", false)
        }

        if (SPStaticUtils.getBoolean("OPEN_MATERIAL_COMIC", false)) {
            presenter.showMaterialComic()
            SPStaticUtils.put("OPEN_MATERIAL_COMIC", false)
        }

        // Closes the progress dialog that a share click opened before leaving for the share
        // target.
        NormalProgressDialog.dismiss(shareDialog)

        MissingUidManager.detectMissingUid()
    }

    /**
     * Shows loading until PrepareComicContentManager reports that it is done preparing and
     * navigating to the comic.
     */
    override fun headToComicPage(comicId: Int) {
        showLoading()
        PrepareComicContentManager.headToComicById(
            this, navController!!, comicId,
            object : PrepareComicContentManager.HeadToComicByIDCallback {
                override fun handleCompleted() {
                    hideLoading()
                }

            })
    }

    override fun exit() {


    }

    /**
     * Forwards the new-friend count as a SHOW_FRIEND_NUM event only when the current page is one
     * of the four tab pages listed. On other pages the count is dropped.
     */
    override fun showNewFriendsNum(newFriendNum: Int) {
        if (navController?.currentDestination != null) {
            val currentFragmentId = navController!!.currentDestination!!.id
            when (currentFragmentId) {
                R.id.buddyComicListFragment, R.id.cobuddyFragment,
                R.id.modelingFragment, R.id.BudNeighborParentFragment,
                -> {
                    val event = MessageEvent<Any>(
                        null,
                        EventbusUtils.SHOW_FRIEND_NUM,
                        newFriendNum
                    )
                    EventBus.getDefault().post(event)
                }
            }
        }
    }

    override fun hideCobuddyRedpoint() {
    }


    /**
     * needRedPoint == 1 shows the neighbor dot, but only while the tab bar is shown and the user
     * is not on the neighbor page.
     */
    override fun renderNeiborRedpoint(
        needRedPoint: Int,
        isNeedFeedRedPoint: Boolean,
        isNeedStatusRedPoint: Boolean
    ) {
        navController?.let {
            if (TabManager.isTabShown(it)) {
                if (it.currentDestination?.id != R.id.BudNeighborParentFragment) {
                    v_bud_neibor_red_point?.visibility =
                        if (needRedPoint == 1) View.VISIBLE else View.INVISIBLE

                    // Feed and status both new stores BUD_NEIBOR_BOTH_NEW. Feed only stores
                    // JUMP_FEED_TAB, and status only stores nothing. The flags are only written
                    // here and never cleared.
                    if (needRedPoint == 1 && isNeedFeedRedPoint && isNeedStatusRedPoint) {
                        MMKV.defaultMMKV().encode(MMKVTag.BUD_NEIBOR_BOTH_NEW.name, true)
                    } else if (needRedPoint == 1
                        && isNeedFeedRedPoint
                        && !isNeedStatusRedPoint
                    ) {
                        MMKV.defaultMMKV().encode(MMKVTag.JUMP_FEED_TAB.name, true)
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread and dispatches on the event code. Each code is matched once through
     * the else-if chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        if (event.getCode() == EventbusUtils.OPEN_FRIEND_VIEW) {
            isEmojiMultiPersion = true
            type = 0
            // isShow flips at once instead of at the end of the animation, so a second event
            // during the 500ms slide starts a hide.
            if (isShow) {
                hideBudFriendList(500)
                isShow = false
            } else {
                showBudFriendList()
                isShow = true
            }

        } else if (event.getCode() == EventbusUtils.OPEN_EMOJI_SHARE_DIALOG) {

            showShareEmojiDialog(event.result as EmojiShare)

        }else if(event.code == EventbusUtils.MODELING_TAB_REDPOINT){
            checkModelingRedPoint()
        }
        else if (event.code == EventbusUtils.HIDE_BOTTOM_BAR) {
            setBottomVisible(View.GONE)
        } else if (event.code == EventbusUtils.IK_OPEN_FRIEND_VIEW) {
            type = 2
            if (isShow) {
                hideBudFriendList(500)
                isShow = false
            } else {
                showBudFriendList()
                isShow = true
            }
        } else if (event.code == EventbusUtils.ADD_SHARE_FRIEND) {
            // shareType defaults to "0" and filePath to FIRST_COVER_PNG. A null map or a wrong
            // cast throws inside the try and leaves both defaults in place. "0" goes to WeChat,
            // "1" goes to QQ, and any other value does nothing.
            val map: Map<String, Any?>? = CastUtils.cast(event.result)
            var filePath: String? = PathManager.FIRST_COVER_PNG
            var shareType: String? = "0"
            try {
                shareType = if (map!!.containsKey("shareType") && map["shareType"] != null) {
                    map["shareType"] as String?
                } else {
                    "0"
                }
                if (map.containsKey("filePath") && map["filePath"] != null) {
                    filePath = map["filePath"] as String?
                }
            } catch (e: Exception) {
            }
            assert(shareType != null)
            assert(filePath != null)
            if (shareType == "0") {
                onWechatActionClick(filePath!!)
            } else if (shareType == "1") {
                onQQActionClick(filePath!!)
            }
        } else if (event.code == EventbusUtils.UPDATE_FRIEND_LIST) {
            val `object` = event.result as String
            presenter.recordChose(`object`)
        } else if (event.code == EventbusUtils.LOAD_FIRST) {
            isEmojiMultiPersion = true
            val data = adapter!!.data
            val people: PeopleImage = data.get(adapter!!.position)
            val partner_uid = ExpressManager.paramPartnerUidKey()
            val params_partner_imageId = ExpressManager.paramImageJsonKey()

            // A friend with a uid and any nick other than the fixed literal gets a body map built
            // by FriendDiyManager. That map is posted on the UI thread through PostMapRunnable.
            if (people.uid != null && people.uid!!.length > 0 && people.nick != "\u5c0f\u9ed1") {

                FriendDiyManager.handlefriendDiyMap(
                    people,
                    object : HandleFriendDiyMapCallback {
                        override fun onHandleFriendDiyMap(bodyMap: Map<String, String>) {
                            runOnUiThread(PostMapRunnable(bodyMap))
                        }
                    })
            } else {
                // Without a usable friend, SELECT_FRIEND_NOTI carries the four partner keys with
                // empty values.
                val bodyMap: MutableMap<String, String> = HashMap()
                bodyMap[partner_uid] = ""
                bodyMap["partnerImageId"] = ""
                bodyMap["gender2"] = ""
                bodyMap[params_partner_imageId] = ""
                EventBus.getDefault()
                    .post(MessageEvent(null, EventbusUtils.SELECT_FRIEND_NOTI, bodyMap))
            }

        } else if (event.getCode() == EventbusUtils.SHARE_FRIEND_WECHAT) {
            // The map carries "peopleImage", "bitmap" and "color". The friend's headUrl is passed
            // in the userName slot, and nothing happens when peopleImage is missing.
            val map = event.result as Map<String, Any>
            val people = map["peopleImage"] as PeopleImage?
            val bitmap = map["bitmap"] as Bitmap?
            val backgroundColor = map["color"] as String?
            if (people != null) {
                val userName = people.headUrl
                val nick = people.nick
                val inviteCode = ProfileManager.getFriendShowId(people)
                presenter.openMiniProgram(
                    2, userName, nick, inviteCode,
                    people.uid, bitmap, "", backgroundColor
                )
            }
        } else if (event.code == EventbusUtils.SHARE_FRIEND_QQ) {
            // Uploads the bitmap first. On success, the uploaded file name is appended to the CDN
            // base to form the image URL for the QQ mini program. Loading is hidden on both
            // success and failure.
            showLoading()
            val map = event.result as Map<String, Any>
            val people = map["peopleImage"] as PeopleImage?
            val bitmap = map["bitmap"] as Bitmap?
            val backgroundColor = map["color"] as String?
            OSSUtils.uploadFileToOSS(this, bitmap, object : OSSUtils.OSSCallBack {
                override fun onSuccess(fileName: String) {
                    hideLoading()
                    val filePath = "https://cdn.example/" + fileName
                    assert(people != null)
                    val userName =
                        people!!.headUrl
                    val nick = people.nick
                    val inviteCode = ProfileManager.getFriendShowId(people)
                    presenter.openQQMiniProgram(
                        2,
                        userName,
                        nick,
                        inviteCode,
                        filePath,
                        backgroundColor
                    )
                }

                override fun onFailure(failMsg: String) {
                    hideLoading()
                }
            })


        } else if (event.getCode() == EventbusUtils.ADD_EMOJI_COIN) {
            // WXStatus is filled by the share click handlers in showShareEmojiDialog. A share id
            // of -1 means none is stored, and then no task is reported.
            val statuId = WXStatus.getShareId()
            val type_emoji = WXStatus.getEmojiType()
            if (statuId != -1) {
                presenter.reportTask(statuId, type_emoji)
            }
        } else if (event.code == EventbusUtils.GENDER_SELFIE_TAG) {
            // These three selfie events all fetch the people image and differ only in the callback
            // class passed.
            LogUtils.d("\u81ea\u52a8\u6e32\u67d3\u81ea\u62cd")
            presenter.getPeopleImage(SelfieIdSaveNotifyCallback(this))
        } else if (event.code == EventbusUtils.GENDER_SELFIE_SEX_SELECT) {
            presenter.getPeopleImage(SelfieIdSaveCallback(this))
        } else if (event.code == EventbusUtils.SPINE_FACE_CLOSE) {
            presenter.getPeopleImage(SelfieIdSaveOnlyCallback(this))
        } else if (event.code == EventbusUtils.REFILL_COBUDDY_MESSAGE_DATA) {
            // Both branches read presenter getters only for their side effects.
            presenter.redPointNums
        } else if (event.code == EventbusUtils.RELOAD_MYDIYRESOURCES) {
            presenter.preloadDiyListResources
        }


    }

    /**
     * Builds one callback for the four share targets and opens the dialog that matches the share
     * type. WeChat, QQ and download record WXStatus and analytics, show the progress dialog and
     * post ADD_EMOJI_COIN, which this activity handles by reporting the task. System share skips
     * the status, analytics and coin event.
     */
    private fun showShareEmojiDialog(emojiShare: EmojiShare) {
        val bitmap = emojiShare.bitmap
        val name = emojiShare.name
        val emojiId = emojiShare.id

        shareDialog = NormalProgressDialog.getNormalDialog(this)
        val callback = object : ShareEmojiCallback {
            override fun wechatShareClick() {
                WXStatus.setWxStatus(true, emojiId, emojiShare.emojiType)
                MobUtils.stickerShare(
                    this@MainActivity,
                    MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType,
                    name
                )
                if (shareDialog != null) {
                    shareDialog!!.show()
                }
                share(2, bitmap)
                EventBus.getDefault()
                    .post(MessageEvent<Any?>(null, EventbusUtils.ADD_EMOJI_COIN, null))
                recordShareEmoji()
            }

            override fun qqShareClick() {
                WXStatus.setWxStatus(true, emojiId, emojiShare.emojiType)
                MobUtils.stickerShare(
                    this@MainActivity,
                    MobUtils.UmengShareRecordType.QQ_TYPE.shareRecordType,
                    name
                )
                if (shareDialog != null) {
                    shareDialog!!.show()
                }
                share(0, bitmap)
                EventBus.getDefault()
                    .post(MessageEvent<Any?>(null, EventbusUtils.ADD_EMOJI_COIN, null))
                recordShareEmoji()
            }

            override fun systemShareClick() {
                share(3, bitmap)
                recordShareEmoji()
            }

            override fun downloadShareClick() {
                WXStatus.setWxStatus(true, emojiId, emojiShare.emojiType)
                MobUtils.stickerShare(
                    this@MainActivity, MobUtils.UmengShareRecordType.DOWNLOAD_TYPE.shareRecordType,
                    name
                )
                if (shareDialog != null) {
                    shareDialog!!.show()
                }
                showLoading()
                // The white fill is used only when transparency is off. If drawing it returns
                // null, the original bitmap is shared instead.
                val transparentBgEnable = SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", false)
                if (!transparentBgEnable) {
                    // Without transparent background, draw a white background behind the sticker
                    val bitmap1: Bitmap? = ImageUtil.drawBgToBitmap(Color.WHITE, bitmap)
                    if (bitmap1 != null) {
                        share(1, bitmap1)
                    } else {
                        share(1, bitmap)
                    }
                } else {
                    share(1, bitmap)
                }
                EventBus.getDefault()
                    .post(MessageEvent<Any?>(null, EventbusUtils.ADD_EMOJI_COIN, null))
                recordShareEmoji()
            }
        }
        // EMOJI and SELFIE require a bitmap. LiveDiaryType is skipped without one, and any other
        // type opens no dialog.
        if (emojiShare.shareEmojiType === ShareEmojiType.EMOJI) {
            assert(bitmap != null)
            ShareEmoijiDialog.show(this, bitmap!!, callback)
        } else if (emojiShare.shareEmojiType === ShareEmojiType.SELFIE) {
            assert(bitmap != null)
            ShareSelfieDialog.show(this, bitmap!!, callback)
        } else if (emojiShare.shareEmojiType === ShareEmojiType.LiveDiaryType) {
            if (bitmap != null) {
                LiveDiaryDialog.show(this, bitmap, emojiShare.extensionParam, callback)
            }
        }
    }

    /**
     * Saves the emoji to the recent list only when both static fields in EmojiSearchFragment hold
     * non-negative values.
     */
    private fun recordShareEmoji() {
        if (EmojiSearchFragment.type >= 0 && EmojiSearchFragment.emojiId >= 0) {
            presenter.recordRecently(EmojiSearchFragment.type, EmojiSearchFragment.emojiId)
        }
    }


    override fun requestDataFailed(msg: String?) {

    }

    override fun setAvatarUrlSuccess() {

    }

    override fun loadMoreEnd() {

    }

    /**
     * Mirrors WardrobeDataHelper's stored flag onto the modeling dot. When navController is null
     * or the tab bar is hidden, the dot keeps its current state.
     */
    private fun checkModelingRedPoint() {
        if(navController!=null){
            if (TabManager.isTabShown(navController!!)) {
                if (WardrobeDataHelper.getModelingTabRedpoint()) {
                    v_modeling_tab_red_point.visibility = View.VISIBLE
                } else {
                    v_modeling_tab_red_point.visibility = View.INVISIBLE
                }
            }
        }

    }

    /**
     * Loading is hidden first, because the download path shows it before calling this method.
     * Codes: 0 QQ and 1 album, both after storage permission; 2 WeChat with no permission request;
     * 3 system share after permission. Any other code is ignored.
     */
    private fun share(type: Int, bitmap: Bitmap?) {
        hideLoading()
        when (type) {
            0 -> {
                if (rxPermissions != null) {
                    rxPermissions
                        ?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ?.subscribe(object :
                            Consumer<Boolean> {
                            override fun accept(aBoolean: Boolean) {
                                if (aBoolean) {
                                    presenter.qqShareFriend(bitmap)
                                } else {
                                    // A denied permission shows a short toast and does not share.
                                    ToastUtils.showShort("\u6743\u9650\u88ab\u62d2\u7edd")
                                }
                            }
                        })
                }
            }
            1 -> {
                if (rxPermissions != null) {
                    rxPermissions
                        ?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ?.subscribe(
                            ShareToAlbumConsumer(
                                this,
                                bitmap
                            )
                        )
                }
            }
            2 -> {
                presenter.wechatShareFriends(bitmap)
            }
            3 -> {
                if (rxPermissions != null) {
                    rxPermissions
                        ?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ?.subscribe(
                            SystemShareConsumer(
                                this,
                                bitmap
                            )
                        )
                }
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter(this, this)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Pairs with onResume's startTimerTask.
     */
    override fun onPause() {
        super.onPause()
        presenter.recordOutScreenTime()
        presenter.stopTimerTask()

        // Merges the Spine and clothes error names. Either list may be null or empty. For example,
        // ["a"] and null give the path ["a"].
        val spineNameList = SpineErrorCollectionManager.getSpineErrors(ErrorType.SPINE_ERROR)
        val slotNameList = SpineErrorCollectionManager.getSpineErrors(ErrorType.CLOTHES_ERROR)

        val allErrorNameList: MutableList<String> = ArrayList()
        if (!CollectionUtils.isEmpty(spineNameList)) {
            allErrorNameList.addAll(spineNameList!!)
        }
        if (!CollectionUtils.isEmpty(slotNameList)) {
            allErrorNameList.addAll(slotNameList!!)
        }

        // A single SpineRenderError report, tagged with the current source version, is uploaded
        // only when at least one error name was collected.
        if (!CollectionUtils.sizeIsEmpty(allErrorNameList)) {
            val exceptionReportBean = ExceptionReportBean()
            exceptionReportBean.type = ExceptionReportBean.ExceptionType.SpineRenderError.ordinal
            exceptionReportBean.inUseSourceVersion =
                intArrayOf(ResourceUtils.sourceVersion)
            val desc = ExceptionReportBean.ExceptionDesc()
            desc.path = allErrorNameList

            exceptionReportBean.exceptionDesc = desc
            ExceptionReportManager.uploadExceptionToBackend(exceptionReportBean)
        }
    }

    /**
     * Selecting the item through the bar navigates by way of NavigationUI. The destination
     * listener then hides the bar for the profile page.
     */
    fun profileClicked() {
        bttm_nav.selectedItemId = R.id.profileFragment
    }

    /**
     * Ignored during a card animation. For type 0, position 0 only closes the card. A friend with
     * a uid and a nick other than the fixed literal is passed to FriendDiyManager with
     * BlockClickedCallback. Any other selection posts empty partner values and closes the card.
     * For type 2, the card closes and the chosen uid is recorded if it is not empty.
     */
    fun blockClicked() {
        if (isAnimationOn) return


        if (type == 0) {
            if (adapter!!.position != 0) {

                isEmojiMultiPersion = true
                val data = adapter!!.data
                val people: PeopleImage = data.get(adapter!!.position)
                val params_partner_imageId = ExpressManager.paramImageJsonKey()

                val partner_uid = ExpressManager.paramPartnerUidKey()
                if (people.uid != null && people.uid!!.length > 0 && people.nick != "\u5c0f\u9ed1") {
                    FriendDiyManager.handlefriendDiyMap(
                        people,
                        BlockClickedCallback(this, people)
                    )
                } else {
                    val bodyMap: MutableMap<String, String> = HashMap()
                    bodyMap[partner_uid] = ""
                    bodyMap["partnerImageId"] = ""
                    bodyMap["gender2"] = ""
                    bodyMap[params_partner_imageId] = ""
                    EventBus.getDefault()
                        .post(MessageEvent(null, EventbusUtils.SELECT_FRIEND_NOTI, bodyMap))
                    hideBudFriendList(500)
                }
            } else {
                hideBudFriendList(500)
            }
        } else if (type == 1) {
        } else if (type == 2) {
            hideBudFriendList(500)
            val position = adapter!!.position
            val peopleImage = adapter!!.data[position]
            if (!StringUtils.isEmpty(peopleImage.uid)) {
                presenter.recordChose(peopleImage.uid)
            }
        }
    }

    /**
     * An empty path is ignored. Otherwise it logs the add-friend analytics, uploads the file as
     * .png and opens the QQ mini program with the uploaded name. Loading is hidden here only on
     * failure.
     */
    override fun onQQActionClick(filePath: String) {
        if (filePath.length > 0) {
            MobUtils.addFriendRequest(
                this,
                MobUtils.UmengShareRecordType.QQ_TYPE.shareRecordType, "home_page"
            )
            showLoading()
            OSSUtils.uploadFileToOSS(this, filePath, ".png", object : OSSUtils.OSSCallBack {
                override fun onSuccess(fileName: String) {
                    presenter.openQQMiniProgram(
                        0,
                        fileName
                    )
                }

                override fun onFailure(failMsg: String) {
                    hideLoading()
                }
            })
        }
    }

    /**
     * Same flow as onQQActionClick for WeChat, but it also passes the local file path to the
     * presenter.
     */
    override fun onWechatActionClick(filePath: String) {
        if (filePath.length > 0) {
            MobUtils.addFriendRequest(
                this,
                MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType, "home_page"
            )
            showLoading()
            OSSUtils.uploadFileToOSS(
                this, filePath, ".png",
                object : OSSUtils.OSSCallBack {
                    override fun onSuccess(fileName: String) {
                        presenter.openMiniProgram(
                            0, fileName,
                            filePath
                        )
                    }

                    override fun onFailure(failMsg: String) {
                        hideLoading()
                    }
                })
        }
    }

    /**
     * Decodes the image at Constant.STATUS_PATH only after storage permission is granted.
     * BitmapFactory.decodeFile returns null if the file cannot be read.
     */
    private fun qqShare() {
        if (rxPermissions != null) {
            rxPermissions
                ?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ?.subscribe(object : Consumer<Boolean> {
                    override fun accept(aBoolean: Boolean) {
                        if (aBoolean) {
                            val bitmap =
                                BitmapFactory.decodeFile(Constant.STATUS_PATH)
                            presenter.qqShareFriend(bitmap)
                        } else {
                            ToastUtils.showShort("\u6743\u9650\u88ab\u62d2\u7edd")
                        }
                    }
                })
        }
    }

    /**
     * Unlike qqShare, no permission is requested before the WeChat share.
     */
    private fun wechatShare() {
        val bitmap =
            BitmapFactory.decodeFile(Constant.STATUS_PATH)
        presenter.wechatShareFriends(bitmap)
    }

    /**
     * The storage-permission result is handled by DownloadShareConsumer.
     */
    private fun downloadShare() {
        if (rxPermissions != null) {
            rxPermissions
                ?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ?.subscribe(DownloadShareConsumer(this))
        }
    }

    fun oniv_downloadClicked() {
        downloadShare()
    }

    fun oniv_share_card_qqClicked() {
        qqShare()
    }

    fun oniv_share_card_wechatClicked() {
        wechatShare()
    }

    /**
     * Confirming behaves the same as tapping the overlay behind the card.
     */
    fun onIvSureClicked() {
        blockClicked()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back press of a hold closes an open card, with no animation. The key
        // still goes to super, so normal back handling runs as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && isShow) {
            hideBudFriendList(0)
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * On the four tab pages the task moves to the background and the activity stays alive. Other
     * pages navigate up, and nothing happens if there is no current destination.
     */
    override fun onBackPressed() {
        if (navController?.currentDestination != null) {
            val id = navController?.currentDestination?.id
            if (id == R.id.buddyComicListFragment
                || id == R.id.cobuddyFragment
                || id == R.id.modelingFragment
                || id == R.id.BudNeighborParentFragment
            ) {
                moveTaskToBack(false)
            } else {
                navController?.navigateUp()
            }
        }
    }

    /**
     * Holds the activity directly and writes to its private adapter field, which is allowed
     * because this class is nested inside MainActivity.
     */
    class FriendListItemClickListener(
        private val mainActivity: MainActivity
    ) : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            mainActivity.adapter!!.position = position
            // The whole list is redrawn so that every row rebinds against the new selected
            // position.
            mainActivity.adapter!!.notifyDataSetChanged()
        }
    }


}
