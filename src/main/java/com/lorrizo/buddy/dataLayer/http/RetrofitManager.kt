/*
 * Builds the Retrofit service for the app's API. remoteService makes a new Retrofit on each call,
 * but the OkHttpClient is built once and reused, so every service shares its interceptors and
 * timeouts. Each request goes through the header interceptor before the logging interceptor, so
 * logged requests include the added headers.
 */
package com.lorrizo.buddy.dataLayer.http

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lorrizo.buddy.data.DataManager
import com.lorrizo.buddy.logicLayer.bean.http.HeaderNames
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Desc: 网络请求控制中心
 */
object RetrofitManager {
    /**
     * Set on the first retrofit() call and then kept for the life of the process.
     */
    private var okHttpClient: OkHttpClient? = null

    /**
     * 执行实际Retrofit请求的service，可以通过此service获取实际的网络请求信息
     */
    @JvmStatic
    fun remoteService(): RemoteService = retrofit().create(RemoteService::class.java)

    /**
     * 创建Retrofit
     */
    private fun retrofit(): Retrofit {
        if (okHttpClient == null) {
            okHttpClient = setHttpClient()
        }
        // The base URL comes from the buddy.api.base system property. The fallback URL is used
        // when that property is unset.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("buddy.api.base", "https://service.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    private fun setHttpClient(): OkHttpClient {
        // RetrofitUrlManager wraps the builder so that library can swap request base URLs at run
        // time.
        val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())

        //统一处理所有接口的请求头信息
        builder.addInterceptor { chain ->
            val request = chain.request()
                .newBuilder()
                .addHeader(HeaderNames.TOKEN.headerName, Constant.token)
                .addHeader(HeaderNames.PLATFORM.headerName, "android")
                .addHeader(HeaderNames.UID.headerName, DataManager.getUid())
                .addHeader(HeaderNames.VERSION.headerName, AppUtils.getAppVersionName())
                .addHeader(HeaderNames.GENERATION.headerName, DeviceUtils.getModel())
                .addHeader(HeaderNames.ANDROID_SYSTEM.headerName, DeviceUtils.getSDKVersionName())
                .addHeader(HeaderNames.ENVIRONMENT.headerName, "prod")
                .addHeader(HeaderNames.DEVICE_ID.headerName, DeviceUtils.getUniqueDeviceId())
                .addHeader(HeaderNames.DEVICE_BRAND.headerName, DeviceUtils.getManufacturer())
                .build()
            // Header values are read inside the interceptor for each request, so a changed token
            // or uid is sent on the next call without rebuilding the client.
            chain.proceed(request)
        }

        // BODY logs full request and response bodies in non-release builds. Release builds log
        // nothing.
        val logInterceptor = HttpLoggingInterceptor()
        //设置 Debug Log 模式
        logInterceptor.setLevel(
            if (Constant.RELEASE) HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
        )
        //设置请求log模式
        builder.addInterceptor(logInterceptor)

        // Connect, read and write each give up after 10 seconds. A read timeout surfaces as
        // SocketTimeoutException, which ApiCallback reports as a timeout.
        return builder.connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }
}
