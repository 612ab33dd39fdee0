/*
 * Lists photos as cropped thumbnails and draws a status overlay on one chosen photo. setSelectItem
 * picks the position and status together, while updateSelectItem changes only the status; both
 * redraw every row. convert loads each thumbnail with Glide. Once a position is chosen, that row
 * shows the scan animation or a success or error tip. The overlay stays hidden on other rows and
 * under STOP.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.budcard.budcardselect

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.manager.android10.bean.Photo
import com.lorrizo.buddy.old.uiLayer.core.adapter.budcard.bean.OnGoingStatus
import android.view.View
import android.widget.ImageView

class BudCardSelectImageAdapter(images: List<Photo>) :
    BaseQuickAdapter<Photo, BaseViewHolder>(
        R.layout.bud_card_select_images_item,
        images
    ) {

    /**
     * Stays -1 until setSelectItem runs; while it is -1, convert does not touch the overlay views.
     */
    private var selectItem: Int = -1
    private var onGoingStatus: OnGoingStatus = OnGoingStatus.STOP

    fun setSelectItem(selectItem: Int, onGoingStatus: OnGoingStatus) {
        this.selectItem = selectItem
        this.onGoingStatus = onGoingStatus
        notifyDataSetChanged()
    }

    /**
     * Ignored before any position is chosen, so a status alone never shows an overlay. For
     * example, setSelectItem(2, SCANING) followed by updateSelectItem(GOOD) swaps row 2 from the
     * scan image to the success tip.
     */
    fun updateSelectItem(onGoingStatus: OnGoingStatus) {
        if (this.selectItem != -1) {
            this.onGoingStatus = onGoingStatus
            notifyDataSetChanged()
        }
    }

    /**
     * True only while the status is SCANING, whichever position is chosen.
     */
    fun isScaning() : Boolean {
        return onGoingStatus == OnGoingStatus.SCANING
    }

    override fun convert(helper: BaseViewHolder, image: Photo) {

        val imageView = helper.getView<ImageView>(R.id.iv_bud_select_image)
        Glide.with(mContext).load(image.uri).centerCrop().into(imageView)

        if (selectItem != -1) {
            val scanImageView = helper.getView<ImageView>(R.id.iv_bud_select_transparent)
            val ivBackground = helper.getView<ImageView>(R.id.iv_bud_card_select_background)
            // The overlay image and its background are always shown or hidden together; only the
            // loaded image differs per status.
            if (helper.adapterPosition == selectItem && onGoingStatus == OnGoingStatus.SCANING) {
                scanImageView.visibility = View.VISIBLE
                ivBackground.visibility = View.VISIBLE
                Glide.with(mContext).load(R.drawable.scan).into(scanImageView)
            } else if (helper.adapterPosition == selectItem && onGoingStatus == OnGoingStatus.GOOD) {
                scanImageView.visibility = View.VISIBLE
                ivBackground.visibility = View.VISIBLE
                Glide.with(mContext).load(R.mipmap.tips_scan_successful).into(scanImageView)
            } else if (helper.adapterPosition == selectItem && onGoingStatus == OnGoingStatus.ERROR) {
                scanImageView.visibility = View.VISIBLE
                ivBackground.visibility = View.VISIBLE
                Glide.with(mContext).load(R.mipmap.tips_scan_error).into(scanImageView)
            } else if (helper.adapterPosition == selectItem && onGoingStatus == OnGoingStatus.STOP) {
                scanImageView.visibility = View.INVISIBLE
                ivBackground.visibility = View.INVISIBLE
            } else {
                scanImageView.visibility = View.INVISIBLE
                ivBackground.visibility = View.INVISIBLE
            }
        }
    }

}
