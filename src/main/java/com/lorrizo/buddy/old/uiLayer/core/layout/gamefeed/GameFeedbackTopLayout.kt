/*
 * Shows one game feed item as the top block of a feedback view: an avatar, an attachment icon,
 * HTML content and an official cover image. setFeedData fills each part only when its source data
 * is present. Views for missing parts keep whatever they showed before. Images load through Glide
 * with this view's context. Content passes through ConvertFeedContentToHtmlTool before
 * HtmlTextView renders it.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.gamefeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.old.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool
import de.hdodenhof.circleimageview.CircleImageView
import org.sufficientlysecure.htmltextview.HtmlTextView

class GameFeedbackTopLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_game_feedback_top, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_game_feedback_top, this)
    }


    fun setFeedData(feedData: GameFeed.FeedData) {
        // dontAnimate turns off Glide's transition, so the avatar appears without a crossfade.
        if (null != feedData.userData) {
            Glide.with(context)
                .load(feedData.userData?.headUrl)
                .dontAnimate()
                .into(findViewById<CircleImageView>(R.id.civ_game_feedback_top_item))
        }

        if (null != feedData.attachment) {
            Glide.with(context)
                .load(feedData.attachment?.iconUrl)
                .dontAnimate()
                .into(findViewById<ImageView>(R.id.iv_jump_feedback_top_item))
        }

        val sb = feedData.feedContent
        val timeStamp = feedData.timeStamp

        if(null != sb) {
            // The timestamp goes to the converter together with the content; an empty result
            // leaves the earlier HTML in place.
            val htmlString = ConvertFeedContentToHtmlTool.convertFeedContentToHtml(sb, timeStamp)

            if(htmlString.isNotEmpty()){
                findViewById<HtmlTextView>(R.id.htv_content_feedback_top_item).setHtml(htmlString)
            }
        }

        // A missing userData, officialInfo or URL becomes "", so the cover loads only when an
        // official head icon URL exists. This load keeps Glide's default animation.
        val headIconUrl = feedData.userData?.officialInfo?.headIconUrl ?: ""

        if(headIconUrl.isNotEmpty()){
            Glide.with(context)
                .load(headIconUrl)
                .into(findViewById<ImageView>(R.id.iv_game_feedback_top_item_cover))
        }
    }
}
