/*
 * Inflates the home page's bottom bar and forwards taps on its five button containers to one
 * callback object. The callback is not held in a field; setHomePageBottomLayoutCallback installs a
 * click listener on each container that captures it, so calling it again replaces all five
 * listeners.
 */
package com.lorrizo.buddy.uiLayer.core.layout.homepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

/**
 * file describe:首页下方的五个按钮控制
 */
class HomePageBottomLayout: ConstraintLayout {
    constructor(context: Context): super(context) {
        // The !! makes construction throw NullPointerException if the context returns no inflater
        // service.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        inflater!!.inflate(R.layout.layout_home_page_bottom,this)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        inflater!!.inflate(R.layout.layout_home_page_bottom,this)

    }
    /**
     * 设置Bottom的监听回调
     */
    fun setHomePageBottomLayoutCallback(homePageBottomLayoutCallback: HomePageBottomLayoutCallback) {
        // A container missing from the layout is skipped by ?.let, leaving that button without a
        // listener.
        findViewById<ConstraintLayout>(R.id.csl_buddy_list)?.let {
            it.setOnClickListener {
                homePageBottomLayoutCallback.onBuddyListClick()
            }
        }

        findViewById<ConstraintLayout>(R.id.csl_modeling)?.let {
            it.setOnClickListener {
                homePageBottomLayoutCallback.onModelingClick()
            }
        }

        findViewById<ConstraintLayout>(R.id.csl_bud_neighbor)?.let {
            it.setOnClickListener {
                homePageBottomLayoutCallback.onNeighborClick()
            }
        }

        findViewById<ConstraintLayout>(R.id.csl_bud_feed)?.let {
            it.setOnClickListener {
                homePageBottomLayoutCallback.onFeedClick()
            }
        }

        findViewById<ConstraintLayout>(R.id.csl_bud_cobuddy)?.let {
            it.setOnClickListener {
                homePageBottomLayoutCallback.onCobuddyClick()
            }
        }
    }

    /**
     * Each method matches one container id: csl_buddy_list, csl_modeling, csl_bud_neighbor,
     * csl_bud_feed and csl_bud_cobuddy.
     */
    interface HomePageBottomLayoutCallback {
        fun onBuddyListClick(): Unit
        fun onModelingClick(): Unit
        fun onNeighborClick(): Unit
        fun onFeedClick(): Unit
        fun onCobuddyClick(): Unit
    }

}
