/*
 * RelativeLayout whose attribute-set constructor inflates bud_new_refresh_loading_layout and right
 * away passes its iv_bud_new_loading image to AnimationUtils.rotateLoading. The context-only
 * constructor skips both steps.
 */
package com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

class BudNewRefreshLayout : RelativeLayout {
    constructor(context: Context?) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bud_new_refresh_loading_layout, this)
        animationLoading()
    }

    private fun animationLoading(){
        // Must come after the inflate call, since iv_bud_new_loading only exists once the layout
        // has been added to this view.
        val ivLoading=findViewById<ImageView>(R.id.iv_bud_new_loading)
        AnimationUtils.rotateLoading(ivLoading)
    }

    fun releaseMemory(){

    }
}
