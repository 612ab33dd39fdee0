/*
 * A badge view that inflates its own layout in both constructors. It shows a given text in one of
 * two TextViews, chosen by the text's length, and hides the other one.
 */
package com.lorrizo.buddy.feature.homepage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

class RedPointLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.red_point_layout, this)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.red_point_layout, this)
    }
    /**
     * Empty text hides both views. One character, such as "7", goes to the single view, and two or
     * more, such as "12" or "99+", go to the multi view. Length counts UTF-16 chars, and the
     * hidden view keeps its old text.
     */
    fun setRedpointText(redPointText: String) {
        if (redPointText.isEmpty()) {
            findViewById<TextView>(R.id.tv_homepage_addfriend_new_single)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_homepage_addfriend_new_multi)?.visibility = View.GONE
        } else if (redPointText.length == 1) {
            findViewById<TextView>(R.id.tv_homepage_addfriend_new_single)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_homepage_addfriend_new_multi)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_homepage_addfriend_new_single)?.text = redPointText
        } else {
            findViewById<TextView>(R.id.tv_homepage_addfriend_new_single)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_homepage_addfriend_new_multi)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_homepage_addfriend_new_multi)?.text = redPointText
        }
    }

    interface PublishStatusMapCallback {
        fun onClose()
    }
}
