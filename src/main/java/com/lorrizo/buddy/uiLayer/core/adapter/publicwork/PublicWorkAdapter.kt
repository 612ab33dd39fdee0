/*
 * Binds each WardrobeDIYModel in the list given to the constructor to one public_work_item row.
 * The binding only has Glide load the model's diyCover into that row's single image view.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.publicwork

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel

class PublicWorkAdapter : BaseQuickAdapter<WardrobeDIYModel,BaseViewHolder>{

    constructor(wardrobeDiyModels: MutableList<WardrobeDIYModel>) : super(R.layout.public_work_item,wardrobeDiyModels)

    /**
     * Runs on every bind, including when a row is recycled, so a new Glide load into the view
     * replaces the image from the row's earlier item.
     */
    override fun convert(helper: BaseViewHolder, wardrobeDIYModel: WardrobeDIYModel) {
        val iv_public_work_item = helper.getView<ImageView>(R.id.iv_public_work_item)
        //加载图片
        Glide.with(mContext).load(wardrobeDIYModel.diyCover).into(iv_public_work_item)
    }
}
