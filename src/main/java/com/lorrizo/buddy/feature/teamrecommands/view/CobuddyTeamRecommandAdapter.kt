/*
 * Binds team recommendation rows from ModelDetail items, each card showing a team's head image,
 * name and member count, with a leading margin on the first card only. BaseQuickAdapter calls
 * convert for each bound row. The view type, count and id overrides give every data position its
 * own row type and count only data rows, not header or footer rows. Taps on the icon are
 * registered as child clicks, so they reach the adapter's child-click listener.
 */
package com.lorrizo.buddy.feature.teamrecommands.view

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList.ModelShowInfo.ModelDetail

class CobuddyTeamRecommandAdapter(data: MutableList<ModelDetail>) :
    BaseQuickAdapter<ModelDetail, BaseViewHolder>(R.layout.cobuddy_team_recommand_item, data) {
    override fun convert(helper: BaseViewHolder, modelDetail: ModelDetail) {
        val ivCobuddyTeamRecommandIcon = helper.getView<ImageView>(R.id.ivCobuddyTeamRecommandIcon)
        val tvCobuddyTeamRecommandTitle =
            helper.getView<TextView>(R.id.tvCobuddyTeamRecommandTitle)
        val tvCobuddyTeamRecommandDesc = helper.getView<TextView>(R.id.tvCobuddyTeamRecommandDesc)
        val cardView = helper.getView<CardView>(R.id.cvCobuddyTeamRecommandIcon)
        // Only the first row gets a 5 dp left margin, which dp2px scales by screen density (for
        // example 10 px at density 2); every other row is set back to zero so a reused card never
        // keeps that margin.
        if (helper.layoutPosition == 0) {
            if (cardView.layoutParams is ViewGroup.MarginLayoutParams) {
                val marginLayoutParams = cardView.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.setMargins(ConvertUtils.dp2px(5f), 0, 0, 0)
                cardView.requestLayout()
            }
        } else {
            if (cardView.layoutParams is ViewGroup.MarginLayoutParams) {
                val marginLayoutParams = cardView.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.setMargins(0, 0, 0, 0)
                cardView.requestLayout()
            }
        }
        // When teamInfo is null, the icon and both texts are left as they were.
        val teamInfo = modelDetail.teamInfo
        if (teamInfo != null) {
            val teamHeadUrl = teamInfo.teamHeadUrl
            val teamName = teamInfo.teamName
            val teamMemberCount = teamInfo.teamMemberCount
            Glide.with(mContext)
                .load(teamHeadUrl)
                .into(ivCobuddyTeamRecommandIcon)
            tvCobuddyTeamRecommandTitle.text = teamName
            tvCobuddyTeamRecommandDesc.text = "成员数: $teamMemberCount"
        }
        helper.addOnClickListener(R.id.ivCobuddyTeamRecommandIcon)

    }

    /**
     * Position 0 maps to -2 and position 4 maps to -6, so each position has its own type and view
     * holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        // Negative, so no row takes the base adapter's header, loading, footer or empty type
        // (273, 546, 819, 1365) or RecyclerView.INVALID_TYPE (-1).
        return -position - 2
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
