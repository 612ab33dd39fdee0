/*
 * Wipes local data through two entry points. logoutClean clears render output, custom face status,
 * the database, several caches, newbie guide flags, the device id and the bio. resetImageClean
 * clears render output, custom face status and the stored people image, then resets has_image.
 * Both report failure by returning false on the first Exception.
 */
package com.lorrizo.buddy.logicLayer.manager

import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.dataLayer.datahelper.cobuddy.CobuddyContentDataHelper
import com.lorrizo.buddy.dataLayer.datahelper.cobuddy.CobuddyDataHelper
import com.lorrizo.buddy.dataLayer.datahelper.comic.ComicDataHelper
import com.lorrizo.buddy.logicLayer.manager.cobuddy.CobuddyManager
import com.lorrizo.buddy.logicLayer.manager.collectcard.CollectCardManager
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.game.GameResManager
import com.lorrizo.buddy.logicLayer.manager.livecollect.CollectLiveManager
import com.lorrizo.buddy.logicLayer.manager.modeling.ModelingCaptureManager
import com.lorrizo.buddy.logicLayer.manager.rankList.RankLiskRenderManager
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object CleanDataManager {
    private fun cleanBase() {
        CustomfaceManager.cleanAllStatus()
    }

    /**
     * 清除所有缓存的数据：登出时清除
     */
    @JvmStatic
    fun logoutClean(): Boolean {
        // All steps share one try. If any step throws an Exception, every later step is skipped,
        // including the MMKV resets and the cover cache clear, and false is returned.
        try {
            cleanRenderResult()
            cleanBase()
            DatabaseUtils.cleanDatabase()
            LitePalCacheManager.cleanAllCache()
            CobuddyDataHelper.cleanCobuddyDataCache()
            CobuddyContentDataHelper.cleanAllCache()
            ComicDataHelper.cleanComicDataCache()
            CollectLiveManager.cleanEmojiCardInfos()
            CollectCardManager.cleanCardInfos()
            // 重置新手引导标识
            MMKV.defaultMMKV().encode(MMKVTag.LIVE_COIN_NEWBIE.name, 0)
            MMKV.defaultMMKV().encode(MMKVTag.LIVE_LIVE_NEWBIE.name, 0)
            MMKV.defaultMMKV()
                .encode(MMKVTag.LIVE_LIVEBOOK_NEWBIE.name, 0)

            MMKV.defaultMMKV()
                .encode(MMKVTag.NPC_SPECIALTY_NEWBIE.name, 0)
            MMKV.defaultMMKV().encode(MMKVTag.NPC_NPCCOME_NEWBIE.name, 0)
            MMKV.defaultMMKV().encode(MMKVTag.NPC_DISH_NEWBIE.name, 0)
            MMKV.defaultMMKV().encode(MMKVTag.NPC_END_NEWBIE.name, 0)

            // The device id and the bio are overwritten with empty strings rather than removed.
            SPStaticUtils.put("device_id", "")
            MMKV.defaultMMKV().encode(MMKVTag.BIO.name, "")

            // 清空缓存的封面视频
            CoverCacheManager.clearCacheCover()

        } catch (ex: Exception) {
            return false
        }
        return true
    }

    /**
     * 清除渲染结果
     */
    @JvmStatic
    fun cleanRenderResult() {
        //渲染出来的结果
        ExpressManager.cleanExpressResource()
        AvatarManager.cleanAvatarResource()
        ComicCaptureManager.cleanComicCoverResource()
        GameResManager.cleanGameDataResource()
        //聊天室buddy
        CobuddyManager.cleanCobuddyCoverResource()
        RankLiskRenderManager.clearAllCacheFile()
        //模型展示图
        ModelingCaptureManager.cleanModelingResource()
        // The Realm render-result data is deleted last. None of these steps is guarded, so an
        // exception stops the sequence and reaches the caller. logoutClean and resetImageClean
        // turn that exception into false.
        RealmHelper().deleteRenderResultRealmData()
    }

    /**
     * 清除形象数据
     */
    @JvmStatic
    fun resetImageClean(): Boolean {
        try {
            cleanRenderResult()
            cleanBase()
            // The people image is deleted after render results and custom face status are cleared.
            // has_image is then written with the commit flag set to true, so it is saved
            // synchronously before true is returned.
            RealmHelper().deletePeopleImage()
            //修正HasImage标识
            SPStaticUtils.put("has_image", 0, true)
        } catch (e: Exception) {
            return false
        }
        return true
    }

}
