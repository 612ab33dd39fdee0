/*
 * Builds a button from an inflated layout holding a stroked text label and a loading image, set up
 * from BtnWithLoading styled attributes. Clicks reach the listener given to
 * setCustomOnClickLisener only while canClick is true. showLoading clears canClick and swaps the
 * label for the rotating image, and hideLoading undoes both. setBtnIsEnable swaps only the
 * background and text colour and never changes canClick, so it does not block clicks.
 */
package com.lorrizo.buddy.feature.ugc.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

class CustomBtnWithLoading(context: Context,attrs: AttributeSet?):
    ConstraintLayout(context,attrs) {
    /**
     * Set false only by showLoading, and true again in init and hideLoading.
     */
    private var canClick = true
    /**
     * Holds drawable resource ids read from attributes. The Unable id is also applied in init, so
     * a new button shows that background until setBtnIsEnable(true) is called.
     */
    private var customBtnWithLoadingTextSizeBackgroundUnable = -1
    private var customBtnWithLoadingTextSizeBackgroundEnable = -1

    private var mContext: Context? = null
    /**
     * Colour 0 counts as unset, matching the default getColor returns when the attribute is
     * absent. A colour whose int value is 0 therefore cannot be chosen.
     */
    private var customBtnEnableTextColor = 0
    private var customBtnUnableTextColor = 0
    init {
        this.mContext = context
        canClick = true
        // Inflating with this as the root attaches the layout's children here, which every later
        // findViewById relies on.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_btn_with_loading, this)

        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BtnWithLoading)
        // getDimension yields pixels, or 0f if the attribute is absent, so the value is converted
        // with px2dp before it reaches setTextSize.
        val textSize = obtainStyledAttributes.getDimension(R.styleable.BtnWithLoading_loadingTextSize,0f)
        findViewById<CustomStrokeTextView>(R.id.customBtnTextView).setTextSize(DpAndPxUnitls.px2dp(textSize))
        customBtnEnableTextColor = obtainStyledAttributes.getColor(R.styleable.BtnWithLoading_loadingTextColor,0)
        findViewById<CustomStrokeTextView>(R.id.customBtnTextView).setTextColor(customBtnEnableTextColor)
        customBtnUnableTextColor = obtainStyledAttributes.getColor(R.styleable.BtnWithLoading_loadingTextUnableColor,0)
        val text = obtainStyledAttributes.getString(R.styleable.BtnWithLoading_loadingText)
        findViewById<CustomStrokeTextView>(R.id.customBtnTextView).setText(text)

        // -1 marks an unset background so it is skipped below
        customBtnWithLoadingTextSizeBackgroundUnable = obtainStyledAttributes.getResourceId(
            R.styleable.BtnWithLoading_loadingBackgroundUnable,-1)
        customBtnWithLoadingTextSizeBackgroundEnable = obtainStyledAttributes.getResourceId(
            R.styleable.BtnWithLoading_loadingBackgroundEable,-1)
        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be used again.
        obtainStyledAttributes.recycle()

        if (customBtnWithLoadingTextSizeBackgroundUnable !=-1) {
            findViewById<ConstraintLayout>(R.id.customBtnWithLoadingRoot).
            setBackground(ContextCompat.getDrawable(context, customBtnWithLoadingTextSizeBackgroundUnable))
        }

        // Clicks made during loading are dropped here, not queued.
        setOnCustomClickListener {
            if (canClick) {
                lisener?.onClick(it)
            }
        }
    }

    fun setCustomText(text: String) {
        findViewById<CustomStrokeTextView>(R.id.customBtnTextView).setText(text)
    }

    private var lisener: OnClickListener? =null
    fun setCustomOnClickLisener(lisener: OnClickListener){
        this.lisener = lisener
    }

    /**
     * For example, disabling with no unable colour (0) falls back to the enable colour, and
     * enabling with no enable colour (0) leaves whatever colour is showing.
     */
    fun setBtnIsEnable(isEnable: Boolean) {
        if (mContext != null) {
            if (!isEnable) {
                if (customBtnWithLoadingTextSizeBackgroundUnable != -1) {
                    findViewById<ConstraintLayout>(R.id.customBtnWithLoadingRoot).
                    setBackground(ContextCompat.getDrawable(mContext!!, customBtnWithLoadingTextSizeBackgroundUnable))
                }
                if (customBtnUnableTextColor != 0) {
                    findViewById<CustomStrokeTextView>(R.id.customBtnTextView).setTextColor(customBtnUnableTextColor)
                } else {
                    findViewById<CustomStrokeTextView>(R.id.customBtnTextView).setTextColor(customBtnEnableTextColor)
                }
            } else {
                if (customBtnWithLoadingTextSizeBackgroundEnable != -1) {
                    findViewById<ConstraintLayout>(R.id.customBtnWithLoadingRoot).
                    setBackground(ContextCompat.getDrawable(mContext!!, customBtnWithLoadingTextSizeBackgroundEnable))
                }
                if (customBtnEnableTextColor != 0) {
                    findViewById<CustomStrokeTextView>(R.id.customBtnTextView).setTextColor(customBtnEnableTextColor)
                }
            }

        }
    }

    /**
     * Blocks forwarded clicks, and the rotation started here is stopped by clearAnimation in
     * hideLoading.
     */
    fun showLoading() {
        canClick = false
        findViewById<ImageView>(R.id.customBtnLoadingImage).visibility = View.VISIBLE
        findViewById<CustomStrokeTextView>(R.id.customBtnTextView).visibility = View.GONE
        AnimationUtils.rotateLoading(findViewById<ImageView>(R.id.customBtnLoadingImage))
    }

    fun hideLoading() {
        canClick = true
        // Stops the rotation started through AnimationUtils.rotateLoading before the image is
        // hidden.
        findViewById<ImageView>(R.id.customBtnLoadingImage).clearAnimation()
        findViewById<ImageView>(R.id.customBtnLoadingImage).visibility = View.GONE
        findViewById<CustomStrokeTextView>(R.id.customBtnTextView).visibility = View.VISIBLE
    }

}
