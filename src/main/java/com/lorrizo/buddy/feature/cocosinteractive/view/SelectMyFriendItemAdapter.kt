/*
 * Binds each PeopleImage to a select_my_friend_item row for the friend picker. The row shows the
 * avatar, nickname, a check mark for isSelected, and a badge for pinned friends. convert also
 * picks one of four rounded backgrounds, a section title and a divider. It chooses them from the
 * item's divideStartTag and divideEndTag, or, when neither tag is set, from the row's position in
 * the list. The avatar and the whole row are registered as child-click views; the hosting activity
 * reacts only to the row.
 */
package com.lorrizo.buddy.feature.cocosinteractive.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import de.hdodenhof.circleimageview.CircleImageView

class SelectMyFriendItemAdapter(
    peopleImages: List<PeopleImage>
) : BaseQuickAdapter<PeopleImage, BaseViewHolder>(
    R.layout.select_my_friend_item,
    peopleImages
) {
    override fun convert(helper: BaseViewHolder, peopleImage: PeopleImage) {
        val civFanIcon = helper.getView<CircleImageView>(R.id.civFanIcon)
        val tvFanName = helper.getView<TextView>(R.id.tvFanName)
        val tvMyFriendTop = helper.getView<TextView>(R.id.tvMyFriendTop)
        val rivBg = helper.getView<RoundedImageView>(R.id.rivBg)
        val rivBgTop = helper.getView<RoundedImageView>(R.id.rivBgTop)
        val rivBgBottom = helper.getView<RoundedImageView>(R.id.rivBgBottom)
        val rivBgAll = helper.getView<RoundedImageView>(R.id.rivBgAll)
        val vFanLine = helper.getView<View>(R.id.vFanLine)
        val cslFanRoot = helper.getView<ConstraintLayout>(R.id.cslFanRoot)
        val tvMyFriendTitle = helper.getView<TextView>(R.id.tvMyFriendTitle)
        val ivMyFriendSelect = helper.getView<ImageView>(R.id.ivMyFriendSelect)
        val spMyFriend = helper.getView<Space>(R.id.spMyFriend)

        // INVISIBLE rather than GONE keeps the check mark's space, so unselected rows do not
        // shift.
        if (peopleImage.isSelected) {

            ivMyFriendSelect.visibility = View.VISIBLE
        } else {

            ivMyFriendSelect.visibility = View.INVISIBLE
        }

        // Both tags set means the row forms a group of one. It gets the fully rounded background,
        // a section title and no divider below.
        if (peopleImage.divideEndTag && peopleImage.divideStartTag) {
            spMyFriend.visibility = View.VISIBLE
            rivBg.visibility = View.GONE
            rivBgTop.visibility = View.GONE
            rivBgBottom.visibility = View.GONE
            rivBgAll.visibility = View.VISIBLE
            vFanLine.visibility = View.INVISIBLE
            tvMyFriendTitle.visibility = View.VISIBLE
            // The title follows isTop: 1 gives the pinned-friends heading, 2 gives the "me"
            // heading, and anything else gives the my-friends heading.
            tvMyFriendTitle.text = if (peopleImage.isTop == 1) {
                "置顶好友"
            } else if (peopleImage.isTop == 2) {
                "我"
            } else {
                "我的好友"
            }
        } else if (peopleImage.divideStartTag) {
            // Start of a group: top-rounded background, section title and a divider below.
            spMyFriend.visibility = View.VISIBLE
            rivBg.visibility = View.GONE
            rivBgTop.visibility = View.VISIBLE
            rivBgBottom.visibility = View.GONE
            rivBgAll.visibility = View.GONE
            vFanLine.visibility = View.VISIBLE
            tvMyFriendTitle.visibility = View.VISIBLE
            tvMyFriendTitle.text = if (peopleImage.isTop == 1) {
                "置顶好友"
            } else if (peopleImage.isTop == 2) {
                "我"
            } else {
                "我的好友"
            }

        } else if (peopleImage.divideEndTag) {
            // End of a group: bottom-rounded background, no title and no divider.
            spMyFriend.visibility = View.GONE
            rivBg.visibility = View.GONE
            rivBgTop.visibility = View.GONE
            rivBgBottom.visibility = View.VISIBLE
            rivBgAll.visibility = View.GONE
            vFanLine.visibility = View.INVISIBLE
            tvMyFriendTitle.visibility = View.GONE
        } else {
            // With no tags the row position decides the style.
            when (helper.layoutPosition) {
                // In a one-item list, position 0 also equals data.size - 1, but this branch
                // matches first, so the row gets the top style rather than the bottom one.
                0 -> {
                    spMyFriend.visibility = View.VISIBLE
                    rivBg.visibility = View.GONE
                    rivBgTop.visibility = View.VISIBLE
                    rivBgBottom.visibility = View.GONE
                    rivBgAll.visibility = View.GONE
                    vFanLine.visibility = View.VISIBLE
                    tvMyFriendTitle.visibility = View.VISIBLE
                    tvMyFriendTitle.text = if (peopleImage.isTop == 1) {
                        "置顶好友"
                    } else if (peopleImage.isTop == 2) {
                        "我"
                    } else {
                        "我的好友"
                    }


                }
                // In a 5-row list, row 4 lands here and rows 1 to 3 fall to else.
                data.size - 1 -> {
                    spMyFriend.visibility = View.GONE
                    rivBg.visibility = View.GONE
                    rivBgTop.visibility = View.GONE
                    rivBgBottom.visibility = View.VISIBLE
                    rivBgAll.visibility = View.GONE
                    vFanLine.visibility = View.INVISIBLE
                    tvMyFriendTitle.visibility = View.GONE
                }
                else -> {
                    // Middle rows get the square background and a divider line.
                    spMyFriend.visibility = View.GONE
                    rivBg.visibility = View.VISIBLE
                    rivBgTop.visibility = View.GONE
                    rivBgBottom.visibility = View.GONE
                    rivBgAll.visibility = View.GONE
                    vFanLine.visibility = View.VISIBLE
                    tvMyFriendTitle.visibility = View.GONE
                }
            }

        }

        val headUrl = peopleImage.headUrl
        // Coil loads the avatar asynchronously straight into the CircleImageView.
        Coil.imageLoader(civFanIcon.context).enqueue(ImageRequest.Builder(civFanIcon.context)
            .data(headUrl).target(civFanIcon).build())
        tvFanName.text = peopleImage.nick


        // The badge appears only for pinned friends (isTop 1), not for the "me" entry (isTop 2).
        if (peopleImage.isTop == 1) {
            tvMyFriendTop.visibility = View.VISIBLE
        } else {
            tvMyFriendTop.visibility = View.INVISIBLE
        }



        // Registering both views makes taps on them reach setOnItemChildClickListener.
        helper.addOnClickListener(R.id.civFanIcon, R.id.cslFanRoot)
    }
}
