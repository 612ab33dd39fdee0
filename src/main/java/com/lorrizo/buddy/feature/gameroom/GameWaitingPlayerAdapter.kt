/*
 * Binds player rows: the avatar is loaded with Glide, the owner label shows when isOwner is 1, and
 * a self marker shows when the player's uid matches the logged-in user id. The row shows the
 * nickname, and its background is tinted when a topic colour has been set. The user id is read
 * once at construction, and the topic colour applies only to rows bound after
 * setGameWaitingPlayerItemStyle is called.
 */
package com.lorrizo.buddy.feature.gameroom

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.gameroom.GameRoomBean.RoomItem.Player
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager

import de.hdodenhof.circleimageview.CircleImageView

class GameWaitingPlayerAdapter(players: MutableList<Player>) :
    BaseQuickAdapter<Player, BaseViewHolder>(R.layout.item_game_waiting_people, players) {

    private var userId: String = ""
    private var topicColor: String = ""

    init {
        // Read once here, so a login change after construction is not seen by this adapter.
        userId = RealmManager.getUserId()
        topicColor = ""
    }

    /**
     * Only rows bound after this call use the new colour; the adapter does not refresh rows
     * already on screen.
     */
    fun setGameWaitingPlayerItemStyle(topicColor: String) {
        this.topicColor = topicColor
    }

    override fun convert(
        helper: BaseViewHolder,
        player: Player
    ) {
        val head = helper.getView<CircleImageView>(R.id.civ_game_waiting_item_head)
        val ownerTag = helper.getView<ImageView>(R.id.iv_game_waiting_item_owner_tag)
        val owner = helper.getView<TextView>(R.id.tv_game_waiting_item_owner)
        val username = helper.getView<TextView>(R.id.tv_game_waiting_username)
        val bg = helper.getView<View>(R.id.v_game_waiting_item_bg)

        val headUrl = player.headUrl
        if (headUrl.isNotEmpty()) {
            head.visibility = View.VISIBLE
            Glide.with(mContext).load(headUrl).into(head)
        } else head.visibility = View.INVISIBLE
        if (player.isOwner == 1) {//房主
            owner.visibility = View.VISIBLE
        } else {
            owner.visibility = View.INVISIBLE
        }

        // If no user id is stored, ownerTag keeps whatever visibility the recycled view had.
        if (userId.isNotEmpty()) {
            if (player.uid == userId) {//是你本人
                ownerTag.visibility = View.VISIBLE
            } else ownerTag.visibility = View.GONE
        }

        val nick = player.nick
        if (nick.isNotEmpty()) {
            username.text = nick
        } else username.text = ""

        // An empty topicColor skips tinting, leaving any filter the background drawable already
        // carries.
        if (topicColor.isNotEmpty()) {
            val color = Color.parseColor(topicColor)
            bg.background.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }
    }

}
