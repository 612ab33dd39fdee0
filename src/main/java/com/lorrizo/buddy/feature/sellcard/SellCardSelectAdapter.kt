/*
 * Binds each collected card to a grid cell that shows its cover, a number badge style and its sale
 * state, and tracks one selected position. Covers of cards with isEmpty 0 get a crop query
 * appended to their URL. The crop box is computed once at construction from the screen size, so
 * every cell crops the same region. setSelectPosition stores the choice and redraws all rows. Once
 * a selection exists, every unselected cell is dimmed by its foreground view.
 */
package com.lorrizo.buddy.feature.sellcard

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

class SellCardSelectAdapter(collectDatas: List<FavoritesDetailBean.CollectData>)
    : BaseQuickAdapter<FavoritesDetailBean.CollectData, BaseViewHolder>(R.layout.sell_card_item, collectDatas) {

    /**
     * Holds the crop x, y, width and height in pixels. It is assigned only in init, so each bind
     * finds it set.
     */
    private var cropParams: IntArray? = null
    /**
     * A value of -1 means nothing is selected, and then the selection block in convert changes
     * nothing.
     */
    private var selectPosition = -1

    init {
        cropParams = adjustParams()
    }

    /**
     * Rebinds every row, not just the two that changed, so the previous selection's icon and
     * overlay are reset too.
     */
    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, collectData: FavoritesDetailBean.CollectData) {

        val ivSpecial = helper.getView<ImageView>(R.id.iv_favorites_detail_special)
        val ivNumBg = helper.getView<ImageView>(R.id.iv_favorites_detail_num_bg)
        val tvNum = helper.getView<TextView>(R.id.tv_favorites_detail_num)
        val ivEmpty = helper.getView<ImageView>(R.id.iv_favorites_detail_bg)
        val cvEmpty = helper.getView<CardView>(R.id.cv_favorites_detail_isempty)
        val ivEmptyCover = helper.getView<ImageView>(R.id.iv_favorites_item_cover_detail_isempty)
        val cvNotEmpty = helper.getView<CardView>(R.id.cv_favorites_detail_notempty)
        val ivComicCover = helper.getView<ImageView>(R.id.iv_favorites_item_cover_detail_notempty)
        val ivSelect = helper.getView<ImageView>(R.id.iv_sell_card_select)
        val vForeground = helper.getView<View>(R.id.v_sell_card_foreground)
        val tvIsSell = helper.getView<TextView>(R.id.tv_sell_card_issell)

        var cardUrl = collectData.cardUrl

        // Appends an image-processing crop anchored at the north-west corner, using the box from
        // adjustParams.
        if (collectData.isEmpty == 0) {
            try {
                cardUrl += "?x-oss-process=" +
                        "image" + "/crop," +
                        "x_${cropParams?.get(0)}," +
                        "y_${cropParams?.get(1)}," +
                        "w_${cropParams?.get(2)}," +
                        "h_${cropParams?.get(3)}," +
                        "g_nw"
            } catch (e: Exception) {}
        }

        // The returned value is parsed by Color.parseColor, which throws if the string is not a
        // colour format it accepts.
        val randomPlaceholder = ComicCoverManager.getRandomColorPlaceHolder()
        // isEmpty 1 shows the cover inside the empty-style card. Every other value uses the
        // non-empty card and the background image, but only 0 gets the crop.
        if (collectData.isEmpty == 1) {
            ivEmpty.visibility = View.INVISIBLE
            cvEmpty.visibility = View.VISIBLE
            cvNotEmpty.visibility = View.INVISIBLE
            Glide.with(mContext)
                .load(cardUrl)
                .placeholder(ColorDrawable(Color.parseColor(randomPlaceholder)))
                .into(ivEmptyCover)
        } else {
            ivEmpty.visibility = View.VISIBLE
            cvEmpty.visibility = View.INVISIBLE
            cvNotEmpty.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(cardUrl)
                .placeholder(ColorDrawable(Color.parseColor(randomPlaceholder)))
                .into(ivComicCover)
        }

        // The badge and the number stay hidden for every card type. The calls below only load the
        // badge image and set the text colour.
        ivNumBg.visibility = View.INVISIBLE
        tvNum.visibility = View.INVISIBLE

        if (collectData.isSpecial == 1) {
            ivSpecial.visibility = View.VISIBLE
            // Special cards also hide the background image that the non-empty branch made visible.
            ivEmpty.visibility = View.INVISIBLE
            Glide.with(mContext)
                .load(R.mipmap.hide_number_clear)
                .into(ivNumBg)
            tvNum.setTextColor(Color.parseColor("#C6A143"))
        } else {
            ivSpecial.visibility = View.INVISIBLE
            Glide.with(mContext)
                .load(R.mipmap.plain_number_clear)
                .into(ivNumBg)
            tvNum.setTextColor(Color.parseColor("#3C3C3C"))
        }

        tvNum.text = collectData.collectNum.toString()

        // collectStatus 1 marks a card already on sale: its select icon is hidden, and the overlay
        // and on-sale label are shown.
        if (collectData.collectStatus == 1) {
            ivSelect?.visibility = View.INVISIBLE
            tvIsSell?.visibility = View.VISIBLE
            vForeground?.visibility = View.VISIBLE
        } else {
            ivSelect?.visibility = View.VISIBLE
            tvIsSell?.visibility = View.INVISIBLE
            vForeground?.visibility = View.INVISIBLE
        }

        // Runs only once a selection exists, and it overrides the overlay set above. For example,
        // with selectPosition 2, row 2 gets the selected icon and no overlay. Every other row,
        // including an on-sale one, gets the unselected icon and the overlay.
        helper.layoutPosition.let {
            if (selectPosition != -1) {
                if (it == selectPosition) {
                    ivSelect?.setImageResource(R.mipmap.chose_card_sel)
                    vForeground?.visibility = View.INVISIBLE
                } else {
                    ivSelect?.setImageResource(R.mipmap.chose_card_nor)
                    vForeground?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Derives a crop box centred on the screen. Each side is the screen size scaled by the
     * card-to-reference ratio, plus 20 px, and the box is then moved up 100 px. For example, on a
     * 1080x1920 screen at 3x density, the width is 1080/(459/339)=797, plus 20 gives 817. The
     * height is 1920/(987/489)=951, plus 20 gives 971.
     */
    private fun adjustParams(): IntArray {

        // 裁剪宽高各多加20个px
        val EXTRA_CROP_PARAM = 20

        val REFERENCE_CARD_WIDTH = ConvertUtils.dp2px(153f)
        val REFERENCE_CARD_HEIGHT = ConvertUtils.dp2px(329f)

        val CARD_WIDTH = ConvertUtils.dp2px(113f)
        val CARD_HEIGHT = ConvertUtils.dp2px(163f)

        val cropWidth = (ScreenUtils.getScreenWidth() / (REFERENCE_CARD_WIDTH.toFloat() / CARD_WIDTH)).toInt() + EXTRA_CROP_PARAM
        val cropHeight = (ScreenUtils.getScreenHeight() / (REFERENCE_CARD_HEIGHT.toFloat() / CARD_HEIGHT)).toInt() + EXTRA_CROP_PARAM

        val adaptiveCardCenter = intArrayOf(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight() / 2)

        // 裁剪区域再向上偏移100个px
        val RECOMMEND_MOVE_UP = 100
        // Continuing the example, x is 540-408=132 and y is 960-485-100=375. Integer halving drops
        // odd pixels, so the box can sit a pixel off centre.
        return intArrayOf(adaptiveCardCenter[0] - cropWidth / 2,
            adaptiveCardCenter[1] - cropHeight / 2 - RECOMMEND_MOVE_UP,
            cropWidth,
            cropHeight)
    }
}
