/*
 * Binds screenshot cells for the photo picker: each cell loads its image and shows a checked icon
 * with a gray overlay only at the position held in selectPositon.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.clockin.data.ScreenShotInfo

class SelectStatusPhotoAdapter(ugcMapInfoData: MutableList<ScreenShotInfo>) :
    BaseQuickAdapter<ScreenShotInfo, BaseViewHolder>(R.layout.select_status_photo_adapter, ugcMapInfoData) {

    /**
     * -1 means nothing is picked; the owning screen sets this and calls notifyDataSetChanged so
     * every cell is redrawn.
     */
    var selectPositon = -1

    override fun convert(helper: BaseViewHolder, screenShotInfo: ScreenShotInfo) {
        val iv = helper.getView<ImageView>(R.id.ivClockIn)
        val ivSelect = helper.getView<ImageView>(R.id.ivSelectPhotoSelect)
        val gray = helper.getView<View>(R.id.vSelectPhotoSelect)
        val iconUrl = screenShotInfo.screenshotUrl
        if (iconUrl.isNotEmpty()) Glide.with(mContext).load(iconUrl).into(iv)
        helper.addOnClickListener(R.id.ivClockIn, R.id.ivSelectPhotoSelect)
        // Compares against layoutPosition, so with selectPositon 2 only the third cell is drawn as
        // picked.
        if (selectPositon == helper.layoutPosition&&selectPositon!=-1) {
            ivSelect.setImageResource(R.mipmap.ic_choose_s)
            gray.visibility = View.VISIBLE
        } else {
            ivSelect.setImageResource(R.mipmap.videos_choose_n)
            gray.visibility = View.GONE
        }
    }
}
