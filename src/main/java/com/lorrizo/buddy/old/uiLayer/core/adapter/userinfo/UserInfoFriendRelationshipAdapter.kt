/*
 * Binds each relation card to one row. The icon is loaded through Glide, the name fills the title,
 * and a "new" badge shows only when isNew equals 1.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.userinfo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo

class UserInfoFriendRelationshipAdapter(relationCards:MutableList<UserInfo.RelationCard>)
    :BaseQuickAdapter<UserInfo.RelationCard,BaseViewHolder>(R.layout.user_info_friend_relationship_item,relationCards) {

    override fun convert(helper: BaseViewHolder, relationCard: UserInfo.RelationCard) {
        val iv_user_info_friend_relationship_big_icon = helper.getView<ImageView>(R.id.iv_user_info_friend_relationship_big_icon)
        val tv_user_info_friend_relationship_title = helper.getView<TextView>(R.id.tv_user_info_friend_relationship_title)
        val iv_user_info_friend_relationship_new = helper.getView<ImageView>(R.id.iv_user_info_friend_relationship_new)
        // An empty icon clears the image, and an empty name clears the title.
        if(relationCard.icon.isNotEmpty()){
            Glide.with(mContext).load(relationCard.icon).into(iv_user_info_friend_relationship_big_icon)
        }else{
            // Clearing matters because holders are reused, so a card with no icon does not show
            // the previous card's image.
            Glide.with(mContext).clear(iv_user_info_friend_relationship_big_icon)
        }
        tv_user_info_friend_relationship_title.text = relationCard.name
        // Any value other than 1, including 0, hides the badge, and INVISIBLE keeps its space so
        // the row layout does not shift.
        iv_user_info_friend_relationship_new.visibility = if(relationCard.isNew == 1) View.VISIBLE else View.INVISIBLE
    }
}
