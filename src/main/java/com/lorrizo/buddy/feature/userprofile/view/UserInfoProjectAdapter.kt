/*
 * Binds each DIYMapDetail to a grid cell that shows its cover image, name, like count and top and
 * private badges. It registers the image as a clickable child, so taps on it reach the adapter's
 * child-click listener.
 */
package com.lorrizo.buddy.feature.userprofile.view

import android.widget.TextView

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap.DIYMapDetail

class UserInfoProjectAdapter(diyMapDetails: List<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.user_info_project_item, diyMapDetails) {

    override fun convert(helper: BaseViewHolder, diyMapDetail: DIYMapDetail) {
        val headImageView = helper.getView<RoundedImageView>(R.id.rivUserInfoProjectItem)
        val topImageView = helper.getView<TextView>(R.id.tvUserInfoProjectItemTop)
        val likeNumView = helper.getView<TextView>(R.id.tvUserInfoProjectItemLikeNum)
        val nameView = helper.getView<TextView>(R.id.tvUserInfoProjectItemName)
        val privateView = helper.getView<TextView>(R.id.tvUserInfoProjectItemPrivate)

        // Holders are recycled, so every view is reset on each bind, including clearing the image
        // when pngUrl is empty, so a previous item's picture does not remain.
        diyMapDetail.run {
            nameView.text = mapName
            // A badge shows only when its value is exactly 1; any other value, including 0, hides
            // it.
            topImageView.isVisible = isTop == 1
            privateView.isVisible = attachedMap == 1

            // A missing publishInfo or upVoteNum counts as 0 before formatting.
            likeNumView.text =
                toBudCommonNumString((publishInfo?.upVoteNum)?:0)

            // An empty pngUrl clears the image.
            if (pngUrl.isNotEmpty())
                Glide.with(mContext).load(pngUrl).into(headImageView)
            else
                Glide.with(mContext).clear(headImageView)
        }
        helper.addOnClickListener(R.id.rivUserInfoProjectItem)
    }
}
