/*
 * Pairs one emoji record with one background record, each created fresh per instance so neither
 * starts null.
 */
package com.lorrizo.buddy.logicLayer.presenter.modeling.models

class ModelingRoomBean {
    var emoji: ModelingEmojiData = ModelingEmojiData()
    var background: ModelingBackgroundData = ModelingBackgroundData()
}
