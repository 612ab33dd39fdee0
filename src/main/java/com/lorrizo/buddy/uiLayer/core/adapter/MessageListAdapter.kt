/*
 * Binds each CobuddyRecordBean to a message_item row: convert fills the name, message, time and
 * avatar, then shows or hides the status icon, the send-message area, the official badge and the
 * emoji text from the bean's fields. Every optional view gets a value or a visibility on both
 * branches, because a recycled row would otherwise keep the previous record's image or state. Taps
 * on the registered child views reach the adapter's item-child click and long-click listeners, and
 * handleEmojiCode builds the emoji string.
 */
package com.lorrizo.buddy.uiLayer.core.adapter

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
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecord

class MessageListAdapter(data: MutableList<CobuddyRecord.CobuddyRecordBean>?):BaseQuickAdapter<CobuddyRecord.CobuddyRecordBean, BaseViewHolder>(
    R.layout.message_item,data) {

    override fun convert(helper: BaseViewHolder, cobuddyRecordBean: CobuddyRecord.CobuddyRecordBean) {
        var toast= cobuddyRecordBean
        var toastColor = toast.toastData.toastColor
        // StringUtils.isEmpty treats null and "" alike, so only those two fall back to the default
        // color; any other string goes to Color.parseColor unchanged.
        if (StringUtils.isEmpty(toastColor)){
            toastColor = "#9E9E9E"
        }
        helper.setText(R.id.tv_name,toast.nick)
            .setText(R.id.tv_messsage,toast.toastData.newToast)
            .setTextColor(R.id.tv_messsage, Color.parseColor(toastColor))
            .setText(R.id.tv_time, toast.timeToast)
            .addOnClickListener(R.id.iv_delete)
            .addOnClickListener(R.id.csl_top_view)
            .addOnClickListener(R.id.iv_message)
            .addOnClickListener(R.id.layout_send_message)
            .addOnClickListener(R.id.tv_emoji_code)
            .addOnLongClickListener(R.id.csl_top_view)

        val iconUrl = toast.toastData.newToastIcon
        val iconView = helper.getView<ImageView>(R.id.iv_cobuddy_game_status)
        if (!StringUtils.isEmpty(iconUrl)) {
            Glide.with(mContext).load(toast.toastData.newToastIcon).into(iconView)
        } else {
            // Clearing the Glide request cancels an earlier load for this recycled view, so that
            // load cannot land after the row is rebound.
            Glide.with(mContext).clear(iconView)
            iconView.setImageDrawable(null)
        }

        val messageHeadUrl = toast.headUrl
        val messageView = helper.getView<ImageView>(R.id.iv_message)
        Glide.with(mContext).load(messageHeadUrl).into(messageView)

        val layout_send_message =  helper.getView<ConstraintLayout>(R.id.layout_send_message)

        if(toast.toastData.sayHiRightIcon.isNotEmpty()){
            layout_send_message.visibility = View.VISIBLE
        }else{
            layout_send_message.visibility = View.GONE
        }

        //官方号的小标签
        val offcialCoverView = helper.getView<ImageView>(R.id.iv_message_offical_cover)
        val officialIcon = toast.officialInfo?.headIconUrl?:""
        if (officialIcon.isNotEmpty()) {
            offcialCoverView.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(officialIcon)
                .into(offcialCoverView)
        }else{
            offcialCoverView.visibility = View.INVISIBLE
        }

        //表情
        val emjoiCodeTextView = helper.getView<TextView>(R.id.tv_emoji_code)

        if (!toast.friendEmoji.isNullOrEmpty()){
            emjoiCodeTextView.visibility = View.VISIBLE
            val emjoiCodeString = handleEmojiCode(toast.friendEmoji!!)
            emjoiCodeTextView.text = emjoiCodeString
        }else {
            emjoiCodeTextView.visibility = View.INVISIBLE
        }

    }

    /**
     * Joins the entries in list order and puts number before emojiCode only when showNum is 1; for
     * example showNum 1, number 3, code "A" followed by showNum 0, code "B" gives "3AB".
     */
    fun handleEmojiCode(friendEmojiList: List<CobuddyRecord.FriendEmoji>):String{
        val sb = StringBuilder("")
        for (item in friendEmojiList){
            if (item.showNum == 1){
                sb.append(item.number)
                sb.append(item.emojiCode)
            }else {
                sb.append(item.emojiCode)
            }
        }

        return sb.toString()
    }
}
