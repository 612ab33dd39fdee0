/*
 * A custom tab header with two tabs, project and material, whose icons and underline show which
 * tab is selected. setPosition only changes the look of the tabs, and setTopicTabCallback sends
 * taps to the caller. The layout is inflated only by the constructor that takes attributes (the
 * XML path). With the one-argument constructor, every findViewById returns null, so both methods
 * do nothing.
 */
package com.lorrizo.buddy.feature.topic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

class TopicTabLayout : ConstraintLayout {
    interface TopicTabCallback {
        fun projectClick()
        fun materialClick()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.topic_tab_layout, this)
    }

    /**
     * Position 0 selects the project tab and 1 selects the material tab. Any other value leaves
     * the tabs unchanged.
     */
    fun setPosition(position: Int) {
        when (position) {
            0 -> {
                // project
                findViewById<ImageView>(R.id.ivTopicTabProjectIcon)
                    ?.setImageResource(R.mipmap.personal_ic_experiences_s)
                findViewById<ImageView>(R.id.ivTopicTabMaterialIcon)
                    ?.setImageResource(R.mipmap.personal_ic_props_n)
                findViewById<View>(R.id.vTopicTabMaterialLine)?.visibility = View.INVISIBLE
                findViewById<View>(R.id.vTopicTabProjectLine)?.visibility = View.VISIBLE
            }
            1 -> {
                // material
                findViewById<ImageView>(R.id.ivTopicTabProjectIcon)
                    ?.setImageResource(R.mipmap.personal_ic_experiences_n)
                findViewById<ImageView>(R.id.ivTopicTabMaterialIcon)
                    ?.setImageResource(R.mipmap.personal_ic_props_s)
                findViewById<View>(R.id.vTopicTabMaterialLine)?.visibility = View.VISIBLE
                findViewById<View>(R.id.vTopicTabProjectLine)?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Calling this again replaces the click listeners on both tab containers.
     */
    fun setTopicTabCallback(TopicTabCallback: TopicTabCallback) {
        findViewById<ConstraintLayout>(R.id.cslTopicTabProject)?.setOnClickListener {
            TopicTabCallback.projectClick()
        }
        findViewById<ConstraintLayout>(R.id.cslTopicTabMaterial)?.setOnClickListener {
            TopicTabCallback.materialClick()
        }
    }
}
