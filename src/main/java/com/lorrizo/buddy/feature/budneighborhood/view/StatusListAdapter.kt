/*
 * RecyclerView adapter on BaseQuickAdapter that binds each StatusItemDetailBean to a
 * status_list_item row. convert runs on every bind, including recycled rows. For this reason it
 * sets the visibility of the official badge, map and material cards, photo and counts in every
 * branch, not only when data exists. The text and mention spans follow the same steps as
 * StatusDetailTopLayout.setStatusDetailData. Taps on the listed child ids are registered with
 * addOnClickListener and reach whoever set the adapter's child click listener.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusDataBean
import com.lorrizo.buddy.feature.budneighborhood.data.StatusItemDetailBean
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume

import de.hdodenhof.circleimageview.CircleImageView

class StatusListAdapter(moments: MutableList<StatusItemDetailBean>) :
    BaseQuickAdapter<StatusItemDetailBean, BaseViewHolder>(R.layout.status_list_item, moments) {

    override fun convert(helper: BaseViewHolder, moment: StatusItemDetailBean) {
        val civStatusListAvatar = helper.getView<CircleImageView>(R.id.civStatusListAvatar)
        val tvStatusListTitle = helper.getView<TextView>(R.id.tvStatusListTitle)
        val tvStatusListTime = helper.getView<TextView>(R.id.tvStatusListTime)
        val tvStatusListContent = helper.getView<TextView>(R.id.tvStatusListContent)
        val slmStatusListMap = helper.getView<StatusListMapLayout>(R.id.slmStatusListMap)
        val slmlStatusListMaterial =
            helper.getView<StatusListMaterialLayout>(R.id.slmlStatusListMaterial)
        val slplStatusListPhoto = helper.getView<StatusListPhotoLayout>(R.id.slplStatusListPhoto)
        val ivStatusListLike = helper.getView<ImageView>(R.id.ivStatusListLike)
        val tvStatusListLikeNum = helper.getView<TextView>(R.id.tvStatusListLikeNum)
        val tvStatusListCommentNum = helper.getView<TextView>(R.id.tvStatusListCommentNum)
        val ivStatusListAvatarOfficial = helper.getView<ImageView>(R.id.ivStatusListAvatarOfficial)
        //头像
        Glide.with(mContext).load(moment.headUrl).into(civStatusListAvatar)
        //官方头像
        moment.officialInfo?.let {
            // The badge shows only when officialInfo exists and headIconUrl is non-empty.
            // Otherwise it becomes INVISIBLE, which keeps its space in the row.
            val url = it.headIconUrl
            if (url.isNotEmpty()) {
                ivStatusListAvatarOfficial.visibility = View.VISIBLE
                Glide.with(mContext).load(url).into(ivStatusListAvatarOfficial)
            } else ivStatusListAvatarOfficial.visibility = View.INVISIBLE
        } ?: run {
            // This runs only when officialInfo is null.
            ivStatusListAvatarOfficial.visibility = View.INVISIBLE
        }
        //标题
        tvStatusListTitle.text = moment.nick
        //时间
        tvStatusListTime.text = moment.postTime
        //文字内容
        if (moment.atDatas?.isNotEmpty() == true) {
            // Every occurrence of "@nick" in the message gets its own AllTagClickText span tied to
            // that entry's atUid; null entries and an empty message add no spans.
            val html = moment.message ?: ""
            val spannableString = SpannableString(html)
            moment.atDatas?.forEach {
                it ?: return@forEach
                val linkText = "@${it.nick}"
                if (linkText != "" && html != "") {
                    var dataIndex = html.indexOf(linkText)
                    if (dataIndex != -1) {
                        val openUserInfoActivityClickText =
                            AllTagClickText(mContext, "", it.atUid)
                        openUserInfoActivityClickText.type = 2
                        spannableString.setSpan(
                            openUserInfoActivityClickText,
                            dataIndex,
                            dataIndex + linkText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Later occurrences are found by searching one past the last match until
                    // indexOf returns -1; a new span object is needed for each, since reusing one
                    // would only move it.
                    while (dataIndex != -1) {
                        dataIndex = html.indexOf(linkText, dataIndex + 1)
                        if (dataIndex != -1) {
                            val openUserInfoActivityClickText =
                                AllTagClickText(mContext, "", it.atUid)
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
            tvStatusListContent?.text = spannableString
            tvStatusListContent?.movementMethod =
                TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            tvStatusListContent?.highlightColor = Color.TRANSPARENT
        } else {
            // Plain text replaces spans left by a moment earlier bound to this holder, but that
            // moment's movement method stays set.
            tvStatusListContent?.text = moment.message
        }
        //地图
        moment.ugcMapInfo?.apply {
            if (this.isNotEmpty()) {
                // Only the first map entry is used.
                val ugcMap = this[0]
                val publishStatusDataBean = PublishStatusDataBean().apply {
                    this.desc = ugcMap.mapDesc
                    this.title = ugcMap.mapName
                    this.pngUrl = ugcMap.mapUrl
                }
                // Type 1 shows the map card, type 2 the material card, and any other type hides
                // both.
                when (ugcMap.mapType) {
                    1 -> {
                        slmStatusListMap.visibility = View.VISIBLE
                        slmlStatusListMaterial.visibility = View.GONE
                        slmStatusListMap.setPublishStatusData(publishStatusDataBean)
                    }

                    2 -> {
                        slmStatusListMap.visibility = View.GONE
                        slmlStatusListMaterial.visibility = View.VISIBLE
                        slmlStatusListMaterial.setPublishStatusData(publishStatusDataBean)
                    }

                    else -> {
                        slmStatusListMap.visibility = View.GONE
                        slmlStatusListMaterial.visibility = View.GONE
                    }
                }
            } else {
                // Both the empty list here and the null list below hide both cards, so a recycled
                // row never keeps the previous moment's card.
                slmStatusListMap.visibility = View.GONE
                slmlStatusListMaterial.visibility = View.GONE
            }
        } ?: run {
            slmStatusListMap.visibility = View.GONE
            slmlStatusListMaterial.visibility = View.GONE
        }
        //照片
        moment.screenshotInfo?.apply {
            if (this.isNotEmpty()) {
                slplStatusListPhoto.visibility = View.VISIBLE
                // Only the first screenshot is shown, and only its URL is passed on; title and
                // desc stay at the bean's defaults.
                val screenShotInfo = this[0]
                val publishStatusDataBean = PublishStatusDataBean().apply {
                    this.pngUrl = screenShotInfo.screenshotUrl
                }
                slplStatusListPhoto.setPublishStatusData(publishStatusDataBean)
            } else slplStatusListPhoto.visibility = View.GONE
        } ?: run {
            slplStatusListPhoto.visibility = View.GONE
        }
        //点赞状态
        when (moment.voteStatus) {
            // Only 0 and 1 change the icon and color; any other voteStatus keeps what the recycled
            // row last showed.
            0 -> {
                ivStatusListLike.setImageResource(R.mipmap.ic_likes_n)
                tvStatusListLikeNum.setTextColor(Color.parseColor("#9E9E9E"))
            }

            1 -> {
                ivStatusListLike.setImageResource(R.mipmap.ic_likes_s)
                tvStatusListLikeNum.setTextColor(Color.parseColor("#FF3450"))
            }
        }
        moment.upVoteNum.toBudCommonNumString().let {
            // The check compares the formatted string, so the count is hidden only when
            // toBudCommonNumString yields exactly "0". INVISIBLE keeps the row layout from
            // shifting.
            if (it == "0") {
                tvStatusListLikeNum.visibility = View.INVISIBLE
            } else {
                tvStatusListLikeNum.visibility = View.VISIBLE
            }
            tvStatusListLikeNum.text = it
        }
        moment.commentNum.toBudCommonNumString().let {
            if (it == "0") {
                tvStatusListCommentNum.visibility = View.INVISIBLE
            } else {
                tvStatusListCommentNum.visibility = View.VISIBLE
            }
            tvStatusListCommentNum.text = it
        }
        // These ids go to the adapter's item child click callback; cslStatusListRoot is included
        // so taps on the row container are reported the same way.
        helper.addOnClickListener(
            R.id.ivStatusListMore,
            R.id.ivStatusListLike,
            R.id.civStatusListAvatar,
            R.id.slmStatusListMap,
            R.id.slmlStatusListMaterial,
            R.id.cslStatusListRoot,
            R.id.tvStatusListContent
        )
    }
}
