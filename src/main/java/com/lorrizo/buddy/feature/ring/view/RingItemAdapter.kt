/*
 * Binds each NoticeInfo to one ring_list_item row, one call to convert per row. Three images load
 * through Coil and two through Glide, and the text views get the nickname, content and time.
 * layoutType decides which of the follow button, jump button, activity image, highlighted
 * description and icon background are shown. Click listeners on five child views pass taps to the
 * adapter's child-click callback. Rows are recycled, so each branch sets the visibility of every
 * view it toggles rather than relying on the layout's defaults.
 */
package com.lorrizo.buddy.feature.ring.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ring.NoticeInfo
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The list passed in becomes the adapter's data, and R.layout.ring_list_item is inflated for every
 * row.
 */
class RingItemAdapter(
        noticeInfos: List<NoticeInfo>
) : BaseQuickAdapter<NoticeInfo, BaseViewHolder>(
        R.layout.ring_list_item,
        noticeInfos
) {

    /**
     * Runs on a recycled holder, so any view state that one layoutType changes must be set again
     * here, or it leaks into the next row bound to this holder.
     */
    override fun convert(helper: BaseViewHolder, noticeInfo: NoticeInfo) {
        val civRingItem: CircleImageView = helper.getView(R.id.civRingItem)
        val ivRingItem: ImageView = helper.getView(R.id.ivRingItem)
        val tvRingItemTitle: TextView = helper.getView(R.id.tvRingItemTitle)
        val tvRingItemDesc: TextView = helper.getView(R.id.tvRingItemDesc)
        val tvRingItemTime: TextView = helper.getView(R.id.tvRingItemTime)
        val rivRingItemIcon: RoundedImageView = helper.getView(R.id.rivRingItemIcon)
        val tvRingFollow: TextView = helper.getView(R.id.tvRingFollow)
        val tvRingGoActivity: TextView = helper.getView(R.id.tvRingGoActivity)
        val ivRingItemActivity: ImageView = helper.getView(R.id.ivRingItemActivity)
        val tvRingItemDescHighLight: TextView = helper.getView(R.id.tvRingItemDescHighLight)
        val rivRingItemIconBg: RoundedImageView = helper.getView(R.id.rivRingItemIconBg)

        //  头像
        Coil.imageLoader(civRingItem.context)
                .enqueue(
                        ImageRequest.Builder(civRingItem.context)
                                .data(noticeInfo.headUrl)
                                .target(civRingItem)
                                .build()
                )

        //  标题图标
        Coil.imageLoader(ivRingItem.context)
                .enqueue(
                        ImageRequest.Builder(ivRingItem.context)
                                .data(noticeInfo.noticeTypeIcon)
                                .target(ivRingItem)
                                .build()
                )

        //  标题
        val nick = noticeInfo.nick
        // Nicknames over 12 characters are cut: a 15-character nick shows its first 12 plus "...",
        // while a 12-character nick is shown whole.
        if (nick.length > 12) {
            tvRingItemTitle.text = "${nick.substring(0, 12)}..."
        } else {
            tvRingItemTitle.text = noticeInfo.nick
        }

        //  描述
        val noticeContent = noticeInfo.noticeContent
        tvRingItemDesc.text = noticeContent

        //  时间
        tvRingItemTime.text = noticeInfo.noticeTime

        //  右侧图标
        Coil.imageLoader(rivRingItemIcon.context)
                .enqueue(
                        ImageRequest.Builder(rivRingItemIcon.context)
                                .data(noticeInfo.iconUrl)
                                .target(rivRingItemIcon)
                                .build()
                )

        //  布局逻辑
        val layoutType = noticeInfo.layoutType
        // Hidden before the switch, so only type 4 with a non-empty bgUrl shows it, and a holder
        // reused from a type 4 row loses the old background.
        rivRingItemIconBg.setVisibility(View.INVISIBLE)
        when (layoutType) {
            1 -> {  //  AB
                tvRingGoActivity.setVisibility(View.GONE)
                ivRingItemActivity.setVisibility(View.GONE)
                // INVISIBLE rather than GONE keeps the highlighted view's space in the layout
                // while hiding it.
                tvRingItemDescHighLight.setVisibility(View.INVISIBLE)
                tvRingItemDesc.setVisibility(View.VISIBLE)
                val isFollow = noticeInfo.isFollow
                // isFollow is compared with the enum's followStatus codes: Followed shows "回关" and
                // EachFollowed shows "互相关注", each on its own background drawable. Any other value
                // hides the button.
                if (isFollow == FollowStatusEnum.Followed.followStatus) {
                    tvRingFollow.setVisibility(View.VISIBLE)
                    tvRingFollow.setBackgroundResource(R.drawable.ring_add_friend_bg_positive)
                    tvRingFollow.text = "回关"
                    tvRingFollow.setTextColor(Color.parseColor("#FFFFFF"))
                } else if (isFollow == FollowStatusEnum.EachFollowed.followStatus) {
                    tvRingFollow.setVisibility(View.VISIBLE)
                    tvRingFollow.setBackgroundResource(R.drawable.user_info_addfriend_positive_bg)
                    tvRingFollow.text = "互相关注"
                    tvRingFollow.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    tvRingFollow.setVisibility(View.GONE)
                }
            }
            // The content goes into the highlighted view instead, and the plain description
            // becomes INVISIBLE so its space stays in the layout.
            2 -> {  //  AC
                tvRingItemDescHighLight.setVisibility(View.VISIBLE)
                tvRingFollow.setVisibility(View.GONE)
                tvRingGoActivity.setVisibility(View.GONE)
                ivRingItemActivity.setVisibility(View.GONE)
                tvRingItemDesc.setVisibility(View.INVISIBLE)
                tvRingItemDescHighLight.text = noticeContent
            }
            3 -> {  //  AA + 跳转按钮
                val layoutStyle = noticeInfo.layoutStyle
                val buttonText: String = layoutStyle?.text ?: ""
                // An empty or missing button text shows the layout's original text.
                val defaultText: String = tvRingGoActivity.getTag(R.id.tvRingGoActivity) as? String
                        ?: tvRingGoActivity.text.toString().also { tvRingGoActivity.setTag(R.id.tvRingGoActivity, it) }
                // The tag holds the text the view had when a type 3 row first reached it. Only
                // this branch changes that text, so the tag holds the layout's own label, and a
                // reused holder gets it back instead of the last row's label.
                if (buttonText.isNotEmpty()) {
                    tvRingGoActivity.text = buttonText
                } else {
                    tvRingGoActivity.text = defaultText
                }
                tvRingFollow.setVisibility(View.GONE)
                tvRingGoActivity.setVisibility(View.VISIBLE)
                ivRingItemActivity.setVisibility(View.VISIBLE)
                tvRingItemDescHighLight.setVisibility(View.INVISIBLE)
                tvRingItemDesc.setVisibility(View.VISIBLE)
                val activityIcon = noticeInfo.activityIcon
                // mContext is the adapter's context field. The activity icon loads with Glide, not
                // Coil, into the image this branch just made visible.
                Glide.with(mContext).load(activityIcon).into(ivRingItemActivity)
            }
            4 -> {  //  右侧图标居中，有背景
                tvRingFollow.setVisibility(View.GONE)
                tvRingGoActivity.setVisibility(View.GONE)
                ivRingItemActivity.setVisibility(View.GONE)
                tvRingItemDescHighLight.setVisibility(View.INVISIBLE)
                tvRingItemDesc.setVisibility(View.VISIBLE)
                val bgUrl = noticeInfo.bgUrl
                // With an empty bgUrl the background stays INVISIBLE, as set before the switch,
                // and the icon loaded above shows without it.
                if (bgUrl.isNotEmpty()) {
                    rivRingItemIconBg.setVisibility(View.VISIBLE)
                    Glide.with(mContext).load(bgUrl).into(rivRingItemIconBg)
                }
            }
            else -> {  // AA
                // Any layoutType other than 1 to 4 lands here and shows only the plain
                // description, with all optional controls hidden.
                tvRingFollow.setVisibility(View.GONE)
                tvRingGoActivity.setVisibility(View.GONE)
                ivRingItemActivity.setVisibility(View.GONE)
                tvRingItemDescHighLight.setVisibility(View.INVISIBLE)
                tvRingItemDesc.setVisibility(View.VISIBLE)
            }
        }

        //  设置点击事件
        helper.addOnClickListener(
                R.id.rivRingItemIcon,
                R.id.civRingItem,
                R.id.tvRingFollow,
                R.id.tvRingGoActivity,
                R.id.vRingContentClickArea
        )
    }

}
