/*
 * Binds chat list rows: nickname, latest message with its colour and icon, time, avatar, official
 * badge, emoji tag line and unread badge. The bound views are reused by the recycler, so every
 * optional view gets its visibility set in both branches on each bind. That way nothing from a
 * previously bound row leaks through. Taps on the delete button, avatar, emoji text and whole row,
 * and long presses on the row, go to the adapter's child listeners.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord

/**
 * MessageListAdapter
 * 聊天列表
 */
class MessageListAdapter(data: MutableList<CobuddyRecord.CobuddyRecordBean>) :
    BaseQuickAdapter<CobuddyRecord.CobuddyRecordBean, BaseViewHolder>(
        R.layout.message_item,
        data
    ) {

    override fun convert(
        helper: BaseViewHolder,
        cobuddyRecordBean: CobuddyRecord.CobuddyRecordBean
    ) {
        // An empty colour falls back to grey #9E9E9E. A non-empty value goes straight to
        // Color.parseColor, so it must be a form that method accepts, such as "#RRGGBB".
        val newToastColor = cobuddyRecordBean.toastData.toastColor
        helper.getView<TextView>(R.id.tv_name).text = cobuddyRecordBean.nick                 //好友的昵称
        helper.setText(R.id.tv_messsage, cobuddyRecordBean.toastData.newToast)
            .setTextColor(
                R.id.tv_messsage,
                Color.parseColor(if (StringUtils.isEmpty(newToastColor)) "#9E9E9E" else newToastColor)
            )    //最新的消息信息
            .setText(R.id.tv_time, cobuddyRecordBean.timeToast)                              //消息发送时间
            .addOnClickListener(R.id.iv_delete)                                                        //删除按钮
            .addOnClickListener(R.id.csl_top_view)                                                     //整个item
            .addOnClickListener(R.id.iv_message)                                                       //点击头像的中间部分
            .addOnClickListener(R.id.tv_emoji_code)                                                    //点击emoji表情
            .addOnLongClickListener(R.id.csl_top_view)                                         //长按item

        //         最新消息图标
        val toastIcon: ImageView = helper.getView(R.id.iv_cobuddy_game_status)
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // there is no icon.
        if (!StringUtils.isEmpty(cobuddyRecordBean.toastData.newToastIcon)) {
            Glide.with(mContext).load(cobuddyRecordBean.toastData.newToastIcon).into(toastIcon)
            toastIcon.visibility = View.VISIBLE
        } else {
            toastIcon.visibility = View.INVISIBLE
        }


        Glide.with(mContext).load(cobuddyRecordBean.headUrl).into(helper.getView(R.id.iv_message) as ImageView)     //对方头像


        //右边区域 UI
        val sendMessageLayout: ConstraintLayout = helper.getView(R.id.layout_send_message)
        // Only the presence of the right icon string is checked here to decide visibility. The
        // string itself is not loaded into any view.
        if (cobuddyRecordBean.toastData.sayHiRightIcon.isNotEmpty()) {
            sendMessageLayout.visibility = View.VISIBLE
        } else {
            sendMessageLayout.visibility = View.GONE
        }


        //  官方账号
        val officialCoverImage: ImageView = helper.getView(R.id.iv_message_offical_cover)
        // A null officialInfo and an empty URL are both treated as "not official" and hide the
        // badge.
        if ((cobuddyRecordBean.officialInfo?.headIconUrl ?: "").isNotEmpty()) {
            officialCoverImage.visibility = View.VISIBLE
            Glide.with(mContext).load(cobuddyRecordBean.officialInfo?.headIconUrl ?: "")
                .into(officialCoverImage)
        } else {
            officialCoverImage.visibility = View.INVISIBLE
        }


        // 整签
        val tvEmojiCode: TextView = helper.getView(R.id.tv_emoji_code)
        // A null list and an empty list both hide the emoji text.
        val friendEmojiList: MutableList<CobuddyRecord.FriendEmoji>? =
            cobuddyRecordBean.friendEmoji?.toMutableList()
        if (friendEmojiList != null && friendEmojiList.isNotEmpty()) {
            tvEmojiCode.visibility = View.VISIBLE
            val message = handleEmojiCode(friendEmojiList)
            tvEmojiCode.text = message
        } else {
            tvEmojiCode.visibility = View.INVISIBLE
        }


        //聊天的消息未读的条数
        val remindTv: TextView = helper.getView(R.id.tv_message_red_point)
        val unreadCount = cobuddyRecordBean.unreadCount
        // Zero or negative counts hide the badge. For example, 7 shows "7", 99 shows "99", and 150
        // is capped to "99+".
        if (unreadCount > 0) {
            remindTv.visibility = View.VISIBLE
            if (unreadCount > 99) {
                remindTv.text = "99+"
            } else {
                remindTv.text = unreadCount.toString()
            }
        } else {
            remindTv.visibility = View.INVISIBLE
        }
    }


    //处理整签
    fun handleEmojiCode(friendEmojiList: MutableList<CobuddyRecord.FriendEmoji>): String {
        // Walks the list in order and appends each emoji code. When showNum is 1, the count is
        // prefixed. For example, entries (showNum 1, number 3, code A) and (showNum 0, code B)
        // give "3AB". An empty list returns "".
        var message: StringBuilder = StringBuilder()
        friendEmojiList.forEachIndexed { _, bean ->
            if (bean.showNum == 1) {
                message.append(bean.number)
                message.append(bean.emojiCode)
            } else {
                message.append(bean.emojiCode)
            }
        }
        return message.toString()
    }
}
