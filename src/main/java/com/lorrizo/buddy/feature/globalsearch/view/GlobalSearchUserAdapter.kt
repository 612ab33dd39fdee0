/*
 * Binds each PeopleImage to a user search row: avatar, shortened nickname, fan count, show ID and
 * a relation label. Clicks on the check button and the avatar are registered on each bind, so the
 * adapter's owner handles them through its item child click listener.
 */
package com.lorrizo.buddy.feature.globalsearch.view

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import de.hdodenhof.circleimageview.CircleImageView

class GlobalSearchUserAdapter(peopleImages: List<PeopleImage>) : BaseQuickAdapter<PeopleImage, BaseViewHolder>(R.layout.global_search_user_item, peopleImages) {
    override fun convert(helper: BaseViewHolder, peopleImage: PeopleImage) {
        val civUserHead = helper.getView<CircleImageView>(R.id.civGlobalUserHead)
        val tvUserName = helper.getView<TextView>(R.id.tvGlobalUserName)
        val tvUserFan = helper.getView<TextView>(R.id.tvGlobalUserFan)
        val tvShowId = helper.getView<TextView>(R.id.tvGlobalUserShowId)
        val tvRelation = helper.getView<TextView>(R.id.tvGlobalUserRelation)
        val headUrl = peopleImage.headUrl
        // An empty URL clears any Glide request on the recycled avatar view, so a previous user's
        // picture is not left showing.
        if (headUrl.isNotEmpty()) {
            Glide.with(mContext)
                .load(headUrl)
                .into(civUserHead)
        } else {
            Glide.with(mContext).clear(civUserHead)
        }

        // Nicknames longer than 11 characters are truncated with an ellipsis
        var userName = peopleImage.nick
        // Example: a 15-character nick keeps its first 11 characters plus three dots, so 14
        // characters are shown.
        if (userName.length > 11) {
            userName = userName.substring(0, 11) + "..."
        }
        tvUserName.text = userName
        // toBudCommonNumString formats the raw fan count before the label prefix is added.
        tvUserFan.text = "粉丝:" + toBudCommonNumString(peopleImage.fansNum)
        tvShowId.text = "ID:" + peopleImage.showId

        // 0: stranger, 1: following, 2: friend
        when (peopleImage.relation) {
            // Values other than 0, 1 and 2 match no branch and leave the label's visibility and
            // text as the recycled row last had them.
            0 -> {
                tvRelation.visibility = View.INVISIBLE
            }
            1 -> {
                tvRelation.visibility = View.VISIBLE
                tvRelation.text = "关注"
            }
            2 -> {
                tvRelation.visibility = View.VISIBLE
                tvRelation.text = "好友"
            }
        }


        // Registered on every bind, so taps on the check button and the avatar reach the item
        // child click listener with this row's position.
        helper.addOnClickListener(R.id.tvGlobalUserCheck,R.id.civGlobalUserHead)
    }
}
