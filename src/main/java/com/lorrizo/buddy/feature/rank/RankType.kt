/*
 * Maps each ranking kind to the numeric type code sent in the request.
 */
package com.lorrizo.buddy.feature.rank

enum class RankType(val type: Int) {
    ugcCreatorTotal(10),   //UGC创作者总榜单
    ugcCreatorWeekly(11),   //UGC创作者周榜单
    ugcCreatorMonthly(12),  //UGC创作者月榜单
}
