package com.lorrizo.buddy.logicLayer.bean.card_collect

class CardCollect {

    var cardUrl = ""// card url
    var comicId = 0// comic id
    var cardId = 0// card id
    /**
     * Local path sits beside the remote cardUrl, and both start empty.
     */
    var localImageUrl = "" // 本地图片地址
}
