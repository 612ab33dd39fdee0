/*
 * Records a profile view and then opens the user info screen for a given user. The user id and the
 * map flag travel inside a nested bundle stored under the "bundle" extra, so the receiver must
 * unwrap it first.
 */
package com.lorrizo.buddy.logicLayer.manager.userinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.view.userinfo.UserInfoActivity

object UserInfoManager {

    /**
     * 简易跳转用户信息界面
     */
    @JvmStatic
    fun simplifyJumUserInfo(
        context: Context,
        userId: String,
        profileRecordName: MobUtils.ProfileRecordName,
    ) {
        MobUtils.profileViewRecord(context, profileRecordName)
        val bundle = Bundle()
        bundle.putString("friendUid", userId)
        // ismap is true only when the record name is MAP; every other record name gives false.
        bundle.putBoolean("ismap", profileRecordName == MobUtils.ProfileRecordName.MAP)
        val itt = Intent(context, UserInfoActivity::class.java)
        itt.putExtra("bundle", bundle)
        context.startActivity(itt)
    }
}
