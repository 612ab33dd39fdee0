/*
 * Stores and reads one render cache name per RenderCacheType in the default MMKV store, keyed by
 * the enum name plus a fixed suffix.
 */
package com.lorrizo.buddy.logicLayer.manager.rendercache

import com.tencent.mmkv.MMKV

object RenderCacheManager {

    private var tail = "-renderCache"

    /**
     * A later call for the same type overwrites the earlier name.
     */
    fun createRenderCache(renderCacheType: RenderCacheType, renderCacheName: String) {
        MMKV.defaultMMKV().encode(renderCacheType.name + tail, renderCacheName)
    }


    fun getRenderCache(renderCacheType: RenderCacheType): String {
        // A type with no stored entry returns the empty-string default.
        return MMKV.defaultMMKV().decodeString(renderCacheType.name + tail, "")
    }


    fun removeAllRenderCache() {
        // TODO: 清除所有缓存数据
    }

    enum class RenderCacheType {
        MODELING,
        ISLANDERWORKS,
        GAMECLOTHES,
        LIVEBUDDY
    }
}
