/*
 * Binds each hashtag name, without a "#" prefix, into a topic_hashtag_item row. The text view is
 * registered as a child click target, so taps reach the owning screen's item-child listener.
 */
package com.lorrizo.buddy.feature.topic.view

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData

class TopicCurrentActivityTagItemAdapter(tagLists: MutableList<HashTagListResponseData.Hashtag>) :
    BaseQuickAdapter<HashTagListResponseData.Hashtag, BaseViewHolder>(
        R.layout.topic_hashtag_item,
        tagLists
    ) {
    override fun convert(helper: BaseViewHolder, tag: HashTagListResponseData.Hashtag) {
        helper.getView<TextView>(R.id.hashTagItem).text = tag.hashtagName

        helper.addOnClickListener(R.id.hashTagItem)
    }

}
