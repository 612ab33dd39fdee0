/*
 * Lets callers receive the world atlas result or a failure message.
 */
package com.lorrizo.buddy.logicLayer.manager.rankList

/**
 * 生成世界回调
 */
interface RankListWorldGenerCallBack {
    fun onGenerRankListWorldSuccess(rankListWorldResBean: RankListWorldResBean)
    fun onGenerRankListWorldFailure(msg: String)
}
