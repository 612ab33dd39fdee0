/*
 * Binds each DIYMapDetail in a user's material list to one item, showing its name, a top badge, a
 * formatted play count and a cover image loaded with Glide. Only the cover image registers a child
 * click, so the host receives item taps through BaseQuickAdapter's child-click listener.
 */
package com.lorrizo.buddy.feature.userprofile.view

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap

/**
 * 个人主页-素材列表
 */

class UserInfoMaterialAdapter(diyMapDetails: List<UgcGameMap.DIYMapDetail>) :
    BaseQuickAdapter<UgcGameMap.DIYMapDetail, BaseViewHolder>(R.layout.user_info_materials_item, diyMapDetails) {

    override fun convert(helper: BaseViewHolder, diyMapDetail: UgcGameMap.DIYMapDetail) {

        // 获取控件
        val ivProject = helper.getView<RoundedImageView>(R.id.rivUserInfoProjectItem)
        val tvTop = helper.getView<TextView>(R.id.tvUserInfoProjectItemTop)
        val tvLikeNum = helper.getView<TextView>(R.id.tvUserInfoProjectItemLikeNum)
        val tvProjectName = helper.getView<TextView>(R.id.tvUserInfoProjectItemName)

        // 填充名称
        var resource = diyMapDetail.mapName
        if (resource.isNotEmpty()) {
            tvProjectName.text = resource
        } else {
            tvProjectName.text = ""
        }

        // 判断是否置顶
        val top = diyMapDetail.isTop
        // Only isTop == 1 shows the badge, and INVISIBLE keeps the badge's layout space.
        if (top == 1) {
            tvTop.visibility = View.VISIBLE
        } else {
            tvTop.visibility = View.INVISIBLE
        }

        // A missing publishInfo shows as the formatted value of 0.
        tvLikeNum.text = (diyMapDetail.publishInfo?.playingNum ?: 0).toBudCommonNumString()

        // 填充图片
        resource = diyMapDetail.pngUrl
        if (resource.isNotEmpty()) {
            Glide.with(mContext).load(resource).into(ivProject)
        } else {
            // A recycled holder may still have an earlier request or image, so both are cleared
            // when pngUrl is empty.
            Glide.with(mContext).clear(ivProject)
            ivProject.setImageDrawable(null)
        }

        helper.addOnClickListener(R.id.rivUserInfoProjectItem)
    }
}
