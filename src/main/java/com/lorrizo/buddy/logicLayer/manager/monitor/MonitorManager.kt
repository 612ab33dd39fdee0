/*
 * Builds an exception report tagged with a MonitorExceptionType code and a snapshot of device
 * details, then sends it to the remote service in the background. The caller gets nothing back:
 * the request runs on the io scheduler, and its response and any error are dropped by the empty
 * observer.
 */
package com.lorrizo.buddy.logicLayer.manager.monitor

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.manager.monitor.bean.DeviceInfo
import com.lorrizo.buddy.logicLayer.manager.monitor.bean.ExceptionReportBean
import com.lorrizo.buddy.logicLayer.manager.monitor.bean.MonitorExceptionType
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object MonitorManager {

    @JvmStatic
    fun monitorRecord(monitorExceptionType: MonitorExceptionType) {

        val bean = ExceptionReportBean()

        bean.type = monitorExceptionType.type
        val exceptionDesc = ExceptionReportBean.ExceptionDesc()
        val deviceInfo = DeviceInfo()
        deviceInfo.appVersion = AppUtils.getAppVersionName()
        deviceInfo.osVersionCode = DeviceUtils.getSDKVersionCode().toString()
        deviceInfo.osVersion = DeviceUtils.getSDKVersionName()
        deviceInfo.brand = DeviceUtils.getManufacturer()
        deviceInfo.phoneModel = DeviceUtils.getModel()
        deviceInfo.isEmulator = DeviceUtils.isEmulator()
        deviceInfo.isTablet = DeviceUtils.isTablet()
        // The device snapshot is turned into a JSON string first, so the report carries it as a
        // string field nested inside the request body rather than as an object.
        exceptionDesc.device = GsonUtils.toJson(deviceInfo)
        bean.exceptionDesc = exceptionDesc

        // Subscribing starts the request; without the subscribe call nothing is sent.
        RetrofitManager.remoteService()
            .exceptionReportTrack(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Any>> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(exceptionResponse: Response<Any>) {

                }
            })
    }
}
