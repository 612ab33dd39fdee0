/*
 * Binds each ScreenShotInfo to the clock_in_adapter layout and loads its url into ivClockIn with
 * Glide. It also registers ivClockIn as a clickable child so the activity's item-child click
 * listener receives taps.
 */
package com.lorrizo.buddy.feature.clockin.view

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.clockin.data.ScreenShotInfo

class ClockInAdapter(screenShotInfos: List<ScreenShotInfo>) :
    BaseQuickAdapter<ScreenShotInfo, BaseViewHolder>(
        R.layout.clock_in_adapter, screenShotInfos) {
    override fun convert(helper: BaseViewHolder, screenShotInfo: ScreenShotInfo) {
        val ivClockIn = helper.getView<ImageView>(R.id.ivClockIn)
        val screenShotUrl = screenShotInfo.screenshotUrl
        if (screenShotUrl.isNotEmpty()) {
            Glide.with(mContext).load(screenShotUrl)
                .into(ivClockIn)
        } else {
            // Clearing the request and the drawable stops a recycled view from keeping the
            // previous item's image when the url is empty.
            Glide.with(mContext).clear(ivClockIn)
            ivClockIn.setImageDrawable(null)
        }
        helper.addOnClickListener(R.id.ivClockIn)

    }
}
