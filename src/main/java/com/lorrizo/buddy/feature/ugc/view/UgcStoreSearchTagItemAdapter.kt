/*
 * Binds map tag names into a list whose first row doubles as a search header. Row 0 shows the
 * header layout and hides its tag text; every other row hides the header and shows the tag name.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse

class UgcStoreSearchTagItemAdapter(tagLists: MutableList<UgcGetMapTagsResponse.Tag>) :
    BaseQuickAdapter<UgcGetMapTagsResponse.Tag, BaseViewHolder>(R.layout.ugc_material_search,
        tagLists) {
    override fun convert(helper: BaseViewHolder, tag: UgcGetMapTagsResponse.Tag) {
        val tvUgcRecommandTagItem = helper.getView<TextView>(R.id.tvUgcRecommandTagItem)
        val cslSearchHeader = helper.getView<ConstraintLayout>(R.id.cslSearchHeader)
        tvUgcRecommandTagItem.text = tag.tagName
        // Both branches set both visibilities because a recycled holder keeps whatever state it
        // had for its previous row. INVISIBLE still keeps the hidden text's space in row 0.
        if (helper.layoutPosition == 0) {
            cslSearchHeader.visibility = View.VISIBLE
            tvUgcRecommandTagItem.visibility=View.INVISIBLE
        }else{
            cslSearchHeader.visibility = View.GONE
            tvUgcRecommandTagItem.visibility=View.VISIBLE
        }
    }

}
