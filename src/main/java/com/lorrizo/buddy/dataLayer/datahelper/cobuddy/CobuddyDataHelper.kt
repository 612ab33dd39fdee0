/*
 * Caches Cobuddy screen data in the default MMKV instance. The card list and the comic list are
 * stored as Gson JSON arrays. The comic unlock status, the unlock prompt text and the coin count
 * needed to unlock are stored as plain values. The list getters return an empty list when their
 * key holds an empty string, which is what the clear methods write.
 */
package com.lorrizo.buddy.dataLayer.datahelper.cobuddy

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecord
import com.tencent.mmkv.MMKV

/**
 * Cobuddy 界面相关数据缓存帮助类
 */
object CobuddyDataHelper {
    private const val COBUDDY_SPTAG = "COBUDDY_SPTAG"
    private const val COBUDDY_COMIC_LIST_SPTAG = "COBUDDY_COMIC_LIST_SPTAG"
    private const val COBUDDY_COMIC_ISUNLOCK_SPTAG = "COBUDDY_COMIC_ISUNLOCK_SPTAG"
    private const val COBUDDY_COMIC_UNLOCKTOASK_SPTAG = "COBUDDY_COMIC_UNLOCKTOASK_SPTAG"
    private const val COBUDDY_COMIC_UNLOCK_NEED_COIN_SPTAG = "COBUDDY_COMIC_UNLOCK_NEED_COIN_SPTAG"


    //获取缓存的cobuddy卡片列表
    @JvmStatic
    fun getCobuddyRecordCacheList(): List<CobuddyRecord.CobuddyRecordBean> {
        val string: String = MMKV.defaultMMKV().decodeString(COBUDDY_SPTAG, "")
        if (!StringUtils.isEmpty(string)) {
            // The TypeToken keeps the element type CobuddyRecordBean at runtime, so Gson builds
            // those beans rather than generic maps.
            return GsonUtils.fromJson(string, object : TypeToken<List<CobuddyRecord.CobuddyRecordBean>>() {}.type)
        } else {
            return listOf()
        }
    }

    //缓存Cobuddy卡片列表
    @JvmStatic
    fun saveCobuddyRecordCacheList(cobuddyRecordBeans: List<CobuddyRecord.CobuddyRecordBean>) {
        // Empty lists are skipped, so saving an empty list keeps the old cache; clearCobuddyRecord
        // is what removes it.
        if (!CollectionUtils.isEmpty(cobuddyRecordBeans)) {
            MMKV.defaultMMKV().encode(COBUDDY_SPTAG, GsonUtils.toJson(cobuddyRecordBeans))
        }

    }

    //清空所有的缓存的cobuddy卡片列表
    @JvmStatic
    fun clearCobuddyRecord() {
        MMKV.defaultMMKV().encode(COBUDDY_SPTAG, "")
    }


    //清空缓存的cobuddy卡片列表和漫画列表
    @JvmStatic
    fun cleanCobuddyDataCache() {
        // Unlike clearCobuddyRecord, this also blanks the comic list. It leaves the unlock status,
        // the prompt text and the coin count untouched.
        MMKV.defaultMMKV().encode(COBUDDY_SPTAG, "")
        MMKV.defaultMMKV().encode(COBUDDY_COMIC_LIST_SPTAG, "")

    }

    //获取漫画缓存的list
    @JvmStatic
    fun getCobuddyComicListBean(): List<Caricature.CaricatureListBean> {
        val string: String = MMKV.defaultMMKV().decodeString(COBUDDY_COMIC_LIST_SPTAG, "")
        if (!StringUtils.isEmpty(string)) {
            return GsonUtils.fromJson(string, object : TypeToken<List<Caricature.CaricatureListBean>>() {}.type)
        } else {
            return listOf()
        }
    }

    //缓存漫画缓存的list
    @JvmStatic
    fun saveCobuddyComicListBean(cobuddyComicBeans: List<Caricature.CaricatureListBean>) {
        // As with the card list, an empty comic list is not written and the previous one stays.
        if (!CollectionUtils.isEmpty(cobuddyComicBeans)) {
            MMKV.defaultMMKV().encode(COBUDDY_COMIC_LIST_SPTAG, GsonUtils.toJson(cobuddyComicBeans))
        }
    }


    //存储用户是否解锁了漫画内容
    @JvmStatic
    fun saveCobuddyIsUnLocked(isUnLockedStatus: Int) {
        MMKV.defaultMMKV().encode(COBUDDY_COMIC_ISUNLOCK_SPTAG, isUnLockedStatus)
    }

    //存储漫画解锁的提示信息
    @JvmStatic
    fun saveCobuddyUnLockToast(unLockString: String) {
        MMKV.defaultMMKV().encode(COBUDDY_COMIC_UNLOCKTOASK_SPTAG, unLockString)
    }

    //获取漫画解锁的提示信息
    @JvmStatic
    fun getCobuddyUnLockToast():String {
        // Returns an empty string when no prompt was saved.
        return MMKV.defaultMMKV().decodeString(COBUDDY_COMIC_UNLOCKTOASK_SPTAG, "")
    }

    //获取当前用户是否解锁了漫画
    @JvmStatic
    fun getCobuddyIsUnLocked(): Int {
        // Returns 0 when no status was saved.
        return MMKV.defaultMMKV().decodeInt(COBUDDY_COMIC_ISUNLOCK_SPTAG, 0)
    }

    //存储解锁需要的金币
    @JvmStatic
    fun saveCobuddyUnlockNeedCoin(coinCount: Int) {
        MMKV.defaultMMKV().encode(COBUDDY_COMIC_UNLOCK_NEED_COIN_SPTAG, coinCount)
    }

    //获取解锁Cobuddy需要的金币
    @JvmStatic
    fun getCobuddyUnlockNeedCoin(): Int {
        // Returns 0 when no coin count was saved, so a stored 0 cannot be told apart from an unset
        // value.
        return MMKV.defaultMMKV().decodeInt(COBUDDY_COMIC_UNLOCK_NEED_COIN_SPTAG, 0)
    }




}
