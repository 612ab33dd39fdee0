/*
 * Mutable record of one part with id, name, a Long coin amount, cover URL and status.
 */
package com.lorrizo.buddy.old.logicLayer.bean.wardrobe

class WardrobePart {
    var id: Int = 0
    var name: String = ""
    var coin: Long = 0
    var coverUrl: String = ""
    var status: Int = 0
}
