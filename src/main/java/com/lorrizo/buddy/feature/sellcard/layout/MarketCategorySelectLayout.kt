/*
 * Provides a dropdown-style category picker. Tapping the background image toggles the options
 * panel between visible and invisible. Tapping either option text marks that option's check icon,
 * hides the panel, updates the header label and reports the choice's integer code to a registered
 * callback. Both constructors inflate the same layout into this view before init runs, so the
 * click wiring exists however the view is created.
 */
package com.lorrizo.buddy.feature.sellcard.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrizo.buddy.R

class MarketCategorySelectLayout : ConstraintLayout {

    /**
     * Integer codes passed to the callback: ALL sends 0 and SPECIAL sends 1000001.
     */
    enum class CategoryType(val type: Int) {
        ALL(0), SPECIAL(1000001)
    }

    interface MarketCategorySelectCallback {
        fun marketCategorySelect(categoryType: Int)
    }

    /**
     * Stays null until setMarketCategorySelectCallback runs; the selection handlers use a safe
     * call, so taps without a listener only update the UI and the choice is not reported later.
     */
    private var marketCategorySelectCallback: MarketCategorySelectCallback? = null

    fun setMarketCategorySelectCallback(marketCategorySelectCallback: MarketCategorySelectCallback) {
        this.marketCategorySelectCallback = marketCategorySelectCallback
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to this view, which
     * init needs so its findViewById lookups resolve.
     */
    constructor(context: Context) : super(context) {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.layout_market_category_select, this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.layout_market_category_select, this)
        init()
    }

    private fun init() {
        // The panel is looked up again on every tap; any state other than VISIBLE, including GONE,
        // counts as hidden and becomes VISIBLE.
        findViewById<ImageView>(R.id.iv_category_select_bg)?.setOnClickListener {
            val isVisible = findViewById<ConstraintLayout>(R.id.csl_category_select)?.visibility == View.VISIBLE
            if (isVisible) {
                findViewById<ConstraintLayout>(R.id.csl_category_select)?.visibility = View.INVISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.csl_category_select)?.visibility = View.VISIBLE
            }
        }
        // Each option shows only its own icon and closes the panel before notifying, so the UI
        // already reflects the choice when the callback runs.
        findViewById<TextView>(R.id.tv_category_select_all_text)?.setOnClickListener {
            findViewById<ImageView>(R.id.iv_category_select_all_icon)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_category_select_special_icon)?.visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.csl_category_select)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_category_select_text)?.text = "全部"
            marketCategorySelectCallback?.marketCategorySelect(CategoryType.ALL.type)
        }
        findViewById<TextView>(R.id.tv_category_select_special_text)?.setOnClickListener {
            findViewById<ImageView>(R.id.iv_category_select_all_icon)?.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_category_select_special_icon)?.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.csl_category_select)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_category_select_text)?.text = "隐藏"
            marketCategorySelectCallback?.marketCategorySelect(CategoryType.SPECIAL.type)
        }
    }
}
