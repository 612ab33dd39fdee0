/*
 * Binds each hashtag to a select_hashtag_item row. The name gets a "#" prefix, and the icon is
 * loaded with Glide. The official badge shows only when officialAct is 1, and the partake text
 * fills the join-count view. The row root is registered as a child click target, so the owning
 * screen's OnItemChildClickListener receives the tap with the row position.
 */
package com.lorrizo.buddy.feature.topic.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData

class SelectTopicHashTagListItemAdapter(tagLists: MutableList<HashTagListResponseData.Hashtag>) :
    BaseQuickAdapter<HashTagListResponseData.Hashtag, BaseViewHolder>(
        R.layout.select_hashtag_item,
        tagLists
    ) {
    override fun convert(helper: BaseViewHolder, tag: HashTagListResponseData.Hashtag) {
        val tagItemImage = helper.getView<ImageView>(R.id.tagItemImage)
        val tagName = helper.getView<TextView>(R.id.tagName)
        val tagOfficialActImage = helper.getView<ImageView>(R.id.officialActImage)
        val joinNum = helper.getView<TextView>(R.id.join_num)
        // An empty name clears the text view.
        if (tag.hashtagName.isNotEmpty()) {
            tagName.text = "#" + tag.hashtagName
        } else {
            tagName.text = ""
        }
        if (tag.hashtagIcon.isNotEmpty()) {
            Glide.with(mContext).load(tag.hashtagIcon).into(tagItemImage)
        } else {
            // An empty icon URL, as set on the new-topic entry, falls back to the bundled
            // new-topic image.
            Glide.with(mContext).load(R.mipmap.new_topic_image).into(tagItemImage)
        }
        //是否是官方活动
        if (tag.officialAct == 1) {
            tagOfficialActImage.visibility = View.VISIBLE
        } else {
            tagOfficialActImage.visibility = View.GONE
        }

        if (tag.partake.isNotEmpty()) {
            joinNum.text = tag.partake
        } else {
            joinNum.text = ""
        }

        // Without this registration, taps on the row would not reach the item-child listener.
        helper.addOnClickListener(R.id.tagItemRoot)
    }

}
