package com.lorrizo.buddy.logicLayer.bean.budpoints

class PersonalPointsAwardListItemBean {

    var awardId:String="";//代金券id
    var awardName:String="";//代金券名称
    var coinUrl:String="";//优惠券图片
    /**
     * These flags are Ints, so test them against 1 explicitly.
     */
    var complete:Int=0;//----是否完成 1:完成 0:未完成
    var isUnlock:Int=0;//---是否已经解锁 0:未解锁 1:解锁
    var isNew:Int=0;// 是否为new1 是 0不是
}
