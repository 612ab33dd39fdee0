/*
 * Shows a rotating loading icon, picking a white or black image from a boolean styled attribute
 * and then passing the image view to AnimationUtils.rotateLoading. Only the two-argument
 * constructor inflates the layout, sets the image and starts the rotation.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import kotlinx.android.synthetic.main.bud_new_refresh_loading_layout.view.*

class BudNewRefreshLayout : RelativeLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bud_new_refresh_loading_layout, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonBarStyle)
        // 获取布尔属性值
        val isWhite = typedArray.getBoolean(1, false)
        if (isWhite) {
            iv_bud_new_loading?.setImageResource(R.mipmap.ic_loading_30pt_white)
        } else {
            iv_bud_new_loading?.setImageResource(R.mipmap.ic_loading_30pt_black)
        }
        animationLoading()


        // 释放TypedArray资源
        typedArray.recycle()
    }

    private fun animationLoading() {
        AnimationUtils.rotateLoading(iv_bud_new_loading)
    }
}
