/*
 * Builds a reusable top bar with a left icon, a title, a right icon and a right text. During
 * inflation, the CommonBarStyle XML attributes set the initial title text and colour. Setters then
 * change icons, texts, colours, visibility and click handlers at runtime. Most setters find their
 * child by id through a safe call, so they do nothing when the layout was never inflated.
 * getRightText and setBackGroundColor do not use a safe call and therefore need the two-argument
 * constructor.
 */
package com.lorrizo.buddy.uiLayer.core.layout.top

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarRightIconClickListener

class TopBarLayout : LinearLayout {



    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.top_bar_layout, this)
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonBarStyle)
        // The attributes are read by raw index: 2 is the title text and 1 is its colour string.
        // Both depend on the attribute order in the generated CommonBarStyle array.
        val titleText = array.getString(2)
        val titleTextColor =
            array.getString(1)
        // Recycling here is fine because both values were already copied out as strings.
        array.recycle()
        if (!StringUtils.isEmpty(titleText)) {
            (view.findViewById(R.id.tv_top_bar_title_text) as TextView).text = titleText
        }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse. The same holds for
        // setTitleTextColor and setRightTextColor.
        if (!StringUtils.isEmpty(titleTextColor)) {
            (view.findViewById(R.id.tv_top_bar_title_text) as TextView).setTextColor(
                Color.parseColor(
                    titleTextColor
                )
            )
        }
    }


    fun setLeftIcon(leftIconId: Int) {
        findViewById<ImageView>(R.id.iv_top_bar_left_icon)?.setImageResource(leftIconId)
    }

    fun setTitleText(titleText: String) {
        findViewById<TextView>(R.id.tv_top_bar_title_text)?.text = titleText
    }
    fun setTitleTextColor(colorString: String) {
        findViewById<TextView>(R.id.tv_top_bar_title_text)?.setTextColor(Color.parseColor(colorString))
    }


    fun setRightIcon(rightIcon: Int) {
        findViewById<ImageView>(R.id.iv_top_bar_right_icon)?.setImageResource(rightIcon)
    }

    /**
     * Showing the text sets the right icon to GONE, so the icon gives up its space. No setter here
     * reverses this.
     */
    fun setRightText(rightText: String) {
        findViewById<TextView>(R.id.tv_top_bar_right_text)?.text = rightText
        findViewById<TextView>(R.id.tv_top_bar_right_text)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_top_bar_right_icon)?.visibility = View.GONE
    }

    /**
     * The return type is non-null, so this throws if the child is missing, unlike the safe-call
     * setters.
     */
    fun getRightText(): TextView = findViewById<TextView>(R.id.tv_top_bar_right_text)
    fun setRightTextColor(colorString:String) {
        findViewById<TextView>(R.id.tv_top_bar_right_text)?.setTextColor(Color.parseColor(colorString))
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space in the layout.
     */
    fun hideLeftIcon() {
        findViewById<ImageView>(R.id.iv_top_bar_left_icon)?.visibility = View.INVISIBLE
    }


    /**
     * This replaces any earlier listener on the right text.
     */
    fun setOnRightTextClickListener(rightTextClickListener: RightTextClickListener) {
        findViewById<TextView>(R.id.tv_top_bar_right_text)?.setOnClickListener { rightTextClickListener.onRightTextClick() }
    }


    fun setOnLeftIconClickListener(titleBarLeftIconClickListener: TitleBarLeftIconClickListener) {
        findViewById<ImageView>(R.id.iv_top_bar_left_icon)?.setOnClickListener { titleBarLeftIconClickListener.onLeftIconClicked() }
    }

    fun setOnRightIconClickListener(titleBarRightIconClickListener: TitleBarRightIconClickListener) {
        findViewById<ImageView>(R.id.iv_top_bar_right_icon)?.setOnClickListener { titleBarRightIconClickListener.onRightIconClicked() }
    }

    /**
     * This colours the inner child with id root_layout, not this LinearLayout itself. The argument
     * is a packed ARGB int, not a resource id.
     */
    fun setBackGroundColor(color:Int){
        findViewById<LinearLayout>(R.id.root_layout).setBackgroundColor(color)
    }

    interface   RightTextClickListener{
        fun onRightTextClick()
    }

}
