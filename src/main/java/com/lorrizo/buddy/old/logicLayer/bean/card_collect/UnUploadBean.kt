/*
 * Holds a card's comic id, card id and local image path.
 */
package com.lorrizo.buddy.old.logicLayer.bean.card_collect

class UnUploadBean {
    var comicId: Int = 0
    var cardId: Int = 0
    var imageLocalUrl: String = ""
}
