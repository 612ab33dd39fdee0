/*
 * Binds one live entry in the day grid: its time text, a center-cropped image and a background
 * color taken from colorCode. resetBackground runs before the color is applied. It restores the
 * view's first background, so a color from an earlier row does not stay on a recycled view.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.livediary

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.livediary.LiveDiary

class BudLiveDiaryDetailAdapter(liveDatas: List<LiveDiary.DiaryDetail.LiveData>) : BaseQuickAdapter<LiveDiary.DiaryDetail.LiveData, BaseViewHolder>(
    R.layout.live_data_diary_item,liveDatas) {

    override fun convert(helper: BaseViewHolder, liveData: LiveDiary.DiaryDetail.LiveData) {
        val vBackground: View = helper.getView(R.id.live_data_bg)
        val ivLiveData: ImageView = helper.getView(R.id.iv_live_data_diary)
        val tvLiveData: TextView = helper.getView(R.id.tv_live_data_diary)
        tvLiveData.text = liveData.timeToast
        if(!StringUtils.isEmpty(liveData.liveUrl)) {
            Glide.with(mContext)
                .load(liveData.liveUrl)
                .centerCrop()
                .into(ivLiveData)
        }
        resetBackground(vBackground)
        if(!StringUtils.isEmpty(liveData.colorCode)) {
            try {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB, for example
                // "#FF8800".
                vBackground.setBackgroundColor(Color.parseColor(liveData.colorCode))
            } catch (e: Exception) {
                // an unparsable color code leaves the default background
            }
        }
    }

    /**
     * The first call stores the view's original background state in a tag, or Unit when there is
     * none. Later calls build a fresh drawable from that state, or set a null background when Unit
     * was stored.
     */
    private fun resetBackground(view: View) {
        val saved = view.getTag(R.id.live_data_bg)
        if (saved == null) {
            view.setTag(R.id.live_data_bg, view.background?.constantState ?: Unit)
        } else {
            view.background = (saved as? Drawable.ConstantState)?.newDrawable()
        }
    }
}
