/*
 * Binds chat messages to rows that show the nick, the content and a coloured tag. The first time a
 * sender uid appears, it gets a colour from GameRoomHelper.getRandomMemberColor. That colour is
 * kept in playerColorMap, and later messages from the same uid reuse it, so each sender keeps one
 * colour for as long as this adapter lives.
 */
package com.lorrizo.buddy.feature.gameroom

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R

class GameWaitingChatAdapter(gameWaitingroomChatBeans: MutableList<GameWaitingRoomChatBean>) :
    BaseQuickAdapter<GameWaitingRoomChatBean, BaseViewHolder>(
        R.layout.item_game_waiting_room_chat,
        gameWaitingroomChatBeans
    ) {

    //池子2 玩家颜色录入
    private val playerColorMap: MutableMap<String, String> = mutableMapOf()

    override fun convert(helper: BaseViewHolder, gameWaitingroomChatBean: GameWaitingRoomChatBean) {
        val name = helper.getView<TextView>(R.id.tv_waitingroom_chat_name)
        val tag = helper.getView<View>(R.id.v_waitingroom_chat_tag)
        val messageContent = helper.getView<TextView>(R.id.tv_waitingroom_chat_content)
        val message = gameWaitingroomChatBean.nick
        // An empty nick or content clears the recycled row's earlier text.
        if (message.isNotEmpty()) {
            name.text = message
        } else {
            name.text = ""
        }
        val content = gameWaitingroomChatBean.content
        if (content.isNotEmpty()) {
            messageContent.text = content
        } else {
            messageContent.text = ""
        }
        val uId = gameWaitingroomChatBean.uid
        // A message with an empty uid leaves the name colour and tag background as the recycled
        // view last had them.
        if (uId.isNotEmpty()) {
            //用户聊天颜色池
            if (playerColorMap.containsKey(uId)) {//已经录入当前人的随机颜色
                //更改成当前人聊天消息的颜色
                val color = playerColorMap[uId]
                // Color.parseColor throws IllegalArgumentException if the stored string is not a
                // colour it can parse.
                name?.setTextColor(Color.parseColor(color))
                tag?.setBackgroundColor(Color.parseColor(color))
            } else {
                //根据当前人再次重新分配一个未分配的颜色给当前人的uid
                val memberColor = GameRoomHelper.getRandomMemberColor()
                playerColorMap[uId] = memberColor
                //更改成当前人聊天消息的颜色
                name?.setTextColor(Color.parseColor(memberColor))
                tag?.setBackgroundColor(Color.parseColor(memberColor))
            }
        }
    }
}
