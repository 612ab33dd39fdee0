/*
 * Custom header view for a single status: it inflates status_detail_top_view into itself and fills
 * it from one StatusItemDetailBean. It shows the avatar, nick, post time, the message with
 * tappable @mentions, one map or material card, the like state and the counts. Both constructors
 * inflate the same layout, so the id lookups in setStatusDetailData resolve against children that
 * already exist. The mention and map steps match StatusListAdapter.convert. Unlike the adapter,
 * this view never hides the cards when map data is missing, so their visibility then stays as the
 * layout defines it.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusDataBean
import com.lorrizo.buddy.feature.budneighborhood.data.StatusItemDetailBean
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume

import de.hdodenhof.circleimageview.CircleImageView

class StatusDetailTopLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            // Inflating with this view as the root attaches the layout's children directly under
            // it, which is why findViewById on this view finds them.
            inflate(R.layout.status_detail_top_view, this@StatusDetailTopLayout)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            inflate(R.layout.status_detail_top_view, this@StatusDetailTopLayout)
        }
    }

    /**
     * Each child is looked up by id on every call rather than cached, so the method can be called
     * again with another moment.
     */
    fun setStatusDetailData(moment: StatusItemDetailBean) {
        //头像
        Glide.with(context).load(moment.headUrl).into(findViewById<CircleImageView>(R.id.civStatusListAvatar))
        //标题
        findViewById<TextView>(R.id.tvStatusListTitle).text = moment.nick
        //时间
        findViewById<TextView>(R.id.tvStatusListTime).text = moment.postTime
        //文字内容
        if (moment.atDatas?.isNotEmpty() == true) {
            // A null message becomes an empty string, and the html != "" check below then skips
            // all span work.
            val html = moment.message ?: ""
            val spannableString = SpannableString(html)
            moment.atDatas?.forEach {
                // A null entry in atDatas is skipped; return@forEach only moves on to the next
                // entry and does not leave the method.
                it ?: return@forEach
                val linkText = "@${it.nick}"
                // linkText always holds at least the @, so only the html part of this check can
                // fail.
                if (linkText != "" && html != "") {
                    // Example: message "hi @Ann and @Ann" with nick Ann gives a first match at 3,
                    // so the span covers 3 to 7; the loop then searches from 4, finds 12 and spans
                    // 12 to 16; the search from 13 returns -1 and the loop ends.
                    var dataIndex = html.indexOf(linkText)
                    if (dataIndex != -1) {
                        // A new span object is made for each occurrence, because calling setSpan
                        // again with the same object moves it rather than adding a second one.
                        val openUserInfoActivityClickText =
                            AllTagClickText(context, "", it.atUid)
                        openUserInfoActivityClickText.type = 2
                        spannableString.setSpan(
                            openUserInfoActivityClickText,
                            dataIndex,
                            dataIndex + linkText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The loop is skipped when the first search failed; otherwise it keeps
                    // searching one past the last match until indexOf returns -1.
                    while (dataIndex != -1) {
                        dataIndex = html.indexOf(linkText, dataIndex + 1)
                        if (dataIndex != -1) {
                            val openUserInfoActivityClickText =
                                AllTagClickText(context, "", it.atUid)
                            openUserInfoActivityClickText.type = 2
                            spannableString.setSpan(
                                openUserInfoActivityClickText,
                                dataIndex,
                                dataIndex + linkText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            findViewById<TextView>(R.id.tvStatusListContent)?.text = spannableString
            // The movement method from TextViewFixTouchConsume handles touches on the text so the
            // spans can react. The highlight color is cleared so a tapped range is not shaded.
            findViewById<TextView>(R.id.tvStatusListContent)?.movementMethod =
                TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.tvStatusListContent)?.highlightColor = Color.TRANSPARENT
        } else {
            // Without mentions the plain message is set, which replaces any spans from an earlier
            // call; a movement method set earlier stays in place.
            findViewById<TextView>(R.id.tvStatusListContent)?.text = moment.message
        }
        //地图
        moment.ugcMapInfo?.apply {
            if (this.isNotEmpty()) {
                // Only the first map entry is shown; any further entries are ignored.
                val ugcMap = this[0]
                // Both card views take the same PublishStatusDataBean, so the description, name
                // and image URL are copied once here.
                val publishStatusDataBean = PublishStatusDataBean().apply {
                    this.desc = ugcMap.mapDesc
                    this.title = ugcMap.mapName
                    this.pngUrl = ugcMap.mapUrl
                }
                // mapType 1 shows the map card and 2 the material card; any other value leaves
                // both cards as they were.
                when (ugcMap.mapType) {
                    1 -> {
                        findViewById<StatusDetailMapLayout>(R.id.slmStatusListMap).visibility =
                            View.VISIBLE
                        findViewById<StatusDetailMaterialLayout>(R.id.slmlStatusListMaterial).visibility =
                            View.GONE
                        findViewById<StatusDetailMapLayout>(R.id.slmStatusListMap).setPublishStatusData(
                            publishStatusDataBean
                        )
                    }

                    2 -> {
                        findViewById<StatusDetailMapLayout>(R.id.slmStatusListMap).visibility =
                            View.GONE
                        findViewById<StatusDetailMaterialLayout>(R.id.slmlStatusListMaterial).visibility =
                            View.VISIBLE
                        findViewById<StatusDetailMaterialLayout>(R.id.slmlStatusListMaterial).setPublishStatusData(
                            publishStatusDataBean
                        )
                    }
                }
            }
        }
        //点赞状态
        when (moment.voteStatus) {
            // 0 sets the ic_likes_n icon with a grey count and 1 sets ic_likes_s with a red count;
            // other values change neither.
            0 -> {
                findViewById<ImageView>(R.id.ivStatusListLike).setImageResource(R.mipmap.ic_likes_n)
                findViewById<TextView>(R.id.tvStatusListLikeNum).setTextColor(Color.parseColor("#9E9E9E"))
            }

            1 -> {
                findViewById<ImageView>(R.id.ivStatusListLike).setImageResource(R.mipmap.ic_likes_s)
                findViewById<TextView>(R.id.tvStatusListLikeNum).setTextColor(Color.parseColor("#FF3450"))
            }
        }
        // Counts go through toBudCommonNumString; unlike the list rows, a zero count stays visible
        // here.
        findViewById<TextView>(R.id.tvStatusListLikeNum).text =
            moment.upVoteNum.toBudCommonNumString()
        findViewById<TextView>(R.id.tvStatusListCommentNum).text =
            moment.commentNum.toBudCommonNumString()
    }
}
