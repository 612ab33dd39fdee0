/*
 * Binds each room item to one row of the room list: title, status label, up to two avatars, a
 * player count against capacity, a strip of player names, an optional icon and join-button tint,
 * and a loading spinner on the selected row. The icon URL and tint colour come from setItemStyle
 * and apply to every row. setSelectPosition stores one row position and rebinds all rows, so only
 * the matching row shows the spinner. Taps on the join button reach the adapter's child-click
 * listener.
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
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import de.hdodenhof.circleimageview.CircleImageView

class GameRoomAdapter(roomList:MutableList<GameRoomBean.RoomItem>): BaseQuickAdapter<GameRoomBean.RoomItem, BaseViewHolder>(R.layout.gameroom_item, roomList) {
    private var iconUrl = ""
    private var topicColor = ""
    /**
     * -1 matches no layout position, so no row shows the spinner until a position is set.
     */
    private var selectPosition = -1
    /**
     * Triggers no refresh, so rows already on screen keep their old icon and tint until they are
     * bound again.
     */
    fun setItemStyle(iconUrl: String, topicColor: String) {
        this.iconUrl = iconUrl
        this.topicColor = topicColor
    }

    fun setSelectPosition(selectPositon:Int) {
        this.selectPosition = selectPositon
        // A full refresh is needed so the previously selected row also rebinds and loses its
        // spinner.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, roomItem: GameRoomBean.RoomItem) {
        val titleText = helper.getView<TextView>(R.id.tv_gameroom_title)
        val roomStatus = helper.getView<TextView>(R.id.tv_gameroom_roomstatus)
        val playerTop = helper.getView<CircleImageView>(R.id.civ_gameroom_player_top)
        val playerBottom = helper.getView<CircleImageView>(R.id.civ_gameroom_player_bottom)
        val joinBtn = helper.getView<TextView>(R.id.tv_gameroom_join)
        val numText = helper.getView<TextView>(R.id.tv_gameroom_people)
        val iconImg = helper.getView<ImageView>(R.id.iv_gameroom_icon)
        val playerNameLayout = helper.getView<GameRoomPlayerNameLayout>(R.id.grpnl_gameroom_names)
        val loadingImg = helper.getView<ImageView>(R.id.iv_game_room_loading)

        val roomName = roomItem.roomName
        // An empty name skips the assignment, so the view keeps whatever text it already had.
        if (roomName.length > 0) {
            titleText.text = roomName
        }
        val status = roomItem.roomStatus
        // A status code that matches none of the three known codes shows an empty label.
        val roomStatusStr =
            if (status == GameRoomStatus.Ready.roomStatus) GameRoomStatus.Ready.roomString
            else if (status == GameRoomStatus.OnGoing.roomStatus) GameRoomStatus.OnGoing.roomString
            else if (status == GameRoomStatus.Finished.roomStatus) GameRoomStatus.Finished.roomString
            else ""
        roomStatus.text = roomStatusStr

        val players = roomItem.players
        // The elvis binds tighter than the comparison, so a null list counts as zero players. With
        // 3 players, only the first two avatars are shown.
        if (players?.size ?: 0 >= 2) {
            val headUrl1 = players!![0].headUrl
            val headUrl2 = players!![1].headUrl
            Glide.with(mContext).load(headUrl1).into(playerTop!!)
            Glide.with(mContext).load(headUrl2).into(playerBottom!!)
            playerTop!!.visibility = View.VISIBLE
            playerBottom!!.visibility = View.VISIBLE
        } else if (players?.size ?: 0 == 1) {
            val headUrl1 = players!![0].headUrl
            Glide.with(mContext).load(headUrl1).into(playerTop!!)
            playerTop!!.visibility = View.VISIBLE
            playerBottom!!.visibility = View.INVISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the avatar space, so the row layout does not shift.
            playerTop!!.visibility = View.INVISIBLE
            playerBottom!!.visibility = View.INVISIBLE
        }

        // With 3 players and capacity 6 this reads "3/6"; a null list reads "0/6".
        val num = (players?.size ?: 0).toString() + "/" + roomItem.capacity
        numText.text = num

        // With an empty URL the load is skipped, so the view keeps its current image.
        if (iconUrl.isNotEmpty()) {
            Glide.with(mContext).load(iconUrl).into(iconImg!!)
        }

        if (players != null && players.size > 0) {
            playerNameLayout.visibility = View.VISIBLE
            playerNameLayout.setPlayerNames(getPlayerNames(players))
        } else {
            playerNameLayout.visibility = View.INVISIBLE
        }

        if (topicColor.isNotEmpty()) {
            // parseColor throws IllegalArgumentException on a string it cannot parse. MULTIPLY
            // tints the button's existing background rather than replacing it.
            val color = Color.parseColor(topicColor)
            joinBtn.background.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }

        // Registers the join button so taps on it are delivered as child clicks.
        helper.addOnClickListener(R.id.tv_gameroom_join)

        // The spinner replaces the button text only on the row whose layout position equals the
        // stored selection.
        if (helper.layoutPosition == selectPosition) {
            joinBtn.text = ""
            loadingImg.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(loadingImg)
        } else {
            joinBtn.text = "加入"
            loadingImg.visibility = View.INVISIBLE
            // Stops any rotation left on a recycled view that was previously the selected row.
            loadingImg.clearAnimation()
        }

    }

    // Always six entries; slots without a player get an empty name.
    private fun getPlayerNames(players: List<GameRoomBean.RoomItem.Player>):List<String> {
        val playerNames = mutableListOf<String>()
        // The inclusive range gives slots 0 to 5. With 2 players the result is two nicks followed
        // by four empty strings, and with 8 players only the first six nicks are kept.
        for (i in 0..5) {
            if (i > players.size - 1) {
                playerNames.add("")
            } else {
                val nick = players[i].nick
                playerNames.add(nick)
            }
        }
        return playerNames
    }
}
