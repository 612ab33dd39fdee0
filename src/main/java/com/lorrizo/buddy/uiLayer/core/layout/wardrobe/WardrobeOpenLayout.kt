/*
 * A panel inflated by its two-argument constructor that forwards taps to a listener. The close
 * icon calls onCloseClicked and then hides the panel, while a tap on the root layout calls
 * onCheckClicked. The listener must be set after inflation, because the views are looked up by id
 * at that moment.
 */
package com.lorrizo.buddy.uiLayer.core.layout.wardrobe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.lorrizo.buddy.R

class WardrobeOpenLayout:LinearLayout {
    constructor(context: Context?):super(context)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.wardrobe_open_layout, this)
    }

    fun setOnWardrobeOpenLayoutClickListener(onWardrobeOpenLayoutCloseListener: OnWardrobeOpenLayoutClickListener){
        findViewById<ImageView>(R.id.iv_wardrobe_open_close).setOnClickListener {
            onWardrobeOpenLayoutCloseListener.onCloseClicked()
            // This runs after the callback, so the listener still sees the panel visible; GONE
            // also frees its layout space.
            visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.ll_wardrobe_open_root).setOnClickListener {
            onWardrobeOpenLayoutCloseListener.onCheckClicked()
        }
    }

    interface OnWardrobeOpenLayoutClickListener{
        fun onCheckClicked()
        fun onCloseClicked()
    }

}
