/*
 * Binds an achievement detail card and picks one of two layouts by unlock state. The shared
 * percentage line is filled in both layouts. The unlocked layout gets the title, progress,
 * description, points, coin image and completion time. The locked layout gets only the lock
 * description. Taps on the close icon go to whatever item-child click listener the host sets on
 * the adapter.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.budpoints

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.budpoints.PersonalPointsDetail
import com.lorrizo.buddy.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool

import de.hdodenhof.circleimageview.CircleImageView

import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * 未解锁数据 is_unlock =0
 * 进度数据 is_unlock = 1
 */
class BudPointsDetailsAdapter(personalPointsAwardListItemBeans: List<PersonalPointsDetail>) : BaseQuickAdapter<PersonalPointsDetail, BaseViewHolder>(R.layout.item_bud_achievement_detail, personalPointsAwardListItemBeans) {
    override fun convert(helper: BaseViewHolder, personalPointsDeatail: PersonalPointsDetail) {
        val tvTitle = helper.getView<TextView>(R.id.tv_achievement_item_title)
        val tvCount = helper.getView<TextView>(R.id.tv_achievement_item_count)
        val civ = helper.getView<CircleImageView>(R.id.civ_achievement_item_icon)
        val tvDescription = helper.getView<TextView>(R.id.tv_achievement_item_description)
        val ivPointsIcon = helper.getView<ImageView>(R.id.iv_achievement_points_icon)
        val tvPointsNum = helper.getView<TextView>(R.id.tv_achievement_points_num)
        val unlockLayout = helper.getView<ConstraintLayout>(R.id.csl_is_unlock)
        val lockLayout = helper.getView<ConstraintLayout>(R.id.csl_not_unlock)
        val tvDate = helper.getView<TextView>(R.id.tv_achievement_item_date)
        val tvPointsDescription = helper.getView<TextView>(R.id.tv_points_description)
        val htvPercentage = helper.getView<HtmlTextView>(R.id.htv_achievement_percentage)
        val htvPercentageNotUnlock = helper.getView<HtmlTextView>(R.id.htv_achievement_percentage_not_unlock)
        // Registering here on each bind is how the adapter library routes the close icon tap, with
        // its row position, to the item-child click callback.
        helper.addOnClickListener(R.id.iv_achievement_item_close)

        //是否解锁
        if (personalPointsDeatail.isUnlock == 1) {
            unlockLayout.visibility = View.VISIBLE
            lockLayout.visibility = View.GONE
            tvTitle.text = personalPointsDeatail.pointName
            // Progress reads as schedule over need; for example, schedule 3 and need 10 give
            // "3/10". The empty-string concatenation adds nothing.
            tvCount.text = personalPointsDeatail.schedule.toString() + "" + "/" + personalPointsDeatail.need.toString()
            tvDescription.text = personalPointsDeatail.pointDesc
            tvPointsNum.text = personalPointsDeatail.pointNum.toString()
            Glide.with(mContext).load(personalPointsDeatail.coinUrl).into(civ)
            tvDate.text = personalPointsDeatail.completeTime
        } else {
            // Only the lock description is written in this branch. The unlocked layout's views
            // keep their earlier contents, but they are hidden.
            unlockLayout.visibility = View.GONE
            lockLayout.visibility = View.VISIBLE
            tvPointsDescription.text=personalPointsDeatail.pointLockDesc
        }

        val percentageUnlocked = personalPointsDeatail.percentageUnlocked
        if (!percentageUnlocked.isNullOrEmpty()) {
            val html = ConvertFeedContentToHtmlTool.convertFeedContentToHtml(percentageUnlocked,"")
            if (html.isNotEmpty()) {
                // Both views get the same markup because only one of the two layouts is visible at
                // a time. If conversion returns an empty string, neither view is changed.
                htvPercentage.setHtml(html)
                htvPercentageNotUnlock.setHtml(html)
            }
        }else{
            // A null or empty percentage clears both views, so a recycled row does not show an
            // earlier item's value.
            htvPercentage.setHtml("")
            htvPercentageNotUnlock.setHtml("")
        }
    }


}
