/*
 * Caches emoji file entries in shared preferences as one Gson JSON string under a single key.
 * Reading returns an empty list when nothing non-empty is stored. Clearing overwrites the key with
 * an empty string, so later reads return an empty list.
 */
package com.lorrizo.buddy.dataLayer.datahelper.emoji

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.logicLayer.bean.Emoji

object EmojiDataHelper {

    private const val EMOJI_LIST_DATA_SPTAG = "EMOJI_LIST_DATA_SPTAG"


    // 取出缓存的emoji表情文件信息
    @JvmStatic
    fun getEmojiListData():List<Emoji.EmojiListBean> {
        val dataJson = SPStaticUtils.getString(EMOJI_LIST_DATA_SPTAG,"")
        if (!StringUtils.isEmpty(dataJson)) {
            return GsonUtils.fromJson(dataJson, object : TypeToken<List<Emoji.EmojiListBean>>() {}.type)
        }
        return emptyList()
    }

    // 缓存emoji表情文件信息
    @JvmStatic
    fun saveEmojiListData(emojiListData:List<Emoji.EmojiListBean>) {
        // An empty list is not written, so any list cached earlier stays in place;
        // cleanEmojiDataCache is the way to drop it.
        if (!CollectionUtils.isEmpty(emojiListData)) {
            SPStaticUtils.put(EMOJI_LIST_DATA_SPTAG, GsonUtils.toJson(emojiListData))
        }
    }

    @JvmStatic
    fun cleanEmojiDataCache() {
        SPStaticUtils.put(EMOJI_LIST_DATA_SPTAG, "",true)
    }
}
