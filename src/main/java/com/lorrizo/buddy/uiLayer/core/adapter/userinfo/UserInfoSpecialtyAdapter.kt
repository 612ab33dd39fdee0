/*
 * Binds each UserInfo.Material to a row showing its icon from url, its count as text and a flag
 * badge. Every bind starts a new Glide load, so a recycled row gets the current material's icon.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.userinfo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo

class UserInfoSpecialtyAdapter (materials: MutableList<UserInfo.Material>) : BaseQuickAdapter<UserInfo.Material, BaseViewHolder>(R.layout.user_info_specialty_item, materials) {

    override fun convert(helper: BaseViewHolder, material: UserInfo.Material) {
        val iv_user_info_specialty_icon = helper.getView<ImageView>(R.id.iv_user_info_specialty_icon)
        val tv_user_info_specialty_num = helper.getView<TextView>(R.id.tv_user_info_specialty_num)
        val iv_user_info_specialty_flag = helper.getView<ImageView>(R.id.iv_user_info_specialty_flag)
        val headUrl = material.url
        //加载图片
        Glide.with(mContext).load(headUrl).into(iv_user_info_specialty_icon)
        // The count is shown as plain text. For example, num 7 becomes "7".
        val cardNumId = material.num.toString()
        tv_user_info_specialty_num.text = cardNumId

        // Only flag 1 shows the badge. Any other value hides it with INVISIBLE, keeping the row
        // layout fixed.
        if (material.flag == 1) {
            //显示特殊标记图片
            iv_user_info_specialty_flag.visibility = View.VISIBLE
        } else {
            iv_user_info_specialty_flag.visibility = View.INVISIBLE
        }
    }
}
