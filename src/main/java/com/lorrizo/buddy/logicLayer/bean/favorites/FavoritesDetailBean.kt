/*
 * Holds a favorites folder's detail: an isEnd flag, a cookie string and a mutable list of
 * CollectData entries, each describing one collected item.
 */
package com.lorrizo.buddy.logicLayer.bean.favorites

/**
 * @Describe(描述)：收藏夹详情
 */
class FavoritesDetailBean {

    var isEnd = 0
    var cookie = ""
    /**
     * Starts as an empty ArrayList, so callers can iterate without checking for null.
     */
    var collectList: MutableList<CollectData> = ArrayList()

    class CollectData {
        var collectId = ""
        var collectStamp = ""
        var collectNum = 0
        var cardUrl = ""
        var thumbUrl = ""
        var cardId = 0
        var saleCoin = 0
        var saleStatus = 0
        var timeStamp:Long = 0
        var specialIcon = ""
        var oper = 0
        var goodsName = ""
        var cardName = ""
        var cardCategory = 0
        var cardKind = 0
        var isEmpty = 0
        var belongToComicId = 0
        var isSpecial = 0
        var collectStatus = 0//0:未收藏 1：已收藏

    }
}
