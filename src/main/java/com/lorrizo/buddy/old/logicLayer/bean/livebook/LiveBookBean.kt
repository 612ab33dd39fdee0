/*
 * Mutable holder for one page of live book data: a list of BookDetail entries, a list of Int ids
 * and paging counters. Every field has a default, so a new instance is usable before it is filled;
 * liveBook alone may be null.
 */
package com.lorrizo.buddy.old.logicLayer.bean.livebook

import java.util.ArrayList

class LiveBookBean {

    var cookie: String = ""

    //直播书信息链表
    var bookList: List<BookDetail> = ArrayList()

    //直播日记id链表
    var liveBook: List<Int>? = ArrayList()

    //本次直播日页数
    var totalPage: Int = 0
    var pageNumWithNew: Int = 0
    var pageSize: Int = 0

    //是否是最后一页
    var isEnd: Int = 0

    /**
     * A nested, not inner, class, so a BookDetail keeps no reference to its LiveBookBean.
     */
    class BookDetail {
        //录播展示url
        var liveUrl: String = ""

        var toast: String = ""

        //底部图标
        var bottomIcon: String = ""

        //是否是新解锁的
        var isNew: Int = 0

        //录播表情id
        var emojiId: Int = 0

        //战报图标
        var stampIcon: String = ""
        //是否锁定
        var isLock: Int = 0
        //是否幸运
        var isLucky: Int = 0
    }
}
