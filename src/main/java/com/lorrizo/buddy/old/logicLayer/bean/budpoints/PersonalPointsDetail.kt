/*
 * Holds one points step: its step number, progress counted against a target, Int status flags,
 * texts, completion time, coin icon and optional feed content.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budpoints

import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed

class PersonalPointsDetail {
    /**
     * 是否完成
     */
    var complete: Int = 0
    /**
     * 是否领取
     */
    var isReceived: Int = 0
    /**
     * 是否解锁
     */
    var isUnlock: Int = 0
    /**
     * 要达成的步数
     */
    var need: Int = 0
    /**
     * 第几步
     */
    var pointNum: Int = 0
    /**
     * 进度步数
     */
    var schedule: Int = 0
    /**
     * The identifier, name and description of the step start empty until assigned.
     */
    var pointId: String = ""
    var pointName: String = ""
    var pointDesc: String = ""
    /**
     * 完成时间
     */
    var completeTime: String = ""

    //coin图标
    var coinUrl: String = ""

    /**
     * Stays null when no content is given; the elements use a type nested inside GameFeed.
     */
    var percentageUnlocked: List<GameFeed.FeedData.FeedContent>?=null

    var pointLockDesc: String  = ""

}
