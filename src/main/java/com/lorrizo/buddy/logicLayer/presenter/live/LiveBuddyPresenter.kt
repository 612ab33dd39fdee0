/*
 * Runs the live tab: it builds a device-status request, calls the live endpoint, and hands the
 * returned emoji pack, island tiles and share snapshot to the view, caching tiles and snapshot for
 * the next visit. checkHardWareInfo is the entry point; with liveCoinTag 0 it sends the request at
 * once, otherwise it first replays cached data through initCacheData and waits for the hardware
 * and permission check. The other calls fetch place sources, report task pickups, and fetch the
 * emoji count, coin total and livebook red-point state. Livebook IDs fetched by
 * achievementRedpoint are held in liveBooks and reach MMKV only when saveLiveBookDataToCache runs,
 * so the red point compares against the last saved set. Every view call goes through the nullable
 * view reference and is skipped when it is null.
 */
package com.lorrizo.buddy.logicLayer.presenter.live

import android.content.Context
import android.graphics.Bitmap
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.datahelper.live.LiveDataHelper
import com.lorrizo.buddy.dataLayer.datahelper.live.bean.LiveCacheData
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.logicLayer.bean.coin.PickupInnertask
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.logicLayer.bean.live.LiveEmojiCount
import com.lorrizo.buddy.logicLayer.bean.live.LiveHardWareInfo
import com.lorrizo.buddy.logicLayer.bean.live.LiveHardWareInfoRequest
import com.lorrizo.buddy.logicLayer.bean.live.LiveZipResponse
import com.lorrizo.buddy.logicLayer.bean.live.Location
import com.lorrizo.buddy.logicLayer.bean.notification.NotificationWarningType
import com.lorrizo.buddy.logicLayer.bean.placesource.PlaceSource
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.debug.LiveCombineToastManager
import com.lorrizo.buddy.logicLayer.manager.live.LiveInfoHandleManager
import com.lorrizo.buddy.logicLayer.manager.livediary.LiveDiaryManager
import com.lorrizo.buddy.logicLayer.manager.livediary.bean.LiveDiaryTransBean
import com.lorrizo.buddy.logicLayer.manager.notification.NotificationManager
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.listener.live.CheckAllHardwareInfoCallback
import com.lorrizo.buddy.uiLayer.listener.live.DownloadLiveZIpCallback
import com.lorrizo.buddy.uiLayer.view.live.LiveBuddyView
import com.lorrizo.buddy.uiLayer.view.live.items.LandLocalResource
import com.lorrizo.buddy.uiLayer.view.live.items.LandRemoteResource
import com.lorrizo.buddy.uiLayer.view.live.items.LiveContentItem
import com.tencent.mmkv.MMKV

class LiveBuddyPresenter(context: Context, mvpView: LiveBuddyView) : BasePresenter<LiveBuddyView>(context, mvpView) {

    /**
     * Stores the constructor context in the base-class field; checkHardWareInfo later casts this
     * context to AppCompatActivity, so the presenter must be built with an activity.
     */
    init {
        this.context = context
    }

    /**
     * Holds the four background URLs from the latest successful live response; within this code it
     * is only written, in getLiveZipData.
     */
    val liveCacheData = LiveCacheData()
    /**
     * Latest livebook IDs from the server, replaced on each getNum success that carries a non-null
     * list and written to MMKV by saveLiveBookDataToCache.
     */
    private val liveBooks: MutableList<Int> = ArrayList()

    /**
     * Replays stored data so the tab shows something before the network answers; it does nothing
     * when no view is attached.
     */
    private fun initCacheData() {
        if (view != null) {
            //设置并初始化背景图
            val liveData = LiveDataHelper.getLiveData()
            view?.setcacheData(liveData)

            //清空并初始化地块
            val budIslandData = LiveDataHelper.getBudIslandData()
            for (resource in budIslandData) {
                if (CollectionUtils.isEmpty(resource.collections)) {
                    continue
                }
                (resource.collections as? MutableCollection<*>)?.clear()
            }
            // The cached render passes true, while fresh server tiles at the renderIsland call in
            // getLiveZipData pass false.
            view?.renderIsland(budIslandData, true)

            //加载分享bitmap数据
            val s =
                MMKV.defaultMMKV().decodeString(MMKVTag.SNAPSHOT_CACHE.name, "")
            // The empty default means no snapshot has been cached yet, so parsing is skipped.
            if (!StringUtils.isEmpty(s)) {
                val shot = GsonUtils.fromJson(s, LiveZipResponse.SnapShot::class.java)
                view?.setUpLiveShareView(shot)
            }
        }
    }

    /**
     * 进入Livetab刷新数据
     * liveCoinTag为0时直接用当前硬件信息请求getlivezip接口，
     * 否则先加载缓存数据，再检查权限与硬件信息后请求
     */
    fun checkHardWareInfo(isPlaying: Int, liveCoinTag: Int) {
        // With tag 0 there is no permission check and no cache replay; the values come from a
        // newly constructed LiveHardWareInfo rather than from checkAllHardWareInfo.
        if (liveCoinTag == 0) {
            val liveHardWareInfoRequest = LiveHardWareInfoRequest()
            val location = Location()
            val liveHardWareInfo = LiveHardWareInfo()
            location.latitude = liveHardWareInfo.latitude
            // Longitude is read from the field spelled longtitude.
            location.longitude = liveHardWareInfo.longtitude
            liveHardWareInfoRequest.location = location
            liveHardWareInfoRequest.isCharge = liveHardWareInfo.batteryOngoingStatus
            liveHardWareInfoRequest.isHeaderset = liveHardWareInfo.isHeadPhoneOn
            liveHardWareInfoRequest.power = liveHardWareInfo.batteryPercentage
            liveHardWareInfoRequest.isPlaying = isPlaying
            // isFirst is 1 only on this path; the checked path below sends 0.
            liveHardWareInfoRequest.isFirst = 1
            getLiveZipData(
                liveHardWareInfoRequest,
                liveHardWareInfo.locationMode
            )
        } else {
            //初始化地块、snapshot、地图背景缓存
            initCacheData()
            //是否显示request_location的警告
            val notificationWarning =
                NotificationManager.showNotificationWarning(NotificationWarningType.REQUEST_LOCATION)
            LiveInfoHandleManager.checkAllHardWareInfo(
                context as AppCompatActivity,
                object : CheckAllHardwareInfoCallback {
                    // Refusal only records the close time; no live request is sent, so only the
                    // cached data stays on screen.
                    override fun onUserRefusePermission() {
                        //当用户拒绝的时候，调用记录关闭时间
                        NotificationManager.recordCloseTime(NotificationWarningType.REQUEST_LOCATION)
                    }

                    // Builds the same request as the tag-0 path but from checked device values,
                    // with isFirst 0.
                    override fun onCheckAllHardwareInfoSuccess(liveHardWareInfo: LiveHardWareInfo) {
                        val liveHardWareInfoRequest = LiveHardWareInfoRequest()
                        val location = Location()
                        location.latitude = liveHardWareInfo.latitude
                        location.longitude = liveHardWareInfo.longtitude
                        liveHardWareInfoRequest.location = location
                        liveHardWareInfoRequest.isCharge = liveHardWareInfo.batteryOngoingStatus
                        liveHardWareInfoRequest.isHeaderset = liveHardWareInfo.isHeadPhoneOn
                        liveHardWareInfoRequest.power = liveHardWareInfo.batteryPercentage
                        liveHardWareInfoRequest.isPlaying = isPlaying
                        liveHardWareInfoRequest.isFirst = 0
                        getLiveZipData(
                            liveHardWareInfoRequest,
                            liveHardWareInfo.locationMode
                        )
                    }

                    // Failure only shows the message; no request is made and no local fallback
                    // tiles are rendered.
                    override fun onCheckAllHardwareInfoFailed(errorMessage: String) {
                        ToastUtils.showShort(errorMessage)
                    }
                },
                notificationWarning
            )
        }
    }

    /**
     * On success the steps run in this order: debug toast, emoji pack download, background URL
     * caching, island parse and cache, then snapshot cache and share view. The locationMode is
     * used only for the debug toast.
     */
    private fun getLiveZipData(liveHardWareInfoRequest: LiveHardWareInfoRequest, locationMode: Int) {
        addSubscription(apiStores.getLive(liveHardWareInfoRequest),
            object : ApiCallback<LiveZipResponse>() {
                override fun onSuccess(code: Int, msg: String?, liveZipResponse: LiveZipResponse) {
                    LiveCombineToastManager.showCombineToastData(
                        liveHardWareInfoRequest,
                        liveZipResponse,
                        locationMode
                    )

                    //更新素材显示
                    val signSource = liveZipResponse.emoji.signSource
                    // Derives the local file name from the URL, e.g. a source ending in /pack.zip
                    // gives pack.zip.
                    val livezipName = URLUtil.guessFileName(signSource, null, null)
                    LiveInfoHandleManager.downloadLiveZip(
                        signSource,
                        livezipName,
                        object : DownloadLiveZIpCallback {
                            // Renders the emoji from PathManager.EXPRESS_RESOURCE rather than from
                            // the returned livepath.
                            override fun onDownloadLiveZipSuccess(livepath: String) {
                                view?.renderLiveEmojiAutoItem(
                                    liveZipResponse.emoji,
                                    PathManager.EXPRESS_RESOURCE
                                )
                            }

                            // A failed download leaves the current emoji display unchanged.
                            override fun onDownloadLiveZipFailed(errorMessage: String) {
                            }
                        }
                    )
                    //更新背景
                    //before是前景  shadow是阴影  after使用是后景
                    val bgImageAfter = liveZipResponse.background.bgImageAfter
                    val bgImageBefore = liveZipResponse.background.bgImageBefore
                    val bgShadow = liveZipResponse.background.bgShadow
                    val bgImage = liveZipResponse.background.bgImage

                    //缓存背景图
                    liveCacheData.backgroundImageUrl = bgImageAfter
                    liveCacheData.frontgroundImageUrl = bgImageBefore
                    liveCacheData.shadowImageUrl = bgShadow
                    liveCacheData.smallImageUrl = bgImage


                    //更新并缓存地块
                    val budIsland = liveZipResponse.budIsland
                    // An empty dataArray skips the island step, so whatever tiles are shown, such
                    // as the cached ones, stay.
                    if (view != null && budIsland.dataArray.isNotEmpty()) {
                        try {
                            val finalResult: ArrayList<LandRemoteResource> =
                                GsonUtils.fromJson(
                                    budIsland.dataArray,
                                    object : TypeToken<java.util.ArrayList<LandRemoteResource>?>() {}.type
                                )
                            //缓存地块
                            LiveDataHelper.saveBudIslandData(finalResult)
                            view?.renderIsland(finalResult, false)
                        } catch (e: Exception) {
                            // A parse error falls back to the same local tiles used on network
                            // failure.
                            view?.checkDataFailed(makeLocalData())
                        }
                    }

                    //更新分享View
                    val snapShot = liveZipResponse.snapShot
                    // A null snapshot keeps both the previous cache and the current share view.
                    snapShot?.let {
                        //将整个对象缓存起来
                        MMKV.defaultMMKV().encode(
                            MMKVTag.SNAPSHOT_CACHE.name,
                            GsonUtils.toJson(it).toString()
                        )
                        view?.setUpLiveShareView(it)
                    }
                }

                // Network failure shows the message and then renders the built-in local tiles.
                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                    view?.checkDataFailed(makeLocalData())
                }

                override fun onFinish() {

                }
            }
        )
    }

    /**
     * 网络请求失败时使用的本地地块数据
     */
    fun makeLocalData(): ArrayList<LandLocalResource> {
        val images = ArrayList<LandLocalResource>()

        //创建地图背景
        val mapLandLocalResource = LandLocalResource()
        mapLandLocalResource.x = 0F
        mapLandLocalResource.y = 0F
        mapLandLocalResource.w = 750F
        mapLandLocalResource.h = 1624F
        mapLandLocalResource.type = 1
        mapLandLocalResource.imageID = R.drawable.live_bg_day_city
        images.add(mapLandLocalResource)

        //创建其中的一个地块
        val landLocalResource = LandLocalResource()
        landLocalResource.x = 110F
        landLocalResource.y = 860F
        landLocalResource.w = 490F
        landLocalResource.h = 490F
        landLocalResource.type = 6
        images.add(landLocalResource)

        return images
    }

    /**
     * emojiId must be non-null; the !! throws before anything is saved.
     */
    fun saveDiary(emojiId: String?, bitmap: Bitmap?) {
        val liveDiaryTransBean = LiveDiaryTransBean()
        liveDiaryTransBean.emojiBitmap = bitmap
        liveDiaryTransBean.emojiId = emojiId!!
        LiveDiaryManager.saveDiary(
            context,
            liveDiaryTransBean,
            object : LiveDiaryManager.SaveDiaryCallback {
                override fun saveDiarySuccess(localImageUrl: String) {
                    // Reading this property runs its getter, which sends the getNum request; the
                    // emoji count is then refreshed too.
                    achievementRedpoint
                    getLiveEmojiCount()
                }

                // Save failure only reports the message; the red point and count are not
                // refreshed.
                override fun saveDiaryFailed(errormessage: String) {
                    view?.requestDataFailed(errormessage)
                }

            }
        )
    }

    /**
     * A Unit property whose getter sends a request, so every read triggers a new network call;
     * nothing is sent when the stored user ID is empty.
     */
    val achievementRedpoint: Unit
        get() {
            val userId = RealmManager.getUserId()
            if (!StringUtils.isEmpty(userId)) {
                addSubscription(
                    apiStores.getNum(userId),
                    object : ApiCallback<GetNum>() {
                        override fun onSuccess(code: Int, msg: String?, getNum: GetNum) {
                            if (getNum != null) {
                                try {
                                    //请求最新的livebook的集合对象
                                    val liveBook = getNum.liveBook

                                    liveBook?.let {
                                        // liveBooks is replaced only when the server sends a list;
                                        // a null list keeps the previous IDs.
                                        liveBooks?.clear()
                                        liveBooks?.addAll(it)
                                    }

                                    //对比本地缓存的集合对象
                                    val s = MMKV.defaultMMKV().decodeString(
                                        MMKVTag.LIVEBOOK_PROFILE_DATA.name,
                                        ""
                                    )
                                    // The red point shows when any server ID is missing from the
                                    // saved list. Example: saved [1,2,3] and server [2,4] gives
                                    // true, because 4 is missing; server [] gives false.
                                    if (!StringUtils.isEmpty(s)) {//本地以前有数据缓存，需要将获取的list集合进行对比
                                        val localDesignCollect: List<Int> = GsonUtils.fromJson(
                                            s,
                                            object : TypeToken<List<Int>?>() {}.type
                                        )
                                        // A null liveBook makes the !! throw; the empty catch
                                        // swallows it, so the red point is left as it was.
                                        if (localDesignCollect.containsAll(liveBook!!)) {
                                            view?.showBudLivebookRedPoints(false)
                                        } else {//只要本地没有包含就展示红点
                                            view?.showBudLivebookRedPoints(true)
                                        }
                                    } else {//本地没有缓存数据，服务器有内容就展示红点
                                        // With no cache the local list is empty, so containsAll
                                        // holds only for an empty server list; any server ID shows
                                        // the red point.
                                        val localDesignCollect: MutableList<Int> = ArrayList()
                                        if (localDesignCollect.containsAll(liveBook!!)) {
                                            view?.showBudLivebookRedPoints(false)
                                        } else {//只要本地没有包含就展示红点
                                            view?.showBudLivebookRedPoints(true)
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {

                        }

                        override fun onFinish() {

                        }
                    }
                )
            }
        }

    /**
     * 缓存当前的livebook集合数据
     */
    fun saveLiveBookDataToCache() {
        // Saving the current IDs means the next achievementRedpoint check hides the red point
        // until the server returns an ID outside this set.
        liveBooks?.let {
            MMKV.defaultMMKV().encode(
                MMKVTag.LIVEBOOK_PROFILE_DATA.name,
                GsonUtils.toJson(it)
            )
        }
    }

    /**
     * Requests place sources with argument 0 and hands the results to the view together with the
     * two caller lists, unchanged.
     */
    fun getPlaceSource(
        landRemoteResources: ArrayList<LandRemoteResource>,
        liveContentItems: ArrayList<LiveContentItem>
    ) {
        addSubscription(
            apiStores.getPlaceSource(0),
            object : ApiCallback<PlaceSource>() {
                override fun onSuccess(code: Int, msg: String?, placeSource: PlaceSource) {
                    val placeSourceBeans = ArrayList<PlaceSource.PlaceSourceBean>()

                    // A null or empty server list becomes an empty list, so the view is still
                    // called.
                    if (!CollectionUtils.isEmpty(placeSource.placeSource)) {
                        placeSourceBeans.addAll(placeSource.placeSource)
                    }

                    view?.getPlaceSourceSuccess(
                        placeSourceBeans,
                        landRemoteResources,
                        liveContentItems
                    )
                }

                // On failure the view is not called, so the passed lists are not returned to it.
                override fun onFailure(code: Int, msg: String?) {

                }

                override fun onFinish() {

                }
            }
        )
    }

    fun pickUpTaskReport(liveContentItem: LiveContentItem, pickupInnertask: PickupInnertask) {
        // The request body carries the report type code under id and the task object under
        // pickupInnerTask.
        val map = HashMap<String, Any>()
        map["id"] = ReportType.PICKUP_INNER_TASK.typeCode
        map["pickupInnerTask"] = pickupInnertask
        addSubscription(apiStores.reportTask(map), object : ApiCallback<Report>() {
            override fun onSuccess(code: Int, msg: String?, report: Report) {
                // Both outcomes hand back the item and task, so the view can tell which pickup the
                // result belongs to.
                view?.pickupReportSuccess(liveContentItem, pickupInnertask)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
                view?.pickupReportFailed(liveContentItem, pickupInnertask)
            }

            override fun onFinish() {
                // Loading is hidden from onFinish, not in the success or failure branch.
                view?.hideLoading()
            }

        })
    }

    fun getLiveEmojiCount() {
        addSubscription(apiStores.getLiveEmojiCount(), object : ApiCallback<LiveEmojiCount>() {
            override fun onSuccess(code: Int, msg: String?, data: LiveEmojiCount) {
                val count = data.count
                // The count is passed on as is; failures only show the message.
                view?.showBudLiveEmojiCount(count)
            }

            override fun onFinish() {

            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }
        })
    }

    /**
     * Another Unit property with a request in its getter: each read fetches the coin total and
     * passes the Total object to the view.
     */
    val budCoin: Unit
        get() {
            addSubscription(apiStores.totalCoin, object : ApiCallback<Total>() {
                override fun onSuccess(code: Int, msg: String?, total: Total) {
                    view?.showBudCoin(total)
                }

                override fun onFinish() {

                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }
            })
        }
}
