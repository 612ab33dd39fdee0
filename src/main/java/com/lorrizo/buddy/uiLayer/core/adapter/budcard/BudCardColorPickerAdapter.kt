/*
 * Binds a list of ColorBean entries to circular colour swatches and highlights at most one chosen
 * entry. setSelectItem stores the chosen index and redraws every row. convert then tints both
 * circles from the bean's background colour string. It shows the framed large swatch only at that
 * index and the small circle everywhere else.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.budcard

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.adapter.budcard.bean.ColorBean

import de.hdodenhof.circleimageview.CircleImageView

class BudCardColorPickerAdapter(colorBeans: List<ColorBean>?) :
        BaseQuickAdapter<ColorBean, BaseViewHolder>(R.layout.bud_card_color_item, colorBeans) {

    /**
     * Stays -1 until setSelectItem runs; while it is -1, convert leaves both visibilities as the
     * view already has them.
     */
    private var selectItem: Int = -1

    fun setSelectItem(position: Int) {
        selectItem = position
        notifyDataSetChanged();

    }

    override fun convert(helper: BaseViewHolder, colorBean: ColorBean) {
        //判断是否是选中条目
        val civ_color_item: CircleImageView = helper.getView(R.id.civ_color_item)
        val civ_big_color_item = helper.getView<CircleImageView>(R.id.civ_big_color_item)
        // A string of one character or fewer skips tinting, so a recycled view keeps its previous
        // tint.
        if (colorBean.backgroundColorString.length > 1) {
            civ_color_item.setColorFilter(Color.parseColor(colorBean.backgroundColorString))
            civ_big_color_item.setColorFilter(Color.parseColor(colorBean.backgroundColorString))
        }

        val fl_color_item = helper.getView<FrameLayout>(R.id.fl_color_item)


        if (selectItem != -1) {
            if (helper.adapterPosition == selectItem) {
                fl_color_item.visibility = View.VISIBLE
                civ_color_item.visibility = View.INVISIBLE
            } else {
                fl_color_item.visibility = View.INVISIBLE
                civ_color_item.visibility = View.VISIBLE
            }
        }


    }
}
