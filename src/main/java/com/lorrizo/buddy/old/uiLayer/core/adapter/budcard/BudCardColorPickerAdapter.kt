/*
 * Shows a row of circular color swatches and marks one chosen position. The host calls
 * setSelectItem with a position, which redraws every row. convert then tints both swatch images
 * from the bean's color string. For the chosen row, it shows the enlarged frame in place of the
 * small swatch.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.budcard

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.core.adapter.budcard.bean.ColorBean
import de.hdodenhof.circleimageview.CircleImageView

class BudCardColorPickerAdapter(colorBeans : List<ColorBean>?) : BaseQuickAdapter<ColorBean,BaseViewHolder>(R.layout.bud_card_color_item,colorBeans) {

    /**
     * -1 means nothing is chosen yet; while it holds, convert leaves both views' visibility as the
     * layout set it.
     */
    private var selectItem: Int = -1

    fun setSelectItem(position: Int) {
        selectItem = position;
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, colorBean: ColorBean) {
        val civColorItem = helper.getView<CircleImageView>(R.id.civ_color_item)
        val civBigColorItem = helper.getView<CircleImageView>(R.id.civ_big_color_item)
        // An empty string, the bean default, skips tinting; any longer string that
        // Color.parseColor cannot read makes it throw.
        if (colorBean.backgroundColorString.length>1){
            civColorItem.setColorFilter(Color.parseColor(colorBean.backgroundColorString))
            civBigColorItem.setColorFilter(Color.parseColor(colorBean.backgroundColorString))
        }
        val flcolorItem = helper.getView<FrameLayout>(R.id.fl_color_item)
        if (selectItem != -1){
            if (helper.adapterPosition == selectItem){
                flcolorItem.visibility = View.VISIBLE
                civColorItem.visibility = View.INVISIBLE
            }else {
                flcolorItem.visibility = View.INVISIBLE
                civColorItem.visibility = View.VISIBLE
            }
        }
    }
}
