/*
 * Lets the user pick a map position for a status image and submit it. The map setup runs in order:
 * onCreate initialises Mapbox, onViewCreated builds the MapView and requests the map, and
 * onMapReady stores mapboxMap, applies the style and asks the presenter for default location info.
 * The presenter answers through renderDefaultLbsInfo, which places the camera and tracks the
 * centre of the visible area in statusLat and statusLon. The location button animates to a device
 * or fallback fix and sets isRealLocation. The confirm button uploads a scaled copy of the status
 * bitmap, puts the position and uploaded URL into setStatusData, and sends it to the presenter,
 * whose success callback posts an event and closes the screen.
 */
package com.lorrizo.buddy.feature.map

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.live.LiveInfoHandleManager
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil
import com.lorrizo.buddy.uiLayer.core.utils.ClipboardUtils
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.listener.live.onMapReply
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.tencent.mmkv.MMKV

import com.tbruyelle.rxpermissions2.RxPermissions

import org.greenrobot.eventbus.EventBus

class SetStatusMapFragment: MvpFragment<SetStatusMapPresenter>(), SetStatusView, OnMapReadyCallback,
    LocationEngineCallback<LocationEngineResult> {

    /**
     * Assigned only in onMapReady; renderDefaultLbsInfo and animateToLocation read it, so calling
     * either before the map is ready throws UninitializedPropertyAccessException.
     */
    lateinit var mapboxMap: MapboxMap

    /**
     * Decoded in onActivityCreated from the argument's resultName; snapShotStatus scales and
     * uploads it.
     */
    private var statusBitmap: Bitmap? = null
    /**
     * Parsed from the "setWorldStatus" argument and stays null when that argument is missing or
     * empty, in which case no position or URL is stored and no request is sent.
     */
    private var setStatusData: StatusWorldPresenter.SetStatusData ?= null
    /**
     * 1 when the camera ended a location animation on a device or fallback fix, 0 after any later
     * camera move; copied into setStatusData.realLocation on submit.
     */
    var isRealLocation: Int = 0
    /**
     * Centre of the visible map, updated on each camera idle and by location results; this is the
     * position submitted.
     */
    var statusLat: Double = 0.0
    var statusLon: Double = 0.0
    var nowZoomLevel = 0.0
    private var mapBoxActionCallback: MapBoxActionCallback? = null
    fun setMapBoxActionCallback(mapBoxActionCallback: MapBoxActionCallback){
        this.mapBoxActionCallback = mapBoxActionCallback
    }

    interface MapBoxActionCallback {
        fun onBackClick()
    }

    override fun createPresenter(): SetStatusMapPresenter {
        return SetStatusMapPresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_set_status_map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            Mapbox.getInstance(it,
                getString(R.string.mapbox_access_token)
            );
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs its own onCreate with the saved state before getMapAsync; onMapReady fires
        // later, once the map is loaded.
        requireView().findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        requireView().findViewById<MapView>(R.id.mapView).getMapAsync(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The argument is JSON for SetStatusData; resultName within it is turned into the bitmap
        // that is drawn over the map centre.
        val worldStatus = arguments?.getString("setWorldStatus")?: ""
        if (worldStatus.isNotEmpty()){
            setStatusData = GsonUtils.fromJson(worldStatus, StatusWorldPresenter.SetStatusData::class.java)
            val statusResultName = setStatusData?.resultName?: ""
            if (statusResultName.isNotEmpty()){
                statusBitmap = ToolMethodManager.coverResultToBitmap(statusResultName)
                mContext?.let { it1 ->
                    Glide.with(it1)
                        .load(statusBitmap)
                        .into(requireView().findViewById<ImageView>(R.id.iv_map_render_area)) }
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_map_top_back)?.setOnClickListener {
            mapBoxActionCallback?.onBackClick()
        }
        requireView().findViewById<TextView>(R.id.tv_map_set_status_sure)?.setOnClickListener {
            snapShotMap()
        }
        requireView().findViewById<ImageView>(R.id.iv_map_set_position)?.setOnClickListener {
            getLocationPermission()
        }

        if (PermissionsManager.areLocationPermissionsGranted(mContext)) {
            requireView().findViewById<ImageView>(R.id.iv_map_set_new)?.visibility = View.INVISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.iv_map_set_new)?.visibility = View.VISIBLE
            // The flag defaults to true, so the first time the screen opens without permission it
            // prompts once, then stores false so later visits only show the iv_map_set_new
            // indicator.
            if (MMKV.defaultMMKV().getBoolean(MMKVTag.REQUEST_MAP_PERMISSION.name, true)){
                getLocationPermission()
                MMKV.defaultMMKV().encode(MMKVTag.REQUEST_MAP_PERMISSION.name, false)
            }
        }
    }

    /**
     * With permission already granted it reads the location straight away; otherwise it shows an
     * explanatory dialog and asks the system for both fine and coarse location only if the user
     * taps open.
     */
    fun getLocationPermission() {
        if (PermissionsManager.areLocationPermissionsGranted(mContext)) {
            getCurrentLocation()
        } else {
            MapGetLocationDialog.show(mContext as AppCompatActivity, object : MapGetLocationDialog.MapGetLocationCallback{
                @SuppressLint("CheckResult")
                override fun onOpenClick() {
                    val rxPermissions = RxPermissions(mContext as AppCompatActivity)
                    rxPermissions
                        .request(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .subscribe { aBoolean ->
                            if (aBoolean) {
                                getCurrentLocation()
                                requireView().findViewById<ImageView>(R.id.iv_map_set_new)?.visibility = View.INVISIBLE
                            }
                        }
                }

                override fun onKnowClick() {

                }

            })
        }
    }

    @SuppressLint("MissingPermission")
    fun getCurrentLocation() {
        mContext?.let {
            locationEngine = LocationEngineProvider.getBestLocationEngine(mContext!!)
            locationEngine?.getLastLocation(this)
        }
    }

    private var locationEngine: LocationEngine? = null

    /**
     * Hides the confirm button while the loading overlay spins, so a second submit cannot start
     * before hideSetStatusLoading runs.
     */
    override fun showSetStatusLoading() {
        requireView().findViewById<ConstraintLayout>(R.id.csl_set_status_loading)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_map_set_status_sure)?.visibility = View.INVISIBLE
        val statusLoading = requireView().findViewById<ImageView>(R.id.iv_map_set_status_loading)
        AnimationUtils.rotateLoading(statusLoading)
    }

    override fun hideSetStatusLoading() {
        requireView().findViewById<ConstraintLayout>(R.id.csl_set_status_loading)?.visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.tv_map_set_status_sure)?.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_map_set_status_loading)?.clearAnimation()
    }

    /**
     * Presenter callback after onMapReady's request. It centres the camera at zoom 4.5 on the
     * given point and registers the camera listeners, so position tracking starts only once this
     * has run.
     */
    override fun renderDefaultLbsInfo(lbsInfo: GetWorldMapStatus.LbsInfo) {
        val location =  LatLng(lbsInfo.latitude, lbsInfo.longitude)
        mapboxMap.cameraPosition = CameraPosition.Builder() // Sets the new camera position
            .target(location) // Sets the location to the new chosen position
            .zoom(4.5) // Sets the zoom level
            .build()

        mapboxMap.addOnCameraMoveStartedListener(
            object : MapboxMap.OnCameraMoveStartedListener {
                private val REASONS = arrayOf(
                    "REASON_API_GESTURE",
                    "REASON_DEVELOPER_ANIMATION",
                    "REASON_API_ANIMATION"
                )

                override fun onCameraMoveStarted(reason: Int) {
                    // Mapbox reason codes start at 1, so reason - 1 maps them to indexes 0 to 2 of
                    // REASONS.
                    LogUtils.d("onCameraMoveStarted: " + REASONS[reason - 1])
                    // Any camera move, including a gesture after a location jump, makes the
                    // position count as chosen by hand again; a location animation's own start
                    // also clears it before its onFinish sets 1.
                    isRealLocation = 0
                }
            })

        mapboxMap.addOnCameraMoveListener {
            LogUtils.d("onCameraMove")
        }

        mapboxMap.addOnCameraMoveCancelListener {
            LogUtils.d("onCameraMoveCanceled")
        }

        // On idle the centre of the visible bounds becomes the status position, since the status
        // image sits at the centre of the view.
        mapboxMap.addOnCameraIdleListener {
            nowZoomLevel = mapboxMap.getCameraPosition().zoom
            val projection = mapboxMap.projection
            val latLngBounds = projection.visibleRegion.latLngBounds
            val latLngBoundsCeneter = latLngBounds.center
            statusLat = latLngBoundsCeneter.latitude
            statusLon = latLngBoundsCeneter.longitude

            // Shrinks the overlay to 90% and restores it after 100 ms as a short pulse showing the
            // position was taken.
            requireView().findViewById<ImageView>(R.id.iv_map_render_area)?.scaleX = 0.9F
            requireView().findViewById<ImageView>(R.id.iv_map_render_area)?.scaleY = 0.9F
            requireView().findViewById<ImageView>(R.id.iv_map_render_area)?.postDelayed({
                requireView().findViewById<ImageView>(R.id.iv_map_render_area)?.scaleX = 1F
                requireView().findViewById<ImageView>(R.id.iv_map_render_area)?.scaleY = 1F
            }, 100)
        }

        // Outside release builds a tap copies the point as "latitude,longitude" to the clipboard
        // and shows a toast saying it was copied; returning false leaves the click for other
        // listeners.
        mapboxMap.addOnMapClickListener {
            if (!Constant.RELEASE){
                val log = "${it.latitude},${it.longitude}"
                Log.d("test2", log)
                ToastUtils.showShort("$log 已复制到剪贴板")
                mContext?.let {
                    ClipboardUtils.copyToClipboard(it, "latlon", log)
                }
            }
            return@addOnMapClickListener false
        }

    }

    /**
     * The presenter calls this after the submit succeeds; the event passes the result to its
     * subscribers and onBackClick lets the host close this screen.
     */
    override fun setWorldStatusSuccss(setWorldMapStatus: SetWorldMapStatus) {
        hideSetStatusLoading()
        val msgEvent = MessageEvent(null, EventbusUtils.SET_WORLD_STATUS_SUCCESS, setWorldMapStatus)
        EventBus.getDefault().post(msgEvent)
        mapBoxActionCallback?.onBackClick()
    }

    private fun snapShotMap(){
        showSetStatusLoading()
        snapShotStatus()
    }

    /**
     * Fills setStatusData with the current centre and isRealLocation before uploading, so the
     * later presenter call carries them. The upload, and so the request, happens only when
     * statusBitmap exists.
     */
    private fun snapShotStatus(){
        val lbsInfo = GetWorldMapStatus.LbsInfo()
        lbsInfo.latitude = statusLat
        lbsInfo.longitude = statusLon
        setStatusData?.let {
            it.lbsInfo = lbsInfo
        }
        setStatusData?.let {
            it.realLocation = isRealLocation
        }

        // The image is shrunk to 300 by 300 and written to one fixed cache file, which each submit
        // overwrites before uploading.
        val localStatusCachePath = "${PathUtils.getInternalAppCachePath()}/localStatusCache.png"
        statusBitmap?.let {
            val scaleLocalStatusCacheBitmap: Bitmap = Bitmap.createScaledBitmap(it, 300, 300, true)
            BitmapUtil.saveBitmapToFile(scaleLocalStatusCacheBitmap, localStatusCachePath, 60, Bitmap.CompressFormat.PNG)
            mContext?.let { it1 ->
                OSSUtils.uploadFileToOSS(it1, localStatusCachePath, callBack = object : OSSUtils.OSSCallBack{
                    override fun onSuccess(name: String) {
                        // The public URL is the base from the system property, or its default,
                        // joined with the uploaded object name.
                        val url = "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/$name"
                        setStatusData?.let {
                            it.statusUrl = url
                        }
                        setStatusData?.let {
                            presenter.setWorldStatus(it)
                        }
                    }

                    override fun onFailure(errInfo: String) {
                        ThreadUtils.runOnUiThread {
                            // The view may already be destroyed when the upload fails, and
                            // requireView inside hideSetStatusLoading would then throw, so the
                            // overlay is only reset while a view exists.
                            if (view != null) hideSetStatusLoading()
                            ToastUtils.showShort(errInfo)
                        }
                    }

                })
            }
        }

    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun onResume() {
        // MapView must get each fragment lifecycle event forwarded, or it keeps rendering and
        // holding resources out of step with the screen.
        super.onResume()
        requireView().findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<MapView>(R.id.mapView).onStart()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<MapView>(R.id.mapView).onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        requireView().findViewById<MapView>(R.id.mapView).onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<MapView>(R.id.mapView)?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses view?. because state can be saved when no view exists, where requireView would
        // throw.
        view?.findViewById<MapView>(R.id.mapView)?.onSaveInstanceState(outState)
    }

    /**
     * Hides attribution and the logo, requests default location info whose answer reaches
     * renderDefaultLbsInfo, and turns off rotation so the map stays north-up.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mapboxMap.uiSettings.isAttributionEnabled = false
        mapboxMap.uiSettings.isLogoEnabled = false

        val mapBoxAreaInfo = MapBoxAreaInfo()
        presenter.getWorldMapStatus(mapBoxAreaInfo, true)
        this.mapboxMap = mapboxMap
        mapboxMap.uiSettings.isRotateGesturesEnabled = false

        // A locally stored custom style URL wins; an empty one falls back to the standard outdoors
        // style.
        val mapStyle = MapStyleLocalManager.getCustomLocalMapStyleUrl().run {
            if (isNotEmpty()) this else "mapbox://styles/mapbox/outdoors-v11"
        }

        mapboxMap.setStyle(mapStyle) { style ->
            setMapCNStyle(style)

            // 初始化功能插件
            val mapboxLocalizationPlugin = LocalizationPlugin(requireView().findViewById(R.id.mapView), mapboxMap, style)
            // Any RuntimeException from matching the device language is ignored, so the map keeps
            // the style's own labels rather than crashing.
            try {
                // 根据手机系统默认语言显示地图语言
                mapboxLocalizationPlugin.matchMapLanguageWithDeviceDefault()
            } catch (exception: RuntimeException) {
            }
        }
    }

    /**
     * For each of the five named boundary layers it sets a filter that matches the feature's
     * worldview property: the CN label yields true and keeps the feature, anything else yields
     * false and hides it.
     */
    private fun setMapCNStyle(style: Style){
        // 中国边界切换
        for (layer in style.layers) {
            if (layer.id == "admin-0-boundary" || layer.id == "admin-1-boundary" || layer.id == "admin-0-boundary-disputed" || layer.id == "admin-1-boundary-bg" || layer.id == "admin-0-boundary-bg") {
                val layerAs: LineLayer? = style.getLayerAs<LineLayer>(layer.id)
                // A listed layer that cannot be read as a LineLayer is skipped.
                if (layerAs != null) {
                    layerAs.setFilter(
                        Expression.match(
                            Expression.get("worldview"), Expression.all(Expression.literal("CN")), Expression.literal(true),
                            Expression.literal(false)
                        )
                    )
                }
            }
        }
    }

    /**
     * This screen draws no other statuses; the view interface requires the method.
     */
    override fun renderWorldStatus(worldStatuses: MutableList<WorldMapStatus.WorldStatus>) {
    }

    /**
     * A null result or missing lastLocation leaves the map where it is. Otherwise the camera
     * animates to the fix, and isRealLocation becomes 1 only if the animation finishes, not if a
     * gesture cancels it.
     */
    override fun onSuccess(result: LocationEngineResult?) {
        if (result == null) return
        val location = result.lastLocation ?: return
        statusLon = location.longitude
        statusLat = location.latitude
        animateToLocation(statusLat,statusLon, cancelableCallback = object : MapboxMap.CancelableCallback {
            override fun onFinish() {
                isRealLocation = 1
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * When the device engine fails it falls back to LiveInfoHandleManager's location; the
     * UI-thread hop covers its reply, which moves the camera.
     */
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        mContext?.let {
            LiveInfoHandleManager.getMapInfo(it, object : onMapReply{
                override fun onMapReplySuccess(latitude: Double, longtitude: Double, locationType: Int) {
                    ThreadUtils.runOnUiThread {
                        statusLat = latitude
                        statusLon = longtitude
                        animateToLocation(latitude,longtitude, cancelableCallback = object : MapboxMap.CancelableCallback {
                            override fun onFinish() {
                                isRealLocation = 1
                            }

                            override fun onCancel() {
                            }
                        })
                    }
                }

                override fun onMapReplyFailed(errorMessage: String) {
                    ToastUtils.showShort(errorMessage)
                }
            })
        }
    }

    /**
     * Defaults of zoom 14.6 over 1500 ms, for example, take the camera from the 4.5 overview to
     * street level; the onCameraIdle that follows writes the same centre back into statusLat and
     * statusLon.
     */
    private fun animateToLocation(
        latitude: Double, longtitude: Double, zoomLevel: Double = 14.6, duration: Int = 1500,
        cancelableCallback: MapboxMap.CancelableCallback
    ) {
        val latLng = LatLng(latitude, longtitude)
        @SuppressLint("RestrictedApi") val position: CameraPosition = CameraPosition.Builder()
            .target(latLng) // Sets the new camera position
            .zoom(zoomLevel) // Sets the zoom level
            .build() // Creates a CameraPosition from the builder
        mapboxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(position), duration, cancelableCallback)
    }

}
