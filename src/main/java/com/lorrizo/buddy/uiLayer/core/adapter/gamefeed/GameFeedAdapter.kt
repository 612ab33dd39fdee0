/*
 * Binds game feed entries: the avatar, the jump icon, HTML content built from the feed data and
 * its timestamp, an optional feedback bar, and a small badge over the avatar. At most one selected
 * position shows a loading layout, and setSelectPosition rebinds only the old and new rows. Clicks
 * on the avatar, content, jump icon and feedback bar are registered as child clicks for the
 * adapter's listener.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.gamefeed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool
import com.lorrizo.buddy.uiLayer.core.layout.comiclist.ComicListLoadingLayout
import com.lorrizo.buddy.uiLayer.core.layout.gamefeed.GameFeedbackLayout
import de.hdodenhof.circleimageview.CircleImageView
import org.sufficientlysecure.htmltextview.HtmlTextView

class GameFeedAdapter(feeds:MutableList<GameFeed.FeedData>):BaseQuickAdapter<GameFeed.FeedData,BaseViewHolder>(R.layout.game_feed_item,feeds){

    /**
     * -1 means no row is loading.
     */
    private var feedSelectPosition = -1

    fun setSelectPosition(feedSelectPosition:Int){
        try {
            // The old row is refreshed first so its loading view gets cleared. The negative checks
            // keep -1 out of notifyItemChanged; for example, going from 3 to -1 refreshes only row
            // 3.
            if(this.feedSelectPosition >= 0){
                notifyItemChanged(this.feedSelectPosition)
            }
            this.feedSelectPosition = feedSelectPosition
            if(feedSelectPosition >= 0){
                notifyItemChanged(feedSelectPosition)
            }
        }catch (e:Exception){

        }
    }

    fun getSelectPosition():Int{
        return feedSelectPosition
    }

    override fun convert(helper: BaseViewHolder, item: GameFeed.FeedData) {
        val headIcon = helper.getView<CircleImageView>(R.id.civ_avatar_game_feed_item)
        val feedContent = helper.getView<HtmlTextView>(R.id.htv_content_feed_item)
        val rightIcon = helper.getView<ImageView>(R.id.iv_jump_feed_item)
        val loading = helper.getView<ComicListLoadingLayout>(R.id.clll_feed_game_loading_view)
        val bottomView = helper.getView<GameFeedbackLayout>(R.id.gfl_feed_game)
        val ivCover = helper.getView<ImageView>(R.id.iv_avatar_game_feed_item_cover)


        // 设置用户的头像
        val userData = item.userData
        if(userData != null){
            val headUrl = userData.headUrl
            Glide.with(mContext).load(headUrl).dontAnimate().into(headIcon)
        } else {
            // Null still goes through Glide, so a recycled view drops the previous avatar.
            Glide.with(mContext).load(null as String?).dontAnimate().into(headIcon)
        }

        // 设置跳转图标
        val roomAttachment = item.attachment
        if(roomAttachment != null){
            val rightIconUrl = roomAttachment.iconUrl
            Glide.with(mContext).load(rightIconUrl).dontAnimate().into(rightIcon)
        }

        // 设置动态内容
        val feedContentData = item.feedContent
        val timeStamp = item.timeStamp
        // Cleared first so that a recycled row shows no old text when the content is null or
        // converts to an empty string.
        feedContent.text = ""
        if(feedContentData != null){
            val contentHTMl = ConvertFeedContentToHtmlTool.convertFeedContentToHtml(feedContentData, timeStamp)
            if(contentHTMl.isNotEmpty()){
                feedContent.setHtml(contentHTMl)
            }
        }

        // 选中项显示加载
        val position = helper.layoutPosition
        // Compared with the row's layoutPosition at bind time, so only that row shows the loading
        // view.
        if(feedSelectPosition == position){
            loading.setVisible(true)
        }else{
            loading.setVisible(false)
        }

        // 隐藏或者显示反馈栏
        if(item.feedBackButton == 1){
            bottomView.visibility = View.VISIBLE
        }else{
            // Uses GONE rather than INVISIBLE, so rows without the button give up the bar's space.
            bottomView.visibility = View.GONE
        }

        // 添加点击事件
        helper.addOnClickListener(
                R.id.iv_jump_feed_item,
                R.id.civ_avatar_game_feed_item,
                R.id.gfl_feed_game,
                R.id.htv_content_feed_item)

        // 添加头像小图标
        val headIconUrl = item.userData?.officialInfo?.headIconUrl ?:""
        // A null userData or officialInfo yields an empty string, and an empty string hides the
        // badge.
        if(headIconUrl.isNotEmpty()){
            ivCover.visibility = View.VISIBLE
            Glide.with(mContext).load(headIconUrl).into(ivCover)
        }else{
            ivCover.visibility = View.INVISIBLE
        }

    }


}
