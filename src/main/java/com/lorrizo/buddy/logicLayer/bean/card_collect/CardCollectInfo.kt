package com.lorrizo.buddy.logicLayer.bean.card_collect

/**
 * The server's reply to a card collection: the card it recorded for the comic and where the card
 * image is kept.
 */
class CardCollectInfo {
    var cardId = 0
    var comicId = 0
    var cardUrl: String? = ""
}
