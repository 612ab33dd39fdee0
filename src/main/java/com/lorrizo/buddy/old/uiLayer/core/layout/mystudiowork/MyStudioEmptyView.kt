/*
 * Empty-state view for the studio work list. It inflates its layout on construction and forwards
 * clicks on the design text to a callback the caller registers.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.mystudiowork

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

class MyStudioEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    init {
        val layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.empty_view_my_studio, this)
    }

    interface MyStudioEmptyViewClickCallback {
        fun toDesignClick()
    }

    /**
     * The handler captures the supplied callback, and toDesignClick runs on every click of
     * tv_emptyview_design.
     */
    fun setOnDesignClickListener(myStudioEmptyViewClickCallback: MyStudioEmptyViewClickCallback) {
        setOnCustomClickListener(findViewById<TextView>(R.id.tv_emptyview_design)) {
            myStudioEmptyViewClickCallback.toDesignClick()
        }
    }


}
