/*
 * Completes card collection after the server accepts the card. It marks the local card record as
 * posted, deletes the uploaded local file and sets two red-point flags. It then notifies the
 * caller and the home page.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.blankj.utilcode.util.FileUtils
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.card_collect.CardCollectInfo
import com.lorrizo.buddy.logicLayer.manager.collectcard.CollectCardManager
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.CardCollectListener
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus

class CollectCardResultListener(val outer: CollectCardOssCallback) : CardCollectListener {
    override fun cardCollectSuccess(cardCollectInfo: CardCollectInfo) {
        // Flag value 1 marks the record, keyed by card id and comic id, as sent.
        CollectCardManager.updateCardInfoIsPostToSever(outer.cardId, outer.comicId, 1)
        FileUtils.delete(outer.localUrl)
        MMKV.defaultMMKV().encode(MMKVTag.COLLECTION3_REDPOINT.name, true)
        MMKV.defaultMMKV().encode(MMKVTag.COLLECTION3_MAINPAGE_REDPOINT.name, true)
        outer.collectCardCallback.collectCardSuccess()
        // The home-page refresh is posted only after all local state above is updated.
        EventBus.getDefault().post(MessageEvent(null, EventbusUtils.UPDATE_HOMEPAGE_NEW, null))
    }

    /**
     * A failed server call leaves the local file and the record's posted flag unchanged.
     */
    override fun cardCollectFailed() {
    }
}
