/*
 * Caches one BudCardBGAndEmoji object as Gson JSON in the default MMKV instance under
 * BUD_CARD_SPTAG. Clearing writes an empty string, which the getter treats the same as nothing
 * ever saved.
 */
package com.lorrizo.buddy.dataLayer.datahelper.budcard

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.bean.budcard.BudCardBGAndEmoji
import com.tencent.mmkv.MMKV

object BudCardDatahelper {

    private const val BUD_CARD_SPTAG = "BUD_CARD_SPTAG"

    //获取BudCardCache
    @JvmStatic
    fun getBudCardCache(): BudCardBGAndEmoji {
        val string: String = MMKV.defaultMMKV().decodeString(BUD_CARD_SPTAG, "")
        // With nothing cached, the getter returns a freshly constructed default object rather than
        // null, so callers need no null check.
        if (!StringUtils.isEmpty(string)) {
            return GsonUtils.fromJson<BudCardBGAndEmoji>(string, BudCardBGAndEmoji::class.java)
        } else {
            return BudCardBGAndEmoji()
        }
    }

    //缓存BudCardCache
    @JvmStatic
    fun saveBudCardCache(budCardCache: BudCardBGAndEmoji) {
        MMKV.defaultMMKV().encode(BUD_CARD_SPTAG, GsonUtils.toJson(budCardCache))
    }



    @JvmStatic
    fun cleanCobuddyDataCache() {
        MMKV.defaultMMKV().encode(BUD_CARD_SPTAG, "")
    }
}
