/*
 * Binds the row of avatars at the top of the neighborhood feed, giving each MomentListBean a head
 * image, a nickname and a status overlay. The user id is read once from DatabaseManager.token at
 * construction. In convert it is compared with each entry's uid to choose between the add icon and
 * the ring image.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.budneighborhood.data.MomentListBean

class BudNeighborFeedTopItemAdapter(moments: List<MomentListBean>) : BaseQuickAdapter<MomentListBean, BaseViewHolder>(R.layout.bud_neighborhood_head_item, moments) {
    /**
     * Id of the logged-in user; keeps its initial value when no token is stored.
     */
    private var mUid: String = ""

    init {
        DatabaseManager.token?.apply {
            mUid = userId
        }
    }

    override fun getItemCount(): Int {
        // Counts only data items, so the base adapter adds no header, footer or empty-view rows.
        return if (CollectionUtils.isEmpty(data)) 0 else data.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own type (position 0 gives -2, position 3 gives -5), so RecyclerView
     * reuses a holder only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        // Negative, so no row takes the base adapter's header, loading, footer or empty type
        // (273, 546, 819, 1365) or RecyclerView.INVALID_TYPE (-1).
        return -position - 2
    }

    override fun convert(helper: BaseViewHolder, moment: MomentListBean) {
        val ivBudNeighborHoodHeadLoading = helper.getView<ImageView>(R.id.ivBudNeighborHoodHeadLoading)
        val ivBudNeighborHoodHead = helper.getView<ImageView>(R.id.ivBudNeighborHoodHead)
        val ivBudNeighborHoodAdd = helper.getView<ImageView>(R.id.ivBudNeighborHoodAdd)
        val tvBudNeighborHoodName = helper.getView<TextView>(R.id.tvBudNeighborHoodName)

        //head
        val url = moment.headUrl
        Glide.with(mContext)
            .load(url)
            .into(ivBudNeighborHoodHead)

        //nick
        tvBudNeighborHoodName.text = moment.nick

        // Only the user's own entry with noNewest equal to 1 shows the add icon. Every other
        // entry, including the user's own with any other noNewest, shows the ring instead.
        if (moment.uid == mUid && moment.noNewest == 1) {
            ivBudNeighborHoodAdd.visibility = View.VISIBLE
            ivBudNeighborHoodHeadLoading.visibility = View.INVISIBLE
        } else {
            ivBudNeighborHoodAdd.visibility = View.INVISIBLE
            ivBudNeighborHoodHeadLoading.visibility = View.VISIBLE

            //loading
            if (moment.isSeen == 1) {
                // An isSeen of 1 loads live_n into the ring; any other value loads live_s.
                Coil.imageLoader(ivBudNeighborHoodHeadLoading.context).enqueue(
                    ImageRequest.Builder(ivBudNeighborHoodHeadLoading.context)
                        .data(R.mipmap.live_n)
                        .target(ivBudNeighborHoodHeadLoading)
                        .build()
                )
            } else {
                Coil.imageLoader(ivBudNeighborHoodHeadLoading.context).enqueue(
                    ImageRequest.Builder(ivBudNeighborHoodHeadLoading.context)
                        .data(R.mipmap.live_s)
                        .target(ivBudNeighborHoodHeadLoading)
                        .build()
                )
            }
        }
    }
}
