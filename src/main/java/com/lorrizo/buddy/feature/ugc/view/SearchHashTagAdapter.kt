/*
 * Binds each hashtag row by showing the tag name with a leading "#" and its participation text.
 * Taps on the row root go to the adapter's item-child click listener.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData

class SearchHashTagAdapter(tagLists: MutableList<HashTagListResponseData.Hashtag>) :
    BaseQuickAdapter<HashTagListResponseData.Hashtag, BaseViewHolder>(
        R.layout.search_hashtag_item, tagLists
    ) {

    override fun convert(helper: BaseViewHolder, tag: HashTagListResponseData.Hashtag) {
        val tvHashTagName: TextView = helper.getView(R.id.tvHashTagName)
        val tvHashTagNum: TextView = helper.getView(R.id.tvHashTagNum)
        tvHashTagName.text = "#${tag.hashtagName}"
        // partake is shown exactly as received, with no formatting.
        tvHashTagNum.text = tag.partake
        helper.addOnClickListener(R.id.tagItemRoot)
    }
}
