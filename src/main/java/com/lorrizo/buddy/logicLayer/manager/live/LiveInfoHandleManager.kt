/*
 * Collects a one-time hardware snapshot for a live session and reports it through
 * CheckAllHardwareInfoCallback. It also downloads and unzips a live resource archive. The snapshot
 * is built by a fixed chain of callbacks: location (optionally after a permission request), then
 * battery, then wired headset. Each stage fills the same LiveHardWareInfo and hands it to the next
 * stage. A failing stage does not stop the chain; it just leaves its fields unset. The object is a
 * singleton, and its only state is the two location fields created when it first initializes.
 */
package com.lorrizo.buddy.logicLayer.manager.live

import android.Manifest
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.lorrizo.buddy.logicLayer.bean.live.LiveHardWareInfo
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.uiLayer.listener.live.CheckAllHardwareInfoCallback
import com.lorrizo.buddy.uiLayer.listener.live.DownloadLiveZIpCallback
import com.lorrizo.buddy.uiLayer.listener.live.OnBatteryReply
import com.lorrizo.buddy.uiLayer.listener.live.OnHeadPhoneReply
import com.lorrizo.buddy.old.uiLayer.listener.live.onMapReply
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import kotlin.jvm.JvmStatic

object LiveInfoHandleManager {

    private val mLocationClient: AMapLocationClient? = AMapLocationClient(Utils.getApp())
    private val mLocationOption: AMapLocationClientOption? = AMapLocationClientOption()

    /**
     * Entry point for the snapshot. With isRequestLocation true, the runtime location permissions
     * are requested first. If they are denied, onUserRefusePermission fires, and the chain then
     * continues from the battery stage with an empty info object, so the caller also gets
     * onCheckAllHardwareInfoSuccess afterwards. With isRequestLocation false, no permission is
     * asked for, and the location lookup runs with whatever permissions are already granted.
     */
    @JvmStatic
    fun checkAllHardWareInfo(activity: Activity,checkAllHardwareInfoCallback: CheckAllHardwareInfoCallback,
                             isRequestLocation:Boolean){
        if (isRequestLocation) {
            RxPermissions(activity)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(object : Consumer<Boolean> {
                        override fun accept(aBoolean: Boolean?) {
                            // RxPermissions emits true here only when every requested permission
                            // is granted.
                            if (aBoolean!!) {
                                getMap(activity, checkAllHardwareInfoCallback)
                            } else {
                                checkAllHardwareInfoCallback.onUserRefusePermission()
                                val liveHardWareInfo = LiveHardWareInfo()
                                getBattery(liveHardWareInfo, checkAllHardwareInfoCallback)
                            }
                        }
                    })
        } else {
            getMap(activity, checkAllHardwareInfoCallback)
        }
    }


    /**
     * Location stage. It creates a new LiveHardWareInfo. On success it fills latitude, longtitude
     * and locationMode; on failure it passes the info on blank, so the battery and headset stages
     * still run.
     */
    fun getMap(context: Context, checkAllHardwareInfoCallback: CheckAllHardwareInfoCallback) {
        getMapInfo(context, object : onMapReply {
            override fun onMapReplySuccess(latitude: Double, longtitude: Double, locationMode: Int) {
                val liveHardWareInfo = LiveHardWareInfo()
                liveHardWareInfo.latitude = latitude
                liveHardWareInfo.longtitude = longtitude
                liveHardWareInfo.locationMode = locationMode
                getBattery(liveHardWareInfo, checkAllHardwareInfoCallback)
            }

            override fun onMapReplyFailed(errorMessage: String) {
                val liveHardWareInfo = LiveHardWareInfo()
                getBattery(liveHardWareInfo, checkAllHardwareInfoCallback)
            }
        })
    }

    /**
     * Battery stage. The raw status is reduced to a flag: 1 for full or charging, 0 otherwise. For
     * example, BATTERY_STATUS_DISCHARGING becomes 0, and so does the 0 that getBatteryInfo sends
     * below API 26.
     */
    fun getBattery(liveHardWareInfo: LiveHardWareInfo, checkAllHardwareInfoCallback: CheckAllHardwareInfoCallback) {
        getBatteryInfo(object : OnBatteryReply {
            override fun onBatteryReplySuccess(batteryPercentage: Int, batteryOngoingStatus: Int) {
                var status=0
                if (batteryOngoingStatus==BatteryManager.BATTERY_STATUS_FULL||batteryOngoingStatus==BatteryManager.BATTERY_STATUS_CHARGING){
                    status=1
                }
                liveHardWareInfo.batteryOngoingStatus=status
                liveHardWareInfo.batteryPercentage=batteryPercentage
                getHeadPhone(liveHardWareInfo,checkAllHardwareInfoCallback)
            }

            // Below API 21 no battery data is available, so the battery fields keep their initial
            // values and the chain moves on.
            override fun onBatteryReplyFailed(errorMessage: String) {
                getHeadPhone(liveHardWareInfo,checkAllHardwareInfoCallback)
            }
        })
    }

    /**
     * Final stage. Both branches report onCheckAllHardwareInfoSuccess, so once the chain reaches
     * this point the caller always receives exactly one success callback. Headset state is stored
     * as 1 or 0.
     */
    fun getHeadPhone(liveHardWareInfo: LiveHardWareInfo, checkAllHardwareInfoCallback: CheckAllHardwareInfoCallback) {
        getHeadPhoneInfo(object : OnHeadPhoneReply {
            override fun onHeadPhoneReplySuccess(isHeadPhoneOn: Boolean) {
                val m=if (isHeadPhoneOn)1 else 0
                liveHardWareInfo.isHeadPhoneOn=m
                checkAllHardwareInfoCallback.onCheckAllHardwareInfoSuccess(liveHardWareInfo)
            }

            override fun onHeadPhoneReplyFailed(errorMessage: String) {
                checkAllHardwareInfoCallback.onCheckAllHardwareInfoSuccess(liveHardWareInfo)
            }
        })
    }


    /*
获取地图信息
 */
    fun getMapInfo(context: Context, reply: onMapReply) {
        //初始化client
        val mLocationClient = AMapLocationClient(context)
        // Each call builds its own client and option instead of using the object's fields. Every
        // lookup therefore has its own listener and destroys only its own client.
        val mLocationOption = AMapLocationClientOption()
        //设置为单次定位
        mLocationOption.isOnceLocation = true
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption)

        //设置定位监听
        mLocationClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLoation: AMapLocation?) {
                // The client is destroyed on the first result, before the result is checked. With
                // isOnceLocation set, only this one result is expected.
                mLocationClient.onDestroy()
                if (amapLoation != null) {
                    // The AMap SDK uses errorCode 0 for a successful fix; any other code is
                    // reported as a failure with an empty message.
                    if (amapLoation.errorCode == 0) {
                        //定位成功回调信息，设置相关消息
                        val latitude = amapLoation.latitude//获取纬度
                        val longitude = amapLoation.longitude//获取经度
                        val locationMode = amapLoation.locationType//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        reply.onMapReplySuccess(latitude, longitude, locationMode)
                    }else{
                        reply.onMapReplyFailed("")
                    }
                }else{
                    reply.onMapReplyFailed("")
                }
            }
        })

        //启动定位
        mLocationClient.startLocation()

    }

    /**
     * Runs synchronously on the caller's thread. The percentage comes from
     * BATTERY_PROPERTY_CAPACITY.
     */
    fun getBatteryInfo(onBatteryReply: OnBatteryReply) {
        //只获取一次，后面不再更新
        //获取电池管理器
        val batteryManager = Utils.getApp().getSystemService(Context.BATTERY_SERVICE) as BatteryManager//BATTERY_SERVICE  代表的就是BatteryManager
        if (Build.VERSION.SDK_INT >= 21) {
            //电池剩余电荷量
            val intProperty = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
            //平均电流
            val intProperty_0 = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
            //瞬时电流
            val intProperty_1 = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
            //电量百分比
            val intProperty_2 = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            // BATTERY_PROPERTY_STATUS exists only from API 26. On API 21–25 the status is sent as
            // 0, which getBattery treats as not charging.
            if (Build.VERSION.SDK_INT >= 26) {
                //充电状态
                val intProperty_3 = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
                onBatteryReply.onBatteryReplySuccess(intProperty_2, intProperty_3)
            } else {
                onBatteryReply.onBatteryReplySuccess(intProperty_2, 0)
            }
        } else {
            onBatteryReply.onBatteryReplyFailed("电池电量功能需要LOLLIPOP版本以上")
        }
    }


    /**
     * Checks wired headsets only, because isWiredHeadsetOn does not report Bluetooth devices. Any
     * exception, such as a failing system service lookup, is routed to the failure callback with
     * its localized message.
     */
    fun getHeadPhoneInfo(onHeadPhoneReply: OnHeadPhoneReply) {
        try {
            val audioManager = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val headPhoneOn=audioManager.isWiredHeadsetOn()
            onHeadPhoneReply.onHeadPhoneReplySuccess(headPhoneOn)
        } catch (e: Exception) {
            onHeadPhoneReply.onHeadPhoneReplyFailed(e.localizedMessage)
        }
    }


    /**
     * Downloads the archive at zipUrl and unzips it under PathManager.EXPRESS_RESOURCE, using
     * zipName for the file. The resource directory must exist or be creatable before the download
     * starts; otherwise the failure callback fires without any network call.
     */
    @JvmStatic
    fun downloadLiveZip(zipUrl: String, zipName: String,downloadLiveZIpCallback: DownloadLiveZIpCallback){
        val destFileDir=PathManager.EXPRESS_RESOURCE
        // If the directory can neither be created nor found, the failure callback is invoked.
        if (FileUtils.createOrExistsDir(destFileDir)) {
            // The download and unzip callbacks are forwarded to the caller. Success always reports
            // an empty string as its argument.
            ToolMethodManager.downloadAndUnZipFile(Utils.getApp(),zipUrl,destFileDir,zipName,object :DownloadUnzipCallback{
                override fun downloadSuccess() {
                    downloadLiveZIpCallback.onDownloadLiveZipSuccess("")
                }

                override fun downloadOrUnzipFailed(message: String) {
                    downloadLiveZIpCallback.onDownloadLiveZipFailed(message)
                }

            })
        } else {
            // Failure message reported when the resource directory can be neither found nor
            // created.
            downloadLiveZIpCallback.onDownloadLiveZipFailed("Cannot create resource directory")
        }
    }

}
