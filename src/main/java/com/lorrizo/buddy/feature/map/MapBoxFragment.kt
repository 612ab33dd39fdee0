/*
 * Shows a Mapbox world map of people's status images and collectable egg items, and drives the
 * cards, animations and navigation around them. The presenter pushes data in through the render
 * methods. Each one downloads a bitmap, registers it as a style image named by the uid or item id,
 * and creates a symbol whose id keys worldStatusMap or findItemsMap, so a tapped icon can be
 * traced back to its data. When the camera comes to rest, the visible bounds go back to the
 * presenter, and the next round of render calls follows. The map, the style and both symbol
 * managers exist only after onMapReady and its style load, and a style change posted on EventBus
 * clears every symbol and image, rebuilds them on the new style and requests data again.
 */
package com.lorrizo.buddy.feature.map

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lijiankun24.shadowlayout.ShadowLayout
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.FriendPersonalStatus
import com.lorrizo.buddy.feature.mapstyle.MapStyleActivity
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.cobuddychat.CobuddyChatDataBean
import com.lorrizo.buddy.logicLayer.bean.rank.RankType
import com.lorrizo.buddy.logicLayer.bean.status.FriendStatusData
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.manager.live.LiveInfoHandleManager
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCarActionListener
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCardLayout
import com.lorrizo.buddy.uiLayer.core.utils.ClipboardUtils
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.gameView.GameRankActivity
import com.lorrizo.buddy.uiLayer.listener.AddCoinCallback
import com.lorrizo.buddy.uiLayer.listener.live.DownloadLiveZIpCallback
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.addFriend.BuddyAddFriendActivity
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.uiLayer.view.dialog.AddCoinDialog
import com.lorrizo.buddy.uiLayer.view.gamegroup.GameGroupActivity
import com.lorrizo.buddy.uiLayer.view.idsearch.IdSearchActivity
import com.lorrizo.buddy.uiLayer.view.profile.ProfileActivity
import com.lorrizo.buddy.uiLayer.view.status.StatusFriendConnectActivity
import com.tencent.mmkv.MMKV

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's MapBoxView and as the map-ready callback. Most view lookups go through
 * requireView(), so those calls assume the fragment still has its view when they run, including
 * inside download and animation callbacks that finish later.
 */
class MapBoxFragment : MvpFragment<MapBoxPresenter>(), MapBoxView, OnMapReadyCallback {

    /**
     * Back-click hook for a host; set through the setter below and otherwise left null.
     */
    private var mapBoxActionCallback: MapBoxActionCallback? = null
    fun setMapBoxActionCallback(mapBoxActionCallback: MapBoxActionCallback) {
        this.mapBoxActionCallback = mapBoxActionCallback
    }

    override fun createPresenter(): MapBoxPresenter {
        return MapBoxPresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_map_box
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers here and unregisters in onDestroy, so style and status events reach the
        // fragment for its whole life, even while its view is gone.
        EventBus.getDefault().register(this)

        activity?.let {
            // Mapbox.getInstance has to run before any MapView is inflated. onCreate comes before
            // view creation, which is why the access token is set up here rather than in
            // onViewCreated.
            Mapbox.getInstance(it, getString(R.string.mapbox_access_token))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The MapView needs onCreate with the saved state before getMapAsync. onMapReady then
        // fires asynchronously, so nothing in this method may touch mapboxMap.
        requireView()?.findViewById<MapView?>(R.id.map_view)?.onCreate(savedInstanceState)
        requireView()?.findViewById<MapView?>(R.id.map_view)?.getMapAsync(this)

    }

    /**
     * Sets up the shared top card for the map screen. It restores the defaults, hides the card
     * background, sets the map search bar background and shows the settings icon. It hides the
     * friend image with INVISIBLE, so its space in the layout is kept. It then wires each card
     * action to a destination.
     */
    private fun initMapTopbar() {
        requireView().findViewById<TopCardLayout>(R.id.top_mapbox_card_layout)?.setDefault()
        requireView().findViewById<TopCardLayout>(R.id.top_mapbox_card_layout)
            ?.updateCardBGHiden(true)
        requireView().findViewById<TopCardLayout>(R.id.top_mapbox_card_layout)
            ?.setSeachbarBgResource(R.drawable.search_bar_modelling_bg)
        requireView().findViewById<TopCardLayout>(R.id.top_mapbox_card_layout)
            ?.showIcon(TopCardLayout.IconType.SETTING)
        requireView().findViewById<TopCardLayout>(R.id.top_mapbox_card_layout)
            ?.topCardFriendImage()?.visibility = View.INVISIBLE

        requireView()
            .findViewById<TopCardLayout>(R.id.top_mapbox_card_layout)
            ?.setActionListener(object : TopCarActionListener {
                override fun onSearchBarClicked() {
                    mContext?.let {
                        it.startActivity(Intent(it, IdSearchActivity::class.java))
                    }
                }

                // The chat, coin and return actions do nothing on this screen.
                override fun onChatClicked() {
                }

                override fun onCoinClicked() {
                }

                override fun onPassportClicked() {
                    mContext?.let {
                        NavigationUtils.navigation(it, R.id.budCardSelectFragment)
                    }
                }

                override fun onReturnButtonClicked() {
                }

                override fun onGameGroupClicked() {
                    // An unset key yields an empty string, and that empty value is still passed as
                    // the extra.
                    val gameGroupUrl =
                        MMKV.defaultMMKV()
                            .decodeString(MMKVTag.HOME_PAGE_GAMEURL.name, "")
                    val intent = Intent(mContext, GameGroupActivity::class.java)
                    intent.putExtra("gameGroupUrl", gameGroupUrl)
                    startActivity(intent)
                }

                override fun onSettingClicked() {
                    mContext?.let {
                        val intent = Intent(it, MapStyleActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onFriendClicked() {
                    mContext?.let {
                        it.startActivity(Intent(it, BuddyAddFriendActivity::class.java))
                    }
                }

                // Clears two of the three flags that updateMapNew checks before opening the
                // profile. SPECIAL_HEAD_NEW is not touched here, so the dot can still show on the
                // next onStart if that flag stays true.
                override fun onSelfClicked() {
                    MMKV.defaultMMKV()
                        .encode(MMKVTag.COLLECTION3_MAINPAGE_REDPOINT.name, false)
                    MMKV.defaultMMKV()
                        .encode(MMKVTag.POINTNUM_NEW.name, false)
                    mContext?.let {
                        it.startActivity(Intent(it, ProfileActivity::class.java))
                    }
                }
            })

    }

    /**
     * Runs after onViewCreated, so all views exist, but the map may not be ready yet, which is why
     * nothing here uses mapboxMap. makeupStatusFragment must run before an emoji render reaches
     * captureStatusFragment. Otherwise the null-safe updateCaptureItem call does nothing and the
     * rendered own-status image is lost.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initMapTopbar()

        makeupStatusFragment()

        requireView().findViewById<LinearLayout?>(R.id.ll_map_top_set_status)?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    mContext?.let {
                        val intent = Intent(it, StatusWorldActivity::class.java)
                        startActivity(intent)
                    }
                }

            }
        )

        // The locate button is shown again by camera moves and hidden while a friend or egg card
        // is open.
        requireView().findViewById<ImageView?>(R.id.iv_map_my)
            ?.setOnClickListener(MyLocationClickListener(this))

        requireView().findViewById<ImageView?>(R.id.iv_egg_rank)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {

                    // Opens the ranking screen with the limited-event friend and world ranking
                    // types and a fixed comic id.
                    val intent = Intent(mContext, GameRankActivity::class.java)
                    intent.putExtra(
                        "rankingType",
                        RankType.LIMIT_EVENT_FRIEND.rankType
                    )
                    intent.putExtra(
                        "rankingWorldType",
                        RankType.LIMIT_EVENT_WORLD.rankType
                    )
                    intent.putExtra("rankingComicId", 1003)

                    startActivity(intent)
                }

            })


        requireView().findViewById<MapEggNumLayout?>(R.id.menl_map)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    mContext?.let {
                        val intent = Intent(it, EggAssetsActivity::class.java)
                        startActivity(intent)
                    }
                }

            })

        //更新头像
        setHeadUrl()

        mContext?.let {
            MobUtils.enterMap(it)
        }

    }

    /**
     * Shows the red dot on the self avatar when any one of the three MMKV flags is true. The
     * defaults differ: with no keys written the dot shows, because SPECIAL_HEAD_NEW defaults to
     * true. It is called from onStart, so returning from the profile screen checks the flags
     * again.
     */
    private fun updateMapNew() {
        val sharedRedPoint = MMKV.defaultMMKV()
            .decodeBool(MMKVTag.COLLECTION3_MAINPAGE_REDPOINT.name, false)
        val sharedHeadBgPoint =
            MMKV.defaultMMKV().decodeBool(MMKVTag.SPECIAL_HEAD_NEW.name, true)
        val sharedPointNum = MMKV.defaultMMKV()
            .decodeBool(MMKVTag.POINTNUM_NEW.name, false)
        if (sharedRedPoint || sharedHeadBgPoint || sharedPointNum) {
            requireView().findViewById<TopCardLayout>(R.id.top_mapbox_card_layout)
                ?.topSelfRedPoint()?.visibility = View.VISIBLE

        } else {
            requireView().findViewById<TopCardLayout>(R.id.top_mapbox_card_layout)
                ?.topSelfRedPoint()?.visibility = View.INVISIBLE

        }
    }

    /**
     * Uids that already have a status symbol or a download in progress, including the own uid. The
     * list is checked before each download so a person is not fetched twice, and it drives image
     * removal when the style changes.
     */
    private var statusUidList = mutableListOf<String>()
    /**
     * Maps a Mapbox symbol id to the world status it displays. Entries are added when symbols are
     * created and cleared all at once on a style change. Because the field is internal, other
     * classes in the module can read it.
     */
    internal var worldStatusMap: MutableMap<Long, WorldMapStatus.WorldStatus> = mutableMapOf()
    private var findItemsIdList: MutableList<String> = mutableListOf()//不用反复下载
    /**
     * Same lookup for egg items, from symbol id to FindItem. preloadEggImage checks it before
     * loading anything.
     */
    internal var findItemsMap: MutableMap<Long, WorldMapStatus.FindItem> = mutableMapOf()
    /**
     * Own coordinates, written by renderDefaultLbsInfo and by the status-set event. A value of 0.0
     * in either field counts as unknown and blocks placing or flying to the own symbol.
     */
    internal var myLbsInfo: GetWorldMapStatus.LbsInfo = GetWorldMapStatus.LbsInfo()
    /**
     * Adds symbols for new world statuses. When needRemove is 1, it first deletes symbols whose
     * uid is missing from the incoming list. Example: symbols exist for A, B and C and the list
     * holds A and C. B's symbol and style image are removed and B leaves statusUidList, so if B
     * comes back later its image is downloaded again. A and C are skipped in the add loop because
     * they are still listed.
     */
    override fun renderWorldStatus(
        worldStatuses: MutableList<WorldMapStatus.WorldStatus>,
        zoomLevel: Double,
        needRemove: Int
    ) {
        // A sorted copy set by LatComparator decides the order in which downloads start; the
        // incoming list itself is not reordered.
        val sortWorldStatuses = worldStatuses.toMutableList().sortedWith(LatComparator)

        if (needRemove == 1) {
            //节点减少
            val idList = mutableListOf<String>()
            sortWorldStatuses.forEach {
                if (it.uid.isNotEmpty()) {
                    idList.add(it.uid)
                }
            }
            // Uses an explicit iterator because elements are removed while walking the list. Only
            // symbols in worldSymbol are checked, and the own symbol is never added to that list,
            // so this pass cannot delete it.
            val iterator: MutableIterator<Symbol?> = worldSymbol?.iterator()!!
            while (iterator.hasNext()) {
                var next = iterator.next()
                val symbolId = next?.id
                val worldStatus = worldStatusMap[symbolId]
                worldStatus?.let {
                    val uid = worldStatus.uid
                    if (!idList.contains(uid)) {
                        symbolManager?.delete(next)
                        mapboxStyle?.removeImage(uid)
                        iterator.remove()
                        statusUidList.remove(uid)
                    }
                }
            }
            requestZoomLevel = zoomLevel
        }

        for (i in sortWorldStatuses.indices) {
            val worldStatus = sortWorldStatuses.get(i)
            val uid = worldStatus.uid
            val statusUrl = worldStatus.statusUrl
            // An entry without an image URL or a uid cannot become a symbol, because the uid
            // doubles as the style image name.
            if (statusUrl == null || statusUrl.isEmpty()) {
                continue
            }
            if (uid.isEmpty()) {
                continue
            }
            if (statusUidList.contains(uid)) {
                continue
            }
            // The uid is marked before the download finishes, so a second render arriving during
            // the download does not start a duplicate fetch.
            statusUidList.add(uid)
            BitmapDownloadUtils.getBitmapFromUrlOverSize(
                mContext!!,
                worldStatus.statusUrl,
                oversizeWidth,
                object : GetBitmapCallback {
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        // If the style has not produced the symbol managers yet, the uid is
                        // unmarked so a later render tries it again instead of treating it as
                        // placed.
                        if (symbolManager == null) {
                            statusUidList.remove(uid)
                            return
                        }
                        // withIconImage(uid) below refers to this image by name.
                        // ICON_ANCHOR_BOTTOM puts the icon's bottom edge on the coordinate, so the
                        // picture stands above the point. A missing lbsInfo places the icon at
                        // 0.0, 0.0.
                        mapboxStyle?.addImage(uid, bitmap!!)
                        symbolManager?.let {
                            val symbol = it.create(
                                SymbolOptions()
                                    .withLatLng(
                                        LatLng(
                                            worldStatus.lbsInfo?.latitude ?: 0.0,
                                            worldStatus.lbsInfo?.longitude ?: 0.0
                                        )
                                    )
                                    .withIconImage(uid)
                                    .withIconAnchor(Property.ICON_ANCHOR_BOTTOM)
                                    .withIconSize(1.0f)
                            )
                            // A symbol id exists only after create, so the status is keyed here.
                            // The symbol joins worldSymbol so later removal passes can find it.
                            worldStatusMap.put(symbol.id, worldStatus)
                            worldSymbol?.add(symbol)
                        }
                    }
                })
        }
    }




    /**
     * Sets the starting camera and the own status symbol. The camera jumps without animation to
     * the given point at zoom 4.5, even when myUid is empty, and only then does the method return
     * early. With a status URL, the own image is downloaded and placed. Without one, a non-null
     * emoji is downloaded instead, and the capture fragment's callback later places the own symbol
     * from the rendered result.
     */
    @SuppressLint("LogNotTimber")
    override fun renderDefaultLbsInfo(
        lbsInfo: GetWorldMapStatus.LbsInfo,
        statusUrl: String,
        myUid: String,
        message: String,
        emoji: Emoji.EmojiListBean?,
        myWorldMapStatus: WorldMapStatus.WorldStatus?
    ) {

        //移动到指定坐标

        var lngLat = LatLng(lbsInfo.latitude ?: 0.0, lbsInfo.longitude ?: 0.0)
        var position: CameraPosition =
            CameraPosition.Builder().target(lngLat).zoom(4.5).build()
        // Uses mapboxMap directly, so this method must not run before onMapReady has assigned it.
        mapboxMap.cameraPosition = position

        if (myWorldMapStatus != null) {
            myWorldStatus = myWorldMapStatus
        }

        if (myUid.isEmpty()) {
            return
        }
        val myLngLat = LatLng(lbsInfo.latitude ?: 0.0, lbsInfo.longitude ?: 0.0)
        myLbsInfo.latitude = lbsInfo.latitude
        myLbsInfo.longitude = lbsInfo.longitude

        if (statusUrl.isNotEmpty()) {
            BitmapDownloadUtils.getBitmapFromUrlOverSize(
                mContext!!,
                statusUrl,
                oversizeWidth,
                object : GetBitmapCallback {
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        mapboxStyle?.addImage(myUid, bitmap!!)
                        symbolManager?.let {
                            mySymbol = it.create(
                                SymbolOptions()
                                    .withLatLng(
                                        myLngLat
                                    )
                                    .withIconImage(myUid)
                                    .withIconAnchor(Property.ICON_ANCHOR_BOTTOM)
                                    .withIconSize(1.0f)
                            )
                            // When no own status was given, a placeholder holding only the uid is
                            // stored, so the own symbol id still maps to a status.
                            if (myWorldMapStatus != null) {
                                worldStatusMap.put(mySymbol!!.id, myWorldMapStatus)
                            } else {
                                val worldStatus = WorldMapStatus.WorldStatus()
                                worldStatus.uid = myUid
                                worldStatusMap.put(mySymbol!!.id, worldStatus)
                            }
                        }
                    }
                })
            // Added right away rather than in the callback, so renderWorldStatus skips this uid
            // while the image downloads. If the uid equals the Realm user id, the capture callback
            // also skips placing a second own symbol.
            statusUidList.add(myUid)
        } else {
            if (emoji != null) {
                downloadEmoji(emoji)
            }
        }
    }

    /**
     * Needs mapboxMap to be assigned, so it is called from onMapReady after the assignment.
     */
    private fun initMapboxMapListeners() {
        mapboxMap.addOnCameraMoveStartedListener(object : MapboxMap.OnCameraMoveStartedListener {
            // Indexed by reason minus 1, which matches the camera-move reason constants: gesture
            // is 1, developer animation 2 and API animation 3.
            private val REASONS = arrayOf(
                "REASON_API_GESTURE",
                "REASON_DEVELOPER_ANIMATION",
                "REASON_API_ANIMATION"
            )

            // Any camera move closes the friend card, the egg card and the message bubble, and
            // brings back the locate and top-right controls. It also resets the selected egg, the
            // selected person and the own symbol to icon size 1.0, the size every symbol is
            // created with. The selected person additionally gets sort key 1.0.
            override fun onCameraMoveStarted(reason: Int) {
                LogUtils.d("onCameraMoveStarted: " + REASONS[reason - 1])
                requireView().findViewById<ImageView?>(R.id.iv_map_my)?.visibility = View.VISIBLE
                requireView().findViewById<MapFriendBottomLayout?>(R.id.mfbl_friend)?.visibility =
                    View.INVISIBLE
                requireView().findViewById<MapEggBottomLayout?>(R.id.mebl_egg)?.visibility =
                    View.INVISIBLE
                requireView().findViewById<TextView?>(R.id.tv_map_message)?.visibility =
                    View.INVISIBLE
                requireView().findViewById<ShadowLayout?>(R.id.sl_map_message)?.visibility =
                    View.INVISIBLE
                requireView().findViewById<ImageView?>(R.id.iv_map_triangle_down)?.visibility =
                    View.INVISIBLE
                requireView().findViewById<ConstraintLayout?>(R.id.csl_map_top_right)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView?>(R.id.tv_egg_animation)?.visibility =
                    View.INVISIBLE

                nowEggSymbol?.let {
                    it.iconSize = 1.0f
                    eggSymbolManager?.update(it)
                }

                nowHumanSymbol?.let {
                    it.iconSize = 1.0f
                    it.symbolSortKey = 1.0f
                    symbolManager?.update(it)
                }

                mySymbol?.let {
                    it.iconSize = 1.0f
                    symbolManager?.update(it)
                }
            }
        })
        // These listeners are referenced without construction, so they are single objects shared
        // by every instance of this fragment.
        mapboxMap.addOnCameraMoveListener(CameraMoveListener)
        mapboxMap.addOnCameraMoveCancelListener(CameraMoveCanceledListener)
        mapboxMap.addOnCameraIdleListener(object : MapboxMap.OnCameraIdleListener {
            // Each time the camera settles, the visible bounds go to the presenter. North and west
            // form the left-top corner, south and east the right-bottom corner, and the zoom and
            // the grid points from MapToolsManager.getDivideLattice are added. The second argument
            // is false here, while onMapReady and the style reload send an empty area with true.
            // nowZoomLevel is updated here, and animateToLocation later saves it as the level to
            // return to.
            override fun onCameraIdle() {
                LogUtils.d("onCameraIdle")

                val zoomLevel = mapboxMap.cameraPosition.zoom
                nowZoomLevel = zoomLevel
                LogUtils.d("zoomLevel=$zoomLevel")
                if (!Constant.RELEASE) {
                    ToastUtils.showShort("zoomlevel= $zoomLevel")
                }

                var latLngBounds = mapboxMap.projection.visibleRegion.latLngBounds
                var areaInfo = MapBoxAreaInfo()
                areaInfo.leftTopLat = latLngBounds.latNorth
                areaInfo.leftTopLon = latLngBounds.lonWest

                areaInfo.rightBottomLat = latLngBounds.latSouth
                areaInfo.rightBottomLon = latLngBounds.lonEast
                areaInfo.zoomLevel = zoomLevel
                areaInfo.points = MapToolsManager.getDivideLattice(mapboxMap)
                LogUtils.d(areaInfo)
                presenter?.getWorldMapStatus(areaInfo, false)
            }
        })

        // In non-release builds, a tap copies "latitude, longitude" to the clipboard and toasts
        // it. Returning false leaves the click unconsumed, so other map click handling still
        // receives it.
        mapboxMap.addOnMapClickListener(object : MapboxMap.OnMapClickListener {
            override fun onMapClick(point: LatLng): Boolean {
                if (!Constant.RELEASE) {
                    var latlon = point.latitude.toString() + ", " + point.longitude
                    ToastUtils.showShort(latlon + " 已复制到剪贴板")
                    mContext?.let {
                        ClipboardUtils.copyToClipboard(it, "latlon", latlon)
                    }
                }
                return false
            }
        })

    }


    /**
     * Must be attached again whenever symbolManager is replaced, as happens after a style change.
     */
    private fun initHumanSymbolClickListener() {
        symbolManager?.addClickListener(HumanSymbolClickListener(this))
    }

    /**
     * Egg symbols created by renderFindItems and walked by its removal pass.
     */
    private var findItemSymbols: MutableList<Symbol> = mutableListOf()
    /**
     * Status symbols created by renderWorldStatus and walked by its removal pass. The own symbol
     * is held separately in mySymbol.
     */
    private var worldSymbol: MutableList<Symbol> = mutableListOf()
    private var requestZoomLevel = 0.0
    /**
     * Zoom of the last camera idle; it stays 0.0 until the first idle.
     */
    private var nowZoomLevel = 0.0
    /**
     * Mirrors renderWorldStatus for egg items, using the egg symbol manager and
     * findItemOverSizeWidth. When eggNeedRemove is 1, egg symbols whose id is missing from the new
     * list are deleted, along with their style image and their id record. Unlike the status path,
     * this method does not sort the items, and it records the id only after the download is
     * scheduled.
     */
    override fun renderFindItems(findItems: MutableList<WorldMapStatus.FindItem>, eggNeedRemove: Int) {
        if (eggNeedRemove == 1) {
            //节点减少
            val idList = mutableListOf<String>()
            findItems.forEach {
                if (it.id.isNotEmpty()) {
                    idList.add(it.id)
                }
            }
            val iterator: MutableIterator<Symbol?> = findItemSymbols?.iterator()!!
            while (iterator.hasNext()) {
                var next = iterator.next()
                val symbolId = next?.id
                val findItem = findItemsMap[symbolId]
                findItem?.let {
                    val id = findItem.id
                    if (!idList.contains(id)) {
                        eggSymbolManager?.delete(next)
                        mapboxStyle?.removeImage(id)
                        iterator.remove()
                        findItemsIdList.remove(id)
                    }
                }
            }

        }

        for (i in findItems.indices) {
            val findItem = findItems.get(i)
            var findId = findItem.id
            // An item needs both an image URL and an id, because the id is the style image name.
            if (findItem.url == null || findItem.url!!.isEmpty()) {
                continue
            }
            if (findId.isEmpty()) {
                continue
            }

            if (findItemsIdList.contains(findId)) {
                continue
            }
            BitmapDownloadUtils.getBitmapFromUrlOverSize(
                mContext!!,
                findItem.url,
                findItemOverSizeWidth, object : GetBitmapCallback {
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        mapboxStyle?.addImage(findId, bitmap!!)
                        eggSymbolManager?.let {
                            val symbol = it.create(
                                SymbolOptions()
                                    .withLatLng(
                                        LatLng(
                                            findItem.lbsInfo?.latitude ?: 0.0,
                                            findItem.lbsInfo?.longitude ?: 0.0
                                        )
                                    )
                                    .withIconImage(findId)
                                    .withIconAnchor(Property.ICON_ANCHOR_BOTTOM)
                                    .withIconSize(1.0f)
                            )
                            findItemsMap.put(symbol.id, findItem)
                            findItemSymbols.add(symbol)
                        }
                    }
                })
            // Once recorded, the contains check above makes later renders skip this id until a
            // removal pass drops it.
            findItemsIdList.add(findId)
        }
    }

    /**
     * Removes the selected egg symbol and the style image named eggId, then plays the pick-up
     * sequence. Timing: the shake is eight 100 ms swings to ±25 degrees, 800 ms in all. Then comes
     * 1500 ms of rising 10 dp and settling back, while the image and the "+eggNum" label fade over
     * the first 1000 ms. The coin dialog opens with addCoin after about 2.3 s.
     */
    override fun pickUpEggSuccess(eggId: String, addCoin: Int, eggNum: Int) {
        nowEggSymbol?.let {
            eggSymbolManager?.delete(it)
            mapboxStyle?.removeImage(eggId)
        }

        //连接成功之后 一上来就显示成功的图标 ui
        requireView().findViewById<MapEggBottomLayout?>(R.id.mebl_egg)
            ?.showPickUpSuccessUI()
        // The counter is changed through addLocalEgg here. renderEggNum is the method that sets a
        // whole new bean.
        requireView().findViewById<MapEggNumLayout?>(R.id.menl_map)
            ?.addLocalEgg(eggNum)

        // The label shows eggNum, while addCoin goes to the dialog at the end. Both views are
        // reset to visible and fully opaque because the previous run left them invisible and faded
        // out.
        requireView().findViewById<TextView?>(R.id.tv_egg_animation).let { textView ->
            textView?.text = "+" + eggNum.toString()
            textView?.visibility = View.VISIBLE
            textView?.alpha = 1.0f

            requireView().findViewById<ImageView?>(R.id.iv_egg_animation)?.apply {
                visibility = View.VISIBLE
                alpha = 1.0f
            }

            //摇摆
            val shakeAnimate = ObjectAnimator.ofFloat(
                requireView().findViewById<ImageView?>(R.id.iv_egg_animation), "rotation",
                0f, -25f, 0f, 25f,
                0f, -25f, 0f, 25f, 0f
            )
            shakeAnimate.duration = 800

            //飞离消失
            val flyUpAnimate = ObjectAnimator.ofFloat(
                requireView().findViewById<ImageView?>(R.id.iv_egg_animation),
                "translationY",
                0f, -ConvertUtils.dp2px(10f).toFloat(), 0f
            )
            flyUpAnimate.duration = 1500

            //ui 消失
            val viewHideAnimate = ObjectAnimator.ofFloat(
                requireView().findViewById<ImageView?>(R.id.iv_egg_animation), "alpha",
                1f, 0f
            )
            viewHideAnimate.duration = 1000
            val uiHideAnimate = ObjectAnimator.ofFloat(
                requireView().findViewById<TextView?>(R.id.tv_egg_animation),
                "alpha", 1f, 0f
            )
            uiHideAnimate.duration = 1000

            // The rise and both fades start together only after the shake, because
            // playSequentially runs the shake first and then this set.
            val parabolicAndHideAndAlphaSet = AnimatorSet()
            parabolicAndHideAndAlphaSet.playTogether(
                flyUpAnimate,
                viewHideAnimate,
                uiHideAnimate
            )

            //摇晃 ，然后 消失
            val shakeAnimateSet = AnimatorSet()
            shakeAnimateSet.playSequentially(shakeAnimate, parabolicAndHideAndAlphaSet)

            shakeAnimateSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }

                // Hides both views again and opens the coin dialog. The context is cast to
                // AppCompatActivity, so the fragment has to be hosted by one.
                override fun onAnimationEnd(animation: Animator?) {
                    requireView().findViewById<ImageView?>(R.id.iv_egg_animation)
                        ?.visibility = View.INVISIBLE
                    requireView().findViewById<TextView?>(R.id.tv_egg_animation)?.visibility =
                        View.INVISIBLE

                    mContext?.let {
                        AddCoinDialog.getAddCoinDialog(
                            it as AppCompatActivity,
                            "银行动账消息",
                            "你有一笔新的收入",
                            addCoin,
                            PickUpCoinCallback()
                        )
                    }
                    shakeAnimateSet.removeListener(this)
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
            // Setting the interpolator on the set applies it to every child animator, so the
            // swings, the rise and the fades all run at constant speed.
            shakeAnimateSet.interpolator = LinearInterpolator()
            shakeAnimateSet.start()
        }
    }

    /**
     * Passed to the coin dialog; neither action does anything here.
     */
    inner class PickUpCoinCallback : AddCoinCallback {
        override fun onOKclicked() {

        }

        fun onCloseCallback() {

        }
    }

    override fun showPickUpEggLoading() {
        requireView().findViewById<MapEggBottomLayout?>(R.id.mebl_egg)
            ?.showConnectLoading()
    }

    override fun hidePickUpEggLoading() {
        requireView().findViewById<MapEggBottomLayout>(R.id.mebl_egg)
            .hideConnectLoading()
    }

    /**
     * Replaces the egg counter's data with a fresh bean that carries only eggNum.
     */
    override fun renderEggNum(eggNum: Int) {
        var bean = MapEggNumLayout.MapEggBean()
        bean.eggNum = eggNum

        requireView().findViewById<MapEggNumLayout?>(R.id.menl_map)?.setMapEggBean(bean)
    }

    /**
     * Loads the egg's image into the animation view ahead of a pick-up, so pickUpEggSuccess has a
     * picture to shake. A symbol id that is not in findItemsMap does nothing.
     */
    override fun preloadEggImage(eggId: String, symbolId: Long) {
        val findItem = findItemsMap[symbolId]
        if (!findItemsMap.containsKey(symbolId)) {
            return
        }
        findItem?.let {
            //去做预加载
            val findItemImageUrl = findItem.url
            mContext?.let {
                Glide.with(it)
                    .load(findItemImageUrl)
                    .into(requireView().findViewById<ImageView?>(R.id.iv_egg_animation))
            }
        }

    }


    /**
     * Loads the user's head image from the local Realm record into the status button. headUrl is
     * copied into a local before the helper is closed, so Glide receives only the string.
     */
    private fun setHeadUrl() {
        var realmHelper = RealmHelper()

        val lastPeopleImage = realmHelper.getLastPeopleImage()
        var headUrl = lastPeopleImage.headUrl
        realmHelper.close()
        mContext?.let {
            Glide.with(it)
                .load(headUrl)
                .dontAnimate()
                .into(requireView().findViewById<CircleImageView?>(R.id.iv_map_top_set_status_icon))
        }
    }

    /**
     * Builds the payload for the friend-connect screen from the card data. The status and user
     * info go as Gson JSON in friendStatusData, the chat bean with connectType 0 goes in
     * cobuddyChatDataBean, and ismap is set to true. The card's loading indicator is hidden first,
     * whether or not a context is available.
     */
    internal fun navigateToConnectPage(statusFriendBottomData: MapFriendBottomLayout.StatusFriendBottomData) {
        //开始去连接
        requireView().findViewById<MapFriendBottomLayout?>(R.id.mfbl_friend)?.hideConnectLoading()
        mContext?.let {

            var friendPersonalStatus = FriendPersonalStatus()
            friendPersonalStatus.uid = statusFriendBottomData.uid
            friendPersonalStatus.nick = statusFriendBottomData.name
            friendPersonalStatus.message = statusFriendBottomData.message
            friendPersonalStatus.postTime = statusFriendBottomData.timeToast
            friendPersonalStatus.smallBgUrl = statusFriendBottomData.mapUrl

            val cobuddyChatDataBean = CobuddyChatDataBean()
            cobuddyChatDataBean.friendUid = friendPersonalStatus.uid
            cobuddyChatDataBean.friendName = friendPersonalStatus.nick
            cobuddyChatDataBean.connectType = 0

            val intent = Intent(it, StatusFriendConnectActivity::class.java)
            val personalInfo = UserInfo.PersonalInfo()
            personalInfo.nick = friendPersonalStatus.nick

            val recentBg = FriendStatusData()
            recentBg.personalStatus = friendPersonalStatus
            recentBg.personalInfo = personalInfo
            recentBg.statusUrl = statusFriendBottomData.statusLocalUrl

            intent.putExtra("friendStatusData", GsonUtils.toJson(recentBg))
            intent.putExtra("cobuddyChatDataBean", GsonUtils.toJson(cobuddyChatDataBean))
            intent.putExtra("ismap", true)

            it.startActivity(intent)
        }
    }

    /**
     * Fills the friend card from a status. Only statuses with an image, or the own status, are
     * handled. Other users get feedButton 1, while the own status keeps the bean's default. The
     * card shows only when both head URL and nick are set, and the message bubble only for a
     * non-empty message.
     */
    internal fun renderUserData(worldStatus: WorldMapStatus.WorldStatus) {
        val uid = worldStatus.uid
        val userId = RealmManager.getUserId()
        if (worldStatus.statusUrl.isNotEmpty() || uid == userId) {
            val bottomData = MapFriendBottomLayout.StatusFriendBottomData()
            bottomData.headUrl = worldStatus.headUrl
            bottomData.name = worldStatus.nick
            bottomData.timeToast = worldStatus.postTime
            bottomData.uid = worldStatus.uid
            bottomData.statusUrl = worldStatus.statusUrl
            bottomData.message = worldStatus.message
            bottomData.intro = worldStatus.intro
            bottomData.realLocation = worldStatus.realLocation
            //别人的状态才显示投喂按钮
            if (uid != userId) {
                bottomData.feedButton = 1
            }
            requireView().findViewById<MapFriendBottomLayout?>(R.id.mfbl_friend)
                ?.setStatusFriendBottomData(bottomData, FriendBottomCallback(this, bottomData))

            if (worldStatus.headUrl.isNotEmpty() && worldStatus.nick.isNotEmpty()) {
                requireView().findViewById<MapFriendBottomLayout?>(R.id.mfbl_friend)?.visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView?>(R.id.iv_map_my)?.visibility = View.INVISIBLE
                requireView().findViewById<ConstraintLayout?>(R.id.csl_map_top_right)?.visibility =
                    View.INVISIBLE
            }

            if (worldStatus.message.isNotEmpty()) {
                requireView().findViewById<TextView?>(R.id.tv_map_message)?.visibility =
                    View.VISIBLE
                requireView().findViewById<ShadowLayout?>(R.id.sl_map_message)?.visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView?>(R.id.iv_map_triangle_down)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView?>(R.id.tv_map_message)?.text =
                    worldStatus.message
            }
        }
    }

    /**
     * Fills and shows the egg card for an egg with a non-empty URL. Connecting with a non-empty id
     * asks the presenter to pick up that egg along with its symbol id. Closing hides the card and
     * restores the camera saved by animateToLocation.
     */
    internal fun renderEggData(findItem: WorldMapStatus.FindItem, symbolId: Long) {
        if (findItem.url.isNotEmpty()) {
            val eggData = MapEggBottomLayout.StatusEggBottomData()
            eggData.id = findItem.id
            eggData.description = findItem.desc
            eggData.headUrl = findItem.url
            eggData.name = findItem.name
            eggData.isSpecial = findItem.isSpecial
            requireView().findViewById<MapEggBottomLayout?>(R.id.mebl_egg)
                ?.setStatusEggBottomData(eggData, object : MapEggBottomLayout.StatusEggBottomCallback {
                    override fun onConnectCallback(id: String) {
                        if (id.isNotEmpty()) {
                            presenter.pickUpEggTask(id, symbolId)
                        }
                    }

                    override fun onCloseCallback() {
                        requireView().findViewById<ImageView?>(R.id.iv_map_my)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<MapEggBottomLayout?>(R.id.mebl_egg)?.visibility =
                            View.INVISIBLE
                        requireView().findViewById<TextView?>(R.id.tv_map_message)?.visibility =
                            View.INVISIBLE
                        requireView().findViewById<ShadowLayout?>(R.id.sl_map_message)?.visibility =
                            View.INVISIBLE
                        requireView().findViewById<ImageView?>(R.id.iv_map_triangle_down)?.visibility =
                            View.INVISIBLE
                        requireView().findViewById<ConstraintLayout?>(R.id.csl_map_top_right)?.visibility =
                            View.VISIBLE

                        //回到放大之前的位置
                        if (beforeZoomLatlLng != null) {
                            // The saved zoom is used, or 4.5 when none was saved. Example: the
                            // camera is idle at zoom 6.0 and animateToLocation flies to an egg at
                            // 14.6, saving the egg's point and 6.0. Closing then zooms out to 6.0
                            // over that egg within 1000 ms. A saved point with latitude or
                            // longitude exactly 0.0 is not restored.
                            val latitude = beforeZoomLatlLng?.latitude ?: 0.0
                            val longitude = beforeZoomLatlLng?.longitude ?: 0.0
                            val zoomLevel = if (beforeZoomLevel == 0.0) 4.5 else beforeZoomLevel
                            if (latitude != 0.0 && longitude != 0.0) {
                                animateToLocation(
                                    latitude,
                                    longitude,
                                    zoomLevel,
                                    1000,
                                    object : MapboxMap.CancelableCallback {
                                        override fun onCancel() {
                                        }

                                        override fun onFinish() {
                                        }
                                    }
                                )
                            }
                        }
                    }

                    override fun onHeadCallback(id: String) {
                    }
                })
            requireView().findViewById<MapEggBottomLayout?>(R.id.mebl_egg)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView?>(R.id.iv_map_my)?.visibility = View.INVISIBLE
            requireView().findViewById<ConstraintLayout?>(R.id.csl_map_top_right)?.visibility =
                View.INVISIBLE
        }
    }

    /**
     * Flies the camera to the point, by default at zoom 14.6 over 1500 ms. It saves the new target
     * together with the zoom of the last idle, which is read before the animation's own idle event
     * can change nowZoomLevel. The egg card's close action returns to this state.
     */
    internal fun animateToLocation(
        latitude: Double,
        longtitude: Double,
        zoomLevel: Double = 14.6,
        duration: Int = 1500,
        cancelableCallback: MapboxMap.CancelableCallback?
    ) {
        val latLng = LatLng(latitude, longtitude)
        val position = CameraPosition.Builder().target(latLng).zoom(zoomLevel).build()
        mapboxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(position),
            duration,
            cancelableCallback
        )
        beforeZoomLatlLng = latLng
        beforeZoomLevel = nowZoomLevel
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle callback is forwarded to the MapView, which Mapbox needs in order to
        // manage rendering and its resources.
        requireView().findViewById<MapView?>(R.id.map_view)?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // onStart also rechecks the red dot, so flags changed on other screens show up on return.
        requireView().findViewById<MapView?>(R.id.map_view)?.onStart()

        updateMapNew()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView?>(R.id.map_view)?.onPause()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<MapView?>(R.id.map_view)?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        requireView().findViewById<MapView?>(R.id.map_view)?.onLowMemory()
    }

    /**
     * map 的释放
     */
    override
    /**
     * Drops the style reference so late download callbacks skip their addImage calls, then
     * destroys the MapView.
     */
    fun onDestroyView() {
        super.onDestroyView()
        mapboxStyle = null
        requireView().findViewById<MapView?>(R.id.map_view)?.onDestroy()
    }

    /**
     * Uses view?. rather than requireView(), so a save without a view does nothing instead of
     * throwing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState!!)
        view?.findViewById<MapView?>(R.id.map_view)?.onSaveInstanceState(outState!!)
    }

    /**
     * Assigned in onMapReady; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mapboxMap: MapboxMap

    /**
     * Turns off attribution, logo and rotation, requests initial data with an empty area and true,
     * then loads the saved custom style, or the outdoors style when the saved value is empty.
     * Everything that needs a Style is created in onStyleLoaded: mapboxStyle, both symbol managers
     * and their click listeners. Render calls that arrive earlier find these null.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mapboxMap.uiSettings.isAttributionEnabled = false
        mapboxMap.uiSettings.isLogoEnabled = false

        var areaInfo = MapBoxAreaInfo()

        presenter?.getWorldMapStatus(areaInfo, true)

        this.mapboxMap = mapboxMap
        mapboxMap.uiSettings.isRotateGesturesEnabled = false
        initMapboxMapListeners()

        val mapUrl = MapStyleLocalManager.getCustomLocalMapStyleUrl()
        mapboxMap.setStyle(
            mapUrl.ifEmpty { Style.OUTDOORS },
            object : Style.OnStyleLoaded {
                override fun onStyleLoaded(style: Style) {
                    setMapCNStyle(style)
                    val localizationPlugin =
                        LocalizationPlugin(
                            requireView().findViewById<MapView?>(R.id.map_view)!!,
                            mapboxMap,
                            style
                        )

                    try {
                        localizationPlugin.matchMapLanguageWithDeviceDefault()
                    } catch (exception: RuntimeException) {
                        // 匹配失败时保留地图默认语言
                    }

                    mapboxStyle = style
                    // The egg manager is created first. Its layer id is passed as the layer to sit
                    // below, which puts the people layer beneath it, so eggs draw on top of status
                    // images. Both managers allow overlap and ignore placement, so no icon is
                    // hidden by colliding with another.
                    eggSymbolManager = SymbolManager(
                        requireView().findViewById<MapView?>(R.id.map_view)!!,
                        mapboxMap,
                        style
                    )
                    eggSymbolManager?.setIconAllowOverlap(true)
                    eggSymbolManager?.setIconIgnorePlacement(true)

                    var layerId = eggSymbolManager?.layerId
                    symbolManager = SymbolManager(
                        requireView().findViewById<MapView?>(R.id.map_view)!!,
                        mapboxMap,
                        style,
                        layerId
                    )
                    symbolManager?.setIconAllowOverlap(true)
                    symbolManager?.setIconIgnorePlacement(true)
                    //设置listener
                    initHumanSymbolClickListener()

                    initEggSymbolClickListener()

                }
            })
    }

    /**
     * Current style; null before the first style load and after onDestroyView. Every image add or
     * remove goes through ?. on it.
     */
    private var mapboxStyle: Style? = null

    //坐标会在这里更新
    internal var mySymbol: Symbol? = null
    /**
     * Pixel size for status bitmaps, from 100 dp; at density 3.0 that is 300 px. The captured own
     * image is scaled to a square of this size.
     */
    internal var oversizeWidth = ConvertUtils.dp2px(100f)
    /**
     * Egg bitmaps use 42 dp, which is 126 px at density 3.0.
     */
    private var findItemOverSizeWidth = ConvertUtils.dp2px(42f)
    /**
     * People manager, created to sit below the egg manager's layer; null until the style loads.
     */
    internal var symbolManager: SymbolManager? = null
    internal var eggSymbolManager: SymbolManager? = null
    private var captureStatusFragment: CaptureFragment? = null

    /**
     * Finds the capture fragment declared in the layout and listens for finished renders. Only
     * MapBox-type results are used. Such a result becomes the own symbol only when the user id is
     * not yet in statusUidList and both own coordinates are non-zero.
     */
    private fun makeupStatusFragment() {
        captureStatusFragment =
            childFragmentManager.findFragmentById(R.id.capture_status_fragment) as CaptureFragment?
        captureStatusFragment?.updateFramePrefix("MapBoxFragment")
        captureStatusFragment?.setCaptureSpineCallback(object : CaptureSpineCallback {
            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                if (captureItem.type == CaptureRenderType.MapBox) {
                    //世界坐标
                    var coverResultToBitmap =
                        ToolMethodManager.coverResultToBitmap(captureItem.resultName)
                    coverResultToBitmap?.let {
                        // Scaling with filter false squashes the result into a square of
                        // oversizeWidth, 300 by 300 px at density 3.0, whatever the source's
                        // aspect ratio.
                        var bitmapScale = Bitmap.createScaledBitmap(
                            it, oversizeWidth,
                            oversizeWidth, false
                        )
                        val userId = RealmManager.getUserId()

                        //没有放过才放
                        if (!statusUidList.contains(userId)
                            && myLbsInfo.latitude != 0.0
                            && myLbsInfo.longitude != 0.0
                        ) {
                            var worldStatusLbs =
                                LatLng(myLbsInfo.latitude, myLbsInfo.longitude)
                            mapboxStyle?.addImage(userId, bitmapScale)
                            symbolManager?.let {
                                mySymbol = it.create(
                                    SymbolOptions()
                                        .withLatLng(worldStatusLbs)
                                        .withIconImage(userId)
                                        .withIconAnchor(Property.ICON_ANCHOR_BOTTOM)
                                        .withIconSize(1.0f)
                                )

                                val worldStatus = WorldMapStatus.WorldStatus()
                                worldStatus.uid = userId
                                worldStatusMap.put(
                                    mySymbol!!.id, worldStatus
                                )
                            }
                            // Marking the user id stops a later render or a second capture from
                            // placing a duplicate own symbol.
                            statusUidList.add(userId)
                        }

                    }
                }
            }

            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {

            }
        })
    }


    /**
     * Runs over all style layers and touches only the five admin boundary line layers. Each gets a
     * match filter on the feature property worldview, with CN as the label that yields true and
     * everything else yielding false. Only boundary lines that match stay drawn.
     */
    @SuppressLint("LogNotTimber")
    private fun setMapCNStyle(style: Style) {
        val layers: List<Layer>? = style.layers
        for (layer in layers!!) {
            if (layer.id == "admin-0-boundary" ||
                layer.id == "admin-1-boundary" ||
                layer.id == "admin-0-boundary-disputed" ||
                layer.id == "admin-1-boundary-bg" ||
                layer.id == "admin-0-boundary-bg"
            ) {
                val layer2: LineLayer? = style.getLayerAs(layer.id)
                layer2?.setFilter(
                    Expression.match(
                        Expression.get("worldview"),
                        Expression.all(Expression.literal("CN")),
                        Expression.literal(true),
                        Expression.literal(false)
                    )
                )
            }
        }
    }


    /**
     * 生成 表情图
     */
    fun renderEmoji(emoji: Emoji.EmojiListBean, expressdir: String) {
        // A successful result with isRight is tagged MapBox, so the capture callback in
        // makeupStatusFragment accepts it as the own status image. Results without isRight are
        // dropped.
        ExpressManager.generateExpressAtlas(emoji,
            "" + RealmManager.getImageId(),
            "",
            "",
            "",
            expressdir,
            0,
            object : ExpressGenerCallback {
                override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean) {
                    if (itemBean.isRight) {
                        itemBean.type = CaptureRenderType.MapBox
                        captureStatusFragment?.updateCaptureItem(itemBean)
                    }
                }
            })
    }

    /**
     * Camera target and zoom saved by animateToLocation; the egg card's close action flies back to
     * them.
     */
    internal var beforeZoomLatlLng: LatLng? = null
    internal var beforeZoomLevel = 0.0
    /**
     * Downloads the emoji zip from signSource, naming the file from the URL with
     * URLUtil.guessFileName. On success it renders from PathManager.EXPRESS_RESOURCE rather than
     * the returned path. An empty or null signSource does nothing, and a failed download is
     * ignored, so no own symbol comes from this path in that case.
     */
    fun downloadEmoji(emoji: Emoji.EmojiListBean) {
        var url = emoji.signSource ?: ""
        if (url.isNotEmpty()) {
            val zipName =
                URLUtil.guessFileName(url, null, null)

            LiveInfoHandleManager.downloadLiveZip(
                url,
                zipName,
                object : DownloadLiveZIpCallback {
                    override fun onDownloadLiveZipSuccess(livepath: String) {
                        renderEmoji(emoji, PathManager.EXPRESS_RESOURCE)
                    }

                    override fun onDownloadLiveZipFailed(errorMessage: String) {
                    }

                })

        }
    }


    /**
     * Pushes the MapView down by a top margin of the screen height minus 5 px and asks for a new
     * layout.
     */
    private fun hideMapView() {
        var layoutParams: ConstraintLayout.LayoutParams =
            requireView().findViewById<MapView?>(R.id.map_view)?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, ScreenUtils.getScreenHeight() - 5, 0, 0)
        requireView().findViewById<MapView?>(R.id.map_view)?.layoutParams = layoutParams
        requireView().findViewById<MapView?>(R.id.map_view)?.requestLayout()
    }

    /**
     * Own status from the presenter; the status-set event updates its message and location in
     * place.
     */
    internal var myWorldStatus: WorldMapStatus.WorldStatus? = null

    /**
     * EventBus delivers this on the main thread, which the view, map and symbol-manager calls
     * below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            EventbusUtils.SET_WORLD_STATUS_SUCCESS -> {
                try {
                    // The cast and the !! throw if the event carries another payload, and the
                    // surrounding catch prints the error and drops the event.
                    val result = event.result!! as SetWorldMapStatus
                    result?.let {
                        val latitude = result!!.lbsInfo?.latitude ?: 0.0
                        val longitude = result!!.lbsInfo?.longitude ?: 0.0
                        val imageUrl = result!!.statusUrl ?: ""
                        val userId = RealmManager.getUserId()

                        var worldStatusLbs =
                            LatLng(
                                latitude,
                                longitude
                            )
                        myWorldStatus?.message = result!!.message ?: ""
                        myWorldStatus?.realLocation = result!!.realLocation
                        if (imageUrl.isNotEmpty()) {
                            BitmapDownloadUtils.getBitmapFromUrlOverSize(
                                mContext!!,
                                imageUrl,
                                oversizeWidth,
                                object : GetBitmapCallback {
                                    // Replaces the own symbol: the old one is deleted, the new
                                    // image is added under the user id, and a fresh symbol maps to
                                    // a placeholder status that holds only the uid. The camera
                                    // then flies to the new point at zoom 4.5 over the default
                                    // 1500 ms. The flight is skipped when either coordinate is
                                    // 0.0.
                                    override fun getBitmapSuccess(bitmap: Bitmap) {
                                        //先删除之前的
                                        mySymbol?.let { symbolManager?.delete(it) }
                                        mapboxStyle?.addImage(
                                            userId,
                                            bitmap!!
                                        )
                                        symbolManager?.let {
                                            mySymbol = it.create(
                                                SymbolOptions()
                                                    .withLatLng(worldStatusLbs)
                                                    .withIconImage(userId)
                                                    .withIconAnchor(Property.ICON_ANCHOR_BOTTOM)
                                                    .withIconSize(1.0f)
                                            )
                                            val worldStatus = WorldMapStatus.WorldStatus()
                                            worldStatus.uid = userId
                                            worldStatusMap.put(
                                                mySymbol!!.id,
                                                worldStatus
                                            )

                                        }
                                        myLbsInfo.latitude = latitude
                                        myLbsInfo.longitude = longitude
                                        //移动坐标
                                        //移动到指定的位置
                                        if (myLbsInfo.latitude != 0.0
                                            && myLbsInfo.longitude != 0.0
                                        ) {
                                            animateToLocation(
                                                myLbsInfo.latitude,
                                                myLbsInfo.longitude,
                                                4.5
                                            ,
                                                cancelableCallback = EmptyCancelableCallback()
                                            )
                                        }

                                    }
                                })

                        } else {
                            ToastUtils.showShort("保存的状态为空")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A new style invalidates all symbols and images. Both managers are emptied, and every
            // image named in findItemsIdList and statusUidList is removed before the new style
            // loads. The URL is saved even when it is empty, and onMapReady falls back to the
            // outdoors style when the saved value is empty.
            EventbusUtils.SET_WORLD_STYLE_SUCCESS -> {
                //设置地图的样式
                var result = event.result!! as String
                if (result != null && result.isNotEmpty()) {
                    eggSymbolManager?.deleteAll()
                    symbolManager?.deleteAll()
                    for (i in findItemsIdList.indices) {
                        var egg = findItemsIdList[i]
                        if (egg.isNotEmpty()) {
                            mapboxStyle?.removeImage(egg)
                        }
                    }

                    for (i in statusUidList.indices) {
                        var uid = statusUidList[i]
                        if (uid.isNotEmpty()) {
                            mapboxStyle?.removeImage(uid)
                        }
                    }

                    showLoading()
                    // On load, findItemsIdList, statusUidList, both symbol-id maps, the selected
                    // symbols and mySymbol are reset. The data request at the end then fills the
                    // map from scratch through the new managers.
                    mapboxMap.setStyle(result, object : Style.OnStyleLoaded {
                        override fun onStyleLoaded(style: Style) {
                            hideLoading()
                            findItemsIdList.clear()
                            statusUidList.clear()
                            worldStatusMap.clear()
                            findItemsMap.clear()
                            nowEggSymbol = null
                            nowHumanSymbol = null
                            mapboxStyle = style
                            mySymbol = null
                            setMapCNStyle(style)

                            val localizationPlugin =
                                LocalizationPlugin(
                                    requireView().findViewById<MapView?>(R.id.map_view)!!,
                                    mapboxMap,
                                    style
                                )

                            try {
                                localizationPlugin.matchMapLanguageWithDeviceDefault()
                            } catch (exception: RuntimeException) {
                                // 匹配失败时保留地图默认语言
                            }

                            // New managers are needed for the new style. Click listeners are
                            // attached again because the discarded managers are destroyed.
                            eggSymbolManager?.onDestroy()
                            symbolManager?.onDestroy()
                            eggSymbolManager = SymbolManager(
                                requireView().findViewById<MapView?>(R.id.map_view)!!,
                                mapboxMap,
                                style
                            )
                            eggSymbolManager?.setIconAllowOverlap(true)
                            eggSymbolManager?.setIconIgnorePlacement(true)
                            val layerId = eggSymbolManager?.layerId
                            symbolManager = SymbolManager(
                                requireView().findViewById<MapView?>(R.id.map_view)!!,
                                mapboxMap,
                                style,
                                layerId
                            )
                            symbolManager?.setIconAllowOverlap(true)
                            symbolManager?.setIconIgnorePlacement(true)
                            //设置listener
                            initHumanSymbolClickListener()
                            initEggSymbolClickListener()

                            var info = MapBoxAreaInfo()
                            // Same empty-area request with true as in onMapReady.
                            presenter?.getWorldMapStatus(info, true)
                        }

                    })
                }
                //保存地图的 Style
                MapStyleLocalManager.saveCustomLocalMapStyle(result)
            }
        }
    }

    /**
     * Must be attached again whenever eggSymbolManager is replaced.
     */
    private fun initEggSymbolClickListener() {
        eggSymbolManager?.addClickListener(EggSymbolClickListener(this))
    }


    /**
     * Currently selected egg and person symbols. Camera moves shrink them back to size 1.0, a
     * pick-up deletes the egg, and a style change clears both.
     */
    internal var nowEggSymbol: Symbol? = null
    internal var nowHumanSymbol: Symbol? = null

    /**
     * Back-click hook that a host can register through setMapBoxActionCallback.
     */
    interface MapBoxActionCallback {
        fun onBackClick()
    }
}
