/*
 * Shows a full-screen, bottom-aligned dialog with another player's avatar, nick, display ID and
 * intro, and wires its buttons to a caller-supplied GameRoomPeopleCallback. When the view binds,
 * it asks the callback for the relation to player.uid and styles the add button from the integer
 * passed back through GameRoomFriendRelationCallback. Tapping the add button calls addFriend, and
 * a success report switches the button to the 关心中 state and clears its click handler. The page
 * button hands player.uid to toPeoplePage and then dismisses, while the dialog itself makes no
 * requests.
 */
package com.lorrizo.buddy.feature.gameroom

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 游戏房间对其他用户的基本信息对话框
 */
object GameRoomPeopleInfoDialog {
    /**
     * Lets Java callers write GameRoomPeopleInfoDialog.show(...) directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun show(
            appCompatActivity: AppCompatActivity, player: GameRoomBean.RoomItem.Player,
            gameRoomPeopleCallback: GameRoomPeopleCallback
    ) {
        CustomDialog.build(appCompatActivity, R.layout.dialog_game_room_people_info, CustomDialog.OnBindView { dialog, view ->
            val civHead: CircleImageView = view.findViewById(R.id.civ_game_room_people_info_headurl) as CircleImageView
            val tvNick = view.findViewById(R.id.tv_game_room_people_nick) as TextView
            val tvUid = view.findViewById(R.id.tv_game_room_people_uid) as TextView
            val tvIntro = view.findViewById(R.id.tv_game_room_people_desc) as TextView
            val tvAdd = view.findViewById(R.id.tv_game_room_add) as TextView
            val tvPage = view.findViewById(R.id.tv_game_room_people_page) as TextView
            val rlPeople = view.findViewById(R.id.rl_game_room_people) as RelativeLayout
            val headUrl = player.headUrl
            Glide.with(appCompatActivity).load(headUrl).into(civHead)
            val nick = player.nick
            tvNick.text = nick
            // The visible ID is built from showId, while the relation, addFriend and toPeoplePage
            // calls below all receive player.uid.
            val uid = "ID:" + player.showId
            tvUid.text = uid
            val intro = player.intro
            tvIntro.text = intro
            val playerUid = player.uid
            // The returned code sets the add button's look: 0 and 4 show 结识 and leave the current
            // click handler in place, 1 and 3 show fixed labels and clear the handler, and 2 or
            // any other value makes the button INVISIBLE, which still keeps its space in the
            // layout.
            gameRoomPeopleCallback.getPeopleRelation(playerUid, object : GameRoomFriendRelationCallback {
                override fun getFriendRelation(isFriend: Int) {
                    when (isFriend) {
                        0, 4 -> {
                            tvAdd.visibility = View.VISIBLE
                            tvAdd.setBackgroundResource(R.drawable.create_room_public_bg)
                            tvAdd.text = "结识"
                        }
                        1 -> {
                            tvAdd.visibility = View.VISIBLE
                            tvAdd.setBackgroundResource(R.drawable.game_room_people_info_dialog_isfriend)
                            tvAdd.text = "BUD友仔"
                            tvAdd.setOnClickListener(null)
                        }
                        2 -> {
                            tvAdd.visibility = View.INVISIBLE
                        }
                        3 -> {
                            tvAdd.visibility = View.VISIBLE
                            tvAdd.setBackgroundResource(R.drawable.create_room_public_bg)
                            tvAdd.text = "关心中"
                            tvAdd.setOnClickListener(null)
                        }
                        else -> {
                            tvAdd.visibility = View.INVISIBLE
                        }
                    }
                }
            })
            tvAdd.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The button changes only in addFriendSuccess; GameRoomAddFriendCallback has
                    // no failure method, so after a failed request the button stays as it was and
                    // can be tapped again.
                    gameRoomPeopleCallback.addFriend(playerUid, object : GameRoomAddFriendCallback {
                        override fun addFriendSuccess() {
                            tvAdd.visibility = View.VISIBLE
                            tvAdd.setBackgroundResource(R.drawable.create_room_public_bg)
                            tvAdd.text = "关心中"
                            tvAdd.setOnClickListener(null)
                        }
                    })
                }
            })
            tvPage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val uid = player.uid
                    gameRoomPeopleCallback.toPeoplePage(uid)
                    // Dismisses only after toPeoplePage has been handed the uid.
                    dialog.doDismiss()
                }
            })
            // A tap on rl_game_room_people closes the dialog without calling any method of the
            // callback.
            rlPeople.setOnClickListener { dialog.doDismiss() }
        })
                .setCancelable(true)
                .setFullScreen(true)
                .setAlign(BaseDialog.ALIGN.BOTTOM)
                .show()
    }

    /**
     * Implemented by the caller to supply the relation lookup, the friend request and navigation
     * for the uid shown in the dialog.
     */
    interface GameRoomPeopleCallback {
        fun getPeopleRelation(uid: String, gameRoomFriendRelationCallback: GameRoomFriendRelationCallback)
        fun addFriend(uid: String, gameRoomAddFriendCallback: GameRoomAddFriendCallback)
        fun toPeoplePage(uid: String)
        fun close()
    }

    interface GameRoomAddFriendCallback {
        fun addFriendSuccess()
    }

    interface GameRoomFriendRelationCallback {
        fun getFriendRelation(isFriend: Int)
    }
}
