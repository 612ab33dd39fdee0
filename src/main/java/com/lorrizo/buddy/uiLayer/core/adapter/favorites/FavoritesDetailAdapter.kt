/*
 * Binds each collected card into a grid cell. The item's isEmpty flag picks either the empty-card
 * or the filled-card view, and Glide loads the image over a random color placeholder. Filled cards
 * get a crop query on their URL, using a rectangle worked out once from the screen size. The
 * outside-set isTogether mode shows or hides the count badge, while isSpecial and collectStatus
 * choose the badge art, the text color and the sold-out tag.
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
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCoverManager

class FavoritesDetailAdapter(collectDatas:MutableList<FavoritesDetailBean.CollectData>):BaseQuickAdapter<FavoritesDetailBean.CollectData,BaseViewHolder>(R.layout.favorites_detail_item,collectDatas){

    private var isTogether:Int = 1
    /**
     * Worked out once when the adapter is built and shared by every row. It holds x, y, width and
     * height in pixels, in that order.
     */
    private val cropParams = adjustParams()

    // 0-分开  1-合并
    fun setIsTogether(isTogether:Int = 1){
        // The value is only stored and the adapter is not notified, so rows already on screen
        // change only after the caller refreshes them.
        this.isTogether = isTogether
    }

    override fun convert(helper: BaseViewHolder, item: FavoritesDetailBean.CollectData) {
        val hideIcon = helper.getView<ImageView>(R.id.iv_favorites_detail_special)
        val numberBg = helper.getView<ImageView>(R.id.iv_favorites_detail_num_bg)
        val hideNum = helper.getView<TextView>(R.id.tv_favorites_detail_num)
        val ivBg = helper.getView<ImageView>(R.id.iv_favorites_detail_bg)

        val isEmpty = helper.getView<CardView>(R.id.cv_favorites_detail_isempty)
        val isEmptyItem = helper.getView<ImageView>(R.id.iv_favorites_item_cover_detail_isempty)

        val isNotEmpty = helper.getView<CardView>(R.id.cv_favorites_detail_notempty)
        val isNotEmptyItem = helper.getView<ImageView>(R.id.iv_favorites_item_cover_detail_notempty)
        val soldOutTag = helper.getView<TextView>(R.id.tv_favoritess_detail_issell)

        var url = item.cardUrl
        // Only isEmpty equal to 0 gets the crop; any other value loads the URL unchanged.
        if(item.isEmpty == 0){
            try{
                url += "?x-oss-process=image/crop,x_${cropParams[0]},y_${cropParams[1]},w_${cropParams[2]},h_${cropParams[3]},g_nw"
            }catch (e:Exception){
            }
        }

        // A new color is drawn on every bind, so a recycled row may show a different placeholder
        // each time it scrolls in.
        val colorString = ComicCoverManager.getRandomColorPlaceHolder()
        // Only 1 shows the empty card; every other value, 0 included, falls to the filled card
        // with its background.
        if(item.isEmpty == 1){
            ivBg.visibility = View.INVISIBLE
            isEmpty.visibility = View.VISIBLE
            isNotEmpty.visibility = View.INVISIBLE

            Glide.with(mContext).load(url).placeholder(ColorDrawable(Color.parseColor(colorString))).into(isEmptyItem)
        }else{
            ivBg.visibility = View.VISIBLE
            isEmpty.visibility = View.INVISIBLE
            isNotEmpty.visibility = View.VISIBLE

            Glide.with(mContext).load(url).placeholder(ColorDrawable(Color.parseColor(colorString))).into(isNotEmptyItem)
        }

        if(isTogether == 1){
            numberBg.visibility = View.VISIBLE
            hideNum.visibility = View.VISIBLE
        }else{
            numberBg.visibility = View.INVISIBLE
            hideNum.visibility = View.INVISIBLE
        }

        // Must run after the isEmpty branch, because a special item hides ivBg even when the
        // filled branch just made it visible.
        if(item.isSpecial == 1){
            hideIcon.visibility = View.VISIBLE
            ivBg.visibility = View.INVISIBLE
            Glide.with(mContext).load(R.mipmap.hide_number_clear).into(numberBg)
            hideNum.setTextColor(Color.parseColor("#C6A143"))
        }else{
            hideIcon.visibility = View.INVISIBLE
            Glide.with(mContext).load(R.mipmap.plain_number_clear).into(numberBg)
            hideNum.setTextColor(Color.parseColor("#3C3C3C"))
        }

        hideNum.text = item.collectNum.toString()

        if(item.collectStatus == 1){
            soldOutTag.visibility = View.VISIBLE
        }else{
            soldOutTag.visibility = View.INVISIBLE
        }

    }

    // 裁剪区域：以屏幕中心为准，y 再向上偏移 100
    private fun adjustParams():IntArray{
        val numerator_w = ConvertUtils.dp2px(153F)
        val numerator_h = ConvertUtils.dp2px(329F)

        val w = ConvertUtils.dp2px(113F)
        val h = ConvertUtils.dp2px(163F)

        // The px ratio numerator_w / w scales the screen width down, then 20 pads it. On a 1080 px
        // wide screen this gives about 1080 / (153 / 113) ≈ 797, so aw ≈ 817.
        val aw = (ScreenUtils.getScreenWidth() / (numerator_w.toFloat() / w)).toInt() + 20
        val ah = (ScreenUtils.getScreenHeight() / (numerator_h.toFloat() / h)).toInt() + 20

        val x = ScreenUtils.getScreenWidth() / 2
        val y = ScreenUtils.getScreenHeight() / 2
        // Returns the box's top-left corner, then width and height. With the figures above, x ≈
        // 540 − 408 = 132.
        return intArrayOf(x - aw / 2,y - ah / 2 - 100,aw,ah)
    }


}
