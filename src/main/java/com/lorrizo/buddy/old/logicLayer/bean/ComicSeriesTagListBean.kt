/*
 * Holds the mutable list of ComicSeriesTagBean entries used as tabs.
 */
package com.lorrizo.buddy.old.logicLayer.bean

data class ComicSeriesTagListBean(
    var tabList: MutableList<ComicSeriesTagBean>
)
