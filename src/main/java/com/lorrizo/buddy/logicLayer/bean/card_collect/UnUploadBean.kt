package com.lorrizo.buddy.logicLayer.bean.card_collect

/**
 * Same comic and card ids as CardCollect, with only a local image.
 */
class UnUploadBean {

    var comicId = 0// comic id
    var cardId = 0// card id
    var imageLocalUrl = "" // 本地图片地址
}
