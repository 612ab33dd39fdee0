/*
 * Defines the bottom tabs, each pairing a position index with unselected and selected icon
 * resources and a label.
 */
package com.lorrizo.buddy.logicLayer.bean.bottomview

import com.lorrizo.buddy.R

enum class BottomViewType(val index : Int, val iconNotClick : Int, val iconClick : Int,
                          val text : String) {
    /**
     * Indexes run 0 to 4 in declaration order, matching each entry's ordinal.
     */
    MAP_PAGE(0,R.mipmap.tab_map_nor,R.mipmap.tab_map_sel,"地图"),
    OFFICE_PAGE(1,R.mipmap.icon_modeling_nor,R.mipmap.icon_modeling_sel,"造型室"),
    COMIC_PAGE(2,R.mipmap.tab_explore_nor,R.mipmap.tab_explore_sel,"爽爽玩"),
    GAME_FEED_PAGE(3,R.mipmap.tab_neighbour_nor,R.mipmap.tab_neighbour_sel,"BUD街坊"),
    COBUDDY_PAGE(4,R.mipmap.tab_club_nor,R.mipmap.tab_club_sel,"BUD友会"),
}
