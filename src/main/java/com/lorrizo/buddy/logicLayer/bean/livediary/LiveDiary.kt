/*
 * Holds diary entries together with an integer end flag, a cookie and a background URL. Each entry
 * may nest a list of LiveData items.
 */
package com.lorrizo.buddy.logicLayer.bean.livediary

/**
 * @Description: Live Diary
 */
class LiveDiary {
    var isEnd:Int = 0
    var cookie: String = ""
    var backgroundUrl: String = ""
    var diaries: List<DiaryDetail> = ArrayList()

    class DiaryDetail {
        var timeToast: String = ""
        var monthBanner: String = ""
        var type: Int = 0
        var separateUrl: String = ""
        var weekUrl: String = ""
        var monthUrl: String = ""
        var dateUrl: String = ""
        // This defaults to null rather than to an empty list, unlike the other list fields here.
        var live: List<LiveData>? = null

        class LiveData {
            var liveUrl: String = ""
            var emojiId: Int = 0
            var timeToast: String = ""
            var colorCode: String = ""
        }
    }
}
