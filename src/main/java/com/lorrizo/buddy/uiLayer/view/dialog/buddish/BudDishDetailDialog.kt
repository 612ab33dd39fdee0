/*
 * Builds, shows and returns a cancelable CustomDialog that fills the item_bud_dish_detail layout
 * with one BudDishDetail.DetailBean's name, sale count, icon, description and reward. The bean is
 * captured by the OnBindView callback and read when onBind runs against the inflated view, so
 * every view lookup and text assignment happens there rather than at build time.
 */
package com.lorrizo.buddy.uiLayer.view.dialog.buddish

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishDetail
import kotlin.jvm.JvmStatic

object BudDishDetailDialog {

    /**
     * 展示bud菜详情
     */
    @JvmStatic
    fun showBudDishDetailDialog(appCompatActivity: AppCompatActivity?, detailBean: BudDishDetail.DetailBean): CustomDialog {
        val materialDialog = CustomDialog.build(appCompatActivity,R.layout.item_bud_dish_detail,object :
            CustomDialog.OnBindView {
            override fun onBind(bindDialog: CustomDialog, view: View) {
                val tvDishTitle: TextView = view.findViewById(R.id.tv_dish_item_title)
                val tvDishCount: TextView = view.findViewById(R.id.tv_dish_item_count)
                val ivClose: ImageView = view.findViewById(R.id.iv_dish_item_close)
                val ivDishIcon: ImageView = view.findViewById(R.id.iv_dish_item_icon)
                val tvDishDescription: TextView = view.findViewById(R.id.tv_dish_item_description)
                val tvDishPoints: TextView = view.findViewById(R.id.tv_dish_points_num)

                tvDishTitle.text = detailBean.name
                // Prefixes the sale count with a label, e.g. num 3 shows 贩售数量：3.
                tvDishCount.text = "贩售数量：${detailBean.num}"
                Glide.with(view).load(detailBean.iconUrl).into(ivDishIcon)
                tvDishDescription.text = detailBean.desc
                // Reward is shown with a leading plus sign, e.g. 5 becomes +5.
                tvDishPoints.text = "+${detailBean.reward}"

                // The close icon dismisses the same dialog instance passed to onBind.
                ivClose.setOnClickListener {
                    bindDialog.doDismiss()
                }
        }
        }).setCancelable(true)
        // Shown before returning, so callers get an already visible dialog they can dismiss later.
        materialDialog.show()
        return materialDialog
    }
}
