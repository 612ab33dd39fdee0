/*
 * Binds each friend emoji record to one inlogo_item row, copying its emoji code, name and
 * description into three text views and showing or hiding a divider by position.
 */
package com.lorrizo.buddy.feature.interactivelogo

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord

class InLogoAdapter(friendemojis: MutableList<CobuddyRecord.FriendEmoji>) :
    BaseQuickAdapter<CobuddyRecord.FriendEmoji, BaseViewHolder>(
        R.layout.inlogo_item,
        friendemojis
    ) {

    override fun convert(helper: BaseViewHolder, item: CobuddyRecord.FriendEmoji) {
        val tvInlogoIcon = helper.getView<TextView>(R.id.tv_inlogo_icon)
        val tvInlogoTitle = helper.getView<TextView>(R.id.tv_inlogo_title)
        val tvInlogoSubtitle = helper.getView<TextView>(R.id.tv_inlogo_subtitle)
        val vInlogoDivideLine = helper.getView<View>(R.id.v_inlogo_divide_line)
        helper.getView<View>(R.id.iv_inlogo_navigate)

        tvInlogoIcon.text = item.emojiCode
        tvInlogoTitle.text = item.emojiName
        tvInlogoSubtitle.text = item.desc
        // Only the first item hides its divider
        if (helper.layoutPosition == 0) {
            // INVISIBLE keeps the divider's space, so the first row stays the same height as the
            // others.
            vInlogoDivideLine.visibility = View.INVISIBLE
        } else {
            // This is set explicitly because holders are recycled, and one last bound at position
            // 0 would otherwise keep its hidden divider.
            vInlogoDivideLine.visibility = View.VISIBLE
        }
    }
}
