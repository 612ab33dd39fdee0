/*
 * Wraps a non-null list of ComicSeriesTagBean entries under tabList.
 */
package com.lorrizo.buddy.logicLayer.bean

data class ComicSeriesTagListBean(
        var tabList: List<ComicSeriesTagBean>
)
