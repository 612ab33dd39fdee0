/*
 * Binds each visit record to a status_seen_item row. It loads the avatar through Glide, sets the
 * nickname, and fills one line with the show id and timestamp. The avatar is registered as a
 * child-click target, and the divider is hidden on the final row.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.data.VisitItem
import de.hdodenhof.circleimageview.CircleImageView

class StatusSeenAdapter(visitList: MutableList<VisitItem>) :
    BaseQuickAdapter<VisitItem, BaseViewHolder>(R.layout.status_seen_item, visitList) {
    override fun convert(helper: BaseViewHolder, visitItem: VisitItem) {
        val civStatusSeenItem = helper.getView<CircleImageView>(R.id.civStatusSeenItem)
        val tvStatusSeenName = helper.getView<TextView>(R.id.tvStatusSeenName)
        val tvStatusSeenDesc = helper.getView<TextView>(R.id.tvStatusSeenDesc)
        val vStatusSeenLine = helper.getView<View>(R.id.vStatusSeenLine)
        Glide.with(mContext).load(visitItem.headUrl).into(civStatusSeenItem)
        tvStatusSeenName.text = visitItem.nickName
        tvStatusSeenDesc.text = "ID:${visitItem.showId} ${visitItem.timeStamp}"
        // With three items, only layoutPosition 2 equals data.size - 1, so only that row loses its
        // divider.
        if (helper.layoutPosition == data.size - 1) {
            vStatusSeenLine.visibility = View.INVISIBLE
        } else {
            vStatusSeenLine.visibility = View.VISIBLE
        }
        // Clicks on the avatar reach the owner's item-child listener along with this row's
        // position.
        helper.addOnClickListener(R.id.civStatusSeenItem)
    }

}
