package com.lorrizo.buddy.logicLayer.bean

/**
 * A card collection sent to /cardCollect/collect: which card of which comic, and where its image
 * was uploaded.
 */
class CollectInfoBean {
    var cardId = 0
    var comicId = 0
    var cardUrl = ""
}
