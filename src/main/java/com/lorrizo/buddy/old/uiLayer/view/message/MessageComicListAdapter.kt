/*
 * Binds comic-list rows that show an icon, a title, a description and a create button, and marks
 * at most one row as busy. The adapter keeps a head index, where the icon spins, and a tail index,
 * where the create button spins. Each setter sets one index, resets the other to -1 and rebinds
 * all rows, so the two states never appear together. convert compares each row's layout position
 * with these indexes and registers click listeners on the icon and the create button for the host
 * to handle.
 */
package com.lorrizo.buddy.old.uiLayer.view.message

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

class MessageComicListAdapter(caricatureLists: MutableList<Caricature.CaricatureListBean>) : BaseQuickAdapter<Caricature.CaricatureListBean, BaseViewHolder>(R.layout.item_message_comic_list, caricatureLists) {
    /**
     * -1 means no row; any other value is matched against a row's layout position.
     */
    private var headSelectPosition: Int = -1
    private var tailSelectPosition: Int = -1

    fun setHeadSelectPosition(position:Int) {
        headSelectPosition = position
        tailSelectPosition = -1
        notifyDataSetChanged()
    }

    fun setTailSelectPosition(position:Int) {
        headSelectPosition = -1
        tailSelectPosition = position
        notifyDataSetChanged()
    }

    /**
     * Clears both indexes so every row binds through the idle branch.
     */
    fun setDefaultHeadAndTailSelectPosition() {
        headSelectPosition = -1
        tailSelectPosition = -1
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, caricatureListBean: Caricature.CaricatureListBean) {
        val civIcon = helper.getView<CircleImageView>(R.id.civ_cobuddy_comic_icon)
        val ivLoading = helper.getView<ImageView>(R.id.iv_cobuddy_comic_loading)
        val tvTitle = helper.getView<TextView>(R.id.tv_cobuddy_comic_title)
        val tvSubTitle = helper.getView<TextView>(R.id.tv_cobuddy_comic_subtitle)
        val tvCreate = helper.getView<TextView>(R.id.tv_cobuddy_comic_create)
        val ivCreateLoading = helper.getView<ImageView>(R.id.iv_cobuddy_comic_create_loading)
        val cobuddyIcon = caricatureListBean.cobuddyIcon
        // Rows are recycled, so an empty icon must cancel any pending Glide load and clear the
        // image left from a previous item.
        if (cobuddyIcon.isNotEmpty()) {
            Glide.with(mContext).load(cobuddyIcon).into(civIcon) // 加载网络头像
        } else {
            Glide.with(mContext).clear(civIcon)
            civIcon.setImageDrawable(null)
        }
        val title = caricatureListBean.title
        // INVISIBLE keeps the text's space, so rows with and without a title keep the same layout.
        if (title.isNotEmpty()) {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        } else {
            tvTitle.text = ""
            tvTitle.visibility = View.INVISIBLE
        }
        val desc = caricatureListBean.desc
        if (desc.isNotEmpty()) {
            tvSubTitle.text = desc
            tvSubTitle.visibility = View.VISIBLE
        } else {
            tvSubTitle.text = ""
            tvSubTitle.visibility = View.INVISIBLE
        }

        helper.addOnClickListener(R.id.tv_cobuddy_comic_create).addOnClickListener(R.id.civ_cobuddy_comic_icon)

        // Example: after setHeadSelectPosition(2), row 2 spins its icon while tvCreate still shows
        // 发起. After setTailSelectPosition(2), row 2 blanks that text and spins the create loader
        // instead. Every other row falls through to the idle branch.
        if (headSelectPosition == helper.layoutPosition) { // 头像选中
            ivLoading?.setBackgroundResource(R.mipmap.game_begin_load)
            AnimationUtils.rotateLoading(ivLoading)
            tvCreate?.text = "发起"
            ivCreateLoading?.visibility = View.INVISIBLE
            ivCreateLoading?.clearAnimation()
        } else if (tailSelectPosition == helper.layoutPosition) { // 底部发起选中
            ivLoading?.setBackgroundResource(R.drawable.cubuddy_icon_circle_outline)
            ivLoading?.clearAnimation()
            tvCreate?.text = ""
            ivCreateLoading?.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(ivCreateLoading)
        } else { // 默认状态
            ivLoading?.setBackgroundResource(R.drawable.cubuddy_icon_circle_outline)
            ivLoading?.clearAnimation()
            tvCreate?.text = "发起"
            ivCreateLoading?.visibility = View.INVISIBLE
            ivCreateLoading?.clearAnimation()
        }
    }
}
