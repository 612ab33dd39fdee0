package com.lorrizo.buddy.logicLayer.manager.wardrobe

import android.graphics.BitmapFactory
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.logicLayer.bean.diy.DiyData
import com.lorrizo.buddy.logicLayer.bean.diy.RenderJson
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy.CustomfaceData
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy.DiyType
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy.MyDiyData
import com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.OnDownloadImagesCallback
import com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.diy.GetAllDiyCallback
import com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.diy.GetDiyListCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File

/**
 * The user's own DIY items (for now only headwear): lists them from the server page by page,
 * downloads their part images into the private human resource folder
 * (`<private dir>/<DiyType.dirName>/<name>.png`) and writes a one-region spine atlas beside each
 * image (`<name>.atlas`, region `<name>`), which DiyImageManager and MergeAtlasManager load.
 */
object MyDiyManager {

    private val httpClient: OkHttpClient by lazy { OkHttpClient() }

    interface DownloadMyDiyListCallback {
        fun downloadSuccess()
        fun downloadFailed()
    }

    private fun dirNameOf(type: Int): String {
        DiyType.values().forEach {
            if (it.type == type) {
                return it.dirName
            }
        }
        return ""
    }

    /**
     * Local path of a part image of the given DIY type.
     */
    private fun localPngPath(pngUrl: String, type: Int): String {
        val fileName = URLUtil.guessFileName(pngUrl, null, null)
        return "${PathManager.HUMAN_RESOURCES_PRIVATE_DIR}/${dirNameOf(type)}/${fileName}"
    }

    private fun atlasPathOf(pngPath: String): String {
        val file = File(pngPath)
        return "${file.parent}/${FileUtils.getFileNameNoExtension(file)}.atlas"
    }

    private fun pngUrlsOf(diyData: DiyData): List<String> {
        if (StringUtils.isEmpty(diyData.renderJson)) {
            return emptyList()
        }
        val renderJson = try {
            GsonUtils.fromJson(diyData.renderJson, RenderJson::class.java)
        } catch (e: Exception) {
            null
        }
        val urls = mutableListOf<String>()
        renderJson?.partDatas?.forEach {
            if (!StringUtils.isEmpty(it.pngUrl)) {
                urls.add(it.pngUrl)
            }
        }
        return urls
    }

    /**
     * Every part image of the item is on disk.
     */
    @JvmStatic
    fun isPrivatePngIsDownload(diyData: DiyData): Boolean {
        val urls = pngUrlsOf(diyData)
        if (urls.isEmpty()) {
            return false
        }
        return urls.all { FileUtils.isFileExists(localPngPath(it, diyData.type)) }
    }

    /**
     * Every part image on disk decodes as an image and has its atlas beside it.
     */
    @JvmStatic
    fun isPrivatePngValid(diyData: DiyData): Boolean {
        val urls = pngUrlsOf(diyData)
        if (urls.isEmpty()) {
            return false
        }
        return urls.all {
            val path = localPngPath(it, diyData.type)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            options.outWidth > 0 && options.outHeight > 0 && FileUtils.isFileExists(atlasPathOf(path))
        }
    }

    /**
     * Downloads the images not yet on disk (on the io thread) and reports the local paths of all
     * of them on the main thread. Images that fail to download are left out of the list.
     */
    @JvmStatic
    fun downloadImages(urls: List<String>, type: Int, callback: OnDownloadImagesCallback) {
        Observable.fromCallable {
            val localUrls = mutableListOf<String>()
            urls.distinct().forEach { url ->
                val localPath = localPngPath(url, type)
                if (FileUtils.isFileExists(localPath) || downloadFile(url, localPath)) {
                    localUrls.add(localPath)
                }
            }
            localUrls
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ localUrls ->
                callback.onDownloadImagesSuccess(localUrls)
            }, {
                LogUtils.e("下载diy图片失败: " + it.message)
            })
    }

    private fun downloadFile(url: String, localPath: String): Boolean {
        return try {
            val response = httpClient.newCall(Request.Builder().url(url).build()).execute()
            response.use {
                val body = it.body()
                if (!it.isSuccessful || body == null) {
                    false
                } else {
                    FileUtils.createOrExistsFile(localPath)
                    val written = FileIOUtils.writeFileFromIS(localPath, body.byteStream())
                    if (!written) File(localPath).delete()
                    written
                }
            }
        } catch (e: Exception) {
            LogUtils.e("下载失败: $url " + e.message)
            false
        }
    }

    /**
     * Writes beside each image a spine atlas with one page (the image) and one region named after
     * the image, covering all of it. Files that do not decode get no atlas.
     */
    @JvmStatic
    fun genderImagesAtlas(localUrls: List<String>) {
        localUrls.forEach { pngPath ->
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(pngPath, options)
            val width = options.outWidth
            val height = options.outHeight
            if (width <= 0 || height <= 0) {
                return@forEach
            }
            val file = File(pngPath)
            val regionName = FileUtils.getFileNameNoExtension(file)
            val atlas = StringBuilder()
                .appendLine()
                .appendLine(file.name)
                .appendLine("size: $width,$height")
                .appendLine("format: RGBA8888")
                .appendLine("filter: Linear,Linear")
                .appendLine("repeat: none")
                .appendLine(regionName)
                .appendLine("  rotate: false")
                .appendLine("  xy: 0, 0")
                .appendLine("  size: $width, $height")
                .appendLine("  orig: $width, $height")
                .appendLine("  offset: 0, 0")
                .appendLine("  index: -1")
                .toString()
            FileIOUtils.writeFileFromString(atlasPathOf(pngPath), atlas)
        }
    }

    /**
     * Downloads the images of the given items and builds their atlases; success once all images
     * are on disk, failure if any is missing afterwards.
     */
    @JvmStatic
    fun downloadMyDiyList(
        activity: AppCompatActivity?,
        diyDataList: List<DiyData>,
        diyType: DiyType,
        callback: DownloadMyDiyListCallback? = null
    ) {
        // With no activity and no callback this only prefetches (IslandersWorksFragment).
        val urls = mutableListOf<String>()
        diyDataList.forEach { urls.addAll(pngUrlsOf(it)) }
        if (urls.isEmpty()) {
            callback?.downloadFailed()
            return
        }
        downloadImages(urls, diyType.type, object : OnDownloadImagesCallback {
            override fun onDownloadImagesSuccess(localUrls: List<String>) {
                genderImagesAtlas(localUrls)
                if (activity?.isFinishing == true) {
                    return
                }
                if (localUrls.size == urls.distinct().size) {
                    callback?.downloadSuccess()
                } else {
                    callback?.downloadFailed()
                }
            }
        })
    }

    /**
     * One page of the user's DIY items of a type; an empty cookie asks for the first page.
     */
    @JvmStatic
    fun getMyDiyList(type: Int, cookie: String, callback: GetDiyListCallback) {
        RetrofitManager.remoteService().getMyDiyList(type, cookie)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<com.lorrizo.buddy.old.logicLayer.bean.Response<com.lorrizo.buddy.old.logicLayer.bean.diy.MyDiy>> {
                override fun onNext(response: com.lorrizo.buddy.old.logicLayer.bean.Response<com.lorrizo.buddy.old.logicLayer.bean.diy.MyDiy>) {
                    val data = response.data
                    if (response.result == ResponseCode.SUCCESS.responseCode && data != null) {
                        val diyDatas = data.diyList.map {
                            DiyData(it.diyId, it.diyJson, it.name, it.renderJson, it.type, it.version)
                        }.toMutableList()
                        val names = diyDatas.map { it.name }.toMutableList()
                        val atlases = mutableListOf<String>()
                        diyDatas.forEach { diyData ->
                            pngUrlsOf(diyData).forEach {
                                atlases.add(atlasPathOf(localPngPath(it, diyData.type)))
                            }
                        }
                        callback.getDiyListSuccess(
                            MyDiyData(type, data.cookie, data.isEnd, atlases, names, diyDatas)
                        )
                    } else {
                        callback.getDiyListFailed(response.rsmg ?: "")
                    }
                }

                override fun onError(e: Throwable) {
                    callback.getDiyListFailed(e.message ?: "")
                }

                override fun onCompleted() {
                }
            })
    }

    /**
     * Collects every page of every DIY type into one CustomfaceData, one MyDiyData per type. Any
     * failing page ends the collection with a failure.
     */
    @JvmStatic
    fun getAllMyDiyListData(callback: GetAllDiyCallback) {
        val customfaceData = CustomfaceData()
        val types = DiyType.values().toList()
        collectType(types, 0, "", null, customfaceData, callback)
    }

    private fun collectType(
        types: List<DiyType>,
        index: Int,
        cookie: String,
        collected: MyDiyData?,
        customfaceData: CustomfaceData,
        callback: GetAllDiyCallback
    ) {
        if (index >= types.size) {
            callback.getAllDiySuccess(customfaceData)
            return
        }
        val type = types[index].type
        getMyDiyList(type, cookie, object : GetDiyListCallback {
            override fun getDiyListSuccess(myDiyData: MyDiyData) {
                val all = collected ?: MyDiyData(type, "", 0, mutableListOf(), mutableListOf(), mutableListOf())
                myDiyData.atlaList?.let { all.atlaList?.addAll(it) }
                myDiyData.nameList?.let { all.nameList?.addAll(it) }
                myDiyData.diyDatas?.let { all.diyDatas?.addAll(it) }
                all.cookie = myDiyData.cookie
                all.isEnd = myDiyData.isEnd
                // isEnd 0 means more pages follow.
                if (myDiyData.isEnd == 0 && myDiyData.cookie.isNotEmpty()) {
                    collectType(types, index, myDiyData.cookie, all, customfaceData, callback)
                } else {
                    customfaceData.myDiyDataList.add(all)
                    collectType(types, index + 1, "", null, customfaceData, callback)
                }
            }

            override fun getDiyListFailed(errormessage: String) {
                callback.getAllDiyFailed(errormessage)
            }
        })
    }

    /**
     * Preloads the images and atlases of all the user's DIY items so they render without waiting.
     */
    @JvmStatic
    fun getPreloadDiyListResources() {
        getAllMyDiyListData(object : GetAllDiyCallback {
            override fun getAllDiySuccess(customfaceData: CustomfaceData) {
                customfaceData.myDiyDataList.forEach { myDiyData ->
                    val urls = mutableListOf<String>()
                    myDiyData.diyDatas?.forEach { urls.addAll(pngUrlsOf(it)) }
                    if (urls.isNotEmpty()) {
                        downloadImages(urls, myDiyData.type, object : OnDownloadImagesCallback {
                            override fun onDownloadImagesSuccess(localUrls: List<String>) {
                                genderImagesAtlas(localUrls)
                            }
                        })
                    }
                }
            }

            override fun getAllDiyFailed(errormessage: String) {
                LogUtils.w("预加载diy资源失败: $errormessage")
            }
        })
    }
}
