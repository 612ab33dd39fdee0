/*
 * Binds native emoji items to inlogo_emoji_item cells, showing the emoji text and showing a
 * rounded image view only for items with selectStatus 1.
 */
package com.lorrizo.buddy.feature.interactivelogo

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean

class InLogoEmojiAdapter(nativeEmojiItems: MutableList<NativeEmojiBean.NativeEmojiItem>) :
    BaseQuickAdapter<NativeEmojiBean.NativeEmojiItem, BaseViewHolder>(R.layout.inlogo_emoji_item, nativeEmojiItems) {

    override fun convert(helper: BaseViewHolder, item: NativeEmojiBean.NativeEmojiItem) {
        val tvInlogoEmojiItem = helper.getView<TextView>(R.id.tv_inlogo_emoji_item)
        val rivInlogoEmojiItem = helper.getView<RoundedImageView>(R.id.riv_inlogo_emoji_item)
        tvInlogoEmojiItem.text = item.emoji
        // Only selectStatus 1 shows the image; any other value, such as 0, hides it while keeping
        // its space, so cell sizes do not shift.
        rivInlogoEmojiItem?.visibility = if (item.selectStatus == 1) View.VISIBLE else View.INVISIBLE
    }
}
