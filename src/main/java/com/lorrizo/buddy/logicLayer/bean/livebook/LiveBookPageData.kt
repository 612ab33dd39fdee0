/*
 * Copies the paging fields of LiveBookBean around a list of its entries and adds isFirstData,
 * which starts as true.
 */
package com.lorrizo.buddy.logicLayer.bean.livebook

class LiveBookPageData {
    var bookDetails: List<LiveBookBean.BookDetail> = ArrayList()
    var pageNumWithNew: Int = 0
    var pageSize:Int =0
    var totalPage:Int =0
    var isFirstData:Boolean = true
    var liveBook: List<Int>? = ArrayList()
}
