/*
 * Binds each UgcMapInfoData to a select_ugc_community_map_item row, showing a preview image,
 * avatar, map name, upvote count, a shortened nickname and a selection mark. The adapter keeps no
 * selection of its own; it only reads each item's isSelect. Four child views are registered for
 * clicks, so a child-click listener set on the adapter receives those taps.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import de.hdodenhof.circleimageview.CircleImageView

class SelectUgcCommunityItemAdapter(ugcMapInfoDatas: MutableList<UgcMapInfoData>) :
    BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(
        R.layout.select_ugc_community_map_item
        , ugcMapInfoDatas
    ) {
    override fun convert(helper: BaseViewHolder, item: UgcMapInfoData) {
        val rivUgcCommunityItemMapImage =
            helper.getView<ImageView>(R.id.rivUgcCommunityItemMapImage)
        val civCommunityItemHeadUrl = helper.getView<CircleImageView>(R.id.civCommunityItemHeadUrl)
        val tvCommunityMapName = helper.getView<TextView>(R.id.tvCommunityMapName)
        val tvCommunityUserNumUpNum = helper.getView<TextView>(R.id.tvCommunityUserNumUpNum)
        val tvCommunityUserName = helper.getView<TextView>(R.id.tvCommunityUserName)
        val ivMapSelect = helper.getView<ImageView>(R.id.ivMapSelect)

        val pngUrl = item.pngUrl
        // Without a preview URL the image view becomes INVISIBLE, so the row keeps its height.
        if (pngUrl.isNotEmpty()) {
            rivUgcCommunityItemMapImage.visibility = View.VISIBLE
            Glide.with(mContext).load(pngUrl)
                .into(rivUgcCommunityItemMapImage)
        } else {
            rivUgcCommunityItemMapImage.visibility = View.INVISIBLE
        }
        val headUrl = item.headUrl
        Glide.with(mContext).load(headUrl).into(civCommunityItemHeadUrl)
        tvCommunityMapName.text = item.mapName
        // A missing publishInfo counts as 0 upvotes.
        val upVoteNum = item.publishInfo?.upVoteNum ?: 0
        tvCommunityUserNumUpNum.text = upVoteNum.toBudCommonNumString()

        var nick = item.nick
        // Upvote counts from 1000 to 9999 cut nicknames to 3 characters, and other counts cut them
        // to 5. For example, "Rainbow" with 1500 upvotes shows "Rai...", but with 500 or 10000 it
        // shows "Rainb...".
        if (nick.length > 3 && upVoteNum > 999 && upVoteNum < 10000) {
            nick = nick.substring(0, 3) + "..."
        } else if (nick.length > 5) {
            nick = nick.substring(0, 5) + "..."
        }

        tvCommunityUserName.text = nick

        // Reflects the flag set by whoever handles the tap; the adapter never changes it.
        if (item.isSelect) {
            ivMapSelect.visibility = View.VISIBLE
        } else {
            ivMapSelect.visibility = View.INVISIBLE
        }
        helper.addOnClickListener(
            R.id.civCommunityItemHeadUrl,
            R.id.tvCommunityUserName,
            R.id.ivCommunityNavigate,
            R.id.rivUgcCommunityItemMapImage
        )
    }
}
