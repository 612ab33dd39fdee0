/*
 * Stores one CobuddyScreenShotBean, which holds a list of Cobuddy id strings, as Gson JSON in the
 * default MMKV instance under the COBUDDY_SCREENSHOT_IDS tag name. Each update replaces the whole
 * stored list.
 */
package com.lorrizo.buddy.dataLayer.datahelper.cobuddy

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object CobuddyScreenShotDataHelper {



    /**
     *更新CobuddyScreenShotBean
     */

    fun updateCobuddyScreenShotBean(cobuddyScreenShotBean: CobuddyScreenShotBean) {
        MMKV.defaultMMKV().encode(MMKVTag.COBUDDY_SCREENSHOT_IDS.name, GsonUtils.toJson(cobuddyScreenShotBean))
    }

    /**
     *获取CobuddyScreenShotBean
     */

    fun getCobuddyScreenShotBean():CobuddyScreenShotBean {
         val string: String = MMKV.defaultMMKV().decodeString(MMKVTag.COBUDDY_SCREENSHOT_IDS.name, "")
        // With no saved JSON, a new bean whose id list is empty is returned instead of null, so
        // callers can read cobuddyIds directly.
        return if (!StringUtils.isEmpty(string)) {
            GsonUtils.fromJson(string, CobuddyScreenShotBean::class.java)
        } else {
            CobuddyScreenShotBean()
        }
    }

    class CobuddyScreenShotBean {
        var cobuddyIds: List<String> = ArrayList()
    }




}
