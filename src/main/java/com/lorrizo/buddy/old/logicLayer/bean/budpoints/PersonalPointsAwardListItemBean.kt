/*
 * Holds one award entry: its id, name, coin icon address and three Int status flags, all
 * defaulting to empty or zero.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budpoints

class PersonalPointsAwardListItemBean {
    /**
     * 奖品ID
     */
    var awardId: String = ""

    /**
     * 奖品名称
     */
    var awardName: String = ""

    /**
     * 完成与否
     */
    var complete: Int = 0

    /**
     * 金币图标地址
     */
    var coinUrl: String = ""

    /**
     *是否新
     */
    var isNew: Int = 0


    /**
     * 解锁条件是否达到
     */
    var isUnlock: Int = 0
}
