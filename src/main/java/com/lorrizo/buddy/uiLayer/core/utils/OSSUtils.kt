/*
 * Uploads local files, byte arrays or bitmaps to one Alibaba Cloud OSS bucket and reports the
 * stored object key through OSSCallBack. Path overloads check that the file exists and read it
 * fully into memory on the calling thread, then pass the bytes to an RxJava chain that runs a
 * private helper on the io scheduler. The helper builds a new OSSClient, derives an object key and
 * starts asyncPutObject, whose result is posted to the UI thread. The any-file path keeps the
 * original file name under the directory, while the other paths name the object from the stored
 * token's userId, a timestamp and a suffix.
 */
package com.lorrizo.buddy.uiLayer.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import java.io.File
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object OSSUtils {

    /**
     * Directory used by every overload that takes no dir argument; collectionDir and liveDiary are
     * public directory names that callers can pass in.
     */
    private const val defaultDir = "comicCover"
    const val collectionDir = "buddyCollectPic"
    const val liveDiary = "bud-diary"
    private const val ALI_ACCESS_KEY = "YOUR_ACCESS_KEY_ID"
    private const val ALI_SECRET_KEY = "YOUR_ACCESS_KEY_SECRET"
    /**
     * The endpoint can be overridden with the buddy.oss.base system property; without it, the
     * built-in endpoint is used.
     */
    private val ALI_ENDPOINT = System.getProperty("buddy.oss.base", "http://oss-cn-beijing.aliyuncs.com")!!
    private const val BUCKET_NAME = "buddy-head"

    /**
     * onSuccess receives the object key in the form dir/name, not a full URL.
     */
    interface OSSCallBack{
        fun onSuccess(fileName: String)
        fun onFailure(message: String)
    }

    @JvmStatic
    fun uploadAnyFileToOSS(context: Context, path: String, callBack: OSSCallBack){
        this.uploadAnyFileToOSS(context, path, defaultDir, callBack)
    }

    @JvmStatic
    fun uploadAnyFileToOSS(context: Context, path: String, dir: String, callBack: OSSCallBack){
        if (FileUtils.isFileExists(path)){
            val file = File(path)
            val data = org.apache.commons.io.FileUtils.readFileToByteArray(file)
                // The Observable only moves the helper onto an io thread. It completes once the
                // put is started, so the real outcome arrives through the SDK callback. The false
                // value is ignored by subscribe.
                Observable.fromCallable {
                    uploadAnyFileToAliyun(context, path, data, dir, callBack)
                    return@fromCallable false
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        // Runs on the main thread because of observeOn, and only for exceptions
                        // thrown before asyncPutObject returns.
                        callBack.onFailure(it.message ?: "")
                    }
                    .subscribe({}, Throwable::printStackTrace)
        }else{
            callBack.onFailure("${path}文件不存在")
        }
    }

    private fun uploadAnyFileToAliyun(context: Context, path: String, data: ByteArray, dirName: String, callBack: OSSCallBack){
        val credentialProvider = OSSStsTokenCredentialProvider(ALI_ACCESS_KEY, ALI_SECRET_KEY, "")
        val conf = ClientConfiguration().also {
            it.connectionTimeout = 15 * 1000 // 连接超时
            it.socketTimeout = 15 * 1000 // socket超时
            it.maxConcurrentRequest = 5 // 最大并发请求数
            it.maxErrorRetry = 2 // 失败后最大重试次数
        }
        // Using the application context keeps the client from holding on to an Activity.
        val oss = OSSClient(context.applicationContext, ALI_ENDPOINT, credentialProvider, conf)
        val realmHelper = RealmHelper()
        val token = realmHelper.lastToken
        realmHelper.close()
        // Only the last path segment is kept, so "/sdcard/a/b.jpg" with dir comicCover becomes
        // "comicCover/b.jpg". Uploading two files with the same name to the same dir produces the
        // same key.
        val pathList = path.split('/')
        val fileName = pathList[pathList.size - 1]
        val fileKey = "$dirName/$fileName"
        val put = PutObjectRequest(BUCKET_NAME, fileKey, data).also {
            it.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                LogUtils.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
            }
        }
        // asyncPutObject returns at once, and its callbacks arrive on an SDK thread, so each one
        // is moved to the UI thread with runOnUiThread.
        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                ThreadUtils.runOnUiThread {
                    callBack.onSuccess(fileKey)
                }
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // 请求异常。
                ThreadUtils.runOnUiThread {
                    // Each non-null exception triggers its own onFailure, so one failed put can
                    // call the callback zero, one or two times.
                    if (clientException != null) {
                        callBack.onFailure(clientException.message ?: "")
                    }
                    if (serviceException != null) {
                        callBack.onFailure(serviceException.rawMessage)
                    }
                }
            }
        })
    }

    @JvmStatic
    @JvmOverloads
    fun uploadFileToOSS(context: Context, path: String, suffix: String = ".png", callBack: OSSCallBack){
        this.uploadFileToOSS(context, path, defaultDir,suffix, callBack)
    }

    @JvmStatic
    fun uploadFileToOSS(context: Context, bitmap: Bitmap?, callBack: OSSCallBack){
        // The bitmap is encoded to bytes here and then uploaded with the default ".png" suffix and
        // the current time as the name.
        val data = ConvertUtils.bitmap2Bytes(bitmap)
        this.uploadFileToOSS(context, data, defaultDir, callBack = callBack)
    }

    fun sizeOf(data: Bitmap): Int {
        // byteCount exists from API 12. Older devices use rowBytes times height, so a 100x50
        // ARGB_8888 bitmap gives 400 * 50 = 20000 bytes.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            data.byteCount
        } else {
            data.rowBytes * data.height
        }
    }

    /**
    上传图片到阿里云
     *@path:本地图片路径
     *@dir:目标保存服务器位置
     *@callback:上传结果返回
     */
    @JvmStatic
    fun uploadFileToOSS(context: Context, path: String, dir : String, suffix: String = ".png", callBack: OSSCallBack){
        if (FileUtils.isFileExists(path)){
            val file = File(path)
            val data = org.apache.commons.io.FileUtils.readFileToByteArray(file)
            // The local file name is dropped here, and the key is built from userId, the current
            // time and suffix.
            this.uploadFileToOSS(context, data, dir, suffix, callBack)
        }else{
            callBack.onFailure("${path}文件不存在")
        }
    }


    /**
     * createTime 作为上传文件名中的时间戳
     */
    @JvmStatic
    fun uploadFileToOSSWithTime(context: Context, path: String, dir : String,  createTime : Long, callBack: OSSCallBack){
        if (FileUtils.isFileExists(path)){
            val file = File(path)
            val data = org.apache.commons.io.FileUtils.readFileToByteArray(file)
            // The caller-supplied createTime replaces the current time in the key, so re-uploading
            // with the same createTime reuses the same key.
            this.uploadFileToOSSWithTime(context, data, dir, createTime,callBack)
        }else{
            callBack.onFailure("$path"+"文件不存在")
        }
    }


    /**
     * createTime 作为上传文件名中的时间戳
     */
    @JvmStatic
    fun uploadFileToOSSWithTime(context: Context, bytes: ByteArray, dir: String, createTime: Long, callBack: OSSCallBack) {
        // Any exception thrown inside the helper, such as one from reading the token, reaches
        // onFailure through doOnError on the main thread.
        Observable.fromCallable {
            uploadFileToAliyun(
                context = context,
                data = bytes,
                dirName = dir,
                callBack = callBack,
                createTime = createTime
            )
            return@fromCallable false
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                callBack.onFailure(it.message ?: "")
            }
            .subscribe({}, Throwable::printStackTrace)
    }

    /***
     *@bytes:本地图片二进制文件
     *@dir:目标保存服务器位置
     *@callback:上传结果返回
     *
     */
    @JvmStatic
    fun uploadFileToOSS(context: Context, bytes: ByteArray, dir: String, suffix: String = ".png", callBack: OSSCallBack) {
        Observable.fromCallable {
            uploadFileToAliyun(
                context = context,
                data = bytes,
                dirName = dir,
                suffix = suffix,
                callBack = callBack
            )
            return@fromCallable false
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                callBack.onFailure(it.message ?: "")
            }
            .subscribe({}, Throwable::printStackTrace)
    }

    /**
     * The defaults make createTime the current time in milliseconds and suffix ".png" unless the
     * caller passes other values.
     */
    private fun uploadFileToAliyun(
        context: Context,
        data: ByteArray,
        dirName: String,
        createTime: Long = System.currentTimeMillis(),
        suffix: String = ".png",
        callBack: OSSCallBack
    ) {
        val credentialProvider = OSSStsTokenCredentialProvider(ALI_ACCESS_KEY, ALI_SECRET_KEY, "")
        val conf = ClientConfiguration().also {
            it.connectionTimeout = 15 * 1000 // 连接超时
            it.socketTimeout = 15 * 1000 // socket超时
            it.maxConcurrentRequest = 5 // 最大并发请求数
            it.maxErrorRetry = 2 // 失败后最大重试次数
        }
        // A new client is built on every upload, so maxConcurrentRequest limits requests within
        // this one client only.
        val oss = OSSClient(context.applicationContext, ALI_ENDPOINT, credentialProvider, conf)
        val realmHelper = RealmHelper()
        val token = realmHelper.lastToken
        realmHelper.close()
        // For example, userId 42 with createTime 1234 gives "42_1234.png", and the key becomes
        // "comicCover/42_1234.png". Two uploads by the same user in the same millisecond would
        // collide.
        val fileName = "${token.userId}_${createTime}${suffix}"
        val uploadFileName = "$dirName/$fileName"
        val put =
            PutObjectRequest(BUCKET_NAME, uploadFileName, data).also {
                it.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                    LogUtils.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
                }
            }
        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                ThreadUtils.runOnUiThread {
                    // Returns the full key, including the directory, which callers store or
                    // resolve against the bucket.
                    callBack.onSuccess(uploadFileName)
                }
            }
            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // 请求异常。
                ThreadUtils.runOnUiThread {
                    if (clientException != null) {
                        callBack.onFailure(clientException.message ?: "")
                    }
                    if (serviceException != null) {
                        // Unlike the client branch, this passes the server's raw message through
                        // without a fallback for null.
                        callBack.onFailure(serviceException.rawMessage)
                    }
                }
            }
        })
    }


}
