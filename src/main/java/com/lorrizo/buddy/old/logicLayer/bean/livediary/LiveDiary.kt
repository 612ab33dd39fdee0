/*
 * Mutable holder for diary pages: a list of DiaryDetail entries, each optionally holding LiveData
 * items. Flags such as isEnd are Ints defaulting to 0.
 */
package com.lorrizo.buddy.old.logicLayer.bean.livediary

import java.util.ArrayList

class LiveDiary {
    var cookie: String = ""
    var diaries: List<DiaryDetail> = ArrayList()
    var isEnd: Int = 0
    var backgroundUrl: String = ""

    class DiaryDetail {

        var type: Int = 0
        var monthBanner: String = ""
        var weekUrl: String = ""
        var dateUrl: String = ""
        var monthUrl: String = ""
        var timeToast: String = ""
        var separateUrl: String = ""
        /**
         * Starts as null, unlike diaries, so readers must null-check it.
         */
        var live : List<LiveData>?= null

        /**
         * Nested two levels deep, with no link back to its DiaryDetail.
         */
        class LiveData {
            var emojiId: Int = 0
            var liveUrl:String = ""
            var timeToast:String = ""
            var colorCode:String = ""
        }


    }
}
