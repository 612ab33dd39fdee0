/*
 * Opens UserInfoActivity for a user id after calling MobUtils.profileViewRecord with the given
 * record name. The id and a MAP flag go into a Bundle, which travels inside the Intent under the
 * key "bundle", so the activity must read them from there.
 */
package com.lorrizo.buddy.old.logicLayer.manager.userinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.view.userinfo.UserInfoActivity

object UserInfoManager {

    /**
     * @param userId 长整型用户id
     * @param profileRecordName  MobUtils.ProfileRecordName
     * 跳转userinfo
     * */
    @JvmStatic
    fun simplifyJumUserInfo(
        context: Context,
        userId: String,
        profileRecordName: MobUtils.ProfileRecordName
    ) {
        MobUtils.profileViewRecord(context, profileRecordName)
        val bundle = Bundle()
        bundle.putString("friendUid", userId)
        // ismap is true only for MAP; every other record name gives false.
        bundle.putBoolean("ismap", profileRecordName == MobUtils.ProfileRecordName.MAP)
        val intent = Intent(context, UserInfoActivity::class.java)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }

}
