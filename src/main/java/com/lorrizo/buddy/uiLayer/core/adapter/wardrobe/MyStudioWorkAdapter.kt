/*
 * Binds DIY wardrobe works to rows of my_studio_work_item, loading each cover with Glide and
 * showing a cover overlay only on the row whose layout position equals the stored selection;
 * setSelectPosition changes that index and redraws all rows.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.wardrobe

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel

class MyStudioWorkAdapter(wardrobeDiyModels: List<WardrobeDIYModel>) :
    BaseQuickAdapter<WardrobeDIYModel, BaseViewHolder>(
        R.layout.my_studio_work_item,
        wardrobeDiyModels
    ) {
    /**
     * Starts at 0, so the first row shows the overlay before any selection is made.
     */
    private var selectPosition = 0
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, wardrobeDiyModel: WardrobeDIYModel) {
        val good: ImageView = helper.getView(R.id.iv_my_studio_work_item)
        val select: ImageView = helper.getView(R.id.iv_my_studio_cover_item)
        Glide.with(mContext).load(wardrobeDiyModel.diyCover).into(good)
        if (helper.layoutPosition == selectPosition) {
            select.visibility = View.VISIBLE
        } else {
            select.visibility = View.INVISIBLE
        }
    }
}
