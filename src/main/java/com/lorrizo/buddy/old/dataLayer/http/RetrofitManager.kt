/*
 * Builds Retrofit service proxies over one lazily created OkHttpClient that is reused across
 * calls. Each remoteService call builds a fresh Retrofit with the Gson converter and the RxJava
 * call adapter. The client is made once by setHttpClient, which wraps its builder with
 * RetrofitUrlManager and adds the common headers, logging and timeouts.
 */
package com.lorrizo.buddy.old.dataLayer.http

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.logicLayer.bean.http.HeaderNames
import com.lorrizo.buddy.old.uiLayer.core.utils.Constant

import java.util.concurrent.TimeUnit

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /**
     * Stays null until the first retrofit call, then is reused by every later Retrofit.
     */
    private var okHttpClient: OkHttpClient? = null

    private fun retrofit(): Retrofit {
        if (okHttpClient == null) {
            okHttpClient = setHttpClient()
        }

        // The base URL comes from the system property buddy.api.base, with a default when it is
        // unset.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("buddy.api.base", "https://api.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(okHttpClient!!)
            .build()
    }

    private fun setHttpClient(): OkHttpClient {
        val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        // The interceptor reads token, uid and device values on every request, so a token or uid
        // set after login applies without rebuilding the client. The same device id is sent under
        // both DEVICE_ID and UUID.
        builder.addInterceptor(Interceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader(HeaderNames.TOKEN.headerName, Constant.token)
                .addHeader(HeaderNames.PLATFORM.headerName, "android")
                .addHeader(HeaderNames.UID.headerName, DataManager.getUid())
                .addHeader(HeaderNames.VERSION.headerName, AppUtils.getAppVersionName())
                .addHeader(HeaderNames.GENERATION.headerName, DeviceUtils.getModel())
                .addHeader(HeaderNames.ANDROID_SYSTEM.headerName, DeviceUtils.getSDKVersionName())
                .addHeader(HeaderNames.ENVIRONMENT.headerName, "prod")
                .addHeader(HeaderNames.DEVICE_ID.headerName, DeviceUtils.getUniqueDeviceId())
                .addHeader(HeaderNames.UUID.headerName, DeviceUtils.getUniqueDeviceId())
                .addHeader(HeaderNames.DEVICE_BRAND.headerName, DeviceUtils.getManufacturer())
                .build()
            chain.proceed(request)
        })

        val loggingInterceptor = HttpLoggingInterceptor()
        // Release builds log nothing, and other builds log full request and response bodies.
        loggingInterceptor.level = if (Constant.RELEASE) HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
        // keep the auth token out of debug logs
        loggingInterceptor.redactHeader(HeaderNames.TOKEN.headerName)
        // Added after the header interceptor, so the logged requests already carry the added
        // headers.
        builder.addInterceptor(loggingInterceptor)

        // Connect, read and write each allow 15 seconds. A read timeout surfaces as
        // SocketTimeoutException, which ApiCallback turns into its timeout message.
        return builder.connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    /**
     * JvmStatic lets Java call RetrofitManager.remoteService() directly, and each call creates a
     * new proxy.
     */
    @JvmStatic
    fun remoteService(): RemoteService = retrofit().create(RemoteService::class.java)

}
