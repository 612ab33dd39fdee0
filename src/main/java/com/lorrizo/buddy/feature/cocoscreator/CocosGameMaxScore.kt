/*
 * A mutable score record whose fields stay zero or null until set.
 */
package com.lorrizo.buddy.feature.cocoscreator

class CocosGameMaxScore {
    //最大分数
    var maxScore: Int = 0

    //对应关卡数
    var gameLevel: List<Int>? = null

    //当前时间戳
    var timeStamp: Long = 0
}
