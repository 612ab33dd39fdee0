/*
 * Mutable data holder for one page of map styles. It carries paging and unlock-progress values and
 * the style items that the adapter and fragment render and pass to dialogs.
 */
package com.lorrizo.buddy.feature.mapstyle

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed

class MapLayout {
    var friendsCount:Int = 0
    var continueOnline:Int = 0
    var isEnd:Int = 0
    var cookie:String = ""
    var bottomText:String = ""
    var layoutList: MutableList<LayoutItem>? = null

    class LayoutItem constructor(){
        var layoutUrl:String = ""
        var coverUrl:String = ""
        var percentageUnlocked:MutableList<GameFeed.FeedData.FeedContent>? = null
        var unlockCondition: GetSelfieList.SelfieListBean.UnlockCondition? = null
        var name:String = ""
        var lockText:String = ""
        /**
         * Compared against 1 by the adapter and fragment. A value of 1 shows the clear cover and
         * opens the unlock dialog; any other value is treated as locked.
         */
        var unlock:Int = 0
        var id:Int = 0
        var inUse:Int = 0
    }
}
