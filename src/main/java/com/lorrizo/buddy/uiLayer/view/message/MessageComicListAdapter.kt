/*
 * Binds comic list entries to rows that show an icon, a title, a description and a create button,
 * and marks at most one row as loading. Callers choose the row through two position fields. Each
 * setter resets the other field to -1 and redraws every row, so only one of the two fields can
 * match. convert then compares each row's layout position against both fields to pick its loading
 * state.
 */
package com.lorrizo.buddy.uiLayer.view.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import de.hdodenhof.circleimageview.CircleImageView

class MessageComicListAdapter(caricatureLists: MutableList<Caricature.CaricatureListBean>) :
    BaseQuickAdapter<Caricature.CaricatureListBean, BaseViewHolder>(R.layout.item_message_comic_list, caricatureLists) {


    /**
     * -1 matches no layout position, so no row shows either loading state; the same holds for
     * tailSelectPosition.
     */
    private var headSelectPosition = -1
    private var tailSelectPosition = -1

    fun setHeadSelectPosition(headSelectPosition: Int) {
        this.headSelectPosition = headSelectPosition
        this.tailSelectPosition = -1
        notifyDataSetChanged()
    }

    fun setTailSelectPosition(tailSelectPosition: Int) {
        this.headSelectPosition = -1
        this.tailSelectPosition = tailSelectPosition
        notifyDataSetChanged()
    }

    fun setDefaultHeadAndTailSelectPosition() {
        this.headSelectPosition = -1
        this.tailSelectPosition = -1
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, caricatureListBean: Caricature.CaricatureListBean) {

        val civIcon = helper.getView<CircleImageView>(R.id.civ_cobuddy_comic_icon)
        val ivLoading = helper.getView<ImageView>(R.id.iv_cobuddy_comic_loading)
        val tvTitle = helper.getView<TextView>(R.id.tv_cobuddy_comic_title)
        val tvSubtitle = helper.getView<TextView>(R.id.tv_cobuddy_comic_subtitle)
        val tvCreate = helper.getView<TextView>(R.id.tv_cobuddy_comic_create)
        val ivCreateLoading = helper.getView<ImageView>(R.id.iv_cobuddy_comic_create_loading)


        //Cobuddy头像
        caricatureListBean.cobuddyIcon.orEmpty().let { url ->
            if (url.isNotEmpty()) {
                // Recycled rows reuse their views, so the image is loaded again on every bind.
                Glide.with(mContext)
                    .load(url)
                    .into(civIcon)
            } else {
                // Clearing stops any pending load from a row's earlier entry, which could
                // otherwise land on this row after it is reused.
                Glide.with(mContext).clear(civIcon)
                civIcon.setImageDrawable(null)
            }
        }
        //Cobuddy标题
        caricatureListBean.title.orEmpty().let { text ->
            if (text.isNotEmpty()) {
                tvTitle.text = text
                tvTitle.visibility = View.VISIBLE
            } else {
                tvTitle.text = ""
                // INVISIBLE keeps the title's space, so rows without text keep the same height.
                tvTitle.visibility = View.INVISIBLE
            }
        }

        //Cobuddy描述
        caricatureListBean.desc.orEmpty().let { text ->

            if (text.isNotEmpty()) {
                tvSubtitle.text = text
                tvSubtitle.visibility = View.VISIBLE
            } else {
                tvSubtitle.text = ""
                tvSubtitle.visibility = View.INVISIBLE
            }
        }

        // Taps on these two views reach the adapter's child-click listener rather than the row's
        // own click.
        helper.addOnClickListener(R.id.tv_cobuddy_comic_create)
            .addOnClickListener(R.id.civ_cobuddy_comic_icon)
        // Example: after setHeadSelectPosition(2), row 2 spins its icon loader while the create
        // label still reads as usual.
        if (headSelectPosition == helper.layoutPosition) {
            ivLoading?.setBackgroundResource(R.mipmap.game_begin_load)
            AnimationUtils.rotateLoading(ivLoading)
            tvCreate?.text = "发起"
            ivCreateLoading?.visibility = View.INVISIBLE
            ivCreateLoading?.clearAnimation()
        } else if (tailSelectPosition == helper.layoutPosition) {
            ivLoading?.setBackgroundResource(R.drawable.cubuddy_icon_circle_outline)
            ivLoading?.clearAnimation()
            tvCreate?.text = ""
            ivCreateLoading?.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(ivCreateLoading)
        } else {
            ivLoading?.setBackgroundResource(R.drawable.cubuddy_icon_circle_outline)
            ivLoading?.clearAnimation()
            tvCreate?.text = "发起"
            ivCreateLoading?.visibility = View.INVISIBLE
            ivCreateLoading?.clearAnimation()
        }

    }
}
