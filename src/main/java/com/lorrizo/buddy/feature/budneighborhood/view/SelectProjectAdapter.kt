/*
 * Binds each map entry into a list row: its name, author nickname, pinned and attached badges,
 * formatted like count, preview image and, depending on pageType, a selection check icon. Rows are
 * rebound through convert, so each bind sets the text, visibility and image of the views it
 * handles, overriding what a recycled row showed. Taps on the preview image are forwarded to the
 * owning screen's child-click listener.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class SelectProjectAdapter(ugcMapInfoDatas: MutableList<UgcMapInfoData>) :
    BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(R.layout.select_project_item, ugcMapInfoDatas) {

    /**
     * 0 shows the check icon, drawn from each entry's isSelect flag; 1 hides the icon but keeps
     * its space.
     */
    var pageType = 0

    override fun convert(helper: BaseViewHolder, diyMapDetail: UgcMapInfoData) {
        val riv = helper.getView<RoundedImageView>(R.id.rivUserInfoProjectItem)
        val tvTitle = helper.getView<TextView>(R.id.tvUserInfoProjectItemTop)
        val tvLikeNum = helper.getView<TextView>(R.id.tvUserInfoProjectItemLikeNum)
        val tvProject = helper.getView<TextView>(R.id.tvUserInfoProjectItemName)
        val tvPrivate = helper.getView<TextView>(R.id.tvUserInfoProjectItemPrivate)
        val ivSelect = helper.getView<ImageView>(R.id.ivUserInfoProjectSelect)
        val tvNickName = helper.getView<TextView>(R.id.tvUserInfoProjectItemDesc)
        val projectName = diyMapDetail.mapName
        val nickName = diyMapDetail.nick
        if (projectName.isNotEmpty()) tvProject.text = projectName else tvProject.text = ""
        if (nickName.isNotEmpty()) tvNickName.text = nickName else tvNickName.text = ""
        if (diyMapDetail.isTop == 1) tvTitle.visibility = View.VISIBLE
        else tvTitle.visibility = View.GONE
        if (diyMapDetail.attachedMap == 1) tvPrivate.visibility = View.VISIBLE
        else tvPrivate.visibility = View.GONE
        // An entry without publishInfo shows a like count of zero.
        val likeNum = diyMapDetail.publishInfo?.upVoteNum ?: 0
        tvLikeNum.text = toBudCommonNumString(likeNum)
        val iconUrl = diyMapDetail.pngUrl
        if (iconUrl.isNotEmpty()){
            riv.visibility=View.VISIBLE
            Glide.with(mContext).load(iconUrl).into(riv)
        }else{
            // INVISIBLE rather than GONE keeps the image's layout space, so a row without an image
            // still reserves room for it.
            riv.visibility=View.INVISIBLE
        }
        if (pageType == 0) {
            ivSelect.visibility = View.VISIBLE
            if (diyMapDetail.isSelect){
                ivSelect.setImageResource(R.mipmap.ic_choose_s)
            }else{
                ivSelect.setImageResource(R.mipmap.ic_choose_n)
            }
        } else if (pageType == 1) ivSelect.visibility = View.INVISIBLE
        // Registering the image as a child-click target makes taps on it reach the listener set
        // through setOnItemChildClickListener.
        helper.addOnClickListener(R.id.rivUserInfoProjectItem)
    }
}
