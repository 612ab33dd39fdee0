/*
 * Fills the top block of a game feedback item from one GameFeed.FeedData: the author's avatar, the
 * attachment icon, the HTML text with its timestamp, and an official head icon. The target views
 * are found by id inside the layout a constructor inflated. Each part is written only when its
 * data is present, so absent fields leave whatever the views already show.
 */
package com.lorrizo.buddy.uiLayer.core.layout.gamefeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool
import de.hdodenhof.circleimageview.CircleImageView
import org.sufficientlysecure.htmltextview.HtmlTextView

class GameFeedbackTopLayout: ConstraintLayout {
    constructor(context: Context): super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_game_feedback_top, this)
    }
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_game_feedback_top, this)
    }

    fun setFeedData(feedData: GameFeed.FeedData) {
        feedData.userData?.apply {
            val headUrl = this.headUrl
            // Glide.with on this view's context ties the request to that context's lifecycle, and
            // dontAnimate shows the loaded image without a crossfade.
            Glide.with(this@GameFeedbackTopLayout.context)
                .load(headUrl)
                .dontAnimate()
                .into(findViewById<CircleImageView>(R.id.civ_game_feedback_top_item))
        }

        feedData.attachment?.apply {
            Glide.with(this@GameFeedbackTopLayout.context)
                .load(this.iconUrl)
                .dontAnimate()
                .into(findViewById<ImageView>(R.id.iv_jump_feedback_top_item))
        }

        val feedContent = feedData.feedContent
        val timeStamp = feedData.timeStamp
        feedContent?.let {
            val content = ConvertFeedContentToHtmlTool.convertFeedContentToHtml(feedContent, timeStamp)
            // An empty conversion result skips setHtml, so the view keeps its previous text
            // instead of being cleared.
            if(content.isNotEmpty()) {
                findViewById<HtmlTextView>(R.id.htv_content_feedback_top_item).setHtml(content)
            }
        }

        // A missing userData or officialInfo collapses to an empty string, so the cover image is
        // loaded only when a URL exists.
        val headIconUrl = feedData.userData?.officialInfo?.headIconUrl ?:""
        if(headIconUrl.isNotEmpty()) {
            Glide.with(this@GameFeedbackTopLayout.context)
                .load(headIconUrl)
                .into(findViewById<ImageView>(R.id.iv_game_feedback_top_item_cover))
        }

    }


}
