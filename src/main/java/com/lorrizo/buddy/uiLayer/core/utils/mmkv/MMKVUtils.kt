/*
 * Stores the coin total in MMKV's default instance as a Gson JSON string under the BUD_COIN tag
 * name, and reads it back the same way.
 */
package com.lorrizo.buddy.uiLayer.core.utils.mmkv

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object MMKVUtils {

    @JvmStatic
    fun saveBudCoinData(budCoin: Total){
        val strBudCoin = GsonUtils.toJson(budCoin)
        MMKV.defaultMMKV().encode(MMKVTag.BUD_COIN.name, strBudCoin)
    }

    @JvmStatic
    fun getBudCoinData():Total{
        val strBudCoin = MMKV.defaultMMKV().decodeString(
            MMKVTag.BUD_COIN.name,
            ""
        )
        // When nothing is stored, the default "" is returned, so a fresh Total() comes back
        // instead of parsing.
        if (!StringUtils.isEmpty(strBudCoin)){
            return GsonUtils.fromJson<Total>(
                strBudCoin,
                Total::class.java
            )
        }
        return Total()
    }
}
