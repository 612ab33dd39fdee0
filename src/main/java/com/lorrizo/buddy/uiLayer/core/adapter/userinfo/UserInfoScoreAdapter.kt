/*
 * Binds each UserInfo.GameScore to a row with a circular big icon, a title, a small icon and the
 * score as text. Both images are loaded by Glide on every bind, from url and from icon
 * respectively.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.userinfo

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import de.hdodenhof.circleimageview.CircleImageView

class UserInfoScoreAdapter(userInfos: MutableList<UserInfo.GameScore>) : BaseQuickAdapter<UserInfo.GameScore, BaseViewHolder>(R.layout.user_info_score_item, userInfos) {


    override fun convert(helper: BaseViewHolder, gameScore: UserInfo.GameScore) {
        val civ_user_info_score_big_icon = helper.getView<CircleImageView>(R.id.civ_user_info_score_big_icon)
        val tv_user_info_score_title = helper.getView<TextView>(R.id.tv_user_info_score_title)
        val iv_user_info_score_small_icon = helper.getView<ImageView>(R.id.iv_user_info_score_small_icon)
        val tv_user_info_score_small_title = helper.getView<TextView>(R.id.tv_user_info_score_small_title)
        //加载图片
        Glide.with(mContext).load(gameScore.url).into(civ_user_info_score_big_icon)
        val title = gameScore.name
        tv_user_info_score_title.text = title
        //加载图片
        Glide.with(mContext).load(gameScore.icon).into(iv_user_info_score_small_icon)
        // The score is shown in its plain toString form. For example, 1200 is displayed as "1200",
        // with no grouping.
        val smallTitle = gameScore.score.toString()
        tv_user_info_score_small_title.text = smallTitle
    }
}
