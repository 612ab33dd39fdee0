/*
 * Binds favorites categories to cards that show either an empty-state cover or a filled cover.
 * Each card also has a name background, a New mark, and a special cover for one category id. For
 * filled categories, the cover URL gets a crop query built from cropParams, which is computed once
 * from the screen size when the adapter is created. Covers load through Glide with a color
 * placeholder, and the name's text color comes from the item's color string.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.favorites

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCoverManager

/**
 * 目录适配器
 */
class FavoritesAdapter(categoryDatas: MutableList<FavoritesTypeBean.CategoryData>) : BaseQuickAdapter<FavoritesTypeBean.CategoryData, BaseViewHolder>(R.layout.favorites_item, categoryDatas) {

    /**
     * Computed once at construction, so a later change in screen size is not reflected. It holds
     * x, y, width and height, in that order.
     */
    private val cropParams = adjustParams()

    override fun convert(helper: BaseViewHolder, categoryData: FavoritesTypeBean.CategoryData) {
        val ivCoverIsEmpty = helper.getView<ImageView>(R.id.iv_favorites_item_cover_isempty)
        val ivCoverNotEmpty = helper.getView<ImageView>(R.id.iv_favorites_item_cover_notempty)
        val ivSpecialCover = helper.getView<ImageView>(R.id.iv_favorites_special_cover)
        val ivNew = helper.getView<ImageView>(R.id.iv_favorites_new)
        val ivCategoryNameBg = helper.getView<ImageView>(R.id.iv_favorites_categoryname_bg)
        val tvCategoryName = helper.getView<TextView>(R.id.tv_favorites_categoryname)
        val ivItemBg = helper.getView<ImageView>(R.id.iv_favorites_item_bg)
        val cvIsEmpty = helper.getView<CardView>(R.id.cv_favorites_isempty)
        val cvNotEmpty = helper.getView<CardView>(R.id.cv_favorites_notempty)

        //cover
        var coverUrl = categoryData.coverUrl
        // Only isEmpty 0 gets the crop. isEmpty 1 shows the empty card without a crop, and any
        // other value falls through to the filled card, also without a crop.
        if (categoryData.isEmpty == 0) {
            //裁切
            try {
                coverUrl = "$coverUrl?x-oss-process=image/crop,x_${cropParams?.get(0)},y_${cropParams?.get(1)},w_${cropParams?.get(2)},h_${cropParams?.get(3)},g_nw"
            } catch (e: Exception) {

            }
        }

        // Fetched on every bind and parsed below by Color.parseColor outside any try, so it must
        // be a valid color string.
        val randomColorPlaceHolder = ComicCoverManager.getRandomColorPlaceHolder()

        if (categoryData.isEmpty == 1) {
            //空
            //cover
            cvIsEmpty.visibility = View.VISIBLE
            cvNotEmpty.visibility = View.INVISIBLE

            Glide.with(mContext).load(coverUrl)
                .placeholder(ColorDrawable(Color.parseColor(randomColorPlaceHolder)))
                .into(ivCoverIsEmpty)
        } else {
            cvIsEmpty.visibility = View.INVISIBLE
            cvNotEmpty.visibility = View.VISIBLE
            Glide.with(mContext).load(coverUrl)
                .placeholder(ColorDrawable(Color.parseColor(randomColorPlaceHolder)))
                .into(ivCoverNotEmpty)
        }
        //特定封面
        if (categoryData.categoryId == 1000001) {
            // For category id 1000001, the special cover replaces the name text and the item
            // background. Every other id shows those two and hides the special cover.
            ivSpecialCover.visibility = View.VISIBLE

            tvCategoryName.visibility = View.INVISIBLE
            ivItemBg.visibility = View.INVISIBLE
        } else {
            ivSpecialCover.visibility = View.INVISIBLE

            tvCategoryName.visibility = View.VISIBLE
            ivItemBg.visibility = View.VISIBLE

            // Color.parseColor throws on a malformed string, and the catch then leaves the text
            // color as it was.
            try {
                //不是特定封面时 才设置颜色
                tvCategoryName.setTextColor(Color.parseColor(categoryData.categoryColor))
            } catch (e: Exception) {
            }
        }

        //New
        if (categoryData.isNew == 1) {
            ivNew.visibility = View.VISIBLE
        } else {
            ivNew.visibility = View.INVISIBLE
        }

        //categoryname bg
        Glide.with(mContext).load(categoryData.categoryUrl).into(ivCategoryNameBg)

        //categoryname
        tvCategoryName.text = categoryData.categoryName

    }

    /**
     * Worked case on a 1080 by 2340 screen, ignoring pixel rounding; the dp ratios cancel out
     * screen density. The width ratio 153/113 ≈ 1.354 gives 1080/1.354 → 797, and adding 20 makes
     * 817. The height ratio 329/163 ≈ 2.018 gives 2340/2.018 → 1159, and adding 20 makes 1179.
     * Then x = 540 − 408 = 132 and y = 1170 − 589 − 100 = 481. The result is a crop window centred
     * on the screen and shifted up by 100 px.
     */
    private fun adjustParams(): IntArray {
        val containerWidthPx = ConvertUtils.dp2px(153f)
        val containerHeightPx = ConvertUtils.dp2px(329f)

        val coverWidthPx = ConvertUtils.dp2px(113f)
        val coverHeightPx = ConvertUtils.dp2px(163f)
        //先放大 再裁切
        val scaleW =
            (containerWidthPx.toFloat() / coverWidthPx.toFloat()).let { (ScreenUtils.getScreenWidth() / it).toInt() + 20 }
        val scaleH =
            (containerHeightPx.toFloat() / coverHeightPx.toFloat()).let { (ScreenUtils.getScreenHeight() / it).toInt() + 20 }

        val x = (ScreenUtils.getScreenWidth() / 2) - (scaleW / 2)
        val y = (ScreenUtils.getScreenHeight() / 2) - (scaleH / 2) - 100
        return intArrayOf(x, y, scaleW, scaleH)
    }
}
