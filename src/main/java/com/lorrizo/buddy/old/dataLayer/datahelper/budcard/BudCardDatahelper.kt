/*
 * Caches one BudCardBGAndEmoji in the default MMKV instance as Gson JSON under a fixed key. Saving
 * overwrites the previous value, and reading rebuilds the object or returns a fresh default.
 */
package com.lorrizo.buddy.old.dataLayer.datahelper.budcard

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.old.logicLayer.bean.budcard.BudCardBGAndEmoji
import com.tencent.mmkv.MMKV

object BudCardDatahelper {

    /**
     * The save and get methods share this key, so data cached under an earlier key is no longer
     * read if it changes.
     */
    private const val BUD_CARD_SPTAG = "BUD_CARD_SPTAG"

    /**
     * bud card data
     */
    @JvmStatic
    @AnyThread
    fun saveBudCardCache(budCardCache: BudCardBGAndEmoji) {
        MMKV.defaultMMKV().encode(BUD_CARD_SPTAG, GsonUtils.toJson(budCardCache))
    }

    /**
     * bud card data
     */
    @JvmStatic
    @MainThread
    fun getBudCardCache(): BudCardBGAndEmoji {
        val budCardDataJson = MMKV.defaultMMKV().decodeString(BUD_CARD_SPTAG, "")
        // An empty or missing entry yields a new default BudCardBGAndEmoji rather than null.
        if (!StringUtils.isEmpty(budCardDataJson)) {
            return GsonUtils.fromJson<BudCardBGAndEmoji>(
                budCardDataJson,
                BudCardBGAndEmoji::class.java
            )
        }
        return BudCardBGAndEmoji()
    }
}
