/*
 * Enumerates cache tags; each constant's tagName string equals its own name.
 */
package com.lorrizo.buddy.logicLayer.bean.cobuddy

enum class CobuddyCacheTag(val tagName: String) {


    //game feed.游戏内可交互页面缓存tag
    COBUDDY_COMIC_LIST_CACHE_TAG("COBUDDY_COMIC_LIST_CACHE_TAG");

}
