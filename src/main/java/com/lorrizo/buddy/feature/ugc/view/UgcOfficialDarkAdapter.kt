/*
 * Binds each UgcMapInfoData entry into a ugc_recommand_item row with the map name, the author
 * nick, a cover image loaded with Glide, a formatted up-vote count and a negative-feedback
 * overlay. Clicks and long clicks on the cover are only registered through the helper, so the code
 * that owns the adapter receives them through BaseQuickAdapter's child click listeners.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class UgcOfficialDarkAdapter(ugcMapInfoDatas: MutableList<UgcMapInfoData>) : BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(R.layout.ugc_recommand_item, ugcMapInfoDatas) {
  
  override fun convert(helper: BaseViewHolder, ugcMapInfoData: UgcMapInfoData) {
    val ivUgcRecommandItemItem = helper.getView<ImageView>(R.id.ivUgcRecommandItemItem)
    val tvUgcRecommandItemItemLikeNum = helper.getView<TextView>(R.id.tvUgcRecommandItemItemLikeNum)
    val tvUgcRecommandItemItemName = helper.getView<TextView>(R.id.tvUgcRecommandItemItemName)
    val tvUgcRecommandItemName = helper.getView<TextView>(R.id.tvUgcRecommandItemName)
    val vNegative = helper.getView<View>(R.id.vNegative)
    val ivNegative = helper.getView<ImageView>(R.id.ivNegative)
    tvUgcRecommandItemItemName.text = ugcMapInfoData.mapName
    tvUgcRecommandItemName.text = ugcMapInfoData.nick
    // Empty mapName or nick show empty text; an empty pngUrl clears the cover image.
    if (ugcMapInfoData.pngUrl.isNotEmpty()) Glide.with(mContext).load(ugcMapInfoData.pngUrl).into(ivUgcRecommandItemItem)
    else { Glide.with(mContext).clear(ivUgcRecommandItemItem); ivUgcRecommandItemItem.setImageDrawable(null) }
    // A missing publishInfo or upVoteNum shows as the formatted value of 0, so the previous row's
    // count is never left in place.
    tvUgcRecommandItemItemLikeNum.text = toBudCommonNumString(ugcMapInfoData.publishInfo?.upVoteNum ?: 0)
    // Only the value 1 shows the overlay. Any other value hides it with INVISIBLE, so the row
    // keeps its layout size either way.
    if (ugcMapInfoData.isNegativeFeedback == 1) {
      vNegative.visibility = View.VISIBLE
      ivNegative.visibility = View.VISIBLE
    } else {
      vNegative.visibility = View.INVISIBLE
      ivNegative.visibility = View.INVISIBLE
    }
    helper.addOnClickListener(R.id.ivUgcRecommandItemItem)
    helper.addOnLongClickListener(R.id.ivUgcRecommandItemItem)
  }
  
}
