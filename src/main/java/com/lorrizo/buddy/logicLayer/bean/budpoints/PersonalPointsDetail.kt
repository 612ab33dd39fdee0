package com.lorrizo.buddy.logicLayer.bean.budpoints

import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed

class PersonalPointsDetail {

    var pointId:String="";//智能合约id
    var coinUrl:String="";//优惠券图片
    var pointNum:Int=0;//智能合约需要的circlecoin数量
    var pointName:String="";//解锁名称
    var pointDesc:String="";//描述
    var completeTime:String="";//完成时间
    var isReceived:Int=0;//----0:未领取 1:已领取
    var need:Int=0;//需要达到的circleCoin量
    /**
     * Schedule and need are both circleCoin amounts, so schedule 30 against need 100 is 30
     * percent.
     */
    var schedule:Int=0;//当前达到的circleCoin量
    var complete:Int=0;//----是否完成 1:完成 0:未完成
    var isUnlock:Int=0;//---是否已经解锁
    var pointLockDesc:String="";//未解锁文案
    var percentageUnlocked:List<GameFeed.FeedData.FeedContent>?=null;//有內容未解鎖點進去的列表
}
