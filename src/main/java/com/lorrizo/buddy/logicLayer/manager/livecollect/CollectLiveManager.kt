/*
 * Keeps live card records as one JSON array string in the default MMKV store under the
 * LIVE_CARD_INFO key. Each method reads that whole string and parses it with Gson into
 * LiveCardInfo objects. Methods that change records then serialize the full list back under the
 * same key. An empty string means no records: reads return null or an empty list, updates do
 * nothing, and both clean methods write it. Records are matched by emojiId and sorted by
 * isPostToServer, where 0 is treated as not uploaded and 1 as uploaded.
 */
package com.lorrizo.buddy.logicLayer.manager.livecollect

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object CollectLiveManager {
    /**
     * Gson fills these fields by name, so renaming a field loses its value from JSON that is
     * already saved.
     */
    class LiveCardInfo{
        /**
         * getunUploadInfos picks up 0 and cleanIsPostAlreadyData deletes 1; any other value is
         * neither.
         */
        var isPostToServer: Int = 0
        var emojiId = 0
        var createTime: Long = 0
        var cardLocalUrl: String = ""
        var cardRemoteUrl: String = ""
        var uploadTime: Long = 0
    }


    /**
     * Appends without checking emojiId, so the same id added twice leaves two entries. The update
     * methods then change both, and getCardInfo returns the later one.
     */
    fun createLiveCardInfo(liveCardInfo: LiveCardInfo) {
        val data=  MMKV.defaultMMKV().decodeString(MMKVTag.LIVE_CARD_INFO.name,"")
        // With nothing stored yet, a new one-element list is written instead of parsing.
        if(!StringUtils.isEmpty(data)) {
            val cardInfos = GsonUtils.fromJson<List<LiveCardInfo>>(data,
                object : TypeToken<List<LiveCardInfo>>() {}.type
            ).toMutableList()
            cardInfos.add(liveCardInfo)
            val json = GsonUtils.toJson(cardInfos)
            MMKV.defaultMMKV().encode(MMKVTag.LIVE_CARD_INFO.name,json)
        }else{
            val cardInfos =  ArrayList<LiveCardInfo>()
            cardInfos.add(liveCardInfo)
            MMKV.defaultMMKV().encode(MMKVTag.LIVE_CARD_INFO.name,GsonUtils.toJson(cardInfos))
        }

    }

    /**
     * 更新 在线图片地址
     */
    fun updateLiveCardInfoRemoteUrl(emojiId:Int,remoteUrl:String,uploadTime:Long){
        val data=  MMKV.defaultMMKV().decodeString(MMKVTag.LIVE_CARD_INFO.name,"")
        if(!StringUtils.isEmpty(data)) {
            val cardInfos = GsonUtils.fromJson<List<LiveCardInfo>>(data,
                object : TypeToken<List<LiveCardInfo>>() {}.type
            )
            // There is no break, so every entry with this emojiId is changed. An unknown id
            // changes nothing but the list is still rewritten.
            for (info in cardInfos){
               if(info.emojiId == emojiId){
                   info.cardRemoteUrl = remoteUrl
                   info.uploadTime = uploadTime
                }
            }

            MMKV.defaultMMKV().encode(MMKVTag.LIVE_CARD_INFO.name,GsonUtils.toJson(cardInfos))
        }
    }

    /**
     * 更新 数据的上传状态
     */
    fun updateCardInfoIsPostToSever(emojiId:Int,isPostToServer:Int){
        val data=  MMKV.defaultMMKV().decodeString(MMKVTag.LIVE_CARD_INFO.name,"")
        if(!StringUtils.isEmpty(data)) {
            val cardInfos = GsonUtils.fromJson<List<LiveCardInfo>>(data,
                object : TypeToken<List<LiveCardInfo>>() {}.type
            )
            for (info in cardInfos){
                if(info.emojiId == emojiId){
                    info.isPostToServer = isPostToServer

                }
            }
            MMKV.defaultMMKV().encode(MMKVTag.LIVE_CARD_INFO.name,GsonUtils.toJson(cardInfos))
        }
    }

    fun getCardInfo(emojiId: Int):LiveCardInfo?{
        var cardInfo : LiveCardInfo? = null
        val data=  MMKV.defaultMMKV().decodeString(MMKVTag.LIVE_CARD_INFO.name,"")
        if(!StringUtils.isEmpty(data)) {
            val cardInfos = GsonUtils.fromJson<List<LiveCardInfo>>(data,
                object : TypeToken<List<LiveCardInfo>>() {}.type
            )

            // The loop runs to the end, so with duplicate ids the last match wins; for stored [id
            // 5 A, id 5 B], B is returned.
            for (info in cardInfos){
                if(info.emojiId == emojiId){
                    cardInfo = info
                }
            }
        }
        return cardInfo
    }

    fun getCardInfos():List<LiveCardInfo>{
        val data=  MMKV.defaultMMKV().decodeString(MMKVTag.LIVE_CARD_INFO.name,"")
        if(!StringUtils.isEmpty(data)) {
            return GsonUtils.fromJson<List<LiveCardInfo>>(data,
                object : TypeToken<List<LiveCardInfo>>() {}.type
            )
        }
        return ArrayList<LiveCardInfo>()
    }

    /**
     * 获取 未上传云端的数据
     */
    fun getunUploadInfos():List<LiveCardInfo>{
        // Only entries whose isPostToServer is exactly 0 are collected, in stored order.
        val unUploadLiveCardInfos = ArrayList<LiveCardInfo>()
        val data=  MMKV.defaultMMKV().decodeString(MMKVTag.LIVE_CARD_INFO.name,"")
        if(!StringUtils.isEmpty(data)) {
            val cardInfos = GsonUtils.fromJson<List<LiveCardInfo>>(data,
                object : TypeToken<List<LiveCardInfo>>() {}.type
            )
            for (info in cardInfos){
                if(info.isPostToServer == 0){
                    unUploadLiveCardInfos.add(info)
                }
            }

        }
        return unUploadLiveCardInfos
    }

    /**
     * Writes the empty string instead of removing the key, and every reader treats that as no
     * data.
     */
    fun cleanEmojiCardInfos(): Boolean {
       return MMKV.defaultMMKV().encode(MMKVTag.LIVE_CARD_INFO.name,"")
    }


    /**
     * 删除已上传的数据
     */
    fun cleanIsPostAlreadyData(){
        val data=  MMKV.defaultMMKV().decodeString(MMKVTag.LIVE_CARD_INFO.name,"")
        if(!StringUtils.isEmpty(data)) {
            val cardInfos = GsonUtils.fromJson<List<LiveCardInfo>>(data,
                object : TypeToken<List<LiveCardInfo>>() {}.type
            ).toMutableList()

            // Removes uploaded entries through the iterator while walking the list.
            val iterator = cardInfos.iterator()
            while (iterator.hasNext()){
                val element = iterator.next()
                if(element.isPostToServer == 1){
                    iterator.remove()
                }
            }

            // An emptied list is stored as the empty string, not "[]", the same state
            // cleanEmojiCardInfos leaves.
            if(cardInfos.isEmpty()){
                MMKV.defaultMMKV().encode(MMKVTag.LIVE_CARD_INFO.name,"")
            }else{
                val json = GsonUtils.toJson(cardInfos)
                MMKV.defaultMMKV().encode(MMKVTag.LIVE_CARD_INFO.name,json)
            }

        }


    }

}
