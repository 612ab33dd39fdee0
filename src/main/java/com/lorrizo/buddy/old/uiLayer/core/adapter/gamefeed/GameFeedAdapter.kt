/*
 * Binds each game feed entry into a row: author avatar and nickname, description, time text,
 * attachment icon, and an identity badge over the avatar. Each bind also registers the avatar and
 * the attachment icon as child click targets. Taps on them then reach the adapter's child click
 * listener with the row position.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.gamefeed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed
import de.hdodenhof.circleimageview.CircleImageView

class GameFeedAdapter(feeds: List<GameFeed.FeedData>) : BaseQuickAdapter<GameFeed.FeedData, BaseViewHolder>(R.layout.game_feed_item,feeds) {

    override fun convert(helper: BaseViewHolder, feedData: GameFeed.FeedData) {
        val civAvatar = helper.getView<CircleImageView>(R.id.civ_avatar_game_feed_item)
        val ivJump = helper.getView<ImageView>(R.id.iv_jump_feed_item)
        val ivIdentity = helper.getView<ImageView>(R.id.iv_avatar_game_feed_item_cover)

        val tvNickname = helper.getView<TextView>(R.id.tv_game_feed_name)
        val tvDescribe = helper.getView<TextView>(R.id.tv_game_feed_desc)
        val tvTime = helper.getView<TextView>(R.id.tv_game_feed_time)

        // Avatar and nickname come from userData, and are cleared when it is absent.
        feedData.userData?.let {
            val headUrl = it.headUrl
            Glide.with(mContext).load(headUrl).dontAnimate().into(civAvatar)
            tvNickname.setText(it.nick)
        } ?: run {
            // Loading a null model makes Glide drop any earlier image request on this recycled
            // view.
            Glide.with(mContext).load(null as String?).dontAnimate().into(civAvatar)
            tvNickname.setText("")
        }

        tvDescribe.setText(feedData.completeWords)
        tvTime.setText(feedData.timeStamp)

        // Without an attachment, the icon is not reloaded and keeps its current drawable.
        feedData.attachment?.let {
            Glide.with(mContext).load(it.iconUrl).dontAnimate().into(ivJump)
        }

        // A null anywhere in userData, officialInfo or headIconUrl yields an empty string, which
        // hides the badge.
        val identityUrl = feedData.userData?.officialInfo?.headIconUrl.run {
            if (this == null) "" else this
        }
        if (identityUrl.isNotEmpty()) {
            ivIdentity.visibility = View.VISIBLE
            Glide.with(mContext).load(identityUrl).into(ivIdentity)
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            ivIdentity.visibility = View.INVISIBLE
        }

        helper.addOnClickListener(R.id.civ_avatar_game_feed_item,R.id.iv_jump_feed_item)
    }
}
