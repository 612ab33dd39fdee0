/*
 * Holds a best game score with a timestamp, both defaulting to zero.
 */
package com.lorrizo.buddy.logicLayer.manager.game

class GameMaxScoreBean {

    /**
     * 时间
     */
    var timeStamp = 0L
    /**
     * 历史最大分数
     */
    var maxScore = 0
}
