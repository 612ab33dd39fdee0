/*
 * Builds a title bar by inflating top_bar_layout into this LinearLayout and, when created from
 * XML, sets its title text, title colour, left icon image and left icon visibility from
 * CommonBarStyle attributes. After construction, the public methods look up the same child views
 * by id on every call and change their text, colours, icons, visibility or click handlers.
 * setRightText switches the right side from the icon to the text. Colour strings pass through
 * Color.parseColor, so each one must be a parsable colour string.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.top

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.old.uiLayer.listener.settings.TitleBarRightIconClickListener

class TopBarLayout : LinearLayout {
    /**
     * The context-only constructor inflates nothing and reads no attributes, so the findViewById
     * calls in the methods below find none of the bar's views.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        //加载布局
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated views to this layout, so bindRoot is this
        // view itself and the lookups below search its new children.
        val bindRoot = inflater.inflate(R.layout.top_bar_layout, this)
        //获取styleable值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonBarStyle)
        //标题栏的文字
        val topText = typedArray.getString(4)
        if (!StringUtils.isEmpty(topText)) {
            bindRoot.findViewById<TextView>(R.id.tv_top_bar_title_text)?.text = topText
        }
        //标题栏字体颜色
        val topTextColor =
            typedArray.getString(3)

        // StringUtils.isEmpty is true for null, so the !! below cannot fail, but Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        if (!StringUtils.isEmpty(topTextColor)) {
            bindRoot.findViewById<TextView>(R.id.tv_top_bar_title_text)
                ?.setTextColor(Color.parseColor(topTextColor!!))
        }

        //标题栏是否改变返回箭头及标题文字颜色
        val changeBar =
            typedArray.getBoolean(1, false)
        // Both branches set the title colour only when no colour was applied from index 3 above.
        if (changeBar) {
            // The flag at index 1 defaults to false; it picks ic_back here and new_button_left
            // otherwise, and each branch has its own fallback title colour.
            bindRoot.findViewById<ImageView>(R.id.iv_top_bar_left_icon)
                ?.setImageResource(R.mipmap.ic_back)
            if (StringUtils.isEmpty(topTextColor)) {
                bindRoot.findViewById<TextView>(R.id.tv_top_bar_title_text)
                    ?.setTextColor(Color.parseColor("#F3F3F3"))
            }
        } else {
            bindRoot.findViewById<ImageView>(R.id.iv_top_bar_left_icon)
                ?.setImageResource(R.mipmap.new_button_left)
            if (StringUtils.isEmpty(topTextColor)) {
                bindRoot.findViewById<TextView>(R.id.tv_top_bar_title_text)
                    ?.setTextColor(Color.parseColor("#3C3C3C"))
            }
        }

        // Index 2 defaults to true; false uses INVISIBLE, as hideLeftIcon does, so the icon keeps
        // its layout space.
        val leftIconVisible =
            typedArray.getBoolean(2, true)
        if (leftIconVisible) {
            bindRoot.findViewById<ImageView>(R.id.iv_top_bar_left_icon)?.visibility = View.VISIBLE
        } else {
            bindRoot.findViewById<ImageView>(R.id.iv_top_bar_left_icon)?.visibility = View.INVISIBLE
        }
        //重复使用
        typedArray.recycle()
    }

    /**
     * 设置左边ICON
     */
    fun setLeftIcon(leftIconId: Int) {
        // Replaces the image the constructor chose from the index 1 flag; visibility is left
        // unchanged, so a hidden icon stays hidden.
        findViewById<ImageView>(R.id.iv_top_bar_left_icon)?.setImageResource(leftIconId)
    }

    fun setTitleText(titleText: String) {
        findViewById<TextView>(R.id.tv_top_bar_title_text)?.text = titleText
    }

    /**
     * Overrides any colour from the attributes or the constructor's fallback; an unparsable string
     * throws.
     */
    fun setTitleTextColor(colorString: String) {
        findViewById<TextView>(R.id.tv_top_bar_title_text)?.setTextColor(Color.parseColor(colorString))
    }

    fun setRightIcon(rightIcon: Int) {
        findViewById<ImageView>(R.id.iv_top_bar_right_icon)?.setImageResource(rightIcon)
    }

    /**
     * The icon becomes GONE and takes no space; a later setRightIcon changes its image but does
     * not make it visible again.
     */
    fun setRightText(rightText: String) {
        findViewById<TextView>(R.id.tv_top_bar_right_text)?.text = rightText
        findViewById<TextView>(R.id.tv_top_bar_right_text)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_top_bar_right_icon)?.visibility = View.GONE
    }

    /**
     * Returns the right text view whether or not setRightText has made it visible, so callers can
     * style or query it directly.
     */
    fun getRightText(): TextView {
        return findViewById<TextView>(R.id.tv_top_bar_right_text)
    }

    fun setRightTextColor(colorString: String) {
        findViewById<TextView>(R.id.tv_top_bar_right_text)?.setTextColor(
            Color.parseColor(colorString)
        )
    }

    fun hideLeftIcon() {
        findViewById<ImageView>(R.id.iv_top_bar_left_icon)?.visibility = View.INVISIBLE
    }

    /**
     * The callback runs from the right text view's click handler; this does not make the text
     * visible.
     */
    fun setOnRightTextClickListener(rightTextClickListener: RightTextClickListener) {
        findViewById<TextView>(R.id.tv_top_bar_right_text)?.setOnCustomClickListener {
            rightTextClickListener.onRightTextClick()
        }
    }

    /**
     * Single-method callback for taps on the right text, used in this file only by
     * setOnRightTextClickListener.
     */
    interface RightTextClickListener {
        fun onRightTextClick()
    }

    /**
     * 设置左边点击回调
     */
    fun setOnLeftIconClickListener(titleBarLeftIconClickListener: TitleBarLeftIconClickListener) {
        // Uses the platform setOnClickListener, while setOnLeftIconClickEvent sets a handler on
        // the same icon through setOnCustomClickListener.
        findViewById<ImageView>(R.id.iv_top_bar_left_icon)?.setOnClickListener {
            titleBarLeftIconClickListener.onLeftIconClicked()
        }
    }

    /**
     * 设置右边点击回调
     */
    fun setOnRightIconClickListener(titleBarRightIconClickListener: TitleBarRightIconClickListener) {
        findViewById<ImageView>(R.id.iv_top_bar_right_icon)?.setOnCustomClickListener {
            titleBarRightIconClickListener.onRightIconClicked()
        }
    }

    /**
     * Colours the inflated root_layout child, not this LinearLayout; color is a packed ARGB int,
     * not a resource id.
     */
    fun setBackGroundColor(color: Int) {
        findViewById<LinearLayout>(R.id.root_layout).setBackgroundColor(color)
    }

    /**
     * Lambda form of the left icon callback, set on the same view as setOnLeftIconClickListener.
     */
    fun setOnLeftIconClickEvent(leftClick: () -> Unit) {
        findViewById<ImageView>(R.id.iv_top_bar_left_icon)?.setOnCustomClickListener {
            leftClick()
        }
    }
}
