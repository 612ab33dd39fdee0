/*
 * Binds each relation card to one item row. It builds a saved-image name from the card's zip name
 * (without its extension), version, friend uid, friend image id and selfie id, and asks
 * ToolMethodManager for a bitmap. Glide then loads either that bitmap or the card's icon into the
 * background view. Title and description come straight from the card. Taps on the share icon go to
 * whatever item-child click listener the host layout sets.
 */
package com.lorrizo.buddy.uiLayer.core.layout.userinfo

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager

class RelationshipCardAdapter(relationCards:MutableList<UserInfo.RelationCard>):BaseQuickAdapter<UserInfo.RelationCard,BaseViewHolder> (R.layout.item_relation_card,relationCards){
    override fun convert(helper: BaseViewHolder, relationCard: UserInfo.RelationCard) {
        // FileUtils drops both the directory and the extension, so a zip name like
        // "cards/love.zip" becomes "love".
        val zipName = FileUtils.getFileNameNoExtension(relationCard.zipName)
        // prefer the locally rendered card image, fall back to the remote icon
        val coverBitmap = ToolMethodManager.coverResultToBitmap(ExpressManager.makeupDoubleSaveNameWithName(zipName,relationCard.version
                ,relationCard.friendUid, relationCard.friendImageId,relationCard.selfieId))

        val ivShare:ImageView = helper.getView(R.id.iv_relation_card_share)
        val ivBg:ImageView = helper.getView(R.id.iv_relation_card_icon)
        val tvTitle:TextView = helper.getView(R.id.tv_relation_card_title)
        val tvDesc:TextView = helper.getView(R.id.tv_relation_card_desc)

        if (coverBitmap == null) {
            Glide.with(mContext).load(relationCard.icon).into(ivBg)
        } else {
            Glide.with(mContext).load(coverBitmap).into(ivBg)
        }
        // Registering the share view here is what lets BaseQuickAdapter's onItemChildClickListener
        // receive its taps, along with the item position.
        helper.addOnClickListener(R.id.iv_relation_card_share)
        tvTitle.text = relationCard.name
        tvDesc.text = relationCard.desc
    }

}
