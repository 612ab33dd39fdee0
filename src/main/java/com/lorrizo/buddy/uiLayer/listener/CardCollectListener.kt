/*
 * Paired callbacks, where success carries a CardCollectInfo and failure carries no detail.
 */
package com.lorrizo.buddy.uiLayer.listener

import com.lorrizo.buddy.logicLayer.bean.card_collect.CardCollectInfo

interface CardCollectListener {
    fun cardCollectSuccess(cardCollectInfo: CardCollectInfo)
    fun cardCollectFailed()
}
