/*
 * Caches the bud coin Total in the default MMKV store as Gson JSON, keyed by the BUD_COIN
 * constant's name, and reads it back.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.mmkv

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object MMKVUtils {

    @JvmStatic
    fun saveBudCoinData(budCoin: Total) {
        MMKV.defaultMMKV().encode(MMKVTag.BUD_COIN.name, GsonUtils.toJson(budCoin))
    }

    @JvmStatic
    fun getBudCoinData(): Total {
        val budCoinCache = MMKV.defaultMMKV().decodeString(MMKVTag.BUD_COIN.name, "")
        if (!StringUtils.isEmpty(budCoinCache)) {
            return GsonUtils.fromJson(budCoinCache, Total::class.java)
        }
        // A missing or empty cache gives a fresh default Total instead of null.
        return Total()
    }
}
