/*
 * Five bottom tabs, each with a position index, icon resources for the unselected and selected
 * states, and label text, which is empty for every tab.
 */
package com.lorrizo.buddy.old.logicLayer.bean.bottomview

import com.lorrizo.buddy.R

/**
 * @Description: 底部Tab的类型
 */
enum class BottomViewType(val index: Int,val iconNotClick: Int,val iconClick: Int, val text: String) {
    COMIC_PAGE(
        0,
        R.mipmap.tabbar_homepage_n,
        R.mipmap.tabbar_homepage_s, ""
    ),
    OFFICE_PAGE(1,  R.mipmap.tabbar_props_n, R.mipmap.tabbar_props_s, ""),
    /**
     * Uses one color resource for both states, not mipmap icons.
     */
    MAP_PAGE(2,  R.color.tabcolor, R.color.tabcolor,""),
    GAME_FEED_PAGE(3,R.mipmap.tabbar_feed_n, R.mipmap.tabbar_feed_s, ""),
    COBUDDY_PAGE(4,R.mipmap.tabbar_chat_n, R.mipmap.tabbar_chat_s, ""),

}
