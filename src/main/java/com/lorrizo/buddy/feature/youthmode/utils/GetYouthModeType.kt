/*
 * Stores youth-mode state in the default MMKV store: an on/off flag, a password and a dialog-shown
 * flag, each keyed by an MMKVTag name. Every getter reads MMKV directly with a default for an
 * absent key, so nothing is cached and each write is seen by the next read. The two properties
 * route to the same functions.
 */
package com.lorrizo.buddy.feature.youthmode.utils

import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object GetYouthModeType {

    // Property forms of the getters/setters below, as MainActivity (old) uses them.
    var youthModeType: Int
        /**
         * The explicit JvmName values stop these accessors from clashing on the JVM with the
         * getYouthModeType and setYouthModeType functions, which the default accessor names would
         * duplicate.
         */
        @JvmName("youthModeTypeValue") get() = getYouthModeType()
        @JvmName("putYouthModeType") set(value) = setYouthModeType(value)
    var hasYouthModeDailogShowed: Int
        @JvmName("hasYouthModeDailogShowedValue") get() = getHasYouthModeDailogShowed()
        @JvmName("putHasYouthModeDailogShowed") set(value) = setHasYouthModeDailogShowed(value)

    /**
     * 0 关闭 1 开启
     */
    @JvmStatic
    fun setYouthModeType(type: Int) {
        MMKV.defaultMMKV().encode(MMKVTag.YOUTH_MODE.name, type)
    }

    /**
     * 0 关闭 1 开启
     */
    @JvmStatic
    fun getYouthModeType(): Int {
        return MMKV.defaultMMKV().decodeInt(MMKVTag.YOUTH_MODE.name, 0)
    }

    /**
     * 是否开启了青少年模式
     */
    @JvmStatic
    fun isYouthModeOpen(): Boolean {
        // Only a stored 1 counts as open, so any other number, including the default 0 when
        // nothing was saved, reads as closed.
        return getYouthModeType() == 1
    }

    //保存青少年模式密码
    fun saveYouthModePassword(password: String) {
        MMKV.defaultMMKV().encode(MMKVTag.YOUTH_MODE_PASSWORD.name, password)
    }

    //获取青少年模式密码
    fun getYouthModePassword(): String {
        // decodeString can return null, so the elvis makes this function never return null.
        return MMKV.defaultMMKV().decodeString(MMKVTag.YOUTH_MODE_PASSWORD.name, "")?:""
    }

    /**
     * 是否已展示青少年模式弹窗
     * 0 未展示
     */
    @JvmStatic
    fun setHasYouthModeDailogShowed(hasShow: Int) {
        MMKV.defaultMMKV().encode(MMKVTag.HAS_YOUTH_DIALOG_SHOWED.name, hasShow)
    }

    /**
     * 是否已展示青少年模式弹窗
     * 0 未展示
     */
    @JvmStatic
    fun getHasYouthModeDailogShowed(): Int {
        return MMKV.defaultMMKV().decodeInt(MMKVTag.HAS_YOUTH_DIALOG_SHOWED.name, 0)
    }


}
