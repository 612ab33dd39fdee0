/*
 * Decides at startup whether the stored session counts as logged in, reading MMKV,
 * SharedPreferences through SPStaticUtils, and the Realm token store.
 */
package com.lorrizo.buddy.old.logicLayer.presenter.start

import android.content.Context

import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.view.start.RouteView
import com.tencent.mmkv.MMKV

/**
 * description: 路由关联presenter
 */
class RoutePresenter(context: Context?, mvpView: RouteView?) :
    BasePresenter<RouteView?>(context, mvpView) {
    fun isLogin(): Boolean {
        // New users pass only when gender, avatar URL and nickname are all set; gender 2 with an
        // empty nickname gives false.
        return if (MMKV.defaultMMKV().decodeBool(MMKVTag.UNITY_IS_NEW_USER.name, false)) {
            val gender = MMKV.defaultMMKV().decodeInt(MMKVTag.UNITY_GENDER.name, 0)
            val headUrl = SPStaticUtils.getString(MMKVTag.UNITY_HEADURL.name, "") ?: ""
            val nick = MMKV.defaultMMKV().decodeString(MMKVTag.UNITY_NICK.name, "") ?: ""
            val isFinishAll = SPStaticUtils.getBoolean(MMKVTag.UNITY_FINISH_ALL.name, false)
            gender != 0 && headUrl.isNotEmpty() && nick.isNotEmpty()
        } else {
            val realmHelper = RealmHelper()
            val isHasUser = realmHelper.lastToken != null
            realmHelper.close()
            // A missing "gender" key defaults to -1, which passes the != 0 check, so only a stored
            // 0 blocks an existing token holder.
            val gender = SPStaticUtils.getInt("gender", -1)
            if (isHasUser && gender != 0) {
                true
            } else false
        }
    }
}
