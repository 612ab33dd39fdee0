/*
 * Binds each PeopleImage to a row in a rounded, card-like list. The row's place in the list picks
 * its look: the first row gets a top-rounded background, the last row gets a bottom-rounded
 * background and a larger bottom margin, and every other row uses the plain background at a
 * shorter height. The avatar loads asynchronously from the item's head URL, and a check mark
 * follows the item's isSelected flag. Whoever flips isSelected must notify the adapter, because
 * the flag is only read here.
 */
package com.lorrizo.buddy.feature.cocosinteractive.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.imageLoader
import coil.request.ImageRequest
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import de.hdodenhof.circleimageview.CircleImageView

class SelectFanItemAdapter(peopleImages: List<PeopleImage>) :
    BaseQuickAdapter<PeopleImage, BaseViewHolder>(R.layout.select_follow_item, peopleImages) {

    /**
     * Holders are recycled, so every branch sets every visibility, height and margin. A branch
     * that skipped one would keep the state left by the row the holder showed before.
     */
    override fun convert(helper: BaseViewHolder, peopleImage: PeopleImage) {
        val icon = helper.getView<CircleImageView>(R.id.civFanIcon)
        val nick = helper.getView<TextView>(R.id.tvFanName)
        val bg = helper.getView<RoundedImageView>(R.id.rivBg)
        val bgTop = helper.getView<RoundedImageView>(R.id.rivBgTop)
        val bgBottom = helper.getView<RoundedImageView>(R.id.rivBgBottom)
        val line = helper.getView<View>(R.id.vFanLine)
        val cslFanRoot = helper.getView<ConstraintLayout>(R.id.cslFanRoot)
        val ivSelect = helper.getView<ImageView>(R.id.ivFanSelect)
        //判断是头还是尾，是否有边距
        val adapterPosition = helper.layoutPosition
        // With a single item, position 0 is also the last position, so that row takes the top
        // style and never the bottom one.
        if (adapterPosition == 0) {
            bg.visibility = View.GONE
            bgTop.visibility = View.VISIBLE
            bgBottom.visibility = View.GONE
            line.visibility = View.VISIBLE
            // End rows are 78dp tall and middle rows are 68dp, which leaves room for the rounded
            // edges.
            var layoutParams = cslFanRoot.layoutParams
            layoutParams.height = ConvertUtils.dp2px(78f)
            cslFanRoot.requestLayout()

            // This cast only works while the icon is a direct child of a ConstraintLayout in the
            // item layout.
            layoutParams = icon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                ConvertUtils.dp2px(25f),
                0,
                ConvertUtils.dp2px(10f),
                ConvertUtils.dp2px(10f)
            )
            icon.requestLayout()
        } else if (adapterPosition == data.size - 1) {
            bg.visibility = View.GONE
            bgTop.visibility = View.GONE
            bgBottom.visibility = View.VISIBLE
            // INVISIBLE hides the divider under the last row but keeps its space, so the row
            // height does not change.
            line.visibility = View.INVISIBLE
            var layoutParams = cslFanRoot.layoutParams
            layoutParams.height = ConvertUtils.dp2px(78f)
            cslFanRoot.requestLayout()

            layoutParams = icon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                ConvertUtils.dp2px(25f),
                0,
                ConvertUtils.dp2px(10f),
                ConvertUtils.dp2px(20f)
            )
            icon.requestLayout()
        } else {
            bg.visibility = View.VISIBLE
            bgTop.visibility = View.GONE
            bgBottom.visibility = View.GONE
            line.visibility = View.VISIBLE
            var layoutParams = cslFanRoot.layoutParams
            layoutParams.height = ConvertUtils.dp2px(68f)
            cslFanRoot.requestLayout()

            layoutParams = icon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                ConvertUtils.dp2px(25f),
                0,
                ConvertUtils.dp2px(10f),
                ConvertUtils.dp2px(10f)
            )
            icon.requestLayout()
        }
        val imageUrl = peopleImage.headUrl

        // The request runs asynchronously and targets the icon view itself.
        icon.context.imageLoader.enqueue(
            ImageRequest.Builder(icon.context)
                .data(imageUrl)
                .target(icon)
                .build()
        )

        //判断是否选中
        if (peopleImage.isSelected) {
            ivSelect.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the check mark's space, so the name does not shift
            // when the selection changes.
            ivSelect.visibility = View.INVISIBLE
        }
        nick.text = peopleImage.nick

    }

}
