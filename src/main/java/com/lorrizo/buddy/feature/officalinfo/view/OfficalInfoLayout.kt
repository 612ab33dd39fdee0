/*
 * Inflates new_official_info into itself and keeps the binding. setOfficalInfoData fills the
 * title, and loads the badge through Glide only when a URL is given.
 */
package com.lorrizo.buddy.feature.officalinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.databinding.NewOfficialInfoBinding
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo

/**
 * One official-account row on a profile: the badge icon and the official title
 * (layout new_official_info).
 */
class OfficalInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = NewOfficialInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOfficalInfoData(info: UserInfo.OfficialInfo) {
        binding.tvOffcialAccount.text = info.title
        // With an empty URL no load starts, so the icon view keeps whatever image it already
        // shows.
        if (info.iconUrl.isNotEmpty()) {
            Glide.with(context).load(info.iconUrl).into(binding.ivOfficialAccount)
        }
    }
}
