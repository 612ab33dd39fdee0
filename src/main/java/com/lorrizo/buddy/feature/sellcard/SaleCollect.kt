/*
 * Holds a list of cards, each a collectId with its saleCoin price, plus an oper code.
 */
package com.lorrizo.buddy.feature.sellcard

//卡片上架收藏市场
class SaleCollect {
    var saleGoods: List<GoodsInfo>? = null

    var oper: Int = 0

    class GoodsInfo(){
        var collectId: String = ""
        var saleCoin: Int = 0
    }
}
