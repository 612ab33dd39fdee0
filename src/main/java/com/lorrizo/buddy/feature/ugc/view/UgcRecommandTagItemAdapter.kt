/*
 * Binds each tag in the map-tag response list to a BaseQuickAdapter row, showing only the tag's
 * name in the row's text view.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse

class UgcRecommandTagItemAdapter(tagLists:MutableList<UgcGetMapTagsResponse.Tag>):BaseQuickAdapter<UgcGetMapTagsResponse.Tag,BaseViewHolder>(R.layout.ugc_recommand_tag_item,tagLists){
    override fun convert(helper: BaseViewHolder, tag: UgcGetMapTagsResponse.Tag) {
        helper.getView<TextView>(R.id.tvUgcRecommandTagItem).text = tag.tagName
    }
}
