/*
 * Declares the view callback that shows a live book's detail list, flagged when it is the first
 * batch loaded.
 */
package com.lorrizo.buddy.uiLayer.view.livebook.views

import com.lorrizo.buddy.logicLayer.bean.livebook.LiveBookBean
import com.lorrizo.buddy.uiLayer.view.BaseView

interface LiveBookContentView:BaseView {

    /**
     * 加载直播相册
     */
    fun showLiveBook(bookDetails: MutableList<LiveBookBean.BookDetail>, isFirstData:Boolean)

}
