/*
 * Binds each UserInfo.RelationCard to a row with a large icon, a title and a "new" badge. Empty
 * icon and name values are handled explicitly, so a recycled row never keeps the previous card's
 * image or text.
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

class UserInfoFriendRelationshipAdapter(relationCards: MutableList<UserInfo.RelationCard>) : BaseQuickAdapter<UserInfo.RelationCard, BaseViewHolder>(R.layout.user_info_friend_relationship_item, relationCards) {


    override fun convert(helper: BaseViewHolder, relationCard: UserInfo.RelationCard) {
        val iv_user_info_friend_relationship_big_icon = helper.getView<ImageView>(R.id.iv_user_info_friend_relationship_big_icon)
        val tv_user_info_friend_relationship_title = helper.getView<TextView>(R.id.tv_user_info_friend_relationship_title)
        val iv_user_info_friend_relationship_new = helper.getView<ImageView>(R.id.iv_user_info_friend_relationship_new)
        val iconUrl = relationCard.icon
        // An empty icon URL starts no load and clears the image, and an empty name clears the title.
        if (iconUrl.isNotEmpty()) {
            //加载图片
            Glide.with(mContext).load(iconUrl).into(iv_user_info_friend_relationship_big_icon)
        } else {
            // Clearing cancels any Glide request still pending from the view's previous item
            // before the drawable is removed.
            Glide.with(mContext).clear(iv_user_info_friend_relationship_big_icon)
            iv_user_info_friend_relationship_big_icon.setImageDrawable(null)
        }
        val title = relationCard.name
        // Both branches end with the text equal to the name, because an empty name also sets an
        // empty string.
        if (title.isNotEmpty()) {
            tv_user_info_friend_relationship_title.text = title
        } else {
            tv_user_info_friend_relationship_title.text = ""
        }
        val isNew = relationCard.isNew
        // Only 1 shows the badge. Any other value hides it with INVISIBLE, so the row layout does
        // not shift.
        if (isNew == 1) {
            iv_user_info_friend_relationship_new.visibility = View.VISIBLE
        } else {
            iv_user_info_friend_relationship_new.visibility = View.INVISIBLE
        }
    }
}
