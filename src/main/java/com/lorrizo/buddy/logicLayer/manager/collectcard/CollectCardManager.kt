/*
 * Keeps all card records as one JSON array string under the CARD_INFO key in the default MMKV
 * store. Every method decodes the whole list, reads or changes it, and re-encodes the full list. A
 * card is matched by its cardId and comicId pair. An empty string stands for no cards, and every
 * reader checks for it before decoding.
 */
package com.lorrizo.buddy.logicLayer.manager.collectcard

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object CollectCardManager {

    /**
     * 记住卡片本地信息
     */
    fun createCardInfo(cardInfo: CardInfo) {
        // Appends without checking for a card that already has the same ids, so duplicates can be
        // stored.
        var localCardinfos = MMKV.defaultMMKV().decodeString(MMKVTag.CARD_INFO.name, "")

        if (StringUtils.isEmpty(localCardinfos)) {
            val list = ArrayList<CardInfo>()
            list.add(cardInfo)
            MMKV.defaultMMKV().encode(MMKVTag.CARD_INFO.name, GsonUtils.toJson(list))
        } else {
            // The decoded list is copied into a mutable list before the new card is added.
            val list = GsonUtils.fromJson<List<CardInfo>>(
                localCardinfos, object : TypeToken<List<CardInfo>>() {}.type
            ).toMutableList()
            list.add(cardInfo)
            val cardInfoJson = GsonUtils.toJson(list)
            MMKV.defaultMMKV().encode(MMKVTag.CARD_INFO.name, cardInfoJson)
        }
    }


    /**
     * 更新卡片远程信息
     */
    fun updateCardInfoRemoteUrl(
        cardId: Int,
        comicId: Int,
        remoteUrl: String,
        uploadTime: Long
    ) {

        var localCardinfos = MMKV.defaultMMKV().decodeString(MMKVTag.CARD_INFO.name, "")

        // With nothing stored there is nothing to update, so the call does nothing.
        if (!StringUtils.isEmpty(localCardinfos)) {
            val list: MutableList<CardInfo> = GsonUtils.fromJson(
                localCardinfos,
                object : TypeToken<MutableList<CardInfo>>() {}.type
            )

            // Every card matching both ids is updated, not just the first.
            list.forEach { card ->
                if (card.cardId == cardId && card.comicId == comicId) {
                    card.cardRemoteUrl = remoteUrl
                    card.uploadTime = uploadTime
                }
            }
            val cardInfoJson = GsonUtils.toJson(list)
            MMKV.defaultMMKV().encode(MMKVTag.CARD_INFO.name, cardInfoJson)
        }
    }

    /**
     * 更新卡片上传状态
     */
    fun updateCardInfoIsPostToSever(cardId: Int, comicId: Int, isPostToServer: Int) {

        var localCardinfos = MMKV.defaultMMKV().decodeString(MMKVTag.CARD_INFO.name, "")

        if (!StringUtils.isEmpty(localCardinfos)) {
            val list: MutableList<CardInfo> = GsonUtils.fromJson(
                localCardinfos,
                object : TypeToken<MutableList<CardInfo>>() {}.type
            )

            list.forEach { card ->
                if (card.cardId == cardId && card.comicId == comicId) {
                    card.isPostToServer = isPostToServer
                }
            }
            val cardInfoJson = GsonUtils.toJson(list)
            MMKV.defaultMMKV().encode(MMKVTag.CARD_INFO.name, cardInfoJson)
        }
    }

    /**
     * 获取一张卡片
     */
    fun getCardInfo(cardId: Int, comicId: Int): CardInfo? {
        var card: CardInfo? = null
        var localCardinfos = MMKV.defaultMMKV().decodeString(MMKVTag.CARD_INFO.name, "")
        if (!StringUtils.isEmpty(localCardinfos)) {
            val list: MutableList<CardInfo> = GsonUtils.fromJson(
                localCardinfos,
                object : TypeToken<MutableList<CardInfo>>() {}.type
            )

            // When several cards match, the loop keeps the last one; null means no match or no
            // stored data.
            list.forEach {
                if (it.cardId == cardId && it.comicId == comicId) {
                    card = it
                }
            }
        }
        return card
    }

    /**
     * 获取所有卡片信息
     */
    fun getCardInfos(): MutableList<CardInfo> {
        var localCardinfos = MMKV.defaultMMKV().decodeString(MMKVTag.CARD_INFO.name, "")

        if (!StringUtils.isEmpty(localCardinfos)) {
            // Returns a fresh list on each call; changes made to it are not saved back.
            return GsonUtils.fromJson(
                localCardinfos,
                object : TypeToken<MutableList<CardInfo>>() {}.type
            )
        }
        return ArrayList<CardInfo>()
    }

    /**
     * 获取所有没上传过的卡片信息
     */
    fun getunUploadInfos(): MutableList<CardInfo> {
        var list = ArrayList<CardInfo>()

        var localCardinfos = MMKV.defaultMMKV().decodeString(MMKVTag.CARD_INFO.name, "")
        if (!StringUtils.isEmpty(localCardinfos)) {
            val cardList: MutableList<CardInfo> = GsonUtils.fromJson(
                localCardinfos,
                object : TypeToken<MutableList<CardInfo>>() {}.type
            )
            cardList.forEach {
                // Only cards flagged 0 count as not uploaded; any other value is skipped.
                if (it.isPostToServer == 0) {
                    list.add(it)
                }
            }
        }

        return list
    }

    /**
     * 清除所有卡片本地信息
     */
    fun cleanCardInfos(): Boolean {
        // Writes an empty string rather than an empty array, which every reader treats as no
        // cards; returns the result of the MMKV write.
        return MMKV.defaultMMKV().encode(MMKVTag.CARD_INFO.name, "")
    }


    /**
     * 清除已经上传的数据
     */
    fun cleanIsPostAlreadyData() {
        // Removes the cards flagged 1 and keeps the rest. If none remain, the key is reset to an
        // empty string, the same as cleanCardInfos.
        var localCardinfos = MMKV.defaultMMKV().decodeString(MMKVTag.CARD_INFO.name, "")
        if (!StringUtils.isEmpty(localCardinfos)) {
            val list: MutableList<CardInfo> = GsonUtils.fromJson<List<CardInfo>>(
                localCardinfos,
                object : TypeToken<List<CardInfo>>() {}.type
            ).toMutableList()

            list.apply {
                iterator().apply {
                    while (iterator().hasNext()) {
                        if (next().isPostToServer == 1) {
                            remove()
                        }
                    }
                    if (isEmpty()){
                        MMKV.defaultMMKV().encode(MMKVTag.CARD_INFO.name, "")
                    }else{
                        val cardInfoJson = GsonUtils.toJson(list)
                        MMKV.defaultMMKV().encode(MMKVTag.CARD_INFO.name, cardInfoJson)
                    }
                }
            }
        }
    }


    /**
     * One stored card record, written field by field by Gson into the MMKV array. isPostToServer 0
     * is read as not uploaded and 1 as already uploaded.
     */
    class CardInfo {

        var cardId = 0
        var comicId = 0
        var cardRemoteUrl = ""
        var cardLocalUrl = ""
        var createTime = 0L
        var uploadTime = 0L
        var isPostToServer = 0

    }

}
