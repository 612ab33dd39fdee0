/*
 * Binds each award item to a cell in the achievement grid. A cell shows a New tag, a collect-all
 * mark, and either the coin image for an unlocked award or a locked icon. Each flag counts as on
 * only when it equals 1, so any other value counts as off.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.budpoints

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.budpoints.PersonalPointsAwardListItemBean

import de.hdodenhof.circleimageview.CircleImageView

class BudPointsAchievementAdapter(awardListBeans: List<PersonalPointsAwardListItemBean>) : BaseQuickAdapter<PersonalPointsAwardListItemBean, BaseViewHolder>(R.layout.achievement_bud_points_item, awardListBeans) {
    override fun convert(helper: BaseViewHolder, awardListBean: PersonalPointsAwardListItemBean) {
        val civAchievement = helper.getView<CircleImageView>(R.id.civ_bud_achievement)
        val ivNotUnlock = helper.getView<ImageView>(R.id.iv_bud_achievement_not_unlock)
        val tvNew = helper.getView<TextView>(R.id.tv_bud_achievement_new)
        val ivCollectAll = helper.getView<ImageView>(R.id.iv_bud_collect_all)

        if(awardListBean.isNew==1) tvNew.visibility=View.VISIBLE else tvNew.visibility=View.GONE
        if(awardListBean.complete==1) ivCollectAll.visibility=View.VISIBLE else ivCollectAll.visibility=View.INVISIBLE

        // Both views are set in each branch because rows are recycled. Without this, an unlocked
        // row reused for a locked award would keep its coin visible.
        if(awardListBean.isUnlock==1){
            civAchievement.visibility=View.VISIBLE
            ivNotUnlock.visibility=View.GONE
            Glide.with(mContext).load(awardListBean.coinUrl).into(civAchievement)
        }else{
            civAchievement.visibility=View.GONE
            ivNotUnlock.visibility=View.VISIBLE
        }
    }
}
