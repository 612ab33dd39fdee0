/*
 * Shows a title row inflated from bud_model_title_layout, with an optional check-all text and icon
 * beside it. The caller fills a BudModelTitleBean and passes it to setBudModelTitleBean, which
 * writes the title and shows or hides the text and icon as a pair. setBudModelTitleCallback
 * separately routes taps on the check-all text to a BudModelTitleCallback, so the two setters can
 * be called in either order.
 */
package com.lorrizo.buddy.uiLayer.core.layout.budmodel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.R
import kotlinx.android.synthetic.main.bud_model_title_layout.view.*

class BudmodelTitleLayout : ConstraintLayout {

    // Both constructors inflate the same layout into this view, so the synthetic view references
    // work whichever constructor is used.
    constructor(context: Context) : super(context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bud_model_title_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bud_model_title_layout, this)
    }

    // With its empty defaults, the holder gives an untitled row with the check-all hidden.
    class BudModelTitleBean() {
        var title = ""
        var checkall = ""
    }

    fun setBudModelTitleBean(budModelTitleBean: BudModelTitleBean) {
        tv_modellist_comic_layout_title.text = budModelTitleBean.title

        budModelTitleBean.checkall.let {
            if (!StringUtils.isEmpty(it)) {
                tv_modellist_comic_layout_checkall.visibility = VISIBLE
                iv_modellist_comic_layout_checkall.visibility = VISIBLE
                tv_modellist_comic_layout_checkall.text = it
            } else {
                // INVISIBLE rather than GONE keeps the space of the hidden text and icon, so the
                // rest of the row does not shift.
                tv_modellist_comic_layout_checkall.visibility = INVISIBLE
                iv_modellist_comic_layout_checkall.visibility = INVISIBLE

            }
        }

    }

    fun setBudModelTitleCallback(budModelTitleCallback: BudModelTitleCallback) {
        // Only the text gets a listener, not the icon next to it.
        tv_modellist_comic_layout_checkall.setOnClickListener{
            budModelTitleCallback.onCheckallClick()
        }
    }

    interface BudModelTitleCallback {
        fun onCheckallClick()
    }

}
