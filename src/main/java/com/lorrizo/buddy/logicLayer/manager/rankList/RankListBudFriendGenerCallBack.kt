/*
 * Lets callers receive the self-and-friends atlas result or a failure message.
 */
package com.lorrizo.buddy.logicLayer.manager.rankList

/**
 * 自身和好友生成合集角频回调
 */
interface RankListBudFriendGenerCallBack {
    fun onGenerRankListBudFriendSuccess(rankListBudFriendResBean: RankListBudFriendResBean)
    fun onGenerRankListBudFriendFailure(msg: String)
}
