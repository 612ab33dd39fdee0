/*
 * Shows each SearchInfo's searchWord in the text view of a recommendation row.
 */
package com.lorrizo.buddy.feature.globalsearch.view

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.globalsearch.data.SearchInfo

class GlobalRecommandAdapter(searinfos: List<SearchInfo>) :
    BaseQuickAdapter<SearchInfo, BaseViewHolder>(R.layout.global_search_recommand_item, searinfos) {

    override fun convert(helper: BaseViewHolder, searchInfo: SearchInfo) {
        helper.getView<TextView>(R.id.tvGlobalSearchItem).text = searchInfo.searchWord
        // Makes taps on that text view reach whatever item-child click listener the host sets on
        // this adapter.
        helper.addOnClickListener(R.id.tvGlobalSearchItem)
    }

}
