/*
 * Stores and reads one string per render cache type in MMKV's default instance, keyed by the enum
 * constant name plus a fixed suffix.
 */
package com.lorrizo.buddy.old.logicLayer.manager.rendercache

import com.tencent.mmkv.MMKV

object RenderCacheManager {

    /**
     * Key example: GAMECLOTHES becomes "GAMECLOTHES-renderCache".
     */
    private var tail = "-renderCache"

    //创建装扮缓存
    fun createRenderCache(renderCacheType: RenderCacheType, renderCacheName: String){
        // Writing the same type again overwrites the earlier name.
        MMKV.defaultMMKV().encode(renderCacheType.name + tail, renderCacheName)
    }

    //清楚缓存？
    fun removeAllRenderCache(){

    }

    //获取装扮缓存
    fun getRenderCache(renderCacheType: RenderCacheType): String {
        // A key never written returns an empty string.
        return MMKV.defaultMMKV().decodeString(renderCacheType.name + tail, "") ?: ""
    }

    enum class RenderCacheType {
        MODELING,//小人模型
        ISLANDERWORKS,//小人装扮作品链接
        GAMECLOTHES,//生涯游戏装扮列表
    }

}
