package com.lorrizo.buddy.logicLayer.bean.push

/**
 * <pre>
 *     desc  : 排行榜更新推送消息数据
 * </pre>
 */
data class CoinRankingPush(
    var rankingType :Int = 0
)
