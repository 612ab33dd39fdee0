/*
 * Shows selectable map tags as labels, styling each one from its Tag's isSelected flag and, once
 * tagNum reaches 3, dimming the unselected ones further. Callers keep selectedTagList and tagNum
 * in step through the add, remove and clear methods and then refresh the adapter, because convert
 * only reads this state. Each data row gets its own view type, so row views are not reused across
 * positions.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse

class UgcSelectTagRecyclerViewAdapter(collectDatas: MutableList<UgcGetMapTagsResponse.Tag>) :
    BaseQuickAdapter<UgcGetMapTagsResponse.Tag, BaseViewHolder>(R.layout.ugc_tag_item,collectDatas) {

    /**
     * Read by convert: at exactly 3, unselected labels get a lighter text color.
     * clearSelectedTagList resets it to 0.
     */
    var tagNum = 0
    var selectPosition = -1
    val selectedTagList: MutableList<UgcGetMapTagsResponse.Tag> = mutableListOf()

    fun addSelectedTagList(tag: UgcGetMapTagsResponse.Tag){
        selectedTagList.add(tag)
    }
    fun removeSelectedTagList(tag: UgcGetMapTagsResponse.Tag){
        selectedTagList.remove(tag)
    }
    fun clearSelectedTagList(){
        selectedTagList.clear()
        tagNum = 0
    }

    override fun convert(helper: BaseViewHolder, item: UgcGetMapTagsResponse.Tag?) {
        val pos = helper.layoutPosition
        val tagTextView = helper.getView<TextView>(R.id.tagTextView)

        // Clicks on the whole item root are reported through the adapter's child click listener.
        helper.addOnClickListener(R.id.tagItemRoot)

        item?.let {
            tagTextView.text = it.tagName
            if (it.isSelected) {
                tagTextView.background = ContextCompat.getDrawable(mContext,R.mipmap.ugc_tag_selected_image)
                tagTextView.setTextColor(Color.parseColor("#FFFFFF"))
            }else{
                tagTextView.setTextColor(Color.parseColor("#868686"))
                tagTextView.background = ContextCompat.getDrawable(mContext,R.mipmap.ugc_tag_unselected_image)
            }

            // Re-applies the style at the limit. Only the unselected branch differs, using a
            // lighter gray than the normal one.
            if (tagNum == 3){
                if (it.isSelected) {
                    tagTextView.background = ContextCompat.getDrawable(mContext,R.mipmap.ugc_tag_selected_image)
                    tagTextView.setTextColor(Color.parseColor("#FFFFFF"))
                }else{
                    tagTextView.setTextColor(Color.parseColor("#CCCCCC"))
                    tagTextView.background = ContextCompat.getDrawable(mContext,R.mipmap.ugc_tag_unselected_image)
                }
            }
        }
    }

    /**
     * 数据条目以其位置作为 ViewType
     *
     * @param position 条目位置
     * @return ViewType
     */
    override fun getItemViewType(position: Int): Int {

        val numHeaders = headerLayoutCount
        val numFooters = footerLayoutCount
        if (position == HEADER_VIEW) {
            return 0
        } else if ((numHeaders == 0 && position == HEADER_VIEW || numFooters == 0 && position == FOOTER_VIEW)) {
            return 0
        }else if (numHeaders > position) {
            return super.getItemViewType(position)
        }else if (mData.size <= (position - numHeaders)) {
            return super.getItemViewType(position)
        } else {
            // Data rows return their adapter position. For example, with one header, position 3
            // (data index 2) gets view type 3, while header and footer positions fall through to
            // the base class.
            return position
        }
    }
}
