/*
 * Holds one page of selfie entries along with device counters and an end-of-list flag; each entry
 * carries its unlock condition, unlock state and per-item unlock percentages.
 */
package com.lorrizo.buddy.old.logicLayer.bean

import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed

class GetSelfieList {

    var selfieList: MutableList<SelfieListBean>? = null

    var continueOnline = 0//设备连续开机的天数
    var friendsCount = 0//"身边朋友数"
    var isEnd = 0//是否无更多页
    var cookie = ""

    var bottomText = ""

    class SelfieListBean {

        var id = 0
        var resourceUrl = ""
        var name = ""
        var showName = ""
        var version = 0
        /**
         * Null when no condition is set; every list and object field starts null, zero or empty
         * until filled.
         */
        var unlockCondition: UnlockCondition? = null
        var percentageUnlocked: MutableList<GameFeed.FeedData.FeedContent>? = null//每个Selfie背包解锁的百分比数值
        var unlock = 0
        var lockText = ""

        class UnlockCondition {

            var continueOnline = 0//上报的在线开机天数
            var friendsNum = 0//上报的周围朋友数
        }





    }
}
