/*
 * Binds each NativeEmojiItem to the neighborhood_emoji_item layout by writing the item's emoji
 * string into its one TextView.
 */
package com.lorrizo.buddy.feature.feedbackemoji

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R

class NeighborhoodEmojiAdapter(nativeEmojiItems: List<NativeEmojiBean.NativeEmojiItem>): BaseQuickAdapter<NativeEmojiBean.NativeEmojiItem, BaseViewHolder>(
    R.layout.neighborhood_emoji_item, nativeEmojiItems) {

    override fun convert(helper: BaseViewHolder, nativeemojiItem: NativeEmojiBean.NativeEmojiItem) {
        val etvNeighborHood = helper.getView<TextView>(R.id.etv_neighborhood_item)

        val name = nativeemojiItem.emoji

        // An empty emoji skips the assignment, so the reused view keeps whatever text it already
        // had.
        if(name.isNotEmpty()){
            etvNeighborHood.text=name
        }

    }
}
