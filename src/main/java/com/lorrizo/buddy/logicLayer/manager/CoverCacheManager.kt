/*
 * Keeps cover bitmaps in an in-memory map and as JPEG files under the app's internal cache
 * directory, both keyed by the same path string. cachecover checks whether the file exists. If
 * not, it decodes and saves the cover; if so, it only reloads it into memory, doing either on an
 * io thread. getCacheCoverInMemory reads the map, and clearCacheCover empties it and deletes the
 * files.
 */
package com.lorrizo.buddy.logicLayer.manager

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil
import com.silencedut.taskscheduler.TaskScheduler
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Collections

object CoverCacheManager {

    /**
     * Keys are full cache file paths as built in cachecover. Entries are removed when
     * clearCacheCover deletes the cache files.
     */
    var cacheMap = Collections.synchronizedMap(mutableMapOf<String, Bitmap>())


    /**
     * 缓存作品的封面,并返回是否已经被缓存过
     */
    @JvmStatic
    fun cachecover(resultName:String,id:String,imageId:String) : Boolean{
        // For id "12" and imageId "3" the key is <internal cache>/cachecover/12_3.jpg, used both
        // as map key and file path.
        val cachePath = PathUtils.getInternalAppCachePath()+"/cachecover/$id"+"_"+imageId+".jpg"
        // Checked once before the background work, so the returned value tells whether the file
        // existed at call time, not whether the cover is ready.
        var isExists= FileUtils.isFileExists(cachePath)
        Observable.fromCallable {
            if (!isExists) {
                var coverBitmap:Bitmap?=null
                coverBitmap = ToolMethodManager.coverResultToBitmap(resultName)
                synchronized(cacheMap) {
                    if (!cacheMap.containsKey(cachePath)){
                        //将封面图放入缓存池中
                        if (coverBitmap!=null)
                            cacheMap.put(cachePath,coverBitmap)
                    }
                }
                //保存封面图到文件中
                BitmapUtil.saveBitmapToFile(
                    coverBitmap,
                    cachePath,
                    60,
                    Bitmap.CompressFormat.JPEG
                )
            }else{
                // A check outside the lock avoids decoding when the cover is already cached. It is
                // repeated inside the lock so a concurrent call cannot replace an existing entry.
                if (!cacheMap.containsKey(cachePath)){
                    //封面图已在，但是内存中没有，需要加载封面图到内存中
                    var coverBitmap:Bitmap?=null
                    coverBitmap = ToolMethodManager.coverResultToBitmap(resultName)
                    synchronized(cacheMap) {
                        if (coverBitmap!=null && !cacheMap.containsKey(cachePath))
                            cacheMap.put(cachePath,coverBitmap)
                    }
                }
            }
            true
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {  }
            .subscribe({ },
                {it.printStackTrace()})
        return isExists
    }
    /**
     * 取出内存中的封面图使用
     */
    @JvmStatic
    fun getCacheCoverInMemory(cachePath: String): Bitmap? {
        return if (cacheMap.containsKey(cachePath)){
            cacheMap.get(cachePath)
        }else{
            null
        }
    }

    /**
     * 删除封面图的缓存文件
     */
    @JvmStatic
    fun clearCacheCover(){
        cacheMap.clear()
        // The map is cleared on the caller's thread, while file deletion runs later on a
        // TaskScheduler thread.
        TaskScheduler.execute {
            FileUtils.deleteAllInDir(PathUtils.getInternalAppCachePath()+"/cachecover")
        }
    }
}
