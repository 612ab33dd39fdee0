/*
 * Binds one leaderboard row per RankData into the rank_item layout, showing rank number, avatar,
 * nickname and coin total. A row's rank comes from its adapter position, so the list must already
 * be in ranked order. The first three positions swap the number text for a medal image. The
 * signed-in user id is read once when the adapter is built and is compared with each row's uid to
 * pick a background shade. Avatar taps are registered as child clicks for the host to handle.
 */
package com.lorrizo.buddy.feature.rank

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager

import de.hdodenhof.circleimageview.CircleImageView

class RankItemAdapter(rankDatas: List<UGCRankBean.RankData>) :
    BaseQuickAdapter<UGCRankBean.RankData, BaseViewHolder>(
        R.layout.rank_item,
        rankDatas
    ) {
    /**
     * This is empty when no token is stored, and it then matches only rows whose uid is also
     * empty.
     */
    private var mUid = ""

    init {
        val token = DatabaseManager.token
        mUid = token?.userId ?: ""
    }

    override fun convert(helper: BaseViewHolder, rankData: UGCRankBean.RankData) {
        val tvRankNumber = helper.getView<TextView>(R.id.tvRankNumber)
        val civRankIcon = helper.getView<CircleImageView>(R.id.civRankIcon)
        val tvRankUserName = helper.getView<TextView>(R.id.tvRankUserName)
        val tvRankLikeNumber = helper.getView<TextView>(R.id.tvRankLikeNumber)
        val ivRankNumber = helper.getView<ImageView>(R.id.ivRankNumber)
        val clRankRoot = helper.getView<ConstraintLayout>(R.id.clRankRoot)

        // 设置position
        val position = helper.layoutPosition
        // layoutPosition is zero-based, so position 0 shows 1 and position 9 shows 10.
        tvRankNumber.text = (position + 1).toString()
        val url: String = rankData.headUrl
        // An empty headUrl falls back to the bundled default avatar.
        if (url.isNotEmpty()) {
            civRankIcon.load(url)
        } else {
            civRankIcon.load(R.mipmap.default_avatar)
        }
        tvRankUserName.text = rankData.nickName
        tvRankLikeNumber.text = rankData.totalCoin

        // Both branches set both views because recycled holders keep the previous row's
        // visibility. INVISIBLE, rather than GONE, keeps the hidden view's space so the rows stay
        // aligned.
        when (position) {
            0 -> {
                tvRankNumber.visibility = View.INVISIBLE
                ivRankNumber.visibility = View.VISIBLE
                ivRankNumber.load(R.mipmap.first_place)
            }

            1 -> {
                tvRankNumber.visibility = View.INVISIBLE
                ivRankNumber.visibility = View.VISIBLE
                ivRankNumber.load(R.mipmap.second_place)
            }

            2 -> {
                tvRankNumber.visibility = View.INVISIBLE
                ivRankNumber.visibility = View.VISIBLE
                ivRankNumber.load(R.mipmap.third_place)
            }

            else -> {
                tvRankNumber.visibility = View.VISIBLE
                ivRankNumber.visibility = View.INVISIBLE
            }
        }

        // Rows without sourceCfg get the plain shade. Otherwise the signed-in user's own row gets
        // the lighter shade.
        if (rankData.sourceCfg != null) {
            try {
                if (mUid == rankData.uid) {
                    clRankRoot.setBackgroundColor(Color.parseColor("#272727"))
                } else {
                    clRankRoot.setBackgroundColor(Color.parseColor("#121212"))
                }
            } catch (e: Exception) {
            }
        } else {
            clRankRoot.setBackgroundColor(Color.parseColor("#121212"))
        }
        // The host's OnItemChildClickListener receives this avatar tap together with the row's
        // position.
        helper.addOnClickListener(R.id.civRankIcon)
    }
}
