/*
 * A section title bar that inflates its own layout into itself and shows a title plus an optional
 * "check all" link with an arrow icon. Callers fill the texts by passing a BudModelTitleBean,
 * either through the property or through setBudModelTitleBean. They call setBudModelTitleCallback
 * to receive taps on the link.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

class RecommandOfficialMapTitleLayout : ConstraintLayout {
    /**
     * Both constructors inflate with attachToRoot = true, so the layout's views become children of
     * this ConstraintLayout and the findViewById calls below find them.
     */
    constructor(context: Context) : super(context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.recommand_official_map_title_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.recommand_official_map_title_layout, this, true)
    }

    // Property form: assigning a bean shows it through setBudModelTitleBean.
    var budModelTitleBean: BudModelTitleBean? = null
        /**
         * JvmName avoids a JVM signature clash between this generated setter and
         * setBudModelTitleBean, which takes the same argument type; assigning null stores it but
         * leaves the views unchanged.
         */
        @JvmName("assignBudModelTitleBean") set(value) {
            field = value
            value?.let { setBudModelTitleBean(it) }
        }

    fun setBudModelTitleBean(budModelTitleBean: BudModelTitleBean) {
        findViewById<CustomStrokeTextView>(R.id.tv_modellist_comic_layout_title).text = budModelTitleBean.title
        val checkall = budModelTitleBean.checkall
        // StringUtils.isEmpty treats null and "" as empty; an empty checkall hides the text and
        // the arrow with INVISIBLE, which keeps their space.
        if (!StringUtils.isEmpty(checkall)) {
            findViewById<CustomStrokeTextView>(R.id.tv_modellist_comic_layout_checkall).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_modellist_comic_layout_checkall).visibility = View.VISIBLE
            findViewById<CustomStrokeTextView>(R.id.tv_modellist_comic_layout_checkall).text = checkall
        } else {
            findViewById<CustomStrokeTextView>(R.id.tv_modellist_comic_layout_checkall).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_modellist_comic_layout_checkall).visibility = View.INVISIBLE
        }
    }

    fun setBudModelTitleCallback(budModelTitleCallback: BudModelTitleCallback) {
        // Only the text view gets the listener; the arrow icon next to it is not clickable here.
        findViewById<CustomStrokeTextView>(R.id.tv_modellist_comic_layout_checkall).setOnCustomClickListener {
            budModelTitleCallback.onCheckallClick()
        }
    }

    interface BudModelTitleCallback {
        fun onCheckallClick()
    }

    /**
     * Plain holder with empty-string defaults, so a bean whose checkall is left unset hides the
     * link.
     */
    class BudModelTitleBean {
        var title = ""
        var checkall = ""
    }
}
