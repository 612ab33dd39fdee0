/*
 * Binds each PeopleImage to a fan_item row for FanActivity's list, drawing the rows together as
 * one rounded card. The row's layout position picks a top, middle or bottom background and shadow,
 * the row height and the avatar's bottom margin. The avatar is loaded with Coil and the name is
 * set. The follow button's look comes from the item's relation value. Clicks on the avatar and the
 * button are registered here and handled by the child-click listener that FanActivity installs.
 */
package com.lorrizo.buddy.feature.friend.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lijiankun24.shadowlayout.ShadowLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import de.hdodenhof.circleimageview.CircleImageView

class FanItemAdapter(peopleImages:List<PeopleImage>):BaseQuickAdapter<PeopleImage,BaseViewHolder>(R.layout.fan_item,peopleImages) {
    override fun convert(helper: BaseViewHolder, item: PeopleImage) {
        val civFanIcon = helper.getView<CircleImageView>(R.id.civFanIcon)
        val tvFanName = helper.getView<TextView>(R.id.tvFanName)
        val tvFanFollow = helper.getView<TextView>(R.id.tvFanFollow)

        val slFan = helper.getView<ShadowLayout>(R.id.slFan)
        val slFanTop = helper.getView<ShadowLayout>(R.id.slFanTop)
        val slFanBottom = helper.getView<ShadowLayout>(R.id.slFanBottom)

        val rivBg = helper.getView<RoundedImageView>(R.id.rivBg)
        val rivBgTop = helper.getView<RoundedImageView>(R.id.rivBgTop)
        val rivBgBottom = helper.getView<RoundedImageView>(R.id.rivBgBottom)
        val vFanLine = helper.getView<View>(R.id.vFanLine)

        val cslFanRoot = helper.getView<ConstraintLayout>(R.id.cslFanRoot)

        // Every branch sets each view's visibility, height and margin, because RecyclerView reuses
        // holders and a recycled row would otherwise keep another position's style. Branch order
        // matters: with a single item, position 0 also equals data.size - 1, but the first branch
        // wins, so that row gets the top style. With 3 items, position 0 is the top, 1 the middle
        // and 2 the bottom.
        when(helper.layoutPosition){
            0->{
                slFan.visibility = View.INVISIBLE
                slFanTop.visibility = View.VISIBLE
                slFanBottom.visibility = View.INVISIBLE

                rivBg.visibility = View.GONE
                rivBgTop.visibility = View.VISIBLE
                rivBgBottom.visibility = View.GONE

                vFanLine.visibility = View.VISIBLE

                // End rows are 78dp tall, compared with 68dp for middle rows.
                cslFanRoot.layoutParams.height = ConvertUtils.dp2px(78f)
                cslFanRoot.requestLayout()

                val imgParams = civFanIcon.layoutParams as ConstraintLayout.LayoutParams
                imgParams.setMargins(ConvertUtils.dp2px(25f),0, ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f))
                civFanIcon.requestLayout()
            }
            data.size - 1->{
                slFan.visibility = View.INVISIBLE
                slFanTop.visibility = View.INVISIBLE
                slFanBottom.visibility = View.VISIBLE

                rivBg.visibility = View.GONE
                rivBgTop.visibility = View.GONE
                rivBgBottom.visibility = View.VISIBLE

                // Only the last row hides the divider line.
                vFanLine.visibility = View.INVISIBLE

                cslFanRoot.layoutParams.height = ConvertUtils.dp2px(78f)
                cslFanRoot.requestLayout()

                val imgParams = civFanIcon.layoutParams as ConstraintLayout.LayoutParams
                // The last row's avatar gets a 20dp bottom margin instead of 10dp, which gives
                // space above the card's rounded bottom edge.
                imgParams.setMargins(ConvertUtils.dp2px(25f),0, ConvertUtils.dp2px(10f), ConvertUtils.dp2px(20f))
                civFanIcon.requestLayout()
            }
            else->{
                slFan.visibility = View.VISIBLE
                slFanTop.visibility = View.INVISIBLE
                slFanBottom.visibility = View.INVISIBLE

                rivBg.visibility = View.VISIBLE
                rivBgTop.visibility = View.GONE
                rivBgBottom.visibility = View.GONE

                vFanLine.visibility = View.VISIBLE

                cslFanRoot.layoutParams.height = ConvertUtils.dp2px(68f)
                cslFanRoot.requestLayout()

                val imgParams = civFanIcon.layoutParams as ConstraintLayout.LayoutParams
                imgParams.setMargins(ConvertUtils.dp2px(25f),0, ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f))
                civFanIcon.requestLayout()
            }
        }

        // Coil loads headUrl asynchronously into the avatar view.
        val context = civFanIcon.context
        val request = ImageRequest.Builder(context)
            .data(item.headUrl)
            .target(civFanIcon)
            .build()
        Coil.imageLoader(context).enqueue(request)

        tvFanName.text = item.nick

        val status = item.relation
        // Followed gives the white follow-back button, the only state FanActivity reacts to when
        // tapped. EachFollowed and Follow share the grey style with different text. Any other
        // relation hides the button.
        if (status == FollowStatusEnum.Followed.followStatus) {
            tvFanFollow.visibility = View.VISIBLE
            tvFanFollow.setBackgroundResource(R.drawable.ugc_add_friend_bg_positive)
            tvFanFollow.text = "回关"
            tvFanFollow.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (status == FollowStatusEnum.EachFollowed.followStatus) {
            tvFanFollow.visibility = View.VISIBLE
            tvFanFollow.setBackgroundResource(R.drawable.each_follow_bg)
            tvFanFollow.text = "互相关注"
            tvFanFollow.setTextColor(Color.parseColor("#CCCCCC"))
        } else if(status == FollowStatusEnum.Follow.followStatus){
            tvFanFollow.setBackgroundResource(R.drawable.each_follow_bg)
            tvFanFollow.visibility = View.VISIBLE
            tvFanFollow.text = "已关注"
            tvFanFollow.setTextColor(Color.parseColor("#CCCCCC"))
        } else {
            tvFanFollow.visibility = View.GONE
        }

        // Registers both views for child clicks; FanActivity tells them apart by view id.
        helper.addOnClickListener(R.id.civFanIcon,R.id.tvFanFollow)
    }
}
