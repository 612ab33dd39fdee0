/*
 * Declares view callbacks for a paged live book list: one delivers a loaded page, and one signals
 * that no further pages exist.
 */
package com.lorrizo.buddy.uiLayer.view.livebook.views

import com.lorrizo.buddy.logicLayer.bean.livebook.LiveBookPageData
import com.lorrizo.buddy.uiLayer.view.BaseView

interface LiveBookView:BaseView {

    /**
     * 查询直播相册列表
     */
    fun requestLiveBookSuccess(liveBookPageData:LiveBookPageData)

    /**
     * 没有更多数据
     */
    fun setNoMoreData()

}
