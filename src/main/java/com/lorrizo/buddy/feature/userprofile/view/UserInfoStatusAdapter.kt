/*
 * Binds one status item: day and month text, the message with clickable @mentions, an optional map
 * or material preview, an optional screenshot, and the like and comment counters. Most views are
 * rewritten on every bind, clearing text or hiding layouts when data is missing, because holders
 * are reused across positions. Only the first entry of ugcMapInfo and of screenshotInfo is shown,
 * each copied into a PublishStatusDataBean for the matching layout. Taps on the listed child views
 * are reported to whoever set the adapter's item-child click listener.
 */
package com.lorrizo.buddy.feature.userprofile.view

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusDataBean
import com.lorrizo.buddy.feature.budneighborhood.data.StatusItemDetailBean
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume

class UserInfoStatusAdapter(moments: List<StatusItemDetailBean>) :
    BaseQuickAdapter<StatusItemDetailBean, BaseViewHolder>(R.layout.user_info_status_item, moments) {
    override fun convert(helper: BaseViewHolder, moment: StatusItemDetailBean) {
        val tvMessageStatusListItemMessageContent: TextView? =
            helper.getView<TextView>(R.id.tvMessageStatusListItemMessageContent)
        //用于显示@好友的属性文本

        val slmlStatusListMap: UserInfoStatusListMapLayout =
            helper.getView<UserInfoStatusListMapLayout>(R.id.slmlStatusListMap)
        val slmlStatusListMaterial: UserInfoStatusListMaterialLayout =
            helper.getView<UserInfoStatusListMaterialLayout>(R.id.slmlStatusListMaterial)
        val slmlStatusListPhoto: UserInfoStatusListPhotoLayout =
            helper.getView<UserInfoStatusListPhotoLayout>(R.id.slmlStatusListPhoto)
        val ivStatusListMoreLikes: ImageView =
            helper.getView<ImageView>(R.id.ivStatusListMoreLikes)
        val tvStatusListMoreLikesNum: TextView =
            helper.getView<TextView>(R.id.tvStatusListMoreLikesNum)
        val tvStatusListMoreCommentNum: TextView =
            helper.getView<TextView>(R.id.tvStatusListMoreCommentNum)
        val slmlStatusListThirdLine: TextView = helper.getView(R.id.tvStatusItemDay)
        val slslStatusListFourLine: TextView = helper.getView(R.id.tvStatusItemMonth)
        val personalTime = moment.personalTime

        // A missing personalTime or an empty day or month clears the text, so a reused holder
        // never keeps an old date.
        if (personalTime != null) {
            val day = personalTime.day
            val month = personalTime.month

            if (day.isNotEmpty()) {
                slmlStatusListThirdLine.text = day
            } else {
                slmlStatusListThirdLine.text = ""
            }
            if (month.isNotEmpty()) {
                slslStatusListFourLine.text = month
            } else {
                slslStatusListFourLine.text = ""
            }
        } else {
            slmlStatusListThirdLine.text = ""
            slslStatusListFourLine.text = ""
        }


        //处理@好友
        val atDatas = moment.atDatas
        // Mentions are only made clickable when the list has entries; otherwise the plain message
        // is shown.
        if (atDatas != null && atDatas.isNotEmpty()) {

            // A null message becomes empty, which makes every mention below be skipped.
            var strInputText = moment.message ?: ""

            var sequInputText: CharSequence = strInputText
            val spannableInputText =
                SpannableString(sequInputText) // 通过SpannableString创建可编辑的字体样式

            for (atUserBean in atDatas) {
                if (atUserBean == null) {
                    continue
                }
                var nickStr = "@" + atUserBean.nick
                if (nickStr == "" || strInputText == "") {
                    continue
                }
                // Case-sensitive search (ignoreCase false), and a span covers exactly "@" plus the
                // nick. For message "hi @Ann and @Ann" with nick Ann, this finds 3 and spans 3 to
                // 7, the loop below finds 12 and spans 12 to 16, and the search from 13 then
                // returns -1.
                var start = sequInputText.indexOf(
                    nickStr,
                    0,
                    false
                ) // 从第0个开始查找 @XXX 第一次出现的位置
                if (start != -1) {
                    // 点击查看好友资料
                    var clickSpan: AllTagClickText =
                        AllTagClickText(mContext, "", atUserBean.atUid)
                    // Every mention span uses type 2 and carries that user's atUid.
                    clickSpan.setType(2)
                    spannableInputText.setSpan(
                        clickSpan,
                        start,
                        start + nickStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Searching resumes one past the last hit until none remains, so every repeat of
                // the same nickname is linked, not just the first.
                while (start != -1) {
                    start = sequInputText.indexOf(
                        nickStr,
                        start + 1,
                        false
                    ) // 从上一次 @XXX 出现的位置之后开始查找 @XXX 的位置
                    if (start != -1) {
                        // 点击查看好友资料
                        var clickSpan: AllTagClickText =
                            AllTagClickText(mContext, "", atUserBean.atUid)
                        clickSpan.setType(2)
                        spannableInputText.setSpan(
                            clickSpan,
                            start,
                            start + nickStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

            }

            // The spans only receive taps because of the movement method set next.
            tvMessageStatusListItemMessageContent?.text =spannableInputText

            // 增加可点击事件
            tvMessageStatusListItemMessageContent?.movementMethod =
                TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()

            // A transparent highlight stops a pressed span from drawing a coloured background.
            tvMessageStatusListItemMessageContent?.highlightColor =
                Color.TRANSPARENT
        } else {
            //没有@用户的响应
            tvMessageStatusListItemMessageContent?.text = moment.message
        }

        var ugcMapInfoTem = moment.ugcMapInfo
        if (ugcMapInfoTem != null && ugcMapInfoTem.isNotEmpty()) {
            // Only the first map entry is used; its fields are copied into the
            // PublishStatusDataBean shape that both preview layouts accept.
            var ugcMapInfoBeanTem = ugcMapInfoTem.get(0)

            val mapLayoutBean = PublishStatusDataBean()
            mapLayoutBean.desc = ugcMapInfoBeanTem.mapDesc
            mapLayoutBean.title = ugcMapInfoBeanTem.mapName
            mapLayoutBean.pngUrl = ugcMapInfoBeanTem.mapUrl


            val type = ugcMapInfoBeanTem.mapType
            // mapType 1 shows the map preview and 2 the material preview; any other value hides
            // both.
            when (type) {
                1 -> {
                    slmlStatusListMap.visibility = View.VISIBLE
                    slmlStatusListMaterial.visibility = View.GONE
                    slmlStatusListMap.setPublishStatusData(mapLayoutBean)
                }

                2 -> {
                    slmlStatusListMap.visibility = View.GONE
                    slmlStatusListMaterial.visibility = View.VISIBLE
                    slmlStatusListMaterial.setPublishStatusData(mapLayoutBean)
                }

                else -> {
                    slmlStatusListMap.visibility = View.GONE
                    slmlStatusListMaterial.visibility = View.GONE
                }
            }
        } else {
            slmlStatusListMap.visibility = View.GONE
            slmlStatusListMaterial.visibility = View.GONE
        }

        var screenshotInfoTem = moment.screenshotInfo
        if (screenshotInfoTem != null && screenshotInfoTem.isNotEmpty()) {
            slmlStatusListPhoto.visibility = View.VISIBLE
            // Only the first screenshot is displayed, and the photo layout is given just pngUrl.
            var itemBean = screenshotInfoTem.get(0)
            val photoLayoutBean = PublishStatusDataBean()
            photoLayoutBean.pngUrl = itemBean.screenshotUrl
            slmlStatusListPhoto.setPublishStatusData(photoLayoutBean)
        } else {
            slmlStatusListPhoto.visibility = View.GONE
        }

        val voteStatus = moment.voteStatus
        // 0 shows the grey unliked icon and 1 the red liked one; any other value changes neither
        // icon nor colour.
        when (voteStatus) {
            0 -> {
                ivStatusListMoreLikes.setImageResource(R.mipmap.ic_likes_n)
                tvStatusListMoreLikesNum.setTextColor(Color.parseColor("#9E9E9E"))
            }

            1 -> {
                ivStatusListMoreLikes.setImageResource(R.mipmap.ic_likes_s)
                tvStatusListMoreLikesNum.setTextColor(Color.parseColor("#FF3450"))
            }

            else -> {}
        }

        val upVoteNum: String = toBudCommonNumString(moment.upVoteNum)
        // The formatted count is compared as text, so only a result of exactly "0" hides it;
        // INVISIBLE rather than GONE keeps its space in the row.
        if (upVoteNum == "0") {
            tvStatusListMoreLikesNum.setVisibility(View.INVISIBLE)
        } else {
            tvStatusListMoreLikesNum.setVisibility(View.VISIBLE)
        }
        tvStatusListMoreLikesNum.text = upVoteNum

        val commentNum = toBudCommonNumString(moment.commentNum)

        if (commentNum == "0") {
            tvStatusListMoreCommentNum.setVisibility(View.INVISIBLE)
        } else {
            tvStatusListMoreCommentNum.setVisibility(View.VISIBLE)
        }
        tvStatusListMoreCommentNum.text = commentNum

        // Registering these ids makes taps on them reach the adapter's item-child click listener
        // together with this position.
        helper.addOnClickListener(
            R.id.ivStatusListMore,
            R.id.ivStatusListMoreLikes,
            R.id.flStatusListMoreLikes,
            R.id.slmlStatusListMap,
            R.id.slmlStatusListMaterial,
            R.id.cslStatusListRoot,
            R.id.tvMessageStatusListItemMessageContent
        )
    }
}
