/*
 * Holds a card's comic id, card id, remote URL and local image path.
 */
package com.lorrizo.buddy.old.logicLayer.bean.card_collect

class CardCollect {
    var comicId : Int = 0
    var cardId : Int = 0
    var cardUrl : String = ""
    var localImageUrl = ""
}
