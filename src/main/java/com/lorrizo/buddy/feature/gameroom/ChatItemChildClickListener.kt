package com.lorrizo.buddy.feature.gameroom

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils

/**
 * Taps on a chat line of the waiting room: the sender's name opens the sender's profile.
 */
object ChatItemChildClickListener : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position) as? GameWaitingRoomChatBean ?: return
        val context = view?.context ?: return
        if (item.uid.isNotEmpty()) {
            UserInfoManager.simplifyJumUserInfo(context, item.uid, MobUtils.ProfileRecordName.COBUDDY)
        }
    }
}
