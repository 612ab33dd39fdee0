/*
 * Binds each ScreenShotInfo to a clock_in_adapter cell, loading its screenshot URL into ivClockIn
 * with Glide and registering that image as a clickable child so the activity's child-click
 * listener receives taps.
 */
package com.lorrizo.buddy.feature.clockin.view

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.clockin.data.ScreenShotInfo

class SelectClockInAdapter(ugcMapInfoData: MutableList<ScreenShotInfo>) :
    BaseQuickAdapter<ScreenShotInfo, BaseViewHolder>(
        R.layout.clock_in_adapter,
        ugcMapInfoData
    ) {

    override fun convert(helper: BaseViewHolder, screenShotInfo: ScreenShotInfo) {
        val ivClockIn = helper.getView<ImageView>(R.id.ivClockIn)
        val screenshotUrl = screenShotInfo.screenshotUrl
        if (!screenshotUrl.isNullOrEmpty()) {
            Glide.with(mContext)
                .load(screenshotUrl)
                .into(ivClockIn)
        } else {
            // Clearing the reused cell cancels any pending load, so an earlier item's image does
            // not show here.
            Glide.with(mContext).clear(ivClockIn)
            ivClockIn.setImageDrawable(null)
        }
        helper.addOnClickListener(R.id.ivClockIn)
    }
}
