/*
 * Opens a player's card from the waiting-room player list. Clicks on placeholder seats or
 * non-players are ignored. The dialog's callback object forwards the relation and follow requests
 * to the fragment's presenter and hands the results back to the dialog. If the presenter is null,
 * those requests are skipped and the dialog gets no answer.
 */
package com.lorrizo.buddy.feature.gameroom

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils

/**
 * Tap on a player in the waiting room: shows the player's card (GameRoomPeopleInfoDialog), which
 * asks for the relation, can follow the player and opens the player's profile.
 */
class PlayerItemClickListener(private val fragment: GameWaitingFragment) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Items of any other type are ignored.
        val player = adapter?.getItem(position) as? GameRoomBean.RoomItem.Player ?: return
        // Empty seats are shown with placeholder players that have no uid.
        if (player.uid.isEmpty() || !player.isRealPlayer) return
        // Nothing happens if the fragment is detached or its host is not an AppCompatActivity.
        val activity = fragment.activity as? AppCompatActivity ?: return
        GameRoomPeopleInfoDialog.show(activity, player, object : GameRoomPeopleInfoDialog.GameRoomPeopleCallback {
            override fun getPeopleRelation(
                uid: String,
                gameRoomFriendRelationCallback: GameRoomPeopleInfoDialog.GameRoomFriendRelationCallback
            ) {
                // The isFriend value is handed back to the dialog unchanged.
                fragment.presenter?.getUserRelation(uid, object : GameWaitingPresenter.GetUserRelationCallback {
                    override fun getUserRelationSuccess(isFriend: Int) {
                        gameRoomFriendRelationCallback.getFriendRelation(isFriend)
                    }
                })
            }

            override fun addFriend(
                uid: String,
                gameRoomAddFriendCallback: GameRoomPeopleInfoDialog.GameRoomAddFriendCallback
            ) {
                // Only success is reported back to the dialog.
                fragment.presenter?.setFollow(uid, object : GameWaitingPresenter.AddFriendCallback {
                    override fun addFriendSuccess() {
                        gameRoomAddFriendCallback.addFriendSuccess()
                    }

                    override fun addFriendFailed() {
                    }
                })
            }

            override fun toPeoplePage(uid: String) {
                // Uses the activity captured at click time to open the profile.
                UserInfoManager.simplifyJumUserInfo(activity, uid, MobUtils.ProfileRecordName.COBUDDY)
            }

            override fun close() {
            }
        })
    }
}
