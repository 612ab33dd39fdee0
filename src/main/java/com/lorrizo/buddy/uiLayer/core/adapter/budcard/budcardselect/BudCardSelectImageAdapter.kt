/*
 * Shows a grid of photos and overlays a scan state on one selected photo. setSelectItem sets the
 * position and status together, and updateSelectItem changes only the status once a position
 * exists; both redraw all rows. convert loads each photo with Glide. On the selected row it shows
 * a scan, success or error image over a background image, according to the status. It hides both
 * overlays for STOP and on every other row.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.budcard.budcardselect

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.manager.android10.bean.Photo
import com.lorrizo.buddy.uiLayer.core.adapter.budcard.bean.OnGoingStatus

class BudCardSelectImageAdapter(images: List<Photo>) :
        BaseQuickAdapter<Photo, BaseViewHolder>(R.layout.bud_card_select_images_item, images) {

    /**
     * Is -1 until setSelectItem runs; while it is -1, convert touches no overlay and
     * updateSelectItem does nothing.
     */
    private var selectItem: Int = -1
    private var onGoingStatus: OnGoingStatus = OnGoingStatus.STOP

    fun setSelectItem(selectItem: Int, onGoingStatus: OnGoingStatus) {
        this.selectItem = selectItem
        this.onGoingStatus = onGoingStatus
        notifyDataSetChanged()
    }

    fun updateSelectItem(onGoingStatus: OnGoingStatus) {
        // Before any selection the new status is dropped, so isScaning keeps reporting the old
        // one.
        if (selectItem != -1) {
            this.onGoingStatus = onGoingStatus
            notifyDataSetChanged()
        }
    }

    fun isScaning(): Boolean {
        return onGoingStatus == OnGoingStatus.SCANING
    }

    override fun convert(helper: BaseViewHolder, image: Photo) {
        val iv_bud_select_image: ImageView = helper.getView(R.id.iv_bud_select_image)
        Glide.with(mContext).load(image.uri).centerCrop().into(iv_bud_select_image)
        if (selectItem != -1) {


            val iv_bud_select_transparent: ImageView = helper.getView(R.id.iv_bud_select_transparent)
            val iv_bud_card_select_background: ImageView = helper.getView(R.id.iv_bud_card_select_background)
            //判断是否是要设置状态的位置
            if (helper.adapterPosition == selectItem && onGoingStatus == OnGoingStatus.SCANING) {
                iv_bud_select_transparent.visibility = View.VISIBLE
                iv_bud_card_select_background.visibility = View.VISIBLE
                Glide.with(mContext).load(R.drawable.scan).into(iv_bud_select_transparent)
            } else if (helper.adapterPosition == selectItem && onGoingStatus == OnGoingStatus.GOOD) {
                iv_bud_select_transparent.visibility = View.VISIBLE
                iv_bud_card_select_background.visibility = View.VISIBLE
                Glide.with(mContext).load(R.mipmap.tips_scan_successful).into(iv_bud_select_transparent)
            } else if (helper.adapterPosition == selectItem && onGoingStatus == OnGoingStatus.ERROR) {
                iv_bud_select_transparent.visibility = View.VISIBLE
                iv_bud_card_select_background.visibility = View.VISIBLE
                Glide.with(mContext).load(R.mipmap.tips_scan_error).into(iv_bud_select_transparent)
            } else if (helper.adapterPosition == selectItem && onGoingStatus == OnGoingStatus.STOP) {
                iv_bud_select_transparent.visibility = View.INVISIBLE
                iv_bud_card_select_background.visibility = View.INVISIBLE
            } else {
                iv_bud_select_transparent.visibility = View.INVISIBLE
                iv_bud_card_select_background.visibility = View.INVISIBLE
            }
        }


    }
}
