/*
 * A custom view that shows a date line, an icon and a status label. The icon and label switch
 * between two fixed looks depending on the isInvited flag.
 */
package com.lorrizo.buddy.uiLayer.core.layout.cobuddy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

class BearGuyLayout : ConstraintLayout {

    /**
     * This constructor inflates nothing, so setDate and setIsInvited only work on instances built
     * through the attrs constructor.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bear_guy_layout, this)
    }


    fun setDate(date: String) {
        var tvDate = findViewById<TextView>(R.id.tv_bear_guy_date)
        tvDate.setText(date)
    }

    /**
     * When true, it shows the ge icon with grey #9E9E9E text; when false, it shows game_new with
     * #9C77FF text. Both branches set the icon, text and colour, so repeated calls can toggle
     * freely.
     */
    fun setIsInvited(isInvited: Boolean) {

        if (isInvited) {
            findViewById<ImageView>(R.id.iv_bear_guy_icon).setImageResource(R.mipmap.ge)
            findViewById<TextView>(R.id.tv_bear_guy_toast).setText("已赴约")
            findViewById<TextView>(R.id.tv_bear_guy_toast).setTextColor(Color.parseColor( "#9E9E9E"))
        }else{
            findViewById<ImageView>(R.id.iv_bear_guy_icon).setImageResource(R.mipmap.game_new)
            findViewById<TextView>(R.id.tv_bear_guy_toast).setText("新邀约")
            findViewById<TextView>(R.id.tv_bear_guy_toast).setTextColor(Color.parseColor( "#9C77FF"))
        }
    }
}
